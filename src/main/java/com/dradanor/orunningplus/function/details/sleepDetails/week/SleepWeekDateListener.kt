/*
 * Rebuilds the weekly sleep chart and summary labels of a SleepDetailWeekFragment whenever a new
 * date is picked. It turns the date into a seven-day window that starts on Sunday, Monday or
 * Saturday according to the "time_format_week" preference. It then checks SleepModel rows in that
 * window. With none, it writes seven empty chart slots and placeholder labels. Otherwise it walks
 * the seven days one by one, reading per-day segments and a per-night summary from RecordSaver,
 * and writes chart entries, totals and averages into the fragment's own lists and fields. Every
 * path ends in fragment.refreshWeekData(), so all fragment state is written before the chart
 * redraws.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import com.dradanor.orunningplus.utils.AppUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

import logging.Logger2

import com.dradanor.orunningplus.utils.TimeUtils as DateUtils

import app.db.DatabaseHolder as RealmHelper

import io.realm.kotlin.internal.RealmImpl

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Keeps no state of its own: every result goes straight into the fragment's fields, its binding
 * views and its lists.
 */
class SleepWeekDateListener(@JvmField val fragment: SleepDetailWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        // selectedDate is set first because weekStart below is computed from this field, while
        // queryStart is computed from the parameter, so the two start from the same date.
        fragment.selectedDate = date
        Logger2.log("睡眠日期切换：$date")
        val calendar2 = Calendar.getInstance()
        DateUtils.getWeekStartMonday(date)
        // weekStart is the day cursor that the loop below moves forward one day at a time. A
        // preference value of 0 gives Sunday, 1 gives Monday, and any other value, including the
        // default 2, gives Saturday.
        var weekStart = when (SharedPrefUtils.getInt("time_format_week", 2)) {
            0 -> {
                DateUtils.getWeekStartSunday(fragment.selectedDate!!)
            }

            1 -> {
                DateUtils.getWeekStartMonday(fragment.selectedDate!!)
            }

            else -> {
                DateUtils.getWeekStartSaturday(fragment.selectedDate!!)
            }
        }
        // barEntries and barColors get new lists, but chartList is cleared in place, so any holder
        // of the fragment's chartList reference sees the new entries.
        fragment.barEntries = ArrayList()
        fragment.barColors = ArrayList()
        val chartList = fragment.chartList
        chartList.clear()
        // This value chooses between the two queries below, while the later per-device branches
        // test fragment.localeCode instead.
        val deviceType = UserDataRepository.instance.currentAccount
        // The returned value is used only as the mac filter of the query.
        val mac = androidx.health.connect.client.records.b.h()
        val queryStart = when (SharedPrefUtils.getInt("time_format_week", 2)) {
            0 -> {
                DateUtils.getWeekStartSunday(date)
            }

            1 -> {
                DateUtils.getWeekStartMonday(date)
            }

            else -> {
                DateUtils.getWeekStartSaturday(date)
            }
        }
        // calendar3 becomes the inclusive end of the window: the start date moved on by six days,
        // with the clock set to 23:59:59 and the milliseconds left as they were.
        val calendar3 = Calendar.getInstance()
        calendar3.time = queryStart
        calendar3.add(Calendar.DATE, 6)
        calendar3[Calendar.HOUR_OF_DAY] = 23
        calendar3[Calendar.MINUTE] = 59
        calendar3[Calendar.SECOND] = 59
        Logger2.log("开始日期：$queryStart")
        Logger2.log("结束日期：${calendar3.time}")
        // SleepModel.time is in epoch seconds, so both bounds are divided by 1000. The lower bound
        // is exclusive, so a record stamped exactly at week start is not matched. Evmero devices
        // also filter on subsection == false.
        val sleepList =
            if (deviceType == "DEVICE_EVMERO") {
                UiHelpers.findAll(
                    RealmHelper.db as RealmImpl, SleepModel::class,
                    "time > $0 AND time <= $1 AND mac == $2 AND subsection == $3", queryStart.time / 1000,
                    calendar3.time.time / 1000, mac, false
                )
            } else {
                UiHelpers.findAll(
                    RealmHelper.db as RealmImpl, SleepModel::class,
                    "time > $0 AND time <= $1 AND mac == $2", queryStart.time / 1000,
                    calendar3.time.time / 1000, mac
                )
            }
        // With no records the chart still gets exactly seven empty slots, both totals are reset
        // and the four labels show placeholder text.
        if (sleepList.isEmpty()) {
            for (day in 1..7) {
                chartList.add(SleepLineChartData(null, 0f, null))
            }
            fragment.totalSleepTime = 0
            fragment.pageIndex = 0
            fragment.mBind.icdSleepWeekData.tvDeepPercent.setText("--%")
            fragment.mBind.icdSleepWeekData.tvLightPercent.setText("--%")
            fragment.mBind.icdSleepWeekData.tvAvgBedTime.setText("00:00")
            fragment.mBind.icdSleepWeekData.tvAvgWakeTime.setText("00:00")
        } else {
            Logger2.log("getSleepData  weekStart  " + DateUtils.getStartOfDay(weekStart) + " ")
            // pageIndex is reset together with totalSleepTime because on DEVICE_YC it is used
            // below as a running sum of light plus deep minutes.
            fragment.totalSleepTime = 0
            fragment.pageIndex = 0

            // Bed and wake totals are sums of minutes over the nights counted by totalDays.
            // totalSleepDays counts the days that get a real chart entry.
            var bedTimeTotal: Long = 0
            var wakeTimeTotal: Long = 0
            var totalSleepDays = 0
            var totalDays = 0
            var lightSleepTotal = 0
            var deepSleepTotal = 0
            // weekTotal2 stays 0 except on DEVICE_YC, where it takes each night's light plus deep
            // total and becomes the chart value when it is larger than the segment sum.
            var weekTotal2 = 0
            var dailyIndexOfWeek = 1
            // This loop runs once for each of the seven days, where dailyIndexOfWeek is 1 to 7 and
            // its index - 1 is stored in WeekSleepDate. totalDays counts the nights whose bed and
            // wake times are summed.
            while (dailyIndexOfWeek < 8) {
                // For each day a list of segments and one main summary are read. Both must be
                // present for the day to count toward anything.
                var nightSleeps = RecordSaver.querySleepList(weekStart, true)
                var allNightSleep = RecordSaver.querySleepMain(weekStart)
                // For one specific application package, both lookups use the start of the cursor's
                // day instead of the cursor value itself.
                if (AppUtils.getAppPackageName(OSportApplication.getContext()) == "com.dradanor.gojiactive") {
                    nightSleeps = RecordSaver.querySleepList(DateUtils.getStartOfDay(weekStart), true)
                    allNightSleep = RecordSaver.querySleepMain(DateUtils.getStartOfDay(weekStart))
                }

                if (allNightSleep != null && !nightSleeps.isEmpty()) {
                    totalDays++
                    lightSleepTotal += allNightSleep.lightSleep
                    deepSleepTotal += allNightSleep.deepSleep
                    val firstSleep = nightSleeps.first()
                    val lastSleep = nightSleeps.last()
                    // Segment times are epoch seconds, so they are multiplied by 1000 for
                    // Calendar.
                    calendar2.timeInMillis = firstSleep.time * 1000
                    val bedHour = calendar2[Calendar.HOUR_OF_DAY]
                    var bedMinute = calendar2[Calendar.MINUTE]
                    val bedHourMinutes: Int
                    var wakeMinutes: Int
                    // A bedtime after 20:00 is counted as minutes before midnight
                    if (bedHour > 20) {
                        // Example: a bedtime of 22:15 gives 1380 - 1320 = 60 and 60 - 15 = 45,
                        // which is 105 minutes before midnight. With 480 minutes of sleep,
                        // wakeMinutes is 480 - 60 - 45 = 375, which is 06:15.
                        bedHourMinutes = 1380 - bedHour * 60
                        bedMinute = 60 - bedMinute
                        wakeMinutes = allNightSleep.deepSleep + allNightSleep.lightSleep - bedHourMinutes - bedMinute
                    } else {
                        // Example: a bedtime of 01:30 gives 60 + 30 = 90. With 480 minutes of
                        // sleep, the estimated wake time is 480 + 90 = 570, which is 09:30.
                        bedHourMinutes = bedHour * 60
                        wakeMinutes = allNightSleep.deepSleep + allNightSleep.lightSleep + bedHourMinutes + bedMinute
                    }
                    // Evening bedtimes are added as minutes before midnight, and bedtimes at or
                    // before 20:59 as minutes after midnight, all in the same sum.
                    bedTimeTotal += (bedHourMinutes + bedMinute).toLong()

                    calendar2.timeInMillis = lastSleep.time * 1000
                    var hour = calendar2[Calendar.HOUR_OF_DAY]
                    var minute = calendar2[Calendar.MINUTE]
                    // If the last segment is not awake (type 0), the wake time is the segment's
                    // clock time, except on MelriTec, where the estimate from bedtime plus total
                    // sleep is kept. An awake last segment on Evmero is moved on by one minute,
                    // and 58 or more rolls over to the next hour.
                    if (lastSleep.sleepType != 0) {
                        if (fragment.localeCode != "DEVICE_MELRITEC") {
                            wakeMinutes = hour * 60 + minute
                        }
                    } else {
                        if (fragment.localeCode == "DEVICE_EVMERO") {
                            // Example: a last awake segment at 06:59 becomes 07:00, and one at
                            // 06:58 becomes 06:59.
                            if (minute > 58) {
                                hour += 1
                                minute = 0
                            } else {
                                minute += 1
                            }
                        }
                        wakeMinutes = hour * 60 + minute
                    }
                    wakeTimeTotal += wakeMinutes.toLong()
                }

                // A fresh list is made each day, so each chart entry and each WeekSleepDate holds
                // its own segments.
                val sleepDataList: ArrayList<SleepData> = ArrayList<SleepData>()
                Logger2.log("getSleepData查询周睡眠分段$nightSleeps -----${nightSleeps.size}---------$allNightSleep")

                if (!nightSleeps.isEmpty() && allNightSleep != null) {
                    Logger2.log("getSleepData 查询周睡眠分段 $dailyIndexOfWeek ")
                    val nightSleepWithNap = ArrayList<SleepModel>()
                    val nightSleepsInDay = ArrayList<SleepModel>()
                    if (fragment.localeCode == "DEVICE_YC") {
                        weekTotal2 = allNightSleep.deepSleep + allNightSleep.lightSleep
                    }

                    var todayTotalSleep = 0
                    var runningTotal = 0
                    nightSleeps.forEachIndexed { index, sleep ->
                        // Awake segments at the very start or end are left out of the chart
                        if ((index != 0 || sleep.sleepType != 0) && (index != nightSleeps.size - 1 || sleep.sleepType != 0)) {
                            // Each segment kept for the chart is also sorted by clock hour: hours
                            // 0 to 12 go to nightSleepsInDay, and hours 13 to 23 go to
                            // nightSleepWithNap.
                            sleepDataList.add(SleepData(sleep.sleepType, sleep.duration))
                            val sleepCalendar = Calendar.getInstance()
                            sleepCalendar.timeInMillis = 1000 * sleep.time
                            if (sleepCalendar[Calendar.HOUR_OF_DAY] <= 12) {
                                nightSleepsInDay.add(sleep)
                            } else {
                                nightSleepWithNap.add(sleep)
                            }
                        }
                        // Durations of type 1 and type 2 are summed for every segment, including
                        // awake-adjacent edge segments left out of the chart. Type 0 is never
                        // summed.
                        if (sleep.sleepType == 1) {
                            todayTotalSleep += sleep.duration
                        } else if (sleep.sleepType == 2) {
                            runningTotal += sleep.duration
                        }
                    }
                    var firstActualSleep: SleepModel? = null
                    // The first segment from 13:00 onward wins over a morning one. For example,
                    // with segments at 23:00 and 02:00 the 23:00 segment becomes the day's
                    // timestamp.
                    if (nightSleepsInDay.isNotEmpty()) {
                        firstActualSleep = nightSleepsInDay.first()
                    }
                    if (nightSleepWithNap.isNotEmpty()) {
                        firstActualSleep = nightSleepWithNap.first()
                    }
                    if (firstActualSleep != null) {
                        val daySleepTotal = todayTotalSleep + runningTotal
                        // axisMax only grows. It takes the largest night total, then
                        // DateUtils.getHours of the last segment times 60 plus 60 when that
                        // product is larger, and is finally capped at 1440, the minutes in a day.
                        if (allNightSleep.deepSleep.toFloat() + allNightSleep.lightSleep > fragment.axisMax) {
                            fragment.axisMax = allNightSleep.deepSleep.toFloat() + allNightSleep.lightSleep
                        }
                        val lastTime = nightSleeps.lastOrNull()?.time
                        if (lastTime != null) {
                            if (DateUtils.getHours(Date(lastTime * 1000)) * 60.0f > fragment.axisMax) {
                                fragment.axisMax = DateUtils.getHours(Date(lastTime * 1000)) * 60.0f + 60
                            }
                            if (fragment.axisMax > 1440.0f) {
                                fragment.axisMax = 1440.0f
                            }
                        }

                        // On Evmero, totalSleepTime counts segments plus one per day, not minutes,
                        // which matches the chart value used below.
                        if (fragment.localeCode == "DEVICE_EVMERO") {
                            fragment.totalSleepTime = (fragment.totalSleepTime + sleepDataList.size + 1)
                        } else {
                            fragment.totalSleepTime = fragment.totalSleepTime + daySleepTotal
                        }
                        // Only days that reach this point divide totalSleepTime below, so empty
                        // days do not lower the average.
                        totalSleepDays++
                        if (fragment.localeCode == "DEVICE_EVMERO") {
                            chartList.add(
                                SleepLineChartData(
                                    sleepDataList,
                                    sleepDataList.size.toFloat() + 1,
                                    com.bumptech.glide.DateHelpers.format(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Date(1000 * firstActualSleep.time)
                                    )
                                )
                            )
                        } else {
                            // The chart value is the larger of weekTotal2 and the day's type-1
                            // plus type-2 minutes. For example, 470 against 455 plots 470.
                            chartList.add(
                                SleepLineChartData(
                                    sleepDataList,
                                    if (weekTotal2 > daySleepTotal) weekTotal2.toFloat() else daySleepTotal.toFloat(),
                                    com.bumptech.glide.DateHelpers.format(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Date(1000 * firstActualSleep.time)
                                    )
                                )
                            )
                        }
                        // The x value is the day's position in the week, from 0 to 6.
                        fragment.sleepDataList.add(
                            WeekSleepDate(
                                (dailyIndexOfWeek - 1).toFloat(),
                                sleepDataList,
                                firstActualSleep.time
                            )
                        )
                    } else {
                        // Days without a usable segment still add one chart slot and one
                        // WeekSleepDate, so a non-empty week always yields seven of each.
                        chartList.add(SleepLineChartData(null, 0f, null))
                        fragment.sleepDataList.add(WeekSleepDate((dailyIndexOfWeek - 1).toFloat(), sleepDataList, 0L))
                    }
                } else {
                    chartList.add(SleepLineChartData(null, 0f, null))
                    fragment.sleepDataList
                        .add(WeekSleepDate((dailyIndexOfWeek - 1).toFloat(), sleepDataList, 0L))
                }
                // On DEVICE_YC the sum includes every day that has a summary, even one without
                // segments, while the later division uses only totalSleepDays.
                if (fragment.localeCode == "DEVICE_YC" && allNightSleep != null) {
                    fragment.pageIndex = fragment.pageIndex + allNightSleep.lightSleep + allNightSleep.deepSleep
                }
                // The cursor is moved on after the day is fully handled, so every lookup in one
                // pass uses the same day.
                weekStart = DateUtils.getNextDay(weekStart)
                dailyIndexOfWeek++
            }
            Logger2.log(
                "输出avgSleep==${fragment.totalSleepTime}+${fragment.pageIndex}++$totalSleepDays  ${fragment.barEntries}"
            )
            // If no day qualified, totalSleepTime keeps its reset value. Example: on DEVICE_YC,
            // 1400 minutes over 3 days gives the integer 466.
            if (totalSleepDays != 0) {
                if (fragment.localeCode == "DEVICE_YC") {
                    fragment.totalSleepTime = fragment.pageIndex / totalSleepDays
                } else {
                    fragment.totalSleepTime = fragment.totalSleepTime / totalSleepDays
                }
            }
            // Example: deep 120 and light 300 give 120/420 and 300/420, shown truncated as 28% and
            // 71%. If both are 0, NaN converts to 0, so both labels show 0%.
            val totalSleepDuration = (deepSleepTotal + lightSleepTotal).toFloat()
            fragment.mBind.icdSleepWeekData.tvDeepPercent.setText("${(deepSleepTotal / totalSleepDuration * 100).toInt()}%")
            UiHelpers.setTextWithSuffix(
                (lightSleepTotal / totalSleepDuration * 100).toInt(),
                "%",
                fragment.mBind.icdSleepWeekData.tvLightPercent
            )

            // Bed and wake averages divide by the nights with sleep records only. The second
            // branch cannot run in either expression, because its condition is already covered by
            // the first.
            val avgBedTime: Long = if (bedTimeTotal > 0L && totalDays > 0) {
                // Example: bedtime values of 105 and 90 over two nights give 195 / 2 = 97, shown
                // as 1 hour and 37 minutes.
                bedTimeTotal / totalDays
            } else if (bedTimeTotal > 0L) {
                1440 - bedTimeTotal / totalDays
            } else {
                0L
            }
            val unitMin = fragment.minuteUnit
            val unitHour = fragment.hourUnit
            // An average of 0 or below shows an explicit zero hours and zero minutes text.
            if (avgBedTime > 0L) {
                fragment.mBind.icdSleepWeekData.tvAvgBedTime.setText(
                    "${(avgBedTime / 60).toInt()} $unitHour ${(avgBedTime % 60).toInt()} $unitMin"
                )
            } else {
                fragment.mBind.icdSleepWeekData.tvAvgBedTime.setText("0 " + unitHour + " 0 " + unitMin)
            }
            // Example: wake values of 375 and 570 give 945 / 2 = 472, shown as 7 hours and 52
            // minutes.
            val avgWakeTime: Long = if (wakeTimeTotal > 0L) {
                wakeTimeTotal / totalDays
            } else if (wakeTimeTotal > 0L) {
                1440 - wakeTimeTotal / totalDays
            } else {
                0L
            }
            if (avgWakeTime > 0L) {
                fragment.mBind.icdSleepWeekData.tvAvgWakeTime.setText(
                    "${(avgWakeTime / 60).toInt()} $unitHour ${(avgWakeTime % 60).toInt()} $unitMin"
                )
            } else {
                fragment.mBind.icdSleepWeekData.tvAvgWakeTime.setText("0 " + unitHour + " 0 " + unitMin)
            }
        }
        // This is reached on both the empty and the filled path, after every fragment field above
        // has been written.
        fragment.refreshWeekData()
    }
}
