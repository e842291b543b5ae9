package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

/**
 * Stores the pointer watch's timed heart-rate measuring (reminder type 1, one per address): on/off,
 * the time window, the repeat days and the interval, which the watch gives in 30-minute steps
 * above 30 (0 is every 30 minutes, 1 every 60, ...).
 */
class HeartRateRemindSaver(
    private val address: String,
    private val isOpen: Boolean,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val repeatDays: Ref.ObjectRef<String>,
    private val step: Int,
) : (MutableRealm) -> RemindModel {
    override fun invoke(realm: MutableRealm): RemindModel {
        realm.delete(realm.query<RemindModel>("bleMac == $0 AND type == $1", address, 1).find())
        return realm.copyToRealm(RemindModel().apply {
            bleMac = address
            remind = true
            type = 1
            open = this@HeartRateRemindSaver.isOpen
            startHour = this@HeartRateRemindSaver.startHour
            startMinute = this@HeartRateRemindSaver.startMinute
            endHour = this@HeartRateRemindSaver.endHour
            endMinute = this@HeartRateRemindSaver.endMinute
            repeat = this@HeartRateRemindSaver.repeatDays.element ?: ""
            interval = step * 30 + 30
            threshold = 0
        })
    }
}
