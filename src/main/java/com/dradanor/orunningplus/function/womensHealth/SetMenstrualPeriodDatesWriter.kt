/*
 * Realm write block that stores a chosen due date and derives the last menstruation time from it,
 * both in Unix seconds.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import java.util.Calendar
import java.util.Date
import io.realm.kotlin.MutableRealm

class SetMenstrualPeriodDatesWriter(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
    private val date: Date
) : Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let {
            // Integer division truncates, so 1,234,567 ms is stored as 1,234.
            it.pregnancyDueDate = date.time / 1000
            // Last menstruation is taken as 280 days before the due date
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Adding -280 to DAY_OF_MONTH rolls back across months and years in the default time
            // zone and keeps the time of day.
            calendar.add(Calendar.DAY_OF_MONTH, -280)
            it.pregnancyLastTimeMenstruation = calendar.time.time / 1000
        }
    }
}
