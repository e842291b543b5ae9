/*
 * Inside a Realm transaction, reads every stored blood-pressure record and appends one JSON object
 * per record to the array passed in, writing each value as a string. The caller owns the array and
 * reads it after invoke returns.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class BpJsonBuilder(
    private val array: JsonArray
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        // The array is not cleared first, so each call appends another full set of entries.
        realm.query<BPModel>("TRUEPREDICATE").find().forEach {
            val macString = it.mac
            // For example, time 1700 is written as "1700000", and isHistory becomes "1", otherwise
            // "0".
            val date = it.time * 1000
            val type = if (it.isHistory) 1 else 0
            val ss = it.sbp
            val sz = it.dbp
            array.add(JsonObject().apply {
                this.addProperty(
                    "systolic",
                    ss.toString()
                )
                this.addProperty(
                    "diastolic",
                    sz.toString()
                )
                this.addProperty(
                    "type",
                    type.toString()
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
        return Unit
    }
}
