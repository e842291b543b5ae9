/*
 * Lets the user choose which wrist the watch is worn on and keeps the choice only in the local
 * shared preference "WATCH_WEAR". True means the left hand and false, the default, means the right
 * hand. Each click writes the preference first and then calls refreshWearViews, which reads it
 * back, so the marks always match the stored value. No device command is sent from this screen.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWatchOrientationBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.resources.StringResources

class WatchOrientationActivity : BaseActivity<ActivityWatchOrientationBinding>() {
    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_watch_orientation
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.setting_watch_wear_title), true)
        // This draws the saved choice before any click, so a fresh install shows the right hand as
        // selected.
        refreshWearViews()
        mBind.rightHandItem.setOnClickListener {
            // The write comes before the refresh because refreshWearViews reads the preference
            // rather than taking the choice as a parameter.
            SharedPrefUtils.putValue(false, "WATCH_WEAR")
            refreshWearViews()
        }
        mBind.leftHandItem.setOnClickListener {
            SharedPrefUtils.putValue(true, "WATCH_WEAR")
            refreshWearViews()
        }

        if (getThemeColor()?.globalTextColor != null) {
            val navCheckOut = AppCustomConfig.getInstance().getNavCheckOut()
            // The toolbar is skipped only when nav checkout is on and the theme is "white". An
            // empty or missing nav colour falls back to R.color.white.
            if (!navCheckOut || getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.title.setTextColor(
                    if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navTextColor)
                    ) Color.parseColor(getThemeColor()?.navTextColor) else ContextCompat.getColor(this, R.color.white))
                mBind.includeToolbar.container.setBackgroundColor(
                    if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.wearTitleText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.rightHandText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.leftHandText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))


            // Exactly two colours give a left-to-right gradient. Any other count, including a null
            // list, fills the background with the first entry, or with null when no entry exists,
            // which goes to parseColorOrDefault.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                var colors = IntArray(2)
                colors[0] = ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                colors[1] = ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                var drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.themeBackground.background = drawable
            } else {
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
                    ) Color.parseColor(getThemeColor()?.grayTextColor)
                    else ContextCompat.getColor(this, R.color.white))
            }

        }



    }

    override fun initInfo() {

    }

    override fun initData() {


    }

    companion object {
        const val MODE_NONE = 0
    }

    /**
     * A false or missing value shows the right-hand check and image. A true value shows the
     * left-hand pair. Exactly one check and one image are visible after every call.
     */
    fun refreshWearViews() {
        val isLeftHand: Boolean = SharedPrefUtils.getBoolean("WATCH_WEAR", false)
        if (!isLeftHand) {
            mBind.rightCheck.visibility = View.VISIBLE
            mBind.leftCheck.visibility = View.GONE
            mBind.leftImage.visibility = View.GONE
            mBind.rightImage.visibility = View.VISIBLE
        } else {
            mBind.rightCheck.visibility = View.GONE
            mBind.leftCheck.visibility = View.VISIBLE
            mBind.leftImage.visibility = View.VISIBLE
            mBind.rightImage.visibility = View.GONE
        }
    }
}
