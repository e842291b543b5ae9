/*
 * Shows the health reminder menu, where each of four rows opens ReminderSetActivity with a fixed
 * RemindType extra from 0 to 3. initView also hides the llHrv row for the DEVICE_POINTER account
 * and then applies theme colours from getThemeColor and getBackGroundColorLists to the toolbar,
 * two labels and the page background. The other lifecycle hooks and onClick are empty.
 */
package com.dradanor.orunningplus.function.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.utils.AppUtils
import app.resources.StringResources
import logging.Logger2

class HealthActivity : BaseActivity<ActivityHealthBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_health
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {

        initToolbar(mBind.includeToolbar, getString(StringResources.healthy_remainder), true)

        // Each row passes its own index as RemindType: 0 for leSpCare, 1 for llHrv, 2 for llDrank
        // and 3 for llEat.
        mBind.leSpCare.setOnClickListener { openReminderSet(0) }
        mBind.llHrv.setOnClickListener { openReminderSet(1) }
        mBind.llDrank.setOnClickListener { openReminderSet(2) }
        mBind.llEat.setOnClickListener { openReminderSet(3) }

        // Only DEVICE_POINTER changes anything here, by hiding the llHrv row (type 1). The other
        // listed accounts and any unlisted value leave the rows as the layout defines them.
        when( UiHelpers.getCurrentAccount() ){
            "DEVICE_ZH"->{
            }
            "DEVICE_OPLAYER"->{
            }
            "DEVICE_MELRITEC"->{
            }
            "DEVICE_POINTER"->{
                mBind.llHrv.setVisibility(View.GONE)
            }
        }

        val themeColorPage = getThemeColor()
        // The theme block runs only when a theme exists and has a global text colour. With no
        // theme, the labels and background keep their layout colours.
        if (themeColorPage?.getGlobalTextColor() != null) {
            val navtextBlue: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is named white and custom theme colouring
            // is on; for example, theme white with isCustomThemeColor false is still recoloured. A
            // null or empty colour falls back to R.color.white, and a malformed one makes
            // Color.parseColor throw.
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
            mBind.textH.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.textG.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )

            // 设置页背景颜色渐变
            val gradientColors = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient. A null list, one entry, or three
            // or more entries go to the else branch, which uses only the first entry.
            if (gradientColors != null && gradientColors.size == 2) {
                // 创建一个包含两个颜色值的数组
                val colors = IntArray(2)
                colors[0] = AppUtils.parseColorOrDefault(gradientColors.get(0))
                colors[1] = AppUtils.parseColorOrDefault(gradientColors.get(1))

                // 创建一个渐变的Drawable对象
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

                // 将渐变的Drawable对象设置为背景
                mBind.llBackgroundSys.setBackground(gradientDrawable)
            } else {
                // getOrNull yields null when the list is null or empty, and parseColorOrDefault
                // decides the colour in that case.
                val customColor = AppUtils.parseColorOrDefault(gradientColors?.getOrNull(0))
                mBind.llBackgroundSys.setBackgroundColor(customColor)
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

    override fun onClick(v: View) {
    }

    /**
     * This starts ReminderSetActivity without the device-connection check that
     * SystemSetActivity.openReminderSet makes.
     */
    fun openReminderSet(nRemindType: Int){
        val starter = Intent(this, ReminderSetActivity::class.java)
        starter.putExtra("RemindType", nRemindType)
        startActivity(starter)
    }

}
