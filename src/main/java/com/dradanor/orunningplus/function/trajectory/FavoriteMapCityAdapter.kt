/*
 * Binds planning-record rows that show a record name and a detail line, tinted with the current
 * theme's text colour. For every row it binds, convert reloads the theme from
 * BaseActivity.loadThemeColor and stores it in a field that lasts beyond that call. When the theme
 * has no global text colour, the rows keep their layout colours.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

class FavoriteMapCityAdapter(layoutResId: Int, list: MutableList<GpsAutomaticPlanningRecordBean>?) :
    BaseQuickAdapter<GpsAutomaticPlanningRecordBean, BaseViewHolder>(
        layoutResId,
        list
    ) {
    private var themeColor: DataColorModel? = null

    /**
     * A null item leaves the name and detail text as they were, but the theme colours are still
     * applied.
     */
    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningRecordBean?) {
        val tvName = helper.getView<ThemeTextView>(ViewIds.poi_field_name)
        val tvDes = helper.getView<ThemeTextView>(ViewIds.poi_field_detail)
        item?.let {

            tvName.setText(it.collectionRecordName)
            tvDes.setText(it.collectionRecordDetailName)
        }
        // The stored THEME value is read but ignored by the let block. The colours come only from
        // loadThemeColor.
        themeColor = SharedPrefUtils.getInt("THEME", 2).let {
            com.dradanor.orunningplus.base.BaseActivity.loadThemeColor()
        }
        if (themeColor?.globalTextColor != null) {

            //根据主题颜色修改样式
            helper.setTextColor(ViewIds.poi_field_name,
                themeColor?.globalTextColor.let {
                    // A null or empty colour falls back to the white resource. Otherwise
                    // parseColor applies.
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else helper.itemView.resources.getColor(R.color.white)
                })
            // The detail line gets the same colour as the name.
            helper.setTextColor(ViewIds.poi_field_detail,
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else helper.itemView.resources.getColor(R.color.white)
                })


        }
    }

}
