/*
 * Write block that writes one new type-3 RemindModel for a device inside the given MutableRealm
 * and returns the result of ModelWriter.write. Only isOpen and the start and end times come from
 * the caller.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class RemindCreateBlock(
    private val macAddress: String,
    private val enable: Boolean,
    private val startHour: Int,
    private val startMin: Int,
    private val endHour: Int,
    private val endMin: Int
) : (MutableRealm) -> RemindModel? {
    override fun invoke(scope: MutableRealm): RemindModel? {
        // The scope must be a MutableRealmImpl, or this cast throws ClassCastException.
        val realm = scope as MutableRealmImpl

        // remove the device's existing type-3 reminders before writing the new one
        realm.q(realm.w(RemindModel::class, "bleMac == $0 AND type == $1",
            macAddress,3).a())
        return ModelWriter.write(scope, RemindModel().apply {
            bleMac = macAddress
            // remind is always true, repeat is empty, and interval and threshold are 0 for this
            // reminder type.
            remind = true
            type = 3
            isOpen = enable
            // The this@RemindCreateBlock qualifier is needed because startHour and endHour also
            // name RemindModel properties inside apply; startMin and endMin differ from
            // startMinute and endMinute.
            startHour = this@RemindCreateBlock.startHour
            startMinute = startMin
            endHour = this@RemindCreateBlock.endHour
            endMinute = endMin
            repeat = ""
            interval = 0
            threshold = 0
        })
    }
}
