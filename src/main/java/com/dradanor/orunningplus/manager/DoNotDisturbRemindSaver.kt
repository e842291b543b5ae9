/*
 * Replaces the do-not-disturb reminder (type 3) for one device address with a fresh RemindModel
 * built from a watch bean, inside a Realm write.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.RemindModel
import com.zaldevel.ble.bean.DoNotDisturbModeBean
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

internal class DoNotDisturbRemindSaver(private val macAddress: String, private val bean: DoNotDisturbModeBean) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        // Only the first matching type-3 row is deleted, so each call removes one old reminder
        // before the new one is saved.
        scope.delete(scope.query<RemindModel>("bleMac == $0 AND type == $1", macAddress, 3).first())

        RemindModel().apply {
            bleMac = macAddress
            remind = true
            type = 3
            isOpen = bean.isSwitch
            startHour = bean.startTime.hour
            startMinute = bean.startTime.minuter
            endHour = bean.endTime.hour
            endMinute = bean.endTime.minuter
            repeat = ""
            interval = 0
            threshold = 0
            ModelWriter.save(scope, this)
        }
    }
}
