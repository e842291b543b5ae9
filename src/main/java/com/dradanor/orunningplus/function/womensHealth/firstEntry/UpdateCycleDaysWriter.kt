/*
 * Realm write block that copies the days fragment's cycleDays into periodMenstruation on the live
 * copy of its menstruation record. The assignment is skipped when no live copy is found.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import io.realm.kotlin.MutableRealm

class UpdateCycleDaysWriter(
    private val fragment: PhysiologyMenstrualDaysFragment,
) :

    Function1<MutableRealm, Unit> {
    override fun invoke(mutableRealm: MutableRealm) {
        mutableRealm.findLatest(fragment.menstruation)?.apply {
            periodMenstruation = fragment.cycleDays!!
        }
    }
}
