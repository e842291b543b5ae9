package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import io.realm.kotlin.ext.query
import logging.Logger2
import java.util.Calendar
import java.util.Date
import io.realm.kotlin.MutableRealm

/**
 * Stores one blood-oxygen reading. With a [date] (a sample of a continuous measurement) it is a
 * history row, skipped when the same sample is already stored; without one (a live reading,
 * `BloodOxygenEntity(mac, value)`) it is a current row stamped now. Times are in seconds, week is
 * the day of the week.
 */
class BloodOxygenEntity(
    private val bo: Int,
    private val timeText: String?,
    private val macAddress: String,
    private val date: Date?,
) : (MutableRealm) -> Unit {

    constructor(macAddress: String, bo: Int) : this(bo, null, macAddress, null)

    override fun invoke(realm: MutableRealm) {
        val at = date ?: Date()
        val seconds = at.time / 1000
        if (date != null) {
            val stored = realm.query<BOModel>(
                "mac == $0 AND bloodOxygen == $1 AND time == $2 AND isHistory == true", macAddress, bo, seconds
            ).find()
            if (stored.isNotEmpty()) return
            Logger2.log("保存血氧 $timeText $bo")
        }
        realm.copyToRealm(BOModel().apply {
            mac = macAddress
            time = seconds
            isHistory = date != null
            bloodOxygen = bo
            week = Calendar.getInstance().apply { time = at }.get(Calendar.DAY_OF_WEEK)
        })
    }
}
