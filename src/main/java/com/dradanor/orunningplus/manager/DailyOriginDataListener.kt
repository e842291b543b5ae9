/*
 * Receives the origin data the Evmero watch sends while the day's records are read. Each
 * five-minute record has its time parsed from the record's text and its heart rate handed to
 * DataManager, plus blood pressure when the record has both values. Half-hour records are only
 * logged, and the progress callbacks do nothing. Once the read completes, the manager's
 * todayQueryLastTime is stamped and three events are posted.
 */
package com.dradanor.orunningplus.manager

import com.evmero.protocol.listener.data.IOriginDataListener
import com.evmero.protocol.model.datas.OriginData
import com.evmero.protocol.model.datas.OriginHalfHourData
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

/**
 * Stores the day's five-minute origin records the Evmero watch sends (heart rate and blood
 * pressure), then tells the screens that the home-screen sync has ended.
 */
class DailyOriginDataListener(private val manager: EvmeroManager) : IOriginDataListener {

    override fun onReadOriginProgress(progress: Int) {
    }

    override fun onReadOriginProgress(progress: Float) {
    }

    override fun onReadOriginProgressDetail(day: Int, date: String?, allPackage: Int, currentPackage: Int) {
    }

    override fun onOringinFiveMinuteDataChange(data: OriginData?) {
        if (data == null) {
            return
        }
        // The record time reads "TimeData [yyyy-MM-dd HH:mm:ss]".
        val date = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse("" + data.getmTime())
        DataManager.saveIfChanged(data.rateValue, date)
        // A record with either value at zero stores only its heart rate.
        if (data.highValue > 0 && data.lowValue > 0) {
            DataManager.saveHistoryBloodPressure(
                data.highValue, data.lowValue, androidx.health.connect.client.records.b.h(), date
            )
        }
    }

    override fun onOringinHalfHourDataChange(data: OriginHalfHourData?) {
        Logger2.log("日常半小时数据：$data")
    }

    override fun onReadOriginComplete() {
        // The time is set before the events are posted, so anything handling those events already
        // sees the new value.
        manager.todayQueryLastTime = System.currentTimeMillis()
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_HR"))
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BP"))
        EventBus.getDefault().post(EventMessage("evmero_data_synchronization_end"))
    }
}
