/*
 * Serialises every TempModel row into a JSON object holding temperature, type, date and macString
 * as strings, and appends each one to tempArray.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.TempModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * 计算温度数据
 */
class TempExporter(private val tempArray: JsonArray) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val query = realm.query<TempModel>().find()
        query.forEach {
            val tempDetail = JsonObject()
            val macString = it.mac
            // Epoch seconds become milliseconds for the date field.
            val date = it.time * 1000
            // History rows are encoded as type 1, all others as 0.
            val type = if (it.isHistory) 1 else 0
            val temperature = it.tempValue

            tempDetail.addProperty("temperature", temperature.toString())
            tempDetail.addProperty("type", type.toString())
            tempDetail.addProperty("date", date.toString())
            tempDetail.addProperty("macString", macString)

            tempArray.add(tempDetail)
        }
    }
}
