/*
 * Realm write block that inserts a WeightModel holding the device mac, the activity's weight and
 * the given date, and returns what ModelWriter.insert gives back.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.WeightModel
import io.realm.kotlin.MutableRealm

import app.reflect.ModelWriter

import java.util.Date

class WeightRecordWriter(
    val mac: String,
    val activity: WeightAddActivity,
    val date: Date,
) : (MutableRealm) -> WeightModel {
    override fun invoke(`$this$writeBlocking`: MutableRealm): WeightModel {
       return ModelWriter.insert(`$this$writeBlocking`, WeightModel().apply {
            mac = this@WeightRecordWriter.mac
            weight = activity.weight
            // Date.time is in milliseconds, so dividing by 1000 stores whole seconds (1_500 ms
            // becomes 1). WeightDeleteBlock matches rows on this same value.
            time = date.time / 1000
        })
    }

}
