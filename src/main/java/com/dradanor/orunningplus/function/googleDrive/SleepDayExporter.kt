/*
 * Groups all SleepModel rows into per-day JSON arrays of sleep segments and appends each day's
 * array to sleepArray. dateStr and sleepDayArray are Ref holders shared with the caller, so the
 * current day and its open array persist through the loop and stay visible afterwards. A day
 * boundary is detected only when consecutive rows in query order have different dates; an empty
 * query adds nothing.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.utils.TimeUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * 计算按天分组的睡眠数据
 */
class SleepDayExporter(
    private val dateStr: Ref.ObjectRef<String?>,
    private val sleepArray: JsonArray,
    private val sleepDayArray: Ref.ObjectRef<JsonArray>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val sleepList = realm.query<SleepModel>().find()
        for (i in sleepList.indices) {
            val sleep = sleepList[i]
            val date = TimeUtils.getDateFormat("yyyy-MM-dd", Date(sleep.time * 1000))
            // The first row seeds the current day so no array is flushed before any segment is
            // added.
            if (i == 0) {
                dateStr.element = date
            }
            if (dateStr.element != date) {
                sleepArray.add(sleepDayArray.element)
                sleepDayArray.element = JsonArray()
            }
            run {
                val sleepDetail = JsonObject()
                val sleepStartTime = Date(sleep.time * 1000).time
                // subTime is in minutes: 30 gives an end 1,800,000 ms after the start.
                val sleepEndTime = sleepStartTime + sleep.subTime * 60 * 1000
                val sleepType = sleep.sleepMode
                val macString = sleep.mac

                sleepDetail.addProperty("sleepStartTime", sleepStartTime.toString())
                sleepDetail.addProperty("sleepEndTime", sleepEndTime.toString())
                sleepDetail.addProperty("sleepType", sleepType.toString())
                sleepDetail.addProperty("macString", macString)

                sleepDayArray.element.add(sleepDetail)
                // The last row flushes the open day array, because no later date change will.
                if (i == sleepList.size - 1) {
                    sleepArray.add(sleepDayArray.element)
                }
            }
            dateStr.element = date
        }
    }
}
