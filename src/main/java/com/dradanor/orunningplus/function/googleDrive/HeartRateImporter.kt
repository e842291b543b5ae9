/*
 * Inserts heart-rate entries from a JSON array into the Realm during a write, skipping those
 * already stored. Existing HeartRateModel rows are turned into mac-plus-second keys first, and
 * each incoming object whose key is absent is stored as a new model.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.utils.TimeUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.ArrayList
import java.util.Date

/**
 * 导入心率数据
 */
class HeartRateImporter(private val jsonArray: JsonArray) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {

        // Stored time is epoch seconds, so it is multiplied by 1000 before formatting to the
        // second.
        val hrModels = realm.query<HeartRateModel>().find()
        val listString = ArrayList<String>()
        hrModels.forEach { model ->
            listString.add(model.mac + "_" +
                    TimeUtils.getDateFormat("yyyy-MM-dd HH:mm:ss", Date(model.time * 1000)))
        }

        jsonArray.forEach { jsonArray ->
            val jsonObject = jsonArray.asJsonObject
            // The date field is epoch milliseconds as a string, as HeartRateJsonBuilder writes
            // it.
            val date = Date(jsonObject.get("date").asString.toLong())
            val macString = jsonObject.get("macString").asString
            val checkString = macString + "_" + TimeUtils.getDateFormat("yyyy-MM-dd HH:mm:ss", date)
            // Keys are not added after inserts, so repeated entries within one array are all
            // inserted.
            if (!listString.contains(checkString)) {
                val heareRate = jsonObject.get("heareRate").asString
                val week = TimeUtils.getWeekOfYear(date)

                val hrModel = HeartRateModel()
                hrModel.mac = macString
                // Milliseconds are divided back to epoch seconds.
                hrModel.time = date.time / 1000
                hrModel.hrValue = heareRate.toInt()
                hrModel.week = week
                // Every imported heart-rate row is stored as non-history; no type field is read.
                hrModel.isHistory = false
                realm.copyToRealm(hrModel)
            }
        }
    }
}
