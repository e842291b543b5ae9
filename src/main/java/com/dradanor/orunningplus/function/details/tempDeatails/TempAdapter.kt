/*
 * Binds each TempModel to one list row showing its time of day and temperature. convert formats
 * the timestamp, converts the value to Fahrenheit when the stored unit setting asks for it, adds
 * the matching unit label, and then tints both text views from the current theme colors.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.DfuUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import logging.Logger2
import app.resources.StringResources
import java.util.ArrayList
import java.util.Date

class TempAdapter(
    layoutResId: Int,
    data: ArrayList<TempModel>
) :
    BaseQuickAdapter<TempModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Reloaded from BaseActivity.loadThemeColor() on every bound row, so it holds the theme read
     * for the most recent row.
     */
    var themeColor: DataColorModel? = null
    override fun convert(helper: BaseViewHolder?, item: TempModel?) {
        item ?: return
        // item.time is in seconds and is scaled to milliseconds for Date; only hours and minutes
        // are shown.
        helper?.setText(
            ViewIds.tv_bp_time,
            TimeUtils.dateUtils.format("HH:mm", Date(item.time * 1000L))
        )
        var tempValue = item.tempValue
        var tempUnit = DfuUtils.getStringResource(
            OSportApplication.helper,
            StringResources.temp_unit,
            "getContext().resources.getString(id)"
        )
        // A stored value of 1 selects Fahrenheit; any other value, including the default 0, keeps
        // the Celsius value and the temp_unit label.
        val unitTemp = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)
        if (unitTemp == 1) {
            // For example 36.5 becomes 36.5 * 1.8 + 32 = 97.7, shown as "97.7" followed by a space
            // and the Fahrenheit label.
            tempValue = tempValue * 1.8f + 32
            tempUnit = GoalUiHelper.getLocalizedString(
                StringResources.temp_fahrenheit_unit,
                "getContext().resources.getString(id)"
            )
        }
        val tempText = Logger2.formatFloat(tempValue, "0.0")
        helper?.setText(ViewIds.tv_bp_data, "$tempText $tempUnit")
        themeColor = BaseActivity.loadThemeColor()
        // Without a global text color, both views keep the colors they already have.
        if (themeColor?.globalTextColor == null)
            return
        // A null or empty color string falls back to white; the value text uses grayTextColor, so
        // it can be white even when the time text is themed.
        helper?.setTextColor(
            ViewIds.tv_bp_time,
            if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(
                themeColor?.globalTextColor
            ) else Color.WHITE
        )
        helper?.setTextColor(
            ViewIds.tv_bp_data,
            if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                themeColor?.grayTextColor
            ) else Color.WHITE
        )
    }
}
