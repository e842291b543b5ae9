/*
 * Builds and runs the app's main screen: a ViewPager whose pages sit in fragmentList, with a
 * bottom navigation menu inflated to match. The home page comes from the TODAY_TYPE preference,
 * and the other pages from device type, package name, connection state and remote-config flags.
 * Startup work in initData, initInfo and initView loads rating settings, requests permissions,
 * handles the privacy-policy and notice downloads and applies theme colours. EventBus events in
 * onGetEvent then reshape the tabs, start weather, Health Connect and sport-resource syncs, and
 * show firmware, battery and AGPS dialogs. onResume attaches the sync listener and location
 * updates, onPause detaches them, and onDestroy cancels coroutines and unregisters; every edit to
 * fragmentList is followed by notifyDataSetChanged or a new adapter, since the adapter reads the
 * list live.
 */
package com.dradanor.orunningplus.function.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import android.content.res.ColorStateList
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.AppLambdas
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AppRatingData
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.databinding.ActivityMainBinding
import com.dradanor.orunningplus.function.ai.FileDownloadCallback
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.weather.WeatherRepository
import com.dradanor.orunningplus.manager.OplayerManager
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.utils.SportResourceUtilsGetSportResourceDataSportMapClosure
import sync.SyncProgressHandler
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.CommonDialog
import logging.Logger2
import core.PermissionConfig
import app.db.DatabaseHolder
import event.EventMessage as MessageEvent
import loading.LoadingDialog
import app.dispatch.StringBuilderHelper as EventSender
import app.net.request.GeocodeUrlChecker
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui2.ProgressDialog
import ui2.ProgressDialogBuilder
import quote.QuoteCache
import rating.RatingConfig
import app.config.RemoteConfig
import app.constants.AppConstants
import sync.SyncProgressDispatcher
import app.scan.EventSubject
import com.dradanor.orunningplus.manager.UserDataRepository
import com.google.firebase.installations.FirebaseInstallations
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.dradanor.orunningplus.R as RU

