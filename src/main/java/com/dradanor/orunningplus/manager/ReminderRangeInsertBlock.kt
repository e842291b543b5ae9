/*
 * Realm write block that stores a RemindModel of type 3 with remind true, an empty repeat string
 * and the given start and end times. The on state comes from the config's payload; interval and
 * threshold are zeroed, and the managed copy is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import config.DoNotDisturbConfig

class ReminderRangeInsertBlock(
    private val address: String,
    private val it: DoNotDisturbConfig,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int) : (io.realm.kotlin.MutableRealm) -> RemindModel {

    override fun invoke(realm: io.realm.kotlin.MutableRealm): RemindModel {
        return realm.copyToRealm(RemindModel().apply {
            bleMac = address
            this.remind = true
            type = 3
            // isOpen is true only when a payload exists and its first byte is positive. Bytes are
            // signed, so 0x80 and above read as negative and give false, as does 0.
            isOpen = it.payload.let { bytes -> bytes != null && bytes[0].toInt() > 0 }
            repeat = ""
            startHour = this@ReminderRangeInsertBlock.startHour
            startMinute = this@ReminderRangeInsertBlock.startMinute
            endHour = this@ReminderRangeInsertBlock.endHour
            endMinute = this@ReminderRangeInsertBlock.endMinute
            interval = 0
            threshold = 0
        })
    }
}
