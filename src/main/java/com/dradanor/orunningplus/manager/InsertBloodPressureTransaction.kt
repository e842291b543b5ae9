/*
 * A Realm write block that builds one blood pressure record from the constructor values, marks it
 * as history, copies it into the realm and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class InsertBloodPressureTransaction(
    private val sbp: Int,
    private val macAddress: String,
    private val dbp: Int,
    private val date: Date,
    private val week: Int,
) : Function1<MutableRealm, BPModel> {

    override fun invoke(realm: MutableRealm): BPModel {
        return BPModel().apply {
            mac = macAddress
            // Time is kept in whole seconds, so 1,700,000,000,999 ms becomes 1,700,000,000 by
            // integer division.
            time = date.time / 1000
            sbp = this@InsertBloodPressureTransaction.sbp
            dbp = this@InsertBloodPressureTransaction.dbp
            week = this@InsertBloodPressureTransaction.week
            isHistory = true
        }.let { realm.copyToRealm(it) }
    }
}
