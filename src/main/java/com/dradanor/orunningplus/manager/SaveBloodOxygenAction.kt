/*
 * Inserts a history blood-oxygen record for a device, unless one with the same address, value and
 * second already exists.
 */
package com.dradanor.orunningplus.manager

import app.reflect.ModelWriter
import com.dradanor.db.model.BOModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

class SaveBloodOxygenAction(
    private val bo: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        val realm = scope as MutableRealmImpl
        // Time is compared in whole seconds: 1_700_000_000_999 ms becomes 1_700_000_000, so two
        // equal readings within one second count as duplicates.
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
                // Week comes from the constructor argument and is not derived from date.
                this.week = this@SaveBloodOxygenAction.week
            })
        }
    }
}
