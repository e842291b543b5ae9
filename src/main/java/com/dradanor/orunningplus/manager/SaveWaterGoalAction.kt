package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

/**
 * Stores the daily drink-water goal the watch reports in the drink-water reminder of this device
 * (reminder type 2), creating that reminder when it does not exist yet.
 */
class SaveWaterGoalAction(private val macAddress: String, private val goal: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val remind = realm.query(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 2).find().firstOrNull()
        if (remind != null) {
            remind.threshold = goal
        } else {
            realm.copyToRealm(RemindModel().apply {
                bleMac = macAddress
                type = 2
                threshold = goal
            })
        }
    }
}
