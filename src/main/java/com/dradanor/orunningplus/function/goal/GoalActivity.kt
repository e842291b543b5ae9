/*
 * Shows the daily goal screen. initView fills in the step, distance, calories and sleep goals from
 * a userInfo fetched once when the activity is built, applies the theme colours, and gives each
 * row a GoalClickListener tagged with a goal type. The step row uses 0, and the others use
 * DISTANCE_TYPE, CALORIES_TYPE and SLEEP_TYPE. showPicker opens a one-column picker for one type,
 * with its unit label and icon. The result goes to PickerOptionsSelectListener, which reads this
 * activity through the public getters. Distances are treated as kilometres and converted only for
 * display, and showPicker relies on the colours that initView resolves.
 */
package com.dradanor.orunningplus.function.goal

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoalBinding
import com.dradanor.orunningplus.function.advanced.PickerOptionsSelectListener
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.resString
import com.dradanor.orunningplus.utils.toColor
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import logging.Logger2
import app.resources.StringResources
import app.task.UserInfoProvider

class GoalActivity : BaseActivity<ActivityGoalBinding>() {

    private val DISTANCE_TYPE = 1
    private val CALORIES_TYPE = 2
    private val SLEEP_TYPE = 3
    /**
     * Read once when the activity is built; when false, initView hides the extra goal rows.
     */
    private val showExtraGoal = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Unit setting captured at construction: 0 selects the metric labels below and any other value
     * the imperial ones, while toDisplayDistance rereads the preference on every call.
     */
    private val unit = SharedPrefUtils.getInt("CURR_UNIT", 0)
    private val stepsUnit = StringResources.steps_unit.resString()
    private val distanceUnit = if (unit == 0) StringResources.kmdistanceunit.resString() else StringResources.imdistanceunit.resString()
    /**
     * Both branches give the same string, so calories carry the same label in either unit system.
     */
    private val caloriesUnit = if (unit == 0) StringResources.caloriesunit.resString() else StringResources.caloriesunit.resString()
    private val hourUnit = StringResources.str_main_hour.resString()
    /**
     * Both start as colour resource IDs; initView replaces them with resolved colour ints, which
     * showPicker uses for the picker title and background.
     */
    private var dateTextColor = ColorIds.white_date_text_color
    private var primaryColor = ColorIds.colorPrimary
    /**
     * The goal log and save blocks read this instance: log blocks take new values from it, and
     * save blocks reach its stored record by findLatest or by its objectId.
     */
    val userInfo = UserInfoProvider.getUserInfo()

    // The names PickerOptionsSelectListener reads.
    val userInfoModel get() = userInfo
    val distanceType get() = DISTANCE_TYPE
    val caloriesType get() = CALORIES_TYPE
    val sleepType get() = SLEEP_TYPE

    companion object {
        /**
         * Converts a kilometre value for display. With imperial units, 10f becomes 6.213712 and is
         * passed through formatNumber with the pattern "0.0". With metric units, the Float's own
         * text such as "5.0" is returned.
         */
        fun toDisplayDistance(distance: Float): String {
            val isImperial = SharedPrefUtils.getInt("CURR_UNIT", 0) != 0
            return if (isImperial) {
                // kilometres to miles
                UiHelpers.floatToString(Logger2.formatNumber(distance * 0.6213712f, "0.0"))
            } else {
                distance.toString()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        getMBind().stepValue.text = "${userInfo.stepGoal} $stepsUnit"
        getMBind().distanceValue.text = "${toDisplayDistance(userInfo.distanceGoal)} $distanceUnit"
        getMBind().caloriesValue.text = "${userInfo.caloriesGoal} $caloriesUnit"
        // sleepGoal is divided by 60 to show hours, so 480 shows as 8 hours.
        getMBind().sleepValue.text = "${userInfo.sleepGoal / 60} $hourUnit"
        initToolbar(getMBind().includeToolbar, ApplicationHolder.getContext().resources.getString(StringResources.dailygoal), true)

        if (!showExtraGoal) {
            getMBind().extraGoalLayout.visibility = View.GONE
        }
        getMBind().stepLayout.setOnClickListener(GoalClickListener(this, 0))
        getMBind().distanceLayout.setOnClickListener(GoalClickListener(this, DISTANCE_TYPE))
        getMBind().caloriesLayout.setOnClickListener(GoalClickListener(this, CALORIES_TYPE))
        getMBind().sleepLayout.setOnClickListener(GoalClickListener(this, SLEEP_TYPE))

        // The theme block runs only when globalTextColor is set; otherwise the layout's own
        // colours stay.
        themeColor?.globalTextColor?.let {
            // The toolbar keeps its colours under the custom white theme. Elsewhere, an empty nav
            // text or background colour falls back to white.
            val showWihteBg = Logger2.getAppCustomConfig().isCustomThemeColor() && themeColor?.themeName == "white"
            if (!showWihteBg) {
                getMBind().includeToolbar.title.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor))
                getMBind().includeToolbar.container.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor))
            }
            getMBind().caloriesTitle.setTextColor(it.toColor())
            getMBind().distanceTitle.setTextColor(it.toColor())
            getMBind().sleepTitle.setTextColor(it.toColor())
            getMBind().stepTitle.setTextColor(it.toColor())

