package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2
import java.util.Date

/**
 * Stores the sleep of one night a KCT watch reported for [deviceInfo]: the result slots are the
 * year, month and day, the raw phases, and the timed phases (mode, beginTime, endTime in seconds).
 */
class SleepDataConsumer(private val deviceInfo: DeviceInfoModel) : Consumer<Array<Any>> {
    override fun accept(objects: Array<Any>) {
        val phases = objects.getOrNull(4) as? List<*> ?: return
        Logger2.log("sleep ${objects[0]}-${objects[1]}-${objects[2]} phases ${phases.size} (${deviceInfo.bleAddress})")
        for (item in phases) {
            val phase = item as? Map<*, *> ?: continue
            val begin = Date((phase["beginTime"] as Number).toLong() * 1000)
            val end = Date((phase["endTime"] as Number).toLong() * 1000)
            DataManager.saveSleepPeriod(begin, phase["mode"] as Int, end)
        }
    }
}
