/*
 * Stores a pressure value for the b.h() key and a timestamp unless b.g returns a match for the
 * same key, time and value. The UPDATE_TYPE_PRESSURE notice is posted only after an insert.
 */
package com.dradanor.orunningplus.manager

import org.greenrobot.eventbus.EventBus
import com.dradanor.db.model.PressureModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import app.dispatch.StringBuilderHelper as UpdateNotifier
import app.reflect.ModelWriter

class InsertPressureIfAbsent(private val date: Date, private val value: Int) :
    (MutableRealm) -> Unit {
    override fun invoke(realmWriteScope: MutableRealm) {
        val mac = androidx.health.connect.client.records.b.h()
        // Time is compared in whole seconds with truncation, so a Date of 90_999 ms becomes 90,
        // the same value the insert below stores.
        val pressures = androidx.health.connect.client.records.b.g(
            realmWriteScope,
            PressureModel::class,
            "mac == $0 AND time == $1 AND value == $2",
            mac,
            date.time / 1000,
            this@InsertPressureIfAbsent.value
        ) as PressureModel?
        if (pressures == null) {
            ModelWriter.insert(realmWriteScope, PressureModel().apply {
                this.mac = mac
                time = date.time / 1000
                value = this@InsertPressureIfAbsent.value
            })
            UpdateNotifier.post("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
        }
    }
}
