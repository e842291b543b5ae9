/*
 * Routes results coming back from a connected watch or band to logging, app events and local
 * storage. A single class implements several device-callback interfaces, a result filter and a
 * timer task. The constructor's type value chooses the branch taken in onCommandResult and test;
 * the other callbacks ignore it. History branches parse the result map into response beans and
 * write each record through DataManager or the Realm instance, while status branches only log or
 * post EventBus messages. A companion function pushes the phone's volume state to whichever watch
 * controller is active, and run starts a background Google Drive sync.
 */
package app.sync

import android.bluetooth.BluetoothDevice
import android.content.Context

import org.greenrobot.eventbus.EventBus
import command.CommandResultListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.gson.Gson
import com.jieli.bluetooth_connect.impl.BluetoothManager
import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback
import com.jieli.jl_bt_ota.interfaces.JieLiLibLoader
import com.jieli.jl_filebrowse.interfaces.FileObserver
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver
import com.jieli.jl_filebrowse.tool.CallbackImpl
import com.jieli.jl_rcsp.interfaces.listener.LibLoader
import com.dradanor.orunningplus.bean.BandBaseInfo
import com.dradanor.orunningplus.bean.YCBloodResponseData
import com.dradanor.orunningplus.bean.YCCombinationResponseData
import com.dradanor.orunningplus.bean.YCHeardResponseData
import com.dradanor.orunningplus.bean.YCSleepResponseData
import com.dradanor.orunningplus.bean.YCSportResponseData
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveStartSyncCoroutine
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveSync
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.BoRecordWriter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.SaveMenstruationCycleTransaction
import com.dradanor.orunningplus.manager.SetDeviceBattery
import com.dradanor.orunningplus.manager.DeviceVersionUpdater
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.Task
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.exception.FcAuthException
import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.bean.LanguageListBean
import com.zaldevel.ble.bean.PhysiologicalCycleBean
import com.zaldevel.ble.bean.WatchFaceInstallResultBean
import com.zaldevel.ble.callback.BleStateCallBack
import com.zaldevel.ble.callback.LanguageCallBack
import com.zaldevel.ble.callback.PhysiologicalCycleCallBack
import com.zaldevel.ble.callback.RequestDeviceBindStateCallBack
import com.zaldevel.ble.callback.WatchFaceInstallCallBack

import app.db.DatabaseHolder as AppDatabase
import com.dradanor.orunningplus.utils.TimeUtils as DateParser
import event.EventMessage
import extract.InstallerSourceExtractor
import factory.RequestFactory
import logging.Logger2
import coroutines.CoroutineLauncher
import app.config.RemoteConfig
import logging.ConnectionLog
import logging.LogHolder
import registrar.RegistrarProcessor
import report.ReportPayload
import reportjson.ReportJson
import requestparams.RequestParams
import requests.RequestEntry
import sdklog.SdkLogger
import shared.Encoders
import app.dispatch.StringBuilderHelper as EventPoster
import taskutil.TaskResults
import tasks.CompletedTask
import tasks.CompletionContinuation
import tasks.PendingTask
import tasks.SuccessHandler
import app.task.UserInfoProvider
import tracking.TrackingEvent
import tracking.TrackingListener
import transform.ContextProvider
import transport.EncodedEvent

import io.realm.kotlin.internal.RealmImpl

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

import settings.SettingsCheckListener

/**
 * Instances are meant to be created per role. Only onCommandResult and test read type, so one
 * instance can serve the connection, bind, cycle, language and watch-face callbacks whatever its
 * type.
 */
