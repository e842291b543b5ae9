/*
 * Shows a themed suggestion screen and assembles the diagnostic JSON that goes with a suggestion.
 * initView colors the toolbar, text and background from the current theme, and wires the submit
 * button to a DialActionClickListener. buildFeedbackJson re-reads Bluetooth state, runtime
 * permissions, and notification and battery-optimization status into the boolean fields. It forces
 * several that do not apply to the running Android version to true, then passes each still-false
 * one to DeviceFeatures.putPermission. It packs app, phone, watch and config values together with
 * that map into a FeedBackModel and writes it as indented JSON, falling back to Gson if building
 * fails. The flag fields are shared state, overwritten on every call.
 */
package com.dradanor.orunningplus.function.help.suggestion

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import com.dradanor.orunningplus.utils.AppUtils
import com.google.gson.Gson
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FeedBackModel
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import app.config.RemoteConfig
import app.constants.AppConstants
import app.callback.DeviceFeatures
import app.resources.StringResources
import search.CitySearchClient
import app.dispatch.StringBuilderHelper
import events.EventBusHolder
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import java.util.ArrayList

public class GiveSuggestionActivity : BaseActivity<ActivityGiveSuggestionBinding>() {
    /**
     * Permission and status snapshot: every flag starts false and is reassigned only inside
     * buildFeedbackJson, where a flag that is still false at the end gets passed to putPermission.
     */
    private var bluetoothEnabled = false
    private var bluetoothScanPermitted = false
    private var coarseLocationPermitted = false
    private var fineLocationPermitted = false
    private var foregroundServicePermitted = false
    private var answerCallsPermitted = false
    private var cameraPermitted = false
    private var readStoragePermitted = false
    private var writeStoragePermitted = false
    private var readCallLogPermitted = false
    private var readPhoneStatePermitted = false
    private var receiveSmsPermitted = false
    private var accessNetworkPermitted = false
    private var readContactsPermitted = false
    private var readSmsPermitted = false
    private var notificationEnabled = false
    private var batteryOptimizationIgnored = false
    private var readMediaImagesPermitted = false
    private var postNotificationsPermitted = false

    companion object {
        const val ZERO = 0
    }

