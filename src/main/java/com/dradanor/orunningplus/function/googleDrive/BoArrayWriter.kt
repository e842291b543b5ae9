/*
 * Copies every stored BOModel record into the given JsonArray as one JSON object each, and runs as
 * a Realm write block. Each object holds spo2, a type of 1 or 0 from isHistory, the date, and the
 * mac, all as strings.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm

class BoArrayWriter(private val boArray: JsonArray) : (MutableRealm) -> Unit {
    override fun invoke(block: MutableRealm) {
        block.query(BOModel::class, "TRUEPREDICATE").find().forEach { boModel ->
            val macString = boModel.mac
            // The stored time is multiplied by 1000 before output, so a stored 1700000000 is
            // written as "1700000000000".
            val time = boModel.time * 1000
            val isHistory: Int = if (boModel.isHistory) 1 else 0
            val bloodOxygen = boModel.bloodOxygen
            val dateTime = JsonObject()
            dateTime.addProperty("spo2", bloodOxygen.toString())
            dateTime.addProperty("type", isHistory.toString())
            dateTime.addProperty("date", time.toString())
            dateTime.addProperty("macString", macString)
            boArray.add(dateTime)
        }
    }
}
