/*
 * Shows the gender step of the welcome flow. Four GenderClickListener instances, each given this
 * fragment and a code, handle the male and female images and the previous and next arrows, and
 * selectedGender is the public field holding the current choice. initView also sets the progress
 * header and, when navigation theming is configured, repaints the root background and the texts,
 * with later colour calls overwriting earlier ones. The fragment's own onClick is empty, so clicks
 * go only through those listeners.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGenderBinding
import com.dradanor.orunningplus.utils.ColorUtils
import logging.Logger2
import app.task.UserInfoProvider

class GenderFragment : BaseFragment<FragmentGenderBinding>(), View.OnClickListener {

    @JvmField
    val userInfo = UserInfoProvider.currentUserInfo()
    @JvmField
    var selectedGender = DEFAULT_GENDER
    /**
     * Read once at construction; the fragment keeps this value for its lifetime.
     */
    @JvmField
    val hasCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()

    companion object {
        const val DEFAULT_GENDER = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_gender
    }

    override fun initInjector() {

    }

    override fun initView() {
        // Codes 0 to 3 pair with the male image, the female image, the previous arrow and the next
        // arrow, in that order.
        mBind.maleImage.setOnClickListener(GenderClickListener(this, 0))
        mBind.femaleImage.setOnClickListener(GenderClickListener(this, 1))
        mBind.ivPrevious.setOnClickListener(GenderClickListener(this, 2))
        mBind.ivNext.setOnClickListener(GenderClickListener(this, 3))
        mBind.welcomeProgress.ivProgress.setImageResource(DrawableIds2.progress_1_select)
        mBind.welcomeProgress.tvWelcomeGoals.setTextColor(bgGrayColor)
        mBind.welcomeProgress.tvWelcomePersonal.setTextColor(textColor)
        mBind.welcomeProgress.tvWelcomeDevice.setTextColor(bgGrayColor)
        //是否有导航条背景颜色
        if (navBackColor1 != "") {
            //判断是否有自定义颜色
            if (!hasCustomTheme) {
                // Uses the first colour entry if it is present and non-empty, else white; an
                // unparseable string makes Color.parseColor throw IllegalArgumentException. Unlike
                // BirthdayFragment, this paints the root layout, so the global-colour block below
                // can replace it.
                mBind.rootLayout!!.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0) != null && backGroundColorLists?.getOrNull(
                            0
                        ) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(0)
                        )
                    ) Color.parseColor(
                        backGroundColorLists?.getOrNull(0)
                    ) else ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white)
                )
                mBind.tvWelcomeUsergenderTitle.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), ColorIds.white_bg_color
                    )
                )
                mBind.welcomeProgress.tvWelcomePersonal.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))
                mBind.welcomeProgress.tvWelcomeGoals.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), R.color.white
                    )
                )
                mBind.welcomeProgress.tvWelcomeDevice.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), R.color.white
                    )
                )

            }//判断是否有全局字体颜色
            // Runs last, so a global text colour overrides the white texts, and its background
            // step replaces the root background painted above.
            if (getglobalTextColor1() != "") {
                mBind.tvWelcomeUsergenderTitle.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomePersonal.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomeGoals.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomeDevice.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                // Exactly two entries give a left-to-right gradient from the first colour to the
                // second; any other size takes the else branch with a solid colour from the first
                // entry.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    mBind.rootLayout!!.setBackground(
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                ColorUtils.parseColorOrDefault(
                                    backGroundColorLists?.getOrNull(0)
                                ),
                                ColorUtils.parseColorOrDefault(
                                    backGroundColorLists?.get(1)
                                )
                            )
                        )
                    )
                } else {
                    mBind.rootLayout!!.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    override fun onClick(v: View) {

    }
}
