/*
 * Turns the callbacks of the watch connection library into local state. Readings are written to
 * the database through DataManager and database write blocks, and changes are posted on EventBus
 * for subscribers. Shared fields live on the CRPManager passed in, so later callbacks read what
 * earlier ones wrote there, such as lastStepTime, pageIndex, the dial fields and the step and
 * calorie baselines. Training data is fetched in a chain: a finished heart rate measurement asks
 * for the training history, each history entry asks for its training by id, and each training that
 * arrives is saved as a sport record. Firmware upgrade callbacks report progress and clear the
 * manager's upgrading flag when the upgrade completes or fails.
 */
package com.dradanor.orunningplus.manager

import android.util.Log
import org.greenrobot.eventbus.EventBus
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo
import com.caltenex.ble.conn.bean.CRPSifliSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPStepInfo
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo
import com.caltenex.ble.conn.callback.CRPAlarmCallback
import com.caltenex.ble.conn.callback.CRPAvailableStorageCallback
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback
import com.caltenex.ble.conn.callback.CRPJieliWatchFaceCallback
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.caltenex.ble.conn.listener.CRPCameraOperationListener
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener
import com.caltenex.ble.conn.listener.CRPStepChangeListener
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.utils.EventKeys
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.queryList
import app.db.DatabaseHolder as DatabaseProvider
import event.EventMessage
import io.realm.kotlin.query.Sort
import java.util.Calendar
import java.util.Date
import logging.Logger2 as Logger

/**
 * Holds no state of its own: every value that must outlive a single callback is stored on
 * deviceManager.
 */