            getMBind().stepValue.setTextColor(themeColor?.grayTextColor.toColor())
            getMBind().distanceValue.setTextColor(themeColor?.grayTextColor.toColor())
            getMBind().caloriesValue.setTextColor(themeColor?.grayTextColor.toColor())
            getMBind().sleepValue.setTextColor(themeColor?.grayTextColor.toColor())


            // Exactly two background colours give a left-to-right gradient; any other count fills
            // the view with the first entry alone.
            if (backGroundColorLists?.size == 2) {
                val gradientColors =
                    intArrayOf(backGroundColorLists?.getOrNull(0).toColor(), backGroundColorLists?.get(1).toColor())
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                getMBind().goalBackground.background = gradientDrawable
            } else {
                getMBind().goalBackground.setBackgroundColor(backGroundColorLists?.getOrNull(0).toColor())
            }
        }
        // With no theme at all, navImageColor is null, which is not equal to "", so the back arrow
        // is still tinted and falls back to white.
        if (themeColor?.navImageColor != "" && !(themeColor?.themeName == "white")) {
            getMBind().includeToolbar.backImage.setColorFilter(
                if (themeColor?.navImageColor == "" || TextUtils.isEmpty(themeColor?.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navImageColor)
            )
        }
        // Picker colours: with a theme, the home cell and global text colours are used, each
        // falling back to white when empty; without one, colorPrimary and white_date_text_color
        // are resolved from resources.
        if (themeColor?.globalTextColor != null) {
            primaryColor = if (themeColor?.homeCellBackColor == "" || TextUtils.isEmpty(themeColor?.homeCellBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.homeCellBackColor)
            dateTextColor = if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.globalTextColor)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_goal
    }

    override fun onClick(v: View) {

    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
    }


    override fun initData() {

    }

    override fun initInfo() {

    }


    /**
     * Opens a single-column picker for one goal. type selects the unit label, icon and shown
     * values, options is the index selected at first, and title heads the picker.
     */
    fun showPicker(type: Int, options: Int, title: String,  opentionList: List<String>) {
        val pvOptions: OptionsPickerView<String>

        // This local hides the unit-system field; here it holds the label text for the chosen
        // goal.
        var unit: String = ""
        var drawerId = DrawableIds2.information_goal_steps_selected
        // Unknown types fall to else, which keeps the steps icon and an empty label.
        val list: List<String> = when (type) {
            //step
            0 -> {
                unit = stepsUnit

                opentionList
            }
            //distance
            DISTANCE_TYPE -> {
                unit = distanceUnit

                drawerId = DrawableIds2.information_goal_distance_selected
                // Only the shown values are converted, so in imperial mode "10" displays in miles.
                // The listener still gets the untouched opentionList, so a picked index points
                // back to the kilometre string.
                val list5 = ArrayList<String>()
                for (s in opentionList) {
                    list5.add(toDisplayDistance(s.toFloat()))
                }
                list5
            }

            //Calories
            CALORIES_TYPE -> {
                drawerId = DrawableIds2.information_goal_calories_selected

                unit = caloriesUnit
                opentionList
            }
            SLEEP_TYPE -> {
                drawerId = DrawableIds2.information_goal_sleep_selected

                unit = hourUnit
                opentionList
            }
            else -> {
                opentionList
            }
        }

        pvOptions = OptionsPickerBuilder(
            this,
            PickerOptionsSelectListener(type, this, opentionList, unit, 1)
        ).setTitleColor(dateTextColor).setSubmitColor(getIconColor()).setCancelColor(getIconColor())
            .setTitleText(
                title,
            )
            .setSelectOptions(options)
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .setLabels(unit.lowercase(), null, null)
            .setIcon(drawerId)
            .isCenterLabel(true)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor).build()

        // Only the first wheel is filled, so the picker shows a single column of list.
        pvOptions.setNPicker(list, null, null)
        pvOptions.show()
    }
}
