/*
 * Builds the smart-watch settings screen: a list of rows whose colours follow the current theme
 * and whose visibility follows stored capability flags and the connected device type. A row click
 * opens a sub-screen, posts a command on the default EventBus, writes preferences, or goes to a
 * WatchSettingsClickListener. initView does nearly all the work in one pass: theme colours first,
 * then a chain of show and hide statements, then click wiring. In that chain a later statement
 * overrides an earlier one for the same row. Every screen this class starts itself goes through
 * startActivityIfConnected, which checks the connection at click time. onResume refreshes only the
 * firmware update badge.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBinding
import app.constants.AppConstants
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import command.CommandKeys as EventTypes
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity as SedentaryActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity as StandSetV3Activity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity
import com.dradanor.orunningplus.function.contact.ContactActivity as ContactWatchHealthyActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity as NonDialPlateModuleActivity
import com.dradanor.orunningplus.function.pointer.PointerActivity as PointerSettingActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.suke.widget.SwitchButton
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.BluetoothCallActivity as CallSettingActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity as VibrationModeActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity as ScreenLightActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchOrientationActivity as ScreenOrientationActivity
import app.callback.DeviceFeatures
import app.watch.settings.WatchSettingsClickListener
import event.EventMessage
import app.resources.StringResources
import org.greenrobot.eventbus.EventBus
import logging.Logger2

/**
 * Settings screen for the paired watch, bound to ActivitySettingsWatchBinding; the layout id,
 * toolbar and theme fields come from BaseActivity.
 */
class WatchSettingsActivity : BaseActivity<ActivitySettingsWatchBinding>() {

    /**
     * Read once when the activity instance is constructed, so it keeps that device type even if
     * the device changes while the screen is open; initView reads a fresh copy for some of its
     * checks.
     */
    @JvmField
    val deviceModel = RealmUpdateManager.getInstance().getDeviceInfo().deviceType