class CrpEventCallback(val deviceManager: CRPManager) :
    CRPCameraOperationListener,
    CRPDeviceBatteryListener,
    CRPTrainingChangeListener,
    CRPJieliWatchFaceCallback,
    CRPAvailableStorageCallback,
    CRPHeartRateChangeListener,
    CRPStepChangeListener,
    CRPDeviceSupportWatchFaceCallback,
    CRPAlarmCallback,
    CRPBleFirmwareUpgradeListener {


    override fun onSubscribe(p0: Boolean) {
        run {
            Logger.debug("CRP onSubscribe $p0")
        }
    }

    override fun onDeviceBattery(p0: Int) {
        run {
            Logger.debug("CRP onDeviceBattery== $p0")
        }

        // Only levels below 101 are stored on the device row and posted. The event is sticky, so a
        // subscriber that registers later still receives the last level.
        if (p0 < 101) {
            val deviceModel = UserManager.loadDeviceInfo()
            DatabaseProvider.db.writeBlocking(
                DeviceInfoUpdateBlock(deviceModel, p0)
            )
            EventBus.getDefault().postSticky(
                EventMessage(
                    "UPDATE_TYPE_BATTERY",
                    p0
                )
            )
        }
        // The subscription is renewed after every report, whether or not the level was kept.
        deviceManager.bleConnection?.subscribeDeviceBattery()
    }

    override fun onSupportWatchFace(p0: CRPSupportWatchFaceInfo) {

        Log.d("", "输出CRPSupportWatchFaceInfo=: $p0")
        deviceManager.run {
            dialList = p0.supportWatchFaceList
            // Only the first entry of the support list decides whether the sticky support event is
            // posted; a first value of 0 or less posts nothing.
            if (dialList[0] > 0) {
                EventBus.getDefault().postSticky(EventMessage("DIAL_CRP_SUPPORT"))
            }
        }
    }

    /**
     * Only logged; unlike the other support callbacks it leaves dialList untouched.
     */
    override fun onSifliSupportWatchFace(p0: CRPSifliSupportWatchFaceInfo) {
        Log.d("", "CRPSifliSupportWatchFaceInfo: $p0")
    }

    override fun onJieliSupportWatchFace(p0: CRPJieliSupportWatchFaceInfo?) {

        Log.d("", "输出CRPJieliSupportWatchFaceInfo: $p0")
        deviceManager.run {
            dialList = p0?.supportTypeList!!
            if (dialList[0] > 0) {
                EventBus.getDefault().postSticky(EventMessage("DIAL_CRP_SUPPORT"))
                // Unlike onSupportWatchFace, this path also calls queryDialList with 1 after
                // posting the support event.
                queryDialList(1)

            }
        }
    }

    override fun onJieliDownloadWatchFaceList(p0: List<CRPJieliWatchFaceInfo?>?) {
        Log.d("", "输出onSupportWatchFace: $p0")
    }

    override fun onTakePhoto() {
        // No state is kept here; the shutter press is handed straight to the manager.
        deviceManager.remotelyPhotographed()
    }

    override fun onExitCamera() {
        // Posted without sticky, so only subscribers registered at this moment learn that the
        // camera was closed.
        EventBus.getDefault().post(EventMessage(EventKeys.CAMERA, "END_CAMERA"))
    }

    override fun onAlarmList(p0: MutableList<CRPAlarmInfo>) {
        p0.forEach {
            Log.d("输出requestAlarm", it.toString())
        }

        // Each alarm becomes a map with repeat, enable, hour, minute and type keys, type always 0,
        // and the whole list goes to DataManager.saveAlarmList in one call.
        val alarmList = ArrayList<HashMap<String, Any>>()
        p0.forEach {
            val repeatMode = it.repeatMode
            val map = HashMap<String, Any>()
            // Turns the repeat bit mask into seven "0"/"1" day flags
            fun reRepeatMode(): String {
                // Bits are taken from the highest, 64, down to 1, and bit 2^k sets reArr[k]. A
                // code of 65 sets reArr[6], then reArr[0], and gives "1000001".
                var code = it.repeatMode

                val reArr = arrayOf(0, 0, 0, 0, 0, 0, 0)

                var index = 0
                while (code != 0) {
                    if (code >= 64) {
                        code -= 64
                        reArr[6] = 1
                    } else if (code >= 32) {
                        code -= 32
                        reArr[5] = 1
                    } else if (code >= 16) {
                        code -= 16
                        reArr[4] = 1
                    } else if (code >= 8) {
                        code -= 8
                        reArr[3] = 1
                    } else if (code >= 4) {
                        code -= 4
                        reArr[2] = 1
                    } else if (code >= 2) {
                        code -= 2
                        reArr[1] = 1
                    } else if (code >= 1) {
                        code -= 1
                        reArr[0] = 1
                    }
                    // The counter ends the loop after eight passes. A negative code matches no
                    // branch and would loop forever without it. A code of 128 or more keeps taking
                    // 64 until zero or the guard stops it.
                    if (++index > 7) {
                        run {
                            Logger.debug("reRepeatMode: 解析错误    code  $code")
                        }
                        break
                    }
                }

                // Index 0 is written first, so position i of the string stands for bit 2^i.
                var returnStr = ""
                for (i in 0 until 7) {
                    returnStr += reArr[i].toString()
                }
                return returnStr
            }
            val repeat = reRepeatMode()
            map["repeat"] = repeat
            map["enable"] = it.isEnable
            map["hour"] = it.hour
            map["minute"] = it.minute
            map["type"] = 0

            alarmList.add(map)
        }
        DataManager.saveAlarmList(alarmList)
    }

    /**
     * Only logged; unlike onAlarmList nothing is saved.
     */
    override fun onNewAlarmList(p0: MutableList<CRPAlarmInfo>) {
        p0.forEach {
            Log.d("输出requestAlarmnew", it.toString())
        }
    }

    override fun onAvailableSize(p0: Int) {
        run { Logger.info("getDialList: CRPAvailableStorageCallback $p0") }
        deviceManager.run {
            availableSize = p0
            // Only a report of exactly 1280 is multiplied by 1024, giving 1310720; every other
            // value is kept as reported.
            if (availableSize == 1280) {
                availableSize *= 1024
            }
        }
    }


    override fun onHistoryHeartRate(p0: MutableList<CRPHeartRateInfo>?) {}

    override fun on24HourMeasureResult(p0: CRPHeartRateInfo) {
        val heartRateList = p0.heartRateList
        run {
            Logger.debug("on24HourMeasureResult $heartRateList")
        }
        if (heartRateList != null) {
            heartRateList.forEachIndexed { i, it ->
                if (it > 0) {
                    // one value every 5 minutes of the day
                    val index = i * 5
                    // The slot's minute is turned into a clock time and joined with today's date,
                    // so all slots are saved on the current day; entry 13, for instance, is minute
                    // 65. Readings of 0 or less are skipped.
                    val timeString = TimeUtils.minuteToTime(index)
                    val time = TimeUtils.parseDate(
                        TimeUtils.formatDate("yyyy-MM-dd", Date()) + " " + timeString,
                        "yyyy-MM-dd HH:mm"
                    )
                    if (time != null) {
                        run {
                            Logger.debug("saveHistoryHeartRate $it ${TimeUtils.formatDate("yyyy-MM-dd HH:mm", time)} ")
                        }
                        DataManager.saveIfChanged(it, time)
                    }
                }
            }
        }
    }

    override fun onMeasureComplete(type: CRPHistoryDynamicRateType, heartRateInfo: CRPHeartRateInfo) {

        if (heartRateInfo.heartRateList != null) {


            val hrList = heartRateInfo.heartRateList
            if (hrList != null) {
                // Unlike the 24-hour callback, only readings from 1 to 254 are saved; each slot is
                // again i * 5 minutes into today.
                hrList.forEachIndexed { i, it ->
                    if (it in 1..254) {

                        val index = i * 5
                        val timeString = TimeUtils.minuteToTime(index)
                        val dataString = TimeUtils.formatDate("yyyy-MM-dd", Date())
                        if (dataString.isNotEmpty()) {
                            val time = TimeUtils.parseDate(
                                "$dataString $timeString",
                                "yyyy-MM-dd HH:mm"
                            )
                            if (time != null) {
                                run {
                                    Logger.debug("saveHistoryHeartRate $it ${TimeUtils.formatDate("yyyy-MM-dd HH:mm", time)} ")
                                }

                                DataManager.saveIfChanged(it, time)
                            }
                        }
                    }
                }

            }
            // Runs only when the list is present. It starts the training chain, whose answer
            // arrives in onHistoryTrainingChange.
            deviceManager.bleConnection?.queryHistoryTraining()
        }
    }


    override fun onOnceMeasureComplete(p0: Int) {
        run {
            Logger.debug("onOnceMeasureComplete  $p0")
        }
        // Single readings outside 1..254 are logged but not stored.
        if (p0 in 1..254) {
            DataManager.saveHeartRate(p0)
        }
    }

    override fun onMovementMeasureResult(p0: MutableList<CRPMovementHeartRateInfo>) {
        val ble = UserManager.loadDeviceInfo().bleAddress
        deviceManager.run {
            // Reset for each list, so the duplicate check below only compares an entry with the
            // last entry saved from this same list.
            lastStepTime = 0
            p0.forEach {

                val type = it.type
                run {
                    Logger.debug(
                        "同步CRP运动 ${it.startTime}  ${it.endTime}  ${it.validTime}  ${it.distance} ${type}"
                    )
                }
                if (it.validTime == 0) {
                    run {
                        Logger.info("CRP无效运动数据")
                    }
                    // This return only leaves the current forEach entry, so the remaining
                    // entries of the list are still saved.
                    return@forEach
                }
                // An entry whose start time equals the last saved one is skipped. Entries skipped
                // for a zero validTime do not move lastStepTime.
                if (lastStepTime == it.startTime) {
                    run {
                        Logger.info("CRP无效运动数据")
                    }
                    return@forEach
                } else {
                    lastStepTime = it.startTime
                }

                val startTime = Date(it.startTime)
                val endTime = Date(it.endTime)


                // Heart rate rows of this device whose time, in seconds, lies between the
                // session's start and end. Each Calendar block returns the same value as Date.time
                // / 1000.
                val realmStepList = DatabaseProvider.db.query(
                    HeartRateModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    *arrayOf(
                        ble,
                        Calendar.getInstance().run {
                            time = startTime
                            time.time / 1000L
                        },
                        Calendar.getInstance().run {
                            time = endTime
                            time.time / 1000L // 将毫秒转换为秒，并转换为 Long 类型
                        }
                    )
                )
                    .queryList(Sort.ASCENDING)
                // Readings of 0 or less are ignored; with no positive reading, max and min fall
                // back to -1.
                val max = realmStepList.map {
                    it.hrValue
                }.filter {
                    it > 0
                }.maxOrNull() ?: -1
                val min = realmStepList.map {
                    it.hrValue
                }.filter {
                    it > 0
                }.minOrNull() ?: -1
                // An empty list averages to NaN, and NaN.toInt() is 0, so avg is 0 when no
                // positive reading exists.
                val avg = realmStepList.map {
                    it.hrValue
                }.filter {
                    it > 0
                }.average().toInt()
                // Pace is 3600 divided by (distance / validTime × 3.6). A distance of 5000 over a
                // validTime of 1500 gives 3.333 × 3.6 = 12, and 3600 / 12 = 300. A zero distance
                // with a positive validTime gives 0.
                val speed = if (it.distance > 0 || it.validTime <= 0) {
                    ((3600) / (it.distance.div(it.validTime.toDouble())
                        .times(3.6))).toInt()
                } else {
                    0
                }

                // Paces above 10000 are stored as 0. A distance of 1 over 100 gives 3600 / 0.036 =
                // 100000, so it becomes 0.
                val avgSpeed = if (speed > 10000) {
                    0
                } else {
                    speed
                }


                run {
                    Logger.debug(
                        "保存平均配速 $avgSpeed  ${it.distance}  ${it.validTime}"
                    )
                }

                // Movement records pass the start time as the first argument, while
                // onTrainingChange passes the end time. Distance is the reported value divided by
                // 1000.
                DataManager.saveSportRecord(
                    startTime,
                    type,
                    it.validTime.toLong(),
                    it.steps,
                    it.distance.toFloat() / 1000,
                    it.calories.toFloat(),
                    max,
                    min,
                    avg,
                    avgSpeed = avgSpeed
                )
            }
        }
    }

    override fun onHistoryTrainingChange(p0: List<CRPHistoryTrainingInfo>?) {

        run {
            Logger.debug("输出CRPHistoryTrainingInfo￥$p0")
        }
        // Each history entry triggers its own queryTraining, whose answer arrives in
        // onTrainingChange.
        p0?.forEach {
            deviceManager.bleConnection?.queryTraining(it.id)
        }
    }

    override fun onTrainingChange(p0: CRPTrainingInfo?) {
        run {
            Logger.debug("输出CRPHistoryTrainingInfo￥=$p0")
        }
        if (p0 == null) {
            run {
                Logger.info("CRP无效运动数据")
            }
            return
        }

        p0.endTime
        p0.distance
        p0.validTime
        p0.calories
        val type = p0.type
        run {
            Logger.debug("保存運動類型  ${p0.type}")
            Logger.debug("同步CRP运动 ${p0.startTime}  ${p0.endTime}  ${p0.validTime}  ${p0.distance} ${type}")
        }

        if (p0.validTime == 0) {
            run {
                Logger.info("CRP无效运动数据")
            }
            return
        }
        val startTime = Date(p0.startTime)
        val endTime = Date(p0.endTime)

        // Heart rate comes from the training's own hrList rather than from stored rows. Max and
        // min are -1 and avg is 0 when no value is positive.
        val hrList = p0.hrList
        val max = hrList.filter { it > 0 }.maxOrNull() ?: -1
        val min = hrList.filter { it > 0 }.minOrNull() ?: -1
        val avg = hrList.filter { it > 0 }.average().toInt()
        // Same pace formula and 10000 cut-off as in onMovementMeasureResult.
        val speed = if (p0.distance > 0 || p0.validTime <= 0)
            ((3600) / (p0.distance.div(p0.validTime.toDouble())
                .times(3.6))).toInt() else 0

        val avgSpeed = if (speed > 10000) {
            0
        } else {
            speed
        }


        run {
            Logger.debug(
                "保存平均配速 $avgSpeed  ${p0.distance}  ${p0.validTime} $avg"
            )
        }
        // The end time, not the start time, is passed as the first argument here.
        DataManager.saveSportRecord(
            endTime,
            type,
            p0.validTime.toLong(),
            p0.steps,
            p0.distance.toFloat() / 1000,
            p0.calories.toFloat(),
            max,
            min,
            avg,
            avgSpeed = avgSpeed
        )
    }

    override fun onRealtimeTrainingChange(p0: CRPTrainingRealtimeInfo?) {}

    override fun onHistoryStepChange(p0: CRPHistoryDay?, p1: CRPStepInfo?) {
        run {
            Logger.debug("onPastStepChange $p0 ${p1?.time}")
        }
        // A past day's total is stored as onStepChange stores today's: the day's other rows stay
        // and the day's last slot takes the rest of the total.
        if (p0 != null && p1 != null) {
            // p0.value counts days back from today, and the total is placed at the end of that
            // day.
            val timeDate = TimeUtils.getDayEnd(TimeUtils.daysBefore(p0.value.toInt(), Date()))
            // The day-end row itself is left out of the sum, so a repeated report for the same day
            // does not count its own earlier day-end share.
            val others = DataManager.queryStepsHistory(timeDate, true).filter { it.time != timeDate.time / 1000 }.sumOf { it.step }
            // Example: a total of 8000 with 6500 in the other rows stores 1500 at day end. If the
            // other rows already hold the total or more, no slot row is written, but saveStep
            // below still runs.
            if (p1.steps > others) {
                DataManager.saveStepData(timeDate, p1.steps - others, p1.distance / 1000f, p1.calories.toFloat())
            }
            // the day's total, as the month pages read it
            DataManager.saveStep(timeDate, p1.steps, p1.calories.toFloat(), p1.distance / 1000f)
        }
    }

    override fun onStepChange(p0: CRPStepInfo) {
        // Posted first, before anything is saved, on every step report.
        EventBus.getDefault().post(EventMessage("update_notifi"))


        p0.run {
            val timeDate = Date()
            // the day's running total, as the home ring and the day and month pages read it
            DataManager.saveStep(timeDate, steps, calories.toFloat(), distance / 1000f)
            // This writes the whole running total into the current time before the slot split
            // below is worked out.
            DataManager.saveStepData(
                timeDate,
                steps,
                distance / 1000f,
                calories.toFloat()
            )
            val thisMac = UserManager.loadDeviceInfo().bleAddress
            val time = TimeUtils.getTimeSlot(timeDate)

            // steps of the current slot are replaced, the other slots are summed up
            val allSteps = DataManager.queryStepsHistory(timeDate, true)
            var todayData = 0
            var timeToday = 0
            allSteps.onEach { stepModel: StepModel ->
                val time1 = stepModel.time
                // Rows are grouped by getTimeSlot. A stored row's time is in seconds, so it is
                // multiplied by 1000 before the comparison.
                if (time == TimeUtils.getTimeSlot(Date(time1 * 1000))) {
                    todayData = stepModel.step
                } else {
                    timeToday += stepModel.step
                }
            }
            // A non-zero current slot is removed through StepModelDeleteBlock before the new share
            // is written.
            if (todayData != 0) {
                DatabaseProvider.db.writeBlocking(
                    StepModelDeleteBlock(
                        thisMac,
                        timeDate
                    )
                )
            }

            // Example: a device total of 5000 with 4200 in the other slots writes 800. A result of
            // 0 or less writes nothing.
            val todayStep = steps - timeToday
            if (todayStep > 0) {
                DataManager.saveStepData(
                    timeDate,
                    todayStep,
                    distance / 1000f,
                    calories.toFloat()
                )
            }


            deviceManager.run {
                // The baselines are set only while they are 0, so the first non-zero step and
                // calorie counts stay fixed on the manager.
                if (retryCount == 0) retryCount = p0.steps
                if (sendIndex == 0) sendIndex = p0.calories
                // Each value is the increase since its baseline: steps first seen at 3000 and now
                // at 3450 give a pageSize of 450. Calories give failCount the same way.
                pageSize = p0.steps - retryCount
                failCount = p0.calories - sendIndex
                // Progress is posted only while the manager is syncing and steps have grown.
                // pageIndex carries the last live heart rate set in onMeasuring.
                if (syncing && pageSize > 0) {
                    EventBus.getDefault().post(
                        EventMessage(
                            "sportDateALLType",
                            SportDataAllInfo(
                                pageSize,
                                failCount,
                                0f,
                                deviceManager.pageIndex
                            )
                        )
                    )
                }
            }
        }

        run {
            Logger.debug("onPastStepChange $p0")
        }
    }

    override fun onMeasuring(p0: Int) {
        run {
            Logger.debug("onMeasuring  $p0")
        }
        if (p0 in 1..254) {
            // The live reading is kept on the manager, where onStepChange sends it along with the
            // sync progress.
            deviceManager.pageIndex = p0
            DataManager.saveHeartRate(p0)
        }
    }

    override fun onWatchFaceInfo(p0: CRPJieliWatchFaceInfo?) {
        run { Logger.info("getDialList: CRPJieliWatchFaceInfo $p0") }
        val version = p0?.apiVersion
        deviceManager.run {
            // The info's apiVersion and feature are stored on the manager, replacing any earlier
            // values.
            apiVersion = version!!
            feature = p0!!.feature
        }
    }

    override fun onUpgradeProgressStarting(p0: Boolean) {
        run {
            Logger.debug("updateFirmware: onUpgradeProgressStarting")
        }
    }

    override fun onFirmwareDownloadStarting() {
        run {
            Logger.debug("updateFirmware: onFirmwareDownloadStarting")
        }
    }

    override fun onFirmwareDownloadComplete() {
        run {
            Logger.debug("updateFirmware: onFirmwareDownloadComplete")
        }
    }

    override fun onUpgradeProgressChanged(p0: Int, p1: Float) {
        run {
            Logger.debug("updateFirmware: onUpgradeProgressChanged $p0 $p1:")
        }
        // Only the first number, p0, is posted as progress; p1 is only logged.
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", p0))
    }

    /**
     * Only logs: the manager's upgrading flag is left as it is and no end event is posted.
     */
    override fun onUpgradeAborted() {
        run {
            Logger.debug("updateFirmware: onUpgradeAborted")
        }
    }

    override fun onUpgradeCompleted() {
        run {
            Logger.debug("updateFirmware: onUpgradeCompleted")
        }
        // Subscribers get true here and false from onError, both on the same event key.
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
        deviceManager.upgrading = false
    }

    override fun onError(p0: Int, p1: String?) {
        run {
            Logger.debug("updateFirmware: 魔样升级出错 $p0 $p1 ")
        }
        // Cleared before the event is posted, so a subscriber that reads upgrading already sees
        // false.
        deviceManager.upgrading = false
        val info = EventMessage("FIRMWARE_UPDATE_END", false)
        EventBus.getDefault().post(info)
    }
}
