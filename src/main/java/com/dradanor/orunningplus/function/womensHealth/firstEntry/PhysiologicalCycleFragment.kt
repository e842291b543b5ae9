/*
 * Shows the first page of the women's health setup: it colours its views from the base fragment's
 * theme values and sets up two icons. The back icon opens PhysiologyGoalsSettingActivity and logs
 * an analytics event. The other icon calls showWelecomNext2 from the base class.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import analytics.FireBaseUtil
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBinding
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import events.EventParams
import logging.Logger2
import app.resources.StringResources

class PhysiologicalCycleFragment : BaseFragment<FragmentAboutPhysiologicalCycleBinding>(), View.OnClickListener {


    override fun viewResume() {
    }
    override fun getLayoutId(): Int = LayoutIds.fragment_about_physiological_cycle




    override fun initInjector() {
    }

    override fun initView() {

        // This package string is compared below to choose the black title bar and the white
        // back-icon tint.
        val cqwearable_packages = DfuUtils.getContextString(OSportApplication.helper, AppUtils)

        // All theming in this block depends on a non-empty global text colour; when it is empty,
        // the views keep their layout colours and only the icon tints below can change.
        if (getglobalTextColor1()!="") {
            mBind!!.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind!!.tvContent.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind!!.tvHint.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))

            // The white theme together with that one package gets a black bar with white title
            // text; every other case uses the global text colour and navBackColor1.
            if (themeColor?.themeName == "white" && cqwearable_packages == "com.dradanor.crivitwatch"){
                mBind!!.titleBar.setBackgroundColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.black))
                mBind!!.tvTitle.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))

            }else{
                mBind!!.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind!!.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
            }



            // Exactly two entries give a gradient; any other count, or a null list, falls back to
            // a solid fill from the first entry.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {

                val colors = intArrayOf(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)), AppUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                // Left-to-right gradient between the two background colours
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind!!.layoutBackground.background = drawable

            } else {

                // 设置背景
                mBind!!.layoutBackground.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))

            }


        }

        // The nav icon colour filter does not depend on the global text colour check above.
        if (getnavImageColor1()!="") mBind!!.ivMenstrualCycleBack.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))

        if (cqwearable_packages == "com.dradanor.crivitwatch"){
            UiHelpers.setImageTint(R.color.white, mBind!!.ivMenstrualCycleBack)
        }


        Logger2.log("usernameFragment  init ")

        mBind!!.tvTitle.text = ApplicationHolder.getContext().resources.getString(StringResources.settings_womensHealth)

        mBind!!.ivMenstrualCycleBack.setOnClickListener(this)
        mBind!!.ivMenstrualCyclePrevious.setOnClickListener(this)

    }

    override fun lazyLoadData() {
    }
    init {
        UserDataRepository.instance.userInfo
    }



    override fun onClick(v: View?) {

        // v is nullable; a null view or any other id matches no branch and does nothing.
        when (v?.id) {

            ViewIds.iv_menstrual_cycle_back -> {
                val intent = Intent(getActivity(), PhysiologyGoalsSettingActivity::class.java)
                startActivity(intent)
                FireBaseUtil.setFirebaseEvent("event_first_menstrual_cycle_back", EventParams.defaultParams())
            }
            ViewIds.iv_menstrual_cycle_previous -> {
                showWelecomNext2()
                Logger2.log("bt_skipsaveuser  next")
            }

        }
    }

}