/**
 * The CoroutineScope implementation routes every bare launch in this class to coroutineScope, and
 * cancel() in onDestroy stops all of those jobs together.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), CoroutineScope {

    companion object {
        @JvmField
        val SELECTED_MENU_ITEM: Int = 0

        /** Request code of the battery-optimisation exemption screen. */
        const val REQUEST_IGNORE_BATTERY_CODE = 1001

        /** Request code of the notification-access settings screen. */
        const val REQUEST_ENABLE_NOTIFI = 1002

        /**
         * Bottom-bar icon colours: [colors] holds the unselected then the selected colour.
         */
        @JvmStatic
        fun tabColorStates(colors: IntArray): ColorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
            colors
        )

        /**
         * 下载隐私政策页面
         */
        @JvmStatic
        fun downloadPrivacyPolicy() {
            val randomName = org.slf4j.helpers.f_2.d()
            val url = AppUtils.privacyPolicyUrl
            // Appends hideGlobe=y with the right separator: a URL ending in /pp becomes
            // /pp?hideGlobe=y, while one ending in /pp?lang=en becomes /pp?lang=en&hideGlobe=y.
            val requestUrl = url + (if (url.contains("?")) "&" else "?") + "hideGlobe=y"
            val separator = File.separator
            // The target directory is filesDir/PrivacyPolicy/<randomName>; mkdirs also creates a
            // missing PrivacyPolicy parent.
            val savePath = AppConstants.filesDir.absolutePath + separator + "PrivacyPolicy" + separator + randomName
            if (!File(savePath).exists()) {
                File(savePath).mkdirs()
            }
            // The remote privacy-policy version becomes part of the file name, so each remote
            // version is saved under its own name.
            val version = RemoteConfig.getConfigValue("privacypolicy_version")
            val filePath = savePath + separator + "privacy_policy_" + randomName + "_" + version + ".html"
            // Each call builds a new OkHttpClient and enqueues the request, so it returns at once;
            // FileDownloadCallback runs on OkHttp's thread with the target path and 1, where the
            // notice download passes 2.
            OkHttpClient().newCall(GeocodeUrlChecker.buildRequest(requestUrl, false).build())
                .enqueue(FileDownloadCallback(filePath, 1))
        }

        /**
         * 下载漏洞公告页面
         */
        @JvmStatic
        fun downloadVulnerabilityNotice() {
            val randomName = org.slf4j.helpers.f_2.d()
            val url = AppUtils.vulnerabilityUrl
            // Adds the same hideGlobe=y parameter as the privacy-policy download, using & when the
            // notice URL already has a query.
            val requestUrl = url + (if (url.contains("?")) "&" else "?") + "hideGlobe=y"
            val separator = File.separator
            // Notices go under filesDir/Vulnerability/<randomName>, separate from the
            // privacy-policy tree.
            val savePath = AppConstants.filesDir.absolutePath + separator + "Vulnerability" + separator + randomName
            if (!File(savePath).exists()) {
                File(savePath).mkdirs()
            }
            // Embeds the remote vulnerability_app_version in the saved file name, so each remote
            // version gets its own name.
            val version = RemoteConfig.getConfigValue("vulnerability_app_version")
            val filePath = savePath + separator + "Vulnerability_" + randomName + "_" + version + ".html"
            // Fires the request asynchronously; FileDownloadCallback receives the file path and 2,
            // where the privacy-policy download passes 1.
            OkHttpClient().newCall(GeocodeUrlChecker.buildRequest(requestUrl, false).build())
                .enqueue(FileDownloadCallback(filePath, 2))
        }

        /**
         * 设置Firebase用户属性
         */
        @JvmStatic
        fun setAnalyticsUserProperties() {
            // Called from onResume and after every FIRMWARE_CHECK_VERSION_AUTO event, so the
            // properties are refreshed again and again.
            val analytics = OSportApplication.firebaseAnalytics
            val model = UserManager.getInstance().getDeviceInfo()
            val btDevice = OSportApplication.deviceConfig.btdevice
            val protoId = model.platformCode
            val adapterId = UserManager.getInstance().getManagerKey()
            val curVersion = model.version
            // The four device properties are written only when the bt device string is non-empty
            // and the manager key is neither null nor empty.
            if (btDevice.length > 0 && !adapterId.isNullOrEmpty()) {
                analytics.setUserProperty("btdevice", btDevice)
                analytics.setUserProperty("protoID", protoId)
                analytics.setUserProperty("adapterID", adapterId)
                analytics.setUserProperty("curVersion", curVersion)
                Logger2.logD("Firebase设置用户属性 -》btdevice=$btDevice protoID=$protoId adapterId=$adapterId curVersion=$curVersion")
            }
            // The SDK level and the stored health_connect integer (0 when never stored) are always
            // sent, whatever the device state.
            analytics.setUserProperty("android_sdk_level", Build.VERSION.SDK_INT.toString())
            analytics.setUserProperty("healthconnect", SharedPrefUtils.getInt("health_connect", 0).toString())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    // 双击返回退出
    var lastBackPressTime = 0L
    /**
     * Set in onStart and cleared in onStop; the firmware dialog and the contacts tip are shown
     * only while this is true.
     */
    var isForeground = false // Activity 是否在前台

    /**
     * Filled in on each onResume and used there only to list enabled providers and read the last
     * known location.
     */
    var locationManager: LocationManager? = null

    /**
     * Holds the listener registered in onResume so that onPause can remove exactly that one and
     * then clear the field.
     */
    private var locationUpdatesListener: MainActivityGetLocationClosure2? = null

    /**
     * Created in initData and set to null in onDestroy; syncWeather does nothing while it is null.
     */
    var weatherManager: WeatherRepository? = null

    /**
     * Read from IS_FIRST in initView before that key is overwritten with false; onActivityResult
     * uses it to show the stability dialog only on first launch.
     */
    var isFirstLaunch = false

    /**
     * Drives the 20-second AGPS progress timeout; each progress event cancels the pending timer
     * before scheduling a new one.
     */
    var timer: EventSubject? = null

    /**
     * Assigned in setupPagerAndTabs; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * Created in initView and driven by AGPS_SEND_PROGRESS and update_agps_end; dismissAgpsDialog
     * closes its inner Dialog.
     */
    var agpsUpdateDialog: ProgressDialog? = null

    /**
     * Checked before a new firmware dialog is launched, so a second one does not open while this
     * one is showing.
     */
    @JvmField
    var firmwareUpdateDialog: CommonDialog? = null

    /**
     * Battery latch: 100 at start, 5 after the 10% alert, 1 after the 5% alert, and 11 again once
     * a level above 10 arrives; an alert fires only when the latch is above the new level.
     */
    var batteryAlertLevel: Int = 100
    /**
     * The percentage written into the low-battery text: 10 for the first alert and 5 for the
     * second.
     */
    var batteryAlertThreshold: Int = 10
    /**
     * Keeps the DFU retry reminder to one display per activity instance.
     */
    var dfuReminderShown: Boolean = false // DFU 提醒是否已弹出
    /**
     * Set after the generic contacts dialog is shown; onCreate then skips its Bluetooth call-state
     * query.
     */
    @JvmField
    var connectTipShown: Boolean = false // 联系人连接提示是否已弹出
    /**
     * Empty until onResume finds the network provider enabled; it keeps its last value across
     * resumes because it is never reset.
     */
    var locationProvider: String = ""
    /**
     * When false, dispatchTouchEvent consumes every touch without passing it on.
     */
    @JvmField
    var touchEnabled = true

    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so one failed child does not
     * cancel the others.
     */
    val coroutineScope = MainScope()

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Page order equals position order in the pager; ViewPagerAdapter reads this list directly on
     * every query.
     */
    val fragmentList = ArrayList<Fragment>()
    /**
     * Resolved once when the activity object is built, from the application context rather than
     * the activity.
     */
    val devicePackageName = AppUtils.getAppPackageName(OSportApplication.getContext())

    /**
     * Each page is created lazily and kept for the activity's lifetime, so rebuilding the list
     * reuses the same instances; Fragment equality is identity, so contains and remove find
     * exactly these objects.
     */
    val todayFragment by lazy { TodayFragment() }  // 今日详细
    val todayCircleFragment by lazy { TodayCircleFragment() }  // 今日圆形
    val sportFragment by lazy { SportFragment() }  // 运动模式
    val todaySpecificFragment by lazy { TodaySpecificFragment() }
    val ralmeMexFragment by lazy { RalmeMexFragment() }

    val startSportFragment by lazy { StartSportContainerFragment() }
    val dialFragment by lazy { DialContainerFragment() } // 表盘
    private val icTodayFragment by lazy { IcTodaySpecificFragment() } //ic今日
    val remindFragment by lazy { RemindFragment() }  // 消息提醒
    val settingsFragment by lazy { SettingsFragment() } // 设置
    val healthFragment by lazy { HealthFragment() }  // 健康

    /**
     * Loading dialog shown from the start to the end of the device data-sync events.
     */
    val syncHelper = LoadingDialog(1)

    /**
     * Attached to SyncProgressDispatcher in onResume and detached in onPause, so sync progress
     * reaches this screen only while it is resumed.
     */
    val synchProgressListener = SyncProgressHandler()

    override fun initData() {
        // Must exist before syncWeather runs; initData runs before the resume-time weather sync.
        weatherManager = WeatherRepository() // 初始化天气管理器
        // The Firebase installation id is requested only when no firebase_fiid is stored yet; the
        // completion listener gets the Task result asynchronously.
        if (SharedPrefUtils.getString("firebase_fiid", "") == "") {
            FirebaseInstallations.getInstance().id.addOnCompleteListener(androidx.camera.core.MultiTaskDispatcher(5))
        }
        // the banners of the home, start-sport and settings pages, from the remote banner server
        com.dradanor.orunningplus.view.superbanner.view.BannerHelper.init {}
    }


    override fun initInfo() {
        // The Bluetooth check runs first, before either dialog can be shown.
        checkBTState()
        // The battery-optimisation dialog appears only when the app is not exempt and a device is
        // connected; what the button does is left to BatteryOptimizationDialogListener.
        if (!isIgnoringBatteryOptimizations()) { // 省电模式弹窗
            if (UserManager.getInstance().isConnected()) {
                val s1 = OSportApplication.getContext().resources
                    .getString(RU.string.stability_battery_title)
                val s2 =
                    OSportApplication.getContext().resources
                        .getString(RU.string.stability_battery_message)
                getDialog(
                    this@MainActivity,
                    s1,
                    s2
                ).setSingle(true).apply {
                    setDiologColor(this)
                    // The listener gets both the dialog and the activity, so it can close the
                    // dialog and act on the activity.
                    setOnClickBottomListener(BatteryOptimizationDialogListener(this, this@MainActivity))
                    show()
                }
            }
        }

        // 是否权限通知
        val notificationEnabled = isNotificationEnabled()
        Logger2.logD("checkNotification $notificationEnabled  $isPaused ")
        // The notification prompt is skipped when the activity is paused or finishing, and also
        // when no device is connected.
        if (!notificationEnabled && !isPaused && !isFinishing) {
            if (UserManager.getInstance().isConnected()) {
                showNotificationDialog()
            }
        }
    }

    override fun initView() {

        // app_ratings is parsed only when non-empty; an empty remote value leaves every
        // RatingConfig default in place.
        val versionStr = RemoteConfig.getString("app_ratings").ifEmpty { "" }
        if (versionStr.count() > 0) {
            try {
                // Going through JSONObject first makes malformed JSON throw a JSONException, which
                // the catch below logs, leaving RatingConfig partly updated.
                val appRatingData =
                    Gson().fromJson("" + JSONObject(RemoteConfig.getString("app_ratings").ifEmpty { "" }), AppRatingData::class.java)
                // 应用评分---App版本号
                appRatingData.version?.let {
                    RatingConfig.appVersion = it
                }

                // 应用评分---满意后多少天再提示
                appRatingData.interval?.good?.let {
                    RatingConfig.goodInterval = it
                }
                // 应用评分---不满意后多少天再提示
                appRatingData.interval?.bad?.let {
                    RatingConfig.badInterval = it
                }

                // 应用评分---稍后再说多少天再提示
                appRatingData.interval?.later?.let {
                    RatingConfig.laterInterval = it
                }

                appRatingData.interval?.later?.let {
                    RatingConfig.laterInterval = it
                }

                // Event thresholds are read the same way: a missing event block or sub-block keeps
                // the current values.
                val event = appRatingData.event
                if (event != null) {
                    event.aiWatchfaceCount?.count?.let {
                        RatingConfig.aiWatchfaceCount = it
                    }
                    event.aiWatchfaceCount?.interval?.let {
                        RatingConfig.aiWatchfaceInterval = it
                    }
                    event.watchfaceCount?.count?.let {
                        RatingConfig.watchfaceCount = it
                    }
                    event.watchfaceCount?.interval?.let {
                        RatingConfig.watchfaceInterval = it
                    }
                    event.stepDays?.count?.let {
                        RatingConfig.stepDays = it
                    }
                    event.activityNum?.count?.let {
                        RatingConfig.activityNum = it
                    }
                    event.activityNum?.interval?.let {
                        RatingConfig.activityInterval = it
                    }
                }
                // A newer rating config version resets the rating counters. Example: stored
                // version -1 (never stored) and appVersion 3 means four counters are zeroed and 3
                // is saved, so the next launch with version 3 skips the reset.
                if (SharedPrefUtils.getInt("app_rating_dialog_date_version", -1) < RatingConfig.appVersion) {
                    SharedPrefUtils.putValue(0, "app_rating_dialog")
                    SharedPrefUtils.putValue(0, "app_rating_dialog_date")
                    SharedPrefUtils.putValue(0, "use_an_ai_dial")
                    SharedPrefUtils.putValue(0, "create_dial")
                    SharedPrefUtils.putValue(RatingConfig.appVersion, "app_rating_dialog_date_version")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs the startup task on a plain background thread, outside the coroutine scope, so
        // onDestroy does not stop it.
        Thread(AppLambdas.startupTask).start()

        // 填写请求的权限
        val permissionsList = PermissionConfig.basePermissions.toMutableList()

        // The AGPS progress dialog is built once here and reused for every progress event.
        val progressConfig = ProgressDialogBuilder(this@MainActivity, 0)
        progressConfig.progressColor = OSportApplication.getColorFromRes(R.color.colorPrimary)
        agpsUpdateDialog = ProgressDialog(this@MainActivity, progressConfig)

        // The timer instance used for the AGPS timeout is created here, before any progress event
        // can reach it.
        timer = EventSubject(3, 0)

        // 根据系统版本添加activity权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The first part of the list is only kept when a device is connected; the clear below
            // discards it otherwise.
            permissionsList.add("android.permission.FOREGROUND_SERVICE")
        }
        permissionsList.add("android.permission.ANSWER_PHONE_CALLS")

        // 根据系统版本添加activity权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add("android.permission.BLUETOOTH_SCAN")
            permissionsList.add("android.permission.BLUETOOTH_CONNECT")
        }

        // 请求通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        Logger2.logD("输出permissionsList==$permissionsList")

        // When disconnected, everything gathered so far is dropped and only the scan, location and
        // Bluetooth permissions below are requested.
        if (!UserManager.getInstance().isConnected())
            permissionsList.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        // Fine location is always added after the clear. Example: API 33 with a bound but
        // disconnected device ends with [BLUETOOTH_SCAN, ACCESS_FINE_LOCATION, BLUETOOTH_CONNECT].
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // 根据系统版本添加底版本蓝牙权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionsList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionsList.add("android.permission.BLUETOOTH_CONNECT")
        }

        // With no connection and an empty stored BLE address, nothing is requested at all.
        if (!UserManager.getInstance().isConnected()) {
            if (UserManager.getInstance().getDeviceInfo().bleAddress == "")
                permissionsList.clear()
        }

        // A connected device adds the connected-only set on top of the base list built above.
        if (UserManager.getInstance().isConnected())
            permissionsList.addAll(PermissionConfig.connectedPermissions)

        checkPermission(permissionsList.toTypedArray())

        (application as OSportApplication).bleService?.initSmsAndCallService()

        // Must be read before IS_FIRST is written to false two steps below, or every launch would
        // look like a later one.
        isFirstLaunch = SharedPrefUtils.getBoolean("IS_FIRST", true)

        if (isFirstLaunch) {
            // User info is loaded on the IO dispatcher only on first launch; the job belongs to
            // the activity scope and stops if the activity is destroyed.
            launch(Dispatchers.IO) { LoadUserInfoCoroutine().execute() }
        }

        SharedPrefUtils.putValue(false, "IS_FIRST")
        SharedPrefUtils.putValue(false, "is_database_migration")

        // Registration enables onGetEvent; onDestroy unregisters so the bus does not keep calling
        // a dead activity.
        registerEventBus(this)

        val type = AppUtils.getAppPackageName(OSportApplication.getContext())
        // For one package name the week time-format preference is forced to 1 on every launch.
        if (type == "com.dradanor.gojiactive") {
            SharedPrefUtils.putValue(1, "time_format_week")
        }
        /**
         * 初始化viewpage和适配器,添加Fragment部分
         */
        setupPagerAndTabs()

        // The selection listener is built with this activity and 2; the same listener class is
        // built with 0 and 1 as timer callbacks elsewhere here.
        mBind.bnvMain.setOnNavigationItemSelectedListener(MainActivityListener(this, 2))

        val appPackage = AppUtils.getAppPackageName(OSportApplication.getContext())
        // Two packages use a fixed privacy-policy version. The others parse the remote value, and
        // an empty value counts as version 0.
        val packageName = if (appPackage == "com.dradanor.silvercrestwatch" || appPackage == "com.dradanor.gojiactive") {
            "20240328".toFloat()
        } else {
            // Example: a remote value of 3.1 against a stored PP_VERSION of 3.0 shows the dialog.
            // An empty value gives 0.0, which is never above the stored default of 0.0.
            RemoteConfig.getString("privacypolicy_version").ifEmpty { "0" }.toFloat()
        }
        val savePackageName = SharedPrefUtils.getFloat("PP_VERSION", 0.0f)
        val devicePackageName = this.devicePackageName

        // A newer policy version shows the agreement dialog; for one package the old local copy is
        // also deleted and downloaded again.
        if (savePackageName < packageName){

            if (devicePackageName == "com.dradanor.crivitwatch"){

                savePrivacyPolicy()
            }

            val commonDialog =
                CommonDialog(this, false, true)
                    .setTitle(ResourceUtils.getString(RU.string.settings_privacy_policy))
                    .setMessage(ResourceUtils.getString(RU.string.pp_update))
                    .setNegtiveText(ResourceUtils.getString(RU.string.details))
                    .setPositiveText(ResourceUtils.getString(RU.string.ok))
            // The checkbox carries the agreement text; its listener gets the dialog and the shared
            // state holder.
            commonDialog.setCheckBoxText(ResourceUtils.getString(RU.string.welcome_privacy_policy_agree))
            setDiologColor(commonDialog)
            // The holder is passed to both the checkbox listener and the button listener, so the
            // button handler sees the current checkbox state along with the new version number.
            val isCheckBoxOk = AtomicReference<Boolean?>(false)
            commonDialog.setOnonCheckBoxListener(CheckBoxColorListener(commonDialog, isCheckBoxOk))

            commonDialog.setOnClickBottomListener(
                PrivacyDialogListener(this, isCheckBoxOk, packageName, commonDialog)
            )
            commonDialog.show()
            // The gray positive-button colour is applied after show(), once the dialog's views are
            // in place.
            commonDialog.setPositiveTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))

        }else if (devicePackageName == "com.dradanor.crivitwatch"){
            // When the policy version is current, the policy is downloaded only if its directory
            // under this generated name does not exist yet.
            val randomName = org.slf4j.helpers.f_2.d()
            val baseDir = AppConstants.filesDir
            if (!baseDir.exists() && baseDir.isDirectory) {
                baseDir.mkdirs()
            }
            val savePath = baseDir.absolutePath + File.separator + "PrivacyPolicy" + File.separator + randomName
            // 本地没有隐私政策时下载
            if (!File(savePath).exists()) {
                File(savePath).mkdirs()
                downloadPrivacyPolicy()
            }
        }

        // Only one package handles the vulnerability notice: a newer remote version deletes and
        // downloads it again, otherwise it downloads only when its directory is missing.
        if (devicePackageName == "com.dradanor.crivitwatch"){
            val version = RemoteConfig.getString("vulnerability_app_version").ifEmpty { "" }
            val packageVersion = version.toFloat()
            // VB_VERSION defaults to 0.0, so a positive remote version counts as newer until it
            // has been saved.
            val saveVersion = SharedPrefUtils.getFloat("VB_VERSION", 0.0f)

            if (saveVersion < packageVersion){
                saveVulnerabilityBroadcastManagement()
            }else{
                val randomName = org.slf4j.helpers.f_2.d()
                val baseDir = AppConstants.filesDir
                if (!baseDir.exists() && baseDir.isDirectory) {
                    baseDir.mkdirs()
                }
                val savePath = baseDir.absolutePath + File.separator + "Vulnerability" + File.separator + randomName
                // 本地没有漏洞公告时下载
                if (!File(savePath).exists()) {
                    File(savePath).mkdirs()
                    downloadVulnerabilityNotice()
                }
            }
        }
        Logger2.logD("获取语言代码  ${AppUtils.getLanguageCode()}")

        // The daily quote is loaded only when a quote notification or watch option is on and
        // DEVICE_WORD_DAY is set.
        if (SharedPrefUtils.getBoolean("is_today_quote_notfication_is_open",false) || SharedPrefUtils.getBoolean("today_quote_smart_watch_is_open",false)){
            val word = SharedPrefUtils.getBoolean("DEVICE_WORD_DAY", false)
            if (word){
                QuoteCache.loadTodayQuote { com.brinevia.openai.client.internal.SharedFunction.IGNORE_TODAY_QUOTE.invoke(it) }
            }
        }

        // Theme colours are applied only when a theme exists and navBackColor is non-empty;
        // otherwise the bar keeps its layout styling.
        getThemeColor()?.apply {

            if (navBackColor.isEmpty()) return@apply
            // One package uses drawable backgrounds that depend on day or night mode, with a
            // bottom strip coloured from the tabbar or nav colour.
            if (type == "com.timeproducts.limitsmart") {
                var drawable: android.graphics.drawable.Drawable?
                if (!SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.bg_limit_positive)
                    // The non-null assertion throws if the drawable cannot be loaded.
                    mBind.bnvMain.background = (drawable!!)
                    mBind.viewBottomBg.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.tabbarBackgroundColor))
                } else {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.bg_limit_positive_night)
                    mBind.bnvMain.background = (drawable!!)
                    mBind.viewBottomBg.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
                }
                val colorStates =
                    tabColorStates(
                        intArrayOf(ResourceUtils.getColor(R.color.toolbarTabDefault),
                            ResourceUtils.getColor(R.color.colorLimitBg))
                    )

                var newColorStates = colorStates
               // In night mode, unselected icons turn white while selected icons keep the same
               // highlight colour.
               if (SharedPrefUtils.getBoolean("IS_NIGHT", false)){
                   newColorStates =
                       tabColorStates(
                           intArrayOf(ResourceUtils.getColor(com.dradanor.orunningplus.R.color.white),
                               ResourceUtils.getColor(R.color.colorLimitBg))
                       )
               }
                mBind.bnvMain.itemIconTintList = newColorStates
            } else {
                // All other packages colour the bar and the icon tint from the theme's tabbar
                // colours.
                mBind.bnvMain.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.tabbarBackgroundColor))
                val colorStates =
                    tabColorStates(
                        intArrayOf(ColorUtils.parseColor(getThemeColor()?.tabbarUnselectColor),
                            ColorUtils.parseColor(getThemeColor()?.tabbarSelectColor))
                    )

                // 自定义部分手环底部主题色和MTK白色默认图标
                if (Logger2.getAppCustomConfig().properties.getProperty("mainTabCustom", "0") == "1") {
                    // A null tint list lets the menu icons show their own drawable colours; this
                    // applies when the custom config sets mainTabCustom to 1 or for two specific
                    // packages.
                    mBind.bnvMain.itemIconTintList = null
                } else if (type == "com.dradanor.gojiactive" || type == "com.dradanor.silvercrestwatch") {
                    mBind.bnvMain.itemIconTintList = null
                } else {
                    mBind.bnvMain.itemIconTintList = colorStates
                }
            }
        }

        // For DEVICE_MELRITEC a connection-state collector runs in the lifecycle scope, which is
        // cancelled when the activity is destroyed.
        if ("DEVICE_MELRITEC" == UserManager.getInstance().getDeviceInfo().deviceType) {
            lifecycle.coroutineScope.launch { ConnectionStateCollector().execute() }
        }
    }
    /**
     * 删除旧的隐私政策文件并重新下载
     */
    private fun savePrivacyPolicy() {
        val randomName = org.slf4j.helpers.f_2.d()
        val baseDir = AppConstants.filesDir
        if (!baseDir.exists() && baseDir.isDirectory) {
            baseDir.mkdirs()
        }
        // The directory name comes from the same generator the downloads use for their paths.
        val savePath = baseDir.absolutePath + File.separator + "PrivacyPolicy" + File.separator + randomName
        if (!File(savePath).exists()) {
            File(savePath).mkdirs()
        }
        // At most one entry is removed: the first one listFiles returns, or none when the
        // directory is empty or cannot be listed.
        val listFiles = File(savePath).listFiles()
        val str = if (listFiles == null || listFiles.size == 0) {
            ""
        } else {
            listFiles[0].name
        }
        val lastPath = savePath + File.separator + str
        val file1 = File(lastPath)
        if (file1.exists()) {
            file1.delete()
        }
        // The download runs even when nothing was deleted, so the newest policy is always
        // requested.
        downloadPrivacyPolicy()
    }

    /**
     * 删除旧的漏洞公告文件并重新下载
     */
    private fun saveVulnerabilityBroadcastManagement() {
        val randomName = org.slf4j.helpers.f_2.d()
        val baseDir = AppConstants.filesDir
        if (!baseDir.exists() && baseDir.isDirectory) {
            baseDir.mkdirs()
        }
        val savePath = baseDir.absolutePath + File.separator + "Vulnerability" + File.separator + randomName
        if (!File(savePath).exists()) {
            File(savePath).mkdirs()
        }
        // Same one-entry deletion as for the privacy policy, applied to the Vulnerability
        // directory.
        val listFiles = File(savePath).listFiles()
        val str = if (listFiles == null || listFiles.size == 0){
            ""
        }else{
            listFiles[0].name
        }
        val lastPath = savePath + File.separator + str
        val file1 = File(lastPath)
        if (file1.exists()) {
            file1.delete()
        }
        // The fresh notice download is queued whether or not an old file was found.
        downloadVulnerabilityNotice()
    }

    /**
     * 获取底部menu,inflate到 BottomNavigationView
     */
    fun inflateBottomMenu(menuRes: Int) {
        // The menu is cleared first because inflateMenu appends items; without the clear, each
        // rebuild would add duplicate tabs.
        if (mBind.bnvMain != null) {
            mBind.bnvMain.menu.clear()
            mBind.bnvMain.inflateMenu(menuRes)
        }
    }

    /**
     * Opens the system screen that exempts the app from battery optimisation; the answer comes
     * back in onActivityResult.
     */
    fun gotoSettingIgnoringBatteryOptimizations() {
        try {
            // The package: URI targets this app; if no settings screen handles the intent, the
            // exception is logged and nothing else happens.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
            startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE)
        } catch (e: Exception) {
            Logger2.logE(e)
        }
    }

    /**
     * 关闭提示窗口
     */
    fun dismissAgpsDialog() {
        // Both the wrapper and its inner Dialog are checked, so calling this with no dialog, or
        // one already closed, does nothing.
        if (agpsUpdateDialog?.dialog?.isShowing == true) {
            val dialog = agpsUpdateDialog
            if (dialog != null) {
                val innerDialog = dialog.dialog
                if (innerDialog != null && innerDialog.isShowing) {
                    (dialog.dialog as Dialog).dismiss()
                }
            }
        }
    }

    /**
     * Matches pages by simple class name and returns the last match; with no match it returns 0,
     * the home position. Example: [TodaySpecificFragment, SportFragment, SettingsFragment] with
     * "SportFragment" returns 1.
     */
    fun findFragmentIndex(indexName: String): Int {
        var index: Int = 0
        fragmentList.forEach {
            if (it::class.java.simpleName == indexName) {
                index = fragmentList.indexOf(it)
            }
        }
        return index
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The query below is sent only when a device is connected and the contacts tip has not yet
        // been shown in this instance.
        super.onCreate(savedInstanceState)
        // 查询通话蓝牙状态
        if (UserManager.getInstance().isConnected() && !connectTipShown) {
            val deviceManager = UserManager.getInstance().currentManager
            if (deviceManager is ConnectionManager) {
                // Tests bit 10 of the stored function mask: (mask shr 10) and 1. Example: a mask
                // of 1024 sets the bit, so the command frame is built and sent.
                if ((SharedPrefUtils.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                    // The frame is built from two fixed byte values and sent through the
                    // connection manager.
                    deviceManager.sendCommand(Logger2.getCommandPacker().buildFrame(2.toByte(), 66.toByte()))
                }
            } else {
                // Managers of other types only log that the query is not supported.
                Logger2.logD("queryCallBTState:  不支持查询通话蓝牙状态 ")
            }
        }
    }

    /**
     * 移除fragmentList元素，重新获取底部menu，重新赋值给viewPager
     */
    fun setupPagerAndTabs() {

        // A new adapter is created on every call; the pager gets it only at the end, after the
        // list is complete.
        val fragmentManager: FragmentManager = supportFragmentManager
        viewPagerAdapter = ViewPagerAdapter(fragmentManager)
        val type = UserManager.getInstance().getDeviceInfo().deviceType

        if (fragmentList.isNotEmpty()) {
            fragmentList.clear()
        }
        // TODAY_TYPE defaults to 3 (todaySpecificFragment). Values 0 and 2 both use todayFragment,
        // and values outside 0 to 5 add no home page, which leaves the sport page at index 0.
        val homePageLayout = SharedPrefUtils.getInt("TODAY_TYPE", 3)
        // ---------------------------首页-----------------------
        when (homePageLayout) {
            0->{
                fragmentList.add(todayFragment)
            }
            1->{
                fragmentList.add(todayCircleFragment)
            }
            2->{
                fragmentList.add(todayFragment)
            }
            3->{
                fragmentList.add(todaySpecificFragment)
            }
            4->{
                fragmentList.add(icTodayFragment)
            }
            5->{
                fragmentList.add(ralmeMexFragment)
            }
        }

        // An empty device type (no device info yet) chooses pages from the package, connection
        // state and the remote start-sport flag only.
        if (type.isNullOrEmpty()) {
            // One package keeps the remind page; whether a device is connected or not, start-sport
            // is added only when the remote flag allows it.
            if (this.packageName == "com.dradanor.crivitwatch") {
                if (UserManager.getInstance().isConnected()) {
                    if (RemoteConfig.isStartSportEnabled()) {
                        fragmentList.add(sportFragment)
                        fragmentList.add(startSportFragment)
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragmentList.add(sportFragment)
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_fundo)
                    }
                } else {
                    fragmentList.add(sportFragment)
                    if (RemoteConfig.isStartSportEnabled()) {
                        fragmentList.add(startSportFragment)
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_fundo)
                    }
                }
            } else if (!com.bumptech.glide.f_2.isCustomizationIc()
                && (this.packageName == "com.dradanor.silvercrestwatch"
                || this.packageName == "com.dradanor.gojiactive")) {
                fragmentList.add(sportFragment)
                fragmentList.add(remindFragment)
                inflateBottomMenu(R.menu.menu_main_fundo)
            } else {
                // Any other package gets sport, plus start-sport when the remote flag allows it,
                // with no remind page.
                if (UserManager.getInstance().isConnected()) {
                    if (RemoteConfig.isStartSportEnabled()) {
                        fragmentList.add(sportFragment)
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(R.menu.menu_main_ic_exit)
                    } else {
                        fragmentList.add(sportFragment)
                        inflateBottomMenu(R.menu.menu_main_mtk)
                    }
                } else {
                    fragmentList.add(sportFragment)
                    if (RemoteConfig.isStartSportEnabled()) {
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(R.menu.menu_main_exit_sport)
                    } else {
                        inflateBottomMenu(R.menu.menu_main_mtk)
                    }
                }
            }
        } else if (com.bumptech.glide.f_2.isCustomizationIc()) {
            fragmentList.add(sportFragment)
            when (type) {
                "DEVICE_FUNDO" -> {
                    inflateBottomMenu(R.menu.menu_main_ic_exit_port)
                }
                "DEVICE_OPLAYER" -> {
                    val appPackage = AppUtils.getAppPackageName(OSportApplication.getContext())
                    if (appPackage == "com.dradanor.silvercrestwatch" || appPackage == "com.dradanor.gojiactive") {
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_ic_exit_port)
                    } else if (appPackage == "com.dradanor.crivitwatch") {
                        // Bit 7 of the device function mask, or the device_support_dial
                        // preference, enables the dial page. Example: a mask of 0x80 gives ((0x80
                        // shr 7) and 1) = 1, so the dial is shown.
                        val osConfig = com.bumptech.glide.f_2.getDeviceFunctionLong()
                        // 配置支持表盘或设备功能位第8位为1时显示表盘
                        val isSupportDial = SharedPrefUtils.getBoolean("device_support_dial", false) || osConfig shr 7 and 0x01L != 0L

                        if (!fragmentList.contains(dialFragment) && isSupportDial) {
                            fragmentList.add(dialFragment)
                            fragmentList.add(remindFragment)
                            inflateBottomMenu(R.menu.menu_main_crp)
                        } else {
                            fragmentList.add(remindFragment)
                            if (fragmentList.contains(dialFragment)) {
                                fragmentList.remove(dialFragment)
                            }
                            inflateBottomMenu(R.menu.menu_main_fundo)
                        }
                    } else {
                        // Start-sport is added first and then removed when the remote flag is off,
                        // so the final list depends on both the dial support and the flag.
                        fragmentList.add(startSportFragment)
                        val osConfig = com.bumptech.glide.f_2.getDeviceFunctionLong()
                        val isSupportDial = SharedPrefUtils.getBoolean("device_support_dial", false) || osConfig shr 7 and 0x01L != 0L

                        if (!fragmentList.contains(dialFragment) && isSupportDial) {
                            if (RemoteConfig.isStartSportEnabled()) {
                                fragmentList.add(dialFragment)
                                inflateBottomMenu(R.menu.menu_main_ic)

                            } else {
                                fragmentList.remove(startSportFragment)
                                fragmentList.add(dialFragment)
                                inflateBottomMenu(R.menu.menu_main_ic_exit_sport)
                            }
                        } else {
                            if (fragmentList.contains(dialFragment)) {
                                fragmentList.remove(dialFragment)
                            }
                            if (RemoteConfig.isStartSportEnabled()) {
                                inflateBottomMenu(R.menu.menu_main_ic_exit)
                            } else {
                                fragmentList.remove(startSportFragment)
                                if (fragmentList.contains(dialFragment)) {
                                    fragmentList.remove(dialFragment)
                                }
                                inflateBottomMenu(R.menu.menu_main_ic_exit_port)

                            }
                        }
                    }
                }
                "DEVICE_YC" -> {
                    fragmentList.add(startSportFragment)
                    inflateBottomMenu(R.menu.menu_main_ic_exit)
                }
                "DEVICE_MELRITEC" -> {
                    fragmentList.add(dialFragment)
                    inflateBottomMenu(R.menu.menu_main_ic_exit_sport)
                }
                "DEVICE_EVMERO" -> {
                    fragmentList.add(healthFragment)
                    fragmentList.add(dialFragment)
                    inflateBottomMenu(R.menu.menu_main_evmero)
                }
                "DEVICE_CRP" -> {
                    fragmentList.add(dialFragment)
                    inflateBottomMenu(R.menu.menu_main_ic_exit_sport)
                }
                "DEVICE_MRD" -> {
                    fragmentList.add(startSportFragment)
                    inflateBottomMenu(R.menu.menu_main_ic_exit)
                }
                "DEVICE_UET" -> {
                    inflateBottomMenu(R.menu.menu_main_ic_exit_port)
                }
                else -> {
                    // An unknown type in this branch drops the sport page and inflates no menu, so
                    // only home and settings remain and the menu is left as it was.
                    fragmentList.remove(sportFragment)
                }
            }
        } else {

            // Outside the customization branch the sport page is added once, before the
            // type-specific pages.
            if (!fragmentList.contains(sportFragment)) {
                fragmentList.add(sportFragment)
            }
            when (type) {
                "DEVICE_FUNDO" -> {
                    fragmentList.add(remindFragment)
                    inflateBottomMenu(R.menu.menu_main_fundo)
                }
                "DEVICE_OPLAYER" -> {
                    val appPackage = AppUtils.getAppPackageName(OSportApplication.getContext())
                    if (appPackage == "com.dradanor.silvercrestwatch" || appPackage == "com.dradanor.gojiactive") {
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_fundo)
                    } else if (appPackage == "com.dradanor.crivitwatch") {
                        val osConfig = com.bumptech.glide.f_2.getDeviceFunctionLong()
                        // 配置支持表盘或设备功能位第8位为1时显示表盘
                        val isSupportDial = SharedPrefUtils.getBoolean("device_support_dial", false) || osConfig shr 7 and 0x01L != 0L

                        if (!fragmentList.contains(dialFragment) && isSupportDial) {
                            fragmentList.add(dialFragment)
                            fragmentList.add(remindFragment)
                            inflateBottomMenu(R.menu.menu_main_crp)
                        } else {
                            fragmentList.add(remindFragment)
                            if (fragmentList.contains(dialFragment)) {
                                fragmentList.remove(dialFragment)
                            }
                            inflateBottomMenu(R.menu.menu_main_fundo)
                        }
                    } else {
                        // Example: with dial support and start-sport enabled, the final list is
                        // home, sport, start-sport, dial, settings, five pages with the dial menu.
                        fragmentList.add(startSportFragment)
                        val osConfig = com.bumptech.glide.f_2.getDeviceFunctionLong()
                        val isSupportDial = SharedPrefUtils.getBoolean("device_support_dial", false) || osConfig shr 7 and 0x01L != 0L

                        if (!fragmentList.contains(dialFragment) && isSupportDial) {
                            fragmentList.add(dialFragment)
                            if (RemoteConfig.isStartSportEnabled()) {
                                inflateBottomMenu(R.menu.menu_main_oplayer_dio)
                            } else {
                                fragmentList.remove(startSportFragment)
                                inflateBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                            }
                        } else {
                            if (fragmentList.contains(dialFragment)) {
                                fragmentList.remove(dialFragment)
                            }
                            if (RemoteConfig.isStartSportEnabled()) {
                                inflateBottomMenu(R.menu.menu_main_exit_sport)
                            } else {
                                fragmentList.remove(startSportFragment)
                                inflateBottomMenu(R.menu.menu_main_mtk)
                            }
                        }
                    }
                }
                "DEVICE_YC" -> {
                    fragmentList.add(startSportFragment)
                    inflateBottomMenu(R.menu.menu_main_ic_exit)
                }
                "DEVICE_ZH" -> {
                    // DEVICE_ZH always gets both start-sport and dial pages.
                    if (!fragmentList.contains(startSportFragment)) {
                        fragmentList.add(startSportFragment)
                    }

                    if (!fragmentList.contains(dialFragment)) {
                        fragmentList.add(dialFragment)
                    }
                    inflateBottomMenu(R.menu.menu_main_oplayer_dio)
                }
                "DEVICE_POINTER" -> {
                    fragmentList.add(remindFragment)
                    inflateBottomMenu(R.menu.menu_main_fundo)
                }
                "DEVICE_MELRITEC" -> {
                    // For DEVICE_MELRITEC, three package names get dial plus remind; every other
                    // package gets start-sport plus dial.
                    if (this.packageName == "com.dradanor.silvercrestwatch" || this.packageName == "com.dradanor.gojiactive" || this.packageName == "com.dradanor.crivitwatch") {
                        fragmentList.add(dialFragment)
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_melritec)
                    } else {
                        fragmentList.add(startSportFragment)
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(R.menu.menu_main_oplayer_dio)
                    }
                }
                "DEVICE_EVMERO" -> {
                    fragmentList.add(healthFragment)
                    fragmentList.add(dialFragment)
                    inflateBottomMenu(R.menu.menu_main_evmero)
                }
                "DEVICE_CRP" -> {
                    // DEVICE_CRP splits the same way: three package names get dial plus remind,
                    // the rest get start-sport plus dial.
                    if (this.packageName == "com.dradanor.silvercrestwatch" || this.packageName == "com.dradanor.gojiactive" || this.packageName == "com.dradanor.crivitwatch") {
                        fragmentList.add(dialFragment)
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(R.menu.menu_main_crp)
                    } else {
                        fragmentList.add(startSportFragment)
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(R.menu.menu_main_oplayer_dio)
                    }
                }
                "DEVICE_MRD" -> {
                    fragmentList.add(startSportFragment)
                    inflateBottomMenu(R.menu.menu_main_ic_exit)
                }
                else -> {
                    // An unknown type drops the sport page and inflates no menu, leaving home and
                    // settings.
                    fragmentList.remove(sportFragment)
                }
            }
        }

        // Settings is always appended last; the insert-before-settings code in onGetEvent relies
        // on it being present.
        fragmentList.add(settingsFragment)

        mBind.vpMain.adapter = viewPagerAdapter
        // The page limit equals the page count, so every page stays alive while the user switches
        // tabs.
        mBind.vpMain.offscreenPageLimit = fragmentList.size
    }

    /**
     * 显示联系人同步提示
     */
    fun showContactsTip() {
        // The tip needs the allow flag set, the completion flag unset and the activity in the
        // foreground.
        val isAllowShowContactsTip = SharedPrefUtils.getBoolean("contact_allow_show_tip", false)
        val isShowCompleteContactsTip = SharedPrefUtils.getBoolean("contact_shown_complete_tip", false)

        Logger2.logD(
            "showConnectsTip: isAllowShowContactsTip, $isAllowShowContactsTip"
        )
        Logger2.logD(
            "showConnectsTip: isShowCompleteContactsTip, $isShowCompleteContactsTip"
        )
        Logger2.logD(
            "showConnectsTip: isForeground, $isForeground"
        )
        if (isAllowShowContactsTip && !isShowCompleteContactsTip && isForeground) {
            // Both flags are updated before any dialog is shown, so the tip appears at most once
            // even if the dialog is never answered.
            SharedPrefUtils.putValue(false, "contact_allow_show_tip")
            SharedPrefUtils.putValue(true, "contact_shown_complete_tip")

            val model = UserManager.getInstance().getDeviceInfo()
            var message = ResourceUtils.getString(RU.string.contacts_support_connect_tip)
            Logger2.logD("showDialogCallBT " + model.deviceType)
            // DEVICE_FUNDO adds a second line to the message. DEVICE_OPLAYER, DEVICE_CRP and
            // DEVICE_MELRITEC show the sync dialog instead and return early, so connectTipShown
            // stays false for them.
            when (model.deviceType) {
                "DEVICE_FUNDO" -> {
                    message += " \n" + ResourceUtils.getString(RU.string.contacts_support_connect_tip_fundo)
                }

                "DEVICE_OPLAYER" -> {
                    showContactsSyncDialog()
                    return
                }

                "DEVICE_CRP" -> {
                    showContactsSyncDialog()
                    return
                }

                "DEVICE_MELRITEC" -> {
                    showContactsSyncDialog()
                    return
                }

                else -> {
                }
            }

            getDialog(
                this@MainActivity,
                ResourceUtils.getString(RU.string.reminder),
                message
            ).setPositiveText(ResourceUtils.getString(RU.string.start)).apply {
                setDiologColor(this)
                setOnClickBottomListener(BluetoothSettingsDialogListener(this, this@MainActivity))
                // The dialog is not shown while the activity is finishing; connectTipShown is
                // still set below.
                if (!isFinishing) show()
            }
            connectTipShown = true
        }
    }

    /**
     * 显示联系人同步提示弹窗
     */
    fun showContactsSyncDialog() {
        getDialog(
            this@MainActivity,
            ResourceUtils.getString(RU.string.reminder),
            ResourceUtils.getString(RU.string.contacts_support_syn_tip)
        ).setPositiveText(ResourceUtils.getString(RU.string.start)).apply {
            setDiologColor(this)
            setOnClickBottomListener(ContactDialogListener(this, this@MainActivity))
            // Shown only while the activity is not finishing; the button's action is left to
            // ContactDialogListener.
            if (!isFinishing) show()
        }
    }

    /**
     * syncWeather 同步天气信息到手环
     */
    fun syncWeather() {
        // The last sync time is stored in seconds, 0 when the weather has never been synced.
        val weatherSyncSpaceTime = SharedPrefUtils.getLong("sync_weather_time", 0L)

        if (UserManager.getInstance().isConnected()) {
            val currentTimeMillis = DateUtils.currentSeconds()

            // 距上次同步超过180秒才再次同步
            if (currentTimeMillis - weatherSyncSpaceTime > 180L) {
                Logger2.logD("MainActivity syncWeather！！ $currentTimeMillis $weatherSyncSpaceTime")
                // The timestamp is saved before the request is made, so a failed request still
                // blocks the next 180 seconds.
                SharedPrefUtils.putValue(currentTimeMillis, "sync_weather_time")
                val manager = weatherManager
                if (manager != null) {
                    // The weather request and callback run asynchronously; WeatherSyncCallback
                    // gets this activity to deliver the result.
                    manager.loadCurrentWeather(AppLambdas.weatherRequest, WeatherSyncCallback(this))
                }
            }
        }
    }

    /**
     * 同步Health Connect数据
     */
    fun syncHealthConnect() {
        if (UserManager.getInstance().isConnected()) {
            // Nothing happens unless a device is connected and the remote config enables Health
            // Connect.
            if (!RemoteConfig.isHealthConnectEnabled()) {
                return
            }
            try {
                val isOpenHealthConnect = SharedPrefUtils.getBoolean("is_open_health_connect", false)
                val healthConnectManager = OSportApplication.getGoogleFitModule().getHealthConnectManager()
                // The preference coroutine runs on every call; step sync also needs the user's
                // opt-in and an sdkStatus of 1.
                launch { HealthConnectPrefCoroutine(healthConnectManager).execute() }
                if (isOpenHealthConnect && healthConnectManager.sdkStatus == 1) {
                    launch(Dispatchers.IO) { StepsSyncCoroutine().execute() }
                }
            } catch (e: Exception) {
                io.reactivex.internal.util.o_2.m("Health Connect ERROR: ", e)
            }
        }
    }

    override fun dispatchTouchEvent(ev : MotionEvent): Boolean {
        return try {
            // With touch disabled, returning true consumes the event, so no view under the
            // activity gets it.
            if (touchEnabled){
                super.dispatchTouchEvent(ev)
            }else{
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * 广播更新，触发Fragment刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        val data = event.data

        // Subscribed on the main thread, so every branch can touch views and dialogs directly.
        when (event.type) {
            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                val bean = data as FirmVersionBean
                val dialog = firmwareUpdateDialog
                val isDialogShowing = dialog != null && dialog.isShowing
                // A firmware dialog opens only when the activity is not finishing, no firmware
                // dialog is showing and the screen is in the foreground; forcedUpdate equal to 1
                // marks the update as forced.
                if (!isFinishing && !isDialogShowing && isForeground) {
                    launch(Dispatchers.Main) { FirmwareDialogCoroutine(bean.data?.forcedUpdate == 1, this@MainActivity, bean).execute() }
                }
            }
            "MAIN_CARD_CHAGE" -> {
                Logger2.logD("首页布局切换 刷新首页布局")
                // Calls the home page's onResume directly so it reloads its layout; this assumes
                // the list is not empty.
                fragmentList[0].onResume()
            }
            "MAIN_REFRESH_VIEW" -> {
                Logger2.logD("线性圆形改变")
                // Only layouts 0 to 3 are swapped in here. The home slot is replaced only when the
                // target page is not already in the list, and the pager is then notified.
                if (fragmentList.isNotEmpty()) {
                    val homePageLayout = SharedPrefUtils.getInt("TODAY_TYPE", 3)
                    when (homePageLayout) {
                        0 -> {
                            if (!fragmentList.contains(todayFragment)){
                                fragmentList[0] = todayFragment
                            }
                        }
                        1 -> {
                            if (!fragmentList.contains(todayCircleFragment)){
                                fragmentList[0] = todayCircleFragment
                            }
                        }
                        2 -> {
                            if (!fragmentList.contains(todayFragment)){
                                fragmentList[0] = todayFragment
                            }
                        }
                        3 -> {
                            if (!fragmentList.contains(todaySpecificFragment)){
                                fragmentList[0] = todaySpecificFragment
                            }
                        }
                    }

                    // POSITION_NONE in the adapter makes this refresh every page, and the
                    // hashCode-based item id gives a swapped page a new fragment tag.
                    mBind.vpMain.adapter?.notifyDataSetChanged()
                }
            }

            "device_support_contact" -> {
                Logger2.logD("支持联系人，打开音乐监听通知")
                // The notification service is started only when the device supports contacts, the
                // listener permission is granted and the service is not already running.
                if (SharedPrefUtils.getBoolean("device_support_contact", false)) {
                    if (AppUtils.isNotificationListenerEnabled(this)) {
                        Logger2.logD("已经开启系统通知权限")
                        Logger2.logD("启动服务MediaControllerService")
                        if (!AppUtils.isNotificationServiceRunning(this)) {
                            startForegroundService(Intent(this, NotificationReceiverService::class.java))
                        }
                    } else {
                        Logger2.logE("开启系统通知权限失败")
                    }
                }
            }

            "BLUETOOTH_MESSAGE" -> {
                if (data != null) {
                    when (data as String) {
                        "CONNECTION_SUCCESS" -> {
                            val type = UserManager.getInstance().getDeviceInfo().deviceType
                            if (type == "DEVICE_2503") {
                                // DEVICE_2503 expects a three-item menu and inflates it only when
                                // the size differs.
                                if (mBind.bnvMain.menu.size() != 3) {
                                    inflateBottomMenu(R.menu.menu_main_mtk)
                                }
                            }  else if(type == "DEVICE_OPLAYER"){
                                val appPackage = AppUtils.getAppPackageName(OSportApplication.getContext())
                                if (appPackage == "com.dradanor.silvercrestwatch" || appPackage == "com.dradanor.gojiactive") {
                                    if (mBind.bnvMain.menu.size() != 4) {
                                        inflateBottomMenu(R.menu.menu_main_fundo)
                                    }
                                }else if (appPackage == "com.dradanor.crivitwatch") {
                                    // For this package a four-item menu is replaced by the
                                    // four-item fundo menu again; other sizes are left as they
                                    // are.
                                    if (mBind.bnvMain.menu.size() == 4) {
                                        inflateBottomMenu(R.menu.menu_main_fundo)
                                    }
                                } else {
                                    // For other packages, a five-item menu counts as already set
                                    // up and is left alone.
                                    if (mBind.bnvMain.menu.size() != 5) {
                                        val osConfig =
                                            SharedPrefUtils.getLong("oplayer_device_function_long", 0L)

                                        // 配置支持表盘或设备功能位第8位为1时显示表盘
                                        val isSupportDial = SharedPrefUtils.getBoolean("device_support_dial", false) || osConfig shr 7 and 0x01L != 0L

                                        // Without dial support only the menu changes; start-sport
                                        // is removed from the pages when the remote flag is off.
                                        if (!isSupportDial) {
                                            if (RemoteConfig.isStartSportEnabled()) {

                                                inflateBottomMenu(R.menu.menu_main_ic_exit)

                                            } else {
                                                if (fragmentList.contains(startSportFragment))
                                                    fragmentList.remove(startSportFragment)


                                                inflateBottomMenu(R.menu.menu_main_ic_exit_port)
                                            }

                                        } else {
                                            // startSportFragment and the dial page are placed before
                                            // settings when missing; start-sport is removed again
                                            // below when start-sport is disabled.
                                            if (!fragmentList.contains(startSportFragment))
                                                // indexOf(settingsFragment) must not be -1, or add
                                                // throws; setupPagerAndTabs always appends settings.
                                                // Example: [home, sport, settings] becomes [home,
                                                // sport, start-sport, dial, settings].
                                                fragmentList.add(fragmentList.indexOf(settingsFragment), startSportFragment)
                                            if (!fragmentList.contains(dialFragment))
                                                fragmentList.add(fragmentList.indexOf(settingsFragment), dialFragment)
                                            if (RemoteConfig.isStartSportEnabled()) {

                                                inflateBottomMenu(R.menu.menu_main_oplayer_dio)
                                            } else {
                                                fragmentList.remove(startSportFragment)
                                                inflateBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                            }

                                            if (RemoteConfig.isStartSportEnabled()) {

                                                inflateBottomMenu(R.menu.menu_main_oplayer_dio)
                                            } else {
                                                if (fragmentList.contains(startSportFragment))
                                                    fragmentList.remove(startSportFragment)
                                                inflateBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                            }
                                        }
                                        Logger2.logD(
                                            "输出notifyDataSetChanged"
                                        )
                                        // Re-reads the list so the pager matches the new menu;
                                        // with POSITION_NONE every page is checked again.
                                        mBind.vpMain.adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        "CONNECTION_FAILED_RESET" -> {
                            // A failed connection that needs a reset shows a single-button
                            // warning, which closes it.
                            getDialog(
                                this@MainActivity,
                                getString(RU.string.shield_warning),
                                getString(RU.string.rebind_error)
                            ).setSingle(true).apply {
                                setDiologColor(this)
                                setOnClickBottomListener(DismissDialogListener(this)).show()
                            }
                        }
                    }
                }
            }

            "found_app_update" -> {
                // The update prompt offers later and start; the button handling is left to
                // ClearDataDialogListener.
                getDialog(
                    this@MainActivity,
                    ResourceUtils.getString(RU.string.app_newversion_title), ResourceUtils.getString(RU.string.app_newversion_message)
                )
                    .setNegtive(ResourceUtils.getString(RU.string.remind_later))
                    .setPositive(ResourceUtils.getString(RU.string.start))
                    .apply {
                        setDiologColor(this)
                        setOnClickBottomListener(ClearDataDialogListener(this))
                        show()
                    }
            }
            "UPDATE_ECG_MAIN_VIEW" -> {
                // The ECG view wants a three-item menu and re-inflates only when the size differs;
                // fragmentList is not changed.
                if (mBind.bnvMain.menu.size() != 3) {
                    inflateBottomMenu(R.menu.menu_main_zh_nomal)
                }
            }
            "contacts_device_support" -> {
                // Allows the tip and tries to show it at once; it still stays hidden if it was
                // already shown or the screen is in the background.
                SharedPrefUtils.putValue(true, "contact_allow_show_tip")
                showContactsTip()
            }
            "bluetooth_enabled_change" -> {
            }

            "dynamic_telephone_call" -> {

                // Unlike initView, this request does not depend on connection state and adds the
                // phone and Bluetooth permissions for the current API level.
                val permissionsList = PermissionConfig.basePermissions.toMutableList()
                // 根据系统版本添加activity权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    permissionsList.add(Manifest.permission.FOREGROUND_SERVICE)
                }
                permissionsList.add(Manifest.permission.ANSWER_PHONE_CALLS)
                // 根据系统版本添加activity权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
                    permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
                }
                checkPermission(permissionsList.toTypedArray())
            }

            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                Logger2.logD(
                    "固件信息返回，setUserProperty！！"
                )
                // The same event that onResume sends while connected, so analytics, weather and
                // Health Connect are refreshed after each firmware check.
                setAnalyticsUserProperties()
                syncWeather()
                syncHealthConnect()
                val type = UserManager.getInstance().getDeviceInfo().deviceType
                // Sport-push resources are handled only for DEVICE_OPLAYER, DEVICE_ZH and
                // DEVICE_CRP while connected.
                if (type == "DEVICE_OPLAYER" || type == "DEVICE_ZH" || type == "DEVICE_CRP") {
                    if (UserManager.getInstance().isConnected()) {
                        val onSportResourceLoaded = AppLambdas.sportResourceLoaded
                        val currentTimeMillis = System.currentTimeMillis()
                        // 15秒内不重复初始化运动推送资源
                        if (currentTimeMillis - SportPushCache.lastUpdateTime >= 15000L) {
                            Logger2.logD("SportResourceUtils -》初始化运动推送图片")
                            // The timestamp is in milliseconds and is set before any request, so
                            // repeat events within 15 seconds do nothing.
                            SportPushCache.lastUpdateTime = currentTimeMillis
                            val sportModeUrl = RemoteConfig.getString("getSportModeURL_url").ifEmpty { "" }
                            SportPushCache.pushUrl = sportModeUrl
                            Logger2.logTag("运动推送地址：$sportModeUrl", "SportResourceUtils")
                            val model = UserManager.getInstance().getDeviceInfo()
                            val shieldingTime = RemoteConfig.getString("sportMode_shielding_time")
                            // The blocking window in hours comes from remote config; an empty or
                            // non-positive value falls back to 24. Example: "12" gives 12 × 3600 =
                            // 43200 seconds.
                            val shieldingHours = if (shieldingTime.length > 0 && shieldingTime.toInt() > 0) shieldingTime.toInt() else 24
                            val lastShieldingTime = SharedPrefUtils.getLong("sport_mode_shielding_time", 0L)
                            val sportModelDevice = SharedPrefUtils.getString("sport_model_device", "")
                            val urlModel = DatabaseHolder.db.query(SportPushUrlModel::class, "TRUEPREDICATE").first().find()
                            // 超过屏蔽时间则重新请求运动资源
                            val isExpired: Boolean
                            // lastShieldingTime is in seconds, so the current time is divided by
                            // 1000 before the comparison; an expired window triggers a request
                            // with both flags false.
                            if (System.currentTimeMillis() / 1000 - lastShieldingTime > shieldingHours * 3600) {
                                SportPushCache.requestPushData(SportPushCache.pushUrl, false, false)
                                isExpired = true
                            } else {
                                isExpired = false
                            }
                            // Requests again when the cached base URL differs from the current one
                            // and the window has not expired; when there is no cached model, it
                            // requests only if the expired branch has not already done so.
                            if (urlModel != null && urlModel.baseUrl != SportPushCache.pushUrl && !isExpired) {
                                SportPushCache.requestPushData(SportPushCache.pushUrl, true, true)
                            } else if (urlModel == null) {
                                if (!isExpired) {
                                    SportPushCache.requestPushData(SportPushCache.pushUrl, true, true)
                                }
                            } else if (sportModelDevice.length > 0 && sportModelDevice != model.deviceType) {
                                SportPushCache.requestPushData(SportPushCache.pushUrl, true, true)
                            } else {
                                // Otherwise the cached URL model is loaded into SportPushCache
                                // field by field, each field taking the model value written beside
                                // it.
                                SportPushCache.pushUrl = urlModel.baseUrl
                                SportPushCache.pushContent = urlModel.osdUrl
                                SportPushCache.pushTitle = urlModel.iconUrl
                                SportPushCache.pushTarget = urlModel.binUrl
                                Logger2.logTag("使用本地运动资源数据", "SportResourceUtils")
                                val locale = Locale.getDefault()
                                var language = locale.language
                                // Chinese and Portuguese need the country as well. Example: locale
                                // zh_CN gives "zh-CN", while en_US gives just "en".
                                if (language == "zh" || language == "pt") {
                                    language = language + "-" + locale.country
                                }
                                val osdModel = DatabaseHolder.db.query(SportPushOSDModel::class, "lang == \$0", language).first().find()
                                val isOsdMissing: Boolean
                                if (osdModel != null && !osdModel.osdJson.isNullOrEmpty()) {
                                    // The OSD JSON is parsed into the sport map type, and the
                                    // loaded callback runs only when the JSON exists.
                                    SportPushCache.pushCache = Gson().fromJson(
                                        osdModel.osdJson,
                                        SportResourceUtilsGetSportResourceDataSportMapClosure().type
                                    )
                                    onSportResourceLoaded.invoke()
                                    isOsdMissing = false
                                } else {
                                    isOsdMissing = true
                                }
                                val imageModel = DatabaseHolder.db.query(SportPushImageUrlModel::class, "TRUEPREDICATE").first().find()
                                var isImageMissing = false
                                val needRequest: Boolean
                                // A bad image JSON is only logged. A request then follows when the
                                // image record is missing or empty or the OSD record is missing,
                                // and the two flags name which part is missing.
                                if (imageModel != null && !imageModel.imageUrlJson.isNullOrEmpty()) {
                                    try {
                                        SportPushCache.pushImageData = Gson().fromJson(imageModel.imageUrlJson, SportPushImageData::class.java)
                                    } catch (e: Exception) {
                                        Logger2.logE(e)
                                    }
                                    needRequest = isOsdMissing
                                } else {
                                    needRequest = true
                                    isImageMissing = true
                                }
                                if (needRequest) {
                                    SportPushCache.requestPushData(SportPushCache.pushUrl, isOsdMissing, isImageMissing)
                                }
                            }
                        }
                    }
                }
            }

            "evmero_data_synchronization_start" -> {
                Logger2.logD(
                    "veepoo数据同步开始"
                )
                // 30秒后执行超时回调
                EventSubject(3, 0).scheduleTimer(30000L, MainActivityListener(this, 0))
                // The loading text comes from the application resources and is shown on this
                // activity.
                syncHelper.show(
                    this@MainActivity,
                    OSportApplication.getContext().resources.getString(RU.string.srl_header_loading)
                )
            }

            "evmero_data_synchronization_end" -> {
                Logger2.logD("veepoo数据同步结束")
                // Ending a sync closes the loading dialog only if it is showing, so repeated end
                // events do nothing harmful.
                if (syncHelper.isShowing()) {
                    syncHelper.dismiss()
                }
                // 同步后重新获取布局
                val type = UserManager.getInstance().getDeviceInfo().deviceType
                Logger2.logD("输出type" + type + "++" + fragmentList)
                // Fewer than five pages means the Evmero layout (home, sport, health, dial,
                // settings) is not in place yet. Once it is, later sync-end events do not rebuild
                // it.
                if (fragmentList.size < 5) {
                    // The rebuild happens only while connected: home, sport, health and dial
                    // pages, then settings.
                    if (UserManager.getInstance().isConnected()) {
                        Logger2.logD(
                            "输出type=" + type + "++" + fragmentList
                        )
                        if (fragmentList.isNotEmpty()) {
                            fragmentList.clear()
                        }

                        val homePageLayout = SharedPrefUtils.getInt("TODAY_TYPE", 3)
                        when (homePageLayout) {
                            0->{
                                fragmentList.add(todayFragment)
                            }
                            1->{
                                fragmentList.add(todayCircleFragment)
                            }
                            2->{
                                fragmentList.add(todayFragment)
                            }
                            3->{
                                fragmentList.add(todaySpecificFragment)
                            }
                            4->{
                                fragmentList.add(icTodayFragment)
                            }
                            5->{
                                fragmentList.add(ralmeMexFragment)
                            }
                        }

                        fragmentList.add(sportFragment)
                        fragmentList.add(healthFragment)
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(R.menu.menu_main_evmero)

                        fragmentList.add(settingsFragment)
                        // A new adapter is attached here, so the pager reloads all five pages; the
                        // viewPagerAdapter field keeps the older instance.
                        mBind.vpMain.adapter = ViewPagerAdapter(supportFragmentManager)
                        mBind.vpMain.offscreenPageLimit = fragmentList.size
                    }
                }
            }
            "sport_date_null" -> {
                if (mBind.bnvMain != null) {
                    val navView: BottomNavigationView =
                        mBind.bnvMain
                    // The switch happens only when the current menu has the history tab, so menus
                    // without it keep their selection.
                    val tabSportFragment = navView.menu.findItem(R.id.tab_history)
                    if (tabSportFragment != null) {
                        // findFragmentIndex falls back to 0 (the home page) when no sport page is
                        // present.
                        mBind.vpMain?.setCurrentItem(
                            findFragmentIndex(
                                sportFragment::class.java.simpleName
                            ), false
                        )
                        mBind.bnvMain.selectedItemId = R.id.tab_history
                    }
                }
            }
            "my_devices_date_null" -> {
                if (mBind.bnvMain != null) {
                    val navView: BottomNavigationView =
                        mBind.bnvMain
                    // Returns to the home page for the current layout; every case resolves to
                    // index 0 because the home page is always first in the list.
                    val tabSportFragment = navView.menu.findItem(R.id.tab_today)
                    if (tabSportFragment != null) {
                        val homePageLayout = SharedPrefUtils.getInt("TODAY_TYPE", 3)

                        when (homePageLayout) {
                            0 -> {
                                mBind.vpMain.setCurrentItem(
                                    findFragmentIndex(
                                        todayFragment::class.java.simpleName
                                    ), false
                                )
                            }
                            1 -> {
                                mBind.vpMain.setCurrentItem(
                                    findFragmentIndex(
                                        todayCircleFragment::class.java.simpleName
                                    ), false
                                )
                            }
                            2 -> {
                                mBind.vpMain.setCurrentItem(
                                    findFragmentIndex(
                                        todayFragment::class.java.simpleName
                                    ), false
                                )
                            }
                            3 -> {
                                mBind.vpMain.setCurrentItem(
                                    findFragmentIndex(
                                        todaySpecificFragment::class.java.simpleName
                                    ), false
                                )
                            }
                            4 -> {
                                mBind.vpMain.setCurrentItem(
                                    findFragmentIndex(
                                        icTodayFragment::class.java.simpleName
                                    ), false
                                )
                            }
                            5 -> {
                                mBind.vpMain.setCurrentItem(
                                    findFragmentIndex(
                                        ralmeMexFragment::class.java.simpleName
                                    ), false
                                )
                            }

                        }
                        mBind.bnvMain.selectedItemId = R.id.tab_today
                    }
                }
            }
            "update_agps_state" -> {
                Logger2.logD("agps升级")
            }

            "AGPS_SEND_PROGRESS" -> {
                var progressLevel = data as Int
                Logger2.logD("AGPS推送进度  1 $progressLevel")
                // Negative progress values are shown as they arrive, without the adjustment.
                if (progressLevel >= 0) {
                    progressLevel -= 100
                }

                val agpsUpdateStr = "$progressLevel %"
                val dialog = agpsUpdateDialog
                if (dialog != null) {
                    if (dialog.horizontalProgress.visibility == View.GONE) {
                        dialog.horizontalProgress.visibility = View.VISIBLE
                    }
                    // Progress and text are updated and the dialog is shown on every event; show()
                    // on a dialog that is already visible keeps it on screen.
                    dialog.horizontalProgress.progress = progressLevel
                    dialog.horizontalProgress.secondaryProgress = 0
                    dialog.showText.text = agpsUpdateStr
                    (dialog.dialog as Dialog).show()
                }
                // 20秒内无新进度则执行超时回调
                timer?.cancelTimers()
                timer?.scheduleTimer(20000L, MainActivityListener(this, 1))
            }

            "update_agps_end" -> {
                Logger2.logD("agps升级完成")
                // The timeout timer is not cancelled here; dismissAgpsDialog just does nothing if
                // the timeout already closed the dialog.
                dismissAgpsDialog()
            }
            // 检测传过来的是否需要评分
            "UPDATE_TYPE_SPORT" -> {
                Logger2.logD("输出UPDATE_TYPE_SPORT")
                // Asks for the rating check with 2; the rating logic lives in scoreDialogShow.
                scoreDialogShow(2)
            }

            "UPDATE_TYPE_BATTERY" -> {
                // 获取低电量状态
                val level = data as Int
                var isNeedShowDialog = false
                // A level of zero or below is treated as no reading and ends the handler before
                // the latch moves or a dialog is shown.
                if (level <= 0) {
                    return
                }
                if (batteryAlertLevel != 0 && 10 >= level && level > 5) {
                    if (batteryAlertLevel > level) {
                        batteryAlertLevel = 5
                        isNeedShowDialog = true
                        batteryAlertThreshold = 10
                    }
                } else if (batteryAlertLevel != 0 && level <= 5) {
                    if (batteryAlertLevel > level) {
                        batteryAlertLevel = 1
                        isNeedShowDialog = true
                        batteryAlertThreshold = 5
                    }
                }

                // Any level above 10 resets the latch to 11, which also blocks a dialog for this
                // same event.
                if(level > 10){
                    batteryAlertLevel = 11
                }

                Logger2.logD("UPDATE_TYPE_BATTERY=" + batteryAlertLevel + " ++ " + isNeedShowDialog + "++ " + level +" ++ "+batteryAlertThreshold)

                if (batteryAlertLevel < 11 && isNeedShowDialog) {
                    var drawRes = R.mipmap.low_power_alert
                    // 如果支持寻铃，切换动画为展示寻铃手表
                    if (SharedPrefUtils.getBoolean("device_ring",false)) {
                        drawRes = R.mipmap.low_power_alert_ring
                    }

                    // The empty title leaves room for the image, and %s in the description is
                    // replaced by the current threshold, 10 or 5.
                    getDialog(
                        this@MainActivity, "",
                        getString(RU.string.low_power_desc).replace("%s",batteryAlertThreshold.toString())
                    ).setSingle(true)
                        .setImageResId(drawRes)
                        .setMessageDescription(getString(RU.string.low_power_tip))
                        .apply {
                            setPositiveBackground(R.drawable.bg_bt_privacy_quit)
                            setDiologColor(this)
                            setOnClickBottomListener(DismissOnlyDialogListener(this)).show()
                        }
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val now = System.currentTimeMillis()
                // Example: a press at t=0 shows the toast; another at t=1500 ms goes to the
                // launcher; one at t=2500 ms shows the toast again and resets the timer.
                if (now - lastBackPressTime > 2000) {
                    showToast(RU.string.quit_app)
                    lastBackPressTime = now
                } else {
                    // Sends a HOME intent instead of finishing, so the activity stays alive in the
                    // background.
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory(Intent.CATEGORY_HOME)
                    startActivity(intent)
                }
                // 如果返回true，则表示不会继续传递事件，执行拦截
                return true
            }
        }
        // 如果返回false，则表示继续传递事件
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Cleared only in onRestart, so a pause followed by onResume without onStop keeps it true;
     * initInfo checks it before showing the notification prompt.
     */
    var isPaused = false


    override fun onPause() {
        super.onPause()
        isPaused = true
        // Detaching here stops sync progress from reaching the screen while it is paused.
        SyncProgressDispatcher.instance.listener = null
        locationUpdatesListener?.let {
            (OSportApplication.getContext().getSystemService("location") as LocationManager).removeUpdates(it)
        }
        locationUpdatesListener = null
    }

    override fun onRestart() {
        super.onRestart()
        isPaused = false
    }

    override fun onResume() {
        super.onResume()
        val dialog = MySmartDevicesActivity().progressDialog
        if (dialog?.isShowing == true) {
            MySmartDevicesActivity().progressDialog?.dismiss()
        }
        setAnalyticsUserProperties()

        // Attached on every resume, matching the detach in onPause.
        SyncProgressDispatcher.instance.listener = synchProgressListener

        // ---------------------------获取定位--------------------------------
        locationManager = getSystemService("location") as LocationManager
        val providers = locationManager!!.getProviders(true)
        // Only the network provider is selected here; when it is not enabled, the previous value
        // or an empty string remains.
        if (providers.contains("network")) {
            locationProvider = "network"
        }
        if (locationProvider.length == 0) {
            Logger2.logE("gps locationProvider==null")
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            val lastKnownLocation = locationManager?.getLastKnownLocation(locationProvider)
            if (lastKnownLocation != null) {
                Logger2.logD("监视地理位置变化  $lastKnownLocation")
                val latitude = lastKnownLocation.latitude
                val longitude = lastKnownLocation.longitude
                val model = UserDataRepository.getInstance().userInfo
                // The last known coordinates are saved for the user in the lifecycle scope, off
                // the main resume path.
                lifecycleScope.launch { SaveUserLocationCoroutine(model, latitude, longitude).execute() }
            }
            // A new listener is made each resume; onPause removes it, so only one registration is
            // active at a time.
            val locationListener = MainActivityGetLocationClosure2()
            locationUpdatesListener = locationListener
            val appLocationManager =
                OSportApplication.getContext().getSystemService("location") as LocationManager
            val allProviders = appLocationManager.allProviders
            if (allProviders.contains("network")) {
                // Updates come at most every 60 seconds and after 100 metres of movement, from
                // whichever of the network and gps providers exist, whether enabled or not.
                appLocationManager.requestLocationUpdates("network", 60000L, 100.0f, locationListener)
            }
            if (allProviders.contains("gps")) {
                appLocationManager.requestLocationUpdates("gps", 60000L, 100.0f, locationListener)
            }
        }

        val deviceInfo = UserManager.getInstance().getDeviceInfo()
        // The DFU check runs only when Bluetooth is on and a device is bound.
        if (isBTEnabled() && deviceInfo.isBind) {
            val kctDeviceDFU = SharedPrefUtils.getBoolean("kct_device_dfu_state", false)
            val kctDeviceDFUAddress = SharedPrefUtils.getString("kct_device_dfu_address", "")
            val currDFUAddress = deviceInfo.dfuMac
            Logger2.logD("getFirmwareUpdate: isDFU ${deviceInfo.isDFU}")
            Logger2.logD("getFirmwareUpdate: kctDeviceDFU $kctDeviceDFU")
            Logger2.logD("getFirmwareUpdate: kctDeviceDFUAddress $kctDeviceDFUAddress")
            Logger2.logD("getFirmwareUpdate: currDFUAddress $currDFUAddress")
            // The normal case (no DFU pending) or a DFU address that differs from the current one
            // leads to a firmware check or reconnect; otherwise a matching DFU is pending and the
            // retry reminder is shown.
            if ((!deviceInfo.isDFU && !kctDeviceDFU)
                || kctDeviceDFUAddress != currDFUAddress
            ) {
                if (UserManager.getInstance().isConnected()) {
                    EventSender.send("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
                } else {
                    // No reconnect is started while the application is already reconnecting.
                    if (!OSportApplication.isReconnecting) {
                        Logger2.logD("MainActivity 蓝牙连接状态检测！！！")
                        UserManager.getInstance().reconnect(false)
                    }
                }
            } else {
                if (!dfuReminderShown) {
                    dfuReminderShown = true
                    val s1 = OSportApplication.getContext().resources
                        .getString(RU.string.dfu_tryagain_reminder)
                    val start = OSportApplication.getContext().resources.getString(RU.string.start)
                    val message = s1.replace("%s", start)
                    // The holder lets the listener reach the dialog that is built in the next
                    // step.
                    val dialogRef = AtomicReference<CommonDialog?>()
                    val firmwareDialog = getDialog(
                        this@MainActivity,
                        getString(RU.string.settings_firmware),
                        message
                    ).setPositiveText(start)
                    dialogRef.set(firmwareDialog)
                    setDiologColor(firmwareDialog)
                    dialogRef.get()!!.setOnClickBottomListener(DfuRetryDialogListener(this@MainActivity, dialogRef))
                    dialogRef.get()!!.show()
                }
            }
        }

        // Holds the date on which the update check last chose not to prompt again; an empty value
        // means the check runs.
        val version = SharedPrefUtils.getString("check_app_version_date", "")
        //今日不再提示
        if (version != DateUtils.formatDate("yyyy-MM-dd", Date())) {
            EventSender.send("check_app_update", EventBus.getDefault())
        }

        showContactsTip()

        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // Unavailable Play services are only logged for four status codes; other non-success codes
        // pass silently.
        if (status != ConnectionResult.SUCCESS) {
            if (status == ConnectionResult.SERVICE_MISSING || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || status == ConnectionResult.SERVICE_DISABLED || status == ConnectionResult.SERVICE_INVALID) {
                Logger2.logE("Google Service 不可用")
            }
        } else {
            // When Play services are available, the Health Connect manager is fetched and its
            // result is not used here.
            OSportApplication.getGoogleFitModule().getHealthConnectManager()
        }

        syncHealthConnect()

        try {
            // Weather sync needs a known device firmware version; errors are printed so the rest
            // of onResume still runs.
            if (UserManager.getInstance().getDeviceInfo().version != "")
                syncWeather()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sent on every resume with no condition.
        EventSender.send("authorize_complete", EventBus.getDefault())

        Logger2.logE("Utils.isNotificationListenerEnabled：" + AppUtils.isNotificationListenerEnabled(this))
        // Restarts the notification service on resume when contacts are supported, listener access
        // is on and the service is not running.
        if (SharedPrefUtils.getBoolean("device_support_contact", false) && AppUtils.isNotificationListenerEnabled(this)) {
            Logger2.logE("onResume()  MediaControllerService")
            if (!AppUtils.isNotificationServiceRunning(this)) {
                startForegroundService(Intent(this, NotificationReceiverService::class.java))
            }
        }
        Logger2.logE("onResume()")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The leave time is stored in seconds, the same unit used by the weather timestamp.
        val currentTimeMillis = (System.currentTimeMillis() / 1000)
        SharedPrefUtils.putValue(currentTimeMillis, "LEAVE_APP_INTERVAL")
        // Cancels this activity's MainScope, stopping every coroutine started with the bare launch
        // calls above.
        cancel()

        // Unregistering stops EventBus from delivering to this destroyed instance.
        unregisterEventBus(this)

        weatherManager = null
        if (syncHelper.isShowing()) {
            syncHelper.dismiss()
        }
        // Both dialogs are closed so they do not outlive the destroyed activity's window.
        dismissAgpsDialog()
    }

    override fun onStart() {
        super.onStart()
        // Foreground means started, not necessarily resumed, so a visible but paused screen still
        // counts.
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_IGNORE_BATTERY_CODE -> {
                // The battery exemption result is only logged; the flow continues the same either
                // way.
                if (resultCode == Activity.RESULT_OK) {
                    Logger2.logD("开启省电模式成功")
                } else {
                    Logger2.logD("请用户开启忽略电池优化~")
                }
                // On first launch the stability dialog follows the battery screen whatever the
                // user chose.
                if (isFirstLaunch) {
                    val s1 =
                        OSportApplication.getContext().resources
                            .getString(RU.string.settings_stability)
                    val s2 =
                        OSportApplication.getContext().resources
                            .getString(RU.string.stability_settings_message)
                    getDialog(
                        this@MainActivity,
                        s1,
                        s2
                    ).apply {
                        setDiologColor(this)
                        setOnClickBottomListener(WebViewDialogListener(this, this@MainActivity))
                        show()
                    }
                }
            }
            REQUEST_ENABLE_NOTIFI ->{
                // After the notification-access screen returns, the service starts only if access
                // is now on and the service is not running.
                if (SharedPrefUtils.getBoolean("device_support_contact", false)) {

                    if (AppUtils.isNotificationListenerEnabled(this)) {
                        Logger2.logD("已经开启系统通知权限")
                        Logger2.logD("启动服务MediaControllerService")
                        if (!AppUtils.isNotificationServiceRunning(this)) {
                            startForegroundService(Intent(this, NotificationReceiverService::class.java))
                        }
                    } else {
                        Logger2.logE("开启系统通知权限失败")
                    }
                }
            }
        }

    }

    /**
     * The pages live in fragmentList, so this adapter holds no list of its own and always reflects
     * the current contents.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(manager) {

        override fun getItem(position: Int): Fragment {
            // Throws IndexOutOfBoundsException if the pager asks for a position beyond the list,
            // so every list change must be followed by a notify.
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItemId(position: Int): Long {
            // Using the fragment's hash as item id tags each page by fragment instance rather than
            // position, so a page that moves keeps its tag.
            return fragmentList[position].hashCode().toLong()
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged check every page again, which lets
            // inserted, removed or swapped fragments show up.
            return POSITION_NONE
        }

    }
}
