/*
 * Stores a type-1 RemindModel for macAddress whose only varying field is isOpen, taken from
 * bean.mode. The scope first gets q on w(...).a() for the same address and type 1. The new model
 * is then saved and its result discarded.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zaldevel.ble.bean.HeartRateMonitorBean
import app.reflect.ModelWriter
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

/**
 * Realm write block: create/update auto HR measurement remind model.
 */
internal class HeartRateReminderWriteBlock(
    private val macAddress: String,
    private val bean: HeartRateMonitorBean
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        (scope as MutableRealmImpl).q(
            scope.w(
                RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 1
            ).a()
        )
        ModelWriter.save(
            scope, RemindModel().apply {
                bleMac = macAddress
                isRemind = true
                type = 1
                // A mode of 0 gives an open reminder; any other value, such as 1, gives a closed
                // one.
                isOpen = bean.mode == 0
                startHour = 0
                startMinute = 0
                endHour = 0
                endMinute = 0
                repeat = ""
                interval = 0
                threshold = 0
            }
        )
    }
}