    /**
     * Fetched once when the activity object is created, so any later change to the device info
     * does not reach this field.
     */
    private val deviceInfo: DeviceInfoModel = Logger2.getUserDataRepository().getDeviceInfo()
    /**
     * Sent as FIID; it stays empty unless it is assigned from outside before the report is built.
     */
    public var contact = ""
    /**
     * One-element array holding the support email address from AppConstants.
     */
    public val paths: Array<String> = arrayOf(AppConstants.supportEmail)
    private val images: ArrayList<String> = arrayListOf()
    /**
     * Read once at construction from the IS_NIGHT preference; in night mode initView leaves the
     * content panel's background untouched.
     */
    public val isNightMode: Boolean = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    /**
     * Watch name normalized for the SmartwatchModel field: null becomes empty, then the text is
     * uppercased and all whitespace is removed, so "My Watch 2" becomes "MYWATCH2".
     */
    private val deviceModelCode =
        Logger2.getUserDataRepository().getDeviceInfo().bleName.orEmpty().uppercase().replace("\\s".toRegex(), "")
    /**
     * Empty until the first buildFeedbackJson call fills it from the trimmed bleName; later calls
     * keep that value because of the empty check.
     */
    private var deviceName = String()

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_give_suggestion
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.give_suggestion), true)
        EventBusHolder.getInstance().toObservable().subscribe { }
        // All theming is skipped when the theme has no global text color, which leaves the
        // layout's own colors in place.
        if (getThemeColor()?.globalTextColor != null) {
            val lightTheme =
                (Logger2.getAppCustomConfig().isCustomThemeColor())
            // Toolbar colors are left alone only for the white theme with custom theme colors
            // switched on; otherwise an empty or null nav color falls back to white, for the title
            // text and for the bar alike.
            if (!(getThemeColor()?.themeName == "white" && lightTheme)) {
                mBind.includeToolbar.title.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.includeToolbar.container.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    )
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.navBackColor)
                )
            }

            mBind.tvContent.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHint.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // Exactly two background entries give a left-to-right gradient; a null list or any
            // other size uses a solid color from the first entry, and getOrNull passes null when
            // the list is empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                mBind.clRoot.background = gradientDrawable
            } else {
                mBind.clRoot.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }
            if (!isNightMode) {
                mBind.llContent.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        (getThemeColor()?.homeCellBackColor)
                    )
                )
            }
        }

        // Submit asks first, then mails the suggestion with the report (SuggestionDialogListener),
        // whose JSON is rebuilt on every tap, so the permission snapshot is that of the moment.
        mBind.btnSubmit.setOnClickListener(DialActionClickListener(this, 5))
    }

    /**
     * Rebuilds the report from scratch on each call: it refreshes the flags, collects the denied
     * ones, fills a FeedBackModel and serializes it. The real checks run before the version-based
     * overrides further down, so those overrides win over the check results.
     */
    fun buildFeedbackJson(): String {
        bluetoothEnabled = isBTEnabled()
        // BLUETOOTH_SCAN exists only from Android 12 (API 31); on older releases this flag is left
        // to the override further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 蓝牙扫描
            bluetoothScanPermitted = ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED
        }

        // 位置信息
        coarseLocationPermitted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
        fineLocationPermitted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED

        // 后台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // FOREGROUND_SERVICE was added in API 28; below that the check is skipped and the flag
            // keeps its earlier value, which is false on the first call.
            foregroundServicePermitted = ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE") == PackageManager.PERMISSION_GRANTED
        }

        // 电话权限
        answerCallsPermitted = ContextCompat.checkSelfPermission(this, "android.permission.ANSWER_PHONE_CALLS") == PackageManager.PERMISSION_GRANTED

        // 相机权限
        cameraPermitted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED

        // 文件读取权限
        readStoragePermitted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED

        // 文件写入权限
        writeStoragePermitted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED

        // 日志权限
        readCallLogPermitted = ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED

        // 读取电话状态权限
        readPhoneStatePermitted = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED

        // 短信权限
        receiveSmsPermitted = ContextCompat.checkSelfPermission(this, "android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED

        // 访问网络状态权限
        accessNetworkPermitted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED

        // 读取联系人权限
        readContactsPermitted = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED

        // 读取短信权限
        readSmsPermitted = ContextCompat.checkSelfPermission(this, "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED

        // Android 13 及以上版本独有的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 图片和视频的读取权限 Android 13（API 33）及更高版本中授予
            readMediaImagesPermitted = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
            // Android 13 及以上版本独有的权限
            postNotificationsPermitted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        }

        //获取通知权限
        notificationEnabled = isNotificationEnabled()
        //忽略电池优化权限
        batteryOptimizationIgnored = isIgnoringBatteryOptimizations()



        // On Android 13 and later the two storage flags are reported as granted whatever their
        // check returned; below 13 the two Android 13-only permissions are marked granted so they
        // never show as missing.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
            readStoragePermitted=true
            writeStoragePermitted=true
        }else{
            readMediaImagesPermitted=true
            postNotificationsPermitted=true
        }

        // Below API 31 there is no BLUETOOTH_SCAN permission, so it is marked granted and never
        // reaches the report.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.S) {
            bluetoothScanPermitted =true
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            foregroundServicePermitted.compareTo(true)
                     }

        if (deviceName == "") {
            deviceName = deviceInfo.bleName.toString().trim()
        }

        // Keyed by permission name. Each guard below calls putPermission only when its flag is
        // false, so granted items are never passed; for example, with every flag true except the
        // camera, putPermission is called once, with key CAMERA.
        val permissionHashMap = HashMap<String, String>()
        // The BLUETOOTH entry reflects whether the adapter is switched on, as read by isBTEnabled,
        // rather than a permission check.
        if(!bluetoothEnabled){
            //蓝牙权限
            DeviceFeatures.putPermission(bluetoothEnabled, "  permission to access Bluetooth hardware on the device.", permissionHashMap, "BLUETOOTH")
        }

        if(!bluetoothScanPermitted){
            //蓝牙权限
            DeviceFeatures.putPermission(bluetoothScanPermitted, "  Permission to scan Bluetooth devices.", permissionHashMap, "BLUETOOTH_SCAN")
        }

        if (!coarseLocationPermitted) {
            //位置信息权限
            DeviceFeatures.putPermission(if (coarseLocationPermitted) coarseLocationPermitted else coarseLocationPermitted,
                " Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi.", permissionHashMap, "ACCESS_COARSE_LOCATION")
        }

        if (!fineLocationPermitted) {
            //位置信息权限
            DeviceFeatures.putPermission( if (fineLocationPermitted) fineLocationPermitted else fineLocationPermitted,
                "  Access precise location information, such as obtaining the accurate location of the device using GPS.", permissionHashMap, "ACCESS_FINE_LOCATION")
        }

        if (!foregroundServicePermitted) {
            //后台服务权限
            DeviceFeatures.putPermission( if (foregroundServicePermitted) foregroundServicePermitted else foregroundServicePermitted,
                "  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system.", permissionHashMap, "FOREGROUND_SERVICE")
        }

        if (!answerCallsPermitted) {
            //电话权限
            DeviceFeatures.putPermission(answerCallsPermitted, "  Allows the application to automatically answer phone calls.", permissionHashMap, "ANSWER_PHONE_CALLS")
        }

        if (!cameraPermitted) {
            //相机权限
            DeviceFeatures.putPermission(cameraPermitted, "  Access the device's camera for taking photos or recording videos.", permissionHashMap, "CAMERA")
        }

        if (!readStoragePermitted) {
            //文件权限
            DeviceFeatures.putPermission(readStoragePermitted, "  Read files from external storage (such as SD card).", permissionHashMap, "READ_EXTERNAL_STORAGE")
        }
        if (!writeStoragePermitted) {
            //文件权限
            DeviceFeatures.putPermission(writeStoragePermitted, "  Write files to external storage (such as SD card).", permissionHashMap, "WRITE_EXTERNAL_STORAGE")
        }

        if (!readCallLogPermitted) {
            //日志权限
            DeviceFeatures.putPermission(readCallLogPermitted, "  Read call logs.", permissionHashMap, "READ_CALL_LOG")
        }

        if (!readPhoneStatePermitted) {
            //读取电话状态权限
            DeviceFeatures.putPermission(readPhoneStatePermitted, "  Read phone state information, such as the unique ID of the device, network status, and phone number.", permissionHashMap, "READ_PHONE_STATE")
        }

        if (!receiveSmsPermitted) {
            //短信权限
            DeviceFeatures.putPermission(receiveSmsPermitted, "  Receive SMS messages.", permissionHashMap, "RECEIVE_SMS")
        }

        if (!accessNetworkPermitted) {
            //访问网络状态权限
            DeviceFeatures.putPermission(accessNetworkPermitted, " Access network state information, such as checking network connectivity status and type.", permissionHashMap, "ACCESS_NETWORK_STATE")
        }

        if (!readContactsPermitted) {
            //读取联系人权限
            DeviceFeatures.putPermission(readContactsPermitted, "  Read contact information.", permissionHashMap, "READ_CONTACTS")
        }

        if (!readSmsPermitted) {
            //读取短信权限
            DeviceFeatures.putPermission(readSmsPermitted, "  Read SMS messages.", permissionHashMap, "READ_SMS")
        }
