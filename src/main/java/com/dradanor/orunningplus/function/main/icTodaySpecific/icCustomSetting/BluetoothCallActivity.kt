/*
 * Shows switches for Bluetooth calling and ringing on the connected device and keeps them in step
 * with it through the connection manager. initData registers for event bus messages and queues two
 * query frames. When state messages arrive, onGetEvent copies stored booleans into the switches.
 * Toggling either switch queues a frame from the command packer with a trailing byte of 0x00 for
 * on and 0x01 for off. initView also applies theme colours to the toolbar, two labels and the
 * background, and onDestroy undoes the registration made in initData.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.suke.widget.SwitchButton
import com.suke.widget.SwitchButton.OnCheckedChangeListener
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsBtCallBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import logging.Logger2
import app.resources.StringResources

class BluetoothCallActivity : BaseActivity<ActivitySettingsBtCallBinding>() {

    override fun getLayoutId() = LayoutIds.activity_settings_bt_call

    override fun initData() {
        // Registering comes before the frames are queued, so any event posted after they go out
        // can reach onGetEvent.
        registerEventBus(this)
        // Two frames are queued, one with bytes 0x02 and 0xAC and one with 0x02 and 0xA8. Each
        // switch starts from its layout state until the matching message updates it.
        Logger2.getConnectionManager()
            .scheduleSend(Logger2.getCommandPacker().buildFrame(0x02.toByte(), 0xAC.toByte()))
        Logger2.getConnectionManager()
            .scheduleSend(Logger2.getCommandPacker().buildFrame(0x02.toByte(), 0xA8.toByte()))
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            ApplicationHolder.getContext().resources.getString(StringResources.setting_bluetooth_call),
            true
        )
        // Theming is skipped entirely when the theme has no global text colour.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            val isEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is "white" and custom theme colours are
            // enabled. An empty or null colour falls back to the white resource.
            if ((getThemeColor()?.getThemeName() != "white"
                        || !isEnabled)
            ) {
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

                val navTextColor = getThemeColor()?.getNavTextColor()
                mBind.includeToolbar.title.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(
                        navTextColor
                    )
                ) Color.parseColor(
                    navTextColor
                ) else ContextCompat.getColor(this, R.color.white))
            }


            // Both labels take the global text colour through parseColorOrDefault.
            mBind.tvBluetoothCall.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvRing.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )


            // Exactly two background entries give a left-to-right gradient. Any other count gives
            // a solid colour from the first entry, unless the theme name is "".
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()
                            ?.getOrNull(0)
                    ),
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()
                            ?.get(1)
                    )
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                ) //创建drawable
                mBind.contentLayout.background = drawable
            } else {
                if (getThemeColor()?.getThemeName() != "") {
                    mBind.contentLayout.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            getBackGroundColorLists()
                                ?.getOrNull(0)
                        )
                    )
                }
            }
        }


        // This block runs even without a theme: null comparisons pass and the back arrow is tinted
        // white.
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

        // The call switch sends 0x02, 0xAB with 0x00 when turned on and 0x01 when turned off, so
        // on maps to zero.
        mBind.switchBluetoothCall.setOnCheckedChangeListener(OnCheckedChangeListener { buttonView: SwitchButton?, isChecked: Boolean ->
            if (isChecked) Logger2.getConnectionManager()
                .scheduleSend(
                    Logger2.getCommandPacker()
                        .buildFrame(0x02.toByte(), 0xAB.toByte(), 0x00.toByte())
                )
            else
                Logger2.getConnectionManager()
                    .scheduleSend(
                        Logger2.getCommandPacker()
                            .buildFrame(0x02.toByte(), 0xAB.toByte(), 0x01.toByte())
                    )
        })

        // The ring switch follows the same pattern with 0xA7: checked sends 0x00 and unchecked
        // sends 0x01.
        mBind.switchRing.setOnCheckedChangeListener(OnCheckedChangeListener { buttonView: SwitchButton?, isChecked: Boolean ->
            if (isChecked) Logger2.getConnectionManager()
                .scheduleSend(
                    Logger2.getCommandPacker()
                        .buildFrame(0x02.toByte(), 0xA7.toByte(), 0x00.toByte())
                )
            else
                Logger2.getConnectionManager()
                    .scheduleSend(
                        Logger2.getCommandPacker()
                            .buildFrame(0x02.toByte(), 0xA7.toByte(), 0x01.toByte())
                    )
        })
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with registerEventBus in initData, so the destroyed activity stops receiving
        // event bus messages.
        unregisterEventBus(this)
    }

    /**
     * The switches are set from shared preferences, not from the message itself, so the value must
     * already be stored when the message is posted. A missing key reads as false and unchecks the
     * switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "device_bt_cof" -> {
                mBind.switchBluetoothCall.isChecked = SharedPrefUtils.getBoolean("device_bt_state", false)
            }

            "device_ring_cof" -> {
                mBind.switchRing.isChecked = SharedPrefUtils.getBoolean("device_ring_state", false)
            }
        }
    }
}
