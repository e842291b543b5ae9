/*
 * Writes a type-2 RemindModel for address with the start time, the period as interval and the
 * enable flag, returning the ModelWriter.save result. q is called on w(...).a() with the same
 * address and type 2 before the fields are filled.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import app.reflect.ModelWriter
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

/**
 * Realm write block: replace the type-2 reminder model of a device.
 */
internal class ReminderWriteBlock(
    private val startHour: Int,
    private val address: String,
    private val startMinute: Int,
    private val period: Int,
    private val isEnable: Boolean
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        val model = RemindModel()
        (scope as MutableRealmImpl).q(
            scope.w(
                RemindModel::class, "bleMac == $0 AND type == $1", address, 2
            ).a())
        model.bleMac = address
        model.isRemind = true
        model.type = 2
        model.isOpen = isEnable
        model.startHour = startHour
        model.startMinute = startMinute
        // endHour, endMinute, repeat and threshold are never assigned, so they keep RemindModel's
        // defaults.
        model.interval = period
        return ModelWriter.save(scope, model)
    }
}
