/*
 * Realm write block that stores one pressure reading unless a row with the same mac,
 * second-resolution time and value already exists. It calls postEvent only when it adds a row.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PressureModel
import app.dispatch.StringBuilderHelper as EventPoster
import java.util.Date

class SavePressureIfAbsentTransaction(
    private val macAddress: String,
    private val date: Date,
    private val value: Int,
) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(txn: io.realm.kotlin.MutableRealm) {
        // Time is compared and stored in epoch seconds, e.g. 1700000000123 ms becomes 1700000000,
        // so equal values within one second count as duplicates.
        val existing = (txn as io.realm.kotlin.internal.MutableRealmImpl).w(
            PressureModel::class,
            "mac = $0 AND time == $1 AND value == $2",
            macAddress,
            date.time / 1000,
            value
        ).a()

        if (existing.toList().isEmpty()) {
            val model = PressureModel().apply {
                mac = macAddress
                time = date.time / 1000
                // The qualifier picks the constructor value; a bare value would name the model's
                // own property.
                value = this@SavePressureIfAbsentTransaction.value
            }
            txn.copyToRealm(model)
            EventPoster.postEvent("UPDATE_TYPE_PRESSURE", org.greenrobot.eventbus.EventBus.getDefault())
        }
    }
}
