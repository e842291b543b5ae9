/*
 * Shows a problem-report screen: on open, a reminder dialog that can lead to FaqActivity, then a
 * text box, an optional gallery pick of up to nine images, and theme colours applied to the
 * toolbar and panels. Commit and the picture button hand off to FeedBackClickListener with indexes
 * 0 and 1. openPictureSelector, showStoragePermissionDialog and sendFeedBack are public and are
 * not called within this class. sendFeedBack checks runtime permissions, Bluetooth, notifications
 * and battery optimisation into the boolean fields and keeps only the missing ones. It packs them
 * with app, phone, watch and config data into a JSON string.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.d
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dradanor.orunningplus.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FeedBackModel
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding
import com.dradanor.orunningplus.manager.DataManager
import app.db.DatabaseHolder
import com.dradanor.orunningplus.manager.UserManager
import app.task.UserInfoProvider
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ImageLoaderEngine
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.config.RemoteConfig
import app.constants.AppConstants
import events.EventBusHolder
import feedback.FeedBackClickListener
import org.json.JSONObject
import protocol.ProtocolUtils
import com.dradanor.orunningplus.R as RU
import java.util.Locale

/**
 * The permission flags below start false, and only sendFeedBack writes them. They keep their
 * values between calls, so a flag that sendFeedBack neither checks nor forces on this API level
 * stays false.
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {

    /**
     * On API levels below 28, foregroundServiceGranted is never assigned, so FOREGROUND_SERVICE is
     * always listed as missing there.
     */
    private var postNotificationsGranted: Boolean = false

    private var bluetoothEnabled = false

    private var bluetoothScanGranted: Boolean = false

    private var coarseLocationGranted: Boolean = false

    private var fineLocationGranted: Boolean = false

    private var foregroundServiceGranted: Boolean = false

    private var answerPhoneCallsGranted: Boolean = false

    private var cameraGranted: Boolean = false

    private var readExternalStorageGranted: Boolean = false

    private var writeExternalStorageGranted: Boolean = false

    private var readCallLogGranted: Boolean = false

    private var readPhoneStateGranted: Boolean = false

    private var receiveSmsGranted: Boolean = false

    private var accessNetworkStateGranted: Boolean = false

    private var readContactsGranted: Boolean = false

    private var readSmsGranted: Boolean = false

    private var notificationPolicyGranted: Boolean = false

    private var ignoringBatteryOptimizations: Boolean = false

    private var readMediaImagesGranted:Boolean =false


    /**
     * Null until the first successful pick in onActivityResult, which builds a new adapter each
     * time.
     */
    var selectImgAdapter: SelectImgAdapter? = null
    /**
     * Replaced rather than appended on each successful pick, so a second pick discards the first
     * selection.
     */
    var selectList: ArrayList<LocalMedia?> = ArrayList()

    private var feedbackText = ""
    /**
     * Read once when the activity is constructed, and initData shows its bleName. ProtoID in
     * sendFeedBack asks UserManager again at send time instead.
     */
    private val mBleDeviceInfo: DeviceInfoModel = UserManager.instance.getDeviceInfo()

    init {
        // Result is not kept; only the call itself is needed here.
        AppCustomConfig.getInstance()
    }

    /**
     * Read once at construction. When it is true, initView leaves the three item panels with their
     * layout backgrounds.
     */
    private val isNightMode = SharedPrefUtils.getBoolean("IS_NIGHT", false)

    /**
     * Holds AppConstants.feedbackEmail unless initView finds the report flag in the intent, which
     * swaps in AppConstants.supportEmail.
     */
    @JvmField var permissionToRequest = arrayOf(AppConstants.feedbackEmail)
    private var isFirstClickSendFeedBack: Boolean =
        true
    /**
     * Bluetooth name upper-cased with every whitespace character removed, e.g. "My Watch 2"
     * becomes "MYWATCH2". A null name gives an empty string.
     */
    @JvmField val normalizedDeviceCode =
        (UserManager.instance.getDeviceInfo().bleName ?: "").uppercase(Locale.ROOT).replace(Regex("\\s"), "")

    /**
     * Filled by the event-bus observer set up in initView. sendFeedBack reads the input field only
     * while this is still empty, so once set it is not re-read on later sends.
     */
    @JvmField var feedbackInput :String =""

    /** Set by the send-with-logs dialog (FeedBackDialogListener): false once a required field is missing. */
    @JvmField var hintEnabled = false


    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_feed_back
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(RU.string.help_reportproblem),
            true
        )
        // The report flag changes only the recipient constant; the rest of the screen is built the
        // same way.
        val isSpecialFeedBack = intent.getBooleanExtra(AppConstants.isReportKey, false)
        if (isSpecialFeedBack) {
            permissionToRequest = arrayOf(AppConstants.supportEmail)

        }
        // Reminder shown each time the screen is built. OK closes it and opens FaqActivity, and
        // any exception from starting it is swallowed so the feedback screen stays up.
        var commonDialog = getDialog(
            this,
            OSportApplication.getContext().resources.getString(RU.string.reminder),
            OSportApplication.getContext().resources.getString(
                RU.string.report_faq_tip,
            )
        ).setSingle(
            true
        )
        setDiologColor(commonDialog)
        commonDialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                commonDialog.dismiss()
            }

            override fun onOkClick() {
                commonDialog.dismiss()
                try {
                    var intent = Intent(
                        this@FeedBackActivity,
                        FaqActivity::class.java
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }

        })
        commonDialog.show()

        LogUtils.log("feedinitView ${isSpecialFeedBack} ${permissionToRequest}+${OSportApplication.helper.getAndroidId()}")
        mBind.tipTxt.text = String.format(
            getString(RU.string.feedback_respects),
            UserInfoProvider.getUserInfo().name
        )

        // Commit asks first, then mails the report with its logs (FeedBackDialogListener); the
        // picture button asks for storage access before the picker opens.
        mBind.btnCommit.setOnClickListener(FeedBackClickListener(this, 0))
        mBind.ivPicture1.setOnClickListener(FeedBackClickListener(this, 1))


        // The observed value is cast to String, so any other type posted on this event throws
        // here.
        EventBusHolder.getInstance().feedbackEvent().observe { value ->
            feedbackInput = value as String
        }

        // All theme styling in this block runs only when the theme has a text colour; the
        // back-icon tint after the block is checked separately.
        getThemeColor()?.getTextColor()?.let {
            val isDarkFont = AppCustomConfig.instanceLazy.isDarkFont()
            // Toolbar title and background are recoloured unless the theme type is "white" with a
            // dark font. An empty or null colour string falls back to white.
            if (getThemeColor()?.getThemeType() != "white" || !isDarkFont) {
                val titleColor = getThemeColor()?.getTitleColor()
                mBind.includeToolbar.title.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val titleBarColor = getThemeColor()?.getTitleBarColor()
                mBind.includeToolbar.container.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(titleBarColor)) Color.parseColor(titleBarColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            // tvSelectEd is set twice in this block, and the later sub-text colour is the one that
            // stays.
            mBind.tipTxt.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getSubTextColor()))
            mBind.tvSelectEd.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getTextColor()))
            mBind.feedbackInput.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getTextColor()))
            mBind.tvOptional.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getTextColor()))
            mBind.tvExtra.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getTextColor()))
            mBind.etContact.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getTextColor()))
            mBind.etContact.setHintTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getSubTextColor()))
            mBind.tvSelectEd.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getSubTextColor()))
            mBind.tvCommit.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getTextColor()))
            mBind.tv1.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getTextColor()))
            // For this one package name, the commit label is forced to white over the theme text
            // colour.
            if (AppUtils.getAppPackageName(OSportApplication.getContext()) == "com.dradanor.silvercrestwatch") {
                mBind.tvCommit.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
            }
            // Exactly two background colours give a left-to-right gradient. Any other count,
            // including a null list, gives a solid fill from the first entry, or from whatever
            // parseColorOrDefault returns for null.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )

                val changeColor = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.login.background = changeColor
            } else {
                mBind.login.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }


            // In night mode the three panels keep their layout backgrounds.
            if (!isNightMode) {
                mBind.clSleepDegree.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.getItemBackgroundColor()
                    )
                )

                mBind.clFeedbackType.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.getItemBackgroundColor()
                    )
                )

                mBind.clotherMsgType.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.getItemBackgroundColor()
                    )
                )
            }

        }
        // A null theme makes this null, which is not equal to "", and the inner check also passes.
        // iconColor is then null, so the back arrow is tinted white.
        if (getThemeColor()?.getIconColor() != "") {
            if (getThemeColor()?.getThemeType() != "white") {
                val iconColor = getThemeColor()?.getIconColor()
                mBind.includeToolbar.backImage.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
    }

    override fun initInfo() {
    }

    override fun initData() {
        // Shows the bound watch's Bluetooth name and keeps the field from taking focus by touch.
        mBind.tvExtra.setText(mBleDeviceInfo.bleName)
        mBind.tvExtra.setFocusableInTouchMode(false)
    }

    override fun onClick(v: View) {
    }

    /**
     * Opens the gallery for 1 to 9 items with camera capture, preview and compression on and
     * cropping off. The picked media comes back through onActivityResult.
     */
    fun openPictureSelector() {
        if (Build.VERSION.SDK_INT >= 33) {
            d.n = false
        } else {
            d.p = false
        }
        PictureSelector.create(this).openGallery(0).run {
            imageEngine(ImageLoaderEngine.getInstance())
            maxSelectNum(9)
            minSelectNum(1)
            selectionMode(2)
            isPreviewImage(true)
            isPreviewVideo(true)
            isCamera(true)
            isEnableCrop(false)
            isCompress(true)
            hideBottomControls(true)
            freeStyleCropEnabled(false)
            isAndroidQTransform(false)
            forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }


    /**
     * Asks before requesting storage access. Cancel only closes the dialog; OK requests
     * READ_EXTERNAL_STORAGE and opens the picker once it is granted.
     */
    fun showStoragePermissionDialog() {
        var commonDialog =
            CommonDialog(this, false, false).setTitle(
                ResourceUtils.getString(RU.string.reminder)
            ).setMessage(
                ResourceUtils.getString(
                    RU.string.permission_readstorage
                )
            ).setNegtiveText(
                ResourceUtils.getString(
                    RU.string.button_cancel
                )
            )
                .setPositiveText(
                    ResourceUtils.getString(
                        RU.string.ok
                    )
                )

        setDiologColor(commonDialog)
        commonDialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                commonDialog.dismiss()
            }

            override fun onOkClick() {
                XXPermissions.with(this@FeedBackActivity)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            openPictureSelector()
                        }

                        // On denial the user is sent to XXPermissions' permission settings page
                        // instead of being asked again in place.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            XXPermissions.startPermissionActivity(this@FeedBackActivity, permissions)
                        }
                    })

            }

        })
        commonDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 188 is handled. Cancelled picks leave the previous list
        // and adapter as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
            // Picked images are shown in a four-column grid.
            mBind.rcvImages.layoutManager = GridLayoutManager(this, 4)
            selectImgAdapter = SelectImgAdapter(selectList)
            selectImgAdapter!!.openLoadAnimation(1)
            selectImgAdapter?.isFirstOnly(false)
            mBind.rcvImages.adapter = selectImgAdapter
            // Tapping a child view of an item removes that item from the adapter.
            selectImgAdapter?.setOnItemChildClickListener { adapter, _, position ->
                adapter.remove(position)
            }
        }
    }

    /**
     * Returns the report as JSON indented by four spaces, or the model serialised by Gson if
     * building that JSON throws.
     */
    fun sendFeedBack(): String {
        bluetoothEnabled = isBTEnabled()
        val sdkInt = Build.VERSION.SDK_INT
        // Checks guarded by API level run only where the permission exists; the unguarded ones run
        // on every version.
        if (sdkInt >= 31) {
            bluetoothScanGranted = ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED
        }
        coarseLocationGranted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
        fineLocationGranted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
        if (sdkInt >= 28) {
            foregroundServiceGranted = ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE") == PackageManager.PERMISSION_GRANTED
        }
        answerPhoneCallsGranted = ContextCompat.checkSelfPermission(this, "android.permission.ANSWER_PHONE_CALLS") == PackageManager.PERMISSION_GRANTED
        cameraGranted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
        readExternalStorageGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        writeExternalStorageGranted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        readCallLogGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED
        readPhoneStateGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
        receiveSmsGranted = ContextCompat.checkSelfPermission(this, "android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED
        accessNetworkStateGranted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
        readContactsGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED
        readSmsGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED
        if (sdkInt >= 33) {
            readMediaImagesGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
            postNotificationsGranted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        }
        // These two values come from helper methods, not from permission checks.
        notificationPolicyGranted = isNotificationEnabled()
        ignoringBatteryOptimizations = isIgnoringBatteryOptimizations()
        // Permissions that do not exist on this API level are reported as granted.
        if (sdkInt >= 33) {
            readExternalStorageGranted = true
            writeExternalStorageGranted = true
        } else {
            readMediaImagesGranted = true
            postNotificationsGranted = true
        }
        // BLUETOOTH_SCAN is checked only from API 31, so older versions count it as granted.
        if (sdkInt < 31) {
            bluetoothScanGranted = true
        }
        if (sdkInt >= 28) {
            foregroundServiceGranted.compareTo(true)
        }
        // Typed text comes from the event bus if it has already delivered a value. Otherwise the
        // input field is read and trimmed.
        if (feedbackInput == "") {
            feedbackInput = mBind.feedbackInput.text.toString().trim()
        }

        // Only missing items are added, keyed by permission name, with a value of "false" followed
        // by a description. For example, a denied camera gives CAMERA → "false  Access the
        // device's camera…". A fully granted device yields an empty map.
        val permissionHashMap = HashMap<String, String>()
        // The BLUETOOTH entry reflects whether isBTEnabled reports the adapter on, not a
        // permission grant.
        if (!bluetoothEnabled) {
            permissionHashMap["BLUETOOTH"] = "$bluetoothEnabled  permission to access Bluetooth hardware on the device."
        }
        if (!bluetoothScanGranted) {
            permissionHashMap["BLUETOOTH_SCAN"] = "$bluetoothScanGranted  Permission to scan Bluetooth devices."
        }
        if (!coarseLocationGranted) {
            permissionHashMap["ACCESS_COARSE_LOCATION"] =
                "$coarseLocationGranted Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi."
        }
        if (!fineLocationGranted) {
            permissionHashMap["ACCESS_FINE_LOCATION"] =
                "$fineLocationGranted  Access precise location information, such as obtaining the accurate location of the device using GPS."
        }
        if (!foregroundServiceGranted) {
            permissionHashMap["FOREGROUND_SERVICE"] =
                "$foregroundServiceGranted  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system."
        }
        if (!answerPhoneCallsGranted) {
            permissionHashMap["ANSWER_PHONE_CALLS"] = "$answerPhoneCallsGranted  Allows the application to automatically answer phone calls."
        }
        if (!cameraGranted) {
            permissionHashMap["CAMERA"] = "$cameraGranted  Access the device's camera for taking photos or recording videos."
        }
        if (!readExternalStorageGranted) {
            permissionHashMap["READ_EXTERNAL_STORAGE"] = "$readExternalStorageGranted  Read files from external storage (such as SD card)."
        }
        if (!writeExternalStorageGranted) {
            permissionHashMap["WRITE_EXTERNAL_STORAGE"] = "$writeExternalStorageGranted  Write files to external storage (such as SD card)."
        }
        if (!readCallLogGranted) {
            permissionHashMap["READ_CALL_LOG"] = "$readCallLogGranted  Read call logs."
        }
        if (!readPhoneStateGranted) {
            permissionHashMap["READ_PHONE_STATE"] =
                "$readPhoneStateGranted  Read phone state information, such as the unique ID of the device, network status, and phone number."
        }
        if (!receiveSmsGranted) {
            permissionHashMap["RECEIVE_SMS"] = "$receiveSmsGranted  Receive SMS messages."
        }
        if (!accessNetworkStateGranted) {
            permissionHashMap["ACCESS_NETWORK_STATE"] =
                "$accessNetworkStateGranted Access network state information, such as checking network connectivity status and type."
        }
        if (!readContactsGranted) {
            permissionHashMap["READ_CONTACTS"] = "$readContactsGranted  Read contact information."
        }
        if (!readSmsGranted) {
            permissionHashMap["READ_SMS"] = "$readSmsGranted  Read SMS messages."
        }
        // The ACCESS_NOTIFICATION_POLICY entry reports the result of isNotificationEnabled, not a
        // check of that permission.
        if (!notificationPolicyGranted) {
            permissionHashMap["ACCESS_NOTIFICATION_POLICY"] =
                "$notificationPolicyGranted  Access and manage notification policies to control notification behavior on devices"
        }
        if (!ignoringBatteryOptimizations) {
            permissionHashMap["REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] =
                "$ignoringBatteryOptimizations  Ignore battery optimization to ensure that your application can run continuously in the background"
        }
        if (!readMediaImagesGranted) {
            permissionHashMap["READ_MEDIA_IMAGES"] = "$readMediaImagesGranted  Permission to access media image (picture) files on your device."
        }
        if (!postNotificationsGranted) {
            permissionHashMap["POST_NOTIFICATIONS"] = "$postNotificationsGranted  Notification runtime permission"
        }
        LogUtils.log("输出permissionHashMap==￥$permissionHashMap")

        // The last four characters are sent followed by ":OK", so "abcdefgh" gives "efgh:OK". The
        // key needs at least four characters, because this substring runs outside the try block.
        val apiKeyHead = RemoteConfig.getApiKey()
        // ProtoID reads the current device info at send time, while the watch name uses
        // normalizedDeviceCode, which was captured at construction.
        var model = FeedBackModel(
            OSportApplication.helper.androidId(),
            feedbackText,
            b.h(),
            AppUtils.getAppLabel(this) + "," + AppUtils.getVersionName(this) + "," + "Build:" + AppUtils.getVersionCode(
                this
            ),
            "${Build.BRAND}${Build.MODEL}",
            "Android${Build.VERSION.RELEASE}",
            "${Locale.getDefault().language}",
            feedbackInput,
            normalizedDeviceCode,
            "${DatabaseHolder.db.schemaVersion()}",
            permissionHashMap,
            "${apiKeyHead
                .substring(
                    apiKeyHead.length - 4,
                    apiKeyHead.length
                )}:OK",
            "${RemoteConfig.getClientId()}:${RemoteConfig.getClientKey()}",
            "${SharedPrefUtils.getString("android_id_last_digits","0000")}:"+
                    "${SharedPrefUtils.getString("weather_api_key","0000")}:OK",
            ProtocolUtils.getProtocolId(UserManager.instance.getDeviceInfo()),
        )

        // Gson is used only in the fallback below.
        val gson = Gson()
        try{
            // Model values are written under fixed key names first; GM and the nested Permission
            // object are added after them.
            val jsonObject = JSONObject().apply {
                put("UUID", model.getUUID())
                put("FIID", model.getFIID())
                put("BD_ADDR", model.getBD_ADDR())
                put("APP", model.getAPP())
                put("PhoneModel", model.getPhoneModel())
                put("PhoneOSVersion", model.getPhoneOSVersion())
                put("Language", model.getLanguage())
                put("SmartwatchBrand", model.getSmartwatchBrand())
                put("SmartwatchModel", model.getSmartwatchModel())
                put("AdapterID", model.getAdapterID())
                put("SV", model.getSV())
                put("FB", model.getFB())
                put("OW", model.getOW())
                put("ProtoID", model.getProtoID())

                // If this lookup fails or metaData is null, control jumps to the catch and the
                // hand-built JSON is dropped.
                val appInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
                val apiKey: String? = appInfo.metaData.getString("com.google.android.geo.API_KEY")
                // Only the first four characters are kept, and only for keys longer than four:
                // "abcdefgh" gives "abcd", while "abcd" gives "".
                val apiKeyValue = if (!apiKey.isNullOrEmpty() && apiKey.length > 4) {
                    apiKey.take(4)
                } else {
                    ""
                }
                LogUtils.log("Google Map Key：$apiKeyValue")
                put("GM", apiKeyValue)

                // Copies each entry of the model's permission map into a nested object. An empty
                // map gives {}.
                val permissionJson = JSONObject().apply {
                    for ((permission, status) in model.permission) {
                        put(permission, status)
                    }
                }
                put("Permission", permissionJson)
            }

            return jsonObject.toString(4)
        }catch (e:Exception){
            // In the fallback, keys come from Gson's serialisation of FeedBackModel rather than
            // the names written above.
            LogUtils.log("输出toJsonException==$e")
            return gson.toJson(model)

        }

    }

}
