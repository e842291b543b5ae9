/*
 * Inserts one type-8 reminder for the given address inside a Realm write and returns whatever
 * ModelWriter.insert gives back for it.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import config.HealthRemindConfig
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class CreateRemindModel(
    private val address: String,
    private val config: HealthRemindConfig,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val interval: Int
) : (MutableRealm) -> RemindModel {
    override fun invoke(realmWriteScope: MutableRealm): RemindModel {
        return ModelWriter.insert(realmWriteScope, RemindModel().apply {
            bleMac = address
            remind = true
            type = 8
            // Enabled only when the first config data value is positive: 1 gives true, while 0, a
            // negative value or null data gives false.
            open = (config.data?.get(0)?.toInt() ?: 0) > 0
            startHour = this@CreateRemindModel.startHour
            startMinute = this@CreateRemindModel.startMinute
            endHour = this@CreateRemindModel.endHour
            endMinute = this@CreateRemindModel.endMinute
            repeat = ""
            interval = this@CreateRemindModel.interval
            threshold = 0
        })
    }
}
