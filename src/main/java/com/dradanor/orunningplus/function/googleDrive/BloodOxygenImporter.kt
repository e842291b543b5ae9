/*
 * Inserts blood-oxygen entries from a JSON array into the Realm during a write, skipping those
 * already stored. It first builds keys from every existing BOModel row, then checks each incoming
 * object against them before copying a new model in.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.utils.TimeUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.ArrayList
import java.util.Date

/**
 * 导入血氧数据
 */
class BloodOxygenImporter(private val jsonArray: JsonArray) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {

        // Each key is the mac, an underscore and the time formatted to the second; stored time is
        // epoch seconds, so it is multiplied by 1000 for Date.
        val boModels = realm.query<BOModel>().find()
        val listString = ArrayList<String>()
        boModels.forEach { model ->
            listString.add(model.mac + "_" +
                    TimeUtils.getDateFormat("yyyy-MM-dd HH:mm:ss", Date(model.time * 1000)))
        }

        jsonArray.forEach { jsonArray ->
            val jsonObject = jsonArray.asJsonObject
            // The date field is a string of epoch milliseconds, as BoArrayWriter writes it.
            // Non-numeric text throws and aborts the whole write.
            val date = Date(jsonObject.get("date").asString.toLong())
            val macString = jsonObject.get("macString").asString
            val checkString = macString + "_" + TimeUtils.getDateFormat("yyyy-MM-dd HH:mm:ss", date)
            // The search is linear, and listString is not updated after an insert, so two
            // identical entries in one array are both inserted.
            if (!listString.contains(checkString)) {
                val spo2 = jsonObject.get("spo2").asString
                // A type of 1 marks a history record; any other number does not.
                val isHistory = jsonObject.get("type").asString.toInt() == 1
                val week = TimeUtils.getWeekOfYear(date)

                val boModel = BOModel()
                boModel.mac = macString
                // Milliseconds go back to seconds, e.g. 1700000000123 becomes 1700000000.
                boModel.time = date.time / 1000
                boModel.bloodOxygen = spo2.toInt()
                boModel.week = week
                boModel.isHistory = isHistory
                realm.copyToRealm(boModel)
            }
        }
    }
}
