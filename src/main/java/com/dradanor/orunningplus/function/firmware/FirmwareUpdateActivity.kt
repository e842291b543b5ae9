/*
 * Runs the device firmware update screen: it shows the connected device's version and address,
 * lets the user pick a local .zip, .bin or .ufw file or accept a version found by a check, and
 * then shows download and flash progress. Control flows mostly through EventBus. The activity
 * registers itself in initView, posts requests such as the version check, and reacts in onGetEvent
 * to new-version data, progress, end results, connection changes and timeout. A 20-second timer
 * guards the version check and is cancelled whenever an answer arrives. resumePending and
 * isUnfinished together let an interrupted update restart once, either from a stored file or after
 * reconnect, and outcomes are reported to a server through reportUpgradeStatus.
 */
package com.dradanor.orunningplus.function.firmware

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCallbackHub
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import api.FirmwareApi
import logging.Logger2
import app.config.RemoteConfig
import app.db.DatabaseHolder
import event.EventMessage
import com.blankj.utilcode.util.UriUtils
import app.resources.StringResources
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import timer.EventSubject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Delegates CoroutineScope to MainScope, so the bare launch calls run on the main dispatcher
 * unless given another one, and all of them are cancelled by the cancel() in onDestroy;
 * lifecycleScope is used separately for the file coroutines.
 */
