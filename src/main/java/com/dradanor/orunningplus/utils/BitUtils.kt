/*
 * One class serves as several device callbacks and also carries static bit helpers. Raw bytes from
 * the connection go to the connection log, and blood-oxygen readings from single, timed,
 * continuous and history callbacks are written as BloodOxygenEntity rows. Dial file-transfer
 * progress and its outcome are sent on the EventBus, ECG results are only logged, and connection
 * phases are screened as a predicate. The callbacks keep no per-instance state, so each of the
 * companion's separate instances behaves the same.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.res.AssetManager
import android.media.AudioManager
import android.util.Log
import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener
import com.caltenex.ble.conn.listener.CRPFileTransListener
import com.dradanor.orunningplus.manager.BloodOxygenEntity
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
import com.evmero.protocol.listener.data.IECGReadDataListener
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDiagnosis
import connection.ConnectionPhase
import app.db.DatabaseHolder
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import org.greenrobot.eventbus.EventBus
import functions.Consumer2
import io.reactivex.rxjava3.functions.Predicate
import java.io.IOException
import java.util.Calendar
import java.util.Date
import logging.Logger2
import event.EventMessage
import logging.ConnectionLog
import logging.LogHolder

class BitUtils() : Consumer2<ByteArray>, OnItemSelectedListener, CRPBloodOxygenChangeListener, CRPFileTransListener,
    IECGReadDataListener, Predicate<ConnectionPhase> {

    /**
     * Builds the object through the no-argument constructor first. None of the companion instances
     * uses this constructor, so they never touch the Context.
     */
    constructor(context: Context) : this() {
        val audioManager = context.getSystemService("audio") as AudioManager?
        val assets: AssetManager = context.assets
        try {
            assets.openFd("music/dd5.mp3")
        } catch (e: IOException) {
            Log.e("TAG", "error" + e.message)
        }
    }

    companion object {
        @JvmStatic
        fun isFlagSet(n: Int, bit: Int): Boolean {
            // If the bit is N, we check mask 2^N.
            return (n and intArrayOf(1, 2, 4, 8, 16, 32, 64)[bit]) > 0
        }

        @JvmStatic
        fun setFlag(n: Int, bit: Int, `val`: Boolean): Int {
            return when {
                `val` -> n and intArrayOf(1, 2, 4, 8, 16, 32, 64)[bit].inv() or (intArrayOf(
                    1,
                    2,
                    4,
                    8,
                    16,
                    32,
                    64
                )[bit] and intArrayOf(1, 2, 4, 8, 16, 32, 64)[bit])
                else -> n and intArrayOf(1, 2, 4, 8, 16, 32, 64)[bit].inv() or (0 and intArrayOf(
                    1,
                    2,
                    4,
                    8,
                    16,
                    32,
                    64
                )[bit])
            }
        }

        @JvmField
        var sInstance: BitUtils? = null

        @JvmField
        val BYTES_CONSUMER = BitUtils()

        @JvmField
        val ITEM_SELECTED_LISTENER = BitUtils()

        @JvmField
        val BLOOD_OXYGEN_LISTENER = BitUtils()

        @JvmField
        val FILE_TRANS_LISTENER = BitUtils()

        @JvmField
        val ECG_READ_LISTENER = BitUtils()

        @JvmField
        val CONNECTED_FILTER = BitUtils()

        @JvmField
        val DEFAULT_INSTANCE = BitUtils()

        // The instance BloodPressureListener.onContinueState names.
        @JvmField
        val INSTANCE = BitUtils()
    }

    override fun accept(t: ByteArray) {
        // The tag is set before the debug call, so the line is logged under it.
        LogHolder.instance.setTag("Fc#FcConnection")
        ConnectionLog.debug(io.reactivex.internal.util.p_2.f(t))
    }

    override fun onBloodOxygen(bloodOxygen: Int) {
        // Only 1 to 254 is stored. Zero, negatives and 255 are dropped without a record.
        if (bloodOxygen in 1..254) {
            val userId = androidx.health.connect.client.records.b.h()
            if (bloodOxygen > 0) {
                DatabaseHolder.db.writeBlocking(BloodOxygenEntity(userId, bloodOxygen))
            }
        }
    }

    override fun onContinueBloodOxygen(crpBloodOxygenInfo: CRPBloodOxygenInfo?) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("onContinueBloodOxygen $crpBloodOxygenInfo")
        val currentDate = Date()
        // The hour, minute and second are zeroed but the milliseconds are not. The division by
        // 1000 below drops the leftover milliseconds, so the base is whole seconds at local
        // midnight.
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        var i = 0
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startOfDay = calendar.time
        val deviceStartTime = startOfDay.time / 1000
        val list: MutableList<Int>? = crpBloodOxygenInfo?.list
        if (list != null) {
            // The n-th value is stored n half-hours after the start of the day.
            for (bloodOxygen in list) {
                // i is raised before use, so the first value falls at 00:30, not 00:00. The third
                // value gives i = 3, which is midnight + 5400 s = 01:30.
                i++
                val recordTime = deviceStartTime + (i * 60 * 30)
                val dateMillis = recordTime * 1000L
                val bloodDate = Date(dateMillis)
                // A value of zero or less is skipped but still uses up its half-hour slot, so
                // later values keep their times. A null info or list stores nothing.
                if (bloodOxygen > 0) {
                    val userId = androidx.health.connect.client.records.b.h()
                    val dateTime = DateUtils.toDateTime(bloodDate)
                    DatabaseHolder.db.writeBlocking(BloodOxygenEntity(
                        bloodOxygen,
                        dateTime,
                        userId, bloodDate
                    ))
                }
            }
        }
    }

    override fun onContinueState(b: Boolean) {
        LogConfig.LINE_SEPARATOR
        androidx.health.connect.client.records.b.x("CRPBloodOxygenChangeListener onContinueState ", b)
    }

    override fun onError(code: Int) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("onError: $code")
        // Failure and completion both post DIAL_SEND_END. Subscribers tell them apart only by the
        // false or true flag.
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
    }

    override fun onHistoryBloodOxygen(list: List<CRPHistoryBloodOxygenInfo>?) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("onHistoryBloodOxygen " + list?.size)
        // Unlike the live callbacks, history entries are written with no range check on bo. A null
        // list writes nothing.
        list?.forEach { info ->
            val bo = info.bo
            val date = info.date
            val userId = androidx.health.connect.client.records.b.h()
            val dateTime = DateUtils.toDateTime(date)
            DatabaseHolder.db.writeBlocking(BloodOxygenEntity(bo, dateTime, userId, date))
        }
    }

    override fun onItemSelected(index: Int) {}
    /**
     * Uses the same 1 to 254 filter and the same two-argument entity as onBloodOxygen.
     */
    override fun onTimingMeasure(bloodOxygen: Int) {
        LogConfig.LINE_SEPARATOR
        androidx.health.connect.client.records.b.t("onTimingMeasure ", bloodOxygen)
        if (bloodOxygen in 1..254) {
            val userId = androidx.health.connect.client.records.b.h()
            if (bloodOxygen > 0) {
                DatabaseHolder.db.writeBlocking(BloodOxygenEntity(userId, bloodOxygen))
            }
        }
    }

    override fun onTransCompleted() {
        LogConfig.LINE_SEPARATOR
        Logger2.log("onTransCompleted")
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))
    }

    override fun onTransProgressChanged(progress: Int) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("onTransProgressChanged: $progress")
        // Each progress value is forwarded as is under DIAL_SEND_PROGRESS. Nothing is posted when
        // the transfer starts.
        EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", progress))
    }

    override fun onTransProgressStarting() {
        LogConfig.LINE_SEPARATOR
        Logger2.log("onTransProgressStarting")
    }

    override fun readDataFinish(resultList: MutableList<EcgDetectResult>) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("读取ECG 数据完成：$resultList")
        // Each element is logged with its index, and the index runs straight into the element text
        // with no separator.
        for (i in resultList.indices) {
            LogConfig.LINE_SEPARATOR
            Logger2.log("ECG $i${resultList[i]}")
        }
    }

    override fun readDiagnosisDataFinish(resultList: MutableList<EcgDiagnosis>) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("读取ECG 数据完成：$resultList")
        for (i in resultList.indices) {
            LogConfig.LINE_SEPARATOR
            Logger2.log("ECG $i${resultList[i]}")
        }
    }

    /**
     * Enum comparison uses declaration order. Any phase declared before PRE_CONNECTED throws. Of
     * the rest, only CONNECTED passes, and other phases return false. If this predicate is used in
     * an RxJava filter, the throw ends the stream with an error.
     */
    override fun test(phase: ConnectionPhase): Boolean {
        if (phase < ConnectionPhase.PRE_CONNECTED) {
            throw IllegalStateException()
        }
        return phase == ConnectionPhase.CONNECTED
    }
}
