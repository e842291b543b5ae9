/*
 * Realm write block that inserts one sleep row for a device unless a matching one exists. subTime
 * is fixed at 1 and subsection is always true.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

class SleepInsertBlock(
    val macAddress: String,
    val date: Date,
    val endDate: Date,
    val sleepMode: Ref.IntRef,
    val week: Int
) : (MutableRealm) -> Unit {
    val subTime = 1

    override fun invoke(realmModel: MutableRealm) {
        // time == $1 AND time < $2 can only match when the start lies before endDate; with start
        // 1000 s and end 900 s nothing matches, so a row is inserted.
        realmModel.query<SleepModel>(
            "mac == $0 AND time == $1 AND time < $2 AND sleepMode == $3 AND subTime == $4 AND subsection == $5",
            macAddress,
            date.time / 1000,
            endDate.time / 1000,
            sleepMode.element,
            subTime,
            true
        ).find().let { result ->
            if (result.isEmpty()) {
                // The new row carries the same sleepMode that the duplicate check filtered
                // on.
                realmModel.copyToRealm(SleepModel().apply {
                    mac = macAddress
                    time = date.time / 1000
                    week = this@SleepInsertBlock.week
                    // element is read when the block runs, so the value stored is whatever the
                    // shared IntRef holds at that moment.
                    sleepMode = this@SleepInsertBlock.sleepMode.element
                    subsection = true
                    subTime = this@SleepInsertBlock.subTime
                })
            }
        }
    }
}
