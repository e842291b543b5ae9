/*
 * Shows a screen of three reminder options and styles it from the current theme. initView sets the
 * toolbar title first. Only when a theme text color exists does it color the toolbar, option
 * texts, background and back arrow. Each option gets its own ReminderDaySelectListener, built with
 * one shared intent aimed at BreastDetectionActivity and its index 0, 1 or 2.
 */
package com.dradanor.orunningplus.function.breast

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBinding
import com.dradanor.orunningplus.utils.ColorUtils
import logging.Logger2
import app.resources.StringResources

class ReminderDaySelectActivity : BaseActivity<ActivityReminderDaySelectBinding>()  {

    @JvmField
    val    requestCode                               =   200

    override fun getLayoutId(): Int {
        return  LayoutIds.activity_reminder_day_select
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, ApplicationHolder.getContext().resources.getString(StringResources.reminders_remind),true)
        //theme
        if (themeColor?.globalTextColor != null) {
            val sysTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Toolbar and text colors are skipped only when the theme is named white and the app's
            // custom theme flag is on; every other combination applies them.
            if (!(getThemeColor()?.themeName == "white" && sysTheme)) {
                mBind.includeToolbar.container.setBackgroundColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.includeToolbar.title.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.textFirst.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.textThird.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.textSecond.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }

            // Exactly two background colors give a left-to-right gradient; any other count,
            // including a null list, falls to the single-color branch.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.parseColor(
                        getBackGroundColorLists()?.getOrNull(0)
                    ) else R.color.white,
                    if (getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) Color.parseColor(
                        getBackGroundColorLists()?.get(1)
                    ) else R.color.white
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.backgroundView.background = gradientDrawable
            } else {
                // If the list is empty or null, getOrNull(0) yields null and white is used.
                mBind.backgroundView.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.parseColor(
                    getBackGroundColorLists()?.getOrNull(0)
                ) else R.color.white)
            }
            // The back arrow is tinted only for themes not named white whose navImageColor is not
            // the empty string. A null navImageColor also passes this check and then takes the
            // R.color.white value inside.
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white" ) {
                mBind.includeToolbar.backImage.setColorFilter(if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.parseColor(
                    getThemeColor()?.navImageColor) else R.color.white)
            }
        }


        // One Intent instance is passed to all three listeners; only the index argument tells them
        // apart.
        val intent = Intent(this, BreastDetectionActivity::class.java)
        mBind.optionFirst.setOnClickListener(ReminderDaySelectListener(intent,this,0))
        mBind.optionSecond.setOnClickListener(ReminderDaySelectListener(intent,this,1))
        mBind.optionThird.setOnClickListener(ReminderDaySelectListener(intent,this,2))
    }

    override fun onClick(v: View) {
    }

    companion object{
        const val   DEFAULT_VALUE   =   0
    }
}