//通知相关的权限
        if (!notificationEnabled) {
            //Notification Policy Access
            DeviceFeatures.putPermission(notificationEnabled, "  Access and manage notification policies to control notification behavior on devices", permissionHashMap, "ACCESS_NOTIFICATION_POLICY")
        }

        // Derived from isIgnoringBatteryOptimizations rather than from a permission check, but
        // reported under the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS key.
        if (!batteryOptimizationIgnored) {
            //忽略电池优化权限
            DeviceFeatures.putPermission(batteryOptimizationIgnored, "  Ignore battery optimization to ensure that your application can run continuously in the background", permissionHashMap, "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        }

        // Below Android 13 this flag and the next one were forced true earlier, so these two keys
        // can appear only on Android 13 and later.
        if (!readMediaImagesPermitted) {
            //图片和视频的读取权限 Android 13（API 33）及更高版本中授予
            DeviceFeatures.putPermission(readMediaImagesPermitted, "  Permission to access media image (picture) files on your device.", permissionHashMap, "READ_MEDIA_IMAGES")
        }

        if (!postNotificationsPermitted) {
            //Android 13 及以上版本独有的权限
            DeviceFeatures.putPermission(postNotificationsPermitted, "  Notification runtime permission", permissionHashMap, "POST_NOTIFICATIONS")
        }

        // Logs the collected map before it is placed in the model.
        Logger2.log("输出permissionHashMap==￥$permissionHashMap")


        // Combines identity, app, phone, watch and config values. APP joins the label, version
        // name and version code, as in "App,1.2.0,Build:45". Language holds only the locale's
        // language code, such as "en". SV takes the last four characters of the version text plus
        // ":OK", so "v1.0.2024" gives "2024:OK". OW joins two stored preference strings with
        // colons and ends in ":OK". SmartwatchBrand uses the trimmed deviceName and
        // SmartwatchModel uses the normalized deviceModelCode.
        val model = FeedBackModel(
            UUID = OSportApplication.instance.androidId,
            FIID = contact,
            BD_ADDR = b.h(),
            APP = AppUtils.getAppLabel(this).plus(",")
                .plus(AppUtils.getVersionName(this).plus(",")).plus("Build:")
                .plus(AppUtils.getVersionCode(this)),
            PhoneModel = StringBuilderHelper.combine(Build.BRAND, Build.MODEL),
            PhoneOSVersion = StringBuilderHelper.append("Android", Build.VERSION.RELEASE),
            Language = "" + Locale.getDefault().language,
            SmartwatchBrand = deviceName,
            SmartwatchModel = deviceModelCode,
            AdapterID =  RealmUpdateManager.getInstance().getManagerKey().toString(),
            // last four characters of the version text
            SV = RemoteConfig.getSvText().let { it.substring(it.length - 4, it.length) } + ":OK",
            FB = StringBuilderHelper.concat(RemoteConfig.getFbHead(),":",RemoteConfig.getFbTail()),
            OW =SharedPrefUtils.getString("android_id_last_digits","0000") +":"+SharedPrefUtils.getString("weather_api_key","0000") +":" + "OK",
            ProtoID = CitySearchClient.getProtoId(Logger2.getUserDataRepository().getDeviceInfo()),
            Permission = permissionHashMap // 将 permissionHashMap 直接赋值给 permission 字段
        )

        //用Gson
        val gson = Gson()
        // Fields are copied by hand, so the keys are written with exactly these names and the
        // output is indented by four spaces. Any exception falls back to Gson's compact
        // serialization of the whole model.
        val json = try {
            JSONObject().apply {
                put("UUID", model.UUID)
                put("FIID", model.FIID)
                put("BD_ADDR", model.BD_ADDR)
                put("APP", model.APP)
                put("PhoneModel", model.PhoneModel)
                put("PhoneOSVersion", model.PhoneOSVersion)
                put("Language", model.Language)
                put("SmartwatchBrand", model.SmartwatchBrand)
                put("SmartwatchModel", model.SmartwatchModel)
                put("AdapterID", model.AdapterID)
                put("SV", model.SV)
                put("FB", model.FB)
                put("OW", model.OW)
                put("ProtoID", model.ProtoID)
                // The permission entries are nested as their own object under the Permission key
                // rather than as top-level fields.
                val permissionJson = JSONObject()
                // 将 permission 的键值对依次添加到 permissionJson 中
                for ((key, value) in model.permission) {
                    permissionJson.put(key, value)
                }
                put("Permission",    permissionJson)
            }.toString(4)
        } catch (ex: Exception) {
            Logger2.log("输出toJsonException==$ex")
            // The exception is logged first, so a fallback report can be told apart in the log.
            gson.toJson(model)
        }
        return json
    }

    private var shouldRefresh = true

}
