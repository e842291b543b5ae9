/*
 * Binds one stored workout record to each row of a BaseQuickAdapter list. It fills in the
 * duration, pace or speed, finish date, distance and the sport's icon, label and colour. For each
 * row, convert reads the record, reloads the theme colours and this record's GPS points through
 * static helpers, then sets texts, colours and visibility on the row's views. A row shows either a
 * trajectory drawn from those points or the sport icon. The distance text and its unit label come
 * from the shared bindDistance helper, which every sport branch calls last and which reads the
 * unit setting from shared preferences.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.SportFormatter
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import logging.Logger2 as L
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import com.pelrorex.command.UiHelpers
import app.resources.StringResources
import logging.Logger2
import app.constants.DefaultSettings
import java.util.ArrayList
import java.util.Date
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.DataManager

/**
 * Passes the row layout id and the backing list straight to BaseQuickAdapter; the row content is
 * produced only in convert, which the base adapter calls for each row it binds.
 */
class icSportAdapter(layoutId: Int, data: ArrayList<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutId, data) {
    /**
     * Holds the theme colours from the most recent bind; convert overwrites it on every call, so
     * it reflects the last row drawn rather than state kept for any particular row.
     */
    var themeColors: DataColorModel? = null

    /**
     * Both parameters are nullable in the base signature. A null item returns at once and leaves
     * the views as they were. A null helper turns every view lookup and setText below into a no-op
     * through the safe calls.
     */
    override fun convert(helper: BaseViewHolder?, item: SportModel?) {
        if (item == null) return
        // The duration goes through toInt before formatting, so any fractional part of sportTime
        // is dropped.
        helper?.setText(
            ViewIds.tv_sport_time, TimeUtils.formatDuration(item.sportTime.toInt())
        )

        //配速 单位每公里
        if (item.model in DefaultSettings.defaultIndices){
            // Models listed in DefaultSettings.defaultIndices show a pace. Both distance and time
            // must be positive; otherwise the miss is logged and the placeholder 00'00" is shown
            // instead.
            if (item.distance > 0f && item.sportTime > 0) {
                // SportFormatter.t receives the raw distance and sportTime, and its string result
                // is shown unchanged.
                val pace = SportFormatter.t(item.distance, item.sportTime)
                helper?.setText(ViewIds.tv_sport_pace, pace)
            } else {
                L.d("平均配速为空")
                helper?.setText(ViewIds.tv_sport_pace, "00'00\"")
            }
        }else{
            // Models outside that list show a speed instead: distance times 1000, divided by
            // sportTime, times 3.6. For distance 5 and sportTime 1800 this gives 5000 / 1800 =
            // 2.777…, and after the 3.6 factor the value formatted with the "0.00" pattern is
            // 10.00.
            val paceAve= item.distance * 1000
            val dpAveSpeed: Double = (paceAve / item.sportTime).toDouble() * 3.6
            helper?.setText(ViewIds.tv_sport_pace, "" + Logger2.formatFloat(dpAveSpeed.toFloat(), "0.00"))
        }

        //完成日期
        helper?.setText(
            ViewIds.tv_sport_date,
            android.text.format.DateFormat.format("MM-dd HH:mm", Date(1000 * item.time))
        )


        // sport_model receives the label and label colour chosen in the when block below.
        // Distance, time and date are fetched as ThemeTextView but held as TextView, since only
        // setTextColor is used on them.
        val sport_model:ThemeTextView? = helper?.getView<ThemeTextView>(ViewIds.tv_sport_model)

        val sport_distance:TextView? = helper?.getView<ThemeTextView>(ViewIds.tv_sport_distance)
        val sport_km:ThemeTextView? = helper?.getView<ThemeTextView>(ViewIds.tv_str_km)
        val sport_pace:ThemeTextView? = helper?.getView<ThemeTextView>(ViewIds.tv_sport_pace)
        val sport_time:TextView? = helper?.getView<ThemeTextView>(ViewIds.tv_sport_time)
        val sport_date:TextView? = helper?.getView<ThemeTextView>(ViewIds.tv_sport_date)

        // The row container takes the theme background, while the trajectory view and the icon are
        // switched against each other depending on whether GPS points exist.
        val sport_cell: LinearLayout?=helper?.getView<LinearLayout>(ViewIds.ll_running)
        val sport_map:TrajectoryView?=helper?.getView<TrajectoryView>(ViewIds.tv_location)
        val sport_img:ImageView?=helper?.getView<ImageView>(ViewIds.iv_sport_icon)

        // GPS points are queried from DataManager for this record on every bind. Only whether the
        // list is empty, and each point's lat and lon, are used.
        var gpsList=DataManager.queryGpsById(item.id)

        // Theme colours are reloaded for each row rather than once for the adapter, so a theme
        // change shows on the next bind.
        themeColors = BaseActivity.loadThemeColor()
        // If loadThemeColor returns null, null != "" is true, so the block still runs and every
        // view below falls back to R.color.white. Only a model whose navImageColor is exactly
        // empty skips the block, which leaves these views with whatever colours they already had.
        if (themeColors?.navImageColor != ""){
            sport_km?.let {
                // Each view uses its theme string only when that string is non-null and non-empty.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a malformed theme value fails the bind.
                it.setTextColor(if (themeColors != null && themeColors?.grayTextColor != "" && !TextUtils.isEmpty(themeColors?.grayTextColor))
                    Color.parseColor(themeColors?.grayTextColor) else ContextCompat.getColor(it.context, R.color.white))
            }
            sport_distance?.let {
                // Distance alone uses globalTextColor; the unit, pace, time and date all use
                // grayTextColor.
                it.setTextColor(if (themeColors != null && themeColors?.globalTextColor != ""  && !TextUtils.isEmpty(themeColors?.globalTextColor))
                    Color.parseColor(themeColors?.globalTextColor) else ContextCompat.getColor(it.context, R.color.white))
            }
            sport_pace?.let {
                it.setTextColor(if (themeColors != null && themeColors?.grayTextColor != ""  && !TextUtils.isEmpty(themeColors?.grayTextColor))
                    Color.parseColor(themeColors?.grayTextColor) else ContextCompat.getColor(it.context, R.color.white))
            }
            sport_time?.let {
                it.setTextColor(if (themeColors != null && themeColors?.grayTextColor != ""  && !TextUtils.isEmpty(themeColors?.grayTextColor))
                    Color.parseColor(themeColors?.grayTextColor) else ContextCompat.getColor(it.context, R.color.white))
            }
            sport_date?.let {
                it.setTextColor(if (themeColors != null && themeColors?.grayTextColor != ""  && !TextUtils.isEmpty(themeColors?.grayTextColor))
                    Color.parseColor(themeColors?.grayTextColor) else ContextCompat.getColor(it.context, R.color.white))
            }
            sport_cell?.let {
                // The row background uses homeCellBackColor with the same white fallback as the
                // texts.
                it.setBackgroundColor(if (themeColors != null && themeColors?.homeCellBackColor != ""  && !TextUtils.isEmpty(themeColors?.homeCellBackColor))
                    Color.parseColor(themeColors?.homeCellBackColor) else ContextCompat.getColor(it.context, R.color.white))
            }
        }

        // With no GPS points, the static sport icon is shown and the trajectory view is taken out
        // of layout with GONE.
        if (gpsList.isEmpty()){
            sport_img?.visibility = View.VISIBLE
            sport_map?.visibility = View.GONE
        }else {
            sport_img?.visibility = View.GONE
            sport_map?.visibility = View.VISIBLE

            // Each point becomes a LatLng in stored order, and that order is what setLocationList
            // receives.
            val lstLatLng= java.util.ArrayList<LatLng>()
            gpsList.forEach {
                lstLatLng.add(LatLng(it.lat, it.lon))
            }
            sport_map?.setLocationList(lstLatLng)
        }

        // Maps the sport model code to its icon, label and colour. Codes 24 to 26 and any other
        // unlisted value are logged, their icon and label are cleared and the distance is bound.
        when (item.model) {
            // Every branch sets the icon, label and label colour, then calls bindDistance. These
            // label colours come from resource constants, not from the theme loaded above. The
            // icon is set even when the map is visible, so it is ready if the view is reused for a
            // row without GPS points.
            1 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_walking_big)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportWalk))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            2 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_running_big)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_run)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRun))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            3 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_run_indoor_big)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            4 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_hiking_big)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportHiking))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            // Model 5 reuses the running icon and the colorSportRun colour of model 2, but with
            // its own label.
            5 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_running_big)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRun))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            6 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_cycling_big)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportCyc))
                DataManager.queryGpsById(item.id).isEmpty()
                bindDistance(sport_pace, item,helper,sport_km)
            }

            7 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_swimming_big)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportSwim))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            8 -> {
                // From model 8 onward the same pattern repeats. Several branches share colour
                // constants such as colorSportRunInDoor, so a colour alone does not identify a
                // sport.
                sport_img?.setImageResource(DrawableIds2.sport_history_badminton)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportWalk))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            9 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_baseball)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportHiking))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            10 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_basketball)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            11 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_football)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_football)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportHiking))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            12 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_skipping)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportWalk))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            13 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_tabletennis)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportSwim))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            14 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_volleyball)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportWalk))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            15 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_yoga)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportSwim))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            16 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_tennis)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            17 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_rower)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_rower)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            18 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_elliptical)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_elliptical)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            19 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_stair_climber)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_stairClimber)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            20 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_workout)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_workout)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            21 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_golf)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_golf)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            22 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_gym)
                sport_model?.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }
            27 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_spinning)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportSwim))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            28 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_pilates)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportSwim))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            29 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_aerobic_exercises)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportHiking))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            30 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_boxing)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            // Model 31 shows the same icon and label as model 12 but uses colorSportRunInDoor
            // instead of colorSportWalk.
            31 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_skipping)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)


                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRunInDoor))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            // The when branches match constant values, so placing 23 after 31 does not change
            // which branch runs.
            23 -> {
                sport_img?.setImageResource(DrawableIds2.sport_history_cricket)
                sport_model?.text =
                    OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)

                sport_model?.setTextColor(OSportApplication.getContext().resources.getColor(ColorIds.colorSportRun))
                bindDistance(sport_pace, item,helper,sport_km)
            }

            else -> {
                // Clearing the image and label keeps a reused row from showing the previous item's
                // sport; the label's text colour is left as it was.
                L.d("未知运动  ${item.model}")
                sport_img?.setImageDrawable(null)
                sport_model?.text = ""
                bindDistance(sport_pace, item,helper,sport_km)
            }
        }
    }

    /**
     * bindDistance sits in the companion so it can be called without an adapter instance.
     */
    companion object{
        //距离
        fun bindDistance(distance_tv: ThemeTextView?, item:SportModel, helper:BaseViewHolder?, km_tv: ThemeTextView?) {
            // In convert the pace view is passed as distance_tv, so this line only makes the pace
            // view visible. The distance number itself is written through helper to
            // tv_sport_distance.
            distance_tv?.isVisible=true
            var unit_tv = ""

            var distance = item.distance
            // A CURR_UNIT value of 1 switches to miles. The default 0 when unset, and any other
            // value, keep the stored distance and the kilometre label.
            val settingValue = SharedPrefUtils.getInt("CURR_UNIT", 0)
            var themeStr = OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
            //换算为英里
            if (settingValue == 1) {
                // For example, distance 10 becomes 6.213712 before the "0.00" pattern is applied.
                // Only the displayed value changes, because distance is a local copy of the
                // primitive and item.distance is untouched.
                distance *= 0.6213712f
                themeStr = OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
            }
            //单位
            unit_tv = themeStr
            // If helper is null the number is not written, but the unit label is still set on
            // km_tv.
            helper?.setText(
                ViewIds.tv_sport_distance, "" + Logger2.formatFloat(distance, "0.00"))
            km_tv?.text = unit_tv
        }
    }





}
