/*
 * Binds one lap row of a sport report list: it recolours the row's texts from a theme colour
 * model, then fills in the lap number, pace text, progress bar and lap time. For every row,
 * convert blocks on UiHelpers to load the colour model for the stored THEME setting. It applies
 * those colours only when navImageColor is not empty, clears the row, and fills the lap fields
 * only when the lap has a positive time difference. Rows without one show only the lap id.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlinx.coroutines.GlobalScope
import logging.Logger2

class SportNumberTurnsAdapter(layoutResId: Int, data: ArrayList<SportOneLapData>) :
    BaseQuickAdapter<SportOneLapData, BaseViewHolder>(layoutResId, data) {
    /**
     * Replaced on every convert call, so it holds the model read for the most recently bound row.
     */
    var colorModel: DataColorModel? = null

    override fun convert(helper: BaseViewHolder?, item: SportOneLapData?) {
        val tvName = helper?.getView<ThemeTextView>(ViewIds.ttv_id)
        val tvPace = helper?.getView<ThemeTextView>(ViewIds.ttv_number_turns_pace)
        val pace = helper?.getView<ProgressBar>(ViewIds.pv_number_turns_pace)
        val timelong = helper?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_last_time)
        val timeshort = helper?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_time)
        // 读取当前主题配色
        colorModel = UiHelpers.runBlockingFlow(
            UiHelpers.createCoroutineFlow(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope, null, 3), null
        ) as DataColorModel?
        if(colorModel?.navImageColor != ""){
            // Each text falls back to the white colour resource when its theme colour is empty or
            // missing; the name and both time texts use grayTextColor, and the pace text uses
            // globalTextColor.
            if (tvName!=null) {
                tvName.setTextColor(
                    if (colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor))
                        Color.parseColor(colorModel?.grayTextColor)
                    else ContextCompat.getColor(tvName.context, R.color.white))
            }
            if (tvPace!=null) {
                tvPace.setTextColor(
                    if (colorModel?.globalTextColor != "" && !TextUtils.isEmpty(colorModel?.globalTextColor))
                        Color.parseColor(colorModel?.globalTextColor)
                    else ContextCompat.getColor(tvPace.context, R.color.white))
            }
            if (timelong!=null) {
                timelong.setTextColor(
                    if (colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor))
                        Color.parseColor(colorModel?.grayTextColor)
                    else ContextCompat.getColor(timelong.context, R.color.white))
            }
            if (timeshort!=null) {
                timeshort.setTextColor(
                    if (colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor))
                        Color.parseColor(colorModel?.grayTextColor)
                    else ContextCompat.getColor(timeshort.context, R.color.white))
            }
        }
        // The row is cleared first, so a lap with no positive time difference does not keep the
        // texts and progress of whatever a recycled row showed before.
        tvName?.text = item?.id?.toString() ?: ""
        tvPace?.text = ""
        pace?.setPercent(0f)
        timelong?.text = ""
        timeshort?.text = ""
        if (item != null && item.oneLaptimeDifference > 0) {

            // 配速
            val chase = item.oneLaptimeDifference  % 60
            val less = item.oneLaptimeDifference  / 60
            // Built the same way as paceStr, so the pace text and the longer time text show the
            // same value.
            val chasemin = "${less}" +"'"+ "%02d".format(chase)+"\""
            // A lap is one kilometre, so its time difference is the pace per kilometre.
            val paceStr = "${less}" +"'"+ "%02d".format(chase)+"\""
            Logger2.log("显示运动报表：配速-》  " + "${chasemin}")
            val str3 = TimeUtils.getDateToString1(item.oneLapTime)
            Logger2.log("显示运动报表：配速-》 " + "${str3}")

            // Ratio of the average lap time to this lap's time, so an average of 300 and a lap of
            // 360 give about 0.83; with no positive average the ratio is 0.
            var paceNum: Float = if (item.averageLapTime > 0) (item.averageLapTime.toFloat() / item.oneLapTime) else 0.0f
            Logger2.log("显示运动报表：配速-=》 " + "${paceNum}" + " ++ " + "${item.averageLapTime}" + "++  " + "${item.oneLapTime}")
            tvName?.text = item.id.toString()
            tvPace?.text = paceStr
            // A ratio of zero or less leaves the bar empty.
            if (paceNum > 0) {
                pace?.setPercent(paceNum)
            } else pace?.setPercent(0f)
            timelong?.text = chasemin
            timeshort?.text = str3



        }
    }
}
