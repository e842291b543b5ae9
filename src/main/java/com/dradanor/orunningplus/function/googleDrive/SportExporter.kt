/*
 * Serialises every SportModel row into a JSON object of string-valued fields and appends it to the
 * caller's sportArray; nothing is written to the Realm.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * 计算运动数据
 */
class SportExporter(private val sportArray: JsonArray) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // No filter is applied, so each call exports the whole table in query order.
        val query = realm.query<SportModel>().find()
        query.forEach {
            val sportDetail = JsonObject()
            val macString = it.mac
            // time is epoch seconds; startTime is emitted in milliseconds, e.g. 1700000000 becomes
            // 1700000000000.
            val date = it.time * 1000
            val duration = it.sportTime
            val distance = it.distance
            val steps = it.step
            val calories = it.calories
            val sportType = it.model
            val avgHeart = it.avgHeart
            val pace = it.avgPace
            val avgSpeed = it.avgPace
            // A deviceType of 2 maps to sportPlatform 0; every other value maps to 1.
            val sportPlatform = if (it.deviceType == 2) 0 else 1
            // Every value is written as text via toString, so a reader must parse numbers back
            // from strings.
            sportDetail.addProperty("macString", macString)
            sportDetail.addProperty("startTime", date.toString())
            sportDetail.addProperty("duration", duration.toString())
            sportDetail.addProperty("distance", distance.toString())
            sportDetail.addProperty("steps", steps.toString())
            sportDetail.addProperty("calories", calories.toString())
            sportDetail.addProperty("sportType", sportType.toString())
            sportDetail.addProperty("avgHeart", avgHeart.toString())
            sportDetail.addProperty("pace", pace.toString())
            sportDetail.addProperty("avgSpeed", avgSpeed.toString())
            sportDetail.addProperty("sportPlatform", sportPlatform.toString())

            sportArray.add(sportDetail)
        }
    }
}
