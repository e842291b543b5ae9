/*
 * Builds the women's health goals page. initView colours the title bar, goal text, background and
 * back arrow from theme values held by the base fragment, but only when the global text colour is
 * non-empty. It then sets the title and passes clicks on the back arrow and the start button to
 * one shared listener. Events posted to the event bus reach onGetEvent on the main thread.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers as ImageTintHelper
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBinding
import com.dradanor.orunningplus.utils.AppUtils
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage

class PhysiologyGoalsFragment : BaseFragment<FragmnetPhysiologyGoalsBinding>() {

    override fun getLayoutId(): Int = LayoutIds.fragmnet_physiology_goals


    override fun initInjector() {

    }

    override fun initView() {
        // Package name of the running app; the "com.dradanor.crivitwatch" checks below switch to
        // fixed black and white colours for that build.
        val ser = AppUtils.getAppPackageName(ApplicationHolder.context)
        //设置布局
        if (getglobalTextColor1() != "") {

            mBind.tvGoals.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            // The null-safe equals returns false when themeColor is null, so a missing theme falls
            // through to the theme-driven colours in the else branch.
            if (themeColor?.themeName.equals("white") && ser.equals("com.dradanor.crivitwatch")) {
                mBind.titleBar.setBackgroundColor(ContextCompat.getColor(ApplicationHolder.context, R.color.black))
                mBind.tvTitle.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
            } else {
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            }
            val strings = backGroundColorLists
            // A null or empty list gets a solid colour from its first entry, which is null when
            // there is none. So does a list whose size is not exactly two, so a three-entry list
            // uses only its first colour. Exactly two entries become a left-to-right gradient.
            if (strings.isNullOrEmpty() || strings.size != 2) {
                mBind.layoutBackground.setBackgroundColor(AppUtils.parseColorOrDefault(strings?.getOrNull(0)))

            } else {
                val colors =
                    intArrayOf(
                        AppUtils.parseColorOrDefault(strings[0]),
                        AppUtils.parseColorOrDefault(strings[1])
                    )
                val drawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.setBackground(drawable)
            }
        }

        if (getnavImageColor1() != "") {
            mBind.ivBack.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
        }


        // This runs after the nav image colour, whether or not one was set, so the white tint for
        // this package is applied last.
        if (ser.equals("com.dradanor.crivitwatch")) {
            ImageTintHelper.setImageTint(R.color.white, mBind.ivBack)
        }
        mBind.tvTitle.setText(
            ApplicationHolder.context.resources.getString(
                StringResources.settings_womensHealth
            )
        )
        // Both buttons use the same listener class, and the integer tells it which one was
        // pressed: 0 for the back arrow and 1 for start.
        mBind.ivBack.setOnClickListener(
            PhysiologyGoalsClickListener(this, 0)
        )

        mBind.btnStart.setOnClickListener(
            PhysiologyGoalsClickListener(this, 1)
        )

    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "DIAL_SEND_PROGRESS" -> {
            }
        }

    }

    companion object {
        /** The page the flow starts on. */
        const val DEFAULT_INDEX = 0
    }
}
