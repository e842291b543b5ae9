package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepData
import java.util.ArrayList
import java.util.Date

/**
 * Loads and shows the month the month sleep page's date bar moved to, day by day as the week page's
 * SleepWeekDateListener loads its week: one bar a day from the 1st to the shown day (the night's
 * segments without an awake one at either end), and the average night (deep and light minutes of
 * the nights that have a summary and segments).
 */
class SleepProportionUpdate(private val fragment: SleepDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.currentDate = date
        fragment.sleepRecords = ArrayList()
        var total = 0
        var nights = 0
        var day = TimeUtils.monthStart(date)
        for (i in 0 until TimeUtils.dayOfMonth(date)) {
            val segments = DataManager.querySleepList(day, true)
            val summary = DataManager.querySleepMain(day)
            val data = ArrayList<SleepData>()
            segments.forEachIndexed { index, sleep ->
                if ((index != 0 || sleep.sleepMode != 0) && (index != segments.size - 1 || sleep.sleepMode != 0)) {
                    data.add(SleepData(sleep.sleepMode, sleep.subTime))
                }
            }
            if (summary != null && segments.isNotEmpty()) {
                total += summary.deep + summary.light
                nights++
            }
            fragment.sleepRecords.add(MonthSleepDate(i.toFloat(), data, segments.firstOrNull()?.time ?: 0L))
            day = TimeUtils.getNextDay(day)
        }
        fragment.totalSleepMinutes = if (nights > 0) total / nights else 0
        fragment.updateSummary()
        fragment.refreshChart()
    }
}
