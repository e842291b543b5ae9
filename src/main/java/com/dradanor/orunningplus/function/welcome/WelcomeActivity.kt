/*
 * Splash screen shown at launch: it goes fullscreen, waits for the first layout pass, and then
 * either shows a root warning dialog or runs navigateToNext after one second. navigateToNext reads
 * Firebase Remote Config to decide whether to end the process or to check an app status URL. It
 * then opens the privacy policy screen on first launch, or fills the shared server parameters and
 * opens MainActivity, and finally finishes itself. Device identifiers are kept in SharedPrefUtils
 * and generated when none is stored.
 */
package com.dradanor.orunningplus.function.welcome

import logging.Logger2
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import app.resources.StringResources
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.databinding.ActivityWelcomeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SystemUtils
import com.dradanor.orunningplus.utils.checkAppStatus
import com.dradanor.orunningplus.view.CommonDialog
import androidx.camera.core.MultiTaskDispatcher
import com.google.firebase.installations.FirebaseInstallations
import java.util.UUID

/**
 * 启动页
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    override fun onClick(v: View) {



    }
    companion object {
        const val DEFAULT_CODE = 0
    }

    var hasNavigated = false
    /**
     * Delay in milliseconds between the first layout pass and navigateToNext on a device without
     * root.
     */
    private val splashMinDuration = 1000L
    private val splashDelay = 1500L

    override fun initView() {
        Logger2.log("WelcomeActivity initView ")
        // The global layout listener is never removed and can fire on every later layout, so this
        // captured flag limits the work to the first call.
        var layoutHandled = false
        // For one specific package name the protocol row is hidden.
        if (this.packageName == "com.dradanor.smartdcu") {
            mBind.rlProtocol.visibility = View.GONE
        }
        mBind.imgSplash.viewTreeObserver?.addOnGlobalLayoutListener {
            // 布局完成后只处理一次
            if (!layoutHandled) {
                layoutHandled = true
                // On a rooted device no navigation is scheduled here; what happens next depends on
                // the dialog's listeners.
                if (AppUtils.hasRootPermission()) {
                    showSecurityDialog()
                } else {
                    // Posted on the view, so navigateToNext runs on the main thread after
                    // splashMinDuration, which is 1000 ms.
                    mBind.imgSplash.postDelayed({ navigateToNext() }, splashMinDuration)
                }
            }
        }
    }

    fun showSecurityDialog() {
        val dialog = CommonDialog(this, false, true)
            .setTitle(ResourceUtils.getString(StringResources.security_reminder))
            .setMessage(ResourceUtils.getString(StringResources.root_tip))
            .setNegtiveText(ResourceUtils.getString(StringResources.out_of_service))
            .setPositiveText(ResourceUtils.getString(StringResources.continue_to_use))
        setDiologColor(dialog)
        // Button clicks go to PrivacyDialogListener, which receives both the dialog and this
        // activity.
        dialog.setOnonCheckBoxListener(CheckBoxChangeListener())
        dialog.setOnClickBottomListener(PrivacyDialogListener(dialog, this))
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_welcome
    }


    /**
     * Makes the window fullscreen: it hides the status bar, lays content out behind it and, on API
     * 28 (P) or later, lets content extend into short-edge display cutouts.
     */
    override fun initData() {
        //隐藏状态栏
        window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
            val layoutParams: WindowManager.LayoutParams = attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Assigning the attributes back makes the window apply the changed cutout mode.
            attributes = layoutParams
        }
    }

    override fun initInfo() {

    }

    /**
     * Runs once from the layout listener and decides the startup gating, the device identifiers
     * and the next screen; the activity finishes at the end unless the process was killed first.
     */
    fun navigateToNext() {
            Logger2.log("  跳转界面  }")
            val remoteConfig = OSportApplication.getRemoteConfig()
            val fbrcDef = remoteConfig.getString("fbrc_def")
        // Only the exact value "0" for fbrc_def enters this branch, which already implies the
        // isNotEmpty test; any other value goes to the app status check.
        if (fbrcDef.isNotEmpty() && (fbrcDef == "0")) {
            if (remoteConfig.getString("fbrc_status") == "0") {
                Logger2.log("firebase fbrc_status ==0")
                // When fbrc_status is "0", the process is killed and exits, so none of the code
                // below runs.
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
            } else {
                Logger2.log("firebase fbrc_status !=0")
            }
            } else{
                Logger2.log("未获取到服务器数据 ")
                // The check URL is the appstatus_url value with the package name and ".xml"
                // appended.
                val url = OSportApplication.getRemoteConfig().getString("appstatus_url")+AppUtils.getAppPackageName(OSportApplication.getContext()).toString()+".xml"
                Logger2.log("检测链接   $url")
                checkAppStatus(url)
            }


            // IS_FIRST defaults to true, so a launch with nothing stored opens
            // PrivacyPolicyActivity and skips the identifier setup below.
            if (SharedPrefUtils.getBoolean("IS_FIRST", true)) startToNewTask(PrivacyPolicyActivity::class.java)
            else {
                var android_id = SharedPrefUtils.getString("android_id", "")
                // When no id is stored, this falls back to the system ANDROID_ID; a failure there
                // is printed and the empty value is kept.
                if (android_id.isEmpty()) {
                    try {
                        android_id = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Last resort: a random UUID without dashes, 32 hex characters, is generated. Only
                // this generated value is written to preferences, so a system ANDROID_ID is read
                // again on every launch.
                if (android_id.isEmpty()) {
                    android_id = UUID.randomUUID().toString().replace("-", "")
                    SharedPrefUtils.putValue(android_id, "android_id")
                    Logger2.log("随机UUID：" + android_id)
                }
                val phoneModel = Build.MODEL
                var phoneVersion = Build.VERSION.RELEASE
                val clsdispatcher = MultiTaskDispatcher(8)
                // The Firebase installation id is fetched asynchronously; its result goes to the
                // MultiTaskDispatcher listener, not to the code below.
                FirebaseInstallations.getInstance().id.addOnCompleteListener(clsdispatcher)
                val isHarmonyOs = SystemUtils.isHarmonyOs()
                Logger2.log("isHarmonyOs =》${isHarmonyOs}")
                if (isHarmonyOs){
                    phoneVersion = SystemUtils.getHarmonyVersion()
                    Logger2.log("HarmonyOs Version：${phoneVersion}")
                }
                // Writes the ids into OSportApplication.defaultServerParameters; the OS version
                // becomes e.g. "Android13", or on HarmonyOS "HarmonyOS" followed by the
                // getHarmonyVersion result.
                val parameter: CommonServerParameter = OSportApplication.defaultServerParameters
                parameter.androidId = android_id
                parameter.phoneModel = phoneModel
                parameter.phoneOsVersion =
                    if (isHarmonyOs) "HarmonyOS$phoneVersion" else "Android$phoneVersion"
                startToNewTask(MainActivity::class.java)
                // "000000000000" is the default returned when DEVICE_MAC is unset. In that case
                // the first 12 hex characters of a dashless UUID are stored, e.g.
                // 123e4567-e89b-... gives 123e4567e89b.
                val deviceId = SharedPrefUtils.getString("DEVICE_MAC", "000000000000")
                //记录随机打UUID
                if (deviceId == "000000000000"){
                    val uuid = UUID.randomUUID().toString()
                    val device_mac = uuid.replace("-", "").substring(0, 12)
                    Logger2.log("重置用户UUID  getDeviceMac  ${uuid}  ${device_mac}")
                    SharedPrefUtils.putValue(device_mac, "DEVICE_MAC")
                }
            }
            // Closes the splash screen in both the first-launch branch and the MainActivity
            // branch.
            finish()

    }
}
