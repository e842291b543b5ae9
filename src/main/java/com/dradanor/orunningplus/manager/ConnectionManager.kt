package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import app.db.DatabaseHolder
import app.dispatch.StringBuilderHelper as EventPoster
import app.fundo.command.BluetoothChannel
import app.fundo.command.ByteAccumulator
import app.fundo.command.CommandPacker
import app.fundo.command.OtaManager
import app.config.RemoteConfig
import app.task.UserInfoProvider
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.IceModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.function.dialSelect.saveDialInfo
import bean.DialMessage
import dial.CustomDialInfo
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.google.gson.Gson
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDevice
import device.protocol.PacketParser
import event.EventMessage
import fileio.FileBytesReader
import findphone.FindPhonePlayer
import firmware.UpgradeTask
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import model.AlarmEntry
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayInputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The controller of the OPLAYER ("IC") watches. It keeps one BLE link through rxandroidble, writes
 * the IC frames that CommandPacker builds through BluetoothChannel, and hands every notification
 * to PacketParser, whose results come back through DisconnectTimerTask to onDeviceResult.
 *
 * A watch answers a request with the next command number (request 0x40 gets answer 0x41), so the
 * requests below that have no CommandPacker builder are named by the answer they get.
 */
class ConnectionManager : WatchDeviceController {

    companion object {
        /** The IC service and its two characteristics. */
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
        @JvmField val NOTIFY_UUID: UUID = UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb")
        @JvmField val WRITE_UUID: UUID = UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb")

        /** Gap between two queued frames, so the watch can take them one by one. */
        private const val SEND_INTERVAL_MS = 60L

        @JvmField
        val lazyInstance: Lazy<ConnectionManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectionManager() }

        @JvmStatic
        fun getInstance(): ConnectionManager = lazyInstance.value

        @JvmStatic
        fun instance(): ConnectionManager = lazyInstance.value

        /** The names the IC screens use for the shared instance (BleSyncManager.holder / getInstanceA()). */
        @JvmField
        val holder: Lazy<ConnectionManager> = lazyInstance

        @JvmField
        val lazyInstanceA: Lazy<ConnectionManager> = lazyInstance

        @JvmStatic
        fun getInstanceA(): ConnectionManager = lazyInstance.value

        val instance: ConnectionManager
            @JvmName("instanceValue") get() = lazyInstance.value

