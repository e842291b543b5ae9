/*
 * Realm write block that inserts a PressureModel for a MAC address at a time in whole seconds,
 * unless a row with that MAC and second already exists. For example, 1,700,000,000,999 ms is
 * stored as 1,700,000,000, so a second reading within the same second is skipped.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PressureModel
import java.util.Date

class PressureInsertBlock(
    private val macAddress: String,
    private val date: Date,
    private val value: Int) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(realm: io.realm.kotlin.MutableRealm) {
        val pressure =
            realm.query(PressureModel::class, "mac == $0 AND time == $1", macAddress, date.time/1000)
                .find()
        if (pressure.isEmpty()) {
            realm.copyToRealm(PressureModel().apply {
                mac = macAddress
                time = date.time/1000
                value = this@PressureInsertBlock.value
            })
        }
    }
}
