/*
 * Replaces the sedentary reminder (type 2) for one address with a new RemindModel inside a Realm
 * write and returns the saved model. The switch and interval come from the TimeRangeConfig bytes:
 * byte 0 is the on flag, and bytes 1 and 2 form a big-endian interval in minutes.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.RemindModel
import config.TimeRangeConfig
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

internal class SedentaryRemindSaver(
    private val address: String,
    private val timeRange: TimeRangeConfig,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
) : (MutableRealm) -> RemindModel {

    /** The pointer watch's form: on/off and the interval in 30-minute steps. */
    constructor(address: String, isOpen: Boolean, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, step: Int) :
        this(address, TimeRangeConfig(byteArrayOf((if (isOpen) 1 else 0).toByte(), ((step * 30) shr 8).toByte(), (step * 30).toByte())),
            startHour, startMinute, endHour, endMinute)

    override fun invoke(scope: MutableRealm): RemindModel {
        scope.delete(scope.query<RemindModel>("bleMac == $0 AND type == $1", address, 2).first())

        val model = RemindModel().apply {
            bleMac = address
            remind = true
            type = 2
            val switchData = timeRange.data
            // Bytes are signed, so a first byte of 128 or more reads negative and counts as off.
            isOpen = switchData != null && switchData[0] > 0
            this.startHour = this@SedentaryRemindSaver.startHour
            this.startMinute = this@SedentaryRemindSaver.startMinute
            this.endHour = this@SedentaryRemindSaver.endHour
            this.endMinute = this@SedentaryRemindSaver.endMinute
            repeat = ""
            val intervalData = timeRange.data
            interval = if (intervalData == null) {
                0
            } else {
                // 间隔由第 2、3 字节（大端）组成，限制在 30 到 180 之间
                val value = ((intervalData[1].toInt() and 0xff) shl 8) or (intervalData[2].toInt() and 0xff)
                when {
                    value < 30 -> 30
                    value > 180 -> 180
                    else -> value
                }
            }
            threshold = 0
        }

        return ModelWriter.save(scope, model)
    }
}
