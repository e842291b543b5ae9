/*
 * Bridges the app's watch-control interface to a Bluetooth LE watch SDK. The companion hands out
 * one lazily created instance. connectDevice stores the device and the connection, and almost
 * every other method turns app models or stored preferences into SDK beans and sends them on
 * bleConnection. All of those sends use safe calls, so with no connection they do nothing. Shared
 * state links the methods: connectionState feeds isConnected, upgrading (set by updateFirmware)
 * pauses the batch sync in todayQuery, and the dial fields set the defaults for queryDialList.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.CRPBleDevice
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.bean.CRPContactConfigInfo
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo
import com.caltenex.ble.conn.bean.CRPMessageInfo
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo
import com.caltenex.ble.conn.bean.CRPUserInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.caltenex.ble.conn.type.CRPBloodOxygenTimeType
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType
import com.caltenex.ble.conn.type.CRPStressDate
import com.caltenex.ble.conn.type.CRPWatchFaceStoreType
import com.caltenex.ble.ota.jieli.JieliDfuController
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import contact.DeviceContact
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCallbackHub
import com.dradanor.orunningplus.utils.BitUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.evmero.protocol.shareprence.VpSpGetUtil
import app.config.RemoteConfig
import app.db.DatabaseHolder
import logging.Logger2
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CRPManager : WatchDeviceController {

    /**
     * Set by connectDevice from the SDK client; stays null if the client returns no device for the
     * address.
     */
    var bleDevice: CRPBleDevice? = null
    @JvmField
    var bleConnection: CRPBleConnection? = null
    /** The watch's movement mode of the sport being started (set by the start-sport page). */
    var sportMode: Int = 1
    /**
     * isConnected needs this to equal 2, and onBTOff sets it to 3.
     */
    @JvmField
    var connectionState = 0
    /**
     * Set as the connection-state listener in connectDevice; stateListener below is a separate
     * handler instance.
     */
    val connectionListener = DeviceCallbackHandler(this)

    @JvmField
    val queryCallback = CrpEventCallback(this)
    @JvmField
    val storageCallback = CrpEventCallback(this)
    @JvmField
    val dfuCallback = CrpEventCallback(this)

    @JvmField
    val stepCallback = CrpEventCallback(this)
    @JvmField
    val weatherCallback = CrpEventCallback(this)

    /**
     * Backing field for contactConfigInfo; starts null until other code assigns the watch's
     * report.
     */
    @JvmField
    var contactConfig = null as CRPContactConfigInfo?

    /** The contact settings the watch reported (the contact screen's name for [contactConfig]). */
    val contactConfigInfo: CRPContactConfigInfo?
        get() = contactConfig

    val callbackHub = AppCallbackHub()
    val remoteConfig = RemoteConfig()
    val localConfig = RemoteConfig()
    val bitUtils = BitUtils()
    var lastQueryTime = 0L
    @JvmField
    val stateListener = DeviceCallbackHandler(this)

    // the listeners DeviceCallbackHandler sets on the connection once it is up
    @JvmField
    val storeCallback = SleepChangeListener(this)
    @JvmField
    val timeHelper = BloodPressureListener()
    /**
     * Holds the same BitUtils instance as bitUtils, not a copy.
     */
    @JvmField
    val stateHelper = bitUtils
    /**
     * Holds the same AppCallbackHub instance as callbackHub.
     */
    @JvmField
    val notificationHelper = callbackHub
    @JvmField
    val realmUpdater = RealmUpdateManager()
    @JvmField
    val pendingQueue = CrpPhoneRequestListener()
    /**
     * Holds the same listener object as pendingQueue.
     */
    @JvmField
    val responseSet = pendingQueue
    @JvmField
    val musicHelper = app.config.CrpEcgMovementListener()
    /**
     * Holds the same listener object as musicHelper.
     */
    @JvmField
    val sleepHelper = musicHelper
    @JvmField
    val taskRunner = androidx.camera.core.MultiTaskDispatcher(24)
    @JvmField
    val remindHelper = DrinkWaterListener()

    override fun bindBle(deviceInfo: BluetoothDeviceInfo) {
        // The MAC address comes from the BLE scan result inside the device info.
        val mac = deviceInfo.scanResult.bleDevice.macAddress
        connectDevice(mac)
    }

    companion object {
        /**
         * Synchronized lazy init means the provider runs at most once, even with racing threads;
         * the result is cast to CRPManager.
         */
        @JvmField
        val lazyInstance: Lazy<CRPManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.crpManagerProvider() as CRPManager }

        val instance: CRPManager
            /**
             * The JvmName rename stops this getter clashing on the JVM with getInstance() below;
             * both return the same lazy value.
             */
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): CRPManager = lazyInstance.value

        private val getCRPBleClient by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CRPBleClient.getInstance() }
    }

    fun connectDevice(addr: String) {
        // Replaces any earlier device and connection reference; the previous connection is not
        // closed here.
        bleDevice = getCRPBleClient.getBleDevice(addr)
        bleDevice?.let {
            bleConnection = it.connect()
            // The listener goes on right after connect() so state changes from this connection
            // reach connectionListener.
            bleConnection?.setConnectionStateListener(connectionListener)
        }
    }

    override fun onDestroy() {
    }

    fun queryDialList(pageNumber: Int) {
        Logger2.logInfo("getDialList: versionNumber" + " " + versionNumber);
        Logger2.logInfo("getDialList: maxPageIndex" + " " + maxPageIndex);
        Logger2.logInfo("getDialList: pageNumber" + " " + pageNumber);
        // Returns only when both the dial list and the version string are empty; if either has
        // content, the queries and the store request go ahead.
        if (dialList.isEmpty() && versionNumber.length == 0) {
            return
        }
        // These three queries answer asynchronously through their callbacks, so the request built
        // below uses the field values as they stand now, not the replies.
        bleConnection?.queryJieliWatchFaceInfo(CrpEventCallback(this))
        bleConnection?.queryAvailableStorage(CrpEventCallback(this))
        bleConnection?.queryWatchFaceLayout(DeviceCallbackHandler(this))
        Logger2.log("输出dialList￥" + dialList + " versionNumber=" + versionNumber + " availableSize=" + availableSize + "apiVersion= " + apiVersion + " feature=" + feature + " bytes2IntBig");
        // The request is kept in a Ref holder and passed to DialListCallback, so the callback and
        // this method share the same holder.
        val mCRPWatchFaceStoreRequestInfo = Ref.ObjectRef<CRPWatchFaceStoreRequestInfo?>()
        mCRPWatchFaceStoreRequestInfo.element = CRPWatchFaceStoreRequestInfo(
            CRPWatchFaceStoreType.JIELI,
            dialList,
            versionNumber/*string*/,
            80,
            1,
            availableSize/*int*/,
        )
        // feature and apiVersion default to 3 and 36 unless other code updates them.
        mCRPWatchFaceStoreRequestInfo.element!!.setFeature(feature)
        mCRPWatchFaceStoreRequestInfo.element!!.setApiVersion(apiVersion)
        Logger2.log("输出dialList￥mCRPWatchFaceStoreRequestInfo=" + mCRPWatchFaceStoreRequestInfo.element)
        bleConnection?.queryWatchFaceStoreTagList(
            mCRPWatchFaceStoreRequestInfo.element!!,
            DialListCallback(this, mCRPWatchFaceStoreRequestInfo)
        )
    }


    override fun queryPower() {
        bleConnection?.queryDeviceBattery()
    }

    @JvmField
    var upgrading: Boolean = false

    override suspend fun reConnDfuDevice(filePath: String) {
        updateFirmware(filePath)
    }


    override suspend fun updateFirmware(filePath: String) {
        // While this flag is true, todayQuery sends none of its sync queries.
        upgrading = true
        val jieliDfuController = JieliDfuController()
        jieliDfuController.setUpgradeListener(CrpEventCallback(this))
        jieliDfuController.start(File(filePath))
        Logger2.log("updateFirmware  $filePath")
        Logger2.log("updateFirmware  $versionNumber")
    }


    override fun syncAgps() {

    }

    override fun isConnected(): Boolean {
        // The device must exist, report itself connected and connectionState must be 2; for
        // example, after onBTOff sets 3 this returns false even if the device object still exists.
        return bleDevice != null && bleDevice!!.isConnected && connectionState == 2
    }


    override fun saveReminds(reminds: MutableList<RemindModel>) {
        // The alarms sent are read from DataManager.queryRemindList(), and each one becomes a new
        // alarm with its position in that list as id.
        val result = DataManager.queryRemindList()
        result.forEachIndexed { index, model ->
            val cRPAlarmInfo = CRPAlarmInfo()
            cRPAlarmInfo.setEnable(model.isOpen)
            cRPAlarmInfo.setId(result.indexOf(model))
            cRPAlarmInfo.setHour(model.startHour)
            cRPAlarmInfo.setMinute(model.startMinute)
            val repeat = model.repeat
            repeat?.let {
                var repeatList = 0
                // 最后一位不参与计算
                for (i in 0 until it.length - 1) {
                    var compute = 0
                    if (it.substring(i, i + 1) == "1") {
                        compute = when (i) {
                            0 ->
                                1 shl 0

                            1 ->
                                1 shl 1

                            2 ->
                                1 shl 2

                            3 ->
                                1 shl 3

                            4 ->
                                1 shl 4

                            5 ->
                                1 shl 5

                            6 ->
                                1 shl 6

                            else -> 0
                        }
                    }
                    repeatList += compute
                }
                cRPAlarmInfo.setRepeatMode(repeatList)
            }
            cRPAlarmInfo.setDate(Date())
            bleConnection?.sendNewAlarm(cRPAlarmInfo)
        }
    }


    override fun todayQuery(date: Date) {

        // The whole query batch is skipped during a firmware upgrade, so the watch is not asked
        // for data mid-transfer.
        if (!upgrading) {
            bleConnection?.syncStep()
            // History queries go back three days for steps and six days for sleep.
            bleConnection?.queryHistoryStep(CRPHistoryDay.YESTERDAY)
            bleConnection?.queryHistoryStep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY)
            bleConnection?.queryHistoryStep(CRPHistoryDay.THREE_DAYS_AGO)
            bleConnection?.queryStepsCategory(CRPCategoryHistoryDay.YESTERDAY)
            bleConnection?.syncSleep()
            bleConnection?.syncRemSleep()
            bleConnection?.queryHistorySleep(CRPHistoryDay.YESTERDAY)
            bleConnection?.queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY)
            bleConnection?.queryHistorySleep(CRPHistoryDay.THREE_DAYS_AGO)
            bleConnection?.queryHistorySleep(CRPHistoryDay.FOUR_DAYS_AGO)
            bleConnection?.queryHistorySleep(CRPHistoryDay.FIVE_DAYS_AGO)
            bleConnection?.queryHistorySleep(CRPHistoryDay.SIX_DAYS_AGO)
            bleConnection?.queryTodayHeartRate(1)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.FIRST_HEART_RATE)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.SECOND_HEART_RATE)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.THIRD_HEART_RATE)
            bleConnection?.querySupportWorldClock()
            bleConnection?.querySupportStress()
            bleConnection?.queryHistoryStress()
            bleConnection?.queryTimingStressState()
            bleConnection?.queryTimingStress(CRPStressDate.TODAY)
            bleConnection?.queryLast24HourBloodOxygen()
            bleConnection?.queryHistoryBloodOxygen()
            bleConnection?.queryTimingBloodOxygen(CRPBloodOxygenTimeType.TODAY)
            bleConnection?.queryLast24HourBloodPressure()
            bleConnection?.queryHistoryBloodPressure()
            // The classic (call audio) address: the phone connects and bonds it for calls.
            bleConnection?.queryBtAddress(androidx.camera.core.MultiTaskDispatcher(27))
            // 表盘支持查询最多每5秒一次
            val currentTimeMillis = System.currentTimeMillis()
            // lastQueryTime starts at 0, so the first call always passes. Calls at 0 s and 3 s
            // send one query; a call at 6 s sends another.
            if (currentTimeMillis - lastQueryTime > 5_000) {
                lastQueryTime = currentTimeMillis
                Log.d("", "queryIsSupportDial=:")
                bleConnection?.querySupportWatchFace(CrpEventCallback(this))
            }
            bleConnection?.queryHistoryTraining()
        }
        // The delayed task is posted even while upgrading, so it runs 3 s after every call whether
        // or not a sync was sent. Sticky, as the syncing screen subscribes: that screen may open
        // after the post.
        Handler(Looper.getMainLooper()).postDelayed({
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(event.EventMessage("update_notifi"))
        }, 3000)
    }

    override fun delReminds(model: RemindModel) {

    }

    override fun syncWorldClock(reminds: MutableList<WorldClockModel>) {
        // Each open clock goes to the watch with its id and its zone's offset in hours.
        reminds.filter { it.isOpen }.forEach { model ->
            DatabaseHolder.db.writeBlocking(SyncWorldClockAction(model, Ref.ObjectRef<DeviceContact>().apply { element = DeviceContact() }, reminds, Ref.IntRef(), this))
        }
    }

    override fun SendWeather2Device(
        cityName: String,
        temp: Double,
        maxTemp: Double,
        minTemp: Double,
        code: Int,
        future: MutableList<LocalWeatherModel?>
    ) {
        Logger2.log("魔样发送天气 cityName $cityName temp $temp maxTemp $maxTemp minTemp $minTemp code $code 预报 $future")
        // Current, max and min temperatures are rounded before being truncated to Int for
        // the device.
        val nowTemp = kotlin.math.round(temp.toFloat())
        val maxTemp = kotlin.math.round(maxTemp.toFloat())
        val minTemp = kotlin.math.round(minTemp.toFloat())
        // The icon comes from mapWeatherIcon on the same code that is used for today's forecast
        // entry.
        var current =
            CRPTodayWeatherInfo(cityName, "", "", 0, nowTemp.toInt(), mapWeatherIcon(code))
        // Sunrise and sunset are always sent as 6:00 and 18:30, whatever the city.
        current.setSunriseHour(6)
        current.setSunriseMinute(0)
        current.setSunsetHour(18)
        current.setSunsetMinute(30)
        bleConnection?.sendTodayWeather(current)
        var futures: MutableList<CRPFutureWeatherInfo.FutureBean> = ArrayList()
        // The first forecast entry is today's rounded min and max, added without any unit
        // conversion.
        futures.add(
            CRPFutureWeatherInfo.FutureBean(
                mapWeatherIcon(code),
                minTemp.toInt(),//低温
                maxTemp.toInt()//高温
            )
        )
        // Null forecast entries are skipped, so they take no slot in the list.
        future.forEach {
            it?.let {
                // A stored temperature unit of 0 keeps the value as stored; any other value
                // truncates to Int and then converts Celsius to Fahrenheit, so 25.7 gives 25 * 1.8
                // + 32 = 77.
                var maxTempBean = if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 0) {
                    it.maxTemp.toFloat()
                } else {
                    it.maxTemp.toInt() * 1.8f + 32
                }
                var minTemp = if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 0) {
                    it.minTemp.toFloat()
                } else {
                    it.minTemp.toInt() * 1.8f + 32
                }
                futures.add(
                    CRPFutureWeatherInfo.FutureBean(
                        mapWeatherIcon(it.weatherCode),
                        minTemp.toInt(),//低温
                        maxTempBean.toInt()//高温
                    )
                )
            }
        }
        var sendFutureWeather= mutableListOf<CRPFutureWeatherInfo.FutureBean>()
        if (futures!!.size > 0){
            if (futures.size > 8){
                sendFutureWeather = futures.subList(0,7)
            }else{
                // Short lists are padded with all-zero beans up to eight entries; today plus three
                // days gives four entries and four zero beans.
                if (futures.size < 8) {
                    val j = 8 - futures.size
                    for(i in 1..j){
                        futures.add(CRPFutureWeatherInfo.FutureBean(0,0,0))
                    }
                }
                    sendFutureWeather = futures
            }
            bleConnection?.sendFutureWeather(CRPFutureWeatherInfo(sendFutureWeather))
            Logger2.log(sendFutureWeather.size.toString()+" --- FutureWeather send=="+sendFutureWeather.toString())
            // This loop only logs each bean that was sent; the device has already received the
            // list above.
            sendFutureWeather.forEach {
                var temUnit = if(SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 0){
                    val tempFahrenheit = 5 * (it.highTemperature - 32) / 9
                    tempFahrenheit
                }else{
                    it.highTemperature
                }
                var temUnit2 = if(SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 0){
                    val tempFahrenheit = 5 * (it.lowTemperature - 32) / 9
                    tempFahrenheit
                }else{
                    it.lowTemperature
                }
                Logger2.log(sendFutureWeather.size.toString()+" --- FutureWeather send "+it.weatherId+" "+it.highTemperature  +" "+it.lowTemperature)
            }
        }
    }

    fun mapWeatherIcon(kingWeatherIcon: Int): Int {
        // Codes 0 to 3 map to specific device icon ids, and any other code, negative ones
        // included, maps to 2.
        return when (kingWeatherIcon) {
            0 -> 5
            1 -> 0
            2 -> 3
            3 -> 4
            else             -> 2
        }
    }

    override fun switchTimeType(isSystem: Boolean) {
        // True is sent as byte 0 and false as byte 1.
        bleConnection?.sendTimeSystem((if (isSystem) 0 else 1).toByte())
    }

    override fun onMetricUnitChange(Unit: Boolean) {
        // The value sent is the stored CURR_UNIT preference, defaulting to 0, not the Boolean
        // argument.
        val sMetricSystemUnit = SharedPrefUtils.getInt("CURR_UNIT", 0);
        Logger2.log("unit = " + sMetricSystemUnit)
        bleConnection?.sendMetricSystem(sMetricSystemUnit.toByte())
    }

    override fun onTempChange(Unit: Boolean) {
        // Sends the stored CURR_UNIT_TEMP preference, defaulting to 0, as the watch's temperature
        // unit.
        var sTemperatureSystem = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0);
        bleConnection?.sendTempUnit(sTemperatureSystem.toByte());
        UserDataRepository.instance.userInfo
    }

    override fun saveMenstruation(info: MenstruationModel) {
        Logger2.log("月经发送成功 ")
        val result = CRPPhysiologcalPeriodInfo(
            info.periodMenstruation, info.period, Date(info.lastTimeMenstruation * 1000L),
            true, false, false, false, info.endHour, info.endMinute
        )
        bleConnection?.sendPhysiologcalPeriod(result)

    }

    override fun chageLanguage() {
        // Only queries the watch's language; the reply goes to a new DeviceCallbackHandler.
        bleConnection?.queryDeviceLanguage(DeviceCallbackHandler(this))
    }


    override fun isOpenCamera(isOpen: Boolean) {
        when (isOpen) {
            true -> bleConnection?.enterCameraView()
            false -> bleConnection?.exitCameraView()
        }
    }

    override fun isCameraActivityTop(): Boolean {
        return com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()
    }

    override fun disConnectBle() {
        val jieliCallBAddr = SharedPrefUtils.getString("contact_call_bt_address", "")
        // The classic call link is torn down only when an address is stored and contact support is
        // flagged; getRemoteDevice throws IllegalArgumentException for a malformed address.
        if (jieliCallBAddr.length > 0 && SharedPrefUtils.getBoolean("device_support_contact", false)) {
            val device =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(jieliCallBAddr)
            val helper = JieliBluetoothHelper.lazyInstance.value as JieliBluetoothHelper
            OSportApplication.context
            helper.disconnect(device)
        }
        // The bond is removed before the BLE device disconnects.
        bleConnection?.removeBond(RealmUpdateManager())
        bleDevice?.disconnect()
    }

    override fun onBTOff() {
        connectionState = 3
    }

    override fun phoneIDLE() {
        bleConnection?.sendCall0ffHook()
    }

    override fun findDevice() {
        Logger2.log("CRP查找手錶")
        bleConnection?.findDevice()
    }

    override fun resetWatch() {
        bleConnection?.reset()
    }

    override fun registerListener() {
        Logger2.logTag("registerListener", "CRPManager")
    }

    override fun unregisterListener() {
        Logger2.logTag("unregisterListener", "CRPManager")
    }

    /**
     * The fields below are the defaults that queryDialList packs into the watch-face store
     * request.
     */
    val maxPageIndex = 1
    var pageIndex = 0
    var pageSize = 0;
    @JvmField
    var screenWidth = 240
    @JvmField
    var screenHeight = 240
    @JvmField
    var iconWidth: Int = 140
    @JvmField
    var iconHeight: Int = 140
    @JvmField
    var apiVersion = 36
    @JvmField
    var feature = 3
    @JvmField
    var availableSize = 1310720
    var dialList: MutableList<Int> = mutableListOf()
    @JvmField
    var versionNumber: String = ""
    /** The id of the store dial whose details were last asked for (MassiveDialDownloadListener). */
    @JvmField
    var watchFaceId: Int = 0

    override fun saveSedentaryRemidns(enable: RemindModel) {
        Logger2.log("CRP saveSedentaryRemidns $enable")
        var uiInfo: CRPSedentaryReminderPeriodInfo = CRPSedentaryReminderPeriodInfo()
        // An open reminder sends fixed values of 10:00 to 22:00, a period of 60 and 50 steps. A
        // closed one sends a default-constructed period and then false for the switch.
        if (enable.isOpen){
            uiInfo.setStartHour(10)
            uiInfo.setEndHour(22)
            uiInfo.setPeriod(60.toByte())
            uiInfo.setSteps(50.toByte())
        }
        bleConnection?.sendSedentaryReminderPeriod(uiInfo)
        bleConnection?.sendSedentaryReminder(enable.isOpen)

    }



    override fun saveTempRemidns(remindsToShow: RemindModel) {
    }

    override fun saveUserInfo(user: UserInfoModel) {
        // birthday is in seconds, so it is multiplied by 1000 for Date.
        val birthDate = Date(user.birthday * 1000L)
        val calendar = Calendar.getInstance()
        if (calendar.before(birthDate)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = calendar[Calendar.YEAR]
        val monthNow = calendar[Calendar.MONTH]
        val dayOfMonthNow = calendar[Calendar.DAY_OF_MONTH]
        calendar.time = birthDate
        val yearBirth = calendar[Calendar.YEAR]
        val monthBirth = calendar[Calendar.MONTH]
        val dayOfMonthBirth = calendar[Calendar.DAY_OF_MONTH]
        var age = yearNow - yearBirth
        // Age drops by one when this month comes before the birth month, or when the months match
        // and the birth day has not come yet. Calendar.MONTH is zero-based in both values, so the
        // comparison holds. For example, now month 5 day 10 and birth month 5 day 20 gives year
        // difference minus one.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--
            } else {
                age--
            }
        }
        var gender = user.gender
        // Weight and height are truncated to Int, not rounded.
        val crpUserInfo =
            CRPUserInfo(
                user.weight.toInt(),
                user.height.toInt(), gender, age
            )
        bleConnection?.sendUserInfo(crpUserInfo)
    }

    override fun saveDisturbRemidns(remindsToShow: RemindModel) {
        if (remindsToShow.isOpen) {
            val result = CRPPeriodTimeInfo()
            result.setStartHour(remindsToShow.startHour)
            result.setStartMinute(remindsToShow.startMinute)
            result.setEndHour(remindsToShow.endHour)
            result.setEndMinute(remindsToShow.endMinute)
            bleConnection?.sendDoNotDistrubTime(result)
        } else {
            val result = CRPPeriodTimeInfo()
            result.setStartHour(0)
            result.setStartMinute(0)
            result.setEndHour(0)
            result.setEndMinute(0)
            bleConnection?.sendDoNotDistrubTime(result)
        }
    }

    fun saveQuickView(reminds: RemindModel) {
        Logger2.log("输出crpPeriodTimeInfo￥" + reminds)
        val result = CRPPeriodTimeInfo()
        // The on/off flag is sent before the time window in both branches; when off, the window
        // sent is all zeros.
        if (reminds.isOpen) {
            result.setStartHour(reminds.startHour)
            result.setStartMinute(reminds.startMinute)
            result.setEndHour(reminds.endHour)
            result.setEndMinute(reminds.endMinute)
            bleConnection?.sendQuickView(true)
            bleConnection?.sendQuickViewTime(result)
            Logger2.log("输出crpPeriodTimeInfo￥" + result)
        } else {
            Logger2.log("输出crpPeriodTimeInfo￥" + result)
            result.setStartHour(0)
            result.setStartMinute(0)
            result.setEndHour(0)
            result.setEndMinute(0)
            bleConnection?.sendQuickView(false)
            bleConnection?.sendQuickViewTime(result)
        }
    }

    override fun saveDrinkRemidns(enable: RemindModel) {

        // run returns this, so remind is the configured bean itself.
        var remind = CRPDrinkWaterPeriodInfo().run {
            // 开关
            setEnable(enable.isOpen)

            // 开始时间
            setStartHour(enable.startHour)
            setStartMinute(enable.startMinute)

            // 提醒间隔 周期
            setPeriod(enable.interval)

            // 饮水次数
            val count = when (enable.interval) {
                0 -> 0
                else -> if (enable.interval / 60 != 0) (24 - enable.startHour) / (enable.interval / 60) - 1 else 0
            }
            setCount(count)
            this
        }
        bleConnection?.sendDrinkWaterReminder(remind)
    }

    override fun saveHRRemidns(remindsToShow: RemindModel) {
        Logger2.log("saveHRRemidns $remindsToShow")
        if (remindsToShow.isOpen) {
            remindsToShow.interval
            // The model's interval is not passed on; the watch always gets 6.
            bleConnection?.enableTimingMeasureHeartRate(6)
        } else {
            bleConnection?.disableTimingMeasureHeartRate()
        }
    }


    override fun sendNotification(date: NotificationDate) {
        // Nothing is sent unless isConnected holds, so messages during an upgrade or after onBTOff
        // are dropped.
        if (isConnected()) {
            val message =
                "${date.contentTitle} : ${date.contentText}";
            // Known package names map to fixed device type ids, and any other package, or null,
            // gets 128.
            fun getType(pkg: String?): Int = when (pkg) {
                "com.tencent.mobileqq" -> 3;
                "com.tencent.mm" -> 2;
                "com.whatsapp" -> 4;
                "com.twitter.android" -> 131
                "com.linkedin.android" -> 9
                "com.instagram.android" -> 6
                "com.facebook.katana" -> 130
                "org.telegram.messenger" -> 1;
                "com.facebook.orca" -> 0;
                "jp.naver.line.android" -> 9;
                "com.skype.raider" -> 7;
                "org.telegram.messenger.web" -> 131;
                else -> 128

            }
            // Notifications from the in-call UI package are dropped here, after the connection
            // check.
            if (date.pkg== "com.android.incallui" ) {
                Logger2.log("来电的垃圾消息")
                return
            }
            val msg = CRPMessageInfo()
            msg.setHs(false)
            msg.setSmallScreen(false)
            msg.setMessage(message)
            msg.setType(getType(date.pkg))
            msg.setVersionCode(177)
            bleConnection?.sendMessage(msg)
        }
    }

    /**
     * These counters and flags keep state between calls; nothing in this class reads them.
     */
    var pendingByte: Byte = 0
    @JvmField
    var pendingCount = 0
    var failCount = 0
    var lastStepTime = 0L
    var sendIndex = 0
    var retryCount = 0
    var syncing = false


    override fun editDialActivity(activity: Boolean, animator: Boolean) {

    }

    fun enableBloodOxygenRemind(reminds: RemindModel) {
        if (reminds.isOpen) {
            reminds.interval
            // As with heart rate, the fixed value 6 is sent whatever interval the model holds.
            bleConnection?.enableTimingMeasureBloodOxygen(6)
        } else {
            bleConnection?.disableTimingMeasureBloodOxygen()
        }
    }

    fun sendMusicInfo(name: String, album: String) {
        Logger2.log("同步音乐播放状态2")
        val musicType = VpSpGetUtil.getVpSpVariInstance(OSportApplication.context).musicType;
        val musicHelper = media.DisplayParams.instance
        // The session and metadata are synced before isPlaying is read, so the state sent matches
        // the current player.
        musicHelper.syncSession()
        musicHelper.syncMetadata()
        val state = if (musicHelper.isPlaying()) 1 else 0
        // The album string is sent as lyrics, and the play state goes as byte 1 for playing and 0
        // otherwise.
        bleConnection?.sendLyrics(album)
        bleConnection?.sendSongTitle(name)
        bleConnection?.setMusicPlayerState(state.toByte())
    }
}
