package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.BitmapFactory
import app.db.DatabaseHolder
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.worldClock.DeviceEventHandler
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.callback.IConnectListener
import event.EventMessage
import firmware.UpgradeTask
import fileio.FileBytesReader
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Date

/**
 * The controller of the FUNDO (KCT) watches. The KCT SDK keeps the link; this class connects
 * through it, hears the link state and the watch's data through FunDoConnectListener, and pushes
 * dials, backgrounds and firmware through the SDK's flash and DFU calls.
 */
class FunDoManager : WatchDeviceController {

    companion object {
        @JvmField
        val lazyInstance: Lazy<FunDoManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.funDoManagerProvider() as FunDoManager }

        val instance: FunDoManager
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): FunDoManager = lazyInstance.value

        /** KCT link state "connected". */
        const val STATE_CONNECTED = 3

        private fun kct(): KCTBluetoothManager = KCTBluetoothManager.getInstance()

        /** A sport record (map) or a list of short records the watch reported. */
        @JvmStatic
        fun parseSportData(data: Any?, status: Boolean) = KctSportParser.parseSportData(data, status)

        @JvmStatic
        fun parseSportList(data: Any?) = KctSportParser.parseSportList(data)
    }

    /** Link states and the watch's packets. */
    @JvmField val bleListener: IConnectListener = FunDoConnectListener(this)

    /** Parses the watch's commands into results. */
    @JvmField val clockListener = DeviceEventHandler(this, 1)

    /** The firmware update in progress on a Realsil-chip watch, if any. */
    @JvmField var upgradeTask: UpgradeTask? = null

    /** The firmware file of the update in progress. */
    @JvmField var filePath: String? = null

    /** Reconnect attempts after a drop; reset on every successful connection. */
    @JvmField var counter = 0

    /** False after the watch refused the authorization: drops are then not reconnected. */
    @JvmField var enabled = true

    @JvmField var bluetoothDevice: BluetoothDevice? = null

    private var firmwareUpdating = false

    /** A frame that arrived in pieces, until its last piece is in. */
    private var pending: ByteArray? = null

    // ---------------------------------------------------------------- connection

    override fun bindBle(deviceInfo: BluetoothDeviceInfo) {
        val device = deviceInfo.bluetoothDevice
            ?: deviceInfo.scanResult.bleDevice.bluetoothDevice
            ?: BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceInfo.scanResult.bleDevice.macAddress)
        bluetoothDevice = device
        enabled = true
        counter = 0
        registerListener()
        val needPair = SharedPrefUtils.getBoolean("FUNDO_NEED_PAIR", false)
        Logger2.log("FunDoManager 连接设备 ${device.address} pair=$needPair")
        kct().connect(device, KCTBluetoothManager.DEVICE_BLE, needPair, true, true)
    }

    /** The link is up: the app marks the device connected and sends the time and the profile. */
    fun onConnected() {
        UserManager.getInstance().updateConnectState("CONNECTION_SUCCESS")
        saveUserInfo(UserDataRepository.getInstance().userInfo)
    }

    override fun isConnected(): Boolean = kct().connectState == STATE_CONNECTED

    override fun disConnectBle() {
        enabled = false
        kct().disConnect_a2d()
    }

    override fun registerListener() {
        kct().registerListener(bleListener)
    }

    override fun unregisterListener() {
        kct().unregisterListener(bleListener)
    }

    override fun onBTOff() {
        counter = 0
    }

    override fun onDestroy() {
        unregisterListener()
    }

    /** Writes one command to the watch. */
    fun sendBytes(data: ByteArray?): Boolean = data != null && kct().sendCommand_a2d(data)

    /** The result handler's name for [sendBytes]. */
    fun sendCommand(data: ByteArray?): Boolean = sendBytes(data)

    /** The connected device; cleared when the watch refuses the binding. */
    var currentDevice: BluetoothDevice?
        get() = bluetoothDevice
        set(value) { bluetoothDevice = value }

    /** Set when the app opened the camera itself, so the watch's next "camera opened" is not acted on. */
    @JvmField var ignoreNextCameraOpen = false

    /** Sends the reminders stored in the app to the watch after it connected. */
    fun syncDeviceSettings() {
        saveReminds(DataManager.queryRemindList())
    }

    /**
     * Joins a frame that came in pieces: bytes 3 and 4 of the first piece hold the payload length
     * after its 5-byte head. Null until the frame is complete.
     */
    fun reassembleData(value: ByteArray): ByteArray? {
        val buffer = pending?.plus(value) ?: value
        if (buffer.size < 5) {
            pending = buffer
            return null
        }
        val total = 5 + (((buffer[3].toInt() and 0xff) shl 8) or (buffer[4].toInt() and 0xff))
        return if (buffer.size >= total) {
            pending = null
            buffer.copyOf(total)
        } else {
            pending = buffer
            null
        }
    }

    // ---------------------------------------------------------------- firmware and dials

    fun isInFirmwareUpdate(): Boolean = firmwareUpdating

    /** Nordic-style DFU of a watch already in its bootloader (board type 10). */
    fun startUpgrade(path: String) {
        val device: DeviceInfoModel = UserManager.loadDeviceInfo()
        val address = device.dfuMac.ifEmpty { device.bleAddress }
        firmwareUpdating = true
        filePath = path
        kct().upgrade_DFU(path, address)
    }

    /** Realsil-chip DFU (board types 20 and 21): the adapter's steps are driven by upgradeTask. */
    fun startRuiyuUpgrade(path: String) {
        firmwareUpdating = true
        filePath = path
        val task = UpgradeTask { UserManager.loadDeviceInfo().bleAddress }
        upgradeTask = task
        task.onConnected(task.helper.getAddress())
    }

    override suspend fun updateFirmware(filePath: String) {
        val device = UserManager.loadDeviceInfo()
        if (device.braceletType == "20" || device.braceletType == "21") startRuiyuUpgrade(filePath) else startUpgrade(filePath)
    }

    override suspend fun reConnDfuDevice(deviceMac: String) {
        val path = filePath ?: UserManager.loadDeviceInfo().dfuFilePath
        if (path.isNotEmpty()) kct().upgrade_DFU(path, deviceMac)
    }

    /** A dial file goes to the watch's flash (data type 3, dials). */
    fun pushDialFile(path: String) {
        val data = FileBytesReader.readBytes(path)
        if (data == null) {
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
            return
        }
        kct().pushFlashData(3, 0, data, FlashDataPushCallback(this))
    }

    /** A photo becomes the background of the watch's custom dial. */
    fun pushCustomBackground(imagePath: String) {
        val bitmap = BitmapFactory.decodeFile(imagePath)
        if (bitmap == null) {
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
            return
        }
        kct().pushWatchFaceBackground(bitmap, null)
    }

    // ---------------------------------------------------------------- WatchDeviceController

    override fun sendNotification(notificationDate: NotificationDate) {
        kct().sendNotification(null, notificationDate.contentTitle ?: "", notificationDate.contentText ?: "", notificationDate.pkg ?: "", null)
    }

    override fun todayQuery(date: Date) {
        Logger2.log("FunDoManager 查询 $date")
    }

    override fun findDevice() {
        Logger2.log("FunDoManager 查找设备")
    }

    override fun queryPower() {
        Logger2.log("FunDoManager 电量")
    }

    override fun resetWatch() {
        bluetoothDevice?.let { kct().unPair(it) }
    }

    override fun saveReminds(remindDB: List<RemindModel>) {}

    override fun delReminds(remindDB: RemindModel) {}

    override fun saveHRRemidns(remindDB: RemindModel) {}

    override fun saveSedentaryRemidns(remindDB: RemindModel) {}

    override fun saveDrinkRemidns(remindDB: RemindModel) {}

    override fun saveTempRemidns(remindDB: RemindModel) {}

    override fun saveDisturbRemidns(remindDB: RemindModel) {}

    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        Logger2.log("FunDoManager 用户信息 $userInfoModel")
    }

    override fun saveMenstruation(menstruationModel: MenstruationModel) {}

    override fun editDialActivity(isOpen: Boolean, is24Hour: Boolean) {}

    override fun syncAgps() {}

    override fun switchTimeType(is24Hour: Boolean) {}

    override fun onMetricUnitChange(isMetricNot: Boolean) {}

    override fun onTempChange(isCe: Boolean) {}

    override fun SendWeather2Device(
        location: String, temp_max: Double, temp_min: Double, temp_current: Double, weathercode: Int, w: List<LocalWeatherModel>
    ) {}

    override fun syncWorldClock(worldClocks: List<WorldClockModel>) {}

    override fun isCameraActivityTop(): Boolean = com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()

    override fun isOpenCamera(isOpen: Boolean) {}

    override fun phoneIDLE() {}

    override fun chageLanguage() {}
}
