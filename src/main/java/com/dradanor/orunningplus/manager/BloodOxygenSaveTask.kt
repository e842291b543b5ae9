/*
 * Stores one blood-oxygen reading as a timestamped entity on the bound device. Each call first
 * advances the shared minute counter, then places a positive reading that many minutes after the
 * bean's date.
 */
package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import com.zaldevel.ble.bean.ContinuousBloodOxygenBean
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import kotlin.jvm.internal.Ref
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BloodOxygenSaveTask(private val timeCount: Ref.IntRef, private val bean: ContinuousBloodOxygenBean) {
  suspend fun save(v: Any) {
    // The counter advances even when the reading is skipped, so later readings keep their slots.
    // Because the step comes first, the earliest stored reading falls one frequency past the day
    // start.
    timeCount.element = timeCount.element + bean.bloodOxygenFrequency
    runCatching {
        if (v as Int > 0) {
            val timeToData =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)
            val calendar = Calendar.getInstance()
            calendar.time = timeToData
            // For example, with frequency 5 and the counter starting at 0, the first call gives
            // 00:05 and the second gives 00:10.
            calendar.add(Calendar.MINUTE, timeCount.element)
            val time = calendar.time
            DatabaseHolder.db.writeBlocking(
                BloodOxygenEntity(
                    v,
                    DateUtils.formatTime(time),
                    Logger2.getUserDataRepository().getDeviceInfo().bleAddress,
                    time
                )
            )
        }
    }
}
}
