/*
 * Binds one candidate time zone per row on the add screen. Each row shows the trimmed zone name,
 * GMT offset, localized name and abbreviation. It also shows a checked or unchecked marker taken
 * from isPitchOn. On every bind, the adapter loads the current theme with a blocking flow and
 * applies its global text colour to all four text fields. Selection state is only read here and
 * never changed.
 */
package com.dradanor.orunningplus.function.worldClock

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlinx.coroutines.GlobalScope

class WorldClockAddAdapter(layoutResId: Int, list: ArrayList<WorldClockModel>?) :
    BaseQuickAdapter<WorldClockModel, BaseViewHolder?>(layoutResId, list) {
    var themeColor: DataColorModel? = null

    override fun convert(holder: BaseViewHolder?, item: WorldClockModel?) {
        val timeZone = holder?.getView<View>(ViewIds.tv_world_clock_time_add) as ThemeTextView
        val gmt = holder.getView<View>(ViewIds.tv_world_clock_gmt_add) as ThemeTextView
        val name = holder.getView<View>(ViewIds.tv_world_clock_name_add) as ThemeTextView
        val abbreviation = holder.getView<View>(ViewIds.tv_world_clock_abbreviation) as ThemeTextView
        val noSelect = holder.getView<View>(ViewIds.iv_noselect) as ImageView
        val select = holder.getView<View>(ViewIds.iv_unit_select) as ImageView
        holder.a(ViewIds.rl_world_clock_add_img)
        holder.a(ViewIds.rl_world_clock_add_bgk)
        if (item != null) {
            val remark = item.name
            // The zone name is trimmed before display; a null name leaves null text.
            timeZone.setText(remark?.trim())

            gmt.setText(item.gmt)

            name.setText(item.localizedName)

            abbreviation.setText(item.abbreviation)

            val pitchOn = item.isPitchOn
            Log.d("TAG", "onCreate====:" + item + "+" + pitchOn)
            // Both markers are reset before the branch, so a recycled row never keeps the previous
            // item's marker.
            select.setVisibility(View.GONE)
            noSelect.setVisibility(View.VISIBLE)
            // Selected rows show the check image and hide the empty one, and unselected rows do
            // the opposite.
            if (item.isPitchOn) {
                select.setVisibility(View.VISIBLE)
                noSelect.setVisibility(View.GONE)
            } else {
                noSelect.setVisibility(View.VISIBLE)
                select.setVisibility(View.GONE)
            }
        }
        // The "THEME" preference defaults to 2 and is read again for every row.
        val themeName = SharedPrefUtils.getInt("THEME", 2)
        val dataColorModelFlow = UiHelpers.createCoroutineFlow(themeName, null, GlobalScope, null, 3)
        themeColor = UiHelpers.runBlockingFlow(dataColorModelFlow, null) as DataColorModel?
        if (themeColor?.globalTextColor != null) {
            holder.h(ViewIds.tv_world_clock_time_add, ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            holder.h(ViewIds.tv_world_clock_gmt_add, ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            holder.h(ViewIds.tv_world_clock_name_add, ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            holder.h(ViewIds.tv_world_clock_abbreviation, ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
        }
    }
}
