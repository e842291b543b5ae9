/*
 * Each command is one CommandChannel.sendData call made through send: a type from the companion
 * constants, a byte payload built from the arguments or from SharedPrefUtils, and a new
 * CallbackDispatcher tagged with a kind number. isConnected needs both connectState at 10 and the
 * channel's own flag, and onBTOff drops connectState to 3. The sport fields are shared with
 * WatchManagerCallback, which copies the paused values into the current ones. Methods with empty
 * bodies do nothing for this watch.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.sync.CallbackDispatcher
import logging.Logger2
import wearchannel.CommandChannel
import java.util.Calendar
import java.util.Date

/**
 * The controller of the YC watches. The link and the commands go through the YC SDK's
 * CommandChannel; ConnectionStateListener turns its link states into the app's connection states,
 * and the command answers come back to CallbackDispatcher.
 */
class WatchManager2 : WatchDeviceController {

    /**
     * lazyInstance is built once, under SYNCHRONIZED locking, from
     * ServiceProvider.watchManager2Provider(). If that returns another type, the cast throws
     * ClassCastException on first use.
     */
    companion object {
        @JvmField
        val lazyInstance: Lazy<WatchManager2> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.watchManager2Provider() as WatchManager2 }

        val instance: WatchManager2
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): WatchManager2 = lazyInstance.value

        // command types of the YC watches
        const val TYPE_TIME = 0x0100
        const val TYPE_USER = 0x0101
        const val TYPE_UNIT = 0x0102
        const val TYPE_FIND = 0x0103
        const val TYPE_RESET = 0x0104
        const val TYPE_BATTERY = 0x0105
        const val TYPE_NOTIFY = 0x0106
        const val TYPE_TODAY = 0x0200
        const val TYPE_DETECT = 815
    }

    /** The last link state the SDK reported (10 connected). */
    @JvmField var connectState = 0

    /** When set, a drop is also posted as EventMessage(1) for the sport screen. */
    @JvmField var notifyOnDisconnect = false

    // a sport started from the phone
    @JvmField var isManager = false
    @JvmField var sportstatus = 1
    @JvmField var sportState = 0
    @JvmField var currentCount = 0
    @JvmField var currentData: Any? = null
    @JvmField var currentExtra: Any? = null
    /**
     * WatchManagerCallback copies pausedCount, pausedData and pausedExtra into the current fields
     * after a pause, but only when pausedCount is above 0.
     */
    @JvmField var pausedCount = 0
    @JvmField var pausedData: Any? = null
    @JvmField var pausedExtra: Any? = null

    /** The job DelayedModeTask scheduled last (2 after a pause, 3 after a resume). */
    @JvmField var maxRetries = 0
    @JvmField var retryDelay = 1000L

    /**
     * One listener object is reused for every connect call, so every link made through bindBle
     * reports to it.
     */
    private val stateListener = ConnectionStateListener(this)

    override fun bindBle(deviceInfo: BluetoothDeviceInfo) {
        val mac = deviceInfo.scanResult.bleDevice.macAddress
        Logger2.log("WatchManager2 连接设备 $mac")
        CommandChannel.getInstance().connect(OSportApplication.rxBleClient, mac, stateListener)
    }

    /**
     * Both must hold. After onBTOff sets 3, this stays false even while the channel still reports
     * a link.
     */
    override fun isConnected(): Boolean = connectState == 10 && CommandChannel.getInstance().isConnected

    override fun disConnectBle() {
        CommandChannel.getInstance().disconnect()
    }

    override fun registerListener() {}

    override fun unregisterListener() {}

    override fun onBTOff() {
        connectState = 3
    }

    override fun onDestroy() {
        disConnectBle()
    }

    /**
     * Every call creates its own CallbackDispatcher with the caller's kind, for example 16 for
     * queryPower and 13 for both unit commands.
     */
    private fun send(type: Int, data: ByteArray, kind: Int) {
        CommandChannel.getInstance().sendData(type, data, CallbackDispatcher(kind))
    }

    override fun todayQuery(date: Date) {
        // The date argument is not used; the payload is always the single byte 0.
        send(TYPE_TODAY, byteArrayOf(0), 2)
    }

    override fun findDevice() {
        send(TYPE_FIND, byteArrayOf(1), 14)
    }

    override fun queryPower() {
        send(TYPE_BATTERY, byteArrayOf(), 16)
    }

    override fun resetWatch() {
        send(TYPE_RESET, byteArrayOf(1), 15)
    }

    /** The time as year-2000, month, day, hour, minute, second. */
    override fun syncTime() {
        // Calendar.MONTH counts from 0, hence the + 1. The year goes out as its offset from 2000
        // in a single byte.
        val c = Calendar.getInstance()
        val data = byteArrayOf(
            (c.get(Calendar.YEAR) - 2000).toByte(), (c.get(Calendar.MONTH) + 1).toByte(), c.get(Calendar.DAY_OF_MONTH).toByte(),
            c.get(Calendar.HOUR_OF_DAY).toByte(), c.get(Calendar.MINUTE).toByte(), c.get(Calendar.SECOND).toByte()
        )
        send(TYPE_TIME, data, 0)
    }

    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        // The time command is sent before the user command, so every user update also resyncs the
        // clock.
        syncTime()
        // stepGoal is split high byte first: 10000 is 0x2710 and goes out as 0x27, 0x10. Height
        // and weight are cut to Int and then to one byte, so a height of 175 travels as the bit
        // pattern 0xAF.
        val data = byteArrayOf(
            userInfoModel.gender.toByte(), userInfoModel.height.toInt().toByte(), userInfoModel.weight.toInt().toByte(),
            (userInfoModel.stepGoal shr 8).toByte(), userInfoModel.stepGoal.toByte()
        )
        send(TYPE_USER, data, 0)
    }

    override fun onMetricUnitChange(isMetricNot: Boolean) {
        // Both unit commands send the same two bytes: this method's flag first, onTempChange's
        // flag second. Each method reads the other byte from SharedPrefUtils (CURR_UNIT_TEMP here,
        // CURR_UNIT there), with 0 as the default. isMetricNot true sends 0.
        send(TYPE_UNIT, byteArrayOf((if (isMetricNot) 0 else 1).toByte(), SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0).toByte()), 13)
    }

    override fun onTempChange(isCe: Boolean) {
        send(TYPE_UNIT, byteArrayOf(SharedPrefUtils.getInt("CURR_UNIT", 0).toByte(), (if (isCe) 0 else 1).toByte()), 13)
    }

    override fun saveHRRemidns(remindDB: RemindModel) {
        // Only remindDB.open is sent, as 1 or 0; the second byte is always 1.
        send(TYPE_DETECT, byteArrayOf((if (remindDB.open) 1 else 0).toByte(), 1), 17)
    }

    override fun sendNotification(notificationDate: NotificationDate) {
        // A null title or text becomes empty, so a null title with text hello gives ":hello". The
        // UTF-8 bytes are cut to at most 240, and the cut can fall inside a multi-byte character.
        val text = "${notificationDate.contentTitle ?: ""}:${notificationDate.contentText ?: ""}".toByteArray(Charsets.UTF_8)
        send(TYPE_NOTIFY, text.copyOf(minOf(text.size, 240)), 0)
    }

    override fun saveReminds(remindDB: List<RemindModel>) {}

    override fun delReminds(remindDB: RemindModel) {}

    override fun saveSedentaryRemidns(remindDB: RemindModel) {}

    override fun saveDrinkRemidns(remindDB: RemindModel) {}

    override fun saveTempRemidns(remindDB: RemindModel) {}

    override fun saveDisturbRemidns(remindDB: RemindModel) {}

    override fun saveMenstruation(menstruationModel: MenstruationModel) {}

    override fun editDialActivity(isOpen: Boolean, is24Hour: Boolean) {}

    override fun syncAgps() {}

    /**
     * is24Hour is not sent; only the current time is sent again.
     */
    override fun switchTimeType(is24Hour: Boolean) {
        syncTime()
    }

    override fun SendWeather2Device(
        location: String, temp_max: Double, temp_min: Double, temp_current: Double, weathercode: Int, w: List<LocalWeatherModel>
    ) {}

    override fun syncWorldClock(worldClocks: List<WorldClockModel>) {}

    override fun isCameraActivityTop(): Boolean = com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()

    override fun isOpenCamera(isOpen: Boolean) {}

    override fun phoneIDLE() {}

    override suspend fun updateFirmware(filePath: String) {}

    override fun chageLanguage() {}

    override suspend fun reConnDfuDevice(deviceMac: String) {}
}
