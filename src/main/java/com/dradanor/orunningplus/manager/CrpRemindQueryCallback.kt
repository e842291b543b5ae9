package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback
import com.caltenex.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import logging.Logger2

/**
 * Stores the reminder settings a CRP watch reports after connecting, as the reminders of this
 * device: sedentary (type 0), timed heart rate (type 1, interval in minutes, 0 is off) and
 * do-not-disturb (type 3, the period the watch answers for queryDoNotDistrubTime).
 */
class CrpRemindQueryCallback(private val macAddress: String) :
    CRPDeviceSedentaryReminderCallback,
    CRPDeviceTimingMeasureHeartRateCallback,
    CRPDevicePeriodTimeCallback {

    override fun onSedentaryReminder(enabled: Boolean) {
        Logger2.log("CRP 久坐提醒 $enabled")
        save(0) { it.open = enabled }
    }

    override fun onTimingMeasureHeartRate(interval: Int) {
        Logger2.log("CRP 定时心率 $interval")
        save(1) {
            it.open = interval > 0
            if (interval > 0) it.interval = interval
        }
    }

    override fun onPeriodTime(type: Int, info: CRPPeriodTimeInfo) {
        Logger2.log("CRP 勿扰时间 $type $info")
        save(3) {
            it.startHour = info.startHour
            it.startMinute = info.startMinute
            it.endHour = info.endHour
            it.endMinute = info.endMinute
            // A zero-length period means the watch has do-not-disturb off.
            it.open = info.startHour != info.endHour || info.startMinute != info.endMinute
        }
    }

    private fun save(type: Int, update: (RemindModel) -> Unit) {
        DatabaseHolder.db.writeBlocking {
            val remind = query(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, type).find().firstOrNull()
                ?: copyToRealm(RemindModel().apply {
                    bleMac = macAddress
                    remind = true
                    this.type = type
                })
            update(remind)
        }
    }
}
