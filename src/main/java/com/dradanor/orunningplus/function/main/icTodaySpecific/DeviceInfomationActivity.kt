/*
 * Shows the name, address and firmware version of the bound device, taken once from
 * UserDataRepository when the activity is constructed. initView themes the toolbar, text labels
 * and header from the current theme colours, then fills in the text fields. It then picks a
 * fallback device icon and looks up the stored device record by Bluetooth address to find a
 * picture URL. When a URL is found, Glide loads it into the icon and shows the fallback while
 * loading or on error.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDeviceInfomationBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import com.dradanor.orunningplus.R as RU

class DeviceInfomationActivity : BaseActivity<ActivityDeviceInfomationBinding>()  {

    /**
     * 获得默认的连接设备相关信息
     */
    val deviceInfo = com.dradanor.orunningplus.manager.UserDataRepository.instance.getDeviceInfo()
    override fun getLayoutId(): Int = LayoutIds.activity_device_infomation
    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(RU.string.firmware_device_information), true)

        if (getThemeColor()?.navBackColor != null) {
            // The white theme combined with the custom-config switch keeps the toolbar's default
            // colours; every other combination recolours the toolbar background and title.
            val isCustomized = AppCustomConfig.instance.isEnableCustomConfig()
            if (getThemeColor()?.themeName == "white" && isCustomized) {
                //如果是white背景主题，不改变
            } else {
                mBind.includeToolbar.container.setBackgroundColor(
                    if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor))
                        Color.parseColor(getThemeColor()?.navBackColor)
                    else R.color.white
                )
                mBind.includeToolbar.title.setTextColor(
                    if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(getThemeColor()?.navTextColor))
                        Color.parseColor(getThemeColor()?.navTextColor)
                    else R.color.white
                )
            }
            mBind.tvDeviceName.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDeviceNameText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDeviceAdress.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDeviceAdressText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDeviceVersionText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDeviceVersion.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            // Exactly two background colours give a left-to-right gradient on the header; any
            // other count uses only the first colour, or parseColorOrDefault's default when there
            // is none.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val gradientDrawable= GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.clHead.background = gradientDrawable
            }else{
                mBind.clHead.setBackgroundColor( ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))

            }


        }
        // Non-white themes tint the back arrow with navImageColor. The white theme tints it white
        // only for two specific package names and otherwise leaves it as it is.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(getThemeColor()?.navImageColor))
                        Color.parseColor(getThemeColor()?.navImageColor)
                    else R.color.white
                )
            }else{
                val packageNames =  AppUtils.getPackageName(OSportApplication.getContext())
                if (packageNames == "com.dradanor.silvercrestwatch"|| packageNames =="com.dradanor.crivitwatch"){
                    mBind.includeToolbar.backImage.setColorFilter(ColorUtils.parseColorOrDefault("#ffffff"))
                }
            }
        }

        mBind.tvDeviceNameText.text = deviceInfo.bleName
        mBind.tvDeviceAdressText.text = deviceInfo.bleAddress
        mBind.tvDeviceVersionText.text = deviceInfo.version
        // The icon is set here only when the "device_ring" preference is true. Otherwise bindImage
        // is used only as Glide's placeholder and error image below.
        var bindImage= DrawableIds2.my_smart_devices
        if (SharedPrefUtils.getBoolean("device_ring", false)) {
            bindImage = DrawableIds2.my_smart_devices_ring
            mBind.ivDeviceIcon.setImageResource(bindImage)
        }

        // picture stored in the database for the bound device
        val model = com.dradanor.orunningplus.manager.UserDataRepository.instance.getDeviceInfo()
        var imageUrl =""
        // Runs synchronously on the calling thread. It takes the first DeviceInfoModel whose
        // bleAddress matches, and if there is none, imageUrl stays empty and no remote picture is
        // loaded.
        DatabaseHolder.db.writeBlocking {
            query(DeviceInfoModel::class, "bleAddress == $0", model.bleAddress).first().find()?.let {
                imageUrl = it.imageUrl
            }
        }
        if (imageUrl  != ""){
            val context = OSportApplication.getContext()
            // Loads with the application context, so the request is not tied to this activity's
            // lifecycle. The memory cache stays on but nothing is written to the disk cache, so a
            // fresh process fetches the picture again.
            Glide.with(context).load(imageUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(bindImage).error(bindImage).into(mBind.ivDeviceIcon)
        }

    }

    /**
     * Only the else branch exists, so every click on a view using this listener does nothing.
     */
    override fun onClick(v: View) = when (v.id) {

        else -> {}
    }



}
