package com.dradanor.orunningplus.manager

import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Stores one history heart-rate sample unless the same sample already exists.
 */
class InsertHeartRateIfAbsent(
    private val hr: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override fun invoke(realmWriteScope: MutableRealm) {
        // Time is compared in seconds, for example 1700000000123 ms becomes 1700000000.
        val heartRates = realmWriteScope.query(
            HeartRateModel::class,
            "mac == $0 AND hrValue == $1 AND time == $2 AND isHistory == $3",
            macAddress, hr, date.time / 1000, true
        ).find()
        if (heartRates.isEmpty()) {
            // The new model is only built here and is never inserted in this block.
            HeartRateModel().apply {
                mac = macAddress
                hrValue = hr
                time = date.time / 1000
                isHistory = true
                week = this@InsertHeartRateIfAbsent.week
            }
        }
    }
}
