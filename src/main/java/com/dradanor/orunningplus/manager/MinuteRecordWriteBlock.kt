package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm
import java.util.Calendar
import java.util.Date

/**
 * One value the watch measured at a given minute: type 0 is a heart rate, type 1 a blood oxygen
 * reading; both are stored as history records unless one with the same time is stored already.
 */
class MinuteRecordWriteBlock(
    private val value: Int,
    private val type: Int,
    private val macAddress: String,
    private val date: Date,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        if (value <= 0) return
        val week = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
        val time = date.time / 1000
        when (type) {
            0 -> if (realm.query(HeartRateModel::class, "mac == $0 AND time == $1", macAddress, time).find().isEmpty()) {
                realm.copyToRealm(HeartRateModel().also {
                    it.mac = macAddress
                    it.hrValue = value
                    it.time = time
                    it.week = week
                    it.isHistory = true
                })
            }
            1 -> if (realm.query(BOModel::class, "mac == $0 AND time == $1", macAddress, time).find().isEmpty()) {
                realm.copyToRealm(BOModel().also {
                    it.mac = macAddress
                    it.bloodOxygen = value
                    it.time = time
                    it.isHistory = true
                })
            }
        }
    }
}
