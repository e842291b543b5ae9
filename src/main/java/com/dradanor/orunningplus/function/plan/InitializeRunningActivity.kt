/*
 * Sets up the screen for starting a running plan. initView reads the "TodayDataType" intent extra
 * to pick the toolbar title and stores that choice in shared preferences. It then recolors the
 * toolbar, labels, weekday toggles and backgrounds from the current theme, and attaches listener
 * objects to the calendar, the seven weekday toggles, the back icon and the confirm area. All
 * listeners except the calendar-change one receive this activity. Weekday selection state lives in
 * public fields on the activity, and updateBitFlag can pack choices into an int mask. initData,
 * initInfo and onClick are empty, so all interaction goes through those listeners.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import app.plan.click.CalendarChangeLogListener
import app.plan.click.CalendarDateClickListener
import app.plan.click.DayToggleClickListener
import app.plan.click.PlanActionClickListener

import app.resources.StringResources

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

class InitializeRunningActivity : BaseActivity<ActivityInitializeRunningBinding>() {

    // --- Properties ---
    private val selectedDaysList = mutableListOf<String>()

    // The weekday toggles' flags (DayToggleClickListener 0 to 6): Sunday, then isLoopMode (Monday),
    // isRepeatRemind (Tuesday) and isWeekSelected (Wednesday), then Thursday to Saturday.
    @JvmField
    var isSundaySelected = false
    @JvmField
    var isLoopMode = false
    @JvmField
    var isRepeatRemind = false
    @JvmField
    var isWeekSelected = false

    var isWednesdaySelected = false
    @JvmField
    var isThursdaySelected = false
    @JvmField
    var isFridaySelected = false
    @JvmField
    var isSaturdaySelected = false

    /**
     * Public pattern string for a four-digit year, a two-digit month and a two-digit day, joined
     * by hyphens.
     */
    @JvmField
    var dateFormat: String = "yyyy-MM-dd"

    // --- Helper Functions ---
    // Sets or clears the bit at [index] in [currentFlags]
    fun updateBitFlag(index: Int, currentFlags: Int, isEnabled: Boolean): Int {
        // Only bit [index] changes. For example, index 2 enabled on flags 1 (binary 001) gives 5
        // (binary 101), and index 2 disabled on 5 gives 1 again. Index should stay within 0 to 31,
        // because Int shifts use only the low five bits of the count.
        return if (isEnabled) {
            currentFlags or (1 shl index)
        } else {
            currentFlags and (1 shl index).inv()
        }
    }

    // --- BaseActivity Lifecycle Overrides ---
    override fun getLayoutId(): Int = LayoutIds.activity_initialize_running

    /**
     * Intentionally empty; all setup happens in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        // When the extra is missing, DEFAULT_DATA_TYPE (0) selects the first case.
        val dataType = intent.getIntExtra("TodayDataType", DEFAULT_DATA_TYPE)
        // Any value other than 0, 1 or 2 leaves the toolbar title unset and writes nothing to
        // preferences.
        when (dataType) {
            0 -> {
                mBind.toolbarCommon.title.text = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
                // The chosen index (0, 1 or 2) is saved under "select_weeks_km_goals", so that key
                // always mirrors the case taken.
                SharedPrefUtils.putValue(0, "select_weeks_km_goals")
            }
            1 -> {
                mBind.toolbarCommon.title.text = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content2)
                SharedPrefUtils.putValue(1, "select_weeks_km_goals")
            }
            2 -> {
                mBind.toolbarCommon.title.text = OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
                SharedPrefUtils.putValue(2, "select_weeks_km_goals")
            }
        }

        // The back icon gets action 0 and the confirm area gets action 1 from the same listener
        // class.
        mBind.toolbarCommon.backImage.setOnClickListener(PlanActionClickListener(this, 0))

        // The whole theming block runs only when a theme exists and its globalTextColor is
        // non-null. The colorString parameter itself is not read; each view re-reads
        // globalTextColor.
        getThemeColor()?.globalTextColor?.let { colorString ->
            if (!AppCustomConfig.instance.shouldConfigureNavText() || getThemeColor()?.themeName != "white") {

                val navTextColorString = getThemeColor()?.navTextColor

                // A null or empty navTextColor falls back to R.color.white. A non-empty but
                // malformed string makes Color.parseColor throw IllegalArgumentException.
                val titleTextColorRes = if (navTextColorString.isNullOrEmpty()) {
                    ContextCompat.getColor(this, R.color.white)
                } else {
                    Color.parseColor(navTextColorString)
                }
                mBind.toolbarCommon.title.setTextColor(titleTextColorRes)

                val navBackgroundColorString = getThemeColor()?.navBackColor

                // Same fallback rule as the title color: null or empty gives R.color.white, and
                // anything else must parse.
                val statusBarBackgroundRes = if (navBackgroundColorString.isNullOrEmpty()) {
                    ContextCompat.getColor(this, R.color.white)
                } else {
                    Color.parseColor(navBackgroundColorString)
                }
                mBind.toolbarCommon.container.setBackgroundColor(statusBarBackgroundRes)
            }

            // Every label, day header and day toggle below takes the same global text color
            // through parseColorOrDefault.
            mBind.titleLabel.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.subtitleLabel.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.calendarLabel.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.sundayHeader.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.mondayHeader.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tuesdayHeader.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.wednesdayHeader.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.thursdayHeader.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.fridayHeader.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.saturdayHeader.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.daysLabel.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.sundayToggle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.mondayToggle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tuesdayToggle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.wednesdayToggle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.thursdayToggle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.fridayToggle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.saturdayToggle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.daysHintLabel.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            mBind.cardLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))

            val lists: List<String>? = getBackGroundColorLists()

            // Exactly two entries produce a left-to-right gradient. Any other size, for example
            // three entries, uses only the first entry as a flat color.
            if (lists != null && lists.size == 2) {

                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColorOrDefault(lists[0])
                colors[1] = ColorUtils.parseColorOrDefault(lists[1])
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundLayout.background = gradientDrawable
            } else {
                // A null or empty list passes null into parseColorOrDefault.
                mBind.backgroundLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(lists?.getOrNull(0)))
            }
        }

        // With a null theme, null != "" and null != "white" are both true, so this block still
        // runs and tints the icon white through the isNullOrEmpty fallback below.
        if (getThemeColor()?.navImageColor != "" &&getThemeColor()?.themeName != "white") {

            val imageColorString = getThemeColor()?.navImageColor

            val imageTintColor = if (imageColorString.isNullOrEmpty()) {
                ContextCompat.getColor(this, R.color.white)
            } else {
                Color.parseColor(imageColorString)
            }
            // setColorFilter tints the back icon with the resolved color. Like the toolbar colors,
            // a malformed non-empty string would throw in Color.parseColor above.
            mBind.toolbarCommon.backImage.setColorFilter(imageTintColor)
        }

        // Calendar page changes go to a listener with no activity reference; date clicks go to one
        // that holds this activity.
        mBind.calendarView.setOnCalendarChangeListener(CalendarChangeLogListener())
        mBind.calendarView.setOneCalendarClickListener(CalendarDateClickListener(this))

        // The !! throws NullPointerException if the drawable resource cannot be loaded. The tint
        // is applied once here, before any toggle uses it.
        val drawableSelected = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.reminder_custom_select)!!
        drawableSelected.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.remind_repeat_selected))

        // Indices 0 to 6 map Sunday to Saturday, matching the flag order noted on the fields. One
        // drawable instance is shared by all seven listeners.
        mBind.sundayToggle.setOnClickListener(DayToggleClickListener(this, drawableSelected, 0))
        mBind.mondayToggle.setOnClickListener(DayToggleClickListener(this, drawableSelected, 1))
        mBind.tuesdayToggle.setOnClickListener(DayToggleClickListener(this, drawableSelected, 2))
        mBind.wednesdayToggle.setOnClickListener(DayToggleClickListener(this, drawableSelected, 3))
        mBind.thursdayToggle.setOnClickListener(DayToggleClickListener(this, drawableSelected, 4))
        mBind.fridayToggle.setOnClickListener(DayToggleClickListener(this, drawableSelected, 5))
        mBind.saturdayToggle.setOnClickListener(DayToggleClickListener(this, drawableSelected, 6))

        mBind.confirmLayout.setOnClickListener(PlanActionClickListener(this, 1))
    }

    /**
     * Intentionally empty; this screen loads no extra info.
     */
    override fun initInfo() {
    }

    /**
     * Intentionally empty; every click is handled by the listener objects set in initView.
     */
    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Used as the fallback for the "TodayDataType" extra, so a missing extra behaves like data
         * type 0.
         */
        const val DEFAULT_DATA_TYPE = 0
    }
}
