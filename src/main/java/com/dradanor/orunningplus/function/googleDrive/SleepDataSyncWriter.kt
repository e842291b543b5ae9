/*
 * Imports sleep segments from a Drive backup into Realm while skipping days already stored
 * locally. It first appends a mac_yyyy-MM-dd key for every local SleepModel to the caller's keys
 * list. It then walks the JSON array of inner segment arrays. Each segment of an inner array that
 * is not skipped becomes a SleepBean passed to p and a SleepModel written through ModelWriter,
 * with deep, light and sober left at 0.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.vicpin.krealmextensions.p
import io.realm.kotlin.internal.MutableRealmImpl
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class SleepDataSyncWriter(
    private val sleepArray: JsonArray,
    private val keys: ArrayList<String>
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        // 先获取本地已存在的所有唯一标识
        (UiHelpers.query(realm as MutableRealmImpl, SleepModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) as Iterable<SleepModel>).forEach { model ->
            val date = Date(model.time * 1000)
            // Stored times are seconds and are multiplied by 1000 before formatting, while the
            // JSON start times below are already milliseconds.
            val dateString = DateUtils.formatDate("yyyy-MM-dd", date)
            keys.add("${model.mac}_$dateString")
        }

        // 处理JSON数组中的数据
        sleepArray.forEach { sleepElement ->
            val sleepJsonArray = sleepElement.asJsonArray
            for (i in 0 until sleepJsonArray.size()) {
                val sleepElement = sleepJsonArray[i].asJsonObject
                val macString = sleepElement.get("macString").asString
                var startTime = sleepElement.get("sleepStartTime").asString.toLong()
                // Only the first segment is checked, so a matching mac and start day makes
                // return@forEach drop every segment of that inner array.
                if (i == 0) {
                    val dateString = DateUtils.formatDate("yyyy-MM-dd", Date(startTime))
                    if (keys.contains("$macString" + "_$dateString")) {
                        //存在的数据,跳过
                        return@forEach
                    }
                }

                val endTime = sleepElement.get("sleepEndTime").asString.toLong()
                val sleepType = sleepElement.get("sleepType").asString
                // 确保结束时间晚于开始时间
                if (startTime > endTime) startTime -= 24 * 60 * 60 * 1000
                // Whole minutes, truncated: with start 82,800,000 and end 27,000,000 ms, start
                // becomes -3,600,000 and duration is 30,600,000 / 60,000 = 510.
                val duration = ((endTime - startTime) / 60000).toInt() // 转换为分钟
                // 创建SleepBean对象
                val sleepBean = SleepBean(
                    macAddress = macString,
                    date = Date(startTime),
                    subsection = true,
                    week = DateUtils.getWeekOfYear(Date(startTime)),
                    sleepMode = sleepType.toInt(),
                    deep = 0,
                    light = 0,
                    sober = 0,
                    subTime = duration
                )
                p(sleepBean)
                // 处理SleepModel对象
                ModelWriter.write(realm, SleepModel().apply {
                    this.mac = macString
                    // Stored in seconds, the unit that the key scan above multiplies back to
                    // milliseconds.
                    this.time = (Date(startTime).time / 1000)
                    // The week field gets the start's week of the year, as the watch's sleep sync stores it.
                    this.week = DateUtils.getWeekOfYear(Date(startTime))
                    this.deep = 0
                    this.light = 0
                    this.sober = 0
                    this.subTime = duration
                    this.subsection = true
                    // toInt throws NumberFormatException on a non-numeric sleepType, which ends
                    // this write step partway.
                    this.sleepMode = sleepType.toInt()
                })
            }
        }

        // Unit is returned because the work is done through the Realm writes.
        return Unit
    }
}
