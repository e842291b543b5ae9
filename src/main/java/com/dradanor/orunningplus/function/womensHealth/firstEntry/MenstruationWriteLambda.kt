/*
 * A Realm write block that copies the fragment's cycle length into the latest live copy of its
 * menstruation record, doing nothing if that record is not found.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import com.dradanor.db.model.MenstruationModel
import io.realm.kotlin.MutableRealm

class MenstruationWriteLambda(private val fragment: PhysiologyMenstrualLongFragment) :
    Function1<MutableRealm, Unit?> {

    override fun invoke(scope: MutableRealm): Unit? {
        return scope.findLatest<MenstruationModel>(fragment.menstruation)?.let {
            // fragment.cycleDays must be set before the write runs, or the !! throws.
            it.period = fragment.cycleDays!!
        }
    }
}
