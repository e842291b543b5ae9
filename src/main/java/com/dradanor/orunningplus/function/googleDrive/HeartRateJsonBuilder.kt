/*
 * Inside a Realm transaction, appends one JSON object per stored heart-rate record to the caller's
 * array, using the keys heareRate, date and macString and writing every value as a string.
 * Repeated calls add duplicate entries.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class HeartRateJsonBuilder(
    private val array: JsonArray
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        realm.query<HeartRateModel>("TRUEPREDICATE").find().let {
            it.forEach {
                val macString = it.mac
                // For example, time 1700 is written as "1700000".
                val date = it.time * 1000
                val hr = it.hrValue
                array.add(JsonObject().apply {
                    this.addProperty(
                        "heareRate",
                        hr.toString()
                    )
                    this.addProperty(
                        "date",
                        date.toString()
                    )
                    this.addProperty(
                        "macString",
                        macString
                    )
                })

            }
        }
        return Unit
    }
}
