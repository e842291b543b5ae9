/*
 * Welcome-flow step that asks the user to connect a device. initView starts an alpha animation on
 * the device image and wires the connect row and btnSkinConn to NapClickListener. It then marks
 * the device step in the progress header and applies theme colours from the base fragment's colour
 * fields. onResume advances to the next step whenever the user manager reports a connection, so
 * the screen is passed over once a device is connected.
 */
package com.dradanor.orunningplus.function.welcome.connect

import com.dradanor.orunningplus.utils.ColorUtils
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBinding
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import logging.Logger2
import listeners.NapClickListener

class ConnectDeviceFragment :
    BaseFragment<FragmentConnectDeviceBinding>() {



    companion object {
        private const val DEFAULT_INT = 0
    }

    /**
     * Read once at construction from the custom config's custom-theme-colour flag; when it is
     * false, initView applies the white texts and the first-entry background below.
     */
    val hasSavedUser: Boolean =
        Logger2.getAppCustomConfig().isCustomThemeColor()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_device
    }

    override fun initInjector() {
    }

    override fun initView() {
        AppUtils.startAlphaAnimation(mBind.ivConnectDevice)

        // One listener class serves both views, told apart by mode 0 for rlConn and 1 for
        // btnSkinConn.
        mBind.rlConn.setOnClickListener(
            NapClickListener(
                this@ConnectDeviceFragment,
                DEFAULT_INT
            )
        )
        mBind.btnSkinConn.setOnClickListener(
            NapClickListener(
                this@ConnectDeviceFragment,
                1
            )
        )
        //头部指代1

        mBind.welcomeProgress.ivProgress.setImageResource(DrawableIds2.progress_3_select)
        // The goals and personal labels are greyed while the device label takes textColor, marking
        // this as the current step.
        mBind.welcomeProgress.tvWelcomeGoals.setTextColor(getBGGrayColor())
        mBind.welcomeProgress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        mBind.welcomeProgress.tvWelcomeDevice.setTextColor(textColor)
        // All theming below is skipped when navBackColor1 is empty, leaving the colours already
        // set.
        if (navBackColor1 != "") {
            // With no saved user, the first background colour is used, or white when
            // it is empty, and every text is set white.
            if (!hasSavedUser) {
                // A null list, a missing first entry or an empty one all give white; any other
                // text goes to Color.parseColor, which throws IllegalArgumentException for an
                // unknown colour.
                mBind.rootLayout.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        )
                    ) ResourceUtils.getColor(R.color.white) else Color.parseColor(
                        backGroundColorLists?.getOrNull(0)!!
                    )
                )

                mBind.tvWelcomeConnectNotdevice.setTextColor(ResourceUtils.getColor(ColorIds.white_bg_color))
                mBind.tvSeletedevice.setTextColor(ResourceUtils.getColor(ColorIds.white_bg_color))
                //进程
                mBind.welcomeProgress.tvWelcomePersonal.setTextColor(ResourceUtils.getColor(R.color.white))
                mBind.welcomeProgress.tvWelcomeGoals.setTextColor(ResourceUtils.getColor(R.color.white))
                mBind.welcomeProgress.tvWelcomeDevice.setTextColor(ResourceUtils.getColor(R.color.white))
            }
            // Runs after the block above, so a non-empty global text colour overrides those white
            // texts and that background.
            if (getglobalTextColor1() != "") {
                mBind.tvSeletedevice.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.tvWelcomeConnectNotdevice.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                //进程

                mBind.welcomeProgress.tvWelcomePersonal.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomeGoals.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomeDevice.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                //背景颜色，解析导航栏颜色值
                if (backGroundColorLists?.size == 2) {


                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            (ColorUtils.parseColor(
                                backGroundColorLists?.getOrNull(0)
                            )), (ColorUtils.parseColor(
                                backGroundColorLists?.get(1)
                            ))
                        )
                    )

                    mBind.rootLayout.background = gradientDrawable
                } else {
                    mBind.rootLayout.setBackgroundColor(
                        ColorUtils.parseColor(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        )
                    )
                }

            }
        }
    }

    override fun lazyLoadData() {
    }

    override
    fun viewResume() {
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the connection flow with a device connected
        // moves straight on.
        if (RealmUpdateManager.getUserManager()
                .isConnected()
        ) {
            showWelecomNext()
        }

    }
}
