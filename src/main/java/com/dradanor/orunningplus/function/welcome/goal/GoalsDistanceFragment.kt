/*
 * Shows the distance step of the welcome goal flow. It has a value wheel of distances from 1.0 to
 * 30.0 in 0.5 steps with 5.0 preselected, a second wheel choosing between the km and imperial unit
 * strings, and back and next buttons. Both wheels report to GoalsDistanceItemSelectedListener and
 * the buttons to GoalsDistanceClickListener, each given this fragment. Its distanceGoal and
 * userInfo fields are @JvmField, so Java callers see them as plain fields. All setup happens in
 * initView, and the other lifecycle hooks are empty. Theme colors are applied last and replace the
 * default label and background colors when configured.
 */
package com.dradanor.orunningplus.function.welcome.goal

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
import com.dradanor.orunningplus.databinding.FragmentDistanceBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources
import logging.Logger2

class GoalsDistanceFragment : BaseFragment<FragmentDistanceBinding>() {
    companion object {
        const val NONE = 0
    }

    /**
     * Read once at construction from the app custom config; when isCustomThemeColor() returns
     * false, the solid background and white text branch in initView runs.
     */
    val metricUnit = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * 目标距离
     */
    @JvmField
    var distanceGoal = 5.0f
    /**
     * Taken from the UserDataRepository singleton once, when the fragment instance is constructed.
     */
    @JvmField
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo

    override fun getLayoutId(): Int = LayoutIds.fragment_distance

    override fun initInjector() {
    }

    override fun initView() {
        /**
         * 画进度条，共3步完成，当前为第2步
         */
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_2_select)
        // The goals label gets the text color and the other two labels the gray color, marking
        // which of the three steps is active.
        mBind.layoutProgress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.layoutProgress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        mBind.layoutProgress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        val separator = LogConfig.LINE_SEPARATOR
        Logger2.log("-------------------------   distance")
        // The second argument picks the action in GoalsDistanceClickListener: 0 for back, 1 for
        // next.
        mBind.btnNext.setOnClickListener(GoalsDistanceClickListener(this, 1))
        mBind.btnBack.setOnClickListener(GoalsDistanceClickListener(this, 0))

        val distance: MutableList<String> = ArrayList()
        // The loop produces i / 10 for i = 10, 15, ... 300, which gives 59 entries. Index n holds
        // (10 + 5n) / 10; for example, index 8 is 50 / 10 = 5.0.
        val min = 10
        val max = 300
        val step = 5
        //目标距离选项："1.0"~"30.0"
        for (i in min..max step step) {
            // Every value is a multiple of 0.5, which a Float holds exactly, so toString gives one
            // decimal place, such as "1.5" or "30.0".
            distance.add((i / 10.0f).toString())
        }

        // Two entries, in order: index 0 is the km unit string and index 1 is the imperial one.
        val unit = listOf(
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        )
        mBind.wheelDistance.setTextXOffset(10)
        mBind.wheelDistance.setLineSpacingMultiplier(2f)
        mBind.wheelDistance.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelDistance.setTextColorCenter(getIconColor())
        // Index 8 is "5.0", matching the default distanceGoal.
        mBind.wheelDistance.currentItem = 8
        //数值
        mBind.wheelDistance.adapter = ArrayWheelAdapter(distance)
        // The value wheel's listener takes the fragment first and the list second.
        mBind.wheelDistance.setOnItemSelectedListener(
            GoalsDistanceItemSelectedListener(this, distance)
        )
        //单位
        mBind.wheelUnit.setTextXOffset(10)
        mBind.wheelUnit.setLineSpacingMultiplier(2f)
        mBind.wheelUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelUnit.setTextColorCenter(getIconColor())
        // Only the unit wheel is explicitly set non-cyclic; the value wheel keeps the wheel's
        // default setting.
        mBind.wheelUnit.setCyclic(false)
        mBind.wheelUnit.adapter = ArrayWheelAdapter(unit)
        // Same listener class with the arguments reversed, which in Kotlin resolves to a different
        // constructor from the value wheel's listener. No currentItem is set for this wheel, so it
        // keeps the wheel's default item.
        mBind.wheelUnit.setOnItemSelectedListener(
            GoalsDistanceItemSelectedListener(distance, this)
        )
        // Theming runs only when getNavBackColor1() returns a non-empty string; otherwise the
        // default header colors set above stay.
        if (getNavBackColor1() != "") {
            if (!metricUnit) {
                // getOrNull keeps an empty list from throwing; a null result counts as empty for
                // TextUtils.isEmpty, so the background then falls back to white.
                val backColor = getBackGroundColorLists()?.getOrNull(0)
                // Color.parseColor throws IllegalArgumentException for an unparseable string; only
                // null and empty values are screened out before it.
                mBind.layoutBg.setBackgroundColor(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(
                        backColor
                    ) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
                // These white colors overwrite the highlight and gray colors given to the progress
                // labels at the start of initView.
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.layoutProgress.tvWelcomePersonal.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvWelcomeGoals.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvWelcomeDevice.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
            //覆盖?
            if (getglobalTextColor1() != "") {
                // This runs regardless of metricUnit and after the branch above, so a global text
                // color overrides both earlier label colorings.
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomePersonal.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomeGoals.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomeDevice.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                // Exactly two colors give a left-to-right gradient from the first to the second.
                // Any other count, including a null list, uses a solid fill from the first entry,
                // which is null when the list is null or empty.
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

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }


}
