/*
 * Device controller that turns each WatchDeviceController call into a command on the shared
 * ControlBleTools instance, mostly with a null per-call callback. registerListener installs the
 * response handlers on CallBackUtils. bindBle stores the RxBleDevice and starts the connection,
 * and onConnectSuccess then pushes initial settings, writes feature-flag preferences and sends the
 * world clocks. Values come from SharedPrefUtils keys and from Realm models through
 * DatabaseHolder. Reminder lists are built on a coroutine scope, and watch face progress arrives
 * through a local broadcast receiver that is relayed to EventBus.
 */
package com.dradanor.orunningplus.manager

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.sync.CallbackDispatcher
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.utils.AppUtils
import coroutines.CoroutineLauncher
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.logd
import com.dradanor.orunningplus.utils.loge
import com.polidea.rxandroidble3.RxBleDevice
import com.zaldevel.ble.BleBCManager
import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.bean.ClassicBluetoothStateBean
import com.zaldevel.ble.bean.CommonReminderBean
import com.zaldevel.ble.bean.DoNotDisturbModeBean
import com.zaldevel.ble.bean.HeartRateMonitorBean
import com.zaldevel.ble.bean.PhysiologicalCycleBean
import com.zaldevel.ble.bean.RealTimeHeartRateConfigBean
import com.zaldevel.ble.bean.SettingTimeBean
import com.zaldevel.ble.bean.UserInfo
import com.zaldevel.ble.bean.WeatherDayBean
import com.zaldevel.ble.bean.WeatherPerHourBean
import com.zaldevel.ble.bean.WorldClockBean
import com.zaldevel.ble.bean.WristScreenBean
import com.zaldevel.ble.callback.CallBackUtils
import app.config.RemoteConfig
import app.constants.AppConstants
import app.constants.ShareConstants
import app.db.DatabaseHolder as RealmManager
import app.dispatch.StringBuilderHelper as EventSender
import event.EventMessage
import files.FileHelper
import logging.Logger2
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import realtime.RealTime

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

class ZHManager : WatchDeviceController {

    companion object {
        /**
         * Created once, under a lock, from ServiceProvider and cast to ZHManager; instance and
         * getInstance both return this same object.
         */
        @JvmField
        val lazyInstance: Lazy<ZHManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.zhManagerProvider() as ZHManager }

