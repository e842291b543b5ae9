/*
 * Bridges the app's watch-control interface to one device connector. It connects to the watch and
 * tracks the link state, pushes settings, reminders, alarms, weather, notifications and language
 * to it, and pulls synced data back. Most settings writers read the connector's cached bytes for a
 * config id, rebuild a fixed-length packet and write it with setConfig, where an
 * FcUnSupportFeatureException completes quietly and other errors go to a handler.
 * syncDeviceSettings starts the data sync whose sleep records flow into analysisSleep, which
 * writes segments and daily summaries to SleepRepository. Firmware, dial, GPS and file uploads all
 * go through one lazily created DfuManager, and firmware runs first drop the connection and its
 * state subscription.
 */
package com.dradanor.orunningplus.manager

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.base.BaseEmitter
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.melriTec.DialDownloader
import com.dradanor.orunningplus.manager.UserManager as RemoteConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import config.ConfigPacket
import config.ConfigPacket2
import config.ConfigPacket3
import config.ConfigPacket4
import config.ConfigPacket5
import config.ConfigPacket6
import config.DeviceConfig
import config.ServiceChecker
import connection.ConnectMode
import connection.ConnectionState
import connector.DeviceConnector
import app.constants.AppConstants
import constant.NotificationPackages
import app.db.DatabaseHolder as DbManager
import dfu.DfuManager
import dial.SyncResult
import event.RealmEventMessage
import feature.FeatureUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.ext.query
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import logging.Logger2
import observer.OnSuccessHandler
import org.greenrobot.eventbus.EventBus
import sleep.SleepRecord
import app.task.UserInfoProvider
import util.ByteArrayHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import weather.WeatherItem
import app.core.ByteArrayAdapter
import zip.ArrayListHelper
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException

class DeviceSyncManager : WatchDeviceController {
    /**
     * Read from connectorLazy while the instance is built, so a DeviceConnector must already be
     * registered with Injekt before the first DeviceSyncManager is created; fcConnector is only an
     * alias of this same connector.
     */
    val melriTecManager: DeviceConnector = connectorLazy.value
    val fcConnector: DeviceConnector get() = melriTecManager

    val dialDownloader = DialDownloader()

    var isDirectFirmwareUpgrade = false //是否直接升级  没有UI部分

    /**
     * Starts at 0, which matches none of the three constants below; bindBle's state subscription
     * and the disconnect paths move it to 1, 2 or 3.
     */
    var connectionState = 0
    /**
     * Kept so bindBle and the disconnect paths can dispose the previous state subscription;
     * without that, each bind would add another subscriber writing connectionState.
     */
    private var connectionSubscription: Disposable? = null
    val stateConnecting = 1
    val stateConnected = 2
    val stateDisconnected = 3

    /**
     * Holds the running settings sync; while it is not disposed, syncDeviceSettings returns at
     * once instead of starting a second sync.
     */
    private var syncDisposable: Disposable? = null

    /**
     * Filled from the dial push answer in syncDeviceSettings and mirrored to the fit_cloud_lcd
     * preference.
     */
    var lcdType = 0

    var ready = false

    /**
     * Set by reConnDfuDevice and updateFirmware; while true, the disconnect paths skip posting
     * CONNECTION_FAILED, and failures in updateFirmwareOrDial set it back to false.
     */
    var isDfuReconnecting = false //dfu连接

    /**
     * Created on the first call to dfuManager() and shares this class's connector; every upgrade
     * type uses this one instance.
     */
    private val dfuManagerLazy = lazy { DfuManager(melriTecManager) }
    /**
     * Chosen in the .bin branch of updateFirmwareOrDial; neither field is cleared there, so a
     * value from an earlier call stays until it is overwritten.
     */
    var dfuPackagePath = ""
    var uiPackagePath = ""

    /**
     * Last dial push answer from syncDeviceSettings; stays null until a device with feature 263
     * returns one with dialInfo set. dialSpec reads the same value.
     */
    var dialPushInfo: SyncResult? = null
    val dialSpec: SyncResult? get() = dialPushInfo
    private var isDialUpdate = false


    override fun registerListener() {

    }

    override fun unregisterListener() {

    }

