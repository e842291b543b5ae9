/*
 * Binds each past search entry to a row showing its historySearchName and a location icon. Before
 * coloring, every bind reads the current theme's color model from the database and waits for it.
 * The text takes globalTextColor, and the icon is tinted with navImageColor unless the theme is
 * named white.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.OplayerDatabase
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.ArrayList

class SearchMapCityAdapter(layoutResId: Int, data: ArrayList<GpsAutomaticPlanningHistorySearchBean>?) :
    BaseQuickAdapter<GpsAutomaticPlanningHistorySearchBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Overwritten on every bind and only read within the same convert call.
     */
    private var themeColorModel: DataColorModel? = null
    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningHistorySearchBean) {
        var tv_adress = helper.getView<ThemeTextView>(ViewIds.tv_poi_field_id)
        var iv_my_location = helper.getView<ImageView>(ViewIds.iv_my_location)
        tv_adress.text = item.historySearchName

        // The color model of the current theme is loaded in the background and awaited here
        val currentSkin = SharedPrefUtils.getInt("THEME", 2)
        val skinQuery = GlobalScope.async {
            OplayerDatabase.getInstance(OSportApplication.getContext()).colorDao().queryCurrentColorModel(currentSkin).first()
        }
        var getSkin = runBlocking { skinQuery.await() }
        this.themeColorModel = getSkin
        // A null globalTextColor skips all theming, including the icon tint. A non-empty value
        // that Color.parseColor cannot read throws IllegalArgumentException.
        if (themeColorModel?.globalTextColor != null) {
            (helper.setTextColor(
                ViewIds.tv_poi_field_id,
                if (themeColorModel?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColorModel?.globalTextColor
                    )
                ) Color.parseColor(themeColorModel?.globalTextColor)
                else Color.WHITE
            ))
            // A null navImageColor passes this check and then falls back to white, so on any theme
            // not named white the icon is tinted white. Under the white theme the icon keeps its
            // own color.
            if (themeColorModel?.navImageColor != "" && themeColorModel?.themeName != "white") {
                iv_my_location.setColorFilter(
                    if (themeColorModel?.navImageColor != "" && !TextUtils.isEmpty(
                            themeColorModel?.navImageColor
                        )
                    ) Color.parseColor(themeColorModel?.navImageColor)
                    else Color.WHITE
                )
            }
        }
    }
}
