/*
 * Drives one Bluetooth watch through the VPOperateManager singleton, implementing
 * WatchDeviceController for connecting, settings, health and sport reads, notifications, weather,
 * contacts, reminders and watch faces. connectDevice sets mConnectionState to STATE_CONNECTED when
 * the notify state reports 0, then confirms the password, syncs a profile, runs
 * deviceConnectedSuccess and starts the auth step; many calls return early unless isConnected
 * holds. Device facts reported in callbacks, such as deviceNumber and mWatchday, live in fields of
 * the one shared instance and feed later requests. Watch-face sends wait on openJLNotify,
 * deviceAuth and isJerryFileInitialization. Results leave as EventBus messages and SharedPrefUtils
 * keys.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import com.inuker.bluetooth.library.jieli.RcspAuthManager
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchResult
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppVersionUtil
import com.dradanor.orunningplus.utils.TimeUtils as DateUtil
import com.dradanor.orunningplus.utils.EcgDataListener
import com.dradanor.orunningplus.utils.HealthDataListener
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.customui.Rect135240WatchUIType
import com.evmero.protocol.customui.Rect167240WatchUIType
import com.evmero.protocol.customui.Rect172320WatchUIType
import com.evmero.protocol.customui.Rect200320WatchUIType
import com.evmero.protocol.customui.Rect240240WatchUIType
import com.evmero.protocol.customui.Rect240280QFNBlackWatchUIType
import com.evmero.protocol.customui.Rect240280QFNWatchUIType
import com.evmero.protocol.customui.Rect240280WatchUIType
import com.evmero.protocol.customui.Rect240284QFNWatchUIType
import com.evmero.protocol.customui.Rect240286QFNWatchUIType
import com.evmero.protocol.customui.Rect240295QFNWatchUIType
import com.evmero.protocol.customui.Rect240295WatchUIType
import com.evmero.protocol.customui.Rect320380QFNWatchUIType
import com.evmero.protocol.customui.Rect80160QFNWatchUIType
import com.evmero.protocol.customui.Round240240QFNWatchUIType
import com.evmero.protocol.customui.Round240240WatchUIType
import com.evmero.protocol.customui.Round360360QFNWatchUIType
import com.evmero.protocol.customui.Round360360WatchUIType
import com.evmero.protocol.customui.WatchUIType
import com.evmero.protocol.listener.base.IABleConnectStatusListener
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.TUiTheme
import com.evmero.protocol.model.datas.AlarmData
import com.evmero.protocol.model.datas.AllSetData
import com.evmero.protocol.model.datas.BatteryData
import com.evmero.protocol.model.datas.BpData
import com.evmero.protocol.model.datas.BpSettingData
import com.evmero.protocol.model.datas.Contact
import com.evmero.protocol.model.datas.FunctionDeviceSupportData
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.datas.LanguageData
import com.evmero.protocol.model.datas.LongSeatData
import com.evmero.protocol.model.datas.MusicData
import com.evmero.protocol.model.datas.PersonInfoData
import com.evmero.protocol.model.datas.PwdData
import com.evmero.protocol.model.datas.Spo2hData
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.datas.UIDataCustom
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.model.datas.WeatherStatusData
import com.evmero.protocol.model.datas.WomenData
import com.evmero.protocol.model.datas.weather.WeatherData
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour
import com.evmero.protocol.model.datas.weather.WeatherEveryDay
import com.evmero.protocol.model.enums.EAllSetType
import com.evmero.protocol.model.enums.EBPDetectModel
import com.evmero.protocol.model.enums.EDeviceStatus
import com.evmero.protocol.model.enums.EEcgDataType
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ELanguage
import com.evmero.protocol.model.enums.EOprateStauts
import com.evmero.protocol.model.enums.ESex
import com.evmero.protocol.model.enums.ESocailMsg
import com.evmero.protocol.model.enums.ETimeMode
import com.evmero.protocol.model.enums.EWatchUIType
import com.evmero.protocol.model.enums.EWeatherType
import com.evmero.protocol.model.enums.EWomenStatus
import com.evmero.protocol.model.settings.AllSetSetting
import com.evmero.protocol.model.settings.BpSetting
import com.evmero.protocol.model.settings.ContentSocailSetting
import com.evmero.protocol.model.settings.CustomSetting
import com.evmero.protocol.model.settings.CustomSettingData
import com.evmero.protocol.model.settings.DeviceTimeSetting
import com.evmero.protocol.model.settings.LongSeatSetting
import com.evmero.protocol.model.settings.OadSetting
import com.evmero.protocol.model.settings.ReadOriginSetting
import com.evmero.protocol.model.settings.TextAlarm2Setting
import com.evmero.protocol.model.settings.WeatherStatusSetting
import com.evmero.protocol.model.settings.WomenSetting
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.evmero.protocol.util.UiServerHttpUtil
import com.evmero.protocol.util.UiUpdateUtil
import constant.AppFiles
import constant.NotificationPackages
import app.db.DatabaseHolder
import event.EventMessage
import image.BitmapFileUtil
import listener.TemperatureDataListener
import logging.Logger2 as Logger
import media.VolumeController
import org.greenrobot.eventbus.EventBus
import text.MessageTextUtil
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * Only one instance exists, reached through the companion's lazyInstance. The private constructor
 * keeps every caller on that object, so the connection state, the device facts and the dial flags
 * below are shared by all of them.
 */
class EvmeroManager private constructor() : WatchDeviceController {
    /**
     * True once device auth has passed. snedDial and snedLocalDial refresh it from
     * RcspAuthManager.isAuthPass. startDeviceAuth resets it to false before its delayed check.
     */
    var deviceAuth: Boolean = false
    /**
     * Filled by the password callback in connectDevice. onDeviceTestVersionStored writes it under
     * "device_testversion" only when it and deviceNumber are both set.
     */
    private var deviceTestVersion: String? = null
    internal var deviceVersion: String? = null
    /**
     * Counts calls to getCustomBackgroundImage. For the RECT_172_320_QFN layout, its value modulo
     * 3 picks which of three background names is used.
     */
    var i = 0
    /**
     * Gates dial sending. snedDial and snedLocalDial send directly only while this is true, and
     * getMarketDial reaches serverDial only when it is true. Otherwise these methods request the
     * file-system listing or the auth step first.
     */
    var isJerryFileInitialization: Boolean = false
    private var isNewSportCalc: Boolean = false
    /**
     * Set by snedLocalDial when it had to request the custom UI info. readBaseInfo's callback then
     * resends the dial remembered in localDiaLpath.
     */
    private var isUIDataCustom = false
    private var isUpdateing = false
    @JvmField
    var lastTime: Long = 0
    /**
     * Path remembered by snedLocalDial so readBaseInfo's callback can retry the send. It must be
     * set whenever that callback runs with isUIDataCustom true, because the callback reads it with
     * !!.
     */
    private var localDiaLpath: String? = null
    private var mBleDevice: SearchResult? = null
    /**
     * Holds STATE_CONNECTING, STATE_CONNECTED or STATE_DISCONNECTED, and starts at 0, which
     * matches none of them. isConnected compares it only against STATE_CONNECTED.
     */
    @JvmField
    internal var mConnectionState: Int = 0
    /**
     * Custom watch UI description returned by UiUpdateUtil. Its customUIType chooses the
     * background image name, and snedLocalDial will not list the watch files while it is null.
     */
    @JvmField
    var mUIDataCustom: UIDataCustom? = null
    /**
     * Latest server UI info from serverDial's callback. That callback also passes it to
     * getThemeInfo.
     */
    var mUiDataServer: UIDataServer? = null
    var todayQueryLastTime: Long = 0L
    /**
     * Contacts read from the watch. sendDeleteContacts looks up contact IDs here, and a null value
     * makes it request the list and retry after 500 ms.
     */
    var evmeroContactList: List<Contact>? = null
    private var versionNumber: String = ""
    /**
     * Connection state codes 1, 2 and 3 stored in mConnectionState.
     */
    val STATE_CONNECTING = 1
    val STATE_CONNECTED = 2
    val STATE_DISCONNECTED = 3
    /**
     * Day count passed to the daily reads. It starts at 3 and is replaced by
     * FunctionDeviceSupportData.wathcDay once the password step reports the device's support data.
     */
    private var mWatchday = 3
    /**
     * -1 means the device number has not been reported yet. onDeviceTestVersionStored stores
     * nothing while it is still -1.
     */
    private var deviceNumber: Int = -1
    /**
     * A single write-response logger shared by nearly every VPOperateManager call in this class.
     */
    var writeResponse = BleWriteResponseLogger()
    /**
     * Created on first use by EvmeroManagerFactory with this instance. connectDevice registers it
     * for each MAC.
     */
    private val mBleConnectStatusListener: IABleConnectStatusListener by lazy(EvmeroManagerFactory(this))
    /**
     * Passed to confirmDevicePwd as the social-message listener. It is built with 2.
     */
    var socialMsgDataListener: ISocialMsgDataListener = SocialMsgListener(2)
    val uiUpdateCheckOprate: UiServerHttpUtil = UiServerHttpUtil()
    /**
     * Cached copy of isJLNotifyOpened, taken at construction. snedDial and snedLocalDial refresh
     * it before deciding whether to open notifications.
     */
    var openJLNotify: Boolean = VPOperateManager.getInstance().isJLNotifyOpened
    /**
     * Built once while the instance is constructed. It therefore carries the values deviceNumber,
     * deviceVersion and deviceTestVersion hold at that moment, not later ones, and
     * findOadModelDevice passes it on unchanged.
     */
    var oadSetting: OadSetting? = getIntData()
    /**
     * Passed unchanged to readContact by requestContacts. It starts at -1.
     */
    var crc2: Int = -1
    /**
     * stopECGMesure sends its stop only while this equals FREE. It starts as BUSY.
     */
    var idleState: EDeviceStatus = EDeviceStatus.BUSY

    /**
     * Turns each identifier into text by concatenating it onto a string, so a null field does not
     * throw here. The mac is read from DeviceInfoManager at call time, and the final flag of the
     * setting is false.
     */
    private fun getIntData(): OadSetting {
        val oadN = deviceNumber
        val cpn_id = "" + DeviceInfoManager.instance.getDeviceInfo().mac
        val custCode = "" + deviceVersion
        val head = "" + deviceTestVersion
        return OadSetting(cpn_id, custCode, head, oadN, false)
    }

