/*
 * Builds the app settings screen. initView reads the stored device info, a remote config flag, a
 * context string and several shared-preference flags to decide which menu rows are shown. It then
 * applies the current theme colours to the toolbar, the row labels and the content background.
 * Most rows pass their clicks to an AppSettingsClickListener built with this activity and a
 * numeric index, so what each row does is decided in that listener. Two switches write straight
 * back to shared preferences. onEvent shows or hides the AGPS row from a stored flag when an AGPS
 * support message arrives.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.suke.widget.SwitchButton
import com.suke.widget.SwitchButton.OnCheckedChangeListener
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.utils.AppUtils
import com.obvelio.fundo.dfu.DfuUtils
import org.greenrobot.eventbus.Subscribe
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import event.EventMessage
import app.watch.settings.AppSettingsClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import app.config.RemoteConfig
import logging.Logger2
import app.resources.StringResources

class ApplicationSettingsActivity : BaseActivity<ActivitySettingsApplicationBinding>() {

    override fun getLayoutId() = LayoutIds.activity_settings_application

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.newTypeSetting_app),
            true
        )

        // The returned string is compared against fixed package-style names further down to decide
        // whether the world clock row and the fifth action row appear.
        val packageName = DfuUtils.getContextString(OSportApplication.holder, AppUtils)

        val model = Logger2.getUserDataRepository().getDeviceInfo()
        val mLastConnectedDeviceAddress = model.bleAddress
        val isRn = RemoteConfig.isRemoteNotificationEnabled()
        val currentPackageName = DfuUtils.getContextString(OSportApplication.holder, AppUtils)

        // With the remote flag off, the row is always hidden. With it on, the row is made visible
        // unless the string matches one of the two excluded names, in which case it keeps its
        // layout visibility.
        if (isRn) {
            if (currentPackageName != "com.dradanor.silvercrestwatch"
                && currentPackageName != "com.dradanor.crivitwatch"
            ) mBind.menuRemoteNotification.visibility = View.VISIBLE
        } else {
            mBind.menuRemoteNotification.visibility = View.GONE
        }

        // The contact support flag is read for these device types, but not used
        when (model.deviceType) {
            "DEVICE_OPLAYER" -> {
                SharedPrefUtils.getBoolean("device_support_contact", false)
            }

            "DEVICE_CRP" -> {
                SharedPrefUtils.getBoolean("device_support_contact", false)
            }

            "DEVICE_2503" -> {}
            "DEVICE_2502" -> {}
            "DEVICE_ZH" -> {}
            "DEVICE_FUNDO" -> {
                SharedPrefUtils.getBoolean("device_support_contact", false)
            }

            "DEVICE_MELRITEC" -> {
                SharedPrefUtils.getBoolean("device_support_contact", false)
            }

            else -> {}
        }

        // The switch shows the inverse of the stored flag: a stored true means the switch starts
        // off, and a missing key (default false) means it starts on.
        mBind.switchInAppMessage.isChecked = !SharedPrefUtils.getBoolean("is_open_in_app_message", false)
        // The listener keeps the same inversion. Turning the switch on stores false, and turning
        // it off stores true. After each change it posts "set_in_app_message" so event bus
        // subscribers can react to the new value.
        mBind.switchInAppMessage.setOnCheckedChangeListener(OnCheckedChangeListener { buttonView: SwitchButton?, isChecked: Boolean ->

            SharedPrefUtils.putValue(!isChecked, "is_open_in_app_message")
            EventBus.getDefault()
                .post(EventMessage("set_in_app_message"))
        })
        // Index 10 is the AGPS row. Its visibility is changed only in onEvent, from the
        // "device_support_agps" flag.
        mBind.menuAgps.setOnClickListener(AppSettingsClickListener(this, 10))
        // The theme colours are applied only when the theme has a global text colour. Without one,
        // the toolbar, labels and background keep their layout styling.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            val isEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is named "white" and custom theme colours
            // are enabled at the same time.
            if ((getThemeColor()?.getThemeName() != "white"
                        || !isEnabled)
            ) {
                val navTextColor = getThemeColor()?.getNavTextColor()
                // TextUtils.isEmpty also catches null, so a missing or empty navigation text
                // colour falls back to the white colour resource.
                mBind.includeToolbar.title.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(
                        navTextColor
                    )
                ) Color.parseColor(
                    navTextColor
                ) else ContextCompat.getColor(this, R.color.white))
                val navBackColor = getThemeColor()?.getNavBackColor()
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != ""
                        && !TextUtils.isEmpty(
                            navBackColor
                        )
                    ) Color.parseColor(
                        navBackColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
            }


            // Every row label gets the same global text colour through parseColorOrDefault, so a
            // new label added to the layout needs its own call here to match the theme.
            mBind.tvSyncContact.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAction8.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvCustomization.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAction3.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAction2.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAction1.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAction7.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvRemoteNotification.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvWorldClock.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAction9.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAction5.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvAgps.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )


            // A list of exactly two colours becomes a left-to-right gradient. With one entry or
            // three or more, the code takes the solid-colour branch, which uses only the first
            // entry.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    ),
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1)
                    )
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                ) //创建drawable
                mBind.contentLayout.background = drawable
            } else {
                // A null theme name is also not equal to "", so only an explicitly empty name
                // leaves the background unchanged.
                if (getThemeColor()?.getThemeName() != "") {
                    mBind.contentLayout.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    )
                }
            }
        }

        // This block sits outside the global-text-colour check and does not test the custom-config
        // flag. If there is no theme at all, both comparisons against null pass, navImageColor is
        // null, and the back arrow is tinted white.
        if (getThemeColor()?.getNavImageColor() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                val navImageColor = getThemeColor()?.getNavImageColor()
                mBind.includeToolbar.backImage.setColorFilter(
                    if (navImageColor != ""
                        && !TextUtils.isEmpty(navImageColor)
                    ) Color.parseColor(
                        navImageColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }


        // Setting the flag to true hides the customization row. Its click listener is still
        // attached below.
        if (SharedPrefUtils.getBoolean("customization_ic", false)) {
            mBind.menuCustomization.visibility = View.GONE
        }

        // Each menu row passes a distinct index to the shared listener type, so changing an index
        // changes which action the row triggers.
        mBind.menuCustomization.setOnClickListener(AppSettingsClickListener(this, 0))
        mBind.menuAction2.setOnClickListener(AppSettingsClickListener(this, 2))
        mBind.menuAction3.setOnClickListener(AppSettingsClickListener(this, 3))
        mBind.menuSyncContact.setOnClickListener(AppSettingsClickListener(this, 4))
        // When the SOS contact flag is set, the same sync-contact row keeps its listener but shows
        // the SOS contact text.
        if (SharedPrefUtils.getBoolean("sos_contact", false)) {
            mBind.tvSyncContact.text =
                ApplicationHolder.getContext().resources.getString(StringResources.sync_sos_contact)
        }
        mBind.menuAction5.setOnClickListener(AppSettingsClickListener(this, 5))
        // The world clock row becomes visible only when the flag is set and the string matches one
        // of the two listed names. Otherwise it keeps its layout visibility.
        if (SharedPrefUtils.getBoolean("world_clock", false)) {
            if (packageName == "com.dradanor.gojiactive"
                || packageName == "com.dradanor.silvercrestwatch"
            ) mBind.menuWorldClock.visibility = View.VISIBLE
        }

        mBind.menuWorldClock.setOnClickListener(AppSettingsClickListener(this, 6))

        // The same two names that can reveal the world clock row always hide the fifth action row.
        if (packageName == "com.dradanor.gojiactive"
            || packageName == "com.dradanor.silvercrestwatch"
        ) {
            mBind.menuAction5.visibility = View.GONE
        }

        // Unlike the in-app message switch, this switch mirrors the stored flag directly, so true
        // means checked.
        val is12HourFormat = SharedPrefUtils.getBoolean(
            "IS_12HOURFORMAT",
            false
        )
        mBind.switch12HourFormat.isChecked = is12HourFormat

        // Each toggle writes the new state at once. Nothing is posted, so other screens see the
        // change only when they read the preference again.
        mBind.switch12HourFormat.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: SwitchButton, isChecked: Boolean) {
                SharedPrefUtils.putValue(isChecked, "IS_12HOURFORMAT")
            }
        })


        mBind.menuAction7.setOnClickListener(AppSettingsClickListener(this, 7))
        mBind.menuAction8.setOnClickListener(AppSettingsClickListener(this, 8))
        mBind.menuAction9.setOnClickListener(AppSettingsClickListener(this, 9))
        mBind.menuAction1.setOnClickListener(AppSettingsClickListener(this, 1))
    }

    override fun onClick(v: View) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only "agps_device_support" is handled. Any other message type is ignored.
        when (event.type) {
            "agps_device_support" -> {
                if (SharedPrefUtils.getBoolean("device_support_agps", false)) {
                    mBind.menuAgps.visibility = View.VISIBLE
                } else {
                    mBind.menuAgps.setVisibility(View.GONE)
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
