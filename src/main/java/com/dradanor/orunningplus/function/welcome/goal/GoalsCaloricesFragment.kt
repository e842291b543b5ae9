/*
 * Shows the calorie step of the welcome goal flow: a wheel of calorie values from 100 to 800 with
 * 350 preselected, back and next buttons, and a three-label progress header with the goals label
 * highlighted. Clicks go to GoalsCaloriesClickListener and wheel selections go to
 * GoalsValueItemSelectedListener. Both receive this fragment, and its calorieGoal and userInfo
 * fields are @JvmField, so Java code sees them as plain public fields. initView does all the
 * setup, and the other lifecycle hooks are empty. Theme colors are applied after the default
 * coloring, so a configured theme replaces the default label and background colors.
 */
package com.dradanor.orunningplus.function.welcome.goal

import logging.Logger2
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloricesBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources

class GoalsCaloricesFragment : BaseFragment<FragmentCaloricesBinding>() {
    companion object {
        const val NONE = 0
    }

    /**
     * Read from the UserDataRepository singleton once, when the fragment instance is constructed,
     * not on each initView call.
     */
    @JvmField
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo
    /**
     * Default calorie goal, preselected on the wheel and used until the wheel listener changes it.
     */
    @JvmField
    var calorieGoal = 350.0f


    /**
     * Read once at construction from the app custom config; when isCustomThemeColor() returns
     * false, the solid background and white text branch in initView runs.
     */
    val metricUnit = Logger2.getAppCustomConfig().isCustomThemeColor()

    override fun getLayoutId(): Int = LayoutIds.fragment_calorices

    override fun initInjector() {

    }

    override fun initView() {
        // The second argument picks the action in GoalsCaloriesClickListener: 0 for back, 1 for
        // next.
        mBind.layoutButtons.nextImage.setOnClickListener(GoalsCaloriesClickListener(this, 1))
        mBind.layoutButtons.previousImage.setOnClickListener(GoalsCaloriesClickListener(this, 0))

        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_2_select)
        mBind.layoutProgress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.layoutProgress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        mBind.layoutProgress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        // The same list instance backs the wheel adapter and is passed to the item-selected
        // listener.
        val cals: MutableList<String> = ArrayList()

        // Builds the options "100", "150", ... "800".
        for (i in 2..16) {
            // Index n holds (n + 2) * 50, giving 15 entries from index 0 ("100") to index 14
            // ("800").
            cals.add((i * 50).toString())
        }
        mBind.wheelCalories.setTextXOffset(10)
        mBind.wheelCalories.setLineSpacingMultiplier(2f)
        mBind.wheelCalories.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelCalories.setTextColorCenter(getIconColor())
        // Index 5 preselects "350" in the list built above, matching the default calorieGoal.
        mBind.wheelCalories.currentItem = 5
        mBind.wheelCalories.label = getString(StringResources.caloriesunit)
        mBind.wheelCalories.adapter = ArrayWheelAdapter(cals)
        mBind.wheelCalories.setOnItemSelectedListener(
            GoalsValueItemSelectedListener(this, cals, 0)
        )
        // Theming runs only when getNavBackColor1() returns a non-empty string; otherwise the
        // default header colors set above stay.
        if (getNavBackColor1() != "") {
            if (!metricUnit) {
                // getOrNull keeps an empty list from throwing, and a null list or missing entry
                // gives null. TextUtils.isEmpty treats null as empty, so the background then falls
                // back to white.
                val backColor = getBackGroundColorLists()?.getOrNull(0)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // only null and empty values are screened out here.
                mBind.layoutBg.setBackgroundColor(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(
                        backColor
                    ) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
                // These white colors replace the highlight and gray colors given to the title and
                // progress labels at the start of initView.
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.layoutProgress.tvWelcomePersonal.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvWelcomeGoals.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvWelcomeDevice.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
            //覆盖
            if (getglobalTextColor1() != "") {
                // This check runs regardless of metricUnit and after the branch above, so a global
                // text color wins over both the default and the white label colors.
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomePersonal.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomeGoals.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomeDevice.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                // Exactly two background colors make a left-to-right gradient from the first to
                // the second. Any other count, including a null list, falls to a solid fill from
                // the first entry, which is null when the list is null or empty.
                if (getBackGroundColorLists()?.size == 2) {
                    val colors = intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                    val drawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors)
                    mBind.layoutBg.background = drawable

                } else {
                    mBind.layoutBg.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }

            }
        }
    }


    override fun viewResume() {

    }

    override fun lazyLoadData() {

    }


}
