/*
 * Copies the activity's reminderTime, reminderHour and reminderMinute into the endTime, endHour
 * and endMinute fields of the model that u returns, inside a blocking Realm write.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.MenstruationModel

import io.realm.kotlin.internal.MutableRealmImpl

import io.realm.kotlin.MutableRealm

class SaveRemindSettingsWriteAction(private val activity: PhysiologyGoalsSettingRemindActivity) : Function1<MutableRealm, Unit?> {
    override operator fun invoke(`$this$writeBlocking`: MutableRealm): Unit? {
        val findLatest: MenstruationModel? = (`$this$writeBlocking` as MutableRealmImpl).u(activity.menstruationModel)
        if (findLatest != null) {
            findLatest.endTime = activity.reminderTime
            findLatest.endHour = activity.reminderHour
            findLatest.endMinute = activity.reminderMinute
            // Unit tells the caller that all three fields were written. The null below means u
            // gave null and nothing changed.
            return Unit
        }
        return null
    }
}
