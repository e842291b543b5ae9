/*
 * Binds each selectable exit point: its name, its distance in metres or miles, and a selector icon
 * whose selected state mirrors the bean's isSelect. Every bind waits for the current theme's color
 * model and paints both texts in grayTextColor, falling back to white when that color is empty or
 * null. The public showCheck switch shows or hides the selector on all rows together.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.OplayerDatabase
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SelectExitPointBean
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import logging.Logger2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.resources.StringResources
import java.util.ArrayList

class SelectExitPointAdapter(layoutResId: Int, data: ArrayList<SelectExitPointBean?>?) :
    BaseQuickAdapter<SelectExitPointBean?, BaseViewHolder?>(layoutResId, data) {
    private var themeColorModel: DataColorModel? = null
    /**
     * Read on each bind, so a change reaches rows only as they are bound again.
     */
    @JvmField
     var showCheck = true
    /**
     * helper and item are nullable. A null helper turns every view lookup and setter into a no-op,
     * and a null item skips everything inside the let below while theming still runs.
     */
    override fun convert(helper: BaseViewHolder?, item: SelectExitPointBean?) {
        var tv_my_locateName = helper?.getView<ThemeTextView>(ViewIds.tv_my_track_exit_name)
        var tv_my_location_distance = helper?.getView<ThemeTextView>(ViewIds.tv_sport_name_exit)
        var iv_select = helper?.getView<ImageView>(ViewIds.iv_selector_exit)
        // The color model of the current theme is loaded in the background and awaited here
        val currentSkin = SharedPrefUtils.getInt("THEME", 2)
        val skinQuery = GlobalScope.async {
            OplayerDatabase.getInstance(OSportApplication.getContext()).colorDao().queryCurrentColorModel(currentSkin).first()
        }
        var getSkin = runBlocking { skinQuery.await() }
        this.themeColorModel = getSkin
        // Both texts use grayTextColor; the check on globalTextColor only decides whether theming
        // runs at all.
        if (themeColorModel?.globalTextColor != null) {
            (helper?.setTextColor(
                ViewIds.tv_my_track_exit_name,
                if (themeColorModel?.grayTextColor != "" && !TextUtils.isEmpty(
                        themeColorModel?.grayTextColor
                    )
                ) Color.parseColor(themeColorModel?.grayTextColor)
                else Color.WHITE
            ))
            (helper?.setTextColor(
                ViewIds.tv_sport_name_exit,
                if (themeColorModel?.grayTextColor != "" && !TextUtils.isEmpty(
                        themeColorModel?.grayTextColor
                    )
                ) Color.parseColor(themeColorModel?.grayTextColor)
                else Color.WHITE
            ))

        }

        with(item) {
            this?.let {
                var kilometu = OSportApplication.getContext().resources.getString(
                    StringResources.kmdistanceunit
                )
                var imkilometu = OSportApplication.getContext().resources.getString(
                    StringResources.imdistanceunit
                )
                // A null distance throws here, before any text of the row is set.
                var kmUnit = it.distance!!
                // Any CURR_UNIT other than 1 keeps metres; for example, 1500 shows as "1500m".
                var index: Int = SharedPrefUtils.getInt("CURR_UNIT", 0)
                // Unit 1 shows the distance in miles
                var distance = kmUnit.toFloat()
                // The metres are converted to miles for unit 1. For example, 1000 becomes 0.62 and
                // is shown as "0.62mi".
                if (index == 1) distance = kmUnit / 1000f * 0.6213712f
                tv_my_locateName?.text = it.name
                // Metres are formatted with pattern "0" and the "m" suffix, miles with two
                // decimals and the imperial unit label.
                tv_my_location_distance?.text =
                    UiHelpers.floatToString(Logger2.formatDecimal(distance, if (index == 1) "0.00" else "0"))
                    .toString() + if (index == 1) imkilometu else "m"
                // isSelected drives the selector's state-based drawable. Both branches set it, so
                // a recycled row never keeps an old state.
                if (it.isSelect) {
                    iv_select?.isSelected = true
                } else {
                    iv_select?.isSelected = false
                }

                // Both branches set the visibility, so every row follows the current showCheck
                // value when it is bound.
                if (showCheck) {
                    iv_select?.visibility = View.VISIBLE
                } else {
                    iv_select?.visibility = View.GONE
                }
            }
        }
    }
}
