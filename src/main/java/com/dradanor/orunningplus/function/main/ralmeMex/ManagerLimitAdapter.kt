package com.dradanor.orunningplus.function.main.ralmeMex

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import app.resources.StringResources
import kotlin.math.abs

/**
 * The rows of the home-card editor of the RalmeMex page. Items are signed card ids (1 today,
 * 2 training, 3 heart rate, 4 blood oxygen, 5 blood pressure, 6 women's health, 7 temperature,
 * 8 activity circle, 9 exercise, 10 find device, 11 reminders, 12 dials): the absolute value picks
 * the icon and label, a positive id (shown card) gets the delete button, a negative one the add
 * button.
 */
class ManagerLimitAdapter(layout: Int, data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(
            ViewIds.iv_del,
            if (item > 0) DrawableIds2.management_delete else DrawableIds2.management_add
        )
        val (icon, label) = when (abs(item)) {
            1 -> DrawableIds2.sport to StringResources.steps_unit
            2 -> DrawableIds2.sport to StringResources.plan_training_schedule
            3 -> DrawableIds2.today_hr_title1 to StringResources.manage_hr
            4 -> DrawableIds2.today_spo2 to StringResources.str_main_sp02
            5 -> DrawableIds2.bp_circles to StringResources.str_main_bp
            6 -> DrawableIds2.female_cycle to StringResources.settings_womensHealth
            7 -> DrawableIds2.today_temp_title to StringResources.str_main_temp
            8 -> DrawableIds2.sport to StringResources.sport_exercise_time
            9 -> DrawableIds2.sport to StringResources.reminders_sport
            10 -> DrawableIds2.sport to StringResources.settings_find
            11 -> DrawableIds2.sport to StringResources.reminder
            12 -> DrawableIds2.sport to StringResources.my_custom_watchface
            else -> return
        }
        holder.setImageResource(ViewIds.iv_specific_icon, icon)
        holder.setText(ViewIds.tv_specific_type, label)
        // The row colours follow the stored theme, as on the other card editor.
        val theme = BaseActivity.loadThemeColor() ?: return
        if (!TextUtils.isEmpty(theme.homeCellBackColor)) {
            holder.setBackgroundColor(ViewIds.ll_manager_bgk, Color.parseColor(theme.homeCellBackColor))
        }
        if (!TextUtils.isEmpty(theme.navTextColor)) {
            holder.setTextColor(ViewIds.tv_specific_type, Color.parseColor(theme.navTextColor))
        }
    }
}
