/*
 * Stores a pregnancy due date and the derived last-menstruation date on the model that u returns,
 * inside a blocking Realm write. Both values are kept as epoch seconds.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.MenstruationModel

import io.realm.kotlin.internal.MutableRealmImpl

import java.util.Calendar

import io.realm.kotlin.MutableRealm

class SetPregnancyDueDateWriteAction(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
    private val endCalendar: Calendar,
) : Function1<MutableRealm, Unit?> {
    override operator fun invoke(`$this$writeBlocking`: MutableRealm): Unit? {
        val findLatest: MenstruationModel? = (`$this$writeBlocking` as MutableRealmImpl).u(activity.menstruationModel)
        if (findLatest != null) {
            // Integer division by 1000 truncates milliseconds to seconds, e.g. 86,400,999 ms
            // becomes 86,400.
            findLatest.pregnancyDueDate = endCalendar.time.time / 1000
            // Last menstruation is 280 days before the due date
            endCalendar.add(Calendar.DAY_OF_MONTH, -280)
            // endCalendar is the caller's own object and stays moved back by 280 days after this
            // runs. Across no daylight-saving change, the stored value is the due date minus
            // 24,192,000 seconds (280 × 86,400).
            findLatest.pregnancyLastTimeMenstruation = endCalendar.time.time / 1000
            return Unit
        }
        // Null means u gave null and neither date was set.
        return null
    }
}
