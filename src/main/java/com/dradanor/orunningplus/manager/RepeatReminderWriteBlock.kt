/*
 * Writes a type-2 RemindModel for macAddress with a full start/end window, interval, repeat string
 * and enable flag, returning the ModelWriter.save result. Its q(w(...).a()) call uses the same
 * address and type-2 query as ReminderWriteBlock. This block sets every field, including end time,
 * repeat and a threshold of 0.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import app.reflect.ModelWriter
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

/**
 * Realm write block: create/update a repeat-reminder RemindModel.
 */
internal class RepeatReminderWriteBlock(
    private val macAddress: String,
    private val startHour: Int,
    private val startMin: Int,
    private val endHour: Int,
    private val endMin: Int,
    private val interval: Int,
    private val repeat: String,
    private val enable: Boolean
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        val model = RemindModel()
        (scope as MutableRealmImpl).q(
            scope.w(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 2).a()
        )
        model.bleMac = macAddress
        model.startHour = startHour
        model.startMinute = startMin
        model.endHour = endHour
        model.endMinute = endMin
        model.type = 2
        model.threshold = 0
        model.interval = interval
        model.repeat = repeat
        model.isOpen = enable
        model.isRemind = true
        return ModelWriter.save(scope, model)
    }
}
