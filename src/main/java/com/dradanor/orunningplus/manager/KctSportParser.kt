package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import java.util.Calendar
import java.util.Date

/**
 * Stores the sport records a KCT watch reports: one record with its summary (and GPS points), or
 * a list of short records with a start, an end, a type, steps and calories.
 */
object KctSportParser {

    /** A full sport record: type, start time and the summary the watch measured. */
    @JvmStatic
    fun parseSportData(data: Any?, status: Boolean) {
        val map = data as? Map<*, *> ?: return
        val start = date(map["year"], map["month"], map["day"], map["hour"], map["minute"], map["second"])
        val calories = (map["sportCalorie"] as Int).toFloat() / 1000
        // A record with an implausible calorie count is not stored (as for the other sport records).
        if (calories > 1000) {
            Logger2.log("sport record dropped, calories $calories")
            return
        }
        val gps = map["gpsList"] as? List<*>
        DataManager.saveSportRecord(
            start,
            AppUtils.convertSportTypeCode(map["type"] as Int),
            (map["sportTime"] as Int).toLong(),
            map["sportStep"] as Int,
            (map["sportDistance"] as Int).toFloat() / 1000,
            calories,
            map["maxHeart"] as Int,
            map["minHeart"] as Int,
            map["avgHeart"] as Int,
            maxFrequency = map["maxFrequency"] as Int?,
            minFrequency = map["minFrequency"] as Int?,
            avgFrequency = map["avgFrequency"] as Int?,
            maxPace = map["maxPace"] as Int?,
            minPace = map["minPace"] as Int?,
            avgPace = map["avgPace"] as Int?,
            gpsList = gps?.toList()
        )
    }

    /** Short records: each has a start and end time of the same day, a type, steps and calories. */
    @JvmStatic
    fun parseSportList(data: Any?) {
        val list = data as? List<*> ?: return
        for (item in list) {
            val map = item as? Map<*, *> ?: continue
            val start = date(map["year"], map["month"], map["day"], map["startHour"], map["startMin"], map["startSec"] ?: 0)
            val end = date(map["year"], map["month"], map["day"], map["endHour"], map["endMin"], map["endSec"] ?: 0)
            var seconds = (end.time - start.time) / 1000
            // A record that runs past midnight ends on the next day.
            if (seconds < 0) seconds += 24 * 3600
            DataManager.saveSportRecord(
                start,
                AppUtils.convertSportTypeCode(map["type"] as Int),
                seconds,
                map["step"] as Int,
                0f,
                (map["calorie"] as Number).toFloat(),
                0, 0, 0
            )
        }
    }

    private fun date(year: Any?, month: Any?, day: Any?, hour: Any?, minute: Any?, second: Any?): Date =
        Calendar.getInstance().apply {
            clear()
            set(year as Int, (month as Int) - 1, day as Int, hour as Int, minute as Int, second as Int)
        }.time
}