    /**
     * Only starts a connection when the tracked state is neither connecting nor connected, so a
     * repeat call while linked just refreshes the state subscription. On the connect path the
     * device info is dereferenced with !!, so a null argument throws there.
     */
    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo?) {
        LogConfig.d(" MelriTec isDisconnectDevice ${connectionState != stateConnecting && connectionState != stateConnected}")
        if (connectionState != stateConnecting && connectionState != stateConnected) {
            val userInfoModel = UserInfoProvider.getUserInfo()
            val pureBind = Logger2.getUserDataRepository().getDeviceInfo().isBind
            // True when gender is 0; passed to connect together with height, weight and the fixed
            // value 18.
            val userSex = userInfoModel.e() == 0
            val userHeight = userInfoModel.f()
            val userWeight = userInfoModel.o()
            LogConfig.d(" MelriTec 连接设备, isBind = ${pureBind}")
            val macAddress = bluetoothDeviceInfo!!.scanResult.bleDevice.macAddress
            melriTecManager.connect(
                macAddress, "1", ConnectMode.AUTO, userSex, 18, userHeight, userWeight
            )

            LogConfig.d("连接属性== ${bluetoothDeviceInfo.scanResult.bleDevice.macAddress} ${userHeight}  ${userWeight}")

        }

        // Disposes any earlier subscription before subscribing again, so only one observer updates
        // connectionState.
        if (connectionSubscription != null) {
            connectionSubscription!!.dispose()
            connectionSubscription = null
        }
        // Maps the connector's states onto the 1/2/3 constants; any other state leaves the value
        // unchanged, and stream errors are dropped.
        connectionSubscription =
            melriTecManager.connection.stateObservable.subscribe({ connState: ConnectionState ->
                if (connState === ConnectionState.CONNECTING) {
                    connectionState = stateConnecting
                } else if (connState === ConnectionState.CONNECTED) {
                    connectionState = stateConnected
                } else if (connState === ConnectionState.DISCONNECTED) {
                    connectionState = stateDisconnected
                }
            }) { throwable: Throwable? -> }

    }

    override fun isConnected(): Boolean {
        // Compares the enum name as a string, so this is true only when the connector's current
        // state is named CONNECTED; connectionState plays no part.
        return melriTecManager.connection.currentState().name == "CONNECTED"
    }


    override fun syncAgps() {

    }

    override fun switchTimeType(is24Format: Boolean) {
        // The argument is not used: syncDeviceConfig rereads IS_12HOURFORMAT and the unit
        // preferences, so those must be saved before this is called. The two handlers below work
        // the same way.
        syncDeviceConfig()
    }

    override fun onTempChange(isF: Boolean) {
        syncDeviceConfig()
    }

    override fun onMetricUnitChange(isImperialUnit: Boolean) {
        syncDeviceConfig()
    }

    override fun onBTOff() {
        // Only disconnects while the link is up; without a link nothing is sent.
        if (isConnected()) {
            melriTecManager.disconnect()
        }
    }

    override fun saveReminds(list: List<RemindModel>) {
        // The list is ignored; syncAlarms rebuilds the full alarm list from the database, so the
        // reminders must be stored there first. delReminds works the same way.
        syncAlarms()
    }


    override fun isCameraActivityTop(): Boolean {
        return com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()
    }

    override fun delReminds(remindModel: RemindModel?) {
        syncAlarms()
    }


    override fun syncWorldClock(list: List<WorldClockModel>) {

    }

    override fun todayQuery(selectedFormatData: Date) {
        LogConfig.d("melritec todayQuery")
        // Launched on GlobalScope and not awaited, so queryPower below runs without waiting for
        // the settings sync.
        GlobalScope.launch {
            syncDeviceSettings()
        }
        queryPower()
    }

    /**
     * 同步设备配置
     */
    suspend fun syncDeviceSettings() {

        // Two guards stop overlapping syncs: the connector's own syncing flag and a still-live
        // syncDisposable from an earlier call. Once past them, the sync pipeline observes on the
        // io scheduler, hands each result's sleep records to analysisSleep, reports errors to
        // BaseEmitter(22) and then BaseEmitter(23), and lets an FcUnSupportFeatureException
        // complete quietly.
        if (melriTecManager.settingsLazy.value.isSyncing) {
            return
        }
        syncDisposable?.let { disposable ->
            if (!disposable.isDisposed) {
                return
            }
        }

        // Any exception while reading the dial info is swallowed, so control still reaches the
        // data sync that follows.
        try {
            if (melriTecManager.storage.features.isSupported(263)) {
                // await suspends until the request emits its single value; an error is thrown at
                // this point and caught by the surrounding catch.
                val syncResult = melriTecManager.deviceManager.requestDialPushInfo().await()
                if (syncResult.dialInfo == null) {
                    return
                }
                dialPushInfo = syncResult

                val features = melriTecManager.storage.features
                // These preferences keep the tool version, the raw feature string, this GUI flag
                // and the LCD type as the device last reported them.
                val isExtGUi = features.isSupported(286)

                LogConfig.d("onsuccess getLcd     " + syncResult.lcd)
                LogConfig.d("onsuccess getToolVersion  " + syncResult.toolVersion)
                LogConfig.d("onsuccess getToolVersion  $features")

                SharedPrefUtils.put(syncResult.toolVersion, "fit_cloud_tool_version")
                SharedPrefUtils.put(
                    features.toString(),
                    "fit_cloud_raw_version"
                )
                SharedPrefUtils.put(isExtGUi, "fit_cloud_gui")
                LogConfig.d("isExtGUi:=" + isExtGUi)
                lcdType = syncResult.lcd
                SharedPrefUtils.put(lcdType, "fit_cloud_lcd")
                val h = Handler(Looper.getMainLooper())
                h.postDelayed(
                    {
                    },
                    3000
                )
            }
        } catch (e: Exception) {
        }

        // sync runs whether or not the dial info could be read
        syncDisposable = melriTecManager.settingsLazy.value.syncData()
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io(), true)
            .flatMapCompletable { data -> Completable.fromAction { analysisSleep(data.sleepRecords) } }
            .doOnError(BaseEmitter(22))
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe({}, BaseEmitter(23))
    }

    /**
     * Runs on the io scheduler for each sync result. For every record it computes stage times in
     * three passes: per-item stage minutes, one saved segment per item, and gap-based segments
     * between item start times. It then saves one daily summary. An exception here fails the sync
     * Completable and reaches the error handlers set up in syncDeviceSettings.
     */
    private fun analysisSleep(list: List<SleepRecord>) {
        for (record in list) {
            val items = record.items
            var awakeMs = 0L
            var deepMs = 0L
            var lightMs = 0L
            var soberMs = 0L
            // Leading items with status 3 are skipped until the first other item is seen; after
            // that every item counts.
            var started = false
            // awake time is only counted once sleep continues after it
            var pendingSoberMs = 0L
            for (item in items) {
                val status = item.status
                if (status == 3 && !started) {
                    continue
                }
                // Example: items 3:10 min, 2:60, 3:5, 1:30, 3:20 give light 60 and deep 30. The
                // leading 10 is skipped, the 5 is added to sober when the deep item follows it,
                // and the final 20 stays pending and is never counted.
                val duration = item.endTime - item.startTime
                // nextPending defaults to 0, so a positive item of any status but 3 adds the
                // pending awake time to soberMs and then clears it.
                var nextPending = 0L
                if (duration > 0L) {
                    if (status != 3) {
                        soberMs += pendingSoberMs
                        if (status == 1) {
                            deepMs += duration
                        } else if (status == 2) {
                            lightMs += duration
                        } else if (status == 4) {
                            awakeMs += duration
                        }
                    } else {
                        pendingSoberMs += duration
                        nextPending = pendingSoberMs
                    }
                } else {
                    // An item with zero or negative length keeps the pending awake time instead of
                    // clearing it.
                    nextPending = pendingSoberMs
                }
                pendingSoberMs = nextPending
                started = true
            }
            // Index 0 holds deep, 1 light, 2 sober and 3 the status-4 time, all in whole seconds;
            // the division truncates, so 59999 ms becomes 59 s.
            val seconds = IntArray(4)
            seconds[0] = (deepMs / 1000).toInt()
            seconds[1] = (lightMs / 1000).toInt()
            seconds[2] = (soberMs / 1000).toInt()
            seconds[3] = (awakeMs / 1000).toInt()
            // These minute values seed the running totals that the third pass adds gaps to.
            var deepTime = seconds[0] / 60
            var lightTime = seconds[1] / 60
            var soberTime = seconds[2] / 60
            val sleepDate = TimeUtils.toLocalDate(Date(record.time))
            LogConfig.d("analysisSleep: save sleep: sleepdate $sleepDate lightTime $lightTime deepTime $deepTime soberTime $soberTime")
            LogConfig.d("analysisSleep: melritec sleep data: date ${Date(record.time)}, lightTime $lightTime, deepTime $deepTime, soberTime $soberTime, size ${items.size}")
            // The calendar day of the record; every segment time below is rebuilt on this day,
            // whatever day the item itself falls on.
            val day = TimeUtils.format("yyyy-MM-dd", sleepDate)
            // lastMode starts at 1 and is changed only by statuses 1, 2 and 3 (to 2, 1 and 0); a
            // status-4 item is saved with the mode of the item before it.
            var lastMode = 1
            var totalDeep = 0
            var totalLight = 0
            var totalSober = 0
            for (item in items) {
                val start = item.startTime
                LogConfig.d("analysisSleep sleep status ${item.status}  $start   ${item.endTime}")
                // Whole minutes, truncated: a 90-second item counts as 1.
                val minutes = ((item.endTime - start) / 60000).toInt()
                LogConfig.d("analysisSleep: subsectiontime $minutes")
                when (item.status) {
                    1 -> {
                        totalDeep += minutes
                        lastMode = 2
                    }
                    2 -> {
                        totalLight += minutes
                        lastMode = 1
                    }
                    3 -> {
                        totalSober += minutes
                        lastMode = 0
                    }
                }
                // Rebuilt from the record's day plus the item's own time of day; if parse returns
                // null, the segment is skipped.
                val segmentDate = TimeUtils.parse(
                    day + " " + TimeUtils.format("HH:mm:ss", Date(start)),
                    "yyyy-MM-dd HH:mm:ss"
                )
                if (segmentDate != null) {
                    SleepRepository.saveSleepSegment(segmentDate, lastMode, minutes)
                }
            }
            // This initial value is never saved, because the pass for index 0 only records the
            // previous point.
            var prevDate = Date()
            val size = items.size
            var prevMinutes = 0
            var index = 0
            // prevMode is taken from lastMode, which this loop never changes, so from the second
            // item on every gap is charged to the mode left by the last item of the previous pass.
            var prevMode = 0
            while (index < size) {
                // pointStart comes from the item's start time, so each pass computes that item's
                // hour and minute.
                val pointStart = TimeUtils.toLocalDate(Date(items[index].startTime))
                val item = items[index]
                LogConfig.d("睡眠原始数据   $item")
                val hour = TimeUtils.getHour(pointStart)
                val minute = TimeUtils.getMinute(pointStart)
                // Example: a previous point at 23:30 (1410) followed by 00:15 (15) becomes 1455, a
                // gap of 45 minutes; the next point is then compared against 1455.
                var pointMinutes = hour * 60 + minute
                val pointDate = com.bumptech.glide.DateHelpers.parse("$day $hour:$minute", "yyyy-MM-dd HH:mm")
                // crossing midnight
                if (pointMinutes < prevMinutes) {
                    pointMinutes += 1440
                }
                if (index != 0) {
                    if (prevMode == 3) {
                        prevMode = 1
                    }
                    if (prevMode == 0) {
                        soberTime = pointMinutes - prevMinutes + soberTime
                    } else if (prevMode == 1) {
                        lightTime += pointMinutes - prevMinutes
                    } else if (prevMode == 2) {
                        deepTime += pointMinutes - prevMinutes
                    }
                    var subTime = pointMinutes - prevMinutes
                    // A gap above 1200 minutes is folded back by one day, so 1300 becomes 140.
                    if (subTime > 1200) {
                        subTime = 1440 - subTime
                    }
                    LogConfig.d("睡眠解析数据  sleepMode $prevMode  date ${TimeUtils.formatDate(prevDate)}  subTime  $subTime ")
                    SleepRepository.saveSleepSegment(prevDate, prevMode, subTime)
                    // The final item also gets a zero-length segment at its own start, so the last
                    // mode is stored.
                    if (index == items.size - 1) {
                        LogConfig.d("睡眠解析数据  sleepMode $lastMode  date ${TimeUtils.formatDate(pointDate)}  subTime  0 ")
                        SleepRepository.saveSleepSegment(pointDate, lastMode, 0)
                    }
                }
                index++
                prevDate = pointDate
                prevMode = lastMode
                prevMinutes = pointMinutes
            }
            val dayDate = com.bumptech.glide.DateHelpers.parse(day, "yyyy-MM-dd")
            // When the per-item pass found no light time, the summary uses the gap-extended light
            // and deep minutes, with sober taken from the per-item total if that is non-zero and
            // from soberTime otherwise. In every other case it uses the per-item totals. The first
            // two branches pass the parsed day and the last one passes the record's local date.
            if (totalLight == 0) {
                if (totalSober != 0) {
                    SleepRepository.saveSleepSummary(lightTime, deepTime, dayDate, totalSober)
                } else {
                    SleepRepository.saveSleepSummary(lightTime, deepTime, dayDate, soberTime)
                }
            } else {
                SleepRepository.saveSleepSummary(totalLight, totalDeep, sleepDate, totalSober)
            }
            val soberMinutes = seconds[2] / 60
            LogConfig.d(
                "睡眠解析数据  sleepdate" + sleepDate + " +totalLightTime" + totalLight + "+totalDeepTime" + totalDeep +
                        "+totalSoberTime" + totalSober + " +soberTime" + soberTime + "+" + soberMinutes + "+" + dayDate +
                        "+" + lightTime + "+" + deepTime + "++\$ "
            )
        }
    }


    override fun findDevice() {
        melriTecManager.messageFeature().findDevice()
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe({}, BaseEmitter(26))
    }

    override fun syncLanguage() {
        // Builds a language_COUNTRY string from the returned object, with the language us
        // rewritten to en, then tests it against the codes below in order.
        val systemLanguage = kotlinx.coroutines.d0_2.Y().language
        val language = (if (systemLanguage == "us") "en" else systemLanguage) + "_" + kotlinx.coroutines.d0_2.Y().country
        // Matching is substring-based and case-sensitive, and the first hit wins: TW and HK are
        // tested before zh, so traditional Chinese is not taken as zh, and upper-case country
        // parts only meet the TW and HK checks. Anything unmatched falls back to 3, the same value
        // as en.
        var languageInt: Int = if (language.contains("TW", false) || language.contains(
                "HK",
                false
            )
        ) {
            //繁体
            2
        } else if (language.contains("zh", false)) {
            //中文
            1
        } else if (language.contains("en", false)) {
            3
        } else if (language.contains("ja", false)) {
            9
        } else if (language.contains("ko", false)) { //韩语
            22
        } else if (language.contains("de", false)) { //德语
            4
        } else if (language.contains("fr", false)) { //法国
            8
        } else if (language.contains("es", false)) { //西班牙语
            6
        } else if (language.contains("ar", false)) { //阿拉伯语
            10
        } else if (language.contains("ru", false)) { //俄语
            5
        } else if (language.contains("pl", false)) {
            25
        } else if (language.contains("uk", false)) {
            40
        } else if (language.contains("it", false)) {
            12
        } else if (language.contains("iw", false)) {
            18
        } else if (language.contains("nl", false)) {
            11
        } else if (language.contains("hu", false)) {
            20
        } else if (language.contains("sv", false)) {
            28
        } else if (language.contains("th", false)) {
            29
        } else if (language.contains("fi", false)) {
            42
        } else if (language.contains("da", false)) { //丹麦
            16
        } else if (language.contains("no", false)) { //挪威
            36
        } else if (language.contains("cs", false) || language.contains("cz", false)) { //捷克
            15
        } else if (language.contains("bg", false)) { //保加利亚
            39
        } else if (language.contains("ro", false)) { //罗马尼亚
            26
        } else if (language.contains("sk", false)) { //斯洛伐克
            37
        } else if (language.contains("lv", false)) { //拉托维亚
            34
        } else if (language.contains("pt", false)) { //葡萄牙
            7
        } else if (language.contains("tr", false)) {
            30
        } else {
            3
        }
        // Errors other than an unsupported feature go to ConnectionStarter with the chosen byte.
        melriTecManager.deviceManager.setLanguage(languageInt.toByte())
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe({}, ConnectionStarter(languageInt.toByte()))
    }


    override fun chageLanguage() {
        syncLanguage()
    }


    override fun disConnectBle() {
        // Marked disconnected before the request is sent, so connectionState and isConnected can
        // disagree until the connector reports the change.
        connectionState = stateDisconnected

        try {
            // A failure of the disconnect request itself is ignored by onErrorComplete; the try
            // only catches exceptions thrown while the chain is being built.
            melriTecManager.deviceManager.requestDisconnect().ignoreElement().onErrorComplete()
                .andThen(Completable.fromAction {
                    LogConfig.d(" MelriTec disConnectBle isConnected ${isConnected()}")
                })
                .subscribe({}, BaseEmitter(20))
        } catch (ex: Exception) {
            LogConfig.v(ex, "melritec disConnectBle ")
        }

        // Dropping the state subscription stops later connector events from changing
        // connectionState.
        if (connectionSubscription != null) {
            connectionSubscription!!.dispose()
            connectionSubscription = null
        }

        // During a DFU reconnect, the failure notice is held back.
        if (!isDfuReconnecting) {
            RemoteConfig.getInstance().post("CONNECTION_FAILED")
        }
    }

    override fun resetWatch() {
        // The reset is sent only while linked; otherwise the call just logs.
        if (isConnected()) {
            melriTecManager.deviceManager.reset()
                .onErrorComplete { it is FcUnSupportFeatureException }
                .subscribe({}, BaseEmitter(27))
        } else {
            LogConfig.d("设备未连接")
        }
    }

    override fun saveHRRemidns(reminds: RemindModel) {
        saveHealthMonitorRemind(reminds)
    }

    /**
     * Builds the 7-byte packet for config id 36: byte 0 is on/off, and bytes 1-2 (start), 3-4
     * (end) and 5-6 (interval) are each big-endian. Both heart-rate and temperature reminders call
     * this, so both write the same id.
     */
    fun saveHealthMonitorRemind(reminds: RemindModel) {
        val llConfig = melriTecManager.storage
        val startMinute = reminds.k()
        val endMinute = reminds.d()
        val startHour = reminds.j()
        val endHour = reminds.c()
        var interval0 = reminds.e()
        val lengthSetting = 7

        var setting = ByteArrayHelper.copy(llConfig.cache[36.toByte()])
        var tmp: ByteArray? = null
        // Cached bytes are reused only when they are exactly seven long; otherwise a zeroed array
        // is used.
        if (setting == null || setting.size != lengthSetting) {
            setting = null
        }
        if (setting != null && setting.isNotEmpty()) {
            tmp = ByteArray(setting.size)
            System.arraycopy(
                setting, 0, tmp, 0, setting.size
            )
        }
        var data = ByteArrayHelper.copy(tmp)
        if (data == null || data.size != lengthSetting) {
            data = ByteArray(lengthSetting)
        }
        // An hour of 0 is treated as 1 before converting, so 0:30 becomes 90, not 30; the result
        // is then clamped to 0..1439. Example: 23:59 is 1439, written as 0x05 then 0x9F.
        var startTime = (if (startHour == 0) 1 else startHour) * 60 + startMinute
        if (startTime < 0) startTime = 0 else if (startTime > 1439) startTime = 1439
        data[1] = (startTime shr 8 and 0xFF).toByte()
        data[2] = (startTime and 0xFF).toByte()
        var endTime = (if (endHour == 0) 1 else endHour) * 60 + endMinute
        if (endTime < 0) endTime = 0 else if (endTime > 1439) endTime = 1439
        data[3] = (endTime shr 8 and 0xFF).toByte()
        data[4] = (endTime and 0xFF).toByte()
        // An interval of 0 becomes 30; any other value is clamped to 5..720.
        if (interval0 == 0) interval0 = 30
        if (interval0 < 5) interval0 = 5 else if (interval0 > 720) interval0 = 720
        data[5] = (interval0 shr 8 and 0xFF).toByte()
        data[6] = (interval0 and 0xFF).toByte()
        data[0] = if (reminds.f()) 1.toByte() else 0.toByte()

        llConfig.setConfig(
            36.toByte(),
            ConfigPacket(data)
        )
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe({}, BaseEmitter(29))
    }

    override fun saveTempRemidns(reminds: RemindModel) {
        saveHealthMonitorRemind(reminds)
    }

    override fun saveMenstruation(menstruationModel: MenstruationModel) {
        // The model stores seconds, so the value is scaled to milliseconds.
        val date = Date(menstruationModel.d() * 1000)
        val menstruationDays: Int = menstruationModel.f()
        val preparationDays: Int = menstruationModel.g()
        var remindDay: Int = SharedPrefUtils.getInt("REMINDTIMEDAY", 0)
        // parseInt throws NumberFormatException if the stored mode is not a plain integer.
        val prevention: Int = Integer.parseInt(com.bumptech.glide.f_2.getFirstSelectedMode())

        var reminTime: Int = menstruationModel.a()

        // Mode 0 sends 2, mode 2 sends 3, and anything else sends 1.
        val remind: Int = if (prevention == 0) 2 else if (prevention == 2) 3 else 1

        var isCanSetting = false

        // Mode 1 uses the period fields, while mode 2 switches the date, remind time and remind
        // day to the pregnancy fields. In both modes the packet is sent only when the matching
        // first-setting flag is stored and the button check is true. Any other mode sends nothing.
        if (com.bumptech.glide.f_2.getMenstrualCycleSetting() == 1) {//经期
            isCanSetting = if (SharedPrefUtils.getBoolean("first_womens_health_setting", false)) {
                com.bumptech.glide.f_2.isFirstWomensHealthButtonOpen()
            } else {
                false
            }
        } else if (com.bumptech.glide.f_2.getMenstrualCycleSetting() == 2) {//孕期
            // A pregnancy date of 0 keeps the period date.
            if (menstruationModel.n() != 0L) {
                date.time = menstruationModel.n() * 1000
            }
            reminTime = menstruationModel.j()
            remindDay = SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0)
            isCanSetting = if (SharedPrefUtils.getBoolean("first_pregnancy_setting", false)) {
                com.bumptech.glide.f_2.isFirstWomensHealthButtonOpen()
            } else {
                false
            }
        }


        if (isCanSetting) {
            val data =
                ServiceChecker(7)


            val startDate = Calendar.getInstance()
            startDate.time = date

            data.bytes[5] = preparationDays.toByte()

            data.bytes[1] = remindDay.toByte()

            data.bytes[8] = menstruationDays.toByte()

            // Byte 4 repeats the period length written to byte 8.
            data.bytes[4] = data.bytes[8]

            val year: Int = startDate[Calendar.YEAR] - 2000

            val month: Int = startDate[Calendar.MONTH] + 1

            val day: Int = startDate[Calendar.DAY_OF_MONTH]

            // Byte 6 holds the year offset from 2000 in bits 1-6 and bit 3 of the month in bit 0;
            // byte 7 holds the month's low three bits in bits 5-7 and the day in bits 0-4.
            // Example: offset 5, month 9, day 3 give 0x0B and 0x23. Offsets above 63 wrap.
            data.bytes[6] = (year shl 1 and 0x7e or (month shr 3 and 0x01)).toByte()

            data.bytes[7] = ((month and 0x07 shl 5) or (day and 0x1F)).toByte()

            data.bytes[0] = remind.toByte()

            data.bytes[9] = 0
            var timeInt = reminTime
            var lengthSetting = 1439


            // The remind time is in minutes of the day, clamped to 0..1439 and written big-endian
            // to bytes 2-3.
            if (timeInt < 0) timeInt = 0 else if (timeInt > lengthSetting) timeInt = lengthSetting


            data.bytes[2] = (timeInt shr 8 and 0xFF).toByte()
            data.bytes[3] = (timeInt and 0xFF).toByte()
            val llConfig = melriTecManager.storage
            // When feature 11 is reported unsupported, an FcUnSupportFeatureException is raised
            // and then completed quietly below, so nothing is sent.
            val completable = if (FeatureUtils.isUnsupported(llConfig.features, 11)) {
                Completable.error(FcUnSupportFeatureException())
            } else {
                llConfig.setConfig(89.toByte(), ConfigPacket5(data.bytes))
            }
            completable
                .onErrorComplete { it is FcUnSupportFeatureException }
                .subscribe(
                    {},
                    BaseEmitter(18)
                )
        }

    }


    /**
     * Writes the 7-byte packet for id 39. Unlike the other reminders, minutes are ignored here:
     * start and end are whole hours times 60.
     */
    override fun saveSedentaryRemidns(reminds: RemindModel) {
        val startHour = reminds.j()
        val endHour = reminds.c()
        val interval = reminds.e()
        val kLimit = 7


        val llConfig = melriTecManager.storage
        val s = ConfigPacket6(llConfig.cache[39.toByte()]).toBytes()

        var setting = ByteArrayHelper.copy(s)
        if (setting == null || setting.size != kLimit) {
            setting = ByteArray(kLimit)
        }



        var startTime = startHour * 60
        var endTime = endHour * 60
        if (startTime < 0) startTime = 0 else if (startTime > 1439) startTime = 1439
        setting[1] = (startTime shr 8 and 0xFF).toByte()
        setting[2] = (startTime and 0xFF).toByte()
        if (endTime < 0) endTime = 0 else if (endTime > 1439) endTime = 1439
        setting[3] = (endTime shr 8 and 0xFF).toByte()
        setting[4] = (endTime and 0xFF).toByte()
        var interval0 = interval
        // The interval is clamped to 10..720; there is no special case for 0, which becomes 10.
        if (interval0 < 10) interval0 = 10 else if (interval0 > 720) interval0 = 720
        setting[5] = (interval0 shr 8 and 0xFF).toByte()
        setting[6] = (interval0 and 0xFF).toByte()

        // clear bit 1, then set bit 0
        setting[0] = (setting[0].toInt() and 0xff and 2.inv() or 0).toByte()
        // The other bits of byte 0 come from the cached packet; for example, a cached 0x06 becomes
        // 0x04 and then 0x05.
        setting[0] = (setting[0].toInt() and 0xff and 1.inv() or 1).toByte()


        LogConfig.d(" 发送久坐提醒 ")

        llConfig.setConfig(
            39.toByte(),
            ConfigPacket6(setting)
        )
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe(
                {},

                BaseEmitter(3)
            )
    }

    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        val deviceManager = melriTecManager.deviceManager
        val sex = userInfoModel.m()
        // The float fields are truncated with toInt before the multiplication.
        val age = userInfoModel.d().toInt() * 100000
        val height = userInfoModel.c().toInt() * 1000
        deviceManager.updatePhysicalInfo(sex, age, height)
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe(
                {},
                BaseEmitter(21)
            )
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {
        LogConfig.d("勿扰模式信息  ${reminds}  ")

        val llConfig = melriTecManager.storage
        var setting = llConfig.cache[78.toByte()]
        // Only a cached packet of exactly six bytes is copied and reused; any other length yields
        // a fresh zeroed array.
        if (setting == null || setting.size != 6) {
            setting = null
        } else if (setting.isNotEmpty()) {
            val tmp = ByteArray(setting.size)
            System.arraycopy(
                setting, 0, tmp, 0, setting.size
            )
            setting = tmp
        }
        if (setting == null || setting.size != 6) {
            setting = ByteArray(6)
        }

        // Nothing is sent unless feature 264 is supported; the isUnsupported check further down
        // tests the same id.
        if (llConfig.features.isSupported(264)) {
            // Start and end are built as the hour times 60 plus the minute.
            val startHour: Int = reminds.j()
            val endHour: Int = reminds.c()
            with(setting) {
                this[0] = 0
                // Byte 0 is always 0 and byte 1 carries the on/off flag; bytes 2-5 hold start and
                // end, big-endian and clamped to 0..1439.
                this[1] = if (reminds.f()) 1.toByte() else 0.toByte()
                var startTime = startHour * 60 + reminds.k()
                var endTime = endHour * 60 + reminds.d()
                if (startTime < 0) startTime = 0 else if (startTime > 1439) startTime = 1439
                this[2] = (startTime shr 8 and 0xFF).toByte()
                this[3] = (startTime and 0xFF).toByte()
                if (endTime < 0) endTime = 0 else if (endTime > 1439) endTime = 1439
                this[4] = (endTime shr 8 and 0xFF).toByte()
                this[5] = (endTime and 0xFF).toByte()
            }


            val completable = if (FeatureUtils.isUnsupported(llConfig.features, 264)) {
                Completable.error(FcUnSupportFeatureException())
            } else {
                llConfig.setConfig(78.toByte(), ConfigPacket3(setting))
            }
            // Errors other than an unsupported feature are only logged, together with the two
            // hours.
            completable
                .onErrorComplete { it is FcUnSupportFeatureException }
                .subscribe(
                    {},
                    { LogConfig.d("saveDisturbRemidns $startHour $endHour $it") }
                )
        }
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {
        //喝水提醒

        val llConfig = melriTecManager.storage
        // Cached id 42 bytes are reused only when they are exactly nine long; bytes 7 and 8 are
        // never written here, so they keep the cached values or stay 0.
        var setting = ConfigPacket4(llConfig.cache[42.toByte()]).toBytes()
        val lencheck = 9


        if (setting == null || setting.size != lencheck) {
            setting = ByteArray(9)
        }

        val startMinute = reminds.k()
        val endMinute = reminds.d()
        var startHour = reminds.j()
        var endHour = reminds.c()
        var interval = reminds.e()
        // As in saveHealthMonitorRemind, an hour of 0 is moved to 1 before converting.
        if (startHour == 0) {
            startHour = 1
        }
        if (endHour == 0) {
            endHour = 1
        }
        var startTime = startHour * 60 + startMinute
        var endTime = endHour * 60 + endMinute
        if (startTime < 0) startTime = 0 else if (startTime > 1439) startTime = 1439
        setting[3] = (startTime shr 8 and 0xFF).toByte()
        setting[4] = (startTime and 0xFF).toByte()
        if (endTime < 0) endTime = 0 else if (endTime > 1439) endTime = 1439
        setting[5] = (endTime shr 8 and 0xFF).toByte()
        setting[6] = (endTime and 0xFF).toByte()
        // The interval is clamped to 30..180 and stored in bytes 1-2; the start goes to bytes 3-4
        // and the end to bytes 5-6. Example: 8:00 is 480, written as 0x01 then 0xE0.
        if (interval < 30) interval = 30 else if (interval > 180) interval = 180
        setting[1] = (interval shr 8 and 0xFF).toByte()
        setting[2] = (interval and 0xFF).toByte()

        setting[0] = if (reminds.f()) 1.toByte() else 0.toByte()
        LogConfig.d(" 发送喝水提醒  ")
        llConfig.setConfig(
            42.toByte(),
            ConfigPacket4(setting)
        )
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe(
                {},
                BaseEmitter(1)
            )
    }

    override fun sendNotification(notificationDate: NotificationDate) {
        LogConfig.d("fit Cloud  准备发送通知消息  ${notificationDate} ")

        // 0xFF is kept for any package not listed below.
        var type = 0xFF
        var title: String?
        var content: String

        // The default text is title:text; the SMS branch sends the text alone.
        content = notificationDate.contentTitle + ":" + notificationDate.contentText
        title = notificationDate.contentTitle
        val pkg: String? = notificationDate.pkg

        if (pkg == "com.tencent.mobileqq") { //手机qq
            type = 5
        } else if (pkg == "com.tencent.mm") { //微信
            type = 6
        } else if (pkg == "com.whatsapp") { //whatsapp
            type = 12
        } else if (pkg == "com.facebook.orca") {
            type = 14
        } else if (pkg == "com.twitter.android") { //推特
            type = 8
        } else if (pkg == "com.linkedin.android") { //领英
            type = 9
        } else if (pkg == "com.instagram.android") { //ins
            type = 10
        } else if (pkg == "com.facebook.katana") {
            type = 7
        } else if (pkg == NotificationPackages.SMS) { //短信
            type = 4
            content = notificationDate.contentText.toString()
        } else if (pkg == NotificationPackages.PHONE) { //电话
            type = 1
            title = notificationDate.contentTitle
        } else if (pkg == "jp.naver.line.android") { //line
            type = 13
        } else if (pkg == "com.viber.voip") { //Viber
            type = 19
        } else if (pkg == "com.skype.raider") { //skype
            type = 16
        } else if (pkg == "org.telegram.messenger.web") { //telegram
            type = 18
        }

        // Notifications from this package are dropped before sending, whatever type was chosen.
        if (notificationDate.pkg == "com.android.incallui") {
            LogConfig.d("来电的垃圾消息")
            return
        }

        LogConfig.d("发送通知 $type $title  $content")
        melriTecManager.messageFeature().sendMessage(type, title, content)
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe(
                {},
                { LogConfig.d("sendNotification failed, type $type") }
            )
    }


    override fun onDestroy() {
        LogConfig.d("服务被销毁")
        // dfuManager() creates the manager if no upgrade has run yet, then any open session is
        // released.
        dfuManager().dfuSession?.release()
    }

    override fun queryPower() {
        LogConfig.d("queryPower ")
        // The power value is requested on io and delivered on the main thread to OnSuccessHandler.
        melriTecManager.deviceManager.power.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(OnSuccessHandler())
    }

    override fun phoneIDLE() {
        LogConfig.d("通話結束")
        //3 idle
        melriTecManager.messageFeature().sendMessage(3, "", "")
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe(
                {},
                Consumer3()
            )
    }


    override fun SendWeather2Device(
        cityName: String?,
        minTemp: Double,
        maxTemp: Double,
        currentTemp: Double,
        weatherState: Int,
        weather: List<LocalWeatherModel>?
    ) {
        // Sent only when feature 4 is supported; in that case weather is dereferenced with !!, so
        // a null list throws.
        if (melriTecManager.storage.features.isSupported(4)) {
            var realItems: List<WeatherItem> = weather!!.filterNotNull().map {
                var itemState = 1
                // Weather codes 1, 0, 2 and 3 map to 2, 0, 7 and 10, and any other code becomes 1;
                // the current state further down uses the same table.
                when (it.l()) {
                    1 -> itemState = 2
                    0 -> itemState = 0
                    2 -> itemState = 7
                    3 -> itemState = 10
                }
                WeatherItem(itemState, it.k().toInt(), it.j().toInt())
            }
            if (realItems.size > 7) {
                realItems = realItems.subList(0, 6)
            }
            val temperatureMax: Int = minTemp.toInt()
            val temperatureMin: Int = maxTemp.toInt()
            var state = 1
            when (weatherState) {
                1 -> state = 2
                0 -> state = 0
                2 -> state = 7
                3 -> state = 10
            }
            val temperature: Int = currentTemp.toInt()

            val time = System.currentTimeMillis()

            // A null city name is sent as an empty string.
            var name = ""
            if (cityName != null) {
                name = cityName
            }

            melriTecManager.deviceManager.setWeather(
                state,
                temperatureMax,
                temperatureMin,
                realItems,
                temperature,
                time,
                name
            )
                .onErrorComplete { it is FcUnSupportFeatureException }
                .subscribe(
                    {},
                    BaseEmitter(0)
                )

        }

    }

    /**
     * Reads every RemindModel of the current user inside writeBlocking, converts each one with
     * toFcAlarm and sends the whole list in one setAlarms call.
     */
    fun syncAlarms() {
        val list = ArrayList<FcAlarm>()
        val userId = androidx.health.connect.client.records.b.h()
        DbManager.db.writeBlocking {
            query<RemindModel>("userId == \$0", userId).find().forEach { list.add(it.toFcAlarm()) }
        }
        melriTecManager.deviceManager.setAlarms(list)
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe({}, BaseEmitter(19))
    }

    override fun editDialActivity(isOn: Boolean, isShow: Boolean) {
        val llConfig = melriTecManager.storage

        // For config id 45, only a cached 9-byte packet is copied. Bytes 1-4 are then set to fixed
        // values and byte 0 to isShow, while bytes 5-8 keep the cached values or stay 0.
        var data1 = llConfig.cache[45.toByte()]
        if (data1 == null || data1.size != 9) {
            data1 = null
        } else if (data1.isNotEmpty()) {
            val tmp = ByteArray(data1.size)
            System.arraycopy(data1, 0, tmp, 0, data1.size)
            data1 = tmp
        }

        if (data1 == null || data1.size != 9) {
            data1 = ByteArray(9)
        }
        data1[1] = 0
        data1[2] = 0
        data1[3] = 5
        data1[4] = 0x4D


        data1[0] = if (isShow) 1.toByte() else 0.toByte()


        llConfig.setConfig(
            45.toByte(),
            ConfigPacket2(data1)
        )
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe(
                {},
                Consumer2(isShow)
            )

    }

    override fun isOpenCamera(isOpen: Boolean) {
        // Command 0x07 carries 0 when opening and 1 when closing.
        val disp = melriTecManager.messageFeature().sendCommand(
            0x07, if (isOpen) {
                byteArrayOf(0)
            } else {
                byteArrayOf(1)
            }
        )
        disp
            .onErrorComplete { it is FcUnSupportFeatureException }
            .subscribe(
                {},
                BaseEmitter(24)
            )
    }

    override suspend fun reConnDfuDevice(dfuMacAdd: String) {
        // The flag is set before the shared update flow, so its disconnect step does not post
        // CONNECTION_FAILED.
        isDfuReconnecting = true
        updateFirmwareOrDial(false, dfuMacAdd)
    }

    override suspend fun updateFirmware(path: String) {
        LogConfig.d("-- updateFirmware")
        isDfuReconnecting = true
        updateFirmwareOrDial(false, path)
    }

    fun dfuManager(): DfuManager {
        return dfuManagerLazy.value
    }


    fun syncDeviceConfig() {
        LogConfig.d("初始化配置type")

        // Sent only while connected, with flags read from preferences, so callers must save those
        // first. Flag 2 is set when IS_12HOURFORMAT is true, flags 3 and 4 when the unit
        // preferences are non-zero, flag 0 from WATCH_WEAR, and flag 1 always.
        val data = ServiceChecker(2)
        if (isConnected()) {
            val isAM =
                SharedPrefUtils.getInt(
                    "CURR_UNIT",
                    0
                ) != 0
            val isC =
                SharedPrefUtils.getInt(
                    "CURR_UNIT_TEMP",
                    0
                ) != 0
            val is15Format =
                !SharedPrefUtils.getBoolean(
                    "IS_12HOURFORMAT",
                    false
                )
            val isWear = SharedPrefUtils.getBoolean("WATCH_WEAR", false)


            data.setFlag(2, !is15Format)
            data.setFlag(4, isC)
            data.setFlag(3, isAM)
            data.setFlag(0, isWear)
            data.setFlag(1, true)

            var config =
                DeviceConfig(
                    data.bytes
                )

            // changeDeviceConfig runs before the write, so the local weather preference follows
            // the new bytes even if the write later fails.
            changeDeviceConfig(config)

            melriTecManager.storage.setConfig(
                26.toByte(),
                config
            )
                .onErrorComplete { it is FcUnSupportFeatureException }
                .subscribe(
                    {},
                    BaseEmitter(25)
                )
        }

    }

    private fun changeDeviceConfig(config: DeviceConfig) {
        val llConfig = melriTecManager.storage
        // keep the local weather switch in step with the config bits
        if (!llConfig.features.isSupported(279)) {
            val bytes = config.bytes
            // This check runs only on devices without feature 279. A null byte array counts as
            // off, and the preference is written only when the value changes.
            val weatherOn = if (bytes == null) false else com.dradanor.orunningplus.manager.AppHelpers.isBitSet(1, 5, bytes)
            val prefs = llConfig.prefs
            if (weatherOn != prefs.getBoolean("weather_switch2", false)) {
                prefs.edit().putBoolean("weather_switch2", weatherOn).apply()
            }
        }
    }


    /**
     * Dial uploads (type 3) return right after the upgrade without touching the connection, and
     * their errors are swallowed. Firmware runs drop the link and make a time-stamped folder under
     * filesDir. They then either unzip and upgrade in the background, or pick package files from a
     * .bin listing and upgrade with type 1.
     */
    suspend fun updateFirmwareOrDial(isDial: Boolean, path: String) {
        isDialUpdate = isDial
        LogConfig.d("updateFirmwareOrDial isDial  ${isDial}+${path} ++${Uri.parse(path)}")

        if (isDial) {
            //升级表盘
            try {
                dfuManager().startUpgrade(3, Uri.parse(path), 0).await()
            } catch (e: Exception) {
            }

            return
        }
        // substring needs at least four characters; a shorter path throws here, outside any try.
        val ext = path.substring(path.length - 4)
        val isBin = ext == ".bin"
        // Any path that does not end in ".bin", a ".zip" among them, goes on to the unzip branch.

        if (!isBin) {
            // For non-.bin paths, FIRMWARE_UPDATE_END with false is posted before the upgrade
            // begins.
            EventBus.getDefault().post(RealmEventMessage("FIRMWARE_UPDATE_END", false))
        }
        connectionState = stateDisconnected

        try {
            melriTecManager.disconnect()
        } catch (ex: Exception) {
            LogConfig.v(ex, "melritec disConnectBle ")
        }

        if (connectionSubscription != null) {
            connectionSubscription!!.dispose()
            connectionSubscription = null
        }

        if (!isDfuReconnecting) {
            RemoteConfig.getInstance().post("CONNECTION_FAILED")
        }

        val fcRootPath: File = AppConstants.filesDir
        // The folder is named after the current time in milliseconds, so each call gets its own
        // folder; the result of mkdirs is not checked.
        val folderPath = fcRootPath.toString() + "/" + System.currentTimeMillis()
        val fcZeroFloderPath = File(folderPath)
        if (!fcZeroFloderPath.exists()) {
            fcZeroFloderPath.mkdirs()
            LogConfig.d("文件夹不存在 创建   $folderPath")
        }

        if (!isBin) {
            // The unzip and upgrade run in a detached coroutine, so this call returns before they
            // finish; their errors are handled inside the coroutine.
            GlobalScope.launch {
                try {
                    ArrayListHelper.unzip(path, folderPath)
                    dfuManager().startUpgrade(1, Uri.fromFile(File(folderPath)), 0).await()
                } catch (e: Exception) {
                    e.printStackTrace()
                    isDfuReconnecting = false
                    RemoteConfig.getInstance().post("CONNECTION_FAILED_RECONNECT")
                    EventBus.getDefault().post(RealmEventMessage("FIRMWARE_UPDATE_END", false))
                    LogConfig.e("文件解压出错  ", e)
                }
            }
            return
        }

        try {
            // Example with both paths empty and the names ._app_MP.bin, app_MP_1.bin and
            // JY_ui.bin: the first name is skipped for matching but still becomes dfuPackagePath
            // because that was empty, the second replaces it, and the third sets uiPackagePath.
            val result: List<String>? =
                ArrayListHelper.getFileList(path)

            if (result != null) {
                for (fileName in result) {
                    val isIgnoreFile =
                        fileName.contains("._", false) //过滤掉 垃圾文件
                    if (!isIgnoreFile) {
                        if (fileName.contains("app_MP", false)) {

                            dfuPackagePath = fileName
                        }

                        if (fileName.contains("JY", false)) {
                            uiPackagePath = fileName
                        }
                    }

                    if (dfuPackagePath == "") {
                        dfuPackagePath = fileName
                    }
                }
            }

            // If no name was taken, the .bin path itself is upgraded.
            if (dfuPackagePath == "") {
                dfuPackagePath = path
            }

            LogConfig.d("解析DFU地址    melriTecDfuPck  $dfuPackagePath")

            // Both branches upgrade dfuPackagePath the same way; only the empty-UI case sets
            // isDirectFirmwareUpgrade.
            if (uiPackagePath.isEmpty()) {
                LogConfig.d("UI部分为空 --直接升级固件部分   $dfuPackagePath")
                isDirectFirmwareUpgrade = true
                dfuManager().startUpgrade(1, Uri.fromFile(File(dfuPackagePath)), 0).await()
            } else {
                LogConfig.d("MelriTec 解压文件  先升级固件 UI部分   $uiPackagePath")
                dfuManager().startUpgrade(1, Uri.fromFile(File(dfuPackagePath)), 0).await()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the reconnect flag is cleared, and listeners get
            // CONNECTION_FAILED_RECONNECT and FIRMWARE_UPDATE_END with false, the same as on the
            // unzip path.
            isDfuReconnecting = false

            RemoteConfig.getInstance().post("CONNECTION_FAILED_RECONNECT")

            EventBus.getDefault().post(RealmEventMessage("FIRMWARE_UPDATE_END", false))
            LogConfig.e("文件解压出错  ", e)
        }
    }


    /**
     * 仅升级 gps
     *
     * @param path
     */
    suspend fun updateGps(path: String) {

        // Does nothing without a link.
        if (!isConnected()) {
            return
        }
        try {
            dfuManager().startUpgrade(4, Uri.parse(path), 0).await()

        } catch (e: Exception) {
            // Kotlin's coroutine CancellationException is an alias of this Java class, so a
            // cancelled caller returns without logging.
            if (e is CancellationException) {
                return
            }

            LogConfig.e("e:E", e)


        }
    }

    fun onLogArrive(log: String) = LogConfig.d("melritec dfu log: $log")

    /** Sends a sport-push file to the watch (upgrade type 2); failures are only logged. */
    suspend fun uploadFile(path: String) {
        try {
            dfuManager().startUpgrade(2, Uri.fromFile(File(path)), 0).await()
        } catch (e: Exception) {
            LogConfig.e("uploadFile $path", e)
        }
    }

    /**
     * lazyInstance resolves once, under a lock, from ServiceProvider and casts the result, so the
     * provider must return a DeviceSyncManager or a ClassCastException follows; instance and
     * getInstance() both read it.
     */
    companion object {
        /** The Melritec controller (ServiceProvider index 4). */
        @JvmField
        val lazyInstance: Lazy<DeviceSyncManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.melriTecDeviceManagerProvider() as DeviceSyncManager }

        val instance: DeviceSyncManager
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): DeviceSyncManager = lazyInstance.value

        val appLazy: Lazy<Application> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Injekt.get<Application>() }
        /**
         * Read by the melriTecManager initializer, so the first construction triggers this Injekt
         * lookup.
         */
        val connectorLazy: Lazy<DeviceConnector> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Injekt.get<DeviceConnector>() }
    }

}

