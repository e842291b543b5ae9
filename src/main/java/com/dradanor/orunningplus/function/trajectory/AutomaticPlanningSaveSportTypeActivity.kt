/*
 * Shows the route-type picker for the current automatic planning result. initView colours the
 * screen from the theme, marks one of four options from FitUtils.automaticPlanningBean?.type, and
 * passes clicks to SportTypeClickListener objects, each built with this activity and an index.
 * typeMode holds the index of the option marked in initView. EventBus registration happens in
 * initView and is undone in onDestroy, so the two calls stay paired over the activity's life.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import fit.FitUtils
import org.greenrobot.eventbus.Subscribe
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage

class AutomaticPlanningSaveSportTypeActivity :
    BaseActivity<ActivityPlanningSaveSportTypeBinding>() {
    @JvmField
    var typeMode = 0

    override fun getLayoutId(): Int {
        return LayoutIds.activity_planning_save_sport_type
    }

    override fun initInfo() {
    }

    override fun initView() {
        // This registration is undone in onDestroy. onGetEvent is the @Subscribe method that lets
        // EventBus accept this class.
        registerEventBus(this)
        if (null != getThemeColor()?.globalTextColor) {
            val whiteDefaults = AppCustomConfig.instance.usesWhiteDefaults()
            // Theme colours are skipped only when the theme is named white and the config asks for
            // white defaults. For example, a white theme with usesWhiteDefaults false still gets
            // the theme colours.
            if (getThemeColor()?.themeName != "white" || !whiteDefaults) {
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.titleText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.firstOptionText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.secondOptionText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.thirdOptionText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.fourthOptionText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
        }
        // If getThemeColor() returns null, both comparisons see null and pass. navImageColor is
        // then null too, so the back icon is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else Color.WHITE
            )
        }
        // Exactly two entries give a left-to-right gradient. Any other size uses only the first
        // entry, and an empty list gives null there.
        if (getBackGroundColorLists()?.size == 2) {
            val startColor = getBackGroundColorLists()?.getOrNull(0)
            // get(1) cannot go out of range, because this branch runs only when the size is
            // exactly two.
            val endColor = getBackGroundColorLists()?.get(1)
            // A blank entry falls back to white. A non-empty string that Color.parseColor cannot
            // read throws IllegalArgumentException.
            val colors = intArrayOf(
                if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
                else Color.WHITE,
                if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
                else Color.WHITE
            )
            // With LEFT_RIGHT, the first colour sits at the left edge and the second at the right.
            val grad = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.backgroundView.background = grad
        } else {
            // A null list leaves backgroundColor null, which falls through to the white
            // branch.
            val backgroundColor = getBackGroundColorLists()?.getOrNull(0)
            mBind.backgroundView.setBackgroundColor(
                if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                else Color.WHITE
            )
        }

        // Listener index 0 is the back icon and 1 is the confirm button. The option rows below use
        // 2 to 5.
        mBind.backImage.setOnClickListener(SportTypeClickListener(this, 0))
        mBind.titleText.text =
            OSportApplication.getContext().resources.getString(StringResources.rp_route_type)
        mBind.confirmButton.setOnClickListener(SportTypeClickListener(this, 1))
        // Mark the option matching the planned route's type; any other type selects the fourth option
        if (0 == FitUtils.automaticPlanningBean?.type) {
            // In each branch, the chosen option shows its selected marker and hides its unselected
            // one, while the other three do the reverse. A null bean compares unequal to 0, 1 and
            // 2, so it lands in the last branch with typeMode 3.
            mBind.firstOptionSelected.visibility = View.VISIBLE
            mBind.secondOptionSelected.visibility = View.GONE
            mBind.thirdOptionSelected.visibility = View.GONE
            mBind.fourthOptionSelected.visibility = View.GONE
            mBind.firstOptionUnselected.visibility = View.GONE
            mBind.secondOptionUnselected.visibility = View.VISIBLE
            mBind.thirdOptionUnselected.visibility = View.VISIBLE
            mBind.fourthOptionUnselected.visibility = View.VISIBLE
            typeMode = 0
        } else if (1 == FitUtils.automaticPlanningBean?.type) {
            mBind.firstOptionSelected.visibility = View.GONE
            mBind.secondOptionSelected.visibility = View.VISIBLE
            mBind.thirdOptionSelected.visibility = View.GONE
            mBind.fourthOptionSelected.visibility = View.GONE
            mBind.firstOptionUnselected.visibility = View.VISIBLE
            mBind.secondOptionUnselected.visibility = View.GONE
            mBind.thirdOptionUnselected.visibility = View.VISIBLE
            mBind.fourthOptionUnselected.visibility = View.VISIBLE
            typeMode = 1
        } else if (2 == FitUtils.automaticPlanningBean?.type) {
            mBind.firstOptionSelected.visibility = View.GONE
            mBind.secondOptionSelected.visibility = View.GONE
            mBind.thirdOptionSelected.visibility = View.VISIBLE
            mBind.fourthOptionSelected.visibility = View.GONE
            mBind.firstOptionUnselected.visibility = View.VISIBLE
            mBind.secondOptionUnselected.visibility = View.VISIBLE
            mBind.thirdOptionUnselected.visibility = View.GONE
            mBind.fourthOptionUnselected.visibility = View.VISIBLE
            typeMode = 2
        } else {
            mBind.firstOptionSelected.visibility = View.GONE
            mBind.secondOptionSelected.visibility = View.GONE
            mBind.thirdOptionSelected.visibility = View.GONE
            mBind.fourthOptionSelected.visibility = View.VISIBLE
            mBind.firstOptionUnselected.visibility = View.VISIBLE
            mBind.secondOptionUnselected.visibility = View.VISIBLE
            mBind.thirdOptionUnselected.visibility = View.VISIBLE
            mBind.fourthOptionUnselected.visibility = View.GONE
            typeMode = 3
        }

        // Each row's listener index is its typeMode value plus 2, so index 2 is option 0 and index
        // 5 is option 3.
        mBind.firstOptionRow.setOnClickListener(SportTypeClickListener(this, 2))
        mBind.secondOptionRow.setOnClickListener(SportTypeClickListener(this, 3))
        mBind.thirdOptionRow.setOnClickListener(SportTypeClickListener(this, 4))
        mBind.fourthOptionRow.setOnClickListener(SportTypeClickListener(this, 5))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registerEventBus call in initView. Without it, EventBus would keep a
        // reference to the destroyed activity.
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    companion object {
        const val DEFAULT_SPORT_TYPE = 0
    }
}
