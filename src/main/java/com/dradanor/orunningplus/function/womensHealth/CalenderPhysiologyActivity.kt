/*
 * Builds a date-picker screen: the init block reads menstruation settings through
 * Logger2.getUserDataRepository(), and the activity is themed in initView. initView takes colours
 * from getThemeColor() and from the context string that DfuUtils returns. It also uses the system
 * value compared in later checks. It then tints the toolbar and the calendar header, week row and
 * footer, and attaches change and click listeners to the calendar. The order of steps in initView
 * matters, because later steps overwrite earlier ones. The crivitwatch back-arrow tint replaces
 * the theme tint, and the final title replaces the one passed to initToolbar.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.obvelio.fundo.dfu.DfuUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import java.util.Date

/**
 * 日期选择
 */
class CalenderPhysiologyActivity : BaseActivity<ActivityCalenderPhysiologyBinding>() {

    init {
        // 读取经期设置
        val menstrualCycle = SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0)
        val menstrualCalcUtils = Logger2.getUserDataRepository()
        // The stored start time is multiplied by 1000 because java.util.Date takes milliseconds.
        // For example, a value of 1,700,000 becomes 1,700,000,000 ms.
        val date = Date(Logger2.getUserDataRepository().getMenstruation().getStartTime() * 1000)
        Logger2.getUserDataRepository().getMenstruation().getPregnancyState()
        Logger2.getUserDataRepository().getMenstruation().getPregnancyDate()
    }

    /**
     * Taps are not handled here; calendar input goes through the listeners attached at the end of
     * initView.
     */
    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int = LayoutIds.activity_calender_physiology


    override fun initView() {
        // This sets the date-pick title first, but the assignment at the end of initView replaces
        // it.
        initToolbar(getMBind().includeToolbar, ApplicationHolder.getContext().resources.getString(StringResources.profile_date_pick), true)
        // This string is compared with "com.dradanor.crivitwatch" to pick the white-theme toolbar
        // colours and the white back-arrow tint below.
        val system = DfuUtils.getContextString(OSportApplication.helper, AppUtils)
        // Toolbar and container colours change only when the theme defines globalTextColor;
        // otherwise the layout's own colours stay.
        if (getThemeColor()?.globalTextColor != null) {
            getMBind().container.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            // The white theme on the crivitwatch system gets a black toolbar with a white title.
            // Every other case paints the toolbar with the theme's nav colours.
            if (getThemeColor()?.themeName == "white" && system == "com.dradanor.crivitwatch") {
                getMBind().includeToolbar.container.setBackgroundColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.black))
                getMBind().includeToolbar.title.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))
            } else {
                getMBind().includeToolbar.title.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                getMBind().includeToolbar.container.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            }
        }
        // A null theme, or a null navImageColor, also passes this check, because null is not equal
        // to the empty string.
        if (getThemeColor()?.navImageColor != "") {
            // White themes keep the calendar's built-in colours. Other themes tint the month
            // arrows, paint the header, week and footer with navBackColor, and colour each weekday
            // label with globalTextColor.
            if (getThemeColor()?.themeName != "white") {
                getMBind().includeToolbar.backImage.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))

                getMBind().calendarView.mBind.lastMonthImage.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                getMBind().calendarView.mBind.nextMonthImage.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                getMBind().calendarView.mBind.titleLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                getMBind().calendarView.mBind.weekLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                getMBind().calendarView.mBind.footerLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                getMBind().calendarView.mBind.monthText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.sundayText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.mondayText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.tuesdayText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.wednesdayText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.thursdayText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.fridayText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.saturdayText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().calendarView.mBind.calendarLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            }
        }
        // This runs after the theme tint above, so on crivitwatch the back arrow ends up white
        // whatever the theme says.
        if (system == "com.dradanor.crivitwatch") {
            UiHelpers.setImageTint(R.color.white, getMBind().includeToolbar.backImage)
        }
        if (getThemeColor()?.globalTextColor != null) {
            val legend = AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor)
            val currentDate = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        } else {
            val legend = ContextCompat.getColor(this, ColorIds.colorPrimary)
            val currentDate = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
        // The change listener gets this activity, so it can call back into the screen; the date
        // click listener takes no arguments.
        getMBind().calendarView.setOnCalendarChangeListener(CalendarChangeListener(this))
        getMBind().calendarView.setOneCalendarClickListener(CalendarDateClickListener())
        // This is the last title assignment, so the toolbar shows the women's-health settings
        // string rather than the date-pick string.
        getMBind().includeToolbar.title.text = ApplicationHolder.getContext().resources.getString(StringResources.settings_womensHealth)
    }

    override fun initData() {
    }

    override fun initInfo() {
    }
}
