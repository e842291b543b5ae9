/*
 * Shows a screen for choosing one of three vibration settings on the connected device, each
 * setting being a number from 0 to 2. initData registers this screen on the event bus and sends a
 * query frame. When a "device_vibration_cof" event arrives, onGetEvent reads the stored mode from
 * shared preferences and passes it to setVibrationMode. That method sends the mode to the device
 * and shows the matching check mark. The event bus subscription lasts from initData until
 * onDestroy.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsVibrationBinding
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import org.greenrobot.eventbus.Subscribe

import event.EventMessage

import org.greenrobot.eventbus.ThreadMode

import logging.Logger2

import app.resources.StringResources

class VibrationActivity : BaseActivity<ActivitySettingsVibrationBinding>() {
    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_vibration
    }

    override fun initView() {
        val title = OSportApplication.getContext().resources.getString(StringResources.vibration)
        initToolbar(mBind.includeToolbar, title, true)
        initThemeUI()
        // Each row calls the same method, so a tap both sends the new mode to the device and moves
        // the check mark at once.
        mBind.noneItem.setOnClickListener { setVibrationMode(MODE_NONE) }
        mBind.vibrateItem.setOnClickListener { setVibrationMode(modeVibrate) }
        mBind.strongItem.setOnClickListener { setVibrationMode(modeStrong) }
    }

    override fun initInfo() {

    }

    override fun initData() {
        // Registering before the query is sent means any event posted in response can reach
        // onGetEvent.
        registerEventBus(this)
        // Ask the device for its current vibration mode
        ConnectionManager.instance().sendCommand(Logger2.getCommandPacker().buildFrame(2, -12))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "device_vibration_cof" -> {
                // A missing preference key yields 0, which is MODE_NONE. Because setVibrationMode
                // always sends a command, this path also sends the stored mode back to the device.
                setVibrationMode(SharedPrefUtils.getInt("device_vibration_mode", 0))
            }
        }
    }

    /**
     * These are instance values, not constants, so the when in setVibrationMode compares them as
     * values. Their numbers, 1 and 2, are the bytes sent to the device.
     */
    @JvmField
    val modeVibrate = 1
    @JvmField
    val modeStrong = 2

    companion object {
        const val MODE_NONE = 0
    }

    /**
     * The command goes out before any view changes, with the mode truncated to a single-byte
     * payload. For example, mode 2 sends byte 0x02 and leaves only strongCheck visible. A value
     * outside 0 to 2 is still sent, but it matches the empty else branch and leaves the check
     * marks as they were.
     */
    fun setVibrationMode(mode: Int) {
        ConnectionManager.instance().sendCommand(Logger2.getCommandPacker().buildCommand(2, -14, byteArrayOf(mode.toByte())))
        when (mode) {
            MODE_NONE -> {
                mBind.noneCheck.visibility = View.VISIBLE
                mBind.vibrateCheck.visibility = View.GONE
                mBind.strongCheck.visibility = View.GONE
            }
            modeVibrate -> {
                mBind.noneCheck.visibility = View.GONE
                mBind.vibrateCheck.visibility = View.VISIBLE
                mBind.strongCheck.visibility = View.GONE
            }
            modeStrong -> {
                mBind.noneCheck.visibility = View.GONE
                mBind.vibrateCheck.visibility = View.GONE
                mBind.strongCheck.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Theme colours are applied only when globalTextColor is non-null. The toolbar is recoloured
     * unless nav checkout is enabled and the theme is "white". An empty or missing nav colour
     * falls back to R.color.white.
     */
    private fun initThemeUI() {
        if (getThemeColor()?.globalTextColor != null) {
            if (!AppCustomConfig.getInstance().getNavCheckOut() || getThemeColor()?.themeName != "white"
            ) {
                mBind.includeToolbar.title.setTextColor(if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.navTextColor)
                ) Color.parseColor(getThemeColor()?.navTextColor) else ContextCompat.getColor(this, R.color.white))
                mBind.includeToolbar.container.setBackgroundColor(
                    if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.noneText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.vibrateText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.strongText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // A list of exactly two colours becomes a left-to-right gradient. Otherwise, when
            // themeName is not empty, the first entry fills the background as a solid colour, and
            // getOrNull passes null for an empty list.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                var colors = IntArray(2)
                colors[0] = ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                colors[1] = ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                var drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.themeBackground.background = drawable
            } else if (getThemeColor()?.themeName != "") {
                mBind.themeBackground.setBackgroundColor(ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(
                    0)))
            }
        }
        // The back arrow is tinted with grayTextColor unless the theme is "white", using white
        // when that colour is empty.
        if (getThemeColor()?.grayTextColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    if (getThemeColor()?.grayTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.grayTextColor)
                    ) Color.parseColor(getThemeColor()?.grayTextColor) else ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in initData, so no events are delivered once
        // the screen is destroyed.
        unregisterEventBus(this)
    }
}
