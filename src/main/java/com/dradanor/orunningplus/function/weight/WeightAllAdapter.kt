/*
 * Binds each WeightModel row of a BaseQuickAdapter list. Each row gets theme colours, a delete
 * icon shown only in edit mode, the record's date and time, and the weight in the unit from
 * CURR_UNIT_WEIGHT. convert reloads the theme through BaseActivity.loadThemeColor and reads
 * time_format for every bound row, so changes to either show on the next bind. The unit is read
 * once, when the adapter is built. The delete icon's click goes to a SwitchClickListener made with
 * the adapter and the row's model.
 */
package com.dradanor.orunningplus.function.weight

import logging.Logger2
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import logging.Logger2 as CommonUtils
import com.dradanor.orunningplus.base.BaseActivity
import java.util.ArrayList
import java.util.Date

/**
 * 所有体重记录显示
 */
class WeightAllAdapter(i1: Int, data: ArrayList<WeightModel>) : BaseQuickAdapter<WeightModel, BaseViewHolder>(i1, data) {

    @JvmField
    var editMode = false  //编辑状态，控制删除按钮是否显示
    var themeColor: DataColorModel? = null//主题颜色
    var listener: WeightShowAllHolder? = null
    /**
     * Reassigned from time_format before every use, so this starting value is never shown.
     */
    var dateTimeFormat: String = "YYYY-MM-DD,HH:mm"
    /**
     * Read only at construction: 0 shows kilograms, 2 shows stone, and any other value shows
     * pounds.
     */
    val weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)

    override fun convert(holder: BaseViewHolder?, item: WeightModel?) {
        val model = item
        // A null item leaves the row's views as they were.
        if (model != null) {
            val imgTimerDel =
                holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
            val rlAlarmClock = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
            val tvTimerTime =
                holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)

            val tvTimerRepeat =
                holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)

            val tvTimeDate = holder?.getView<ThemeTextView>(ViewIds.tv_time_date_start)

            themeColor = BaseActivity.loadThemeColor()
            // Rows are tinted only when the theme has a global text colour; the date and secondary
            // lines use secondaryTextColor, which reads grayTextColor.
            if (themeColor?.globalTextColor != null) { //全局字体颜色
                // An empty or missing color string falls back to white. Any non-empty value must
                // be in a format Color.parseColor accepts.
                tvTimerTime?.setTextColor(if (themeColor?.globalTextColor.equals("") || TextUtils.isEmpty(
                        themeColor?.globalTextColor)) Color.WHITE else Color.parseColor(
                    themeColor?.globalTextColor))
                tvTimerRepeat?.setTextColor(if (themeColor?.secondaryTextColor.equals("") || TextUtils.isEmpty(
                        themeColor?.secondaryTextColor)) Color.WHITE else Color.parseColor(
                    themeColor?.secondaryTextColor))
                tvTimeDate?.setTextColor(if (themeColor?.secondaryTextColor.equals("") || TextUtils.isEmpty(
                        themeColor?.secondaryTextColor)) Color.WHITE else Color.parseColor(
                    themeColor?.secondaryTextColor))
                //布局背景颜色，当有两组颜色时对应线性渐变
                if (themeColor?.backGroundColorLists?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(if (themeColor?.backGroundColorLists?.getOrNull(0).equals("") || TextUtils.isEmpty(
                                themeColor?.backGroundColorLists?.getOrNull(0))) Color.WHITE else Color.parseColor(
                            themeColor?.backGroundColorLists?.getOrNull(0)),
                            if (themeColor?.backGroundColorLists?.get(1).equals("") || TextUtils.isEmpty(
                                    themeColor?.backGroundColorLists?.get(1))) Color.WHITE else Color.parseColor(
                                themeColor?.backGroundColorLists?.get(1))))
                    rlAlarmClock?.background = gradientDrawable
                } else {
                    rlAlarmClock?.setBackgroundColor(if (themeColor?.backGroundColorLists?.getOrNull(
                            0).equals("") || TextUtils.isEmpty(
                            themeColor?.backGroundColorLists?.getOrNull(0))) Color.WHITE else Color.parseColor(
                        themeColor?.backGroundColorLists?.getOrNull(
                            0)))
                }

            }
            val switch_bg =
                holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)
            if (editMode) {
                imgTimerDel?.visibility = View.VISIBLE
            } else {
                imgTimerDel?.visibility = View.GONE
            }
            // Set on each bind, so a recycled row's delete icon always refers to the model it
            // currently shows.
            imgTimerDel?.setOnClickListener(com.google.android.material.snackbar.SwitchClickListener(21, this, model))
            if (tvTimeDate!=null){
                // Stored time is in seconds, so it is multiplied by 1000 for Date.
                val data=Date(model.time*1000)
                // The date order follows the same time_format rule as the add screen. These
                // patterns use lowercase yyyy, the calendar year, as the add screen does.
                if (SharedPrefUtils.getInt("time_format", 3)==0){
                    dateTimeFormat="yyyy-MM-dd,HH:mm"
                }else if (SharedPrefUtils.getInt("time_format", 3)==1){
                    dateTimeFormat="yyyy-dd-MM,HH:mm"
                }else if (SharedPrefUtils.getInt("time_format", 3)==2){
                    dateTimeFormat="MM-dd-yyyy,HH:mm"
                }else{
                    dateTimeFormat="dd-MM-yyyy,HH:mm"
                }
                var date2String = com.bumptech.glide.DateHelpers.format(dateTimeFormat, data)
                tvTimeDate.text= date2String
            }
                // Same stone rules as the add screen, but this branch multiplies by 2.2046225. For
                // 68 kg: 149.914 lb, remainder 9.914, so setTextWithPrefix gets 10 and ".10".
                when (weightUnit) {
                    0 -> {
                        tvTimerTime?.setText("" + CommonUtils.formatFloat(model.weight, "0.0"))
                    }
                    2 -> {
                        val canshu = (model.weight * 2.2046225f % 14)
                        if (java.lang.Float.parseFloat(canshu.toString()) > 9 || java.lang.Float.parseFloat(canshu.toString()) < -9) {
                            val stText: Float = (model.weight * 2.2046225f % 14) / 100 + (model.weight * 2.2046225f - (model.weight * 2.2046225f % 14)) / 14
                            if (java.lang.Float.parseFloat(canshu.toString()) < 11) {
                                if (tvTimerTime != null) {
                                    UiHelpers.setTextWithPrefix(stText.toInt(), ".10", tvTimerTime)
                                }
                            } else {
                                val stoneValue = CommonUtils.formatFloat(stText, "0.00")
                                tvTimerTime?.text = "" + stoneValue
                            }
                            // Replaces the text set above when the remainder passes 13, showing
                            // the next whole stone with ".0".
                            if (java.lang.Float.parseFloat(canshu.toString()) > 13 && tvTimerTime != null) {
                                UiHelpers.setTextWithPrefix(stText.toInt() + 1, ".0", tvTimerTime)
                            }
                        } else {
                            // A remainder between -9 and 9 goes to formatStone with the remainder,
                            // 10, the whole stones and "0.0".
                            val content1: Float = UiHelpers.formatStone(
                                model.weight * 2.2046225f % 14,
                                10,
                                (model.weight * 2.2046225f - (model.weight * 2.2046225f % 14)) / 14,
                                "0.0"
                            )
                            tvTimerTime?.text = "" + content1
                        }
                    }
                    else -> {
                        // Pounds come from dividing by 0.45359236: 60 kg gives 132.277, formatted
                        // with "0.0".
                        tvTimerTime?.text = "" + CommonUtils.formatFloat(model.weight / 0.45359236f, "0.0")
                    }
                }

        }
    }
}

// The names these weight screens read the theme colours under.
private val DataColorModel.backgroundColor: String get() = navBackColor
private val DataColorModel.titleColor: String get() = navTextColor
private val DataColorModel.iconColor: String get() = navImageColor
/**
 * The adapter's secondary text colour is the theme's gray text colour.
 */
private val DataColorModel.secondaryTextColor: String get() = grayTextColor
