/*
 * Binds one blood glucose reading per list row, showing its time as HH:mm and its value with the
 * "0.0" pattern followed by a space and the unit text. On every bind the theme colors are
 * reloaded, and when the theme sets a global text color both text views are recolored from the
 * theme or from the white color resource.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.TimeUtils
import logging.Logger2
import app.resources.StringResources
import java.util.Date

class BloodGlucoseAdapter(layoutId: Int, datas: MutableList<BloodGlucoseModel>) : BaseQuickAdapter<BloodGlucoseModel, BaseViewHolder>(layoutId, datas) {

    /**
     * Overwritten on every convert call, so a value set from outside only lasts until the next row
     * binds.
     */
    var themeColor: DataColorModel? = null

    override fun convert(helper: BaseViewHolder?, item: BloodGlucoseModel?) {
        item?.let {
            // time is in seconds, and multiplying by 1000 gives the milliseconds Date expects; for
            // example, 3600 becomes 3600000.
            helper?.setText(ViewIds.tv_bloodglucose_time, TimeUtils.format("HH:mm", Date(it.time * 1000)))
            val bloodGlucose = it.bloodGlucose
            helper?.setText(ViewIds.tv_bloodglucose_data,"${ Logger2.formatDecimal(bloodGlucose, "0.0")} ${
                ResourceUtils.getString(StringResources.blood_glucose_unit)
            }")
            themeColor = BaseActivity.loadThemeColor()
            // Only a non-null global text color starts recoloring; otherwise both views keep their
            // layout colors. Color.parseColor throws on a string it cannot parse, so only empty or
            // null values reach the white fallback.
            if (themeColor?.globalTextColor != null) {
                // Empty theme colors fall back to the white color resource
                helper?.setTextColor(tv_bloodglucose_time_id(), themeColor?.globalTextColor.let { color ->
                    if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else mContext.resources.getColor(R.color.white)
                })
                // This row falls back to the white color resource when the gray color is null or
                // empty, not a parsed color.
                helper?.setTextColor(ViewIds.tv_bloodglucose_data, themeColor?.grayTextColor.let { color ->
                    if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else mContext.resources.getColor(R.color.white)
                })
            }

        }

    }

    private fun tv_bloodglucose_time_id() = ViewIds.tv_bloodglucose_time
}
