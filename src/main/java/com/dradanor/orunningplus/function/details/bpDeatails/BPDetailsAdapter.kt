/*
 * Binds one blood pressure reading per list row, showing its time and its systolic/diastolic pair,
 * both tinted from the current theme.
 */
package com.dradanor.orunningplus.function.details.bpDeatails

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import java.util.Date

open class BPDetailsAdapter(layoutId: Int, list: ArrayList<BPModel>) :
        BaseQuickAdapter<BPModel, BaseViewHolder>(layoutId, list) {
    /**
     * Overwritten with a fresh BaseActivity.loadThemeColor() result each time a row is bound; a
     * null result leaves the row unstyled.
     */
    var themeColor:DataColorModel?=null
    final override fun convert(helper: BaseViewHolder, item: BPModel) {
        // item.time is in seconds, so it is multiplied by 1000 to give Date its milliseconds
        // before TimeUtils.formatTime.
        helper.setText(ViewIds.tv_bp_time,
                TimeUtils.formatTime(Date(item.time * 1000)))
        // Systolic comes before diastolic, so sbp 120 and dbp 80 give "120/80".
        helper.setText(ViewIds.tv_bp_data, "${item.sbp}/${item.dbp}")
        themeColor= BaseActivity.loadThemeColor()

        // Both labels use grayTextColor and fall back to white when it is empty or null; nothing
        // is tinted unless the theme has a global text colour.
        if (themeColor?.globalTextColor != null) {
            val timeColor = themeColor?.grayTextColor
            helper.setTextColor(
                ViewIds.tv_bp_time, if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(
                    timeColor
                ) else Color.WHITE
            )
            val dataColor = themeColor?.grayTextColor
            helper.setTextColor(
                ViewIds.tv_bp_data, if (dataColor != "" && !TextUtils.isEmpty(dataColor)) Color.parseColor(
                    dataColor
                ) else Color.WHITE
            )
        }
    }
}
