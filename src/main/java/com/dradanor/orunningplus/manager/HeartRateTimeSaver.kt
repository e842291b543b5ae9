/*
 * Adds a running minute offset across calls in a shared IntRef and saves a heart-rate value
 * stamped at the bean's date plus that offset.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.ContinuousHeartRateBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class HeartRateTimeSaver(
    private val timeCount: Ref.IntRef,
    private val bean: ContinuousHeartRateBean
) {
    fun save(volume: Int) {

        // The offset grows on every call, even when volume is not positive. For example, with a
        // frequency of 5, three calls give 5, 10 and 15.
        timeCount.element = timeCount.element + bean.continuousHeartRateFrequency
        if (volume > 0) {
            // Only the day is parsed, so the timestamp is midnight in the default time zone plus
            // timeCount minutes. For example, 15 gives 00:15.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val parse = format.parse(bean.date)
            val temp = Calendar.getInstance()
            temp.time = parse
            temp.add(Calendar.MINUTE, timeCount.element)

            DataManager.saveIfChanged(volume,temp.time)
        }

    }
}
