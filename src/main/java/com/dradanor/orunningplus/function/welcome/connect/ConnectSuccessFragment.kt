/*
 * Welcome-flow step shown after a device connects. initView hands clicks on the success icon to
 * DialActionClickListener with code 17, then themes the screen from the base fragment's colour
 * fields. With the custom-theme flag off, it sets the first background colour and a white title. A
 * non-empty global text colour then replaces the background with a gradient or a solid colour.
 * Unlike the connect step, no text here takes the global text colour.
 */
package com.dradanor.orunningplus.function.welcome.connect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import app.callback.DeviceFeatures
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import logging.Logger2

class ConnectSuccessFragment :
    BaseFragment<FragmentConnectSuccessBinding>() {

    /**
     * Read once at construction from the custom config's custom-theme-colour flag.
     */
    val hasSavedUser: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_success
    }

    override fun initInjector() {
    }

    override fun initView() {
        mBind.connectSuccessIcon.setOnClickListener(
                DialActionClickListener(
                        this@ConnectSuccessFragment, 17
                )
        )
        // Same colour rules as the connect step: an empty entry falls back to white.
        if (navBackColor1 != "") {
            if (!hasSavedUser) {
                mBind.container.setBackgroundColor(
                        if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(
                                        backGroundColorLists?.getOrNull(
                                                0
                                        )
                                )
                        ) Color.WHITE else Color.parseColor(
                                backGroundColorLists?.getOrNull(0)!!
                        )
                )
                // Only the title is recoloured, through DeviceFeatures with the white_bg_color
                // resource.
                DeviceFeatures.applyTextColor(
                    OSportApplication.helper, ColorIds.white_bg_color,
                        mBind.connectSuccessTitle
                )
            }
            // Runs after the block above, so the background set here replaces the one set there.
            if (getglobalTextColor1() != "") {
                // Exactly two entries select the gradient; any other size, including a null list,
                // falls to the solid colour below.
                if (backGroundColorLists?.size == 2) {
                    // Two entries give a left-to-right gradient, each empty entry replaced by
                    // white.
                    mBind.container.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            if (backGroundColorLists?.getOrNull(
                                    0
                                ) == "" || TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))
                            ) Color.WHITE else Color.parseColor(
                                backGroundColorLists?.getOrNull(0)
                            ), if (backGroundColorLists?.get(
                                    1
                                ) == "" || TextUtils.isEmpty(backGroundColorLists?.get(1))
                            ) Color.WHITE else Color.parseColor(
                                backGroundColorLists?.get(1)
                            )
                        )
                    )
                } else {
                    // An empty, missing or null first entry gives white; any other text goes to
                    // Color.parseColor, which throws IllegalArgumentException for an unknown
                    // colour.
                    mBind.container.setBackgroundColor(
                        if (backGroundColorLists?.getOrNull(
                                0
                            ) == "" || TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))
                        ) Color.WHITE else Color.parseColor(
                            backGroundColorLists?.getOrNull(0)
                        )
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

}
