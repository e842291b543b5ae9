/*
 * Draws one grid cell of the sport manager from a single signed integer. The sign picks the corner
 * badge: a positive value gets the delete icon, and zero or a negative value gets the add icon.
 * The absolute value picks the sport icon and label. The adapter keeps no state of its own and
 * works directly on the list it is given, so the activity decides which codes arrive positive and
 * which arrive negated. Codes outside 1 to 16 are only logged, and the icon and label views keep
 * what they showed before.
 */
package com.dradanor.orunningplus.function.main.startSport

import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import com.dradanor.orunningplus.base.BaseActivity

/**
 * Passes the row layout and the backing list straight to BaseQuickAdapter, which calls convert
 * once for each bound position; changes made to that list later show up only after the adapter is
 * notified.
 */
class ManagerAdapter(layoutResId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    /**
     * Receives the recycled view holder and the signed sport code, and sets the badge, the icon
     * and the label in that order.
     */
    override fun convert(helper: BaseViewHolder, item: Int) {
        // Positive values are selected sports, negative values can be added
        if (item > 0) {
            // Any positive code marks a sport that is already chosen, so tapping the badge is
            // meant to remove it.
            helper.setImageResource(
                ViewIds.iv_del, DrawableIds2.management_delete
            )
        } else {
            // Zero also ends up here, so a 0 in the list would get the add badge and then fall
            // through to the unknown-sport log.
            helper.setImageResource(ViewIds.iv_del, DrawableIds2.management_add)
        }

        // Strips the sign so that chosen and available entries share one mapping, for example -6
        // becomes 6, which shows the cycling icon under an add badge. Math.abs(Int.MIN_VALUE)
        // stays negative, so that value matches no branch.
        val sport = Math.abs(item)
        // Each branch sets both the icon and the label; codes 1 to 16 are covered, one branch per
        // code.
        if (sport == 1) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_walking
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_walk
            )
        } else if (sport == 2) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_running
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_run
            )
        } else if (sport == 3) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_runindoor
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_runindoor
            )
        } else if (sport == 4) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_hiking
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_hiking
            )
        } else if (sport == 5) {
            // Code 5 reuses the running icon and tells itself apart from code 2 only by its
            // cross-run label.
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_running
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_cross_run
            )
        } else if (sport == 6) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_cycling
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_cycing
            )
        } else if (sport == 7) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_swimming
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_swim
            )
        } else if (sport == 8) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_badminton
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_badminton
            )
        } else if (sport == 9) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_baseball
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_baseball
            )
        } else if (sport == 10) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_basketball
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_basketball
            )
        } else if (sport == 11) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_football
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_football
            )
        } else if (sport == 12) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_skipping
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_skipping
            )
        } else if (sport == 13) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_tabletennis
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_tabletennis
            )
        } else if (sport == 14) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_volleyball
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_volleyball
            )
        } else if (sport == 15) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_yoga
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_yoga
            )
        }
        else if (sport == 16) {
            helper.setImageResource(
                ViewIds.iv_sport_icon,
                DrawableIds2.management_tennis
            )
            helper.setText(
                ViewIds.tv_sport_type,
                StringResources.sport_type_tennis
            )
        }  else {
            // Unknown codes get only a log line, so a recycled holder keeps the previous sport's
            // icon and label.
            Logger2.log("未知运动")
        }
        val model = BaseActivity.loadThemeColor()
        model?.globalTextColor
    }
}