    // 获取语言代码
    private val languageCode: ELanguage
        get() {
            // 获取语言
            val languageStr = kotlinx.coroutines.d0_2.Y().language

            // 获取国家代码
            val countryCodeStr = kotlinx.coroutines.d0_2.Y().country

            // 拼接成语言代码
            val language = (if (languageStr == "us") "en" else languageStr) + "_" + countryCodeStr

            // 设置默认语言为英语
            var languageCode = ELanguage.ENGLISH

            // 根据语言代码来确定设备设置语言
            if (language.contains("TW") || language.contains("HK")) {
                // TW and HK are tested before zh, so zh_TW and zh_HK get traditional Chinese.
                // Every later test is a plain substring check on the joined "language_country"
                // text, and the first match wins. An en match keeps the ENGLISH default, as does
                // text that matches nothing. Example: language "us" with country "US" becomes
                // "en_US" and lands in the en branch.
                languageCode = ELanguage.CHINA_TRADITIONAL
            } else if (language.contains("zh")) {
                languageCode = ELanguage.CHINA
            } else if (language.contains("en")) {
            } else if (language.contains("ja")) {
                languageCode = ELanguage.JAPAN
            } else if (language.contains("ko")) {
                languageCode = ELanguage.KOREA
            } else if (language.contains("de")) {
                languageCode = ELanguage.DEUTSCH
            } else if (language.contains("fr")) {
                languageCode = ELanguage.FRENCH
            } else if (language.contains("es")) {
                languageCode = ELanguage.SPANISH
            } else if (language.contains("ru")) {
                languageCode = ELanguage.RUSSIA
            } else if (language.contains("pl")) {
                languageCode = ELanguage.POLISH
            } else if (language.contains("it") || language.contains("iw")) {
                languageCode = ELanguage.ITALIA
            } else if (language.contains("nl")) {
                languageCode = ELanguage.DUTCH
            } else if (language.contains("sv") || language.contains("th")) {
                languageCode = ELanguage.SWEDISH
            } else if (language.contains("cs") || language.contains("cz")) {
                languageCode = ELanguage.CZECH
            }

            return languageCode
        }

    /**
     * Initializes UiUpdateUtil with the app context, then asks for the custom watch UI info
     * asynchronously. The callback stores the result in mUIDataCustom. If snedLocalDial asked for
     * it (isUIDataCustom true) and the result is non-null, the callback retries snedLocalDial with
     * the remembered path.
     */
    private fun readBaseInfo() {
        val instance = UiUpdateUtil.getInstance()
        instance.init(OSportApplication.getContext())
        UiUpdateUtil.getInstance()
            .getCustomWatchUiInfo { uiDataCustom: UIDataCustom? ->
                Logger.debug("2.自定义表盘的基本信息 uiDataCustom:" + uiDataCustom)
                mUIDataCustom = uiDataCustom
                if (uiDataCustom != null && isUIDataCustom) {
                    snedLocalDial(localDiaLpath!!)
                }
                Logger.debug("2.自定义表盘的基本信息 uiDataCustom:" + mUIDataCustom)
            }

    }

    /******************查询******************/
    private fun readDailyData() {
        // Reads the origin data for the range set by mWatchday. DailyOriginDataListener receives
        // this manager.
        VPOperateManager.getInstance().readOriginDataSingleDay(
            writeResponse,
            DailyOriginDataListener(this),
            0,
            1,
            mWatchday
        )
    }

    /**
     * Uses its own HealthDataListener and passes only that listener and mWatchday, without
     * writeResponse.
     */
    private fun readDailyHealthData() {
        val reader = HealthDataListener()
        VPOperateManager.getInstance().readAllHealthData(reader, mWatchday)
    }

    //首页查询数据
    override fun todayQuery(date: Date) {
        // Throttled: a call within 120000 ms (two minutes) of todayQueryLastTime returns at once.
        // Example: a last time of 1000000 and a current time of 1100000 give 100000, which is
        // below 120000, so nothing is sent. Once past the check, it posts
        // "evmero_data_synchronization_start" and then requests battery, temperature, steps, body
        // composition, sport, sleep and daily origin data, in that order.
        if (!isConnected()) {
            return
        }
        val curtime = System.currentTimeMillis()
        val lastQueryTime = this.todayQueryLastTime
        if (curtime - lastQueryTime < 120000L) {
            return
        }
        val l = System.currentTimeMillis() - todayQueryLastTime
        val connected = isConnected()
        Logger.debug("输出首页查询指令" + "￥" + lastQueryTime + "++" + l + "++" + connected)

        EventBus.getDefault().post(
            EventMessage(
                "evmero_data_synchronization_start",
            )
        )

        queryPower()
        requestTemp()
        requestStep()
        readBodyComponent()
        getSport()
        readSleep()
        readDailyData()
    }

    /**
     * Reads sport-mode records only when the stored device flags say sport modes are supported.
     * Otherwise it requests nothing.
     */
    private fun getSport() {
        val supportSportModel =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportSportModel
        if (supportSportModel) {
            VPOperateManager.getInstance().readSportModelOrigin(
                writeResponse,
                SportModelOriginListener(this)
            )
        }
    }

    /**
     * Hands the sleep listener two empty lists wrapped in Ref.ObjectRef, one typed for precise
     * sleep records and one for ordinary sleep records. It also passes the precise-sleep support
     * flag and this manager, so the listener can fill the list that matches the device.
     */
    private fun readSleep() {
        val isSupportPreciseSleep =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportPreciseSleep
        val listSleepOne = Ref.ObjectRef<MutableList<com.evmero.protocol.model.datas.SleepPrecisionData>?>()
        listSleepOne.element = ArrayList()
        val listSleepTwo = Ref.ObjectRef<MutableList<com.evmero.protocol.model.datas.SleepData>?>()
        listSleepTwo.element = ArrayList()
        Logger.debug("返回睡眠的数据：day==" + "readSleep" + "\$")


        VPOperateManager.getInstance().readSleepDataSingleDay(
            writeResponse,
            EvmeroSleepDataListener(
                isSupportPreciseSleep,
                listSleepOne,
                listSleepTwo,
                this
            ),
            0,
            mWatchday
        )
    }

    /**
     * Reads stored body-composition records. Results go to a DeviceEventHandler built with 0.
     */
    private fun readBodyComponent() {
        val vpOperateManager = VPOperateManager.getInstance()
        val listener = DeviceEventHandler(0)
        vpOperateManager.readBodyComponentData(writeResponse, listener)
    }

    /**
     * Lists the watch's file system through JlFileSystemListener, which gets this instance. The
     * dial code requests this step when isJerryFileInitialization is false.
     */
    fun getJLFileSystem() {
        Logger.debug("getJLFileSystem" + deviceAuth)
        VPOperateManager.getInstance().listJLWatchList(JlFileSystemListener(this))
    }

    /**
     * Searches for a device in OAD mode using the setting built at construction. Results go to a
     * new RealmUpdateManager.
     */
    private fun findOadModelDevice() {
        VPOperateManager.getInstance().findOadModelDevice(oadSetting, RealmUpdateManager())
    }

    //OTA
    override suspend fun updateFirmware(filePath: String?) {
        // Sets isUpdateing before starting the upgrade with the file at filePath. JieliOtaListener
        // receives progress and the result. reConnDfuDevice takes the same path.
        isUpdateing = true
        androidx.health.connect.client.records.b.w("updateFirmware  ", filePath)
        Logger.debug("updateFirmware  " + versionNumber)
        VPOperateManager.getInstance().startJLDeviceOTAUpgrade(filePath, JieliOtaListener())
    }

    override suspend fun reConnDfuDevice(filePath: String?) {
        updateFirmware(filePath)
    }

    /**
     * Sends one CustomSetting in which only the switch picked by the type code follows isOpen;
     * every other boolean is true and the nine trailing status slots are all UNSUPPORT. Type 0
     * sets the metric flag, 24 sets the 24-hour flag to the inverse of isOpen, 13 sets
     * auto-detect, and 1 passes isOpen as the fourth flag. Any other type sends all flags true.
     * Returns at once when not connected.
     */
    private fun changeSetting(i: Int, isOpen: Boolean) {
        if (!isConnected()) {
            return
        }
        val unit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        val status = EFunctionStatus.UNSUPPORT
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
            .isSupportSettingsTemperatureUnit
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
            .isSupportPreciseSleep
        val isSupportReadTempture =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportReadTempture
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
            .isSupportCheckTemptureByApp
        val isSupportBloodGlucoseDetect =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportBloodGlucoseDetect

        Logger.debug("是否可以读取体温：" + isSupportReadTempture + " 是否可以通过app自动检测体温")

        Logger.debug("unit = " + unit + "  " + i + " " + isOpen)

        // 类型决定改哪一项开关，其余保持打开
        var isMetric = true
        var is24Hour = true
        var open = isOpen
        var autoDetect = true
        when (i) {
            1 -> {
            }

            13 -> {
                autoDetect = isOpen
                open = true
            }

            24 -> {
                is24Hour = !isOpen
                open = true
            }

            0 -> {
                isMetric = isOpen
                open = true
            }

            else -> {
                open = true
            }
        }

        Logger.debug("unit == " + status + "++" + isSupportBloodGlucoseDetect)
        val settingData = CustomSetting(
            true,
            isMetric,
            is24Hour,
            open,
            autoDetect,
            status,
            status,
            status,
            status,
            status,
            status,
            status,
            status,
            status,
        )

        VPOperateManager.getInstance().changeCustomSetting(
            writeResponse,
            CustomSettingResultListener(),
            settingData
        )

    }


    /**
     * Parses text shaped like "TimeData [yyyy-MM-dd HH:mm:ss]", with the prefix and brackets
     * matched as literals. Text in any other shape throws ParseException.
     */
    @Throws(ParseException::class)
    private fun dateFormat(str: String): Date {
        val sdf = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'")
        val date: Date = sdf.parse(str)
        return date
    }

    companion object {
        /**
         * Synchronized lazy: the first caller on any thread creates the instance and concurrent
         * callers wait for it. instance and getInstance both return this same value.
         */
        @JvmField
        val lazyInstance: Lazy<EvmeroManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EvmeroManager() }