        /**
         * Watches with a second, classic link (calls through the watch) report that link's address;
         * it is bonded here so the phone can route call audio to it.
         */
        @JvmStatic
        fun connectContactDevice() {
            val address = SharedPrefUtils.getString("contact_call_bt_address", "")
            if (address.isNullOrEmpty() || !BluetoothAdapter.checkBluetoothAddress(address)) return
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
            if (!adapter.isEnabled) return
            val device = adapter.getRemoteDevice(address)
            if (device.bondState == BluetoothDevice.BOND_NONE) {
                Logger2.log("连接通话蓝牙 $address")
                device.createBond()
            }
        }
    }

    /** 0 disconnected, 1 connecting, 2 connected. */
    @Volatile
    var connectState = 0

    var bleDevice: RxBleDevice? = null
    private var connectionDisposable: Disposable? = null
    private var macAddress: String = ""

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Parses the notifications; built on first use, on the main thread, because it owns a Handler. */
    private var packetParser: PacketParser? = null

    /** Receives PacketParser's results and hands them to onDeviceResult. */
    val resultHandler = DisconnectTimerTask(this)

    /** Frames waiting to go out one by one. */
    val commandQueue = ConcurrentLinkedQueue<ByteArray>()
    private var sending = false

    // sport started from the phone: the counters the watch's live values are measured from
    @JvmField var hasPendingSend = false
    @JvmField var baseStepCount = 0
    @JvmField var baseCalorie = 0f
    @JvmField var baseDistance = 0f
    @JvmField var accumulatedStepCount = 0
    @JvmField var accumulatedCalorie = 0f
    @JvmField var accumulatedDistance = 0f

    /** What a file transfer carries, for DialPushCallback: 0 AGPS, otherwise a dial. */
    @JvmField var maxRetries = 0
    @JvmField var isCustomDial = false
    @JvmField var isHandGestureEnabled = false
    // set while the sport screen casts its figures to the watch
    @JvmField var projecting = false
    @JvmField var altitude = 0.0

    /** Dial information last stored for this watch. */
    var dialInfo: ZdDialInfoModel? = null

    // local track records the watch lists: each map holds fileLength, name and notModify
    @JvmField var counter = 0
    @JvmField var alarmList: ArrayList<String> = arrayListOf()
    @JvmField var pendingRecords: List<Map<String, Any>> = emptyList()
    @JvmField var recordIndex = 0
    /** The recording the watch streams (Opus frames), collected until it ends. */
    val scope: Lazy<ByteAccumulator> = lazy { ServiceProvider.byteAccumulatorProvider() as ByteAccumulator }

    /** Decodes a finished recording from Opus to PCM. */
    @JvmField
    val opusManager = com.jieli.jl_audio_decode.opus.OpusManager()

    /** Index in alarmList of the track file the watch is sending now. */
    @JvmField var retryCount = 0

    /** Asks the watch for the next track file of pendingRecords. */
    fun getTrack(manager: ConnectionManager) {
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { TrackFileLoader(manager).load() }
    }

    /** Track module (-95): 2 the list of track files the watch holds, 4 one file's line and points. */
    private fun onTrackResult(command: Byte, data: Any?) {
        when (command.toInt()) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                pendingRecords = (data as? List<Map<String, Any>>) ?: emptyList()
                recordIndex = 0
                retryCount = 0
                getTrack(this)
            }
            4 -> if (data != null) {
                kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { LocalTrackImportCoroutine(data, this@ConnectionManager).run2() }
            }
        }
    }

    /** Drives a Realsil firmware update of the watch, while one runs. */
    @JvmField var phoneStateListener: UpgradeTask? = null

    // ---------------------------------------------------------------- connection

    override fun bindBle(deviceInfo: BluetoothDeviceInfo) {
        val address = deviceInfo.scanResult.bleDevice.macAddress
        Logger2.log("ConnectionManager 连接设备 $deviceInfo")
        connectDevice(address)
    }

    /**
     * Opens the link to the watch with this address; a link already open or opening to it is
     * kept.
     */
    fun connectDevice(address: String) {
        if (address.isEmpty()) return
        if (address == macAddress && connectState != 0) return
        closeLink()
        macAddress = address
        connectState = 1
        val device = OSportApplication.rxBleClient.getBleDevice(address)
        bleDevice = device
        connectionDisposable = device.establishConnection(false)
            .subscribeOn(Schedulers.io())
            .flatMap { connection ->
                onLinkUp(connection)
                connection.setupNotification(NOTIFY_UUID).flatMap { it }
            }
            .subscribe({ value -> onNotify(value) }, { error -> onLinkDown(error) })
    }

    private fun onLinkUp(connection: RxBleConnection) {
        Logger2.log("ConnectionManager 连接成功 $macAddress")
        BluetoothChannel.getInstance().attach(connection, WRITE_UUID)
        connectState = 2
        mainHandler.post {
            UserManager.getInstance().updateConnectState("CONNECTION_SUCCESS")
            startSync()
        }
    }

    private fun onLinkDown(error: Throwable) {
        Logger2.log("ConnectionManager 连接断开 $error")
        val wasConnected = connectState != 0
        connectState = 0
        BluetoothChannel.getInstance().detach()
        commandQueue.clear()
        sending = false
        if (wasConnected) {
            mainHandler.post { UserManager.getInstance().updateConnectState("CONNECTION_FAILED_RECONNECT") }
        }
    }

    private fun closeLink() {
        connectionDisposable?.dispose()
        connectionDisposable = null
        BluetoothChannel.getInstance().detach()
        connectState = 0
    }

    private fun onNotify(value: ByteArray) {
        mainHandler.post {
            val parser = packetParser ?: PacketParser().also { packetParser = it }
            try {
                parser.dispatchCommand(value, resultHandler)
            } catch (e: Exception) {
                Logger2.error(e, "IC 数据解析错误")
            }
        }
    }

    /**
     * What a new link starts with: the time and the user settings go to the watch, then its
     * version, functions, dials, battery and stored records are asked for.
     */
    private fun startSync() {
        val packer = CommandPacker.getInstance()
        val is24Hour = !SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
        scheduleSend(packer.buildTimePacket(is24Hour))
        saveUserInfo(UserDataRepository.getInstance().userInfo)
        onMetricUnitChange(SharedPrefUtils.getInt("CURR_UNIT", 0) == 0)
        scheduleSend(packer.queryVersion())
        scheduleSend(packer.queryDeviceInfo())
        scheduleSend(packer.buildFlag(0))
        queryPower()
        scheduleSend(packer.buildSyncRequest())
    }

    override fun isConnected(): Boolean = connectState == 2

    override fun disConnectBle() {
        Logger2.log("ConnectionManager 断开连接")
        macAddress = ""
        commandQueue.clear()
        closeLink()
    }

    override fun onBTOff() {
        connectState = 0
        commandQueue.clear()
        sending = false
    }

    override fun onDestroy() {
        disConnectBle()
    }

    override fun registerListener() {}

    override fun unregisterListener() {}

    /** After an unbind timeout: the last shared classic link is given back to the system. */
    fun restoreCallBluetooth() {
        connectContactDevice()
    }

    // ---------------------------------------------------------------- sending

    /** Writes a frame at once, ahead of the queue. */
    fun sendCommand(data: ByteArray?) {
        if (data == null) return
        if (!BluetoothChannel.getInstance().send(data)) {
            Logger2.log("ConnectionManager 未连接，丢弃指令")
        }
    }

    /** Writes one frame to the watch at once (the IC screens' name for sendCommand). */
    fun write(data: ByteArray?) = sendCommand(data)

    /** The bytes of the file at [path] (a firmware, dial or track file to push), null when unreadable. */
    fun readFileBytes(path: String?): ByteArray? = FileBytesReader.readBytes(path)

    /** Queues a frame behind the ones already waiting. */
    fun scheduleSend(data: ByteArray?) {
        if (data == null) return
        commandQueue.add(data)
        mainHandler.post { drainQueue() }
    }

    fun enqueueData(data: ByteArray?) = scheduleSend(data)

    fun clearPendingCommands() {
        commandQueue.clear()
    }

    /** The frames waiting to be sent; an upload (the contact list) fills it, then sends it. */
    val sendQueue: ConcurrentLinkedQueue<ByteArray>
        get() = commandQueue

    /** Sends the frames waiting in [sendQueue], one after the other. */
    fun sendQueuedCommands() {
        mainHandler.post { drainQueue() }
    }

    private fun drainQueue() {
        if (sending) return
        val next = commandQueue.poll() ?: return
        sending = true
        sendCommand(next)
        mainHandler.postDelayed({
            sending = false
            drainQueue()
        }, SEND_INTERVAL_MS)
    }

    // ---------------------------------------------------------------- results from the watch

    /**
     * Called by PacketParser (through DisconnectTimerTask) with the module, the command and what it
     * read from the frame.
     */
    fun onDeviceResult(module: Byte, command: Byte, data: Any?) {
        Logger2.log("IC 返回 module=$module command=$command data=$data")
        when (module.toInt()) {
            1 -> when (command.toInt()) {
                19 -> (data as? Array<*>)?.let { saveVersion(it) }
                -53 -> EventBus.getDefault().post(EventMessage("AGPS_STATE", data))
            }
            -125 -> when (command.toInt()) {
                // pairing answer: the watch asks to be bound, or has nothing to pair
                2 -> {
                    val map = data as? Map<*, *>
                    SharedPrefUtils.putValue(map?.get("isNeedBind") == true, "oplayer_device_pair")
                }
                1 -> SharedPrefUtils.putValue(false, "oplayer_device_pair")
            }
            4 -> when (command.toInt()) {
                65 -> (data as? Map<*, *>)?.let { saveBattery((it["DATA_BATTERY"] as? Int) ?: 0) }
                70 -> remotelyPhotographed()
                71 -> remotelyPhotographed()
                72 -> EventBus.getDefault().post(EventMessage(com.dradanor.orunningplus.utils.EventKeys.CAMERA, "END_CAMERA"))
            }
            2 -> when (command.toInt()) {
                65 -> (data as? Map<*, *>)?.let { map ->
                    (map["long1"] as? Long)?.let { SharedPrefUtils.putValue(it, "oplayer_device_function_long") }
                }
                // the sport seats the watch holds, and the answer to deleting one (SportPushSeatActivity)
                -91 -> EventBus.getDefault().post(EventMessage("sport_push_info", data))
                -89 -> EventBus.getDefault().post(EventMessage("sport_push_delete", data))
                // display settings, in the order DeviceDisplayActivity sends them back
                -15 -> (data as? Map<*, *>)?.let { map ->
                    fun int(key: String) = (map[key] as? Int) ?: 0
                    val config = DisplayConfig(int("luminance"), int("theDashboard"), int("isRaiseTheWrist"),
                        int("lightUpTime"), int("startTime"), int("endTime"),
                        (map["brightScaleList"] as? List<*>)?.filterIsInstance<Int>() ?: emptyList())
                    EventBus.getDefault().post(EventMessage("device_display_cof", config))
                }
                // Bluetooth call and ring switches: the watch answers 0 for on, as the app sends them
                -83 -> {
                    SharedPrefUtils.putValue(data == false, "device_bt_state")
                    EventBus.getDefault().post(EventMessage("device_bt_cof", data))
                }
                -87 -> {
                    SharedPrefUtils.putValue(data == false, "device_ring_state")
                    EventBus.getDefault().post(EventMessage("device_ring_cof", data))
                }
                -11 -> {
                    SharedPrefUtils.putValue((data as? Int) ?: 0, "device_vibration_mode")
                    EventBus.getDefault().post(EventMessage("device_vibration_cof", data))
                }
                // the watch's AGPS kind (AGPSActivity, the AGPS downloads)
                82 -> SharedPrefUtils.putValue((data as? Byte)?.toInt() ?: 0, "agps_type")
                // the notification kinds the watch shows, one bit each (NotifiManagerActivity)
                43 -> (data as? String)?.let {
                    SharedPrefUtils.putValue(java.math.BigInteger(it, 2).toLong(), "watch_notification_support_return")
                    SharedPrefUtils.putValue(true, "notify_list")
                }
                -28 -> SharedPrefUtils.putValue(data == true, "quick_reply_switch")
                // the watch's text alarm list (2/99) or their count (2/101): it has text alarms
                99, 101 -> SharedPrefUtils.putValue(true, "text_alarm_clock")
                // the watch's alarms and system settings
                47, 63 -> data?.let { RemindSettingsSaveAction(it).save() }
            }
            18 -> when (command.toInt()) {
                2 -> (data as? List<*>)?.forEach { item ->
                    val map = item as? Map<*, *> ?: return@forEach
                    val time = map["timestamp"] as? Long ?: return@forEach
                    val temp = (map["temperature"] as? Double)?.toFloat() ?: return@forEach
                    val date = Date(time)
                    DatabaseHolder.db.writeBlocking { CurrentTempSaver(UserDataRepository.getInstance().getMac(), date, temp, dayOfWeek(date))(this) }
                }
            }
            -127 -> Logger2.log("运动状态 $data")
            // the answer to a dial's slot and size (22/3): 0 the watch takes the dial, as OtaManager reads its status bytes
            22 -> if (command.toInt() == 4) {
                EventBus.getDefault().post(EventMessage(if (data == 0) "dial_setting_status_return" else "dial_setting_status_return_error"))
            } else if (command.toInt() == 2) {
                // the watch's dials (22/2, asked with 22/1): kept as its dial info, whose save
                // (saveDialInfo) tells the dial pages to load (dial_main_fragment_refresh)
                (data as? DialMessage)?.dialData?.let { d ->
                    DatabaseHolder.db.writeBlocking(CustomDialSaver(this, UserDataRepository.getInstance().getMac(),
                        CustomDialInfo(d.watchCount, d.customCount, d.imageCount, d.currentDialId.toLong()), d.customDialIds.toList(), d.imageDialIds.toList()))
                    dialInfo?.let { info -> CoroutineScope(Dispatchers.IO).launch { saveDialInfo(info) } }
                }
            }
            // a recording of the watch (Opus): -96/1 starts (non-zero) or ends (0) it, -96/2 carries its data;
            // the meaning of the -96/1 value is not known from the tree
            -96 -> when (command.toInt()) {
                1 -> if (data == 0) convertSound() else scope.value.clear()
                2 -> (data as? ByteArray)?.let { scope.value.append(it) }
            }
            -95 -> onTrackResult(command, data)
            7 -> if (command.toInt() == 114) {
                // the watch has sent all it had
                EventPoster.postMessage("update_notifi", EventBus.getDefault())
            }
            else -> onDataResult(command, data)
        }
    }

    /** The records the watch sends after a sync request. */
    private fun onDataResult(command: Byte, data: Any?) {
        when (command.toInt()) {
            // steps per hour of one day
            -93 -> (data as? List<*>)?.let { DataManager.saveHistoryStep(it) }
            // heart rate history: date and value
            -92 -> (data as? List<*>)?.forEach { item ->
                val map = item as? Map<*, *> ?: return@forEach
                val date = map["date"] as? Date ?: return@forEach
                DataManager.saveIfChanged((map["heart"] as? Int) ?: 0, date)
            }
            // live steps, calories and distance
            -84 -> (data as? Map<*, *>)?.let { map ->
                val step = (map["DATA_STEP"] as? Int) ?: 0
                val calorie = (map["DATA_CALORIE"] as? Float) ?: 0f
                val distance = (map["DATA_DISTANCE"] as? Float) ?: 0f
                DataManager.saveStep(Date(), step, calorie, distance)
            }
            // blood pressure history
            -83 -> (data as? List<*>)?.forEach { item ->
                val map = item as? Map<*, *> ?: return@forEach
                val date = map["date"] as? Date ?: return@forEach
                DataManager.saveBloodPressureHistory(date, (map["bpmMax"] as? Int) ?: 0, (map["bpmMin"] as? Int) ?: 0)
            }
            // blood oxygen history
            -81 -> (data as? List<*>)?.forEach { item ->
                val map = item as? Map<*, *> ?: return@forEach
                val date = map["date"] as? Date ?: return@forEach
                DatabaseHolder.db.writeBlocking(SaveBloodOxygenRecordAction((map["bo"] as? Int) ?: 0, dayOfWeek(date), UserDataRepository.getInstance().getMac(), date))
            }
            // live blood pressure
            -79 -> (data as? Map<*, *>)?.let { DataManager.saveCurrBP((it["bpmMax"] as? Int) ?: 0, (it["bpmMin"] as? Int) ?: 0) }
            // live heart rate
            -68 -> (data as? Int)?.let { DataManager.saveHeartRate(it) }
            // stress history
            -67 -> (data as? List<*>)?.forEach { item ->
                @Suppress("UNCHECKED_CAST")
                (item as? HashMap<String, Any?>)?.let { DataManager.saveAirPressure(it) }
            }
            // sport records
            -91 -> (data as? List<*>)?.forEach { item -> (item as? Map<*, *>)?.let { saveSport(it) } }
            // find the phone
            81 -> (FindPhonePlayer.instance ?: FindPhonePlayer(OSportApplication.getContext()).also { FindPhonePlayer.instance = it }).start()
        }
    }

    private fun saveVersion(info: Array<*>) {
        val version = info.getOrNull(0)?.toString() ?: return
        val platform = info.getOrNull(1)?.toString() ?: ""
        DatabaseHolder.db.writeBlocking {
            query(DeviceInfoModel::class, "TRUEPREDICATE").find().firstOrNull()?.let {
                it.version = version
                if (platform.isNotEmpty()) it.platformCode = platform
                info.getOrNull(2)?.let { type -> it.braceletType = type.toString() }
            }
        }
        EventPoster.postMessage("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
    }

    private fun saveBattery(level: Int) {
        DatabaseHolder.db.writeBlocking {
            query(DeviceInfoModel::class, "TRUEPREDICATE").find().firstOrNull()?.battery = level
        }
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BATTERY", level))
    }

    private fun saveSport(map: Map<*, *>) {
        fun int(key: String) = (map[key] as? Number)?.toInt() ?: 0
        val year = int("year").let { if (it < 2000) it + 2000 else it }
        DataManager.saveSport(
            UserDataRepository.getInstance().getMac(), year, int("month"), int("day"),
            (map["hour"] ?: map["startHour"]).let { (it as? Number)?.toInt() ?: 0 },
            (map["minute"] ?: map["startMin"]).let { (it as? Number)?.toInt() ?: 0 },
            int("second"), int("type"), int("sportTime").toLong(),
            (map["sportStep"] ?: map["step"]).let { (it as? Number)?.toInt() ?: 0 },
            int("sportDistance").toFloat(),
            (map["sportCalorie"] ?: map["calorie"]).let { (it as? Number)?.toFloat() ?: 0f },
            int("maxHeart"), int("minHeart"), int("avgHeart"),
            map["maxFrequency"] as? Int, map["minFrequency"] as? Int, map["avgFrequency"] as? Int,
            map["maxPace"] as? Int, map["minPace"] as? Int, map["avgPace"] as? Int
        )
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_SPORT"))
    }

    /** One sport record the watch sent as a map (see saveSport). */
    fun svaeSportRecord(map: Map<*, *>) = saveSport(map)

    private fun dayOfWeek(date: Date): Int =
        Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)

    // ---------------------------------------------------------------- WatchDeviceController

    override fun findDevice() {
        // the watch answers 4/67
        scheduleSend(CommandPacker.getInstance().buildFrame(4, 66))
    }

    override fun todayQuery(date: Date) {
        scheduleSend(CommandPacker.getInstance().buildSyncRequest())
    }

    override fun queryPower() {
        // the watch answers 4/65 with level and charge state
        scheduleSend(CommandPacker.getInstance().buildFrame(4, 64))
    }

    override fun resetWatch() {
        // the watch answers 4/69
        scheduleSend(CommandPacker.getInstance().buildFrame(4, 68))
    }

    override fun saveReminds(remindDB: List<RemindModel>) {
        syncAlarms(DataManager.queryRemindList())
    }

    /** Called before the alarm leaves the store, so the table goes without it. */
    override fun delReminds(remindDB: RemindModel) {
        syncAlarms(DataManager.queryRemindList().filterNot {
            it.type == remindDB.type && it.startHour == remindDB.startHour && it.startMinute == remindDB.startMinute && it.repeat == remindDB.repeat
        })
    }

    /** The stored alarms as the watch's alarm table (2/33, CommandPacker.buildAlarmPacket). */
    private fun syncAlarms(alarms: List<RemindModel>) {
        val entries = ArrayList(alarms.map { AlarmEntry(it.startHour, it.startMinute, it.repeat, it.type, it.open) })
        scheduleSend(CommandPacker.getInstance().buildAlarmPacket(entries))
    }

    override fun saveHRRemidns(remindDB: RemindModel) = sendRemind(remindDB)

    override fun saveSedentaryRemidns(remindDB: RemindModel) = sendRemind(remindDB)

    override fun saveDrinkRemidns(remindDB: RemindModel) = sendRemind(remindDB)

    override fun saveTempRemidns(remindDB: RemindModel) = sendRemind(remindDB)

    override fun saveDisturbRemidns(remindDB: RemindModel) = sendRemind(remindDB)

    /**
     * A health reminder setting: type, on/off, the time window and the interval, as the watch
     * stores it (command 2/33, the same command the alarm list uses, with one entry).
     */
    private fun sendRemind(remind: RemindModel) {
        val data = byteArrayOf(
            remind.type.toByte(), (if (remind.open) 1 else 0).toByte(),
            remind.startHour.toByte(), remind.startMinute.toByte(),
            remind.endHour.toByte(), remind.endMinute.toByte(),
            remind.interval.toByte(), repeatMask(remind.repeat)
        )
        scheduleSend(CommandPacker.getInstance().buildCommand(2, 33, data))
    }

    /** "1010100" (Monday first) as a bit mask, Monday in bit 0. */
    private fun repeatMask(repeat: String): Byte {
        var mask = 0
        repeat.forEachIndexed { i, c -> if (c == '1' && i < 8) mask = mask or (1 shl i) }
        return mask.toByte()
    }

    /**
     * The watch's language and clock. No IC goal command is known from the tree: buildTargetPacket
     * (22/3) is the dial module's slot-and-size frame that goes before a dial file.
     */
    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        val packer = CommandPacker.getInstance()
        val lang = CommandPacker.getSystemLanguageCode(Locale.getDefault()).toByte()
        val is24Hour = !SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
        scheduleSend(packer.buildUserSettingsPacket(lang, is24Hour, 5))
    }

    override fun saveMenstruation(menstruationModel: MenstruationModel) {
        Logger2.log("ConnectionManager 生理周期 $menstruationModel")
    }

    /**
     * The message type tells the watch which icon to show: 1 call, 2 SMS, otherwise the app (17
     * for apps it has no icon for).
     */
    override fun sendNotification(notificationDate: NotificationDate) {
        val title = notificationDate.contentTitle ?: return
        val text = notificationDate.contentText ?: return
        val type = when (notificationDate.pkg) {
            app.constants.ShareConstants.osName -> 1
            app.constants.ShareConstants.osVersion -> 2
            "com.tencent.mobileqq" -> 3
            "com.tencent.mm" -> 4
            "com.twitter.android" -> 5
            "com.facebook.katana" -> 6
            "com.whatsapp" -> 7
            "com.skype.raider" -> 8
            "com.instagram.android" -> 11
            "jp.naver.line.android" -> 12
            "org.telegram.messenger.web" -> 14
            "com.viber.voip" -> 15
            "com.linkedin.android" -> 16
            else -> 17
        }
        scheduleSend(CommandPacker.getInstance().buildMessage(type, "$title:$text"))
    }

    override fun editDialActivity(isOpen: Boolean, is24Hour: Boolean) {
        scheduleSend(CommandPacker.getInstance().buildTimePacket(is24Hour))
    }

    /** As the AGPS screen's download does: the remote entry for the watch's AGPS kind ("agps_type"). */
    override fun syncAgps() {
        val type = SharedPrefUtils.getInt("agps_type", 0)
        val entries = JSONObject(RemoteConfig.getAgpsDownloadData()).getJSONArray("0")
        val data = Gson().fromJson(entries.toString(), Array<AgpsData>::class.java)
            .firstOrNull { it.gpsVersion == type.toString() } ?: return
        CoroutineScope(Dispatchers.IO).launch {
            when (type) {
                2 -> AgpsDataManager.sendData(data)
                3 -> AgpsDataManager.syncData(data)
                else -> AgpsDataManager.syncAgps(data)
            }
        }
    }

    override fun switchTimeType(is24Hour: Boolean) {
        scheduleSend(CommandPacker.getInstance().buildTimePacket(is24Hour))
    }

    override fun onMetricUnitChange(isMetricNot: Boolean) {
        val tempUnit = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)
        scheduleSend(CommandPacker.getInstance().buildUnitSettings(if (isMetricNot) 0 else 1, tempUnit))
    }

    override fun onTempChange(isCe: Boolean) {
        val distanceUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        scheduleSend(CommandPacker.getInstance().buildUnitSettings(distanceUnit, if (isCe) 0 else 1))
    }

    override fun SendWeather2Device(
        location: String, temp_max: Double, temp_min: Double, temp_current: Double, weathercode: Int, w: List<LocalWeatherModel>
    ) {
        scheduleSend(CommandPacker.getInstance().buildWeatherPacket(weathercode.toByte(), Date()))
    }

    override fun syncWorldClock(worldClocks: List<WorldClockModel>) {
        Logger2.log("ConnectionManager 世界时钟 ${worldClocks.size}")
    }

    override fun isCameraActivityTop(): Boolean = com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()

    override fun isOpenCamera(isOpen: Boolean) {
        // the watch answers 4/70 (opened) or 4/72 (closed)
        scheduleSend(CommandPacker.getInstance().buildFrame(4, if (isOpen) 69 else 71))
    }

    override fun phoneIDLE() {
        EventBus.getDefault().post(EventMessage("PHONE_STATE_IDLE"))
    }

    override suspend fun updateFirmware(filePath: String) {
        val data = withContext(Dispatchers.IO) { FileBytesReader.readBytes(filePath) } ?: return
        startFlashTransfer(1, data)
    }

    override fun chageLanguage() {
        saveUserInfo(UserDataRepository.getInstance().userInfo)
    }

    override suspend fun reConnDfuDevice(deviceMac: String) {
        connectDevice(deviceMac)
    }

    // ---------------------------------------------------------------- features of the IC watches

    fun syncMusicInfo(title: String, artist: String) {
        scheduleSend(CommandPacker.getInstance().buildMusicInfo(title, artist))
    }

    /** Switches a live measurement: 1 heart rate, 2 blood oxygen, 3 blood pressure, 4 stress. */
    fun sendActiveMeasureSetting(type: Int, isOpen: Boolean) {
        scheduleSend(CommandPacker.getInstance().buildCommand(2, -82, byteArrayOf(type.toByte(), (if (isOpen) 1 else 0).toByte())))
    }

    /** Which apps' notifications the watch shows, one bit per app. */
    fun setNotificationSwitch(switches: Long) {
        SharedPrefUtils.putValue(switches, "NOTIFICATION_SWITCH_LONG")
        val data = ByteArray(8) { i -> (switches shr (8 * (7 - i))).toByte() }
        scheduleSend(CommandPacker.getInstance().buildCommand(2, 42, data))
    }

    /** The direction the pointer watch turns its hands while they are set. */
    fun isClockwiseEnabled(clockwise: Boolean) {
        scheduleSend(CommandPacker.getInstance().buildCommand(16, 8, byteArrayOf((if (clockwise) 1 else 0).toByte())))
    }

    /** Turns the pointer by hand: the bytes WatchProtocolManager.movePointer sends (mode, direction, speed). */
    // command id not known from the tree
    fun sendRotation(mode: Int, direction: Int, speed: Int) {
        scheduleSend(CommandPacker.getInstance().buildCommand(16, 10, byteArrayOf(UserInfoProvider.encodeMode(mode).toByte(), UserInfoProvider.encodeDirection(direction).toByte(), UserInfoProvider.encodeSpeed(speed).toByte())))
    }

    /** One calibration step of the pointer: a turn at step speed 1. */
    fun calibratePointer(mode: Int, direction: Int, speed: Int) = sendRotation(mode, direction, speed)

    /** The route distance of the track file [fileName]: name length, name, distance high byte first. */
    // command id 9 taken from the watch's answer -95/10 ("track name received") by the request N / answer N+1 rule
    fun distance(distance: Int, fileName: String) {
        val name = fileName.toByteArray(Charsets.UTF_8)
        scheduleSend(CommandPacker.getInstance().buildCommand(-95, 9, byteArrayOf(name.size.toByte()) + name + util.ByteUtils.intToBytes(distance)))
    }

    /** The points of the track file [fileName]: name length, name, point count, then each point as latitude and longitude. */
    // command id not known from the tree
    fun pointLatlong(fileName: String, latitudes: List<Double>, longitudes: List<Double>) {
        val name = fileName.toByteArray(Charsets.UTF_8)
        var data = byteArrayOf(name.size.toByte()) + name + byteArrayOf(latitudes.size.toByte())
        for (i in latitudes.indices) data += ResourceUtils.encodeLatLngPair(latitudes[i], longitudes[i])
        scheduleSend(CommandPacker.getInstance().buildCommand(-95, 11, data))
    }

    fun sendQuickReplyList(replies: List<QuickReplyModel>) {
        var data = byteArrayOf(replies.size.toByte())
        for (reply in replies) {
            val text = (reply.name ?: "").toByteArray(Charsets.UTF_8)
            data += byteArrayOf(reply.id.toByte(), text.size.toByte()) + text
        }
        scheduleSend(CommandPacker.getInstance().buildCommand(2, -29, data))
    }

    /**
     * The emergency (ICE) contacts, one 4/102 record each (the watch answers 4/103), laid out as the
     * watch reports its ICE list in 4/100: count, index, name length, number length, then name and
     * number in UTF-16LE. An empty list sends nothing (the caller then clears the list with 4/101).
     */
    fun sendContacts(contacts: List<IceModel>) {
        contacts.forEachIndexed { index, contact ->
            val name = (contact.name ?: "").toByteArray(Charsets.UTF_16LE)
            val phone = (contact.phone ?: "").toByteArray(Charsets.UTF_16LE)
            val data = byteArrayOf(
                contacts.size.toByte(), index.toByte(), name.size.toByte(), phone.size.toByte()
            ) + name + phone
            scheduleSend(CommandPacker.getInstance().buildCommand(4, 102, data))
        }
    }

    /** When the watch shows the day's quote; 0:00 switches it off. */
    fun setQuoteReminderTime(hour: Int, minute: Int) {
        scheduleSend(CommandPacker.getInstance().buildCommand(14, 2, byteArrayOf(hour.toByte(), minute.toByte())))
    }

    /**
     * The text reminders: a count, then per reminder hour, minute, repeat mask, type, on/off,
     * text length and text (command 2/96).
     */
    fun syncTextReminds() {
        val reminds = DatabaseHolder.db.query(RemindTextModel::class, "bleMac == $0", UserDataRepository.getInstance().getMac()).find()
        var data = byteArrayOf(reminds.size.toByte())
        for (r in reminds) {
            val text = r.customText.toByteArray(Charsets.UTF_8)
            data += byteArrayOf(
                r.startHour.toByte(), r.startMinute.toByte(), repeatMask(r.repeat), r.type.toByte(),
                (if (r.open) 1 else 0).toByte(), text.size.toByte()
            ) + text
        }
        scheduleSend(CommandPacker.getInstance().buildCommand(2, 96, data))
    }

    /** The pairing password the user typed on the phone; "000000" when cancelled. */
    fun sendPassword(password: String) {
        scheduleSend(CommandPacker.getInstance().buildCommand(-125, 3, password.toByteArray(Charsets.US_ASCII)))
    }

    /**
     * Sends a dial file in flash packets. The screens that push a dial announce its slot and size
     * first (22/3) and call this once the watch has taken it (22/4, dial_setting_status_return).
     */
    fun sendDialFile(filePath: String) {
        val data = FileBytesReader.readBytes(filePath)
        if (data == null) {
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
            return
        }
        EventBus.getDefault().post(EventMessage("DIAL_SEND_START"))
        startFlashTransfer(2, data)
    }

    /** A custom dial made from a picture: the prepared file is sent like any dial. */
    fun buildDialFile(width: Int, imagePath: String) {
        Logger2.log("ConnectionManager 自定义表盘 $width $imagePath")
        sendDialFile(imagePath)
    }

    /**
     * Sends a file the way the watch paces it (OtaManager): the file's own header (1/-64), then
     * each packet the watch asks for (1/-62), then the end; type 0 AGPS, 1 firmware, 2 dial.
     * DialPushCallback passes the watch's progress and status on as the AGPS or dial events (by
     * maxRetries), FirmwareUpgradeListener as the firmware ones.
     */
    fun startFlashTransfer(type: Int, data: ByteArray) {
        maxRetries = if (type == 0) 0 else 1
        val ota = OtaManager.getInstance()
        ota.listener = if (type == 1) FirmwareUpgradeListener(0) else DialPushCallback(this)
        ota.loadFirmware(ByteArrayInputStream(data))
    }
}