class FirmwareUpdateActivity : BaseActivity<ActivityFirmwareUpdateBinding>(),
    CoroutineScope by MainScope() {

    /**
     * True when the screen was opened for an update that did not finish. It is read once from the
     * intent in initView, and onKeyUp also uses it to decide whether back goes to MainActivity.
     */
    @JvmField var isUnfinished = false

    /**
     * Arms a single automatic resume. It starts from isUnfinished and is cleared once a resume
     * starts (local file found, reconnect handled, or download finished). A failed update end sets
     * it again. CONNECTION_SUCCESS acts only while both this flag and isUnfinished are true.
     */
    private var resumePending = false

    var progressDialog: CustomProgressDialog? = null

    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException, so
     * the theme code that styles it must run after that assignment.
     */
    lateinit var checkDialog: FirmwareCheckDialog

    /**
     * Latest version info from a new-version event; it stays null for a purely local file, in
     * which case reportUpgradeStatus sends nothing.
     */
    var firmVersion: FirmVersionBean? = null

    /**
     * Read once when the activity object is built; methods that need current values, such as
     * battery, fetch a fresh copy from the repository.
     */
    private val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()

    /**
     * Request code matched in onActivityResult for the file picker result.
     */
    private val requestCodeFile = 1

    /**
     * Device version text captured in initData, before any flash, and sent as the firmware id by
     * reportUpgradeStatus; a null version becomes the text "null".
     */
    private var firmwareVersion = ""

    private val timeoutTimer = EventSubject()

    companion object {
        const val NONE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_firmware_update
    }

    override fun initData() {
        // Uses the deviceInfo captured at construction, so the label keeps the version from when
        // the screen opened until FIRMWARE_UPDATE_END rewrites it.
        mBind!!.tvFirmwareVersion.text = getString(StringResources.firmware_version) + " " + deviceInfo?.version
        mBind!!.tvDeviceAddress.text = deviceInfo?.bleAddress
        firmwareVersion = deviceInfo?.version.toString()
    }

    /** A short notice about the update ([message]); the other arguments only style it. */
    fun showAlert(message: String, cancelable: Boolean, icon: Int, autoDismiss: Boolean) {
        showToast(message)
    }

    override fun onClick(v: View) {
    }

    override fun initInfo() {
    }

    override fun initView() {

        // Registered before the version check is posted below, so the reply and any sticky
        // EventMessage reach onGetEvent.
        registerEventBus(this)
        mBind!!.tvTitle.text = getString(StringResources.settings_firmware)

        val color = ContextCompat.getColor(ApplicationHolder.context, ColorIds.toolbarIconColor)
        mBind!!.ivBack.setColorFilter(color)

        mBind!!.ivBack.setOnClickListener(FirmwareUpdateClickListener(this, 2))
        // Created here so the theme block further down can colour its views.
        checkDialog = FirmwareCheckDialog(this)
        progressDialog = CustomProgressDialog(this)
        checkDialog.callback = FirmwareActivityHost(this)
        mBind!!.tvFirmwareFile.setOnClickListener(FirmwareUpdateClickListener(this, 0))
        checkDialog.colorModel = getThemeColor()
        mBind!!.tvUpdateNow.setOnClickListener(FirmwareUpdateClickListener(this, 1))

        // 是否是由于中断导致未升级完成 true 是未升级完成
        isUnfinished = intent.getBooleanExtra("IsUnfinished",false)
        // Starts equal to isUnfinished. It is cleared below when a stored file can be resumed
        // right away; otherwise it stays set so the next CONNECTION_SUCCESS retries.
        resumePending = isUnfinished
        if (isUnfinished){
            val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
            Logger2.log("undoneFirmUpdate: 检测到未升级完成设备 $isUnfinished $deviceInfo")
            // When the kct_device_dfu_state preference is true, the path stored in preferences
            // wins; otherwise the device record's dfuFilePath is used, e.g. state false and
            // dfuFilePath /x/fw.zip gives /x/fw.zip.
            val kctUndoneDFUFilePath = if (SharedPrefUtils.getBoolean("kct_device_dfu_state", false)) SharedPrefUtils.getString("kct_device_dfu_file_path", "") else deviceInfo.dfuFilePath
            Logger2.log("undoneFirmUpdate: 检测到未升级完成设备 kctUndoneDFUFilePath = $kctUndoneDFUFilePath")
            // Disabled during the resume; onKeyUp treats a disabled button as an update in
            // progress and blocks back.
            mBind!!.tvUpdateNow.isEnabled = false
            if (File(kctUndoneDFUFilePath).exists()) {
                resumePending = false
                updateProgress(0)
                // Runs in lifecycleScope, so the file work stops when the activity's lifecycle is
                // destroyed.
                lifecycleScope.launch(block = FirmwareFileCoroutine(kctUndoneDFUFilePath))
            }else{
                // 检查版本
                startTimeout()
                showAlert(getString(StringResources.firmware_checking), false, DrawableIds2.settings_firmware, true)
                // The check is guarded by the 20-second timer started just above; if no answer
                // arrives, control ends in the firmware_request_timed_out branch of onGetEvent.
                EventBus.getDefault().post(EventMessage("FIRMWARE_CHECK_VERSION"))
            }
        }

        // Theme styling runs only when the theme defines a title colour.
        if (getThemeColor()?.titleColor != null) {
            // Toolbar colours are skipped only when the theme is white and the app config uses a
            // custom theme colour; an empty or null colour falls back to white.
            if (getThemeColor()?.themeName != "white" || !Logger2.getAppCustomConfig().isCustomThemeColor()) {
                val toolbarBgColor = getThemeColor()?.toolbarBgColor
                mBind!!.toolbar.setBackgroundColor(if ((toolbarBgColor != "" && !TextUtils.isEmpty(
                        toolbarBgColor))
                ) Color.parseColor(toolbarBgColor!!) else ContextCompat.getColor(this, R.color.white))
                val toolbarTitleColor = getThemeColor()?.toolbarTitleColor
                mBind!!.tvTitle.setTextColor(
                    if ((toolbarTitleColor != "" && !TextUtils.isEmpty(
                            toolbarTitleColor
                        ))
                    ) Color.parseColor(toolbarTitleColor!!) else ContextCompat.getColor(this, R.color.white)
                )
            }
            //设备当前版本
            mBind!!.tvCurrentVersionLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.titleColor))
            //设备名
            mBind!!.tvDeviceNameLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.titleColor))

            mBind!!.tvFirmwareVersion.setTextColor(ColorUtils.parseColor(getThemeColor()?.contentColor))
            mBind!!.tvDeviceAddress.setTextColor(ColorUtils.parseColor(getThemeColor()?.contentColor))

            mBind!!.tvFirmwareVersion.setTextColor(ColorUtils.parseColor(getThemeColor()?.titleColor))
            mBind!!.tvNewVersion.setTextColor(ColorUtils.parseColor(getThemeColor()?.contentColor))

            //设备升级对话框
            checkDialog.titleView?.setTextColor(ColorUtils.parseColor(getThemeColor()?.titleColor))
            checkDialog.title1View?.setTextColor(ColorUtils.parseColor(getThemeColor()?.titleColor))
            checkDialog.title1View?.setTextColor(ColorUtils.parseColor(getThemeColor()?.titleColor))
            checkDialog.title1View?.setTextColor(ColorUtils.parseColor(getThemeColor()?.titleColor))
            // The babyblue theme paints the dialog with its secondary background instead of the
            // dialog background colour.
            if (getThemeColor()?.themeName != "babyblue") {
                //对话框背景颜色
                checkDialog.backgroundLayout?.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.dialogBgColor))
            } else {
                checkDialog.backgroundLayout?.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.secondaryBgColor))
            }
            // Exactly two background colours give a left-to-right gradient on the header; any
            // other count uses only the first entry as a solid colour.
            if (backGroundColorLists?.size == 2) {
                val colorsLists = intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColor(
                        backGroundColorLists?.get(1)
                    )
                )

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colorsLists
                )
                mBind!!.layoutHeader.background = gradientDrawable

            } else {
                mBind!!.layoutHeader.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.getOrNull(0)))
            }
        }

        // A null icon colour becomes the text "null" here, so this check passes and the inner test
        // then falls back to white.
        if (getThemeColor()?.toolbarIconColor.toString() != "" && getThemeColor()?.themeName != "white") {
            val iconColor = getThemeColor()?.toolbarIconColor
            mBind!!.ivBack.setColorFilter(
                if (iconColor != "" &&
                    !TextUtils.isEmpty(
                        iconColor
                    )
                ) Color.parseColor(iconColor!!) else ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    /**
     * 显示对话框
     */
    fun showUpdateDialog(fileLocalPath: String?, isLocal: Boolean) {
        // Battery is read fresh: 50 or more passes, while 49 stops here.
        val is50power = Logger2.getUserDataRepository().getDeviceInfo().battery >= 50
        if (!is50power) {
            showAlert(getString(StringResources.ota_low_power), false, DrawableIds2.settings_firmware, true)
            // Re-enables the button and stops the check timer so the user can retry after
            // charging.
            mBind!!.tvUpdateNow.isEnabled = true
            cancelTimeout()
            return
        }

        val updateDialog = getDialog(this,getString(StringResources.settings_firmware) ,getString(StringResources.firmware_find_new_version))
            .setPositiveText(getString(StringResources.start))
        setDiologColor(updateDialog)
        // The listener receives the path and the local flag: a picked file gives a local path,
        // while a checked version gives the path from the server data.
        updateDialog.setOnClickBottomListener(FirmwareDownloadDialogListener(this,updateDialog,fileLocalPath,isLocal))
        updateDialog.show()
    }

    /**
     * 超时计时器 20秒
     */
    fun startTimeout() {
        // After 20000 ms the timer posts firmware_request_timed_out, which onGetEvent handles;
        // cancelTimeout stops that post.
        timeoutTimer.schedule(20000L, Runnable {
            EventBus.getDefault().post(EventMessage("firmware_request_timed_out"))
        })
    }

    /**
     * 取消计时器
     */
    fun cancelTimeout() {
        timeoutTimer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on a successful result for requestCodeFile; cancelled picks and other codes do
        // nothing.
        if (requestCode == requestCodeFile && resultCode == Activity.RESULT_OK) {
            //the uri is a local filePath
            val uri: Uri? = data?.data
            if (uri != null) {
                // The content URI is converted to a file path; if that fails, the pick is ignored
                // without a message.
                val filePath = UriUtils.uri2File(uri)?.path
                Logger2.log("filepath  $filePath")
                if (filePath != null) {
                    // Only .zip, .bin and .ufw paths are accepted: /sdcard/fw.bin opens the update
                    // dialog as local, while fw.txt shows the select-file alert.
                    if (filePath.endsWith(".zip") || filePath.endsWith(".bin") || filePath.endsWith(
                            ".ufw"
                        )
                    ) {
                        showUpdateDialog(filePath, true)
                    } else {
                        showAlert(getString(StringResources.select_file_file), false, DrawableIds2.settings_firmware, true)
                    }
                }
            }
        }

    }

    /**
     * 通知文件下载成功并在生命周期协程中处理该文件
     */
    fun onFileDownloaded(filePath: String) {
        // Clears the resume so a later reconnect does not start an update again.
        resumePending = false
        // This activity is itself subscribed, so the post returns to onGetEvent and reports status
        // 0 when version info exists.
        EventBus.getDefault().post(EventMessage("FIRMWARE_DOWNLOAD_FILE_SUCCESS"))
        lifecycleScope.launch(block = UpdateFirmwareCoroutine(filePath))
    }

    /**
     * With sticky = true, the latest sticky EventMessage is delivered as soon as registerEventBus
     * runs, in addition to live posts; every branch runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "CONNECTION_SUCCESS" -> {
                // 如果是未完成升级的设备 重连后自动检查升级信息
                if(isUnfinished && resumePending){
                    resumePending = false
                    val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
                    Logger2.log("当前设备 $deviceInfo")
                    // A saved file path resumes directly; without one, a fresh version check is
                    // requested.
                    if(deviceInfo.dfuFilePath.isNotEmpty()){
                        onFileDownloaded(deviceInfo.dfuFilePath)
                    }else{
                        showAlert(getString(StringResources.firmware_checking), false, DrawableIds2.settings_firmware, true)
                        EventBus.getDefault().post(EventMessage("FIRMWARE_CHECK_VERSION"))
                    }


                }
            }
            //有新版本
            "FIRMWARE_NEW_VERSION_AVAILABLE", "FIRMWARE_NEW_VERSION_AVAILABLE_DATA" -> {
                Logger2.log("接收到升级信息")
                cancelTimeout()
                // The cast expects a FirmVersionBean; other data throws ClassCastException.
                firmVersion = event.data as FirmVersionBean
                mBind!!.layoutNewVersion.visibility = View.VISIBLE
                mBind!!.tvNewVersion.text =
                    getString(StringResources.firmware_version) + " " + firmVersion!!.data?.version
                showUpdateDialog(
                    firmVersion!!.data?.filePath,
                    false
                )
            }
            //下载进度
            "FIRMWARE_DOWNLOAD_PROGRESS" -> {
                // Download progress must arrive as an Int percentage.
                updateProgress(event.data as Int)
            }
            //升级进度
            "FIRMWARE_UPDATE_PROGRESS" -> {
                // Update progress may be Int or Double. A Double is truncated, so 42.9 shows 42 %,
                // and other types are ignored.
                if (event.data is Int) {
                    updateProgress(event.data)
                } else if (event.data is Double) {
                    val progress: Double = event.data
                    updateProgress((progress.toInt()))
                }
            }
            //NetWork
            "FIRMWARE_NETWORK_ERROR" -> {
                showAlert(getString(StringResources.network_error), false, DrawableIds2.settings_firmware, true)
            }
            "FIRMWARE_UPDATE_START" -> {
            }
            //已是最新版本
            "FIRMWARE_NO_NEW_VERSION" -> {
                // Re-enabling the button lets the back key leave the screen again.
                mBind!!.tvUpdateNow.isEnabled = true
                cancelTimeout()
                showAlert(getString(StringResources.update_isnew), false, DrawableIds2.settings_firmware, true)
            }
            //请求下载文件
            "FIRMWARE_DOWNLOAD_FILE_START" -> {
            }
            //下载成功
            "FIRMWARE_DOWNLOAD_FILE_SUCCESS" -> {
                reportUpgradeStatus("0")
            }
            //请求升级 结束
            "FIRMWARE_UPDATE_END" -> {
                // data must be a Boolean success flag.
                val result = event.data as Boolean
                Logger2.log("固件升级结束 $result")
                cancelTimeout()
                // Clears the updating flag in the update manager whatever the result.
                RealmUpdateManager.getInstance().setUpdating(false)
                // Only a failed flash is resumed again on the next reconnect.
                resumePending = !result
                if (result) {
                    // Stores the current time as the last check time, but only on success.
                    SharedPrefUtils.putValue(DateUtils.currentTime(), "FIRM_CHECK_TIME")

                    //升级成功
                    showAlert(getString(StringResources.firmware_tip_success), false, DrawableIds2.settings_firmware, true)
                    SharedPrefUtils.putValue(true, "firm_check_new_version")

                    // Runs on the IO dispatcher inside the activity's MainScope, so onDestroy
                    // cancels it.
                    launch(Dispatchers.IO, block = ClearCurrentDeviceCoroutine())

                    // Shows the version from the last received FirmVersionBean as the device's new
                    // version.
                    val version = firmVersion?.data?.version

                    mBind!!.tvFirmwareVersion.text =
                        getString(StringResources.firmware_version) + " " + version

                } else {
                    reportUpgradeStatus("2")
                    showAlert(getString(StringResources.firmware_tip_fail), false, DrawableIds2.settings_firmware, true)
                }
                // Progress views are hidden for both outcomes.
                mBind!!.progressView.visibility = View.GONE
                mBind!!.tvProgress.visibility = View.GONE
            }
            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                Logger2.log("固件信息返回！")
                // 上报升级信息
                reportUpgradeStatus("1")
                // Finishes right after reporting status 1; reportUpgradeStatus sends nothing when
                // no version info has arrived.
                finish()
            }
            "firmware_request_timed_out" -> {
                // Reached when the 20-second timer fires without an answer.
                showAlert(getString(StringResources.network_error), false, DrawableIds2.settings_firmware, true)
                mBind!!.tvUpdateNow.isEnabled = true

                cancelTimeout()

                val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
                // Writes synchronously while this handler runs, passing the current device record
                // to ClearDeviceUpdateFlagAction.
                DatabaseHolder.db.writeBlocking(ClearDeviceUpdateFlagAction(deviceInfo))


                mBind!!.progressView.visibility = View.GONE
                mBind!!.tvProgress.visibility = View.GONE
            }
            "bluetooth_enabled_change" -> {
                // Only a switch to disabled shows the warning dialog; enabling Bluetooth needs no
                // action here.
                if (!isBTEnabled()) {
                    val title = ApplicationHolder.context.resources.getString(StringResources.shield_warning)
                    val message = ApplicationHolder.context.resources.getString(StringResources.bluetooth_tip)
                    val dialog =
                            getDialog(this,title,message).setSingle(true)
                    dialog.setOnClickBottomListener(DialogBottomClickListener(dialog,this))
                    dialog.show()
                    setDiologColor(dialog)
                }
            }
        }
    }

    /** Before a firmware download: the version-check timeout stops and the progress shows 0 %. */
    fun prepareDownload() {
        // Cancels the check timer first, so a slow download is not also reported as a timed-out
        // check.
        cancelTimeout()
        updateProgress(0)
    }

    fun updateProgress(progress: Int) {

        mBind!!.progressView.visibility = View.VISIBLE
        // progress is a percentage from 0 to 100 and setPercent takes a fraction: 75 gives 0.75
        // and the text "75 %".
        mBind!!.progressView.setPercent(progress.toFloat() / 100)

        mBind!!.tvProgress.visibility = View.VISIBLE
        mBind!!.tvProgress.text = "$progress %"
    }

    /**
     * Value 4; it also sizes progressSamples below.
     */
    @JvmField val maxRetryCount = 4
    @JvmField val pollIntervalMs = 1000L * 1


    /**
     * Declared after maxRetryCount, so that value is already set when this array of 4 zero longs
     * is created.
     */
    @JvmField var progressSamples = LongArray(maxRetryCount)

    /**
     * 上报升级状态
     */
    fun reportUpgradeStatus(status: String) {
        // Without version info there is nothing to report, as in a local-file update that never
        // ran a check.
        if(firmVersion == null){
            return
        }
        val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        val platformCode = deviceInfo.platformCode.toString()
        val softWareVersion = deviceInfo.version.toString()
        val newVersion = firmVersion?.data?.version.toString()

        // Status codes used in this class are 0 after a download succeeds, 1 after an auto check
        // and 2 after a failed flash. Only 1 resets the new-version flag and posts a sticky
        // EventMessage.
        if(status == "1"){
           SharedPrefUtils.putValue(false, "firm_check_new_version")
           EventBus.getDefault().postSticky(EventMessage(status))
        }

        // The version captured in initData, from before the flash, rather than the possibly
        // updated device record.
        val firmwareId = firmwareVersion
        val commonServerParameter = OSportApplication.serverParameter

        val domain: String = RemoteConfig.getBaseUrl()
        //域名必须是以http开头的非空字符串
        if (domain.isEmpty() || !(domain.startsWith("https") || domain.startsWith("http"))) {
            return
        }

        // Sent asynchronously with enqueue; the response goes only to AppCallbackHub and never
        // changes this screen.
        RetrofitProvider.getSharedInstance().createRetrofit(domain)
            .create(FirmwareApi::class.java).uploadUpgradeStatus(
            commonServerParameter.valueMap,
            commonServerParameter.crcValueMap,
            firmwareId,
            softWareVersion,
            newVersion,
            status
        )?.enqueue(AppCallbackHub() as retrofit2.Callback<okhttp3.ResponseBody>)
    }

    override fun onDestroy() {
        // Cancels the MainScope first so pending launches, such as the device clearing, stop; it
        // then leaves EventBus before the base class tears down.
        cancel()
        unregisterEventBus(this)
        super.onDestroy()
    }

    /**
     * 物理按键监听
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event)
        }
        // A disabled update button means an update is running, so the back key is swallowed
        // and only a toast is shown.
        if (mBind!!.tvUpdateNow.isEnabled) {

            // For a screen opened on an unfinished update, startToNewTask is called with
            // MainActivity before closing.
            if(isUnfinished){
                startToNewTask(MainActivity::class.java)
            }

            finish()
        } else {
            showToast(StringResources.firm_send_tip)
        }
        // Back is always consumed here, whether or not it closed the screen.
        return true
    }
}
