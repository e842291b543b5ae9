package com.dradanor.orunningplus.function.googleDrive

import com.bumptech.glide.DateHelpers
import com.google.gson.JsonArray
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import io.realm.kotlin.internal.MutableRealmImpl
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Imports daily step totals from the backup inside a Realm write, skipping device-and-day pairs
 * already in the key list.
 */
internal class StepDataSyncWriter(
    private val jsonArray: JsonArray,
    private val keys: ArrayList<String>,
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        // 记录本地已有步数数据的key
        (UiHelpers.query(realm as MutableRealmImpl, StepModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) as Iterable<StepModel>).forEach { model ->
            val date = Date(model.time * 1000)
            val dateString = DateUtils.formatDate("yyyy-MM-dd", date)
            keys.add("${model.mac}_$dateString")
        }
        // 下载到本地
        jsonArray.forEach { element ->
            val jsonObject = element.asJsonObject
            val timestamp = jsonObject.get("date").asString
            // The backup stores milliseconds as a string; toLong throws on anything non-numeric.
            val date = Date(timestamp.toLong())
            val macString = jsonObject.get("macString").asString
            val dateString = DateUtils.formatDate("yyyy-MM-dd", date)
            if (keys.contains("$macString" + "_$dateString")) {
                return@forEach
            }
            val step = jsonObject.get("steps").asString
            val distance = jsonObject.get("distance").asString
            val calories = jsonObject.get("calories").asString
            val subStepsLists = jsonObject.get("subStepsLists").asJsonArray
            val minute = DateUtils.getMinuteOfDay(date)
            val hour = DateHelpers.year(date)
            val day = DateHelpers.month(date)
            val month = DateHelpers.dayOfMonth(date)
            val stepModel = StepModel().apply {
                this.mac = macString
                this.time = (date.time / 1000)
                this.step = step.toInt()
                this.distance = distance.toFloat()
                this.calorie = calories.toFloat()
                // The daily total is stored with isHistory false; its sub-entries below are stored
                // with isHistory true.
                this.isHistory = false
            }
            ModelWriter.write(realm, stepModel)
            // Every sub-entry reuses the day's timestamp; distance and calories are recomputed
            // from its step count, not read from the backup.
            for (i in 0 until subStepsLists.size()) {
                val subStep = subStepsLists[i].asInt
                val distance = AppUtils.calculateWalkDistance(subStep)
                val calorie = AppUtils.calculateCaloriesBurned(subStep)
                val subStepsModel = StepModel().apply {
                    this.mac = macString
                    this.time = (date.time / 1000)
                    this.step = subStep
                    this.distance = distance
                    this.calorie = calorie
                    this.isHistory = true
                }
                ModelWriter.write(realm, subStepsModel)
            }
        }
        return Unit
    }

}
