/*
 * Binds each SportItemBean row of the sport picker: its name, its icon, a GPS badge shown only for
 * GPS rows, and theme colours for the text and row background. convert runs for every row bound
 * and reloads the theme into themeColor each time, so a theme change shows on rows bound
 * afterwards.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.pelrorex.command.UiHelpers

import java.util.ArrayList

import com.dradanor.orunningplus.base.BaseActivity

open class SportSelectModelAdapter(layoutResId: Int, data: ArrayList<SportItemBean>) : BaseQuickAdapter<SportItemBean, BaseViewHolder>(
    layoutResId, data
) {

    /**
     * Holds the theme from the most recent convert call, and is null until the first row is bound.
     */
    var themeColor : DataColorModel? = null

    final override fun convert(helper: BaseViewHolder, item: SportItemBean) {
        helper.setText(ViewIds.sport_type_tv, item.name)
        helper.setImageResource(ViewIds.sport_icon_iv, item.image)

        val c : Int = SharedPrefUtils.getInt("THEME", 2)

        themeColor = BaseActivity.loadThemeColor()

        // Both branches set visibility because row views are reused. A view last shown for a GPS
        // row would otherwise keep its badge.
        if (item.isGps) {
            helper.getView<ImageView>(ViewIds.sport_gps_icon_iv).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(ViewIds.sport_gps_icon_iv).visibility = View.GONE
        }


        // The theme colours apply only when globalTextColor is set. The row text uses
        // grayTextColor, not globalTextColor. Empty values fall back to white.
        if(themeColor?.globalTextColor!= null){
            helper.setTextColor(ViewIds.sport_type_tv, themeColor?.grayTextColor.takeIf { " "!="" && !TextUtils.isEmpty(it) }?.let { Color.parseColor(it) } ?: Color.WHITE)
            helper.setBackgroundColor(ViewIds.rl_sport_type_mode, themeColor?.homeCellBackColor.takeIf { " "!="" && !TextUtils.isEmpty(it) }?.let { Color.parseColor(it) } ?: Color.WHITE)
        }
    }

}
