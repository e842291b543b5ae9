/*
 * Builds the plan settings screen by choosing a plan description from the stored goal, attaching
 * click handlers and recoloring the toolbar, labels, background and back arrow from the active
 * theme. The switch state is read from SharedPrefUtils when the object is created, and the goal is
 * read in initView. The switch is set to checked or unchecked before its listener is attached, so
 * restoring the state does not reach that listener.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.plan.click.PlanSettingsClickListener
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.dispatch.TaggedCallback
import logging.Logger2
import app.resources.StringResources

class PlanSettingsActivity : BaseActivity<ActivityPlanSettingBinding>() {
    /**
     * Starts as the generic beginner text, and initView replaces it with the goal-specific text,
     * so anything read before initView sees the generic text.
     */
    @JvmField
    var planDescription = DfuUtils.getStringResource(
        OSportApplication.Companion,
        StringResources.plan_beginner_content,
        "getContext().resources.getString(id)"
    )
    /**
     * Read once at construction and false when the key was never stored, so later preference
     * writes do not update this field.
     */
    @JvmField
    var planSwitchEnabled: Boolean = SharedPrefUtils.getBoolean("setting_switch_plan", false)

    /**
     * Tests one bit. For value 5 (binary 101) and bitPosition 2, 5 shr 2 is 1 and 1 and 1 is 1, so
     * the result is true; bitPosition 1 gives 2 and 1 = 0, so it is false.
     */
    fun isBitSet(bitPosition: Int, value: Int): Boolean =
        (value shr bitPosition) and 1 == 1

    public override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_setting
    }

    override fun initData() {
    }

    override fun initView() {
        // A goal of 0 and a missing key both select the first beginner text, and 1 selects the
        // second. Any other number, negatives included, selects the competitive text.
        val selectPlanGoal: Int = SharedPrefUtils.getInt("select_weeks_km_goals", DEFAULT_PLAN_TYPE)
        when (selectPlanGoal) {
            0 -> planDescription = DfuUtils.getStringResource(
                OSportApplication.Companion,
                StringResources.plan_beginner_content1,
                "getContext().resources.getString(id)"
            )
            1 -> planDescription = DfuUtils.getStringResource(
                OSportApplication.Companion,
                StringResources.plan_beginner_content2,
                "getContext().resources.getString(id)"
            )
            else -> planDescription = DfuUtils.getStringResource(
                OSportApplication.Companion,
                StringResources.plan_competitive_content1,
                "getContext().resources.getString(id)"
            )
        }

        // The three views share one listener class and are told apart only by the index 0, 1 or 2.
        getMBind().rlReminderSetEnd.setOnClickListener(PlanSettingsClickListener(this,0))
        getMBind().rlPlanEnd.setOnClickListener(PlanSettingsClickListener(this,1))
        getMBind().ivBack.setOnClickListener(PlanSettingsClickListener(this,2))
        // The whole block is skipped when there is no theme or no global text color, and the
        // layout's own colors then stay.
        if (getThemeColor() != null && getThemeColor()?.globalTextColor != null) {
            val config = AppCustomConfig.instanceLazy
            val isWhite: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (getThemeColor()?.themeName == "white" && isWhite) {
                // 全都不变
            } else {
                // An empty or missing nav color falls back to white instead of being passed to
                // Color.parseColor.
                getMBind().toolbar.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else Color.WHITE)
                getMBind().toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.parseColor(getThemeColor()?.navTextColor) else Color.WHITE)
            }
            getMBind().tvTimeSettingType2.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            getMBind().tvTimeSettingType3.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            getMBind().tvTimeSettingType.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // Exactly two colors give a left-to-right gradient. Any other count, or no list at
            // all, uses only the first entry as a flat color.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                getMBind().contentLayout.background = gradientDrawable
            } else {
                getMBind().contentLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // This check sits outside the theme check above. With no theme, null != "" holds and
        // TextUtils.isEmpty(null) is true, so the arrow is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            getMBind().ivBack.setColorFilter(
                if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) Color.parseColor(getThemeColor()?.navImageColor) else Color.WHITE
            )
        }
        getMBind().tbTimeSettingSwitch.isChecked = planSwitchEnabled
        getMBind().tbTimeSettingSwitch.setOnCheckedChangeListener(
            TaggedCallback(
                this,
                13
            )
        )
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * The goal used when select_weeks_km_goals was never saved.
         */
        const val DEFAULT_PLAN_TYPE = 0
    }
}
