/*
 * Binds one row of the home or hidden list on the manage screen for each integer code. The sign of
 * the code picks the delete or add button and its absolute value picks the icon and label, so a
 * code moved between lists by ManagerItemClickListener needs only a sign change. Each bind reloads
 * the theme colours and applies the row background and label colour.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources
import com.dradanor.orunningplus.base.BaseActivity
import logging.Logger2

class ManagerSpecificAdapter(layoutResId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
    /**
     * Overwritten on every convert call, so it holds the theme loaded for the most recently bound
     * row.
     */
    var themeColor: DataColorModel? = null
    override fun convert(helper: BaseViewHolder, item: Int) {
        // Positive codes are on the home list and get the delete icon; zero and negative codes get
        // the add icon.
        if (item > 0) {
            helper.setImageResource(
                ViewIds.iv_del,
                DrawableIds2.management_delete
            )
        } else {
            helper.setImageResource(
                ViewIds.iv_del,
                DrawableIds2.management_add
            )
        }
        // Example: -3 and 3 both show the temperature icon and label, differing only in the button
        // set above; codes outside 1 to 5 only log and leave the icon and label unset.
        when (Math.abs(item)) {
            1 -> {
                helper.setImageResource(
                    ViewIds.iv_specific_icon,
                    DrawableIds2.today_hr_title1
                )
                helper.setText(
                    ViewIds.tv_specific_type,
                    StringResources.manage_hr
                )
            }

            2 -> {
                helper.setImageResource(
                    ViewIds.iv_specific_icon,
                    DrawableIds2.information_goal_sleep
                )
                helper.setText(
                    ViewIds.tv_specific_type,
                    StringResources.manage_sleep
                )
            }

            3 -> {
                helper.setImageResource(
                    ViewIds.iv_specific_icon,
                    DrawableIds2.today_temp_title
                )
                helper.setText(
                    ViewIds.tv_specific_type,
                    StringResources.str_main_temp
                )
            }

            4 -> {
                helper.setImageResource(
                    ViewIds.iv_specific_icon,
                    DrawableIds2.today_spo2
                )
                helper.setText(
                    ViewIds.tv_specific_type,
                    StringResources.str_main_sp02
                )
            }

            5 -> {
                helper.setImageResource(
                    ViewIds.iv_specific_icon,
                    DrawableIds2.bp_circles
                )
                helper.setText(
                    ViewIds.tv_specific_type,
                    StringResources.str_main_bp
                )
            }

            else -> {
                Logger2.log("未知运动")
            }
        }
        val theme = SharedPrefUtils.getInt("THEME", 2)

        // 读取当前主题的配色
        themeColor = BaseActivity.loadThemeColor()
        // Colours are applied only when the theme has a global text colour, and an empty or null
        // cell background or text colour falls back to R.color.white.
        themeColor?.globalTextColor?.let {
            val homeCellBackColor = themeColor?.homeCellBackColor
            helper.setBackgroundColor(ViewIds.ll_manager_bgk, if (homeCellBackColor != "" && !TextUtils.isEmpty(homeCellBackColor)) Color.parseColor(homeCellBackColor) else ContextCompat.getColor(helper.itemView.context, R.color.white))
            val globalTextColor = themeColor?.globalTextColor
            helper.setTextColor(ViewIds.tv_specific_type, if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) Color.parseColor(globalTextColor) else ContextCompat.getColor(helper.itemView.context, R.color.white))
        }
    }
}
