/*
 * Binds one BodyCompositionModel to each row of the history list. The timestamp is formatted by
 * the stored time_format preference, BMI is scaled and given a unit suffix by the weight unit, fat
 * and muscle rates get a percent sign, and row colors come from the theme. The weight unit is read
 * once when the adapter is built, but the theme and time format are read again on every bind, so a
 * later unit change shows only in a new adapter.
 */
package com.dradanor.orunningplus.function.bodyComposition

import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.base.BaseActivity
import logging.Logger2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import java.util.Date


open class BodyCompositionHistoryAdapter(layoutResId: Int, data: List<BodyCompositionModel>) : BaseQuickAdapter<BodyCompositionModel, BaseViewHolder>(layoutResId, data)
{
    val weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    var themeColor: DataColorModel? = null

    /**
     * Overwritten on every bind before use; the start value equals the pattern chosen for
     * time_format 0.
     */
    var TIME_FORMAT = "HH:mm yyyy-MM-dd"
    final override fun convert(helper: BaseViewHolder, item: BodyCompositionModel)
    {
        // The stored time is in seconds and is turned into milliseconds, so time 1000 becomes
        // Date(1000000). A missing time_format preference defaults to 3, which takes the last
        // branch, dd-MM-yyyy.
        helper.setText(ViewIds.tv_body_composition_history_time,Date(item.time.toLong() * 1000).run {
            if (SharedPrefUtils.getInt("time_format", 3) == 0) {
                TIME_FORMAT = "HH:mm yyyy-MM-dd"
            } else if (SharedPrefUtils.getInt(
                    "time_format",
                    3
                ) == 1
            ) {
                TIME_FORMAT = "HH:mm yyyy-dd-MM"
            } else if (SharedPrefUtils.getInt(
                    "time_format",
                    3
                ) == 2
            ) {
                TIME_FORMAT = "HH:mm MM-dd-yyyy"
            } else {
                TIME_FORMAT = "HH:mm dd-MM-yyyy"
            }
            TimeUtils.format(TIME_FORMAT, this)
        })

        val bmiUnit = when (weightUnit) {
            1 -> "lbs/㎡"
            2 -> "st/㎡"
         else -> "kg/㎡"
        }
        helper.setText(
            ViewIds.tv_body_bmi_value,
            when (weightUnit) {
                // Pound units multiply the BMI by 2.2045856 and keep one decimal, so a BMI of 10
                // shows 22.0.
                1 -> (item.bmi.toFloat() * 2.2045856f).fitPointF
                // stone value; the pound remainder modulo 14 decides the precision
                2 -> UiHelpers.fitPoint((item.bmi.toFloat() * 2.2045856f)
                    .run {
                        // The scaled value is split into whole stones and a pound remainder. BMI
                        // 10 gives 22.045856, a remainder of 8.045856 and 1 stone, passed with 10
                        // and "0.0". BMI 12 gives 26.455, a remainder of about 12.455 above 9,
                        // passed with 100 and "0.00".
                        val remainder = this % 14
                        if (remainder.toString().toFloat() > 9f || remainder.toString().toFloat() < -9f) UiHelpers.formatStoneValue(remainder, 100, (this - remainder) / 14, "0.00")
                        else UiHelpers.formatStoneValue(remainder, 10, (this - remainder) / 14, "0.0")
                    })
                else -> item.bmi.toFloat().fitPointF
            }.toFloat().toString() + bmiUnit
        )

        // Fat and muscle rates are shown as stored, with only a percent sign appended.
        helper.setText(
            ViewIds.tv_body_fat_value,
            item.bodyFatRate.toString() + "%"
        )
        helper.setText(
            ViewIds.tv_body_muscle_value,
            item.muscleRate.toString() + "%"
        )
        val theme = SharedPrefUtils.getInt("THEME", 2)
        themeColor = BaseActivity.loadThemeColor()
        // Recoloring happens only when the theme has a global text color: the labels, values and
        // time take the gray text color, and the row background takes the cell background color.
        if(themeColor?.globalTextColor != null){
            helper.setTextColor(ViewIds.tv_body_bmi_value,ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_body_fat_value,ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_body_muscle_value,ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_pace,ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_body_fat,ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_body_bmi,ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_body_composition_history_time,ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            helper.setBackgroundColor(ViewIds.ll_running,ColorUtils.parseColorOrDefault(themeColor?.homeCellBackColor))
        }
    }
}

/** This value cut to one decimal. */
private val Float.fitPointF: Float get() = Logger2.formatFloat(this, "0.0")
