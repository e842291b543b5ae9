/*
 * Shows the introductory page of the welcome goal step: title and content text, a progress header
 * with the goals label highlighted, and back and next buttons wired to GoalsClickListener with 0
 * and 1 respectively. Unlike the calorie and distance pages, it has no wheel and holds no goal
 * value. Beyond wiring the buttons and starting AppUtils.startAlphaAnimation on the next button,
 * initView only applies theme colors, and it resolves resource colors through
 * ResourceUtils.getColor rather than ContextCompat.
 */
package com.dradanor.orunningplus.function.welcome.goal

import logging.Logger2
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils

class GoalsFragment : BaseFragment<FragmentGoalsBinding>() {
    companion object {
        const val NONE = 0
    }

    /**
     * Read once at construction; when isCustomThemeColor() returns false, the solid background and
     * white text branch below runs.
     */
    val metricUnit = Logger2.getAppCustomConfig().isCustomThemeColor()

    override fun getLayoutId(): Int = LayoutIds.fragment_goals

    override fun initInjector() {

    }

    override fun initView() {
        AppUtils.startAlphaAnimation(mBind.btnNext)
        mBind.btnBack.setOnClickListener(GoalsClickListener(this, 0))
        mBind.btnNext.setOnClickListener(GoalsClickListener(this, 1))
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_2_select)
        mBind.layoutProgress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.layoutProgress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        mBind.layoutProgress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        // Theming runs only when getNavBackColor1() returns a non-empty string; otherwise the
        // default header colors stay.
        if (getNavBackColor1() != "") {
            if (!metricUnit) {
                // getOrNull avoids an index exception on an empty list; a null result is empty to
                // TextUtils.isEmpty, so white is used instead.
                val backColor = getBackGroundColorLists()?.getOrNull(0)
                mBind.layoutBg.setBackgroundColor(
                    (
                        if (backColor != "" && !TextUtils.isEmpty(backColor)) {
                            // Color.parseColor throws IllegalArgumentException on an unparseable
                            // string; only null and empty values are screened out before this
                            // call.
                            Color.parseColor(
                                backColor
                            )
                        } else { ResourceUtils.getColor(R.color.white) }
                        )
                )
                // Unlike the wheel pages, this page also recolors tvContent. These white colors
                // replace the highlight and gray colors set at the start of initView.
                mBind.tvTitle.setTextColor(ResourceUtils.getColor(ColorIds.white_bg_color))
                mBind.tvContent.setTextColor(ResourceUtils.getColor(ColorIds.white_bg_color))
                mBind.layoutProgress.tvWelcomePersonal.setTextColor(ResourceUtils.getColor(R.color.white))
                mBind.layoutProgress.tvWelcomeGoals.setTextColor(ResourceUtils.getColor(R.color.white))
                mBind.layoutProgress.tvWelcomeDevice.setTextColor(ResourceUtils.getColor(R.color.white))
            }
            /**
             * 覆盖?
             */
            if (getglobalTextColor1() != "") {
                // This runs regardless of metricUnit and after the branch above, so a global text
                // color wins over every earlier label color.
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.tvContent.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomePersonal.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomeGoals.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.layoutProgress.tvWelcomeDevice.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                // Two entries make a left-to-right gradient. Any other count, including a null
                // list, gives a solid fill from the first entry, which is null when the list is
                // null or empty.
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
