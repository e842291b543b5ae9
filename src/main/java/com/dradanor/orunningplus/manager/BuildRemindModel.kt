/*
 * Removes stored type-1 RemindModel rows whose bleMac matches the b.h() value, then returns a
 * fresh type-1 reminder filled from the constructor arguments.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * The repeat text is held in a Ref and read only when the block runs, so any change to its element
 * before then is picked up, and a null element becomes an empty string.
 */
class BuildRemindModel(
    private val bleAddress: String,
    private val isOpen: Boolean,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val repeat: Ref.ObjectRef<String?>,
    private val interval: Int
) : (MutableRealm) -> RemindModel {
    /**
     * Fixed at 100 and copied into every model this block builds.
     */
    private val threshold: Int = 100

    override fun invoke(realmWriteScope: MutableRealm): RemindModel {
        // Clears the current device's type-1 reminders before building the new one
        realmWriteScope.delete(
            realmWriteScope.query(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                androidx.health.connect.client.records.b.h(),
                1
            ).find()
        )
        // The new model is returned without being inserted here, so storing it is left to whoever
        // receives it.
        return RemindModel().apply {
            bleMac = bleAddress
            remind = true
            type = 1
            open = this@BuildRemindModel.isOpen
            startHour = this@BuildRemindModel.startHour
            startMinute = this@BuildRemindModel.startMinute
            endHour = this@BuildRemindModel.endHour
            endMinute = this@BuildRemindModel.endMinute
            repeat = this@BuildRemindModel.repeat.element ?: ""
            interval = this@BuildRemindModel.interval
            threshold = this@BuildRemindModel.threshold
        }
    }
}
