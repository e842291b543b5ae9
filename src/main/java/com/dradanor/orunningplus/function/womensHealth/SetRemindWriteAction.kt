/*
 * Stores the activity's cycleLength in the periodMenstruation field of the model that u returns,
 * inside a blocking Realm write.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.MenstruationModel

import io.realm.kotlin.internal.MutableRealmImpl

import io.realm.kotlin.MutableRealm

class SetRemindWriteAction(private val activity: PhysiologyGoalsSettingRemindActivity) : Function1<MutableRealm, Unit?> {
    override operator fun invoke(`$this$writeBlocking`: MutableRealm): Unit? {
        val findLatest: MenstruationModel? = (`$this$writeBlocking` as MutableRealmImpl).u(activity.menstruationModel)
        // Returns Unit after the write, or null when u gives null and nothing is stored.
        return findLatest?.let { it.periodMenstruation = activity.cycleLength }
}
}