        val instance: ZHManager
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): ZHManager = lazyInstance.value
    }

    @JvmField
    var bleDevice: RxBleDevice? = null

    @JvmField
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val emptyText = ""


    override fun isOpenCamera(open: Boolean) {
        ControlBleTools.getInstance().sendPhonePhotogragh(if (open) 0 else 1, null)
    }

    override fun isCameraActivityTop(): Boolean {
        return com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()
    }

    override fun isConnected(): Boolean {
        return ControlBleTools.getInstance().isConnect
    }


    override fun syncTime() {
        // Sends the current wall-clock time with the saved IS_12HOURFORMAT flag, which defaults to
        // false.
        logd("ZHManager -> syncTime()")
        ControlBleTools.getInstance().setTime(System.currentTimeMillis(),
            SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false),
            null)
    }

    //连接成功后初始化设备设置
    fun onConnectSuccess() {
        val bean = ClassicBluetoothStateBean(true, false)
        ControlBleTools.getInstance().setClassicBluetoothState(bean, null)
        // Bonding uses the MAC of the device stored by bindBle; if no device was stored, a null
        // address is passed.
        BleBCManager.getInstance().scanlessCreateBond(bleDevice?.macAddress, BondResultCallback())
        UserManager.getInstance().updateConnectState("CONNECTION_SUCCESS")
        (RealmManager.db as io.realm.kotlin.internal.RealmImpl).o(MarkDeviceConnectedTransaction(UserManager.loadDeviceInfo()))
        // Device info is requested only while the link reports connected; the commands that follow
        // are sent either way.
        if (ControlBleTools.getInstance().isConnect) {
            ControlBleTools.getInstance().getDeviceInfo(null)
        }
        syncTime()
        val id = AppUtils.languageId
        ControlBleTools.getInstance().setLanguage(id, null)
        ControlBleTools.getInstance().realTimeDataSwitch(true, null)
        ControlBleTools.getInstance().setAppWeatherSwitch(true, null)
        ControlBleTools.getInstance().getWristScreen(null)
        // Feature flags are written on every connection. syncAgps checks device_support_agps
        // before doing anything, so AGPS sync becomes possible from here; the contact limit is
        // saved as 10.
        SharedPrefUtils.putValue(true, "device_support_agps")
        com.bumptech.glide.f_2.setDeviceSupportHr(true)
        SharedPrefUtils.putValue(10241L, "oplayer_device_function_long")
        SharedPrefUtils.putValue(true, "women_pressure")
        SharedPrefUtils.putValue(true, "world_clock")
        SharedPrefUtils.putValue(true, "device_support_contact")
        SharedPrefUtils.putValue(10, "device_support_contact_number")
        // Requests the device's current do-not-disturb and heart rate monitor settings, with no
        // per-call callback.
        ControlBleTools.getInstance().getDoNotDisturbMode(null)
        ControlBleTools.getInstance().getHeartRateMonitor(null)
        // Copies the clocks out of Realm inside a blocking write so the unmanaged list stays
        // usable afterwards; syncWorldClock sends at most five of them.
        val worldClocks = RealmManager.db.writeBlocking {
            copyFromRealm(query<WorldClockModel>().find()).toMutableList()
        }
        if (worldClocks.isNotEmpty()) {
            syncWorldClock(worldClocks)
        }
        ControlBleTools.getInstance().getFitnessSportIdsData(null)
        ControlBleTools.getInstance().getPhysiologicalCycle(null)
        ControlBleTools.getInstance().setRealTimeHeartRateConfig(RealTimeHeartRateConfigBean(true, 3, 60), null)
        // Posts FIRMWARE_CHECK_VERSION_AUTO on the default EventBus after setup.
        EventSender.send("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
    }


    override fun findDevice() {
        ControlBleTools.getInstance().sendFindWear(null)
    }


    override fun switchTimeType(open: Boolean) {
        // The open argument is ignored; the format is read from IS_12HOURFORMAT, so callers must
        // save that preference first.
        ControlBleTools.getInstance().setTimeFormat(SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false), null)
    }

    override fun onMetricUnitChange(isMetricUnit: Boolean) {
        // Uses the saved CURR_UNIT value instead of isMetricUnit, so the preference must be
        // updated before this call.
        val unit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        ControlBleTools.getInstance().setDistanceUnit(unit, null)
    }

    override fun onTempChange(isMetricUnit: Boolean) {
        // Likewise, the temperature unit comes from CURR_UNIT_TEMP, not from the argument.
        val unit = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)
        ControlBleTools.getInstance().setTemperatureUnit(unit, null)
    }

    override fun disConnectBle() {
        logd("ZHManager -> disConnectBle()")
        // The unbind result handler is installed every time, but the unbind command is sent only
        // while connected.
        CallBackUtils.unbindDeviceCallBack = DialSendCallback(this)
        if (ControlBleTools.getInstance().isConnect)
            ControlBleTools.getInstance().unbindDevice(null)

    }

    override fun chageLanguage() {
        val id = AppUtils.languageId
        ControlBleTools.getInstance().setLanguage(id, null)
    }

    override fun onBTOff() {

    }

    override fun onDestroy() {

    }

    override fun queryPower() {
        if (ControlBleTools.getInstance().isConnect) {
            logd("ZHManager -> queryPower()")
            ControlBleTools.getInstance().getDeviceBattery(null)
        }
    }

    override suspend fun reConnDfuDevice(address: String) {
    }

    override fun registerListener() {
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        ControlBleTools.getInstance().setBleStateCallBack(CallbackDispatcher(19))
        CallBackUtils.requestDeviceBindStateCallBack = CallbackDispatcher(20)
        CallBackUtils.verifyUserIdCallBack = DialSendCallback(this)
        CallBackUtils.bindDeviceStateCallBack = DialSendCallback(this)
        CallBackUtils.realTimeDataCallback = RealTime()
        CallBackUtils.physiologicalCycleCallBack = CallbackDispatcher(21)
        CallBackUtils.fitnessDataCallBack = ZhFitnessDataCallback(this, sdf)
        CallBackUtils.languageCallback = CallbackDispatcher(22)
        CallBackUtils.deviceInfoCallBack = DeviceSettingCallback(this)
        CallBackUtils.settingMenuCallBack = DeviceSettingCallback(this)

        CallBackUtils.setSportCallBack(SportDataCallback())

        CallBackUtils.setMicroCallBack(MicroCallBackHandler(this))
        CallBackUtils.setWatchFaceInstallCallBack(CallbackDispatcher(23))
    }

    override fun unregisterListener() {

    }

    override fun phoneIDLE() {
        ControlBleTools.getInstance().sendCallState(1, null)
    }

    override fun todayQuery(date: Date) {
        // The date argument is not used; each call asks for battery, daily history and the fitness
        // sport ids.
        logd("ZHManager -> todayQuery()")
        queryPower()
        ControlBleTools.getInstance().getDailyHistoryData(null)
        ControlBleTools.getInstance().getFitnessSportIdsData(null)
    }

    override fun saveTempRemidns(reminds: RemindModel) {

    }

    override fun saveHRRemidns(reminds: RemindModel) {
        val config = HeartRateMonitorBean()
        // Mode is 0 when the reminder is open and 1 otherwise; warningValue 180 and
        // sportWarningValue 200 are fixed and ignore the model.
        config.mode = if (reminds.isOpen) 0 else 1
        config.isWarning = true
        config.warningValue = 180
        config.isSportWarning = true
        config.sportWarningValue = 200
        ControlBleTools.getInstance().setHeartRateMonitor(config, null)
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {
        // Maps the model's on state, time window and interval into a CommonReminderBean, with
        // noDisturbInLaunch always false.
        val b = CommonReminderBean()
        b.isOn = reminds.isOpen
        b.noDisturbInLaunch = false
        b.startTime = SettingTimeBean(reminds.startHour, reminds.startMinute)
        b.endTime = SettingTimeBean(reminds.endHour, reminds.endMinute)
        b.frequency = reminds.interval
        ControlBleTools.getInstance().setSedentaryReminder(b, null)
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {
        // Same mapping as the sedentary reminder, sent as the drink water reminder.
        val b = CommonReminderBean()
        b.isOn = reminds.isOpen
        b.noDisturbInLaunch = false
        b.startTime = SettingTimeBean(reminds.startHour, reminds.startMinute)
        b.endTime = SettingTimeBean(reminds.endHour, reminds.endMinute)
        b.frequency = reminds.interval
        ControlBleTools.getInstance().setDrinkWaterReminder(b, null)
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {
        val src = DoNotDisturbModeBean()
        // Both the main switch and the smart switch follow the model's isOpen.
        src.isSwitch = reminds.isOpen
        src.isSmartSwitch = reminds.isOpen
        src.startTime = SettingTimeBean(reminds.startHour, reminds.startMinute)
        src.endTime = SettingTimeBean(reminds.endHour, reminds.endMinute)
        ControlBleTools.getInstance().setDoNotDisturbMode(src, null)
    }

    override fun saveMenstruation(model: MenstruationModel) {
        // The model argument is not used; values come from the menstruation stored in
        // UserDataRepository.
        val menstruation = UserDataRepository.getInstance().getMenstruation()
        // startTime is held in seconds and multiplied by 1000 into milliseconds before it is split
        // into year, month and day.
        val date = Date(menstruation.startTime * 1000)
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val periodDays = menstruation.periodDays
        val cycleDays = UserDataRepository.getInstance().getMenstruation().cycleDays
        // Days of advance reminder come from REMINDTIMEDAY and default to 0.
        val advanceDay = SharedPrefUtils.getInt("REMINDTIMEDAY", 0)
        val bean = PhysiologicalCycleBean()
        bean.remindSwitch = true
        bean.preset = true
        bean.physiologicalStartDate = PhysiologicalCycleBean.DateBean(year, month, day)
        bean.totalCycleDay = cycleDays
        bean.physiologicalCycleDay = periodDays
        bean.advanceDay = advanceDay
        bean.physiologicalCycleSwitch = menstruation.isOpen
        ControlBleTools.getInstance().setPhysiologicalCycle(bean, ZHManagerSaveMenstruationClosure())
    }

    override fun delReminds(model: RemindModel) {
        // Deleting any reminder resends the whole list read from DataManager; no single entry is
        // removed on the device.
        collectAndSendItems()
    }

    override fun bindBle(dev: BluetoothDeviceInfo) {
        logd("ZHManage start connecting !")
        dev.scanResult.bleDevice.let {
            // bleDevice is overwritten even with null, so a bind without a device clears the
            // stored one.
            bleDevice = it
            if (it != null) {
                ControlBleTools.getInstance().connect(it.name, it.bluetoothDevice.address)
            } else {
                loge("Ble Device is Null!")
            }
        }
    }

    override fun syncWorldClock(list: MutableList<WorldClockModel>) {
        // Sends at most the first five clocks; for example, seven saved clocks send items 0 to 4.
        val subList = list.subList(
            0,
            if (list.size > 5) {
                5
            } else {
                list.size
            }
        ).map {
            WorldClockBean().apply {
                cityName = it.name
                // The offset is looked up by city name; the model's gmt field is not used.
                offset = DateUtils.getCityOffset(it.name)
            }
        }
        ControlBleTools.getInstance().setWorldClockList(subList, null)
    }

    override fun resetWatch() {

    }

    override fun editDialActivity(open: Boolean, refresh: Boolean) {
        // Both arguments are ignored; it always sends timingMode 3 from 08:00 to 22:00 with
        // sensitivityMode 1.
        val bean = WristScreenBean()
        bean.timingMode = 3
        bean.startTime = SettingTimeBean(8, 0)
        bean.endTime = SettingTimeBean(22, 0)
        bean.sensitivityMode = 1
        ControlBleTools.getInstance().setWristScreen(bean, null)
    }

    fun sendWatchFaceFile(path: String) {
        val context = OSportApplication.getAppContext()
        // Reads a fixed asset bundled with the app, not the file at path; path and the bytes are
        // handed to WatchFaceFileListener.
        val fileName = "sifli/A501FF0010001" + File.separator + "A501FF0010001.bin"
        var bytes: ByteArray? = null
        try {
            val stream: InputStream = context.assets.open(fileName)
            bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        ControlBleTools.getInstance()
            .getDeviceWatchFace("watch face id", bytes!!.size, true, WatchFaceFileListener(this, path, bytes))
    }

    override fun SendWeather2Device(
        cityName: String,
        temNow: Double,
        temMax: Double,
        temMin: Double,
        weather_id: Int,
        data: MutableList<LocalWeatherModel?>,
    ) {
        // Nothing is sent while disconnected. Otherwise it sends a daily forecast first, whose
        // entry 0 is today and is followed by one entry per item in data, and then a 24-entry
        // hourly forecast.
        if (!ControlBleTools.getInstance().isConnect) return
        val weatherDayBean = WeatherDayBean()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val year = calendar[Calendar.YEAR]
        // Calendar months are 0-based, so January becomes 1.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        weatherDayBean.year = year
        weatherDayBean.month = month
        weatherDayBean.day = day
        weatherDayBean.hour = hour
        weatherDayBean.minute = minute
        weatherDayBean.second = second
        weatherDayBean.cityName = cityName
        weatherDayBean.locationName = cityName
        val data0: WeatherDayBean.Data = WeatherDayBean.Data()
        // toInt truncates toward zero, so 23.7 becomes 23 and -1.5 becomes -1.
        data0.now_temperature = temNow.toInt()
        val now_temperature = data0.now_temperature
        data0.low_temperature = temMin.toInt()
        data0.high_temperature = temMax.toInt()
        // App weather codes 0 to 3 map to the device ids below, and any other code sends 0; the
        // same mapping is repeated for every entry in data and for each hourly entry.
        data0.weather_id = when (weather_id) {
            0 -> 800
            1 -> 801
            2 -> 500
            3 -> 600
            else -> 0
        }
        // These remaining fields are constants and do not come from any input.
        data0.aqi = 80
        data0.humidity = 70
        data0.weather_name = ""
        data0.Wind_speed = 2
        data0.wind_info = 252
        data0.Probability_of_rainfall = 4
        data0.sun_rise = "1568958164"
        data0.sun_set = "1569002733"
        weatherDayBean.list.add(data0)

        for (datum in data) {
            val new_data: WeatherDayBean.Data = WeatherDayBean.Data()
            new_data.aqi = 80
            // A null entry, or a null field within one, sends 0 for that value.
            new_data.now_temperature = datum?.currTemp?.toInt() ?: 0
            new_data.low_temperature = datum?.minTemp?.toInt() ?:0
            new_data.high_temperature = datum?.maxTemp?.toInt() ?: 0
            new_data.humidity = 70
            new_data.weather_name = ""
            //天气码转换为设备天气id
            new_data.weather_id = datum?.weatherCode?.let {
                when (it) {
                    0 -> 800
                    1 -> 801
                    2 -> 500
                    3 -> 600
                    else -> 0
                }
            } ?: 0
            new_data.Wind_speed = 2
            new_data.wind_info = 252
            new_data.Probability_of_rainfall = 4
            new_data.sun_rise = "1568958164"
            new_data.sun_set = "1569002733"
            weatherDayBean.list.add(new_data)
        }
        ControlBleTools.getInstance().sendWeatherDailyForecast(weatherDayBean, null)
        val bean: WeatherPerHourBean = WeatherPerHourBean()
        val calendar1: Calendar = Calendar.getInstance()
        calendar1.timeInMillis = System.currentTimeMillis()
        val year1: Int = calendar1.get(Calendar.YEAR)
        val month1: Int = calendar1.get(Calendar.MONTH) + 1
        val day1: Int = calendar1.get(Calendar.DAY_OF_MONTH)
        val hour1: Int = calendar1.get(Calendar.HOUR_OF_DAY)
        val minute1: Int = calendar1.get(Calendar.MINUTE)
        val second1: Int = calendar1.get(Calendar.SECOND)
        bean.year = year1
        bean.month = month1
        bean.day = day1
        bean.hour = hour1
        bean.minute = minute1
        bean.second = second1
        var i = 0
        while (i < 24) {
            val new_data: WeatherPerHourBean.Data = WeatherPerHourBean.Data()
            // Every hour repeats today's temperature and weather id, while humidity, wind and
            // rainfall step up by one per hour; for example, hour 5 has humidity 65 and Wind_speed
            // 7.
            new_data.now_temperature = now_temperature
            new_data.humidity = i + 60
            new_data.weather_id = when (weather_id) {
                0 -> 800
                1 -> 801
                2 -> 500
                3 -> 600
                else -> 0
            }
            new_data.Wind_speed = i + 2
            new_data.wind_info = i + 252
            new_data.Probability_of_rainfall = i + 4
            bean.list.add(new_data)
            i++
        }
        ControlBleTools.getInstance().sendWeatherPreHour(bean, ZHManagerSet4DayHourWeatherClosure())
    }

    override fun saveReminds(list: List<RemindModel>) {
        // The list only has to be non-null; the reminders actually sent are re-read from
        // DataManager.
        kotlin.jvm.internal.Intrinsics.checkNotNull(list)
        collectAndSendItems()
    }

    fun collectAndSendItems() {
        // Reads all reminders and maps subType 1, 2 and 3 into beans with remindType 0, 1 and 2.
        // subType 0 only requests the device's alarm clocks, and null entries or other subtypes
        // add nothing. The flow runs on scope, so this method returns before anything is sent, and
        // an empty list sends nothing.
        val list = DataManager.queryRemindList()
        // index and result belong to this call's flow, so each call starts counting from zero with
        // an empty list.
        var index = 0

        if (list.isNotEmpty()) {
            val result: MutableList<CommonReminderBean> = mutableListOf()
            list.asFlow().flowOn(Dispatchers.Default).onEach {
                // isOwner is computed before index is increased. Items 0 to 4 replace the device
                // list with everything gathered so far. Later items add only what they gathered
                // themselves.
                val isOwner = index < 5
                val start = result.size
                if (it != null) {
                    when (it.subType) {
                        0 -> {
                            ControlBleTools.getInstance().getAlarmClock(null)
                        }
                        1 -> {
                            result.add(CommonReminderBean().also { a ->
                                a.remindType = 0
                                a.isOn = it.isOpen
                                a.remindContent = "sedentary"
                                a.startTime = SettingTimeBean(it.startHour, it.startMinute)
                                a.endTime = SettingTimeBean(it.endHour, it.endMinute)
                                a.frequency = it.interval

                            })
                        }
                        2 -> {//drink
                            result.add(CommonReminderBean().also { a ->
                                a.remindType = 1
                                a.isOn = it.isOpen
                                a.remindContent = "drink"
                                a.startTime = SettingTimeBean(it.startHour, it.startMinute)
                                a.endTime = SettingTimeBean(it.endHour, it.endMinute)
                                a.frequency = it.interval
                            })

                        }
                        3 -> {
                            result.add(CommonReminderBean().also { a ->
                                a.remindType = 2
                                a.isOn = it.isOpen
                                a.remindContent = "0101"
                                a.startTime = SettingTimeBean(it.startHour, it.startMinute)
                                a.endTime = SettingTimeBean(it.endHour, it.endMinute)
                                a.frequency = it.interval

                            })
                        }
                    }
                }

                // For example, with seven sedentary reminders, items 0 to 4 each send the growing
                // list of one to five beans, and items 5 and 6 each add only their own bean.
                if (isOwner) {
                    ControlBleTools.getInstance().setCommonReminderList(result, null)
                } else {
                    ControlBleTools.getInstance().addCommonReminder(result.subList(start, result.size).toMutableList(), null)
                }
                index++

            }.catch {
                // On any error the gathered beans are dropped and the flow ends, so the entries
                // after the failing one are not sent.
                loge("ZHManager -> Error: ")
                result.clear()
            }.launchIn(scope)
        }

    }

    override fun syncAgps() {
        try {
            val isSupportAgps = SharedPrefUtils.getBoolean("device_support_agps", false)
            logd("是否支持Agps：$isSupportAgps")
            // Nothing happens unless onConnectSuccess, or other code, has saved
            // device_support_agps as true.
            if (!isSupportAgps) return
            val value = RemoteConfig.getConfigJson()
            logd("apgs json-> $value")
            // Reads entry agps_type of the array under key "6" in the remote config JSON; a
            // missing key or index throws and is logged by the catch below.
            val jsonArray = JSONObject(value).getJSONArray("6")
            val agpsType = SharedPrefUtils.getInt("agps_type", 0)
            logd("APGS类型：$agpsType")
            val jsonObject = jsonArray.getJSONObject(agpsType)
            val agpsUrl = jsonObject.getString("url")
            val apgSSyncTime = SharedPrefUtils.getLong("device_sync_apgs_time", 0)
            // syncInterval is in seconds; for example, 86400 becomes 86,400,000 ms, and a sync
            // runs only when more than that has passed since device_sync_apgs_time.
            val interval = jsonObject.getLong("syncInterval") * 1000 //换算成毫秒
            if (Date().time - apgSSyncTime > interval) {
                // The time is saved before the location check and the download, so a missing
                // location or a failed download still waits a full interval.
                SharedPrefUtils.putValue(Date().time, "device_sync_apgs_time")
                val fullPath = AppConstants.filesDir
                if (!fullPath.exists()) {
                    fullPath.mkdirs()
                }
                // Each sync gets a fresh directory under AgpsFile, named by the current
                // milliseconds.
                val agpsPath = fullPath.absolutePath + File.separator + "AgpsFile" + File.separator + System.currentTimeMillis()
                if (!FileHelper.exists(agpsPath)) {
                    FileHelper.createDir(agpsPath)
                }
                val latLng = AppUtils.bestLastLocation
                if (latLng != null) {
                    logd("获取的地址：$agpsUrl")
                    logd("获取的坐标：${latLng.longitude}, ${latLng.latitude}")
                    // Joins with & when the URL already has a query string, otherwise with ?.
                    val urlPrefix = if (agpsUrl.contains("?")) "&" else "?"
                    // gpsVersion "0" sends longitude then latitude as ast_pos; any other version
                    // sends the android id as device_id instead of a position.
                    val url = if (jsonObject.getString("gpsVersion") == "0") {
                        "${agpsUrl}${urlPrefix}ast_pos=${latLng.longitude},${latLng.latitude}"
                    } else {
                        "${agpsUrl}${urlPrefix}device_id=${OSportApplication.defaultServerParameters.androidId}"
                    }
                    // Common parameters are appended only to URLs that AppUtils.isSyncServerUrl
                    // accepts.
                    val downloadUrl = if (AppUtils.isSyncServerUrl(url)) AppUtils.appendCommonParams(url, true) else url
                    Logger2.getFileDownloader().downloadAgps(downloadUrl, agpsPath, AgpsListener(1, agpsPath, interval))
                } else {
                    loge("Gps坐标为null！！！")
                }
            } else {
                logd("时间间隔未超过24小时，不同步Agps！！！")
            }

        } catch (e: Exception) {
            loge(e)
        }
    }


    override fun saveUserInfo(model: UserInfoModel) {
        val distanceUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        val temperatureUnit = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)
        val userInfo = UserInfo().apply {
            // Age is fixed at 20, as are maxHr at 200 and standingTimesGoal at 18, whatever the
            // model holds.
            val age: Int = 20
            this.userName = model.name
            this.age = age
            this.height = model.height.toInt()
            this.weight = model.weight
            this.birthday = model.birthday.toInt() * 1000 //传递毫秒
            // gender 0 maps to sex 2, and every other value maps to 1.
            this.sex = if (model.gender == 0) 2 else 1
            this.maxHr = 200 //最大心率
            this.stepGoal = model.stepGoal //步数目标
            this.calGoal = model.caloriesGoal.toInt() //卡路里目标
            // For example, a distanceGoal of 5.5 becomes 5500.
            this.distanceGoal = (model.distanceGoal * 1000).toInt() //距离目标（单位米）
            this.standingTimesGoal = 18 //站立目标
            this.goalSleepMinute = model.sleepGoal //睡眠目标（分钟）
            this.appWeatherSwitch = true
        }
        ControlBleTools.getInstance().setUserInformation(
            distanceUnit,
            temperatureUnit,
            userInfo,
            null
        )
    }

    override fun sendNotification(notification: NotificationDate) {
        val pkg = notification.pkg
        // Two package values from ShareConstants go out as system notifications of type 0 and type
        // 2; any other package is sent as an app notification carrying its package name.
        if (pkg == ShareConstants.osName) {
            // Type 0 passes contentText before contentTitle and an empty last text.
            ControlBleTools.getInstance().sendSystemNotification(
                0,
                notification.contentText,
                notification.contentTitle,
                "",
                null
            )
        } else if (pkg == ShareConstants.osVersion) {

            // Type 2 passes the title twice, followed by the text.
            ControlBleTools.getInstance().sendSystemNotification(
                2,
                notification.contentTitle,
                notification.contentTitle,
                notification.contentText,
                null
            )

        } else {
            ControlBleTools.getInstance().sendAppNotification(
                "", notification.pkg, notification.contentTitle, notification.contentText,
                "", null
            )

        }
    }

    override suspend fun updateFirmware(path: String) {
    }

    /**
     * Created and registered only on the first registerDfuReceiver call; later calls do nothing
     * while it is set.
     */
    var dfuReceiver: DfuReceiver? = null
    fun registerDfuReceiver(context: Context) {
        if (dfuReceiver == null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")
            intentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS")
            dfuReceiver = DfuReceiver()
            // Registered with LocalBroadcastManager, so only broadcasts sent through it inside
            // this process reach the receiver.
            LocalBroadcastManager.getInstance(context).registerReceiver(dfuReceiver!!, intentFilter)
        }
    }


    /**
     * Relays watch face transfer broadcasts to EventBus. Progress is posted as DIAL_SEND_PROGRESS
     * with its integer value, and a state of 0 is posted as DIAL_SEND_END; other states are only
     * logged.
     */
    class DfuReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            when (action) {
                "com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS" -> {
                    // A missing progress extra reads as 0.
                    val progress = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", 0)
                    Logger2.q("ZHManager 表盘推送进度：$progress")
                    EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", progress))
                }
                "com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE" -> {
                    // A missing state reads as -1, which never counts as finished.
                    val state = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1)
                    val rsp = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE", 0)
                    Logger2.q("ZHManager 表盘推送状态：state$state / rsp$rsp")
                    if (state == 0) { //成功
                        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))
                    }
                }

            }
        }
    }


}
