/*
 * Realm write block that copies three values held by the pregnancy activity onto the menstruation
 * model's pregnancy end fields.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class SavePregnancyGoalsWriter(
    private val activity: PhysiologyGoalsSettingPregnancyActivity
) : Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        // Values are read from the activity when invoke runs, not when the writer is built.
        // Changes made to those fields before the write are therefore included.
        return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let {
            it.pregnancyEndTime = activity.defaultCycleTime
            it.pregnancyEndHour = activity.cycleLength
            it.pregnancyEndMinute = activity.selectedIndex
        }
    }
}
