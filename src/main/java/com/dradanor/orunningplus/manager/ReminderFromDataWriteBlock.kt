/*
 * Saves a type-0 RemindModel for address with the given time window and interval, a threshold of 0
 * and an empty repeat. It takes isOpen from config.data and returns the ModelWriter.save result.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import config.SitRemindConfig

/**
 * Realm write block: create a stand-up reminder db model from a parsed device config.
 */
internal class ReminderFromDataWriteBlock(
    private val address: String,
    private val config: SitRemindConfig,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val interval: Int
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        val model = RemindModel()
        model.bleMac = address
        model.isRemind = true
        model.type = 0
        val enable = config.data
        // Only the first byte counts, read as unsigned: 0x01 gives 1 and opens the reminder, while
        // 0xFF gives 255 and leaves it closed. Null data means closed, and an empty non-null array
        // throws.
        model.isOpen = enable != null && (enable[0].toInt() and 255) == 1
        model.repeat = ""
        model.startHour = startHour
        model.startMinute = startMinute
        model.endHour = endHour
        model.endMinute = endMinute
        model.interval = interval
        model.threshold = 0
        return ModelWriter.save(scope, model)
    }
}
