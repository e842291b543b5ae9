/*
 * Realm write block that creates a RemindModel for a device MAC from the type, on/off state, start
 * time and repeat string. It sets remind to false, zeroes the end time, interval and threshold,
 * and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.Ref

class RemindInsertBlock(
    private val macAddress: String,
    private val type: Int,
    private val enable: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val repeat: Ref.ObjectRef<String>) : (io.realm.kotlin.MutableRealm) -> RemindModel {
    override fun invoke(realm: io.realm.kotlin.MutableRealm): RemindModel {
        return realm.copyToRealm(RemindModel().apply {
            bleMac = macAddress
            this.remind = false
            type = this@RemindInsertBlock.type
            isOpen = enable
            startHour = this@RemindInsertBlock.hour
            startMinute = this@RemindInsertBlock.minute
            endHour = 0
            endMinute = 0
            // The repeat value is read from the ObjectRef when the block runs, not when it is
            // built, so a change made to the ref before the write is picked up.
            repeat = this@RemindInsertBlock.repeat.element
            interval = 0
            threshold = 0
        })
    }
}
