/*
 * Realm write block that stores one history blood-glucose reading for a device. It skips the
 * insert when an identical history row already exists, and posts an update event only after a real
 * insert.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import logging.Logger2 as AppLog
import com.dradanor.db.model.BloodGlucoseModel
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringBuilderHelper
import io.realm.kotlin.MutableRealm
import java.util.Date

class BloodGlucoseInsertBlock(
    private val bloodGlucose: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override fun invoke(realmModel: MutableRealm) {
        // A duplicate is a history row with the same MAC, value and whole-second time; for example
        // 1700000000123 ms becomes 1700000000.
        val query = realmModel.query<BloodGlucoseModel>(
            "mac == $0 AND bloodGlucose == $1 AND time == $2 AND isHistory == true",
            macAddress,
            bloodGlucose,
            date.time / 1000
        ).find()

        if (query.isNotEmpty()) {
            AppLog.debug("血糖重复数据")
            return
        }

        realmModel.copyToRealm(BloodGlucoseModel().apply {
            mac = macAddress
            time = date.time / 1000
            isHistory = true
            bloodGlucose = this@BloodGlucoseInsertBlock.bloodGlucose
            week = this@BloodGlucoseInsertBlock.week
        })

        // Only reached after copyToRealm, so a duplicate reading posts no event.
        StringBuilderHelper.postEvent("update_type_bloodglucose", EventBus.getDefault())
    }
}