class CallbackDispatcher(
    // Selects which of the implemented callbacks this instance serves.
    @JvmField val type: Int
) : CommandResultListener,
    BleStateCallBack, RequestDeviceBindStateCallBack, PhysiologicalCycleCallBack,
        LanguageCallBack, WatchFaceInstallCallBack, Task,
    SettingsCheckListener {

    /**
     * Across the status branches a code of 0 means success and any other value means failure.
     * Types 0 and 2 do nothing, and every type not listed from 0 to 17, negative ones included,
     * falls to the final else branch.
     */
    override fun onCommandResult(code: Int, resultMap: HashMap<*, *>?) {
        when (type) {
            0 -> {
            }
            1 -> {
                if (code == 0) {
                    Logger2.debug("实时测量设置成功")
                } else {
                    Logger2.debug("实时测量设置失败")
                    // Only the failure path posts an event on the default EventBus, so listeners
                    // hear nothing when the setting succeeds.
                    EventPoster.post("END_TYPE_SETUP_FAILURE", EventBus.getDefault())
                }
            }
            2 -> {
            }
            3 -> {
                if (resultMap != null) {
                    Logger2.debug("输出resultMap=" + resultMap)
                }
            }
            4 -> {
                // Logs the raw code and map only; nothing is parsed or stored for this type.
                Logger2.info("读取手环运动实时数据回调。。。。...." + code + ".." + resultMap)
            }
            5 -> {
                if (resultMap != null) {
                    // A null map, a null bean or a null list each skip storage silently. Each
                    // history record is saved with its value and a start time parsed by
                    // TimeUtils.parser.
                    val data = Gson().fromJson(resultMap.toString(), YCHeardResponseData::class.java)
                    if (data != null) {
                        val heartList = data.data
                        if (heartList != null) {
                            for (info in heartList) {
                                val date = TimeUtils.parser.parse(info.heartStartTime.toString())
                                DataManager.saveIfChanged(info.heartValue, date)
                            }
                        }
                    }
                    Logger2.debug("同步历史心率hashMap==" + resultMap + "++￥" + data?.data)
                } else {
                    Logger2.debug("同步历史心率失败")
                }
            }
            6 -> {
                if (resultMap != null) {
                    val data = Gson().fromJson(resultMap.toString(), YCBloodResponseData::class.java)
                    if (data != null) {
                        val bloodList = data.data
                        if (bloodList != null) {
                            for (info in bloodList) {
                                // Each record stores the start time with the systolic and
                                // diastolic values in that order.
                                DataManager.saveBloodPressureHistory(
                                    TimeUtils.parser.parse(info.bloodStartTime.toString()),
                                    info.bloodSBP,
                                    info.bloodDBP
                                )
                            }
                        }
                    }
                    Logger2.debug("同步历史血压hashMap==" + resultMap + "+")
                } else {
                    Logger2.debug("同步历史血压失败")
                }
            }
            7 -> {
                if (resultMap != null) {
                    val data = Gson().fromJson(resultMap.toString(), YCCombinationResponseData::class.java)
                    if (data != null) {
                        val combinationList = data.data
                        if (combinationList != null) {
                            for (info in combinationList) {
                                val date = TimeUtils.parser.parse(info.startTime.toString())
                                val macAddress = androidx.health.connect.client.records.b.h()
                                val ooValue = info.OOValue
                                // Zero or negative OOValue readings are dropped, so only positive
                                // readings reach the database write.
                                if (ooValue > 0) {
                                    (AppDatabase.db as RealmImpl).o(BoRecordWriter(macAddress, date, ooValue))
                                }
                            }
                        }
                    }
                    androidx.health.connect.client.records.b.t("同步历史组合数据成功\$ ", data?.data)
                } else {
                    Logger2.debug("同步历史组合数据失败")
                }
            }
            8 -> {
                if (resultMap != null) {
                    val data = Gson().fromJson(resultMap.toString(), YCSportResponseData::class.java)
                    if (data != null) {
                        val sportList = data.data
                        if (sportList != null) {
                            for (info in sportList) {
                                val date = TimeUtils.parser.parse(info.sportStartTime.toString())
                                // Positive distances are divided by 1000, so 2500 becomes 2.5f;
                                // zero or negative distances are stored as 0.0f. Calories are
                                // converted to Float before saving.
                                val distance =
                                    if (info.sportDistance > 0) info.sportDistance.toFloat() / 1000 else 0.0f
                                DataManager.saveStepData(date, info.sportStep, distance, info.sportCalorie.toFloat())
                            }
                        }
                    }
                    androidx.health.connect.client.records.b.t("同步历史运动成功 ", data?.data)
                } else {
                    Logger2.debug("同步历史运动失败")
                }
            }
            9 -> {
                if (resultMap != null) {
                    Logger2.debug("同步历史睡眠成功" + resultMap)
                    val data = Gson().fromJson(resultMap.toString(), YCSleepResponseData::class.java)
                    val sleepList = data?.data
                    // A null or empty list skips the whole block, including the aggregate save at
                    // the end. The first record's start time becomes the date of the aggregate
                    // entry.
                    if (!sleepList.isNullOrEmpty()) {
                        val firstStartDate = TimeUtils.parser.parse(sleepList[0].startTime.toString())
                        // These totals add up over every record in the batch and are only written
                        // at the end, after the loop has finished.
                        var lightTotal = 0
                        var deepTotal = 0
                        var wakeAndRemTotal = 0
                        var lastEndDate: Date? = null
                        for (sleep in sleepList) {
                            val wakeCount = sleep.wakeCount
                            val deepSleepCount = sleep.deepSleepCount
                            val rapidEyeMovementTotal = sleep.rapidEyeMovementTotal
                            val lightSleepCount = sleep.lightSleepCount
                            val wakeDuration = sleep.wakeDuration
                            val startTime = sleep.startTime
                            val lightSleepTotal = sleep.lightSleepTotal
                            val endTime = sleep.endTime
                            // Captured before lastEndDate is overwritten below, so the gap check
                            // compares this record's start with the end of the record before it.
                            val previousEndDate = lastEndDate
                            val deepSleepTotal = sleep.deepSleepTotal
                            val sleepData = sleep.sleepData
                            // The builder exists only to produce the log line; none of its content
                            // is stored.
                            val builder = StringBuilder("wakeCount=￥").append(wakeCount).append(" deepSleepCount￥").append(deepSleepCount).append(" rapidEyeMovementTotal￥")
                            androidx.health.connect.client.records.b.z(
                                builder,
                                rapidEyeMovementTotal,
                                "lightSleepCount ",
                                lightSleepCount,
                                " wakeDuration ￥"
                            )
                            builder.append(wakeDuration)
                            builder.append(" startTime￥")
                            builder.append(startTime)
                            builder.append(" lightSleepTotal￥")
                            builder.append(lightSleepTotal)
                            builder.append("endTime ￥")
                            UserInfoProvider.appendPair(builder, endTime, " deepSleepTotal", deepSleepTotal)
                            Logger2.debug(builder.append(" sleepInfoList￥").append(sleepData).toString())
                            deepTotal += deepSleepTotal
                            lightTotal += lightSleepTotal
                            // Wake time and REM time are pooled into one total, which is saved
                            // later as a single figure next to the deep and light totals.
                            wakeAndRemTotal = wakeDuration + rapidEyeMovementTotal + wakeAndRemTotal
                            // 2000-01-01 00:00 UTC+8
                            if (startTime == 946656000000L) {
                                // This returns from onCommandResult itself, so later records and
                                // the aggregate save are skipped. Sub-sleep entries already
                                // written for earlier records stay stored.
                                return
                            }
                            val startDate = TimeUtils.parser.parse(startTime.toString())
                            lastEndDate = TimeUtils.parser.parse(endTime.toString())
                            Logger2.debug("Sleep Start Time:==== " + startDate + "+" + previousEndDate + "+")
                            // Fill the gap since the previous record's end as awake time
                            if (previousEndDate != null && DateParser.minutesBetween(previousEndDate, startDate) > 1L) {
                                // The first record has no previous end, so it never gets a filler
                                // entry, and gaps of one minute or less are ignored. Example:
                                // previous end 01:00 and next start 01:05 store a 5-minute entry
                                // with stage 0 at the normalized 01:00.
                                DataManager.saveSubSleep(
                                    DateParser.normalize(previousEndDate),
                                    0,
                                    DateParser.minutesBetween(previousEndDate, startDate).toInt()
                                )
                            }
                            // Each segment inside a record becomes its own sub-sleep entry; the
                            // record-level totals above are not derived from these segments.
                            for (info in sleepData) {
                                val sleepStartTime = info.sleepStartTime
                                val sleepLen = info.sleepLen
                                val sleepType = info.sleepType
                                Logger2.debug("Sleep Start Time: " + sleepStartTime)
                                Logger2.debug("Sleep Length: " + sleepLen)
                                androidx.health.connect.client.records.b.t("Sleep Type: ", sleepType)
                                var segmentStart = DateParser.normalize(TimeUtils.parser.parse(sleepStartTime.toString()))
                                // Only segments whose normalized start differs from the record's
                                // normalized start are moved forward by their own length in
                                // seconds. Example: a segment at 23:10 with sleepLen 1800 is
                                // stored at 23:40, while the record's opening segment keeps its
                                // time.
                                if (DateParser.normalize(startDate) != segmentStart) {
                                    val calendar = Calendar.getInstance()
                                    calendar.time = segmentStart
                                    calendar.add(Calendar.SECOND, sleepLen)
                                    segmentStart = calendar.time
                                    val normalizedStart = DateParser.normalize(startDate)
                                    Logger2.debug("startTimeDatestartTimeDate" + segmentStart + " +" + normalizedStart)
                                }
                                // Types 241, 242, 243 and 244 map to stages 2, 1, 0 and 0; any
                                // other type is not stored. Length is sleepLen / 60 in integer
                                // division, so 150 becomes 2.
                                when (sleepType) {
                                    241 -> DataManager.saveSubSleep(segmentStart, 2, sleepLen / 60)
                                    242 -> DataManager.saveSubSleep(segmentStart, 1, sleepLen / 60)
                                    243 -> DataManager.saveSubSleep(segmentStart, 0, sleepLen / 60)
                                    244 -> DataManager.saveSubSleep(segmentStart, 0, sleepLen / 60)
                                }
                            }
                        }
                        // Integer division truncates each total, so 3599 becomes 59. The return
                        // ends the callback once the batch is stored.
                        DataManager.saveSleepData(deepTotal / 60, lightTotal / 60, firstStartDate, wakeAndRemTotal / 60)
                        return
                    }
                } else {
                    Logger2.debug("同步历史睡眠失败")
                }
            }
            10 -> {
                Logger2.info("检测模式回调。。。。......")
            }
            11 -> {
                androidx.health.connect.client.records.b.t("开始运动chong---------run mode start==", code)
            }
            12 -> {
                Logger2.info("结束运动。。。。......" + code)
            }
            // Types 13, 14, 15 and 17 and the else branch only log success or failure; none of
            // them change state or post events.
            13 -> {
                if (code == 0) {
                    Logger2.debug("单位设置成功")
                } else {
                    Logger2.debug("单位设置失败")
                }
            }
            14 -> {
                if (code == 0) {
                    Logger2.debug("查找设备激活成功")
                } else {
                    Logger2.debug("查找设备激活失败")
                }
            }
            15 -> {
                if (code == 0) {
                    Logger2.debug("重置成功")
                } else {
                    Logger2.debug("重置失败")
                }
            }
            16 -> {
                // A nonzero code or a null map skips this branch without logging.
                if (code == 0 && resultMap != null) {
                    val json = resultMap.toString()
                    val gson = Gson()
                    // The parsed info is held in one reference so both database writers receive
                    // the same object.
                    val bandBaseInfoRef = Ref.ObjectRef<BandBaseInfo?>()
                    bandBaseInfoRef.element = gson.fromJson(json, BandBaseInfo::class.java)
                    val model = Logger2.getUserDataRepository().getDeviceInfo()
                    // The comparison with true treats a null bean, data or value the same as an
                    // empty one, skipping the battery write and its event.
                    if (bandBaseInfoRef.element?.data?.deviceBatteryValue?.isNotEmpty() == true) {
                        (AppDatabase.db as RealmImpl).o(SetDeviceBattery(model, bandBaseInfoRef))
                        // The null chain falls back to 0, and that number is what goes out as the
                        // UPDATE_TYPE_BATTERY payload.
                        val battery = bandBaseInfoRef.element?.data?.deviceBatteryValue?.toInt() ?: 0
                        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BATTERY", battery))
                    }
                    // A non-empty version triggers its own database write and then posts the event
                    // that starts an automatic firmware version check. The two checks run
                    // independently, so either one can fire alone.
                    if (bandBaseInfoRef.element?.data?.deviceVersion?.isNotEmpty() == true) {
                        val currentModel = Logger2.getUserDataRepository().getDeviceInfo()
                        (AppDatabase.db as RealmImpl).o(DeviceVersionUpdater(currentModel, bandBaseInfoRef))
                        EventPoster.post("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
                    }
                    val deviceBatteryValue = bandBaseInfoRef.element?.data?.deviceBatteryValue
                    val deviceVersion = bandBaseInfoRef.element?.data?.deviceVersion
                    Logger2.info(
                        "。。。电量获取;deviceBatteryValue=" + deviceBatteryValue + ";deviceVersion=" + deviceVersion
                    )
                }
            }
            17 -> {
                if (code == 0) {
                    Logger2.debug("心率监测模式设置成功")
                } else {
                    Logger2.debug("心率监测模式设置失败")
                }
            }
            else -> {
                if (code == 0) {
                    Logger2.debug("血氧监测模式设置成功")
                } else {
                    Logger2.debug("血氧监测模式设置失败")
                }
            }
        }
    }
    companion object {

        /**
         * The volume argument is only logged. The values actually sent are read from
         * RemoteConfig.volumeState(), and what gets sent depends on the runtime type of the
         * current watch controller; any other controller type gets nothing.
         */
        @JvmStatic
        fun onVolumeChanged(volume: Int) {
            androidx.health.connect.client.records.b.t("音量变化：", volume)
            val watchDeviceController = RealmUpdateManager.getInstance().watchDeviceController
            if (watchDeviceController is ConnectionManager) {
                val ts = RemoteConfig.volumeState()

                val currentMediaVolume: Int = ts.currentMediaVolume()  // 媒体音量
                val maxMediaVolume: Int = ts.maxMediaVolume()     // 最大音量
                val maxCllVolume: Int = ts.callMaxVolume()       // 最大通话音量
                val currentCllVolume: Int = ts.currentCallVolume()   // 通话音量
                // The playing flag travels as an integer, 1 when music is playing and 0 otherwise.
                val isMusicPlay = if (ts.isMusicPlaying()) 1 else 0

                val totalMediaVolume = StringBuilder("输出currentMediaVolume=").append(currentMediaVolume).append(" +").append(maxMediaVolume).append("+callMaxVolume")
                    .append(maxCllVolume)
                    .append("+currentCllVolume")
                    .append(currentCllVolume)
                    .toString()
                Logger2.debug(totalMediaVolume + "")
                val it = watchDeviceController
                // For this controller, all five values go out in one packed command, in the
                // argument order the packer's volumeSync expects.
                it.sendCommand(Logger2.getCommandPacker().volumeSync(isMusicPlay,
                    maxMediaVolume,
                    currentMediaVolume,
                    currentCllVolume,
                    maxCllVolume))
            }else if (watchDeviceController is CRPManager) {
                // This controller reads the same values but sends max volume, current media volume
                // and play state as three separate calls. Call volumes are logged but not sent,
                // and a null bleConnection skips every send.
                val it = watchDeviceController
                Logger2.debug("同步音乐播放状态3")
                val ts = RemoteConfig.volumeState()

                val currentMediaVolume: Int = ts.currentMediaVolume()  // 媒体音量
                val maxMediaVolume: Int = ts.maxMediaVolume()     // 最大音量
                val maxCllVolume: Int = ts.callMaxVolume()       // 最大通话音量
                val currentCllVolume: Int = ts.currentCallVolume()   // 通话音量
                val isMusicPlay = if (ts.isMusicPlaying()) 1 else 0

                val totalMediaVolume = StringBuilder("输出currentMediaVolume=").append(currentMediaVolume).append(" +").append(maxMediaVolume).append("+callMaxVolume")
                    .append(maxCllVolume)
                    .append("+currentCllVolume")
                    .append(currentCllVolume)
                    .toString()

                Logger2.debug(totalMediaVolume + "")
                it.bleConnection?.sendMaxVolume(maxMediaVolume)
                it.bleConnection?.sendCurrentVolume(currentMediaVolume)
                it.bleConnection?.setMusicPlayerState(isMusicPlay.toByte())
            }else if (watchDeviceController is EvmeroManager) {
                val it = watchDeviceController
                // This controller reads and sends the volume itself, so nothing from volumeState
                // is used here.
                it.syncPhoneCurrentVolume()
            }
        }
    }

    /**
     * The stored MAC is read with a default value, but the result is not used.
     */
    override fun onBindState(isBind: Boolean) {
        androidx.health.connect.client.records.b.x("ZHManager bind status：", isBind)
        // A bound device keeps the stored MAC and gets a user-ID check. An unbound device gets a
        // bind request.
        if (isBind){
            Logger2.debug("ZHManager device bound！")
            SharedPrefUtils.getString("DEVICE_MAC","000000000000")

            ControlBleTools.getInstance().verifyUserId("123456", null)

        } else {
            Logger2.debug("ZHManager device is not bind！")
            // Asks the device to bind. No callback is passed, so this method does not wait for a
            // reply.
            ControlBleTools.getInstance().bindDevice(null)
        }
    }

    /**
     * Returns false only for the exception tied to this instance's type: FcAuthException for type
     * 0 and BleDisconnectedException for any other type. Example: a type 0 instance given a
     * BleDisconnectedException returns true.
     */
    override fun test(t: Any): Boolean {
        val matched = when (type) {
            0 -> t is FcAuthException
            else -> t is BleDisconnectedException
        }
        return !matched
    }

    /**
     * States 0 and 1 only record a connection-state string on RealmUpdateManager. State 2 asks the
     * device for its bind state. Any other state value is ignored.
     */
    override fun onConnectState(state: Int) {
        when (state) {
            0 -> {
                Logger2.debug("ZHManager STATE_DISCONNECTED")
                val instance = RealmUpdateManager.getInstance()
                instance.updateConnectionState("CONNECTION_FAILED_RECONNECT")

            }
            1 -> {
                Logger2.debug("ZHManager STATE_DISCONNECTED")
                val instance = RealmUpdateManager.getInstance()
                instance.updateConnectionState("CONNECTIONNTING")
            }
            2 -> {
                Logger2.debug("ZHManager STATE_CONNECTED")
                ControlBleTools.getInstance().requestDeviceBindState(null)
            }
        }

    }

    /**
     * Language list results are accepted and discarded.
     */
    override fun onResult(bean: LanguageListBean?) {
    }

    /**
     * A null bean returns before anything is written; otherwise the cycle data goes to the
     * database inside SaveMenstruationCycleTransaction.
     */
    override fun onPhysiologicalCycleResult(bean: PhysiologicalCycleBean?) {
        Logger2.debug("ZHManager 生理周期数据返回：" + bean)
        (AppDatabase.db as RealmImpl).o(SaveMenstruationCycleTransaction(bean ?: return))
    }

    override fun onresult(bean: WatchFaceInstallResultBean?) {
        Logger2.debug("表盘安装结果：" + bean)
        // The code is compared with the states of the install-result enum. A null bean or an
        // unknown code falls to the empty branch, leaving only the log line above.
        when (bean?.code) {
            WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_SUCCESS.state -> {
                Logger2.debug("ZHManager 表盘安装成功！")
            }
            WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_FAILED.state -> {
                Logger2.debug("ZHManager 表盘安装失败！")
            }
            WatchFaceInstallCallBack.WatchFaceInstallCode.VERIFY_FAILED.state -> {
                Logger2.debug("ZHManager 表盘验证失败！")
            }
            else -> {
            }
        }
    }

    /**
     * Each timer tick launches a new sync coroutine on the IO dispatcher. Because the coroutine
     * runs in GlobalScope, it is not cancelled with any screen or service lifecycle.
     */
    override fun run() {
        Logger2.debug("googleDriveSync: 定时器执行")
        val m = GoogleDriveSync.instance

        CoroutineLauncher.launch(GlobalScope, Dispatchers.IO, GoogleDriveStartSyncCoroutine(m), 2)

    }

}