/**
 * Connection notices are passed to updateConnectState as the given string.
 */
private fun RemoteConfig.post(state: String) = updateConnectState(state)
private fun UserInfoModel.e(): Int = gender
private fun UserInfoModel.f(): Float = height
private fun UserInfoModel.o(): Float = weight
private fun UserInfoModel.m(): Int = gender
private fun UserInfoModel.d(): Float = weight
private fun UserInfoModel.c(): Float = height
/**
 * Short accessors for the reminder fields used by the save methods; the user-info accessors above
 * do the same for gender, height and weight.
 */
private fun RemindModel.j(): Int = startHour
private fun RemindModel.k(): Int = startMinute
private fun RemindModel.c(): Int = endHour
private fun RemindModel.d(): Int = endMinute
private fun RemindModel.e(): Int = interval
private fun RemindModel.f(): Boolean = open
/**
 * Only the open flag, the start hour and minute, and the repeat days are copied; all other fields
 * keep what FcAlarm(0) starts with. Example: repeat 1000001 rotates to 0000011, which sets bits 5
 * and 6 for a mask of 0x60; only '1' characters count.
 */
private fun RemindModel.toFcAlarm(): FcAlarm = FcAlarm(0).also { alarm ->
    alarm.h = open; alarm.e = startHour; alarm.f = startMinute
    // repeat is Monday first; the first day moves to the end, then day i sets bit i
    alarm.g = (repeat.drop(1) + repeat.take(1)).foldIndexed(0) { i, mask, day -> if (day == '1') mask or (1 shl i) else mask }
}
private fun LocalWeatherModel.l(): Int = weatherCode
private fun LocalWeatherModel.k(): Double = maxTemp
private fun LocalWeatherModel.j(): Double = minTemp
private fun MenstruationModel.d(): Long = lastTimeMenstruation
private fun MenstruationModel.f(): Int = period
private fun MenstruationModel.g(): Int = startreminder
/**
 * Minutes of the day, e.g. 21:30 gives 1290; saveMenstruation clamps the value to 0..1439.
 */
private fun MenstruationModel.a(): Int = endHour * 60 + endMinute
private fun MenstruationModel.n(): Long = pregnancyLastTimeMenstruation
private fun MenstruationModel.j(): Int = pregnancyEndHour * 60 + pregnancyEndMinute
