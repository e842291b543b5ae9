/*
 * Shows a date-picker screen and tints it from the app's theme color model. At construction it
 * caches the custom-theme flag and the night-mode preference. initView then sets up the toolbar,
 * attaches the click listener for the calendar and recolors the toolbar, calendar header, arrows,
 * week labels and backgrounds. Coloring runs in two passes, one gated on globalTextColor and a
 * later one gated on navImageColor, and the later pass repaints the arrows and month title, so its
 * values win where both apply.
 */
package com.dradanor.orunningplus.function.calender

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalenderBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.resources.StringResources

/**
 * Gets its layout through getLayoutId and its views through mBind, and sets everything up in
 * initView.
 */
class CalenderActivity : BaseActivity<ActivityCalenderBinding>() {
    /**
     * Set once in init from isCustomThemeColor(), so a theme change made after this activity is
     * created is not seen by this instance.
     */
    private val isColorSchemeEnabled: Boolean
    /**
     * Read from the "IS_NIGHT" preference with false as the default, so a missing key counts as
     * day mode; like the flag above it is cached at construction.
     */
    private val isNightMode: Boolean

    init {
        // Reads the shared config holder before the flags are queried
        AppCustomConfig.instanceLazy
        Logger2.getAppCustomConfig().isCustomThemeColor()
        isColorSchemeEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
        Logger2.getAppCustomConfig().isCustomThemeColor()
        isNightMode = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    }

    /**
     * The layout is looked up through LayoutIds rather than R.layout.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_calender
    }

    override fun initData() {}
    override fun initView() {
        // The title text comes from the shared application context's resources, not from this
        // activity's, and the final true is passed as initToolbar's third argument.
        initToolbar(
            mBind.includeToolbar, ApplicationHolder.getContext().resources.getString(StringResources.profile_date_pick), true);

        intent.getStringExtra("SELECT_DATE")

        mBind.calendarView.setOnCalendarChangeListener {

        }
        // The day is handed back (result 2, SELECT_DATE as yyyy-MM-dd) by the listener written for this screen.
        mBind.calendarView.setOneCalendarClickListener(app.calendar.listener.CalendarDateClickListener(this))
        // Used only for the null check below: the whole first coloring pass is skipped when there
        // is no theme model or it has no globalTextColor.
        var colorConfig: DataColorModel? = getThemeColor()

        if (colorConfig?.globalTextColor != null) {
            AppCustomConfig.instanceLazy
            val colorSchemeEnabledOldY = Logger2.getAppCustomConfig().isCustomThemeColor()
            val themeName = getThemeColor()?.themeName


            // For the "white" theme with the custom scheme on, the toolbar colors are not touched
            // here.
            if(themeName=="white" && colorSchemeEnabledOldY){

            }else{
                // Color.parseColor throws IllegalArgumentException on a malformed string, so only
                // non-null, non-empty values reach it. A missing or "" navBackColor falls back to
                // R.color.white.
                mBind.includeToolbar.container.setBackgroundColor(if (getThemeColor()?.navBackColor != null && getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.navBackColor
                    )
                ) Color.parseColor(
                    getThemeColor()?.navBackColor
                ) else ContextCompat.getColor(this, R.color.white))

                // The same guard as the background. For example, a navTextColor of "" gives a
                // white title.
                mBind.includeToolbar.title.setTextColor(if (getThemeColor()?.navTextColor != null && getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.navTextColor
                    )
                ) Color.parseColor(
                    getThemeColor()?.navTextColor
                ) else ContextCompat.getColor(this, R.color.white))
            }

            // The month title and arrows set here can be overwritten by the navImageColor pass
            // below.
            mBind.calendarView.getMBind().header.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.lightWhiteBackColor))
            mBind.calendarView.getMBind().monthTitle.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))


            mBind.calendarView.getMBind().leftArrow.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.calendarView.getMBind().rightArrow.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            // A gradient is used only when the list has exactly two entries, blending entry 0 on
            // the left into entry 1 on the right. Any other size, including a null list, takes the
            // single-color branch.
            if(getBackGroundColorLists()?.size == 2) {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )


                // The same drawable object is set on both the container and the calendar view.
                mBind.container.setBackground(gradient)
                mBind.calendarView.setBackground(gradient)
            } else {
                val themeName = getThemeColor()?.themeName
                // A null themeName also passes this check, because null != "" is true in Kotlin.
                // Only an empty name skips the solid background.
                if (themeName != "") {
                    mBind.container.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.calendarView.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }

        }

        // This passes when navImageColor is null or when there is no theme model at all, since
        // both make the left side null.
        if (getThemeColor()?.navImageColor != "") {
            val themeName = getThemeColor()?.themeName
            // The "white" theme keeps the back button, arrows and labels as they were before this
            // block.
            if(themeName=="white") {

            }
            else if( isColorSchemeEnabled || isNightMode ) {
                mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.calendarView.getMBind().leftArrow.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.calendarView.getMBind().rightArrow.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.calendarView.getMBind().monthTitle.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel1.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel3.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel4.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel7.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel2.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel6.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel5.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }else {
                mBind.calendarView.getMBind().leftArrow.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.calendarView.getMBind().rightArrow.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.calendarView.getMBind().monthTitle.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel1.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel3.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel4.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel7.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel2.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel6.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.calendarView.getMBind().weekLabel5.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
        }
    }

    /**
     * Neither step adds work for this screen, because all the setup happens in initView.
     */
    override fun initInfo() {}
    override fun onClick(v: View) {}
}
