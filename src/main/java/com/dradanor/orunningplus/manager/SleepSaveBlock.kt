/*
 * Realm write block that inserts a sleep row with the given subTime. It skips the insert when a
 * row with the same MAC, start second, sleep mode and subTime already exists.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

class SleepSaveBlock(
    private val macAddress: String,
    private val date: Date,
    private val sleepMode: Ref.IntRef,
    private val subTime: Int,
    private val week: Int
) : (MutableRealm) -> Unit {
    override fun invoke(realmModel: MutableRealm) {
        // Times are whole seconds: date.time / 1000 truncates, so 1500 ms and 1999 ms both give 1.
        val query = realmModel.query<SleepModel>(
            "mac == $0 AND time == $1 AND sleepMode == $2 AND subTime == $3 AND subsection == true",
            macAddress, date.time / 1000, sleepMode.element, subTime
        ).find()
        if (query.isEmpty()) {
            realmModel.copyToRealm(SleepModel().apply {
                mac = macAddress
                time = date.time / 1000
                week = this@SleepSaveBlock.week
                subsection = true
                subTime = this@SleepSaveBlock.subTime
                // The IntRef is read at write time, not when the block was built.
                sleepMode = this@SleepSaveBlock.sleepMode.element
            })
        }
    }
}
