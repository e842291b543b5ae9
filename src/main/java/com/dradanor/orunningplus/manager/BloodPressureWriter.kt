/*
 * Inserts one non-history blood-pressure record for a device inside the caller's write transaction
 * and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm
import java.util.Date

// BP 写入器
class BloodPressureWriter(
    private val hightBp: Int,
    private val macAddress: String,
    private val lowBp: Int,
    private val date: Date,
    private val week: Int
) : (MutableRealm) -> BPModel {

    override fun invoke(realm: MutableRealm): BPModel {
        val m = BPModel()
        m.mac = macAddress
        // Stored in whole seconds, so 1700000000123 ms truncates to 1700000000.
        m.time = date.time / 1000
        m.sbp = hightBp
        m.dbp = lowBp
        m.week = week
        m.isHistory = false
        return realm.copyToRealm(m)
    }
}
