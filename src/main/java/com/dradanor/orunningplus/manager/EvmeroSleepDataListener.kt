/*
 * Gathers sleep records from the Evmero protocol into two shared list holders. When reading
 * finishes, it schedules a DispatchRunnable on ConfigHolder.pool. Single-day precision records
 * build up in one list, and any other record replaces the other list's content. Only the precision
 * list goes to the runnable.
 */
package com.dradanor.orunningplus.manager

import com.obvelio.fundo.WatchFace.DispatchRunnable
import com.dradanor.orunningplus.utils.ConfigHolder
import com.evmero.protocol.listener.data.ISleepDataListener
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.SleepPrecisionData
import logging.Logger2
import java.util.Calendar
import kotlin.jvm.internal.Ref

class EvmeroSleepDataListener(
    private val isSingleDay: Boolean,
    private val precisionDataList: Ref.ObjectRef<MutableList<SleepPrecisionData>?>,
    private val sleepDataList: Ref.ObjectRef<MutableList<SleepData>?>,
    private val evmeroManager: EvmeroManager
) : ISleepDataListener {
    override fun onReadSleepComplete() {
        Logger2.log("输出睡眠读取结束￥" + precisionDataList.element?.size + "++" + sleepDataList.element?.size + " " + precisionDataList.element)
        // Stored on EvmeroManager as the time of the last completed read.
        evmeroManager.todayQueryLastTime = System.currentTimeMillis()
        ConfigHolder.pool.execute(
            DispatchRunnable(
                isSingleDay,
                precisionDataList,
                Ref.ObjectRef<Calendar?>().apply {
                    element=Calendar.getInstance()
                },
                Ref.ObjectRef<Calendar?>().apply {
                    element=Calendar.getInstance()
                }
            ), "syncSleepData"
        )
    }

    override fun onSleepDataChange(data: String?, sleepData: SleepData?) {
        Logger2.log("返回睡眠的数据：day==" + isSingleDay + "+" + data + " sleepData=" + sleepData?.date + "--" + sleepData?.sleepLine)
        // For a single-day read, a SleepPrecisionData is appended; if the holder's list is null,
        // the record is silently dropped.
        if (sleepData is SleepPrecisionData && isSingleDay) {
            precisionDataList.element?.add(sleepData)
        } else {
            // Clearing first means this list keeps only the latest record; sleepData must be
            // non-null here because of the !! on the next line.
            sleepDataList.element?.clear()
            sleepDataList.element?.add(sleepData!!)
        }
    }

    override fun onSleepProgress(progress: Float) {
    }

    override fun onSleepProgress(progress: Int) {
    }

    override fun onSleepProgressDetail(day: String?, progress: Int) {
    }
}
