/*
 * Builds the health settings screen: it tints the toolbar, labels and divider from the base
 * activity's theme data, then decides which setting rows are visible and attaches a click listener
 * to each. Visibility draws on several sources, read in order: the stored device type, flags and a
 * feature bitmask in SharedPrefUtils, pressure records from DataManager, remote config switches
 * and the app's package name. Each step only sets a visibility, so whichever step touches a row
 * last decides it. All of this work happens in initView; initInfo, initData and onClick are empty.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.SwitchClickListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import app.config.RemoteConfig as FBRCUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import app.watch.settings.HealthSettingsClickListener
import logging.Logger2
import app.resources.StringResources
import java.util.Date

/** 健康设置 */
class HealthSettingsActivity : BaseActivity<ActivitySettingsHealthBinding>() {
    companion object{
        const val defaultValue = 0
    }

    /**
     * Fetched when the activity instance is constructed, before any lifecycle callback; initView
     * reads the device info again into a local of the same name, and the visibility rules use that
     * local.
     */
    val deviceInfoModel = UserDataRepository.getInstance().getDeviceInfo()

    override fun getLayoutId(): Int = LayoutIds.activity_settings_health

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.toolbar,getString(StringResources.newTypeSetting_activityWellness),true)
        // Theme colors apply only when the theme supplies a global text color; otherwise labels
        // and divider keep their layout styling.
        if (getThemeColor()?.globalTextColor != null) {
            val themeUtils = AppCustomConfig.getInstance()
            val isWhite = themeUtils.isWhiteTheme
            // The toolbar is recolored unless the theme name is "white" and AppCustomConfig also
            // reports a white theme; for example, name "white" with isWhiteTheme false still
            // recolors it.
            if (getThemeColor()?.themeName != "white" ||
                !isWhite) {
                val navBackColor = getThemeColor()?.navBackColor
                // A null or empty color string falls back to R.color.white; any other value goes
                // to Color.parseColor, which throws IllegalArgumentException for text it cannot
                // parse.
                mBind.toolbar.container.setBackgroundColor(if (navBackColor == ""
                    || TextUtils.isEmpty(
                        navBackColor
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor))//设置标题栏颜色
                val navTextColor = getThemeColor()?.navTextColor
                mBind.toolbar.title.setTextColor(if (navTextColor == ""
                    || TextUtils.isEmpty(
                        navTextColor
                    )
                )  ContextCompat.getColor(this, R.color.white)  else Color.parseColor(navTextColor))//设置标题栏字体颜色
            }

            //主题树设置
            mBind.tvDial.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvFullContent.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHealthy.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAntiLost.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvBreast.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHeart.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvSpo.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvBody.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHeartrate.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvFwarning.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvPressure.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            //分割线
            if (backGroundColorLists?.size == 2) {
                // A list of exactly two colors becomes a left-to-right gradient; for example,
                // ["#FF0000", "#0000FF"] fades from red to blue across the divider.
                val colors = intArrayOf(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),  //渐变开始颜色
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))) //渐变结束颜色
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.divider.background = gd
            } else {
                // Any other list size uses the first entry as a flat color, and is skipped when
                // the theme name is the empty string; an empty or null list hands null to
                // parseColorOrDefault.
                if (getThemeColor()?.themeName != "")
                    mBind.divider.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // A null navImageColor also passes this test, and the empty check below then tints the
        // back arrow R.color.white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {    //渲染非空时为自定义主题
            val navImageColor = getThemeColor()?.navImageColor
            mBind.toolbar.backImage.setColorFilter(
                if (navImageColor == ""
                    || TextUtils.isEmpty(
                        navImageColor
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor)
            )
        }

        val deviceInfoModel = UserDataRepository.getInstance().getDeviceInfo()
        val is6533c3 = deviceInfoModel.deviceType == "DEVICE_POINTER"
        // Devices marked by DEVICE_MRD, or by the stored device_ring flag, lose the dial row.
        if (deviceInfoModel.deviceType == "DEVICE_MRD" || SharedPrefUtils.getBoolean("device_ring", false)) {
            mBind.llDial.visibility = View.GONE
        }
        mBind.llFwarning.setOnClickListener(HealthSettingsClickListener(this, 0))
        //防丢
        mBind.llAntiLostAntiLost.setOnClickListener(HealthSettingsClickListener(this, 3))
        var isSupportHr = SharedPrefUtils.getBoolean("device_support_hr", false)
        // The alarm clock row needs stored heart rate support, and DEVICE_YC hides it even when
        // that support is present.
        if (!isSupportHr || deviceInfoModel.deviceType == "DEVICE_YC" ){
            mBind.llAlarmClock.visibility = View.GONE
        }

        //判断是否展示压力模块
        var is552_Pressure =(SharedPrefUtils.getLong("oplayer_device_function_long",0L) shr 3 and 1L)!=0L
        var isDeviceStress = deviceInfoModel.deviceType == "DEVICE_MRD"
        // is552_Pressure tests bit 3 of the stored function mask: a stored 8 (binary 1000) gives 8
        // shr 3 = 1 and 1 and 1 = 1, so true, while a stored 7 gives 0, so false; a missing key
        // reads as 0L. DEVICE_MRD shows the row regardless of the mask.
        if( isDeviceStress || is552_Pressure){
            mBind.llPressure.visibility = View.VISIBLE;
        }else{

            // Without declared support, the row still shows if DataManager returns any pressure
            // records for this device's BLE address and the current Date.
            mBind.llPressure.visibility = View.GONE;
            val bleAddress = deviceInfoModel.bleAddress
            val powerList =
                DataManager.queryPressure(bleAddress, Date())
            if(!powerList.isEmpty()){
                mBind.llPressure.visibility = View.VISIBLE;
            }

        }
        // DEVICE_EVMERO forces these three rows visible whatever the layout default is.
        if(deviceInfoModel.deviceType == "DEVICE_EVMERO"){
            mBind.llHeartrate.visibility=View.VISIBLE
            mBind.llHeart.visibility=View.VISIBLE
            mBind.llSPO.visibility=View.VISIBLE

        }

        // Each tappable row gets its own HealthSettingsClickListener, bound to this activity and a
        // distinct integer.
        mBind.llAlarmClock.setOnClickListener(HealthSettingsClickListener(this, 4))

        Logger2.log("输出FBRCUtils.getBreast()=" + FBRCUtils.getBreast())
        // This is the only place the breast self-exam row is set, and only to VISIBLE, so a false
        // remote flag leaves the layout's own visibility in place.
        if (FBRCUtils.getBreast()) {
            mBind.llBreastselfexam.visibility = View.VISIBLE
        }
        mBind.llPressure.setOnClickListener(HealthSettingsClickListener(this, 5))
        mBind.llHeartrate.setOnClickListener(HealthSettingsClickListener(this, 6))
        mBind.llHeart.setOnClickListener(HealthSettingsClickListener(this, 7))
        mBind.llSPO.setOnClickListener(HealthSettingsClickListener(this, 8))
        mBind.llHeartrate.setOnClickListener(HealthSettingsClickListener(this, 9))
        mBind.body.setOnClickListener(HealthSettingsClickListener(this, 10))

        // This package name hides the alarm clock, whatever the heart rate checks decided earlier.
        if (OSportApplication.getContext().packageName == "com.dradanor.tikkers") {
            mBind.llAlarmClock.visibility = View.GONE
        }

        // Unlike the breast row, the full-content row is set both ways, so the remote value alone
        // controls it.
        if(RemoteConfig.showFullContent()){
            mBind.llFullContent.visibility=View.VISIBLE
        }
        else{
            mBind.llFullContent.visibility=View.GONE
        }
        // These per-device rules run after the checks above, so they win. For example,
        // DEVICE_MELRITEC hides the alarm clock even with heart rate support.
        when(deviceInfoModel.deviceType){
          "DEVICE_2502"->{
              mBind.llDial.visibility=View.GONE
              mBind.llAlarmClock.visibility=View.GONE
          }
            "DEVICE_2503"->{
                mBind.llDial.visibility=View.GONE
                mBind.llAlarmClock.visibility=View.GONE
            }
            "DEVICE_MELRITEC"->{
                mBind.llFwarning.visibility=View.VISIBLE
                mBind.llAlarmClock.visibility=View.GONE
            }
            "DEVICE_CRP" ->{
                mBind.body.visibility=View.VISIBLE
            }
        }

        // DEVICE_YC replaces the healthy label with the setting_healthy string, read through the
        // application context.
        when(deviceInfoModel.deviceType){
           "DEVICE_YC"->{
               mBind.tvHealthy.text = OSportApplication.getContext().resources.getString(StringResources.setting_healthy)
           }
        }

        // The dial row uses a SwitchClickListener, which is also handed the device info.
        mBind.llDial.setOnClickListener(SwitchClickListener(11, deviceInfoModel, this))

        mBind.llBreastselfexam.setOnClickListener(HealthSettingsClickListener(this, 1))

        mBind.llFullContent.setOnClickListener(HealthSettingsClickListener(this, 2))

        when(deviceInfoModel.deviceType){
            "DEVICE_MELRITEC"->{
            }
        }
    }


    override fun initData() {}
    override fun onClick(v: View) {}

}
