/*
 * Lets the user pick one photo from the gallery or camera, cropped to the connected watch's dial
 * size, and shows it as a custom watch face while tracking the dial push. initView registers for
 * bus events and wires two entry points: the face image opens the picker straight away, and the
 * button first shows a permission explanation dialog. openImagePicker works out the dial width and
 * height from the current device manager and launches the picture selector. onActivityResult
 * stores and previews the compressed image, and onGetEvent drives the progress bar until the push
 * ends and the screen closes.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import event.EventMessage
import com.dradanor.orunningplus.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBinding
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.DialTypeDeviceManager
import com.dradanor.orunningplus.manager.MelriTecManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.ZhDeviceManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import common.AppHelper
import com.dradanor.orunningplus.utils.ImageLoaderEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R as RU

// The CRP watch's face layout as the watch reported it (screen size and thumbnail size).
private val CRPManager.dialWidth: Int
    get() = screenWidth
private val CRPManager.dialHeight: Int
    get() = screenHeight
private val CRPManager.previewWidth: Int
    get() = iconWidth
private val CRPManager.previewHeight: Int
    get() = iconHeight

class CustomClockFaceActivity : BaseActivity<ActivityCustomClockFaceBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts at DEFAULT_INDEX (0); only the time view's direction listener, set up for
     * DEVICE_OPLAYER devices after a picture returns, changes it.
     */
    var pendingValue = DEFAULT_INDEX
    /**
     * While true, onKeyUp swallows the back key without finishing the activity; nothing shown here
     * sets it, so a back key release closes the screen.
     */
    @JvmField
    var backBlocked = false

    /**
     * Compressed path of the picked picture; stays empty until a selection returns with RESULT_OK
     * and a non-null compressPath.
     */
    @JvmField
    var selectedImagePath = ""

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_custom_clock_face

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy; without it onGetEvent never receives the
        // dial push events.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(RU.string.custom_clockface), true)
        mBind.ivClockFace.setOnClickListener { openImagePicker() }
        mBind.btnSelectPhoto.setOnClickListener { showStoragePermissionDialog() }

        // Theme colors are applied only when the theme has a main color; each color string is
        // parsed only when it is non-empty, otherwise the fallback value is passed.
        if ((getThemeColor()?.mainColor != null)) {
            val isNightMode = AppHelper.themeHelper().isNightMode()
            // False only for the white theme in night mode, so that case keeps the toolbar's
            // default colors.
            if (getThemeColor()?.themeName != "white" || !isNightMode) {
                val toolbarColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor)
                    else R.color.white
                )
                val titleColor = getThemeColor()?.titleColor
                mBind.includeToolbar.title.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor)
                    else R.color.white
                )
            }
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient; any other count, or a null list,
            // uses the first entry (or the fallback when there is none) as a solid color.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val startColor = getBackGroundColorLists()?.getOrNull(0)
                val endColor = getBackGroundColorLists()?.get(1)
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
                        else R.color.white,
                        if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
                        else R.color.white
                    )
                )
                mBind.clBackground.setBackground(gd)
            } else {
                val backgroundColor = getBackGroundColorLists()?.getOrNull(0)
                mBind.clBackground.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                    else R.color.white
                )
            }
        }

        // A null iconColor passes this check but still ends on the fallback, because
        // TextUtils.isEmpty catches it below.
        if (getThemeColor()?.iconColor != "" && getThemeColor()?.themeName != "white") {
            val iconColor = getThemeColor()?.iconColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                else R.color.white
            )
        }
    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    //权限提示
    fun showStoragePermissionDialog() {
        val dialog = CommonDialog(this, false, false)
            .setTitle(ResourceUtils.getString(RU.string.reminder))
            .setMessage(ResourceUtils.getString(RU.string.permission_readstorage))
            .setNegtiveText(ResourceUtils.getString(RU.string.button_cancel))
            .setPositiveText(ResourceUtils.getString(RU.string.ok))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(
            object : CommonDialog.OnClickBottomListener {
                override fun onOkClick() {
                    // The dialog is closed before the picker activity starts, so it is not left
                    // showing behind it.
                    dialog.dismiss()
                    // 从 Activity 中启动带有预期结果的活动
                    openImagePicker()
                }

                override fun onCancelClick() {
                    dialog.dismiss()
                }
            })
        dialog.show()

    }


    //选择照片
    fun openImagePicker() {
        val deviceManager = RealmUpdateManager.getInstance().currentManager
        // Each device family supplies its own dial size; MelriTec falls back to 240x240 when its
        // dial spec or fields are null, and unknown managers use 240x240.
        val dialInfo: DeviceDialInfo? = when (deviceManager) {
            is MelriTecManager -> {
                val dial = deviceManager.dialSpec
                DeviceDialInfo(
                    dial?.d?.b ?: 240,
                    dial?.d?.c ?: 240
                )

            }

            is DialTypeDeviceManager -> {
                // dial size and preview size depend on the stored dial type
                var previewWidth = 160
                var previewHigh = 160
                var newPreH = 240
                var newPreW = 240
                // The stored type defaults to 0. Type 2 gives a 240x280 dial with a 160x187
                // preview; type 3 gives 128x220 for both; any other value keeps a 240x240 dial
                // with a 160x160 preview.
                when (SharedPrefUtils.getInt("device_dial_type", 0)) {
                    2 -> {
                        newPreW = 240
                        newPreH = 280
                        previewWidth = 160
                        previewHigh = 187
                    }

                    3 -> {
                        newPreW = 128
                        newPreH = 220
                        previewWidth = 128
                        previewHigh = 220
                    }

                    else -> {

                    }
                }

                // The constructor takes only the dial size, so the preview size is set on the new
                // object afterwards.
                DeviceDialInfo(newPreW, newPreH).apply {
                    this.previewWidth = previewWidth
                    this.previewHigh = previewHigh
                }
            }


            is EvmeroManager -> {
                deviceManager.getDeviceDialInfo()
            }

            is CRPManager -> {
                // Dial size comes from the watch's reported screen size and preview size from its
                // icon size, through the extension properties at the top of the file.
                val dialInfo = DeviceDialInfo(deviceManager.dialWidth, deviceManager.dialHeight)
                dialInfo.previewWidth = deviceManager.previewWidth
                dialInfo.previewHigh = deviceManager.previewHeight
                AppHelper.logDebug("getDeviceDialInfo==￥${deviceManager.dialWidth}  ${deviceManager.dialHeight} ${deviceManager.previewWidth}  ${deviceManager.previewHeight}")

                dialInfo
            }

            else -> {
                //兜底
                DeviceDialInfo(240, 240)
            }
        }
        // A null result from the Evmero manager still yields a 240x240 dial.
        var dialWidth = dialInfo?.width ?: 240
        var dialHigh = dialInfo?.high ?: 240

        AppHelper.logInfo("自定义表盘 选择照片 $dialWidth $dialHigh")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.d.n = false
        } else {
            com.bumptech.glide.d.p = false
        }

        // For ZH devices the result of the manager branch is ignored: the crop becomes 390x450,
        // and the DFU receiver is registered with this activity before the picker opens.
        if (AppHelper.deviceHelper().getDeviceInfo().deviceType == "DEVICE_ZH") {
            ZhDeviceManager.instance.registerDfuReceiver(this)
            dialWidth = 390
            dialHigh = 450
        }

        // One picture from the gallery, cropped to the dial size and compressed; the result comes
        // back through onActivityResult with request code 188 (PictureConfig.CHOOSE_REQUEST).
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).run {
            imageEngine(ImageLoaderEngine.getInstance())
            selectionMode(PictureConfig.SINGLE)
            maxSelectNum(1)
            isSingleDirectReturn(true)
            isCamera(true)
            isGif(false)
            isCompress(true)
            isEnableCrop(true)
            freeStyleCropEnabled(false)
            showCropFrame(true)
            showCropGrid(false)
            // Ratio and output size use the same pair, so for dial type 2 the crop frame keeps a
            // 240:280 shape and the saved image is 240x280.
            withAspectRatio(dialWidth, dialHigh)
            cropImageWideHigh(dialWidth, dialHigh)
            forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    /**
     * Keys other than back fall through to the default handling. The back key is always consumed,
     * and it finishes the activity unless backBlocked is set.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event)
        }
        if (!backBlocked) {
            finish()
        }
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored; only the first returned item is
        // used, matching the single-selection mode.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val local: LocalMedia? = PictureSelector.obtainMultipleResult(data).firstOrNull()
            // With no compressed path, neither the stored path nor the preview changes.
            local?.compressPath?.let {
                AppHelper.logDebug("文件选择   $it")
                val manager = AppHelper.deviceHelper().getDeviceInfo()
                if (manager.deviceType == "DEVICE_CRP") {

                    selectedImagePath = local.compressPath


                } else if (manager.deviceType == "DEVICE_EVMERO") {

                    selectedImagePath = local.compressPath

                } else {
                    selectedImagePath = local.compressPath

                }
                // The preview is shown from the compressed file, the same path that was just
                // stored in selectedImagePath.
                com.bumptech.glide.Glide.with(this).load(local.compressPath).into(mBind.ivClockFace)
                // Only DEVICE_OPLAYER watches get a time overlay: it shows the current time as
                // HH:mm, is laid out over the picture, and reports its text direction into
                // pendingValue.
                if (manager.deviceType == "DEVICE_OPLAYER") {
                    mBind.timeView.setText(TimeUtils.formatDate("HH:mm", Date()))
                    mBind.timeView.visibility = View.VISIBLE
                    mBind.timeView.setLayout()
                    mBind.timeView.setTimeTextDirectionListener { pendingValue = it }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Any other event type is ignored.
        when (event.type) {
            "DIAL_SEND_START" -> {
                AppHelper.logDebug("表盘推送开始")
            }

            "DIAL_SEND_END" -> {
                // data carries the push result: true shows the success toast, anything else the
                // error toast, and in both cases the progress bar is hidden and the screen closes.
                mBind.pbProgress.visibility = View.GONE
                if (event.data as Boolean) {
                    showToast(getString(RU.string.watchface_update_success))
                } else {
                    showToast(getString(RU.string.watchpusherror))
                }
                finish()
            }

            "DIAL_SEND_PROGRESS" -> {
                // The push progress arrives as an Int and is passed to the progress bar as a
                // float.
                val progress = event.data as Int
                AppHelper.logDebug("表盘推送进度  1 $progress")
                mBind.pbProgress.setProgress(progress.toFloat())
            }
        }
    }
}
