/*
 * Writes one history BOModel for the given address, value and time, and skips the write when a
 * matching history record is already stored.
 */
package com.dradanor.orunningplus.manager

import app.reflect.ModelWriter
import com.dradanor.db.model.BOModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

class SaveBloodOxygenRecordAction(
    private val bo: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {

        val realm = scope as MutableRealmImpl
        // All four conditions must match. The same value at another second, or a record that is
        // not history, does not block the insert.
        val bos = realm.w(
            BOModel::class,
            "mac == $0 AND bloodOxygen == $1 AND time == $2 AND isHistory == true",
            macAddress,
            bo,
            date.time / 1000
        ).a()
        if (bos.toList().isEmpty()) {
            ModelWriter.insert(scope, BOModel().apply {
                this.mac = macAddress
                this.time = date.time / 1000
                this.isHistory = true
                this.bloodOxygen = bo
                this.week = this@SaveBloodOxygenRecordAction.week
            })
        }
    }
}
