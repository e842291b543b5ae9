/*
 * Builds the advanced settings page. initView loads stored preferences into the unit and 12-hour
 * switches and attaches click handlers, most of them through SystemSetClickListener with a case
 * number. It decides which rows are visible from the package id, remote config, stored
 * device-support flags and, last, the bound device type. Switch changes are written straight back
 * to SharedPrefUtils, and the time-format switch also calls UserManager.syncTime. Rows that talk
 * to the watch check the RealmUpdateManager connection first and show a toast otherwise. The
 * activity stays registered on EventBus from initView until onDestroy, so an agps_device_support
 * event can toggle the AGPS row later; theme colours are applied last.
 */
package com.dradanor.orunningplus.function.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySystemSetBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity as GPSActivity
import com.dradanor.orunningplus.function.contact.ContactActivity as SyncSosActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity as WorldClock
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources
import logging.Logger2
import app.config.RemoteConfig
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class SystemSetActivity : BaseActivity<ActivitySystemSetBinding>() {

    companion object {
        /**
         * Default for CURR_UNIT, and also the stored value that means metric.
         */
        const val DEFAULT_VALUE = 0
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_system_set
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_advanced), true)
        // This registration is paired with unregisterEventBus in onDestroy, and without it onEvent
        // would never receive AGPS support updates.
        registerEventBus(this)

        // The switch is set before its listener is attached further down, so restoring this state
        // does not trigger a preference write.
        mBind.cbUnit.setChecked(SharedPrefUtils.getInt("CURR_UNIT", DEFAULT_VALUE) == 0)
        // Normalises the stored unit: 0 is kept and any other value is rewritten as 1. For
        // example, a stored 2 becomes 1 and shows the imperial label.
        if (SharedPrefUtils.getInt("CURR_UNIT", DEFAULT_VALUE) == 0) {
            SharedPrefUtils.putValue(DEFAULT_VALUE, "CURR_UNIT")
            mBind.textL.setText(StringResources.display_metr)
        } else
        {
            SharedPrefUtils.putValue(1, "CURR_UNIT")
            mBind.textL.setText(StringResources.display_imperial)
        }

        // For the two listed package ids the do-not-disturb time row is hidden.
        val packageId = DfuUtils.getContextString(OSportApplication, AppUtils)
        if (packageId == "com.example.appalpha" || packageId == "com.example.appbeta") {
            mBind.itemNotDisturbTime.setVisibility(View.GONE)
        }

        // Each row takes the SystemSetClickListener case that its view id names (ll_display,
        // ll_language, rl_Time_format, ll_health, ...); the health row leads to the sedentary and
        // drinking reminders.
        mBind.ly1.setOnClickListener(SystemSetClickListener(this, 9))
        mBind.itemDrinkReminder.setOnClickListener(SystemSetClickListener(this, 0))
        mBind.itemNotDisturbTime.setOnClickListener(SystemSetClickListener(this, 3))
        mBind.itemLongSit.setOnClickListener(SystemSetClickListener(this, 6))
        mBind.itemFindPhone.setOnClickListener(SystemSetClickListener(this, 2))
        mBind.settingItemQ.setOnClickListener(SystemSetClickListener(this, 11))
        // Checked means metric (stored 0) and unchecked means imperial (stored 1), and the label
        // follows the same choice.
        mBind.cbUnit.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefUtils.putValue(
                if (isChecked) 0 else 1,
                "CURR_UNIT"
            )
            if (isChecked) {
                mBind.textL.setText(StringResources.display_metr)
            } else {
                mBind.textL.setText(StringResources.display_imperial)
            }
        }

        // This can only show the row; otherwise the row keeps its layout visibility. Its click
        // handler still requires a connected device.
        if (SharedPrefUtils.getBoolean("world_clock", false)
            && (getPackageName() == "com.example.appbeta" || getPackageName() == "com.example.appalpha")) {
            mBind.itemWorldClock.setVisibility(View.VISIBLE)
        }

        mBind.itemWorldClock.setOnClickListener {
            if (RealmUpdateManager.getInstance().isConnected()) {
                startActivity(Intent(this, WorldClock::class.java))
            } else {
                showToast(StringResources.device_state_not_conn)
            }
        }
        // The switch is set before its listener is attached, so restoring the saved state does not
        // call syncTime.
        mBind.switchTimeMode.setChecked(SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false))
        mBind.switchTimeMode.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefUtils.putValue(
                isChecked,
                "IS_12HOURFORMAT"
            )
            val userManager = UserManager.getInstance() //同步时间到手环
            userManager.syncTime()
        }

        mBind.switchInAppMessage.setChecked(SharedPrefUtils.getBoolean("is_open_in_app_message", false));
        mBind.switchInAppMessage.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefUtils.putValue(
                isChecked,
                "is_open_in_app_message"
            )
        }
        mBind.hwDetection.setOnClickListener(SystemSetClickListener(this, 13))
        mBind.itemHeartRate.setOnClickListener(SystemSetClickListener(this, 14))

        mBind.itemTemperature.setOnClickListener(SystemSetClickListener(this, 1))
        mBind.itemOptional.setOnClickListener(SystemSetClickListener(this, 10))
        // This calls openReminderSet directly with IdxNotDisturb, which opens nothing when no
        // device is connected.
        mBind.itemNotDisturb.setOnClickListener { //免打扰
            openReminderSet(ReminderSetActivity.IdxNotDisturb)
        }
        mBind.itemContact.setOnClickListener { //同步紧急联系人
            if (RealmUpdateManager.getInstance().isConnected()) {
                startActivity(Intent(this, SyncSosActivity::class.java))
            } else {
                showToast(StringResources.device_state_not_conn)
            }
        }
        // When sos_contact is stored as true, the textY label is replaced with the
        // sync-SOS-contact text; otherwise the layout text stays.
        var data = SharedPrefUtils.getBoolean("sos_contact", false);
        if (data) {
            mBind.textY.setText(
                OSportApplication.getContext().getResources()
                    .getString(StringResources.sync_sos_contact)
            );
        }

        mBind.itemOther.setOnClickListener { }
        mBind.itemAgps.setOnClickListener {
            startActivity(Intent(this, GPSActivity::class.java))
        }
        mBind.itemVersionInfo.setOnClickListener(SystemSetClickListener(this, 8))

        val userDeviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        val bleAddress = userDeviceInfo.bleAddress
        // The temperature row is shown only if the history query for the current date returns
        // entries. DEVICE_MELRITEC hides it again below.
        val oldData = DataManager.queryTempListByHistory(Date())
        if (oldData.isEmpty() == false) {
            mBind.itemTemperature.setVisibility(View.VISIBLE)
        }

        // The row is shown when device_support_hr is stored, but DEVICE_MELRITEC and
        // DEVICE_2503/2502 hide it again below.
        if (SharedPrefUtils.getBoolean("device_support_hr", false)) {
            mBind.itemHeartRate.setVisibility(View.VISIBLE)
        }

        // There are three outcomes. Enabled with a package id outside the two listed gives
        // VISIBLE, enabled with a listed id keeps the layout visibility, and disabled gives GONE.
        val findPhoneEnabled = RemoteConfig.isFindPhoneEnabled()
        val szCode = DfuUtils.getContextString(OSportApplication, AppUtils)
        if ( findPhoneEnabled ) {
            if (szCode != "com.example.appalpha" && szCode != "com.example.appgamma") {
                mBind.itemFindPhone.setVisibility(View.VISIBLE)
            }
        } else {
            mBind.itemFindPhone.setVisibility(View.GONE)
        }

        // Runs after the generic visibility rules above, so device-type settings override them;
        // e.g. MELRITEC hides heart rate even if device_support_hr is true.
        when( userDeviceInfo.deviceType ) {
            "DEVICE_ZH"->{

            }
            "DEVICE_OPLAYER"->{
                // Only OPLAYER, MELRITEC, FUNDO and CRP apply device_support_contact to the
                // contact row; other device types keep the layout visibility.
                updateContactVisibility()
                // AGPS 功能是否存在
                if ( SharedPrefUtils.getBoolean("device_support_agps" , false) )
                    // Only DEVICE_OPLAYER sets the AGPS row from device_support_agps here; onEvent
                    // can still change it later for any device type.
                    mBind.itemAgps.visibility = (View.VISIBLE)
                else
                    mBind.itemAgps.visibility = (View.GONE)
            }
            "DEVICE_MELRITEC"->{
                // MELRITEC always shows hwDetection and hides heart rate and temperature.
                // Not-disturb is hidden unless EXT_NOT_DISTURB is stored as true.
                mBind.hwDetection.visibility = View.VISIBLE
                mBind.itemHeartRate.visibility = View.GONE
                mBind.itemTemperature.visibility = View.GONE
                mBind.itemNotDisturb.visibility = View.GONE
                if (  SharedPrefUtils.getBoolean("EXT_NOT_DISTURB", false)  )
                    mBind.itemNotDisturb.visibility = View.VISIBLE

                updateContactVisibility()
            }
            "DEVICE_FUNDO"->{
                updateContactVisibility()
            }
            "DEVICE_CRP"->{
                updateContactVisibility()
            }
            "DEVICE_2503","DEVICE_2502"->{
                // Both model codes hide the same six rows, including the do-not-disturb time row
                // whatever the package check above decided.
                mBind.itemHeartRate.visibility = android.view.View.GONE
                mBind.itemOptional.visibility = android.view.View.GONE
                mBind.itemNotDisturb.visibility = android.view.View.GONE
                mBind.itemExtraFeature.visibility = android.view.View.GONE
                mBind.itemNotDisturbTime.visibility = android.view.View.GONE
                mBind.itemOther.visibility = android.view.View.GONE
            }
        }

        val themeColorPage = getThemeColor()
        if (themeColorPage?.getGlobalTextColor() != null) {
            val navtextBlue: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is named white and isCustomThemeColor is
            // true. Null or empty nav colours fall back to R.color.white, and a malformed string
            // makes Color.parseColor throw.
            if (themeColorPage?.getThemeName() != "white" || !navtextBlue) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            // 替换该页面的TextView字体颜色
            mBind.textK.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            // Every label gets the same global text colour, which is fetched again from
            // getThemeColor for each call.
            mBind.textW.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textC.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textD.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textE.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textF.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textG.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textH.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textI.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textJ.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textX.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )

            mBind.textY.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textZ.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textA.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textB.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textM.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )

            // 设置页背景颜色渐变
            val gradientColors = getBackGroundColorLists()
            // Two entries give a left-to-right gradient on settingGroup. Otherwise a solid colour
            // from the first entry is used, but only when the theme name is not empty, so a theme
            // named "" keeps the layout background.
            if (gradientColors != null && gradientColors.size == 2) {
                // 创建一个包含两个颜色值的数组
                val colors = IntArray(2)
                colors[0] = AppUtils.parseColorOrDefault(gradientColors.get(0))
                colors[1] = AppUtils.parseColorOrDefault(gradientColors.get(1))

                // 创建一个渐变的Drawable对象
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

                // 将渐变的Drawable对象设置为背景
                mBind.settingGroup.setBackground(gradientDrawable)
            } else {
                //不需要渐变的情况下，且有主题时使用单色背景
                if (getThemeColor()?.getThemeName() != "") {
                    // The list is read again here, and with a null or empty list getOrNull passes
                    // null to parseColorOrDefault.
                    val backGroundColorLists = getBackGroundColorLists()
                    val customColor =
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0));
                    mBind.settingGroup.setBackgroundColor(customColor);
                }
            }
        }
        // This also runs without a theme. A null getThemeColor() passes the != "" check, its null
        // name is not "white", and the null navImageColor counts as empty, so the back arrow is
        // tinted R.color.white.
        if (getThemeColor()?.navImageColor != "") {
            val themeName: String? = getThemeColor()?.getThemeName()
            val i: Boolean = themeName == ("white")
            if (!i) {
                val navImageColor = getThemeColor()?.getNavImageColor()
                mBind.includeToolbar.backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(
                        navImageColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
    }

    /**
     * This is called only from the device-type branch in initView. It sets the contact row either
     * way, so it overwrites any earlier visibility.
     */
    fun updateContactVisibility(){
        if ( SharedPrefUtils.getBoolean("device_support_contact", false) )
            mBind.itemContact.visibility = (View.VISIBLE)
        else
            mBind.itemContact.visibility = (View.GONE)
    }

    fun openReminderSet(nRemindType: Int) {
        // Every reminder opened through this method is guarded: without a connection only the
        // not-connected toast appears and no activity starts.
        if (RealmUpdateManager.getInstance().isConnected()) {
            val starter = Intent(this, ReminderSetActivity::class.java)
            starter.putExtra("RemindType", nRemindType)
            startActivity(starter)
        } else {
            showToast(StringResources.device_state_not_conn)
        }
    }

    /** The name SystemSetClickListener uses for [openReminderSet]. */
    fun openReminderIfConnected(nRemindType: Int) = openReminderSet(nRemindType)

    override fun initData() {
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {
    }

    /**
     * Pairs with registerEventBus in initView, so the destroyed activity no longer receives
     * onEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread because it changes view visibility. It re-reads
     * device_support_agps, so the AGPS row can appear or disappear after initView whatever the
     * device type; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "agps_device_support") {
            if (SharedPrefUtils.getBoolean("device_support_agps", false)) {
                mBind.itemAgps.setVisibility(View.VISIBLE)
            } else {
                mBind.itemAgps.setVisibility(View.GONE)
            }
        }
    }
}
