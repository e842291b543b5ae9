/*
 * Binds each ECG record to one list row: the record's waveform points go into the row's
 * EcgShowView and its time is shown as hours and minutes. After filling the row, every bind reads
 * the saved theme position, loads that theme's colours and waits for them. When a theme loads with
 * a navigation background colour, the row's time and label text take the theme's global text
 * colour.
 */
package com.dradanor.orunningplus.function.main.health

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers as CommandHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.ecg.EcgShowView
import logging.Logger2
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers

/**
 * The adapter takes the row layout id and the starting list, and it holds the last loaded theme in
 * themeColor.
 */
class ECGAdapter(i: Int, data: ArrayList<ECGModel>) : BaseQuickAdapter<ECGModel, BaseViewHolder>(i, data) {
    var themeColor: DataColorModel? = null

    /**
     * Both the holder and the item may be null. A null item skips the waveform and time, but the
     * theme colouring still runs.
     */
    override fun convert(helper: BaseViewHolder?, item: ECGModel?) {
        var sss = LogConfig.LINE_SEPARATOR
            Logger2.e("输出dataStrList==$item")
        item?.let {
            val mEcgView = helper?.getView<EcgShowView>(ViewIds.esv_main)
            val points = it.ecgDataArr
            if (mEcgView != null) {
                mEcgView.setData(points, 0)
            }
            // The record time is held in milliseconds (as InsertEcgRecord stores it).
            helper?.setText(ViewIds.tv_last_time, TimeUtils.formatDate("HH:mm", Date(it.time)))
        }
        // The theme position defaults to 2 when no "THEME" value has been saved. The load is
        // re-run and awaited on every bind, so the row is not finished until the theme result
        // arrives.
        var theme_position = SharedPrefUtils.getInt("THEME", 2)
        // loads the theme colours for the saved theme position and blocks until they are there
        themeColor = CommandHelper.awaitResult(
            CommandHelper.startLoad(theme_position, null, Dispatchers.Default, null, 3),
            null
        ) as DataColorModel?
        themeColor?.let {
            // Text is only recoloured when the theme has a navigation background. A global colour
            // such as "#333333" is parsed, and an empty or null one falls back to R.color.white.
            if(it!!.navBackColor!= null) {
                helper?.setTextColor(
                    ViewIds.tv_last_time,
                    if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor))
                        Color.parseColor(themeColor?.globalTextColor)
                    else R.color.white
                )
                helper?.setTextColor(
                    ViewIds.tv_ecg,
                    if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor))
                        Color.parseColor(themeColor?.globalTextColor)
                    else R.color.white
                )
            }
        }
    }
}
