/*
 * Binds each sleep-state entry to a list row: its label text, its theme text color, and a selected
 * or unselected icon. The icon depends on whether the row's layout position is in
 * selectedPositions. SleepDateChangeListener replaces that set and calls notifyDataSetChanged, so
 * highlights follow positions, not items.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils


class SleepDataDayAdapter(
    layoutResId: Int,
    data: MutableList<SleepStateModel>
) : BaseQuickAdapter<SleepStateModel,BaseViewHolder>(layoutResId,data) {
    /**
     * Holds adapter positions, not item ids; reordering the data without updating this set moves
     * the highlight to other rows.
     */
    var selectedPositions = mutableSetOf<Int>()
    var themeColor: DataColorModel? = null
    override fun convert(helper: BaseViewHolder?, item: SleepStateModel?) {
        if (item==null)
            return
        helper?.setText(ViewIds.tv_icon_select_sleep_state,item.preSleepStateString)
        if (selectedPositions.contains(helper?.layoutPosition)){
            helper?.setImageResource(ViewIds.iv_icon_select_sleep_state,item.selectedIconRes)
        }else{
            helper?.setImageResource(ViewIds.iv_icon_select_sleep_state,item.unSelectedIconRes)
        }
        // The theme is reloaded for every bound row and kept in the field, so the field reflects
        // the last row bound.
        themeColor = BaseActivity.loadThemeColor()
        if (themeColor?.globalTextColor != null) {
            // A non-blank string is passed to Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse.
            helper?.setTextColor(ViewIds.tv_icon_select_sleep_state, if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) R.color.white else Color.parseColor(themeColor?.globalTextColor))
        }
    }
}
