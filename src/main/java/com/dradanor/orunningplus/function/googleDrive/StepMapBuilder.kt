/*
 * Fills the caller's map with hourly step counts, keyed by the yyyy-MM-dd date, a space and the
 * mac. Each value is a 24-slot array indexed by hour of day, and hours with no row stay null.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.utils.TimeUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

/**
 * 创建步数数据的Map记录
 */
class StepMapBuilder(private val mapDateStep: MutableMap<String, Array<Int?>>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val stepList = realm.query<StepModel>().find().toList()
        stepList.forEach { stepModel ->
            val dateKey = TimeUtils.getDateFormat("yyyy-MM-dd", Date(stepModel.time * 1000)) + " " + stepModel.mac
            if (mapDateStep.containsKey(dateKey)) {
                // A later row for the same day, mac and hour overwrites the earlier count rather
                // than adding to it.
                mapDateStep[dateKey]?.set(TimeUtils.getHourOfDay(Date(stepModel.time * 1000)), stepModel.step)
            } else {
                val array = arrayOfNulls<Int>(24)
                array[TimeUtils.getHourOfDay(Date(stepModel.time * 1000))] = stepModel.step
                mapDateStep[dateKey] = array
            }
        }
    }
}