    /**
     * Starts the given screen only if a device is connected when the row is tapped; otherwise it
     * shows the "not connected" toast and starts nothing.
     */
    fun startActivityIfConnected(activity: Class<*>?) {
        if (RealmUpdateManager.getInstance().isConnected()) startActivity(
            Intent(
                this, activity
            )
        ) else showToast(OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn))
    }

    /**
     * The layout resource that BaseActivity inflates into mBind.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_watch
    }

    /**
     * Nothing to prepare before the views are built.
     */
    override fun initInfo() {}

    /**
     * Runs once; rows it hides or shows here keep that state until the activity is recreated.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.newTypeSetting_smartWatch), true)
        // The whole theme block is skipped when there is no theme or the theme has no global text
        // colour.
        themeColor?.globalTextColor?.let {
            // The toolbar keeps its own colours only for a group user on the theme named "white";
            // in every other case it is recoloured.
            if (!AppCustomConfig.getInstance().isGroupUser || "white" != themeColor?.themeName) {
                // An empty or null navBackColor falls back to the white colour resource; any other
                // value goes to Color.parseColor, which throws IllegalArgumentException on a
                // string it cannot parse.
                mBind.includeToolbar.container.setBackgroundColor(if ("" == themeColor?.navBackColor || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                            themeColor?.navBackColor
                        )
                )
                // The title text falls back to the white resource in the same way when
                // navTextColor is null or empty.
                mBind.includeToolbar.title.setTextColor(if ("" == themeColor?.navTextColor || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                                themeColor?.navTextColor
                            )
                )
            }

            // Each row label takes the theme's global text colour through parseColorOrDefault.
            mBind.findNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.cameraNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.reminderNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.agpsNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.disturbNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.pointerNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.sportPushNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.unbindNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.unbindNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.firmwareNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.worldClockNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.contactNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.businessCardNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.hourFormatNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.clearDataNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.quickReplyNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.deviceInfoNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.syncDataNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.sedentaryNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.standNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.bluetoothCallNameText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colours give a left-to-right gradient; a list of one or three
            // entries takes the single-colour branch below instead.
            if (backGroundColorLists != null && backGroundColorLists?.size!! == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundLayout.background = gradientDrawable
            } else if (themeColor?.themeName != "") mBind.backgroundLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))) }

        // The back arrow is tinted unless navImageColor is "" or the theme is "white". A null
        // navImageColor passes the first test, and then TextUtils.isEmpty(null) is true, so the
        // arrow is tinted with the white resource.
        if ("" != themeColor?.navImageColor && "white" != themeColor?.themeName) mBind.includeToolbar.backImage.setColorFilter(if ("" == themeColor?.navImageColor || TextUtils.isEmpty(themeColor?.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        themeColor?.navImageColor
                    )
            )
        // Capability flags are stored booleans that default to false, so a row stays hidden until
        // its flag has been saved as true.
        if (SharedPrefUtils.getBoolean("device_support_agps", false))
        mBind.agpsLayout.setVisibility(View.VISIBLE) else mBind.agpsLayout.setVisibility(View.GONE)
        if (SharedPrefUtils.getBoolean("device_support_contact", false))
        mBind.contactLayout.setVisibility(View.VISIBLE) else mBind.contactLayout.setVisibility(View.GONE)
        // Hide the entries that the connected device type does not support
        val deviceInfoModel = RealmUpdateManager.getInstance().getDeviceInfo()
        if (deviceInfoModel.deviceType == "DEVICE_POINTER") {
            mBind.standLayout.setVisibility(View.GONE)
            mBind.dialPlateLayout.setVisibility(View.GONE)
            mBind.sedentaryLayout.setVisibility(View.GONE)
            mBind.clearDataLayout.setVisibility(View.GONE)
        }
        // The MRD type hides the same set as a ring device below, plus the stand row.
        if (deviceInfoModel.deviceType == "DEVICE_MRD") {
            mBind.findDeviceLayout.setVisibility(View.GONE)
            mBind.clearDataLayout.setVisibility(View.GONE)
            mBind.syncDataLayout.setVisibility(View.GONE)
            mBind.dialPlateLayout.setVisibility(View.GONE)
            mBind.sportPushLayout.setVisibility(View.GONE)
            mBind.contactLayout.setVisibility(View.GONE)
            mBind.deviceFunctionLayout.setVisibility(View.GONE)
            mBind.agpsLayout.setVisibility(View.GONE)
            mBind.worldClockLayout.setVisibility(View.GONE)
            mBind.standLayout.setVisibility(View.GONE)
        }
        // This device_ring flag is removed by the unbind row, so the hides in this block no longer
        // apply the next time the screen is built after an unbind.
        if (SharedPrefUtils.getBoolean("device_ring", false)) {
            mBind.findDeviceLayout.setVisibility(View.GONE)
            mBind.clearDataLayout.setVisibility(View.GONE)
            mBind.syncDataLayout.setVisibility(View.GONE)
            mBind.dialPlateLayout.setVisibility(View.GONE)
            mBind.sportPushLayout.setVisibility(View.GONE)
            mBind.contactLayout.setVisibility(View.GONE)
            mBind.deviceFunctionLayout.setVisibility(View.GONE)
            mBind.agpsLayout.setVisibility(View.GONE)
            mBind.worldClockLayout.setVisibility(View.GONE)
        }
        if (deviceInfoModel.deviceType == "DEVICE_ZH") {
            mBind.sedentaryLayout.setVisibility(View.GONE)
        }
        // This comes after the MRD and ring blocks, so a true world_clock flag brings the world
        // clock row back for those types. The YC block below still hides it again.
        if (SharedPrefUtils.getBoolean("world_clock", false))
        mBind.worldClockLayout.setVisibility(View.VISIBLE)
        // The ICE contact row needs both the stored flag and one of two specific application
        // package names. Its listener is attached on the next line even when the row stays hidden.
        if (SharedPrefUtils.getBoolean(
                "watch_support_ice",
                false
            ) && ("com.dradanor.tikkers" == packageName || "com.dradanor.fitness4kids" == packageName)
        ) mBind.contactIceLayout.setVisibility(View.VISIBLE)
        mBind.contactIceLayout.setOnClickListener(WatchSettingsClickListener(this, 0))
        // The YC check uses the deviceModel field captured at construction rather than the fresh
        // deviceInfoModel.
        if (deviceModel == "DEVICE_YC") {
            mBind.findDeviceLayout.setVisibility(View.GONE)
            mBind.clearDataLayout.setVisibility(View.GONE)
            mBind.syncDataLayout.setVisibility(View.GONE)
            mBind.dialPlateLayout.setVisibility(View.GONE)
            mBind.sportPushLayout.setVisibility(View.GONE)
            mBind.contactLayout.setVisibility(View.GONE)
            mBind.deviceFunctionLayout.setVisibility(View.GONE)
            mBind.agpsLayout.setVisibility(View.GONE)
            mBind.worldClockLayout.setVisibility(View.GONE)
        }

        // The activity does not talk to the watch here; it posts a DEVICE_COMMAND event with the
        // "FIND_DEVICE" payload on the default EventBus.
        mBind.findDeviceLayout.setOnClickListener { view: View? -> EventBus.getDefault().post(EventMessage(EventTypes.DEVICE_COMMAND, "FIND_DEVICE")) }
        // Unbinding sends the hint text through notifyServerSend and sets bluetooth_close_enable
        // to true. It also drops the ring flag, then closes this screen.
        mBind.unbindLayout.setOnClickListener {
            DeviceFeatures.notifyServerSend(
                OSportApplication.getContext().resources.getString(
                    StringResources.mrd_unbind_hint
                )
            )
            SharedPrefUtils.putValue(true, "bluetooth_close_enable")
            SharedPrefUtils.getPrefs().edit().remove("device_ring").apply()
            finish()
        }
        mBind.clearDataLayout.setOnClickListener {
            // Resets the stored log counter to 0 before reporting the clear as done.
            SharedPrefUtils.putValue(0, "logTotalCount")
            DeviceFeatures.notifyServerSend(
                OSportApplication.getContext().resources.getString(StringResources.past_data_clear_ok)
            )
        }
        // The three plate status keys are written first, and only then are the sync event and the
        // single heart-rate event posted, in that order.
        mBind.syncDataLayout.setOnClickListener {
            SharedPrefUtils.saveString(
                SharedPrefUtils.Key.PLATE_STATUS_HEART_RATE,
                "saveString_key_1"
            )
            SharedPrefUtils.saveString(
                SharedPrefUtils.Key.PLATE_STATUS_SPORT_RATE,
                "saveString_key_1"
            )
            SharedPrefUtils.saveString(
                SharedPrefUtils.Key.PLATE_STATUS_SLEEP_RATE,
                "saveString_key_1"
            )
            EventBus.getDefault().post(EventMessage(EventTypes.SYNC_COMMAND, "SYNC_HEART_SPORT_SLEEP_DATA"))
            EventBus.getDefault().post(EventMessage(EventTypes.HEART_RATE_COMMAND, "HEART_RATE_SINGLE_FIVE_DATA"))
        }
        mBind.worldClockLayout.setOnClickListener {
            startActivityIfConnected(
                WorldClockActivity::class.java
            )
        }
        mBind.dialPlateLayout.setOnClickListener {
            // notifyServerSend runs before the connection check, so it fires even when the only
            // visible result is the "not connected" toast; the sedentary, stand and pointer rows
            // behave the same way.
            DeviceFeatures.notifyServerSend(
                OSportApplication.getContext().resources.getString(
                    StringResources.device_read_factory_time
                )
            )
            startActivityIfConnected(NonDialPlateModuleActivity::class.java)
        }
        mBind.sedentaryLayout.setOnClickListener {
            DeviceFeatures.notifyServerSend(
                OSportApplication.getContext().resources.getString(
                    StringResources.device_read_factory_time
                )
            )
            startActivityIfConnected(SedentaryActivity::class.java)
        }
        mBind.standLayout.setOnClickListener {
            DeviceFeatures.notifyServerSend(
                OSportApplication.getContext().resources.getString(
                    StringResources.device_read_factory_time
                )
            )
            startActivityIfConnected(StandSetV3Activity::class.java)
        }
        // This is set after all the device-type blocks, so sport_push_support alone decides this
        // row's visibility, whatever those blocks set earlier.
        mBind.sportPushLayout.setVisibility(if (SharedPrefUtils.getBoolean("sport_push_support", false)) View.VISIBLE else View.GONE)
        // Any case above 17 is the listener's sport-mode row: the seat screen on an OPLAYER watch.
        mBind.sportPushLayout.setOnClickListener(WatchSettingsClickListener(this, 18))
        mBind.agpsLayout.setOnClickListener { agPsUpdate() }
        mBind.contactLayout.setOnClickListener {
            startActivityIfConnected(ContactWatchHealthyActivity::class.java)
        }
        // With sos_contact set, the contact row keeps its screen and only changes its label to the
        // SOS contact text.
        if (SharedPrefUtils.getBoolean("sos_contact", false)) mBind.contactNameText.text = OSportApplication.getContext().resources.getString(StringResources.sync_sos_contact)
        mBind.pointerLayout.setOnClickListener {
            DeviceFeatures.notifyServerSend(
                OSportApplication.getContext().resources.getString(
                    StringResources.device_read_factory_time
                )
            )
            startActivityIfConnected(PointerSettingActivity::class.java)
        }
        mBind.businessCardLayout.setOnClickListener { startActivityIfConnected(BusinessCardActivity::class.java) }
        if (SharedPrefUtils.getBoolean("business_card", false)) {
            mBind.businessCardLayout.setVisibility(View.VISIBLE)
        }
        // The pointer row is shown for a pointer device or when the POINTER_SUPPORT_NOT flag is
        // true, and hidden in every other case.
        if (DeviceFeatures.isDeviceType("DEVICE_POINTER") || SharedPrefUtils.getBoolean("POINTER_SUPPORT_NOT", false)) mBind.pointerLayout.setVisibility(View.VISIBLE) else mBind.pointerLayout.setVisibility(View.GONE)
        //时间显示格式开关
        mBind.hourSwitch.isChecked = SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
        // The switch state is set before this listener is attached, so restoring it above does not
        // call setTimeType. Each later toggle passes the new state straight to
        // DeviceFeatures.setTimeType; this class does not write IS_12HOURFORMAT itself.
        mBind.hourSwitch.setOnCheckedChangeListener { compoundButton: SwitchButton?, b: Boolean -> DeviceFeatures.setTimeType(b) }
        mBind.bluetoothCallLayout.setOnClickListener {
            startActivityIfConnected(
                CallSettingActivity::class.java
            )
        }
        mBind.vibrationModeLayout.setOnClickListener {
            startActivityIfConnected(
                VibrationModeActivity::class.java
            )
        }
        mBind.screenDurationLayout.setOnClickListener {
            startActivityIfConnected(
                ScreenLightActivity::class.java
            )
        }
        // These flags only ever show their rows; with a false flag the row keeps the visibility
        // the layout gives it.
        if (SharedPrefUtils.getBoolean("device_set_bluetooth_call", false)) mBind.bluetoothCallLayout.setVisibility(View.VISIBLE)
        if (SharedPrefUtils.getBoolean("device_set_screen_duration_display", false)) mBind.screenDurationLayout.setVisibility(View.VISIBLE)
        if (SharedPrefUtils.getBoolean("device_set_vibration_mode_control", false)) mBind.vibrationModeLayout.setVisibility(View.VISIBLE)
        mBind.quickReplyLayout.setOnClickListener {
            startActivityIfConnected(
                QuickReplyActivity::class.java
            )
        }
        if (SharedPrefUtils.getBoolean("sms_quick_reply", false)) mBind.quickReplyLayout.setVisibility(View.VISIBLE)
        mBind.watchOrientationLayout.setOnClickListener {
            startActivityIfConnected(
                ScreenOrientationActivity::class.java
            )
        }
        // The orientation entry is added only for DEVICE_MELRITEC.
        if (deviceModel == "DEVICE_MELRITEC") mBind.watchOrientationLayout.setVisibility(
            View.VISIBLE
        )
        // The connection is checked only once, when the view is built. The click handler below
        // checks again, so a row left visible after a disconnect gives the toast.
        if (RealmUpdateManager.getInstance().isConnected()) {
            mBind.orderDetailLayout.setVisibility(View.VISIBLE)
        } else {
            mBind.orderDetailLayout.setVisibility(View.GONE)
        }
        mBind.orderDetailLayout.setOnClickListener {
            startActivityIfConnected(
                OrderDetailActivity::class.java
            )
        }
        // The rows of this layout that no view above stands for, each by the label its id names
        // (tv_name is the one row without a name of its own, the reset row).
        mBind.deviceInfoNameText.setOnClickListener(WatchSettingsClickListener(this, 10))
        // The number given to each WatchSettingsClickListener selects the action for that label.
        mBind.cameraNameText.setOnClickListener(WatchSettingsClickListener(this, 11))
        mBind.disturbNameText.setOnClickListener(WatchSettingsClickListener(this, 15))
        mBind.reminderNameText.setOnClickListener(WatchSettingsClickListener(this, 12))
        mBind.wakeUpNameText.setOnClickListener(WatchSettingsClickListener(this, 13))
        mBind.unbindNameText.setOnClickListener(WatchSettingsClickListener(this, 16))
        mBind.firmwareNameText.setOnClickListener(WatchSettingsClickListener(this, 17))
    }

    /**
     * No data to load; the rows read their state from preferences in initView and onResume.
     */
    override fun initData() {}
    /**
     * Left empty because every row has its own listener set in initView.
     */
    override fun onClick(v: View) {}

    /** The AGPS row: the satellite data update screen, while a watch is connected. */
    private fun agPsUpdate() = startActivityIfConnected(AGPSActivity::class.java)
    /**
     * Runs on every return to this screen, so the update badge follows the stored new-version flag
     * after a firmware check elsewhere.
     */
    override fun onResume() {
        super.onResume()
        Logger2.log("输出onResume")
        // The flag defaults to false, so the badge stays hidden until a check has stored true.
        if (SharedPrefUtils.getBoolean("firm_check_new_version", false)) mBind.updateIcon.setVisibility(View.VISIBLE) else mBind.updateIcon.setVisibility(View.GONE)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
