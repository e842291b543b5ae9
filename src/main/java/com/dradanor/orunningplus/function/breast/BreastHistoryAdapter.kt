/*
 * Binds each history entry into a list row. The entry's year, month and day are formatted with the
 * user's chosen date pattern and shown as the row's time text. Both of the row's text views are
 * then tinted with the current theme's global text color, when the theme has one.
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.orunningplus.base.BaseActivity
import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import format.DateTimeFormat
import logging.Logger2
import java.util.ArrayList

class BreastHistoryAdapter(layoutResId:Int,list:ArrayList<BreastHistoryTimeModel>):BaseQuickAdapter<BreastHistoryTimeModel,BaseViewHolder>(layoutResId,list)  {

    var   themeColor : DataColorModel? = null

    override fun convert(holder: BaseViewHolder?, item: BreastHistoryTimeModel?) {
        Logger2.log("${item}")
        if (item != null) {
            // The preference holds an index into the list returned by DateTimeFormat.typeList(4);
            // when the preference is unset, index 3 is used.
            val timeFormatPosition = SharedPrefUtils.getInt("time_format", 3)
            val timeFormatStr = ResourceUtils.formatDate(item.year, item.month, item.day, DateTimeFormat.typeList(4)[timeFormatPosition])
            holder?.setText(ViewIds.tv_breast_history_time, timeFormatStr)
        }
        // theme index stored in preferences, resolved to its color model
        val themeIndex = SharedPrefUtils.getInt("THEME", 2)
        // The theme is reloaded on every bind and kept in the field, so rows pick up a theme
        // change as they are rebound.
        themeColor = BaseActivity.loadThemeColor()
        if(themeColor?.globalTextColor!=null){
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // non-empty globalTextColor must be a valid color string.
            holder?.setTextColor(ViewIds.tv_breast_history_time_describe,if(themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else R.color.white)
            holder?.setTextColor(ViewIds.tv_breast_history_time,if(themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else R.color.white)
        }
    }

}
