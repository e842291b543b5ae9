/*
 * Builds the same record as InsertBloodPressureTransaction, with time in seconds and history set,
 * and writes it with copyToRealm, returning the managed object.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class SaveBloodPressureTransaction(
    private val sbp: Int,
    private val macAddress: String,
    private val dbp: Int,
    private val date: Date,
    private val week: Int,
) : Function1<MutableRealm, BPModel> {

    override fun invoke(realm: MutableRealm): BPModel {
        val pressureModel = BPModel().apply {
            mac = macAddress
            time = date.time / 1000
            sbp = this@SaveBloodPressureTransaction.sbp
            dbp = this@SaveBloodPressureTransaction.dbp
            week = this@SaveBloodPressureTransaction.week
            isHistory = true

        }
        // The copy is made without first looking for an existing record at the same time.
        return realm.copyToRealm(pressureModel)
    }
}
