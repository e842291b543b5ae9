/*
 * Inserts a single-time reminder of the caller's type inside a Realm write and returns whatever
 * ModelWriter.insert gives back for it.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import app.reflect.ModelWriter

class CreateRemindRecord(
    private val macAddress: String,
    private val type: Int,
    private val enable: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val repeat: Ref.ObjectRef<String>
) : (MutableRealm) -> RemindModel {
    override fun invoke(realmWriteScope: MutableRealm): RemindModel {
        return ModelWriter.insert(realmWriteScope, RemindModel().apply {
            bleMac = macAddress
            // Unlike the interval reminders, remind stays false and only a start time is kept,
            // while end time, interval and threshold are all zero.
            remind = false
            type = this@CreateRemindRecord.type
            open = enable
            startHour = hour
            startMinute = minute
            endHour = 0
            endMinute = 0
            repeat = this@CreateRemindRecord.repeat.element ?: ""
            interval = 0
            threshold = 0
        })
    }
}
