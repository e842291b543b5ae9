/*
 * A Realm write block that looks up a subsection sleep record by device, time in seconds and sleep
 * mode. It inserts a new record when none is found, or else updates the mode and subTime of the
 * one found. The mode comes from an IntRef and is read when invoke runs, not when the block is
 * built.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class UpsertSleepTransaction(
    private val macAddress: String,
    private val date: Date,
    private val sleepMode: kotlin.jvm.internal.Ref.IntRef,
    private val subTime: Int,
    private val week: Int,
) : Function1<MutableRealm, Any> {

    override fun invoke(realm: MutableRealm): Any {
        // The four placeholders take the address, the time in seconds, sleepMode.element and true
        // for subsection; the result of b.g is cast to SleepModel?, and null leads to the insert
        // branch.
        val model: SleepModel? = androidx.health.connect.client.records.b.g(realm, SleepModel::class, "mac == $0 AND time == $1 AND sleepMode == $2 AND subsection == $3", macAddress, date.time / 1000,
                sleepMode.element, true
            ) as SleepModel?
        return if (model == null) {
            SleepModel().apply {
                mac = macAddress
                time = date.time / 1000
                this.week = this@UpsertSleepTransaction.week
                this.sleepMode = this@UpsertSleepTransaction.sleepMode.element
                this.subTime = this@UpsertSleepTransaction.subTime
                this.week = this@UpsertSleepTransaction.week
                this.subsection = true
            }.let { realm.copyToRealm(it) }
        } else {
            // mac and time stay as they are, since the query already matched them.
            model.sleepMode = sleepMode.element
            model.subTime = subTime
            Unit
        }
    }
}
