package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.utils.TimeUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.ArrayList
import java.util.Date

/**
 * 导入血压数据
 */
class BloodPressureImporter(private val jsonArray: JsonArray) : (MutableRealm) -> Unit {
    /**
     * Imports blood pressure readings and skips any whose mac and local timestamp match a stored
     * reading.
     */
    override fun invoke(realm: MutableRealm) {

        val bpModels = realm.query<BPModel>().find()
        val listString = ArrayList<String>()
        bpModels.forEach { model ->
            listString.add(model.mac + "_" +
                    TimeUtils.getDateFormat("yyyy-MM-dd HH:mm:ss", Date(model.time * 1000)))
        }

        jsonArray.forEach { jsonArray ->
            val jsonObject = jsonArray.asJsonObject
            // The date field holds epoch milliseconds as text, as BpJsonBuilder writes it. A
            // missing field or bad number throws inside the transaction.
            val date = Date(jsonObject.get("date").asString.toLong())
            val macString = jsonObject.get("macString").asString
            val checkString = macString + "_" + TimeUtils.getDateFormat("yyyy-MM-dd HH:mm:ss", date)
            if (!listString.contains(checkString)) {
                // Systolic and diastolic values arrive as strings and are parsed to Int below.
                val systolic = jsonObject.get("systolic").asString
                val diastolic = jsonObject.get("diastolic").asString
                // A type of 1 means the reading is a history record.
                val isHistory = jsonObject.get("type").asString.toInt() == 1
                val week = TimeUtils.getWeekOfYear(date)

                val bpModel = BPModel()
                bpModel.mac = macString
                bpModel.time = date.time / 1000
                bpModel.sbp = systolic.toInt()
                bpModel.dbp = diastolic.toInt()
                bpModel.week = week
                bpModel.isHistory = isHistory
                realm.copyToRealm(bpModel)
            }
        }
    }
}
