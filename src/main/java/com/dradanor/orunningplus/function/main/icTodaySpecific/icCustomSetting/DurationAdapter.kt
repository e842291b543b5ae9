/*
 * Lists screen-on durations as "<n>s" rows, coloring the text from the loaded theme. The check
 * mark shows on just one row, whose index equals selectedPosition, which DeviceDisplayActivity
 * sets and then refreshes.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.base.BaseActivity

class DurationAdapter(layoutResId: Int, data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
        @JvmField
        var selectedPosition =0
        val themeColor: DataColorModel? = BaseActivity.loadThemeColor()
        override fun convert(holder: BaseViewHolder?, item: Int?) {
    holder?.setText(ViewIds.tv_title, "${item?:"0"}s")
    if (themeColor?.globalTextColor != null){
        holder?.setTextColor(ViewIds.tv_title,if (themeColor.globalTextColor.isNullOrEmpty()) R.color.white else Color.parseColor(themeColor.globalTextColor))
    }
    if (item!=null){
        // indexOf returns the first equal value, so if a value appears twice only its first row
        // can show as selected.
        val dataIndex=data.indexOf(item)
        if (selectedPosition == dataIndex){
            holder?.setVisible(ViewIds.iv_select_1,true)
        } else  holder?.setVisible(ViewIds.iv_select_1,false)
    }
}
}
