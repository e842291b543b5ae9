/*
 * Sets up the women's health notice page. initView colours the texts, title bar, background and
 * back icon from the theme, then sets the title. It also makes the fragment its own click listener
 * for the back icon and the btSkipsaveuser button. onClick sends the back icon to
 * showWelecomPrevious2 and the view with id iv_menstrual_cycle_previous_notice to
 * showWelecomNext2. The lifecycle hooks other than initView and onClick are left empty.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import logging.Logger2 as LogTool
import app.resources.StringResources

class PhysiologicalCycleNoticeFragment : BaseFragment<FragmentPhysiologicalCycleNoticeBinding>(), View.OnClickListener {

    init {
        // Reads UserDataRepository.userInfo when the fragment is constructed, before any view
        // exists; the value is not stored.
        UserDataRepository.userInfo
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_physiological_cycle_notice
    }

    override fun initView() {
        // The package name, read through the application context and compared below with
        // com.dradanor.crivitwatch.
        val type = OSportApplication.getContext().packageName

        run {
            // The theming below runs unless the global text colour is an empty string; a null
            // value also passes, because null != "" is true.
            if (getglobalTextColor1() != "") {

                mBind!!.txt1.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                // The second text uses the theme's gray colour rather than the global one.
                mBind!!.txt2.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
                // On the "com.dradanor.crivitwatch" channel, the "white" theme forces a black title
                // bar with white title text instead of the theme colours.
                if (getThemeColor()?.themeName == "white" && type == "com.dradanor.crivitwatch") {
                    mBind!!.topLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            R.color.black
                        )
                    )

                    mBind!!.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            R.color.white
                        )
                    )
                } else {
                    // The title takes the global text colour, not a nav text colour as
                    // MessageRemindActivity does.
                    mBind!!.tvTitle.setTextColor(
                        ColorUtils.parseColorOrDefault(
                            getglobalTextColor1()
                        )
                    )
                    mBind!!.topLayout.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            getNavBackColor1()
                        )
                    )
                }
                // Exactly two colours give a left-to-right gradient; any other count uses
                // getOrNull(0) as a solid colour.
                if(getBackGroundColorLists()?.size==2) {
                    val bgGradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.getOrNull(0)
                            ),
                            ColorUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.get(1)
                            )
                        )
                    )
                    mBind!!.rootView.background = bgGradient
                }else{
                    mBind!!.rootView.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    )
                }
            }

            // Unlike MessageRemindActivity, this filter is applied for the white theme too.
            if (getnavImageColor1() != "") {

                mBind!!.ivMenstrualCycleNoticeBack.setColorFilter(
                    ColorUtils.parseColorOrDefault(
                        getnavImageColor1()
                    )
                )
            }
            // Runs after the colour filter above, on the com.dradanor.crivitwatch build regardless
            // of theme.
            if(type=="com.dradanor.crivitwatch"){
                UiHelpers.setImageTint(R.color.white, mBind!!.ivMenstrualCycleNoticeBack)
            }
            LogTool.d("usernameFragment  init ")
            mBind!!.tvTitle.text = OSportApplication.getContext().resources.getString(StringResources.settings_womensHealth)
            // Both clicks come back to this fragment's onClick, which tells them apart by view id.
            mBind!!.ivMenstrualCycleNoticeBack.setOnClickListener(this)
            mBind!!.btSkipsaveuser.setOnClickListener(this)
            if (getThemeColor()?.globalTextColor != null) {
                val color =
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.homeCellBackColor
                    )
                val textColor =
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )

            } else {
                val color: Int = ContextCompat.getColor(requireContext(), ColorIds.colorPrimary)
                val textColor: Int = ContextCompat.getColor(requireContext(), ColorIds.white_date_text_color)



            }
        }

    }

    /**
     * Left empty: this fragment does all its setup in initView.
     */
    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so nothing happens; any id
        // other than the two checked below is ignored as well.
        val id = v?.id

        if (id != null && id == ViewIds.iv_menstrual_cycle_notice_back) {
            showWelecomPrevious2()
        } else if (id != null && id == ViewIds.iv_menstrual_cycle_previous_notice) {
            showWelecomNext2()
            LogTool.d("bt_skipsaveuser  next")
        }
    }
}
