/*
 * Runs a diagnostics screen with three checks, each shown by an icon that starts as a processing
 * gif and ends either as an OK drawable or as a blinking fix drawable with a click listener. The
 * checks cover runtime permissions plus some system settings, whether Play offers an immediate app
 * update, and a stored firmware-update flag. initView applies theme colours and settles the
 * firmware check from preferences. onResume reruns the permission check and starts the
 * asynchronous app-update query. Outcome flags are shared across these paths, and
 * finishIfAllChecked stores their combined result once both the app and hardware checks are marked
 * done.
 */
package com.dradanor.orunningplus.function.diagnostics

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBinding
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.util2.ToastHelper as PermissionCode
import com.dradanor.orunningplus.utils.AppUtils
import app.callback.DeviceFeatures
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import app.codec.PermissionCheck
import pl.droidsonroids.gif.GifDrawable
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe

class DiagnosticsActivity : BaseActivity<ActivityDiagnosticsBinding>() {

    companion object {
        const val defaultZero = 0

        /** Request codes of the Bluetooth and battery-optimisation screens whose results come back here. */
        const val REQUEST_ENABLE_BT = 1
        const val REQUEST_IGNORE_BATTERY_CODE = 1001
    }

    /**
     * The processing gif is one instance set as the background of three icons in initView.
     */
    private val testingGif: GifDrawable = GifDrawable(ResourceUtils.getAppResources(), DrawableIds.testing)
    private val processingGif: GifDrawable = GifDrawable(ResourceUtils.getAppResources(), DrawableIds.icon_processing)
    /**
     * The `!!` makes construction throw if either drawable cannot be resolved.
     */
    private val fixFeedDrawable: Drawable = ContextCompat.getDrawable(ResourceUtils.getAppContext(), DrawableIds2.fix_feed)!!
    private val okDrawable: Drawable = ContextCompat.getDrawable(ResourceUtils.getAppContext(), DrawableIds2.icon_ok)!!
    /**
     * Both flags gate finishIfAllChecked. Nothing shown resets them, so once set they stay set for
     * the life of the activity.
     */
    private var appVersionChecked = false
    private var hardwareChecked = false
    /**
     * These outcome flags start true, so a check that has not finished yet counts as passing when
     * finishIfAllChecked computes the result.
     */
    private var appUpToDate = true
    private var firmwareUpToDate = true
    private var permissionsGranted = true
    /**
     * Collects what is still missing: runtime permission names plus marker strings for disabled
     * settings. It is cleared in onResume before each check, and again when an override list is
     * used.
     */
    private val permissionsList: ArrayList<String> = ArrayList()
    /**
     * Without a connected device and a non-empty bleAddress the check passes outright. Otherwise
     * it builds the permission list by SDK level. For example, on API 33 the list gains
     * FOREGROUND_SERVICE, ANSWER_PHONE_CALLS, BLUETOOTH_SCAN, BLUETOOTH_CONNECT, READ_MEDIA_IMAGES
     * and POST_NOTIFICATIONS, and loses both storage permissions.
     */
    private fun checkPermissions() {
        // Without a connected device and without a bound device address the permission check counts as passed
        if (RealmUpdateManager.getInstance().isDeviceConnected() || Logger2.getUserDataRepository().getDeviceInfo().bleAddress != "") {
            val needRequestPermissionList: MutableList<String> = PermissionCode.permissions.toMutableList()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                needRequestPermissionList.add(Manifest.permission.FOREGROUND_SERVICE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) needRequestPermissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                needRequestPermissionList.add(Manifest.permission.BLUETOOTH_SCAN)
                needRequestPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                needRequestPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                needRequestPermissionList.add(Manifest.permission.POST_NOTIFICATIONS)
                needRequestPermissionList.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
                needRequestPermissionList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val checkedPermissionList = com.bumptech.glide.e_2.permissionsToCheck()
            var permissionList: List<String> = needRequestPermissionList
            // A non-empty list from permissionsToCheck replaces the SDK-based list entirely, so
            // none of the additions above are checked in that case.
            if (checkedPermissionList.isNotEmpty()) {
                permissionsList.clear()
                permissionList = checkedPermissionList
            }
            for (permission in permissionList) {
                if (!PermissionCheck.isGranted(this, permission)) {
                    permissionsList.add(permission)
                }
            }
            // Settings that are not runtime permissions go into the same list as markers. A
            // disabled Bluetooth adapter, notifications, location or battery optimisation
            // therefore fail the check even when every permission is granted.
            if (!isBTEnabled()) {
                permissionsList.add(Manifest.permission.BLUETOOTH)
            }
            if (!isNotificationEnabled()) {
                permissionsList.add("android.permission.ACCESS_NOTIFICATION_POLICY")
            }
            // A location_mode value of 0 means location is off. A missing setting is also treated
            // as off.
            val locationManager = try {
                if (Settings.Secure.getInt(contentResolver, "location_mode") != 0) 1 else 0
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                0
            }

            if (locationManager == 0) {
                permissionsList.add("android.permission-group.LOCATION")
            }
            if (!isIgnoringBatteryOptimizations()) {
                permissionsList.add("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
            }
            // On Samsung, WRITE_EXTERNAL_STORAGE is dropped only when the list that was checked
            // has exactly one entry. The size test is on permissionList, not on the accumulated
            // permissionsList.
            if (Build.BRAND == "samsung") {
                if (permissionsList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionList.size == 1) {
                    permissionsList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            Logger2.log("\u8f93\u51fapermissionsList=$permissionsList  +${isNotificationEnabled()}+${isNotificationEnabled()}")
            Logger2.log("\u6743\u9650\u68c0\u67e5 $permissionsList ")
            // An empty list is the only way to reach the OK state with a device present. Clearing
            // the animation stops any blink left over from an earlier failed run.
            if (permissionsList.isEmpty()) {
                mBind.ivPermissons.background = okDrawable
                permissionsGranted = true
                mBind.ivPermissons.animation = null
                finishIfAllChecked()
            } else {
                permissionsGranted = false
                mBind.ivPermissons.background = fixFeedDrawable
                setFlickerAnimation(mBind.ivPermissons)
                Logger2.log("\u672a\u540c\u610f $permissionsList")
                // Each failing icon passes its own code to DiagnosticsClickListener: 0 here, 1 for
                // firmware, 2 for the app update.
                mBind.ivPermissons.setOnClickListener(DiagnosticsClickListener(this, 0))
            }
            return
        }
        // Reached only when no device is connected or bound.
        mBind.ivPermissons.background = okDrawable
        permissionsGranted = true
        mBind.ivPermissons.animation = null
        finishIfAllChecked()
    }

    /**
     * Stores the AND of the three outcome flags once both the app and hardware checks are done.
     * For example, appUpToDate true and firmwareUpToDate false store false. permissionsGranted is
     * not a gate here; its current value is simply read.
     */
    private fun finishIfAllChecked() {
        if (appVersionChecked && hardwareChecked) {
            testingGif.stop()
            val isAllSuccess = (appUpToDate && firmwareUpToDate && permissionsGranted)
            SharedPrefUtils.putValue(isAllSuccess, "IS_DIAGNOSTICS_SUCCESS")
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_diagnostics

    override fun initData() {}
    override fun initInfo() {}
    override fun onClick(v: View) {
    }
    override fun initView() {
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.help_diagnostics), true) // screen title
        // All theming below runs only when a global text colour is set. A white theme with custom
        // colours leaves the toolbar unchanged. Otherwise, empty navigation colours fall back to
        // white.
        if (themeColor?.globalTextColor != null) {
            val question = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (themeColor?.themeName == "white" && question) {
            } else {
                mBind.includeToolbar.title.setTextColor(
                    if ((themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor))) {
                        resources.getColor(R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navTextColor)
                    }
                )

                mBind.includeToolbar.container.setBackgroundColor(
                    if (((themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)))) {
                        resources.getColor(R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navBackColor)
                    }
                )
            }
            mBind.tvApp.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvFirm.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvPermissions.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colours give a left-to-right gradient. Any other count uses
            // only the first colour, which may be null.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // A null navImageColor also passes this test, because only the empty string is excluded.
        // The back arrow is then tinted with the navigation text colour, or white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) {
                        resources.getColor(R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navTextColor)
                    }
                )
            }
        }
        // Every check starts in the processing state until its result arrives.
        mBind.ivTesting.background = testingGif
        mBind.ivPermissons.background = processingGif
        mBind.ivApp.background = processingGif
        mBind.ivFirm.background = processingGif
        // The firmware icon is hidden, but the firmware logic below still runs and still sets the
        // flags.
        if (!RealmUpdateManager.getInstance().isDeviceConnected() || DeviceFeatures.isDeviceType("DEVICE_UET")) {
            mBind.ivFirm.visibility = View.INVISIBLE
        }
        // Firmware status comes only from a stored flag, with no query. Both branches mark the
        // hardware check done, since firmwareUpToDate is true in the else branch.
        if (SharedPrefUtils.getBoolean("firm_check_new_version", false)) {
            Logger2.log("\u6709\u65b0\u56fa\u4ef6")
            mBind.ivFirm.background = fixFeedDrawable
            setFlickerAnimation(mBind.ivFirm)
            hardwareChecked = true
            mBind.ivFirm.setOnClickListener(DiagnosticsClickListener(this, 1))
            firmwareUpToDate = false
            finishIfAllChecked()
        } else {
            Logger2.log("\u65e0\u65b0\u56fa\u4ef6")
            mBind.ivFirm.background = okDrawable
            mBind.ivFirm.animation = null
            firmwareUpToDate = true
            hardwareChecked = firmwareUpToDate
            finishIfAllChecked()
        }
    }

    /**
     * Returning from the Bluetooth screen reruns the whole permission check whatever the result
     * code. For the battery screen, only the list entry is removed here; the icon and
     * permissionsGranted are left to the check that onResume runs next.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            Logger2.log("\u84dd\u7259\u5f00\u542f\u6210\u529f")
            checkPermissions()
        } else if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Logger2.log("\u5f00\u542f\u7701\u7535\u6a21\u5f0f\u6210\u529f")
                if (permissionsList.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                    permissionsList.remove("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                }
            } else {
                Logger2.log("\u8bf7\u7528\u6237\u5f00\u542f\u5ffd\u7565\u7535\u6c60\u4f18\u5316~")
            }
        }
    }
    /**
     * Every resume re-checks permissions and re-queries Play. The app result arrives later in the
     * success listener.
     */
    override fun onResume() {
        super.onResume()
        Logger2.log("Diagnostics  onResume")
        permissionsList.clear()
        checkPermissions()
        Logger2.log("check app version \u3002\u3002\u3002")
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only an available update that allows the IMMEDIATE type counts as outdated. An update
        // offered only as flexible leaves the app marked up to date.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                Logger2.log("\u53ef\u4ee5\u66f4\u65b0")
                mBind.ivApp.background = fixFeedDrawable
                setFlickerAnimation(mBind.ivApp)
                mBind.ivApp.setOnClickListener(DiagnosticsClickListener(this@DiagnosticsActivity, 2))
                appUpToDate = false
            } else {
                appUpToDate = true
                mBind.ivApp.background = okDrawable
                mBind.ivApp.animation = null
            }
            // A failed query never reaches this line, so appVersionChecked stays false and no
            // combined result is stored on that resume.
            appVersionChecked = true
            finishIfAllChecked()
        }
        appUpdateInfoTask.addOnFailureListener { e -> Logger2.log("check app version failed: $e") }
        appUpdateInfoTask.addOnCompleteListener { Logger2.log("check app version done") }
        // Same condition that hides the firmware icon in initView. Without a device, the hardware
        // check counts as done.
        if (!RealmUpdateManager.getInstance().isDeviceConnected() || DeviceFeatures.isDeviceType("DEVICE_UET")) {
            Logger2.log("\u8bbe\u5907\u672a\u8fde\u63a5")
            hardwareChecked = true
            finishIfAllChecked()
        }
    }

    /** Blinks the icon of a check that needs the user's action. */
    private fun setFlickerAnimation(view: View) {
        AppUtils.updateBlinkAnimation(view, true)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}