        val instance: EvmeroManager
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): EvmeroManager = lazyInstance.value

        /** The step startDeviceAuth runs after 2 s: lists the file system when auth passed, else starts auth. */
        @JvmStatic
        fun startDeviceAuthLambda(m: EvmeroManager) {
            // startDeviceAuth sets deviceAuth to false just before scheduling this step. The first
            // branch therefore runs only if the flag turned true during the 2 s wait. The auth
            // listener here is built with 2.
            if (m.deviceAuth) {
                Logger.debug("设备认证已通过")
                m.deviceAuth = true
                m.getJLFileSystem()
            } else {
                val contactListener = EvmeroContactListener(m, 2)
                VPOperateManager.getInstance().startJLDeviceAuth(contactListener)
            }
        }

        /** The step snedDial runs after 2 s when the device auth has not passed: starts it. */
        @JvmStatic
        fun snedDialAuthLambda(m: EvmeroManager) {
            // The listener here is built with 0, while startDeviceAuthLambda uses 2 and
            // snedLocalDial uses 1.
            VPOperateManager.getInstance().startJLDeviceAuth(EvmeroContactListener(m, 0))
        }

        /** The step run 3 s after the connection: stores and announces the device number and test version once both are known. */
        @JvmStatic
        fun onDeviceTestVersionStored(m: EvmeroManager) {
            // A one-shot step: if either value is still missing after 3 s, nothing is stored and
            // no retry is scheduled. serverDial later reads the same "device_number" and
            // "device_testversion" keys and skips its theme request while they are unset.
            if (m.deviceTestVersion != null) {
                val number = m.deviceNumber
                if (number != -1) {
                    SharedPrefUtils.put(number, "device_number")
                    SharedPrefUtils.put(m.deviceTestVersion!!, "device_testversion")
                    val map = HashMap<String, String>()
                    map["deviceNumber"] = "" + m.deviceNumber
                    map["deviceTestVersion"] = "" + m.deviceTestVersion
                    EventBus.getDefault().post(
                        EventMessage("event_basic_information_about_server_dial", map)
                    )
                }
            }
        }

        /**
         * Created on first access with ServiceProvider.wristbandManagerInitializer, under
         * synchronized lazy mode.
         */
        val getWristbandManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider.wristbandManagerInitializer)

        /**
         * The step sendDeleteContacts runs 500 ms after requesting the contact list: deletes the
         * watch contacts whose name and phone number both match contactBean.
         */
        fun runContactTask(m: EvmeroManager, contactBean: ContactModel?) {
            // contactBean is dereferenced with !! only while the list is being walked, so a null
            // model is tolerated only when the list is null or empty. A phone match without a name
            // match posts no error and deletes nothing. Several entries matching both fields are
            // each deleted.
            if (m.evmeroContactList != null) {
                // 筛选出电话号码相同的联系人
                val matchedContacts =
                    m.evmeroContactList!!.filter { it.phoneNumber.equals(contactBean!!.contactPhone) }
                // The error event is posted before the loop, and the loop still runs. With no
                // phone match, its name-and-phone test can never pass, so nothing is deleted.
                if (matchedContacts.isEmpty()) {
                    EventBus.getDefault().post(
                        EventMessage(
                            "evmero_contact_call_delete_error",
                        )
                    )
                }

                for (i in m.evmeroContactList!!.indices) {
                    val contacts = m.evmeroContactList!!
                    val s = m.evmeroContactList!![i]
                    val equals =
                        m.evmeroContactList!![i].name.equals(contactBean!!.contactName)
                    val equals1 =
                        m.evmeroContactList!![i].phoneNumber.equals(contactBean.contactPhone)
                    Logger.debug("删除联系人===++" + contacts + "++" + s + "++" + contactBean + "++" + equals + "++" + equals1)

                    if (m.evmeroContactList!![i].name.equals(contactBean.contactName) &&
                        m.evmeroContactList!![i].phoneNumber.equals(contactBean.contactPhone)
                    ) {
                        val contact = Contact(
                            m.evmeroContactList!![i].contactID,
                            contactBean.contactName!!,
                            contactBean.contactPhone!!,
                            false,
                            false
                        )
                        VPOperateManager.getInstance().deleteContact(
                            contact,
                            EvmeroContactListener(m, 2),
                            m.writeResponse
                        )
                    }
                }
            }
        }

        /**
         * The main-thread step of SendWeather2Device: sends the temperature unit, then the weather
         * data held in weatherData (a WeatherData).
         */
        fun runRefTask(m: EvmeroManager, weatherData: Ref.ObjectRef<*>) {
            // A stored CURR_UNIT_TEMP of 1 selects Fahrenheit; any other value, including the
            // default 0, selects Celsius. weatherData.element must hold a WeatherData or the cast
            // throws ClassCastException. The unit is sent before the data.
            val type = EWeatherType.C
            val unitType = if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) EWeatherType.F else type
            val setting = WeatherStatusSetting(0, true, unitType)
            VPOperateManager.getInstance().settingWeatherStatusInfo(m.writeResponse, setting) { data: WeatherStatusData ->
                val s = "iWeatherStatusDataListener read:\n" + data
                androidx.health.connect.client.records.b.w("天气单位设置message==", s)
            }
            VPOperateManager.getInstance().settingWeatherData(m.writeResponse, weatherData.element as WeatherData) { data: WeatherStatusData ->
                val s = "settingWeatherData onWeatherDataChange read:\n" + data
                androidx.health.connect.client.records.b.w("天气列表message==", s)
            }
        }
    }

    /**
     * Both listener hooks only log. Connection listeners are registered per device in
     * connectDevice.
     */
    override fun registerListener() {
        Logger.debugTag("registerListener", "HBandManager")
    }

    override fun unregisterListener() {
        Logger.debugTag("unregisterListener", "HBandManager")
    }

    /**
     * Registers the status listener for mac, then connects with two callbacks. The first gets the
     * connect result: code 0 only logs, and any other code marks the state disconnected and
     * reports CONNECTION_FAILED_RECONNECT. The second gets the notify state: 0 runs the connected
     * setup, -1 disconnects the watch, and any other value only logs.
     */
    fun connectDevice(mac: String, deviceName: String?) {
        Logger.debug("HBand设备连接监听1" + "=\$")
        VPOperateManager.getInstance().registerConnectStatusListener(mac, mBleConnectStatusListener)
        Logger.debug("HBand设备连接监听2" + "=\$")
        VPOperateManager.getInstance().connectDevice(
            mac,
            deviceName,
            { code: Int, profile: BleGattProfile?, isOadModel: Boolean ->
                if (code == 0) {
                    Logger.debug("HBand设备连接成功")
                } else {
                    Logger.debug("HBand设备连接失败")
                    Logger.debug("HBand设备STATE_DISCONNECTED")
                    mConnectionState = STATE_DISCONNECTED
                    UserManager.instance.updateConnectionState("CONNECTION_FAILED_RECONNECT")
                }
                androidx.health.connect.client.records.b.t("HBand设备连接=", code)
            },
            { state: Int ->
                androidx.health.connect.client.records.b.t("HBand设备连接监听成功=", state)
                if (state != -1) {
                    if (state != 0) {
                        Logger.debug("HBand设备监听失败，重新连接")
                    } else {
                        // The state must be set first, because deviceConnectedSuccess and the
                        // reads it starts all return early unless isConnected is true.
                        mConnectionState = STATE_CONNECTED
                        UserManager.instance.updateConnectionState("CONNECTION_SUCCESS")
                        Logger.debug("HBand设备监听成功-可进行其他操作")
                        // Confirms the password with "0000" and false. Its callbacks fill
                        // deviceNumber, deviceVersion and deviceTestVersion from the password
                        // data, and mWatchday and isNewSportCalc from the support data. The
                        // password callback also hands the current device model and this manager
                        // to DeviceVersionUpdateBlock inside a blocking database write.
                        VPOperateManager.getInstance().confirmDevicePwd(
                            writeResponse,
                            { data: PwdData ->
                                val s = "PwdData:\n" + data
                                Logger.debug("HBand设备PwdData=" + s)
                                deviceNumber = data.deviceNumber
                                deviceVersion = data.deviceVersion
                                deviceTestVersion = data.deviceTestVersion
                                val model = DeviceInfoManager.instance.getDeviceInfo()
                                DatabaseHolder.db.writeBlocking(DeviceVersionUpdateBlock(model, this))
                                Logger.debug(
                                    "设备号：" + deviceNumber + ",#" + model + " 版本号：" + deviceVersion +
                                        ",\n测试版本号：" + deviceTestVersion
                                )
                            },
                            { data: FunctionDeviceSupportData ->
                                val s = "FunctionDeviceSupportData:\n" + data
                                Logger.debug("HBand设备FunctionDeviceSupportData=" + s)
                                mWatchday = data.wathcDay
                                val newCalcSport = data.newCalcSport
                                Logger.debug("HBand设备FunctionDeviceSupportData=" + data.alarm2)
                                // True only when newCalcSport is exactly SUPPORT. Null or any
                                // other status gives false.
                                isNewSportCalc = newCalcSport != null && newCalcSport == EFunctionStatus.SUPPORT
                                androidx.health.connect.client.records.b.x("HBand设备isNewSportCalc=", isNewSportCalc)
                            },
                            socialMsgDataListener,
                            { data: CustomSettingData ->
                                val s = "CustomSettingData:\n" + data
                                androidx.health.connect.client.records.b.w("HBand设备CustomSettingData=", s)
                            },
                            "0000",
                            false
                        )
                        // Syncs a fixed male profile built from constants. saveUserInfo sends the
                        // user's own values through the same syncPersonInfo call.
                        VPOperateManager.getInstance().syncPersonInfo(
                            writeResponse,
                            { stauts: EOprateStauts ->
                                val s = "同步个人信息:\n" + stauts
                                androidx.health.connect.client.records.b.w("HBand设备同步个人信息=", s)
                            },
                            PersonInfoData(ESex.MAN, 178, 60, 20, 8000)
                        )
                        SharedPrefUtils.put(true, "device_active_measurement")
                        deviceConnectedSuccess()
                        requestContacts()
                        // Runs 3 s later so the password callback has time to report the device
                        // number and test version first.
                        Handler(Looper.getMainLooper()).postDelayed({ onDeviceTestVersionStored(this@EvmeroManager) }, 3000L)
                        startDeviceAuth()
                        val supportReadTempture =
                            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                                .isSupportReadTempture
                        androidx.health.connect.client.records.b.x("HBand设备支持temp=，", supportReadTempture)
                        // Stores one of two fixed values under "oplayer_device_function_long",
                        // chosen only by the temperature-read support flag.
                        if (supportReadTempture) {
                            SharedPrefUtils.put(8190L, "oplayer_device_function_long")
                        } else {
                            SharedPrefUtils.put(8182L, "oplayer_device_function_long")
                        }
                    }
                } else {
                    VPOperateManager.getInstance().disconnectWatch { }
                    Logger.debug("HBand设备监听失败，断开连接")
                }
            }
        )
    }


    /**
     * Builds the device time from the current year, month, day, hour, minute and second.
     * IS_12HOURFORMAT true switches the mode to MODE_12; otherwise MODE_24 is sent. Does nothing
     * when not connected.
     */
    override fun syncTime() {
        if (!isConnected()) {
            return

        }
        val date0 = DateUtil.getYear(Date())
        val month = DateUtil.getMonth(Date())
        val day = GoalUiHelper.currentDay()
        val i = DateUtil.getHour(Date())
        val today = Date()
        val todayTimeInMinute =
            DateUtil.getMinute(today)
        val i2 = DateUtil.getSecond(Date())
        var settingData = DeviceTimeSetting(date0, month, day, i, todayTimeInMinute, i2, ETimeMode.MODE_24)
        if (
            SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
        ) {
            settingData = DeviceTimeSetting(date0, month, day, i, todayTimeInMinute, i2, ETimeMode.MODE_12)
        }
        VPOperateManager.getInstance().settingTime(
            writeResponse,
            { code: Int ->
                Logger.debug("同步设备时间:" + code + "+" + settingData)
            },
            settingData
        )
    }

    //读取闹钟
    private fun requestAlarm() {
        // The alarm data read back is only logged.
        VPOperateManager.getInstance().readAlarm(writeResponse) { data: AlarmData ->
            Logger.debug("读取闹钟：" + data)
        }
    }

    /**
     * On start, every reading is posted as "update_type_spo2_detect" with its value. The reading
     * whose checkingProgress is 100 is also posted as "end_type_spo2_detect". The third callback
     * gets the raw signal array and only logs it. isOpen false stops the measurement.
     */
    fun sendDetectSpo2(isOpen: Boolean) {
        if (isOpen) {
            VPOperateManager.getInstance().startDetectSPO2H({ }, { spo2hData: Spo2hData ->
                val s = "血氧-开始:\n" + spo2hData
                Logger.debug(s)

                EventBus.getDefault().post(
                    EventMessage(
                        "update_type_spo2_detect",
                        spo2hData.value
                    )
                )


                if (spo2hData.checkingProgress == 100) {
                    EventBus.getDefault().post(
                        EventMessage(
                            "end_type_spo2_detect",
                            spo2hData.value
                        )
                    )
                }
            }, { data: IntArray ->
                val str = ("血氧-光电信号:" + Arrays.toString(data)).trimIndent()
                Logger.debug(str)
            })

        } else {
            VPOperateManager.getInstance().stopDetectSPO2H(writeResponse) { data: Spo2hData ->
                val s = "血氧-结束:\n" + data
                Logger.debug(s)
            }
        }
    }

    /**
     * Start and stop each build a new BloodGlucoseListener.
     */
    fun sendDetectBloodGlucose(isOpen: Boolean) {
        if (isOpen) {
            VPOperateManager.getInstance().startBloodGlucoseDetect(
                writeResponse,
                BloodGlucoseListener()
            )

        } else {
            VPOperateManager.getInstance().stopBloodGlucoseDetect(
                writeResponse,
                BloodGlucoseListener()
            )
        }
    }

    fun sendDetectBp(isOpen: Boolean) {
        if (isOpen) {
            VPOperateManager.getInstance().startDetectBP(
                writeResponse,
                { data: BpData ->
                    val s = "BpData date statues:\n" + data
                    Logger.debug(s)
                    // Readings are posted only when 60 < high < 300 and 20 < low < 200, as the
                    // text "low/high"; for example, low 80 and high 120 give "80/120". An
                    // out-of-range reading is dropped even when its progress is 100, so no end
                    // event is posted for it.
                    if (60 < data.highPressure && data.highPressure < 300 && 20 < data.lowPressure &&
                        data.lowPressure < 200
                    ) {
                        EventBus.getDefault().post(
                            EventMessage("update_type_bp_detect", "" + data.lowPressure + "/" + data.highPressure)
                        )
                        if (data.progress == 100) {
                            EventBus.getDefault().post(
                                EventMessage("end_type_bp_detect", "" + data.lowPressure + "/" + data.highPressure)
                            )
                        }
                    }
                },
                EBPDetectModel.DETECT_MODEL_PRIVATE
            )
        } else {
            VPOperateManager.getInstance().stopDetectBP(writeResponse, EBPDetectModel.DETECT_MODEL_PRIVATE)
        }
    }

    fun sendDetectHeart(isOpen: Boolean) {
        if (isOpen) {
            // Heart-rate results go to a new HeartRateListener. Stop sends only the write
            // response.
            VPOperateManager.getInstance().startDetectHeart(writeResponse, HeartRateListener())
        } else {
            VPOperateManager.getInstance().stopDetectHeart(writeResponse)
        }
    }

    fun sendDetectTemp(isOpen: Boolean) {
        if (isOpen) {
            VPOperateManager.getInstance().startDetectTempture(
                writeResponse,
                TemperatureDetectListener()
            )

        } else {
            // Stop passes an empty callback and null as its second argument.
            VPOperateManager.getInstance().stopDetectTempture(
                { },
                null
            )
        }
    }

    fun sendBodyCompositionMeasurement(isOpen: Boolean) {
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
            .isSupportBodyComponent

        if (isOpen) {
            // Results go to BodyComponentEcgListener with this manager, the same listener type
            // startECGMesure uses.
            VPOperateManager.getInstance().startDetectBodyComponent(
                writeResponse,
                BodyComponentEcgListener(this)
            )

        } else {
            VPOperateManager.getInstance().stopDetectBodyComponent(writeResponse)
        }

    }


    /**
     * Adds the contact with ID 0 and both flags false. Name and phone must be non-null, or the !!
     * throws. The listener is built with 1.
     */
    fun sendContacts(contactBean: ContactModel) {
        Logger.debug("联系人操作" + "sendContacts==" + contactBean + "++" + evmeroContactList)
        val contact = Contact(
            0,
            contactBean.contactName!!,
            contactBean.contactPhone!!,
            false,
            false
        )
        VPOperateManager.getInstance().addContact(
            contact,
            EvmeroContactListener(this, 1),
            writeResponse
        )

    }

    /**
     * Deletes every watch contact whose name and phone both equal the model's. If the cached list
     * is null, it requests contacts and repeats the same matching 500 ms later on the main thread,
     * doing nothing if the list is still null then. If the list is present, the matching runs at
     * once and the delete listener is built with 3 instead of 2.
     */
    fun sendDeleteContacts(contactBean: ContactModel?) {
        Logger.debug("输出veepooContactList=" + evmeroContactList + "+" + evmeroContactList?.size + "++" + contactBean)
        if (evmeroContactList == null) {
            requestContacts()
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).postDelayed({
                if (evmeroContactList != null) {
                    // 筛选出电话号码相同的联系人
                    val matchedContacts =
                        evmeroContactList!!.filter { it.phoneNumber.equals(contactBean!!.contactPhone) }
                    if (matchedContacts.isEmpty()) {
                        EventBus.getDefault().post(
                            EventMessage(
                                "evmero_contact_call_delete_error",
                            )
                        )
                    }

                    for (i in evmeroContactList!!.indices) {
                        val contacts = evmeroContactList!!
                        val s = evmeroContactList!![i]
                        val equals =
                            evmeroContactList!![i].name.equals(contactBean!!.contactName)
                        val equals1 =
                            evmeroContactList!![i].phoneNumber.equals(contactBean.contactPhone)
                        Logger.debug("删除联系人===++" + contacts + "++" + s + "++" + contactBean + "++" + equals + "++" + equals1)

                        if (evmeroContactList!![i].name.equals(contactBean.contactName) &&
                            evmeroContactList!![i].phoneNumber.equals(contactBean.contactPhone)
                        ) {
                            val contact = Contact(
                                evmeroContactList!![i].contactID,
                                contactBean.contactName!!,
                                contactBean.contactPhone!!,
                                false,
                                false
                            )
                            VPOperateManager.getInstance().deleteContact(
                                contact,
                                EvmeroContactListener(this, 2),
                                writeResponse
                            )
                        }
                    }
                }
            }, 500)
        } else {
            // 筛选出电话号码相同的联系人
            val evmeroContactList2 =
                evmeroContactList!!.filter { it.phoneNumber.equals(contactBean!!.contactPhone) }
            // The filter only serves the no-phone-match error event. The deletion itself needs
            // both name and phone to match.
            Logger.debug("输出veepooContactList2=" + (evmeroContactList2) + " " + evmeroContactList + "++" + contactBean)
            if (evmeroContactList2.isEmpty()) {
                EventBus.getDefault().post(
                    EventMessage(
                        "evmero_contact_call_delete_error",
                    )
                )
            }

            for (i in evmeroContactList!!.indices) {
                val contacts = evmeroContactList!!
                val s = evmeroContactList!![i]
                val equals =
                    evmeroContactList!![i].name.equals(contactBean!!.contactName)
                val equals1 =
                    evmeroContactList!![i].phoneNumber.equals(contactBean.contactPhone)
                Logger.debug("删除联系人===++" + contacts + "++" + s + "++" + contactBean + "++" + equals + "++" + equals1)

                if (evmeroContactList!![i].name.equals(contactBean.contactName) &&
                    evmeroContactList!![i].phoneNumber.equals(contactBean.contactPhone)
                ) {
                    // The delete request takes the contact ID from the watch list and the name and
                    // phone from the model.
                    val contact = Contact(
                        evmeroContactList!![i].contactID,
                        contactBean.contactName!!,
                        contactBean.contactPhone!!,
                        false,
                        false
                    )
                    VPOperateManager.getInstance().deleteContact(
                        contact,
                        EvmeroContactListener(this, 3),
                        writeResponse
                    )
                }
            }
        }
    }

    /**
     * Reads the contact list using crc2 and a listener built with 0. It stores true under
     * "device_support_contact" and 10 under "device_support_contact_number"; the support flag read
     * here only goes to the log.
     */
    fun requestContacts() {
        val b = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
            .isSupportContactFunction
        SharedPrefUtils.put(true, "device_support_contact")
        Logger.debug("requestContacts isSupported $b")
        val crc = crc2
        val iTimeDataListener = EvmeroContactListener(this, 0)
        VPOperateManager.getInstance().readContact(crc, iTimeDataListener, writeResponse)
        SharedPrefUtils.put(10, "device_support_contact_number")


    }

    /**
     * Maps each listed layout to its UI type object. Four QFN layouts (172x320, 135x240, 167x240,
     * 200x320) map to classes without QFN in their names. Any unlisted layout, RECT_JL_240_284 for
     * example, falls back to Rect80160QFNWatchUIType.
     */
    fun getCustomWatchUI(customUIType: EWatchUIType): WatchUIType {
        val watchUIType: WatchUIType
        watchUIType = when (customUIType) {
            EWatchUIType.ROUND_240_240 -> {
                Round240240WatchUIType()
            }

            EWatchUIType.ROUND_240_240_QFN -> {
                Round240240QFNWatchUIType()
            }

            EWatchUIType.RECT_240_240 -> {

                Rect240240WatchUIType()
            }

            EWatchUIType.RECT_240_280 -> {
                Rect240280WatchUIType()
            }

            EWatchUIType.RECT_240_280_QFN -> {
                Rect240280QFNWatchUIType()
            }


            EWatchUIType.ROUND_360_360_QFN -> {
                Round360360QFNWatchUIType()
            }

            EWatchUIType.RECT_172_320_QFN -> {
                Rect172320WatchUIType()
            }
            EWatchUIType.RECT_80_160 -> {
                Rect80160QFNWatchUIType()
            }
            EWatchUIType.RECT_135_240_QFN -> {
                Rect135240WatchUIType()
            }

            EWatchUIType.RECT_167_240_QFN -> {
                Rect167240WatchUIType()
            }

            EWatchUIType.RECT_200_320_QFN -> {
                Rect200320WatchUIType()
            }

            EWatchUIType.RECT_240_280_BLACK_QFN -> {
                Rect240280QFNBlackWatchUIType()
            }

            EWatchUIType.RECT_240_284_QFN -> {
                Rect240284QFNWatchUIType()
            }

            EWatchUIType.RECT_240_286_QFN -> {
                Rect240286QFNWatchUIType()
            }

            EWatchUIType.RECT_240_295_QFN -> {
                Rect240295QFNWatchUIType()
            }

            EWatchUIType.RECT_240_295 -> {
                Rect240295WatchUIType()
            }

            EWatchUIType.RECT_320_380_QFN -> {
                Rect320380QFNWatchUIType()
            }

            EWatchUIType.ROUND_360_360 -> {
                Round360360WatchUIType()
            }

            else -> {
                Rect80160QFNWatchUIType()
            }
        }
        return watchUIType
    }

    /**
     * Increments i on every call, then picks a file name by layout, using RECT_240_280 when no
     * custom UI info is loaded. Layouts not listed return null, which makes sendWatchFaceBg skip
     * the transfer.
     */
    private fun getCustomBackgroundImage(): String? {
        i++
        val customUIType = mUIDataCustom?.customUIType
        val type = customUIType ?: EWatchUIType.RECT_240_280
        var name: String? = null
        when (type) {
            EWatchUIType.ROUND_240_240, EWatchUIType.ROUND_240_240_QFN -> name = "custom_round_240_240_bg"
            EWatchUIType.RECT_240_240 -> name = "custom_rect_240_240_bg"
            EWatchUIType.RECT_240_280 -> name = "custom_rect_240_280_bg"
            EWatchUIType.RECT_JL_240_284 -> name = "custom_rect_jl_240_284_bg"
            EWatchUIType.RECT_240_280_QFN -> name = "custom_round_240_280_bg.pn"
            EWatchUIType.ROUND_360_360_QFN -> name = "custom_round_360_360_bg"
            // The counter cycles through three names: i = 1, 2 and 3 give the first, second and
            // third, and i = 4 starts over with the first.
            EWatchUIType.RECT_172_320_QFN -> {
                val count = i
                if (count % 3 == 1) {
                    name = "20230617103821.png_31140"
                } else if (count % 3 == 2) {
                    name = "20230617104452.png_16165"
                } else if (count % 3 == 0) {
                    name = "20230617112135.png_41670"
                }
            }

            else -> {
            }
        }
        return name
    }

    /**
     * info must be non-null, because its size is read through !!. Scales the image at path to 240
     * by 284 and saves it under DialEvmeRoDesign in the app root with the chosen name. It then
     * sends the saved file as a photo dial through DialTransferListener. bigBitmapHeight and
     * bigBitmapWidth appear only in the log.
     */
    fun sendWatchFaceBg(info: WatchUIType?, path: String?) {
        val bigBitmapHeight = info!!.bigBitmapHeight
        val bigBitmapWidth = info.bigBitmapWidth
        Logger.debug("输出bmp=====￥" + info)
        val customBackgroundImage = getCustomBackgroundImage()
        androidx.health.connect.client.records.b.w("输出bmp=====￥", customBackgroundImage)
        if (customBackgroundImage != null) {
            Logger.debug("输出bmp=====￥" + customBackgroundImage)
            Logger.debug("表盘推送\$")
            // path must name a decodable image. decodeFile returns null otherwise, and reading
            // width then throws.
            val bitmap = BitmapFactory.decodeFile(path)
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            var isWhite = true
            val cropWidth = if (width <= 0) 1 else width
            val cropHeight = if (height <= 0) 1 else height
            // The scale factors map the whole source onto 240 by 284; a 480 by 568 source, for
            // example, gets 0.5 and 0.5. The crop size falls back to 1 for a non-positive
            // dimension.
            matrix.postScale(240.toFloat() / width, 284.toFloat() / height)
            val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, cropWidth, cropHeight, matrix, true)
            val absolutePath = AppFiles.rootDir.absolutePath
            val separator = File.separator
            val file = BitmapFileUtil.saveBitmap(
                scaledBitmap,
                absolutePath + separator + "DialEvmeRoDesign" + separator,
                customBackgroundImage
            )
            val savedPath = file.absolutePath
            val savedBitmap = BitmapFactory.decodeFile(file.absolutePath)
            val savedWidth = savedBitmap.width
            val savedHeight = savedBitmap.height
            // 统计接近白色的像素数
            var whiteCount = 0
            // A pixel counts as near-white when red, green and blue are each at least 200. More
            // than half near-white marks the image as mostly white; at 240 by 284 that needs more
            // than 34080 of the 68160 pixels. The result is only printed and logged.
            for (y in 0 until savedHeight) {
                for (x in 0 until savedWidth) {
                    val pixel = savedBitmap.getPixel(x, y)
                    val red = Color.red(pixel)
                    val green = Color.green(pixel)
                    val blue = Color.blue(pixel)
                    if (red >= 200 && green >= 200 && blue >= 200) {
                        whiteCount++
                    }
                }
            }
            if (whiteCount.toFloat() / (savedWidth * savedHeight) > 0.5) {
                println("图片以白色为主")
            } else {
                println("图片不以白色为主")
                isWhite = false
            }
            Logger.debug(
                "输出bmp=====saveBitmap=" + savedPath + "++" + bigBitmapHeight + "++" + bigBitmapWidth +
                    "++颜色是否白色为主" + isWhite
            )
            VPOperateManager.getInstance().setJLWatchPhotoDial(file.absolutePath, DialTransferListener())
        }
    }

    override fun phoneIDLE() {
    }


    /**
     * These overrides forward to the interface's default implementations, except
     * isCameraActivityTop, which asks AppHelpers.
     */
    override fun reConnect() {
        super.reConnect()
    }

    override fun isPointerFirstActivityTop(): Boolean {
        return super.isPointerFirstActivityTop()
    }

    override fun isCameraActivityTop(): Boolean {
        return com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()
    }

    override fun isPointerActivityTop(): Boolean {
        return super.isPointerActivityTop()
    }

    override fun remotelyPhotographed() {
        super.remotelyPhotographed()
    }

    override fun checkLocalReminds(list: List<*>) {
        super.checkLocalReminds(list)
    }

    override fun checkLocalTextReminds(reminds: List<*>) {
        super.checkLocalTextReminds(reminds)
    }

    //查找设备
    override fun findDevice() {
        // Starts the phone-side find only when the device reports support for it. The first
        // callback is empty, and results go to FindDeviceListener.
        val b = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
            .isSupportFindDeviceByPhone
        Logger.debugTag("查找设备$b", "HBandManager")
        if (b) {
            VPOperateManager.getInstance().startFindDeviceByPhone({ }, FindDeviceListener())
        }

    }

    /**
     * The 12-hour flag arrives as isOpen for type 24, where changeSetting inverts it into the
     * 24-hour flag.
     */
    override fun switchTimeType(is12: Boolean) {
        changeSetting(24, is12)
    }

    /**
     * 手机控制手表拍照功能
     */
    override fun isOpenCamera(open: Boolean) {
        // Does nothing on devices without camera support. Starting hands this manager to
        // CameraPhotoListener; stopping uses CameraCloseListener.
        androidx.health.connect.client.records.b.x("手机控制手表相机:", open)
        val supportCamera =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportCamera

        if (supportCamera) {
            if (open) {
                VPOperateManager.getInstance().startCamera(
                    writeResponse,
                    CameraPhotoListener(this)

                )
            } else {
                VPOperateManager.getInstance().stopCamera(
                    writeResponse,
                    CameraCloseListener()
                )
            }
        }
    }


    override fun chageLanguage() {
        syncLanguage()
    }

    override fun syncFirmData() {
    }

    /**
     * Sends the language chosen by languageCode and logs the reply. Skipped when not connected;
     * chageLanguage comes through here.
     */
    override fun syncLanguage() {
        if (!isConnected()) {
            return
        }
        val language = languageCode

        VPOperateManager.getInstance()
            .settingDeviceLanguage(writeResponse, { data: LanguageData ->
                Logger.debug("HBand设备设置语言:" + data)
            }, language)

    }


    /**
     * Volume is sent as a truncated percentage of the stream maximum: 7 of a maximum of 15 gives 7
     * / 15 * 100 = 46.6, sent as 46. The state is 1 while music is active and 2 otherwise. Only
     * devices with musicType 1 get the data. The singer comes first, then the name twice, and the
     * handler is built with 0.
     */
    fun syncMusicInfo(musicName: String, musicSinger: String) {
        val musicType =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).musicType
        val instance = VolumeController.instance
        val max = instance.getStreamMaxVolume()
        val progress = (instance.getStreamVolume() * 1.0 / max * 100).toInt()
        val state = if (instance.isMusicActive()) 1 else 2

        val builder = StringBuilder("settingMusicData￥musicType")
            .append(musicSinger)
            .append(" ")
            .append(musicName)
            .append(" ")
        androidx.health.connect.client.records.b.z(builder, musicType, "++", progress, "+")
        androidx.health.connect.client.records.b.y(builder, state)
        if (musicType == 1) {
            val data =
                MusicData(musicSinger, musicName, musicName, progress, state)
            Logger.debug("settingMusicData")
            VPOperateManager.getInstance()
                .settingMusicData(writeResponse, data, DeviceEventHandler(0))
        }
    }

    /**
     * Sends the same message as syncMusicInfo, but the play state comes from isPlay instead of the
     * player, and the handler is built with 1.
     */
    fun syncMusicPlayStatus(
        mMusicName: String,
        mMusicSinger: String,
        isPlay: Boolean
    ) {
        androidx.health.connect.client.records.b.x("同步音乐播放状态：", isPlay)
        val musicType =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).musicType
        val instance = VolumeController.instance
        val max = instance.getStreamMaxVolume()
        instance.getMaxVolume()
        instance.getMinVolume()
        val mediaVolume = instance.getStreamVolume()
        val progress = (mediaVolume * 1.0 / max * 100).toInt()
        val state = if (isPlay) 1 else 2

        if (musicType == 1) {
            val data =
                MusicData(mMusicSinger, mMusicName, mMusicName, progress, state)
            Logger.debug("settingMusicData")
            VPOperateManager.getInstance()
                .settingMusicData(writeResponse, data, DeviceEventHandler(1))
        }

    }

    /**
     * Sends the same truncated percentage, for example 10 of 15 as 66, with no musicType check.
     * The handler is built with 2.
     */
    fun syncPhoneCurrentVolume() {
        val instance = VolumeController.instance
        val max = instance.getStreamMaxVolume()
        val mediaVolume = instance.getStreamVolume()
        val progress = (mediaVolume * 1.0 / max * 100).toInt()

        Logger.debug("输出currentMediaVolume设置音量=$progress")
        VPOperateManager.getInstance().settingVolume(progress, writeResponse, DeviceEventHandler(2))

    }

    /**
     * Reads temperature records only when the temperature-unit support flag is set. The
     * ReadOriginSetting carries mWatchday as its last value.
     */
    private fun requestTemp() {
        val isSupportMeasureTacticsBySystem1 =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportSettingsTemperatureUnit
        if (isSupportMeasureTacticsBySystem1) {
            val readOriginSetting = ReadOriginSetting(0, 1, false, mWatchday)
            val listener = TemperatureDataListener()
            VPOperateManager.getInstance()
                .readTemptureDataBySetting(writeResponse, listener, readOriginSetting)
        }

    }

    /**
     * Reads manually recorded ECG data with an all-zero TimeData. Skipped on devices without ECG
     * support.
     */
    private fun requestECG() {
        val b = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG
        Logger.debug("返回ECG数据：day===" + b)
        val isSupportECGMeasureTacticsBySystem =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG
        if (isSupportECGMeasureTacticsBySystem) {
            val timeData = TimeData(0, 0, 0, 0, 0, 0, 0)
            val eEcgDataType = EEcgDataType.MANUALLY
            val listener = EcgDataListener()
            VPOperateManager.getInstance()
                .readECGData(writeResponse, timeData, eEcgDataType, listener)
        }
    }

    private fun requestRemind() {
    }

    private fun requestStep() {
        // Step data goes to a new SportDataListener.
        VPOperateManager.getInstance().readSportStep(writeResponse, SportDataListener())
    }

    /**
     * The logged percentage is batteryLevel times 25, so level 3 logs 75%, while the event carries
     * the device's batteryPercent. The data is written to the database with the current device
     * model. It is then posted sticky, so a subscriber that registers later still gets the latest
     * value.
     */
    override fun queryPower() {
        VPOperateManager.getInstance().readBattery(writeResponse) { data: BatteryData ->
            val connectPath =
                """
               电池等级:
               ${data.batteryLevel}
               电量:${data.batteryLevel * 25}%
               """.trimIndent()

            Logger.debug("查找设备电量:$connectPath")

            val model = DeviceInfoManager.instance.getDeviceInfo()
            DatabaseHolder.db.writeBlocking(BatteryUpdateAction(model, data))

            EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", data.batteryPercent))
        }
    }


    /**
     * Later setters replace earlier ones, so phone and message end as SUPPORT_CLOSE here, along
     * with the last two entries set. sendNotificationOpen2 sends the same set with those four
     * open.
     */
    private fun sendNotificationOpen() {

        val fSocial = FunctionSocailMsgData()
        fSocial.setPhone(EFunctionStatus.SUPPORT)
        fSocial.setMsg(EFunctionStatus.SUPPORT)
        fSocial.setWechat(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setQq(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setFacebook(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setTwitter(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setWhats(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setSina(EFunctionStatus.UNSUPPORT)
        fSocial.setFlickr(EFunctionStatus.UNSUPPORT)
        fSocial.setLinkin(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setLine(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setInstagram(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setSnapchat(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setGmail(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setSkype(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setTikTok(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setTelegram(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setConnected2_me(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setPhone(EFunctionStatus.SUPPORT_CLOSE)
        fSocial.setMsg(EFunctionStatus.SUPPORT_CLOSE)
        fSocial.setKakaoTalk(EFunctionStatus.SUPPORT_CLOSE)
        fSocial.setShieldPolice(EFunctionStatus.SUPPORT_CLOSE)
        VPOperateManager.getInstance()
            .settingSocialMsg(writeResponse, SocialMsgListener(0), fSocial)
    }

    /**
     * deviceConnectedSuccess sends this right after sendNotificationOpen, so this fully open set
     * is the last one sent. The listener is built with 1.
     */
    private fun sendNotificationOpen2() {

        val fSocial = FunctionSocailMsgData()
        fSocial.setPhone(EFunctionStatus.SUPPORT)
        fSocial.setMsg(EFunctionStatus.SUPPORT)
        fSocial.setWechat(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setQq(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setFacebook(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setTwitter(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setWhats(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setSina(EFunctionStatus.UNSUPPORT)
        fSocial.setFlickr(EFunctionStatus.UNSUPPORT)
        fSocial.setLinkin(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setLine(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setInstagram(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setSnapchat(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setGmail(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setSkype(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setTikTok(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setTelegram(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setConnected2_me(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setPhone(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setMsg(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setKakaoTalk(EFunctionStatus.SUPPORT_OPEN)
        fSocial.setShieldPolice(EFunctionStatus.SUPPORT_OPEN)
        VPOperateManager.getInstance().settingSocialMsg(
            writeResponse,
            SocialMsgListener(1),
            fSocial
        )

    }

    /**
     * After checkLocalReminds, sends every remind returned by DataManager.getReminds, not only the
     * list passed in.
     */
    override fun saveReminds(reminds: List<RemindModel>) {
        checkLocalReminds(reminds)
        sendSavedReminds()
    }

    override fun delReminds(reminds: RemindModel) {
    }

    /**
     * Only STATE_CONNECTED counts. The connecting state, the disconnected state and the initial 0
     * all read as false.
     */
    override fun isConnected(): Boolean {
        return mConnectionState == STATE_CONNECTED
    }

    /**
     * Only marks the state. No disconnect request goes to the watch.
     */
    override fun onBTOff() {
        mConnectionState = STATE_DISCONNECTED
        Logger.debug("HBand设备STATE_DISCONNECTED")
    }

    override fun onDestroy() {
    }

    private fun sendSavedReminds() {
        val reminds = DataManager.getReminds()
        if (reminds.isNotEmpty()) {
            for (reminBean in reminds) {

                val textAlarm2Setting = getTextAlarm2Setting(reminBean)
                Logger.debug("文字闹钟")
                // One addTextAlarm request per saved remind, each with a new RealmUpdateManager.
                VPOperateManager.getInstance().addTextAlarm(
                    writeResponse,
                    RealmUpdateManager(),
                    textAlarm2Setting
                )
            }

        }
    }

    /**
     * The alarm text is the localized label for the remind type, and the time comes from the start
     * hour and minute. repeat must be non-null, or the !! throws.
     */
    private fun getTextAlarm2Setting(remindBean: RemindModel): TextAlarm2Setting {
        val alarmTypes = getAlarmType(remindBean.type)
        val alarmHour = remindBean.startHour
        val alarmMinute = remindBean.startMinute
        val textAlarm = TextAlarm2Setting()
        textAlarm.setOpen(remindBean.isOpen)
        Logger.debug("删除" + "remindBean.repeat==" + remindBean.repeat + "++" + getAlarmMode(remindBean.repeat!!) + "++" + alarmTypes)
        textAlarm.setRepeatStatus(getAlarmMode(remindBean.repeat!!))
        textAlarm.setUnRepeatDate("0000-00-00")
        textAlarm.setAlarmHour(alarmHour)
        textAlarm.setAlarmMinute(alarmMinute)
        textAlarm.setContent(alarmTypes)
        return textAlarm
    }


    /**
     * Rebuilds a 7-character repeat mask starting from seven zeros. The character at input index 0
     * stays at position 0, and input indexes 1 to 6 land at positions 6 down to 1. Any character
     * other than '1' becomes '0'. The loop reads indexes up to length - 2: "11000001" gives
     * "1000001", and an empty input gives seven zeros.
     */
    private fun getAlarmMode(mRepeat: String): String {
        var newRepeat = "0000000"
        val stringBuilder = StringBuilder(newRepeat)
        for (i in 0 until mRepeat.length - 1) {
            val re: String = if (mRepeat.substring(i, i + 1) == "1") {
                "1"
            } else {
                "0"
            }
            when (i) {
                0 -> {
                    stringBuilder.replace(0, 1, re)
                }

                1 -> {
                    stringBuilder.replace(6, 7, re)
                }

                2 -> {
                    stringBuilder.replace(5, 6, re)
                }

                3 -> {
                    stringBuilder.replace(4, 5, re)
                }

                4 -> {
                    stringBuilder.replace(3, 4, re)
                }

                5 -> {
                    stringBuilder.replace(2, 3, re)
                }

                6 -> {
                    stringBuilder.replace(1, 2, re)
                }
            }
        }
        newRepeat = stringBuilder.toString()
        return newRepeat
    }

    /**
     * Types 1 to 6 pick their own label, type 6 using the sleep label. Any other type uses the
     * sport label, the same as type 3.
     */
    private fun getAlarmType(mType: Int): String {
        return when (mType) {
            1 -> OSportApplication.getContext().resources.getString(R.string.reminders_wake)
            2 -> OSportApplication.getContext().resources.getString(R.string.reminders_meeting)
            3 -> OSportApplication.getContext().resources.getString(R.string.reminders_sport)
            4 -> OSportApplication.getContext().resources.getString(R.string.reminders_eat)
            5 -> OSportApplication.getContext().resources.getString(R.string.reminders_medicine)
            6 -> OSportApplication.getContext().resources.getString(R.string.manage_sleep)
            else -> OSportApplication.getContext().resources.getString(R.string.reminders_sport)
        }
    }

    override fun syncWorldClock(list: List<WorldClockModel>) {
    }

    /**
     * When the file system has not been listed, this only starts the auth step. That step lists
     * the file system after 2 s if deviceAuth became true in the meantime, and otherwise starts
     * auth. The caller must ask again to reach serverDial.
     */
    fun getMarketDial() {
        if (isJerryFileInitialization) {
            serverDial()
            Logger.debug("获取基本信息isJerryFileInitialization" + "\$")
        } else {
            startDeviceAuth()
            Logger.debug("获取基本信息isJerryFileInitialization2" + "\$")
        }

    }

    /**
     * isSupport and the isSupportChangeServerUi check only feed the log. The server UI info comes
     * back through a callback. If the device number and test version were stored earlier, a new
     * thread calls getThemeInfo with them and the app version, and posts "DIAL_EVMERO_LIST" when
     * the list is non-empty.
     */
    fun serverDial() {
        val serverType = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).bigTranType
        val watchuiServer = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).watchuiServer
        val isSupport = serverType == 2 && watchuiServer > 0
        Logger.debug("支持服务器表盘isSupport=" + isSupport + " ++" + serverType + "++" + watchuiServer)

        val instance = UiUpdateUtil.getInstance()
        instance.init(OSportApplication.getContext())
        if (UiUpdateUtil.getInstance().isSupportChangeServerUi) {
            Logger.debug("支持服务器表盘")
        } else {
            Logger.debug("不支持服务器表盘")
        }
        Logger.debug("获取基本信息=true")
        UiUpdateUtil.getInstance()
            .getServerWatchUiInfo { uiDataServer: UIDataServer? ->
                mUiDataServer = uiDataServer
                Logger.debug("获取基本信息=" + uiDataServer)
                val deviceNumber = "" + SharedPrefUtils.getInt("device_number", 0)
                val deviceTestVersion = SharedPrefUtils.getString("device_testversion", "")
                // Unset keys read back as the defaults given here, so no request is made until
                // onDeviceTestVersionStored has stored both values.
                if (deviceTestVersion != "" && deviceNumber != "0") {
                    Thread {
                        val util = UiServerHttpUtil()
                        val appVersionName = AppVersionUtil.getAppVersionName(OSportApplication.getContext())
                        val appVersionCode =
                            AppVersionUtil.getAppVersionCode(OSportApplication.getContext()).toString()
                        val themeInfoList: List<TUiTheme>? = util.getThemeInfo(
                            uiDataServer,
                            deviceNumber,
                            deviceTestVersion,
                            appVersionName,
                            appVersionCode
                        )
                        if (themeInfoList != null && themeInfoList.isNotEmpty()) {
                            EventBus.getDefault().post(EventMessage("DIAL_EVMERO_LIST", themeInfoList))
                        }
                        androidx.health.connect.client.records.b.w("获取基本信息==", themeInfoList)
                    }.start()
                }
                Logger.debug("获取基本信息\$")
            }

    }


    /**
     * onTempChange and onMetricUnitChange both send type 0, so a temperature-unit change sets the
     * same metric flag as a distance-unit change.
     */
    override fun onTempChange(isF: Boolean) {
        changeSetting(0, isF)
    }

    override fun onMetricUnitChange(metric: Boolean) {
        changeSetting(0, metric)
    }

    /**
     * Only the wrist flag is sent, and only when the night-turn setting is supported.
     */
    override fun editDialActivity(isRaise: Boolean, isWrist: Boolean) {

        val supportNightTurn =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportNightturnSetting
        if (supportNightTurn) {
            val listener = NightTurnDataListener()
            VPOperateManager.getInstance().settingNightTurnWriste(
                writeResponse,
                listener, isWrist
            )

        }

    }

    /**
     * Returns without effect if the file is missing. It refreshes openJLNotify and deviceAuth from
     * the libraries, opens notifications if they are closed, and schedules auth 2 s later if it
     * has not passed. Without a listed file system, it lists it after 5 s and leaves the send to
     * JlDialSendListener, which receives the file. Otherwise the transfer starts right away.
     */
    fun snedDial(path: String) {
        val file = File(path)
        Logger.debug("onUiUpdateStart==" + file.absolutePath)
        if (!file.exists()) {
            return
        }
        val customSetting = mUIDataCustom
        val b = openJLNotify
        val b1 = deviceAuth
        val b2 = isJerryFileInitialization
        val connection = "输出bmp====￥" + path + "++" + customSetting + " 通知" + b + "++设备认证" + b1 + " 获取文件系统" + b2
        Logger.debug(connection)
        // The also block stores the fresh value in the field while the if tests it.
        if (!VPOperateManager.getInstance().isJLNotifyOpened.also { openJLNotify = it }) {
            openJLNotify()
        }
        if (!RcspAuthManager.getInstance().isAuthPass.also { deviceAuth = it }) {
            Handler(Looper.getMainLooper()).postDelayed({ snedDialAuthLambda(this@EvmeroManager) }, 2000)
        }
        if (!isJerryFileInitialization) {
            Handler(Looper.getMainLooper()).postDelayed({
                VPOperateManager.getInstance().listJLWatchList(JlDialSendListener(this, file))
            }, 5000)
        } else {
            Logger.debug("【杰理表盘传输】onStart---> ")
            VPOperateManager.getInstance().setJLWatchDial(file.absolutePath, WatchDialTransferListener())
        }
        val customSetting1 = mUIDataCustom
        val b3 = openJLNotify
        val b4 = deviceAuth
        val b5 = isJerryFileInitialization
        val connection1 =
            "输出bmp====￥" + path + "++" + customSetting1 + " 通知" + b3 + "++设备认证" + b4 + " 获取文件系统" + b5
        Logger.debug(connection1)
    }

    /**
     * Requests whatever is missing (custom UI info, notifications, auth, file-system listing),
     * then sends only if all three flags are true and the watch is connected; otherwise it posts
     * "DIAL_SEND_END" with false. The flags are checked right after those requests are started,
     * without waiting for them to finish.
     */
    fun snedLocalDial(path: String) {
        val connection =
            "输出bmp===￥" + path + "++" + mUIDataCustom + " 通知" + openJLNotify + "++设备认证" + deviceAuth +
                " 获取文件系统" + isJerryFileInitialization
        Logger.debug(connection)
        if (mUIDataCustom == null) {
            UiUpdateUtil.getInstance().getCustomWatchUiInfo { uiDataCustom: UIDataCustom? ->
                Logger.debug("2.自定义表盘的基本信息 uiDataCustom:" + uiDataCustom)
                mUIDataCustom = uiDataCustom
                Logger.debug("2.自定义表盘的基本信息 uiDataCustom:" + uiDataCustom)
            }
        }
        if (!VPOperateManager.getInstance().isJLNotifyOpened.also { openJLNotify = it }) {
            openJLNotify()
        }
        if (!RcspAuthManager.getInstance().isAuthPass.also { deviceAuth = it }) {
            VPOperateManager.getInstance().startJLDeviceAuth(EvmeroContactListener(this, 1))
        }
        if (!openJLNotify) {
            openJLNotify()
        }
        if (!isJerryFileInitialization) {
            getJLFileSystem()
        }
        val connection1 =
            "输出bmp====￥" + path + "++" + mUIDataCustom + " 通知" + openJLNotify + "++设备认证" + deviceAuth +
                " 获取文件系统" + isJerryFileInitialization
        Logger.debug(connection1)
        // Passing the gate stores path for readBaseInfo's retry. If the custom UI info is still
        // missing, it is requested with isUIDataCustom set and this call returns, leaving the send
        // to that callback. Otherwise the watch list is read and LocalDialListListener continues
        // with the path. When not connected, the method returns without posting the failure event.
        if (deviceAuth && isJerryFileInitialization && openJLNotify) {
            localDiaLpath = path
            if (isConnected()) {
                Logger.debug("输出bmp====￥" + mUIDataCustom)
                if (mUIDataCustom == null) {
                    isUIDataCustom = true
                    readBaseInfo()
                } else {
                    isUIDataCustom = false
                }
                Logger.debug("输出bmp====￥" + mUIDataCustom)
                val customData = mUIDataCustom ?: return
                Logger.debug("输出bmp====￥" + customData)
                VPOperateManager.getInstance().listJLWatchList(LocalDialListListener(this, path))
                Logger.debug("输出bmp====￥" + mUIDataCustom)
            }
            return
        }
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
    }

    /**
     * Opens JL data notifications. JlNotifyListener receives the outcome.
     */
    private fun openJLNotify() {
        VPOperateManager.getInstance().openJLDataNotify(JlNotifyListener())
    }

    /**
     * Skipped without ECG support. Otherwise it starts with true and hands results to
     * BodyComponentEcgListener.
     */
    fun startECGMesure() {
        val b = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG
        if (!b) {
            return
        }
        Logger.debug("startECGMesure\$")
        VPOperateManager.getInstance().startDetectECG(
            writeResponse,
            true,
            BodyComponentEcgListener(this)
        )
    }

    fun stopECGMesure() {
        if (idleState == EDeviceStatus.FREE) {
            VPOperateManager.getInstance().stopDetectECG(
                writeResponse, true,
                null
            )

        }
    }

    /**
     * Maps the source package to a message type, defaulting to OTHER. For calls, the text becomes
     * the title and the type stays OTHER. In-call UI notifications are dropped after the mapping.
     * Text over 95 characters is cut to 92 plus "...", so 100 characters become 95. The text then
     * passes through MessageTextUtil.clean and is sent with the title.
     */
    override fun sendNotification(notification: NotificationDate) {
        Logger.debug("通知发送消息")
        if (!isConnected()) {
            return
        }
        // Null content becomes an empty message.
        var message: String = notification.contentText ?: ""
        var socaillMessage = ESocailMsg.OTHER
        val pkg = notification.pkg
        if (pkg == NotificationPackages.CALL) {
            message = notification.contentTitle.toString()
        } else if (pkg == NotificationPackages.SMS) {
            socaillMessage = ESocailMsg.SMS
        } else if (pkg == "com.android.mms") {
            socaillMessage = ESocailMsg.SMS
        } else if (pkg == "com.tencent.mobileqq") {
            socaillMessage = ESocailMsg.QQ
        } else if (pkg == "com.tencent.mm") {
            socaillMessage = ESocailMsg.WECHAT
        } else if (pkg == "com.whatsapp") {
            socaillMessage = ESocailMsg.WHATS
        } else if (pkg == "com.facebook.orca") {
            socaillMessage = ESocailMsg.MESSENGER
        } else if (pkg == "com.twitter.android") {
            socaillMessage = ESocailMsg.TWITTER
        } else if (pkg == "com.linkedin.android") {
            socaillMessage = ESocailMsg.LINKIN
        } else if (pkg == "com.instagram.android") {
            socaillMessage = ESocailMsg.INSTAGRAM
        } else if (pkg == "com.facebook.katana") {
            socaillMessage = ESocailMsg.FACEBOOK
        } else if (pkg == "jp.naver.line.android") {
            socaillMessage = ESocailMsg.LINE
        } else if (pkg == "com.skype.raider") {
            socaillMessage = ESocailMsg.SKYPE
        } else if (pkg == "org.telegram.messenger.web") {
            socaillMessage = ESocailMsg.TELEGRAM
        } else if (pkg == "com.snapchat.android") {
            socaillMessage = ESocailMsg.SNAPCHAT
        } else if (pkg == "com.discord") {
            socaillMessage = ESocailMsg.DINGDING
        } else if (pkg == "org.telegram.messenger") {
            socaillMessage = ESocailMsg.TELEGRAM
        }
        //来电的垃圾消息
        if (notification.pkg == "com.android.incallui") {
            Logger.debug("来电的垃圾消息")
            return
        }
        if (message.length > 95) {
            message = message.substring(0, 92) + "..."
        }
        Logger.debug("通知发送消息2")
        val data = ContentSocailSetting(socaillMessage, notification.contentTitle, MessageTextUtil.clean(message))


        VPOperateManager.getInstance().sendSocialMsgContent(writeResponse, data)
    }

    /**
     * Runs only when connected, which is why connectDevice sets the state first. queryPower runs
     * here and again inside todayQuery unless that call is throttled. The open-everything
     * notification set is sent last.
     */
    fun deviceConnectedSuccess() {
        Logger.debug("deviceConnectedSuccess")
        if (!isConnected()) {
            return
        }
        requestAlarm()
        requestRemind()
        queryPower()
        todayQuery(Date())
        sendNotificationOpen()
        sendNotificationOpen2()

    }

    /**
     * Fills the forecast lists only when forecasList has more than 3 entries; otherwise it sends
     * only the city and the current time with empty lists. With enough entries, today gets 24
     * hourly entries and one daily entry from minTemp and maxTemp. Forecast entries 1 and 2 add
     * the next two days the same way, giving up to 72 hourly and 3 daily entries; entry 0 is not
     * read.
     */
    override fun SendWeather2Device(
        cityName: String?,
        temp: Double,
        maxTemp: Double,
        minTemp: Double,
        code: Int,
        forecasList: List<LocalWeatherModel>
    ) {
        val now = TimeData.getSysYear()
        val nowMonth = TimeData.getSysMonth()
        val now2 = TimeData.getSysDay()
        val hour = TimeData.getSysHour()
        val minute = TimeData.getSysMiute()
        val weatherToday = TimeData(now, nowMonth, now2, hour, minute, 0)
        val weatherEvery3HoursList = ArrayList<WeatherEvery3Hour>()
        val weatherEveryDayList = ArrayList<WeatherEveryDay>()
        val zero = 0
        if (forecasList.size > 3) {
            // Condition codes 0 to 3 map to fixed device weather values, and any other code maps
            // to 0. Every hourly entry of a day repeats that day's minimum, in both Fahrenheit
            // through c2f and Celsius.
            val weatherType = when (code) {
                0 -> 0x00
                1 -> 0x0d
                2 -> 0x28
                3 -> 0x54
                else -> 0
            }
            for (i in 0 until 24) {
                val mDetectTime = TimeData(now, nowMonth, now2, i, 1, 0)
                weatherEvery3HoursList.add(WeatherEvery3Hour(mDetectTime, c2f(minTemp.toInt()), minTemp.toInt(), 6, weatherType, "3", 15.0))
            }
            val mDetectTime = TimeData(now, nowMonth, now2, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 0)
            weatherEveryDayList.add(WeatherEveryDay(mDetectTime, c2f(maxTemp.toInt()), c2f(minTemp.toInt()), maxTemp.toInt(), minTemp.toInt(), 6, weatherType, weatherType, "3", 5.2))


            for (i in 1 until 3) {
                // A null forecast entry is skipped, and that day adds no entries.
                val weatherModel: LocalWeatherModel? = forecasList[i]
                if (weatherModel != null) {
                    val dayWeatherType = when (weatherModel.weatherCode) {
                        0 -> 0x00
                        1 -> 0x0d
                        2 -> 0x28
                        3 -> 0x54
                        else -> 0
                    }
                    for (j in 0 until 24) {
                        val weather3HourTime = TimeData(now, nowMonth, now2 + i, j, 1, 0)
                        weatherEvery3HoursList.add(WeatherEvery3Hour(weather3HourTime, c2f(weatherModel.minTemp.toInt()), weatherModel.minTemp.toInt(), 6, dayWeatherType, "3", 15.0))
                    }
                    val weatherTomorrowTime = TimeData(now, nowMonth, now2 + i, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 0)
                    weatherEveryDayList.add(WeatherEveryDay(weatherTomorrowTime, c2f(weatherModel.maxTemp.toInt()), c2f(weatherModel.minTemp.toInt()), weatherModel.maxTemp.toInt(), weatherModel.minTemp.toInt(), 6, dayWeatherType, dayWeatherType, "3", 5.2))
                    Logger.debug("输出forecasList￥" + weatherModel + "++" + dayWeatherType)
                }
            }
        }
        val weatherData = WeatherData(
            zero,
            cityName,
            zero,
            weatherToday,
            weatherEvery3HoursList.filterNotNull(),
            weatherEveryDayList.filterNotNull()
        )

        Logger.debug("输出listWithoutNulls=：：+" + cityName + "++￥" + weatherData)
        // Sent from the main looper. The unit goes out before the data, as in runRefTask.
        Handler(Looper.getMainLooper()).post {
            val type = EWeatherType.C
            val unitType = if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) EWeatherType.F else type
            val setting = WeatherStatusSetting(0, true, unitType)
            VPOperateManager.getInstance().settingWeatherStatusInfo(writeResponse, setting) { data: WeatherStatusData ->
                val s = "iWeatherStatusDataListener read:\n" + data
                androidx.health.connect.client.records.b.w("天气单位设置message==", s)
            }
            VPOperateManager.getInstance().settingWeatherData(writeResponse, weatherData) { data: WeatherStatusData ->
                val s = "settingWeatherData onWeatherDataChange read:\n" + data
                androidx.health.connect.client.records.b.w("天气列表message==", s)
            }
        }
    }

    /**
     * Opens notifications, clears deviceAuth and schedules startDeviceAuthLambda for 2 s later.
     * That step starts auth, or lists the file system if the flag became true in the meantime.
     */
    fun startDeviceAuth() {
        openJLNotify()
        Logger.debug("开始设备认证==")
        deviceAuth = false
        Handler(Looper.getMainLooper()).postDelayed({ startDeviceAuthLambda(this@EvmeroManager) }, 2000)
    }

    override fun syncAgps() {

    }

    /**
     * Sets the night SpO2 auto-detect window from the remind's start and end hour and minute. The
     * switch is sent as 1 for open and 0 for closed.
     */
    fun saveBoRemidns(reminds: RemindModel) {
        val open = if (reminds.isOpen) 1 else 0
        val sHour = reminds.startHour
        val sMin = reminds.startMinute
        val eHour = reminds.endHour
        val eMin = reminds.endMinute


        val setting = AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, sHour, sMin, eHour, eMin, 0, open)
        VPOperateManager.getInstance()
            .settingSpo2hAutoDetect(writeResponse, { data: AllSetData ->
                Logger.debug("血氧自动检测-打开\n" + data)
            }, setting)

    }

    //心率
    override fun saveHRRemidns(reminds: RemindModel) {
        // The remind's type is passed as the changeSetting code, so the stored type decides which
        // switch changes. The blood glucose, temperature and blood pressure variants below do the
        // same.
        Logger.debug("saveHRRemidns " + reminds)
        changeSetting(reminds.type, reminds.isOpen)
    }

    fun saveBloodGlucoseRemidns(reminds: RemindModel) {
        changeSetting(reminds.type, reminds.isOpen)
    }

    //体温
    override fun saveTempRemidns(reminds: RemindModel) {
        changeSetting(reminds.type, reminds.isOpen)
    }

    //血压
    fun saveBpRemidns(reminds: RemindModel) {
        changeSetting(reminds.type, reminds.isOpen)
    }

    //免打扰
    override fun saveDisturbRemidns(reminds: RemindModel) {
    }

    //饮水
    override fun saveDrinkRemidns(reminds: RemindModel) {

    }

    //久坐
    override fun saveSedentaryRemidns(reminds: RemindModel) {
        // Only the open flag comes from the remind. The other LongSeatSetting values are fixed.
        val open = reminds.isOpen
        VPOperateManager.getInstance().settingLongSeat(
            writeResponse,
            LongSeatSetting(0, 0, 0, 0, 60, open)
        ) { data: LongSeatData ->
            data.toString()
        }
    }

    //月经
    override fun saveMenstruation(menstruation: MenstruationModel) {
        // startTime and dueDate are in seconds and are multiplied by 1000 for Date. A
        // MENSTRUAL_CYCLE_SETTING of 1 sends a period state with the period and cycle length. A
        // setting of 2 with a non-zero dueDate sends a pregnancy state with the start and due
        // times. Any other value sends nothing, and both branches also require women-setting
        // support.
        if (!isConnected()) {
            return
        }
        Logger.debug("月经发送")
        val menstrualStartDate =
            Date(menstruation.startTime * 1000L)
        val periodLength = menstruation.periodLength
        val cycleLength = menstruation.cycleLength
        val supportWomenSetting =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportWomenSetting

        if (SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
            val startTime = TimeData(
                DateUtil.getYear(menstrualStartDate),
                DateUtil.getMonth(menstrualStartDate),
                DateUtil.getDay(menstrualStartDate),
                DateUtil.getHour(menstrualStartDate),
                DateUtil.getMinute(menstrualStartDate),
                DateUtil.getSecond(menstrualStartDate)
            )
            val settingData = WomenSetting(EWomenStatus.MENES, periodLength, cycleLength, startTime)
            if (supportWomenSetting) {
                VPOperateManager.getInstance().settingWomenState(
                    { },
                    { data: WomenData ->
                        Logger.debug("女性月经状态-设置:" + data)
                    },
                    settingData
                )

            }

        } else if (SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2 && menstruation.dueDate != 0L) {
            val menstrualPeriodDate =
                Date(menstruation.dueDate * 1000L)
            val startTime = TimeData(
                DateUtil.getYear(menstrualStartDate),
                DateUtil.getMonth(menstrualStartDate),
                DateUtil.getDay(menstrualStartDate),
                DateUtil.getHour(menstrualStartDate),
                DateUtil.getMinute(menstrualStartDate),
                DateUtil.getSecond(menstrualStartDate)
            )
            val dueTime = TimeData(
                DateUtil.getYear(menstrualPeriodDate),
                DateUtil.getMonth(menstrualPeriodDate),
                DateUtil.getDay(menstrualPeriodDate),
                DateUtil.getHour(menstrualPeriodDate),
                DateUtil.getMinute(menstrualPeriodDate),
                DateUtil.getSecond(menstrualPeriodDate)
            )

            val settingData = WomenSetting(EWomenStatus.PREING, startTime, dueTime)
            if (supportWomenSetting) {
                VPOperateManager.getInstance()
                    .settingWomenState(
                        { },
                        { data: WomenData ->
                            Logger.debug("女性怀孕状态-设置:" + data)
                        },
                        settingData
                    )

            }

        }
        Logger.debug("女性状态-设置==:" + menstrualStartDate + " --- +" + menstruation.dueDate)

    }

    //用户
    override fun saveUserInfo(userinfo: UserInfoModel) {
        // Throws IllegalArgumentException when the birthday is after now. Age is the year
        // difference, less one if this year's birthday has not come yet. Born in month 5 on day 10
        // and now 24 years later in month 3 gives 24 - 1 = 23; on month 5 day 10 it stays 24.
        // Gender 0 maps to WOMEN, and any other value to MAN.
        val date = Date(userinfo.birthday * 1000)
        val calendar = Calendar.getInstance()
        if (calendar.before(date)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearNow: Int = calendar.get(Calendar.YEAR)
        val monthNow: Int = calendar.get(Calendar.MONTH)
        val dayOfMonthNow: Int = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = date
        val yearBirth: Int = calendar.get(Calendar.YEAR)
        val monthBirth: Int = calendar.get(Calendar.MONTH)
        val dayOfMonthBirth: Int = calendar.get(Calendar.DAY_OF_MONTH)
        var age = yearNow - yearBirth
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--
                }
            } else {
                age--
            }
        }
        val sex = if (userinfo.gender == 0) ESex.WOMEN else ESex.MAN
        val personinfoData = PersonInfoData(sex, userinfo.height.toInt(), age, userinfo.weight, userinfo.stepGoal)
        VPOperateManager.getInstance().syncPersonInfo(
            writeResponse,
            PersonInfoSyncListener(),
            personinfoData
        )
    }

    /**
     * Sends a BpSetting with true as its first flag, the given high and low values, and angio
     * adjustment off. The reply is logged.
     */
    fun setBpDetectmodelSetting(high: Int, low: Int) {
        val setting = BpSetting(true, high, low)
        setting.setAngioAdjuste(false)
        VPOperateManager.getInstance()
            .settingDetectBP(writeResponse, { data: BpSettingData ->
                Logger.debug("BpSettingData:" + data)
            }, setting)
    }

    /**
     * The string form of startTime must match the "TimeData [...]" pattern, or ParseException is
     * thrown; the parse happens before the zero-duration check. Records with a sportTime of 0 are
     * dropped. Device sport codes listed in the table are translated to local codes, and any other
     * code is kept as is. averRate fills three consecutive arguments.
     */
    fun historyGPSSportDataReturn(sportModelHeadData: SportModelOriginHeadData) {
        val startTime = "" + sportModelHeadData.startTime
        val date = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(startTime)
        if (sportModelHeadData.sportTime == 0) {
            Logger.warn("无效运动数据")
            return
        }
        // 设备运动类型转换为本地运动类型
        val sportType = when (val deviceSportType = sportModelHeadData.sportType) {
            35 -> 9
            37 -> 21
            41 -> 31
            0 -> 0
            1 -> 5
            2 -> 2
            3 -> 3
            4 -> 1
            5 -> 4
            6 -> 18
            7 -> 6
            8 -> 18
            9 -> 17
            10 -> 4
            11 -> 7
            12 -> 29
            13 -> 31
            14 -> 12
            15 -> 14
            16 -> 11
            17 -> 8
            18 -> 16
            19 -> 19
            20 -> 22
            21 -> 20
            22 -> 7
            23 -> 30
            else -> deviceSportType
        }
        DataManager.saveSportRecord(
            date!!, sportType, sportModelHeadData.sportTime.toLong(), sportModelHeadData.stepCount,
            sportModelHeadData.distance.toFloat(), sportModelHeadData.kcals.toFloat(),
            sportModelHeadData.averRate, sportModelHeadData.averRate,
            sportModelHeadData.averRate, null, null, null, null, null, sportModelHeadData.peisu, "",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
    }

    /**
     * Disconnects Bluetooth for the value returned by h(), then disconnects the watch.
     */
    override fun disConnectBle() {
        val mac = androidx.health.connect.client.records.b.h()
        Logger.debugTag("$mac bt断开", "HBandManager")
        VPOperateManager.getInstance().disconnectBT(mac, DisconnectBtListener())
        VPOperateManager.getInstance().disconnectWatch { }
    }

    /**
     * Connects using the MAC address and name from the scan result.
     */
    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        val macAddress = bluetoothLeDevice.scanResult.bleDevice.macAddress
        connectDevice(macAddress, bluetoothLeDevice.scanResult.bleDevice.name)

    }

    override fun resetWatch() {
        VPOperateManager.getInstance().clearDeviceData(writeResponse)
    }

    /**
     * A fixed 240 by 284 size, the same size sendWatchFaceBg scales backgrounds to, with a 160 by
     * 187 preview.
     */
    fun getDeviceDialInfo(): DeviceDialInfo {
        val info = DeviceDialInfo(240, 284)
        info.previewWidth = 160
        info.previewHigh = 187
        return info
    }

    /**
     * Converts Celsius to Fahrenheit and truncates toward zero: 25 gives 77, and -3 gives 26.6,
     * then 26.
     */
    private fun c2f(c: Int): Int {
        return (c * 1.8f + 32.0f).toInt()
    }

    /**
     * Each call creates a new Random and returns a value from 0 to 59.
     */
    private fun TR(): Int {
        return Random().nextInt(60)
    }

    /**
     * Each call creates a new Random and returns a value from 0 to 154.
     */
    private fun WR(): Int {
        return Random().nextInt(155)
    }

    /**
     * Each call creates a new Random and returns a value from 0 to 5.
     */
    private fun YR(): Int {
        return Random().nextInt(6)
    }

}
