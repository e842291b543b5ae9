package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGenderBinding
import com.dradanor.orunningplus.utils.ColorUtils
import helpers.Logger2
import app.task.UserInfoProvider

/**
 * Welcome-flow step where the user chooses a gender through four clickable views.
 */
class GenderFragment : BaseFragment<FragmentGenderBinding>(), View.OnClickListener {

    @JvmField
    val userInfo = UserInfoProvider.currentUserInfo()
    @JvmField
    var selectedGender = DEFAULT_GENDER
    @JvmField
    val hasCustomTheme = Logger2.appCustomConfig().hasCustomTheme()

    companion object {
        const val DEFAULT_GENDER = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_gender
    }

    override fun initInjector() {

    }

    override fun initView() {
        // Indices 0 to 3 let the shared listener tell apart the four clickable views.
        mBind.c.setOnClickListener(GenderClickListener(this, 0))
        mBind.b.setOnClickListener(GenderClickListener(this, 1))
        mBind.e.setOnClickListener(GenderClickListener(this, 2))
        mBind.d.setOnClickListener(GenderClickListener(this, 3))
        // Marks the first step of the progress header as selected, with the same colours as the
        // birthday step.
        mBind.g.a.setImageResource(DrawableIds2.progress_1_select)
        mBind.g.c.setTextColor(bgGrayColor)
        mBind.g.d.setTextColor(textColor)
        mBind.g.b.setTextColor(bgGrayColor)
        //是否有导航条背景颜色
        if (navBackColor1 != "") {
            //判断是否有自定义颜色
            if (!hasCustomTheme) {
                // Uses the first background colour only when it is non-empty, otherwise white.
                // Color.parseColor throws on malformed input.
                mBind.a!!.setBackgroundColor(
                    if (backGroundColorLists?.get(0) != null && backGroundColorLists?.get(
                            0
                        ) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(0)
                        )
                    ) Color.parseColor(
                        backGroundColorLists?.get(0)
                    ) else ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white)
                )
                mBind.f.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), ColorIds.white_bg_color
                    )
                )
                mBind.g.d.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))
                mBind.g.c.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), R.color.white
                    )
                )
                mBind.g.b.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), R.color.white
                    )
                )

            }//判断是否有全局字体颜色
            // A global text colour replaces the white title and progress-label colours set above.
            if (getglobalTextColor1() != "") {
                mBind.f.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.g.d.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.g.c.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.g.b.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                // Two colours give a horizontal gradient. Otherwise only the first colour is
                // applied.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    mBind.a!!.setBackground(
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                ColorUtils.parseColorOrDefault(
                                    backGroundColorLists?.get(0)
                                ),
                                ColorUtils.parseColorOrDefault(
                                    backGroundColorLists?.get(1)
                                )
                            )
                        )
                    )
                } else {
                    mBind.a!!.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    /**
     * Clicks are handled by the GenderClickListener instances, so this override does nothing.
     */
    override fun onClick(v: View) {

    }
}
