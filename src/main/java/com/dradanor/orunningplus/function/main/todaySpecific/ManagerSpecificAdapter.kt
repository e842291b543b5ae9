/*
 * Binds one home-page item row per Int code. A positive code shows the delete icon and a zero or
 * negative code shows the add icon, so one adapter class serves both the selected list and the
 * negated hidden list. The absolute value picks the icon and label for codes 1–14. Every bind
 * reloads the theme through BaseActivity.loadThemeColor and, unless the theme is babyblue or lacks
 * globalTextColor, paints the row background and label colour from it.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.resources.StringResources


import kotlin.math.abs
import com.dradanor.orunningplus.base.BaseActivity

/**
 * layout is the row layout resource; data is the list of signed item codes supplied by
 * ManagerSpecificActivity.
 */
class ManagerSpecificAdapter(layout: Int, data: List<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(layout, data) {

    /**
     * Overwritten on every convert call, so it holds the theme loaded during the latest bind.
     */
    var themeModel: DataColorModel? = null


    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, integer: Int) {
        // The sign decides the action icon: 5 shows delete (a row in the selected list), while -5
        // shows add (a row in the hidden list).
        if (integer > 0) {
            holder.setImageResource(ViewIds.iv_del, DrawableIds2.management_delete)
        } else {
            holder.setImageResource(ViewIds.iv_del, DrawableIds2.management_add)
        }
        // The mapping matches the codes built in ManagerSpecificActivity.initData, where 12 comes
        // from the sport record bit and 13 from the route plan bit.
        when (abs(integer)) {
            12 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.sport
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.reminders_sport)
            }

            1 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.today_hr_title1
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.manage_hr)
            }

            2 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.information_goal_sleep
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.manage_sleep)
            }

            3 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.today_temp_title
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.str_main_temp)
            }

            4 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.today_spo2
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.str_main_sp02)
            }

            5 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.bp_circles
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.str_main_bp)
            }

            6 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.female_cycle
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.settings_womensHealth)
            }

            7 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.stress
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.home_stress)
            }

            8 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.my_profile_weight
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.profile_weight)
            }
            9 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.today_ecg
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.ecg)
            }
            10 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.today_bloodglucose
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.blood_glucose)
            }
            11 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.today_body_composition
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.home_body_composition)
            }
            13 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon,DrawableIds2.homepage_trajectory_icon
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.rp_route_plan)
            }
            14 -> {
                holder.setImageResource(
                    ViewIds.iv_specific_icon, DrawableIds2.settings_quote
                )
                holder.setText(ViewIds.tv_specific_type, StringResources.today_quote)
            }
            else -> {
                // Codes outside 1–14, including 0, set no icon or label here, so those views are
                // left unchanged by this bind.
                androidx.health.connect.client.records.b.t("未知运动", abs(integer))
            }
        }
        // Loaded on each bind rather than once, so every row takes the theme current at the time
        // it is bound.
        themeModel= BaseActivity.loadThemeColor()
        if (themeModel?.globalTextColor != null) {
            // The babyblue theme leaves the row background and label colours as the layout defines
            // them.
            if (!(themeModel?.themeName == "babyblue")) {
                holder.setBackgroundColor(ViewIds.ll_manager_bgk,
                    if (themeModel?.homeCellBackColor != "") {
                        if (TextUtils.isEmpty(themeModel?.homeCellBackColor)) {
                            // Color.WHITE and parseColor both give ARGB color values.
                            Color.WHITE
                        } else {
                            Color.parseColor(themeModel?.homeCellBackColor)
                        }
                    } else {
                        Color.WHITE
                    }
                )
                //文字颜色
                holder.setTextColor(ViewIds.tv_specific_type,
                    if (themeModel?.navTextColor != "") {
                        if (TextUtils.isEmpty(themeModel?.navTextColor)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(themeModel?.navTextColor)
                        }
                    } else {
                        Color.WHITE
                    }
                )
            }
        }

    }

}
