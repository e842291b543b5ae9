/*
 * Binds each SportModel record to one row of the sport history list, filling time, calories, pace
 * or speed, date, a GPS trajectory or a sport icon, and a type name. convert runs on every bind,
 * so each time it reads the theme colours, the unit setting, the GPS points and the push cache
 * again. It also sets each view's visibility again, because a recycled row keeps whatever the
 * previous record left. The model code picks an icon, a name and the flag passed to the local
 * bindSportStats, and a zero-distance check run afterwards can override that layout. Last, the
 * icon may be replaced by a remote image and the name by one taken from SportPushCache.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.SportFormatter
import com.google.android.gms.maps.model.LatLng
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.constants.DefaultSettings
import java.util.Date
import logging.Logger2
import app.resources.StringResources
import com.dradanor.orunningplus.base.BaseActivity
import app.callback.DeviceFeatures

/**
 * The row layout must hold every view id looked up in convert; the casts assume ThemeTextView,
 * LinearLayout and TrajectoryView types for those ids.
 */
class SportAdapter(layoutResId: Int, data: ArrayList<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Keyed by the converted sport type code as a string. convert reassigns it from SportPushCache
     * before using it, so the value set in init is only a starting copy.
     */
    private var sportTypeNames : HashMap<String, String>? = null
    /**
     * Read once when the adapter is built, so a later change to the calorie setting only shows in
     * a new adapter.
     */
    private val showCalories: Boolean = AppCustomConfig.instance.isGpsCalorieEnabled()
    /**
     * Overwritten on every convert call, so it only holds the theme loaded for the row bound last.
     */
    private var themeColor: DataColorModel? = null
    init {
        sportTypeNames = SportPushCache.pushCache as HashMap<String, String>?
    }

    override fun convert(holder: BaseViewHolder?, item: SportModel?) {
        // A null item returns before any view is touched, so the recycled row keeps its previous
        // content.
        if (item == null) return
        val deviceView: ImageView? = holder?.getView(ViewIds.iv_sport_device)
        // Only deviceType 2 shows the device badge. Both branches set visibility because the
        // holder may come from a row where the badge was visible.
        if (item.deviceType == 2) {
           deviceView?.visibility = View.VISIBLE
        }else{
           deviceView?.visibility = View.GONE
        }
        holder?.setText(ViewIds.tv_sport_time, TimeUtils.dateUtils.formatDuration(item.sportTime.toInt()))
        holder?.setText(ViewIds.tv_sport_kcal, "" + Logger2.formatFloat(item.calories, "0.00"))
        if (DefaultSettings.defaultIndices.contains(item.model)){
            // For models in defaultIndices, a null avgPace counts as zero. The zero check below only
            // covers non-positive values.
            val avgPace : Int = item.avgPace ?: 0
            // A positive stored pace is used as is; otherwise pace is derived from distance and
            // time when both are positive; otherwise the fixed text 00'00" is shown and the gap is
            // logged.
            val paceString: String = if(avgPace > 0){
                val pace = item.avgPace!!
                SportFormatter.H(pace)
            } else if (item.distance > 0.0f && item.sportTime > 0L) {
                SportFormatter.t(item.distance, item.sportTime)
            } else {
                Logger2.logInfo("平均配速为空")
                "00'00\""
            }
            holder?.setText(ViewIds.tv_sport_pace,paceString)
        } else {
            // 其他运动显示速度
            val speed = (item.distance * 1000 / item.sportTime) * 3.6
            holder?.setText(ViewIds.tv_sport_pace, "" + Logger2.formatFloat(speed.toFloat(), "0.00"))
        }
        // item.time is multiplied by 1000 because Date takes milliseconds, so the stored time is
        // in seconds.
        holder?.setText(ViewIds.tv_sport_date, com.bumptech.glide.DateHelpers.format("MM-dd HH:mm", Date(item.time * 1000)))
        val modelView: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_sport_model) as ThemeTextView?
        val distanceView: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_sport_distance) as ThemeTextView?
        val tv_sport_km: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_str_km) as ThemeTextView?
        val paceView: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_sport_pace) as ThemeTextView?
        val hrView: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_sport_hr2) as ThemeTextView?
        val kcalView: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_sport_kcal) as ThemeTextView?
        val timeView: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_sport_time) as ThemeTextView?
        val dateView: ThemeTextView? = holder?.getView<android.view.View>(ViewIds.tv_sport_date) as ThemeTextView?
        val runningLayout: LinearLayout? = holder?.getView<android.view.View>(ViewIds.ll_running) as LinearLayout?
        if (!showCalories) {
            // Hidden here. bindSportStats only shows it again when showCalories is true, so rows
            // stay without calories when the setting is off.
            kcalView?.visibility = View.GONE
        }
        val trajectoryView: TrajectoryView? = holder?.getView<android.view.View>(ViewIds.tv_location) as TrajectoryView?
        val iconView: ImageView? = holder?.getView<android.view.View>(ViewIds.iv_sport_icon) as ImageView?

        val gpsList = DataManager.queryGpsById(item.id)
        val theme = SharedPrefUtils.getInt("THEME", 2)
        themeColor = BaseActivity.loadThemeColor()
        // A null themeColor also passes this check, since null differs from "", and then every
        // colour falls back to white. The distance value uses globalTextColor; all other texts use
        // grayTextColor, and each one turns white when that colour is empty or null.
        if (themeColor?.navImageColor != "") {
            tv_sport_km?.setTextColor(
                if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                    themeColor?.grayTextColor
                ) else Color.WHITE
            )
            distanceView?.setTextColor(
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(
                    themeColor?.globalTextColor
                ) else Color.WHITE
            )
            paceView?.setTextColor(
                if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                    themeColor?.grayTextColor
                ) else Color.WHITE
            )
            hrView?.setTextColor(
                if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                    themeColor?.grayTextColor
                ) else Color.WHITE
            )
            kcalView?.setTextColor(
                if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                    themeColor?.grayTextColor
                ) else Color.WHITE
            )
            timeView?.setTextColor(
                if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                    themeColor?.grayTextColor
                ) else Color.WHITE
            )
            dateView?.setTextColor(
                if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                    themeColor?.grayTextColor
                ) else Color.WHITE
            )
            modelView?.setTextColor(
                if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                    themeColor?.grayTextColor
                ) else Color.WHITE
            )

        }
        // With no GPS points the static sport icon is shown. Otherwise each point becomes a LatLng
        // in stored order and the trajectory replaces the icon.
        if (gpsList.isEmpty()) {
            iconView?.visibility = View.VISIBLE
            trajectoryView?.visibility = View.GONE
        } else {
            iconView?.visibility = View.GONE
            trajectoryView?.visibility = View.VISIBLE
            val latLngs = ArrayList<LatLng>()
            for (s in gpsList) {
                latLngs.add(LatLng(s.lat, s.lon))
            }
            trajectoryView?.setLocationList(latLngs)
        }

        // 没有距离和卡路里时显示时长和心率
        fun bindSportStats(useHeartHidePace: Boolean) {
            // Starts from a known state: heart rate hidden, time shown, calories shown only if
            // enabled, because the recycled row may carry the visibility of another layout.
            hrView?.visibility = View.GONE
            timeView?.visibility = View.VISIBLE
            if (showCalories) {
                kcalView?.visibility = View.VISIBLE
            }
            // With the flag set, distance is never shown. A record with distance or calories shows
            // calories in the distance field, with pace INVISIBLE so it keeps its space. Example:
            // distance 1.5 and calories 200 gives 200.00 with the calories unit. A record with
            // neither shows duration and average heart rate.
            if (useHeartHidePace) {
                if (!(item.distance > 0.0f) && !(item.calories > 0.0f)) {
                    paceView?.visibility = View.GONE
                    kcalView?.visibility = View.GONE
                    timeView?.visibility = View.GONE
                    holder?.setText(ViewIds.tv_sport_distance, TimeUtils.dateUtils.formatDuration(item.sportTime.toInt()))
                    holder?.setText(ViewIds.tv_sport_hr2, "" + item.avgHeart)
                    tv_sport_km?.text = OSportApplication.getContext().resources.getString(StringResources.minuteshort)
                    hrView?.visibility = View.VISIBLE
                } else {
                    paceView?.visibility = View.INVISIBLE
                    holder?.setText(ViewIds.tv_sport_distance, "" + Logger2.formatFloat(item.calories, "0.00"))
                    tv_sport_km?.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit)
                }
            } else if (!(item.distance > 0.0f) && !(item.calories > 0.0f)) {
                // Without the flag, the duration and heart-rate layout is used only when neither
                // distance nor calories is positive.
                holder?.setText(ViewIds.tv_sport_distance, TimeUtils.dateUtils.formatDuration(item.sportTime.toInt()))
                holder?.setText(ViewIds.tv_sport_hr2, "" + item.avgHeart)
                tv_sport_km?.text = OSportApplication.getContext().resources.getString(StringResources.minuteshort)
                timeView?.visibility = View.GONE
                paceView?.visibility = View.GONE
                kcalView?.visibility = View.GONE
                hrView?.visibility = View.VISIBLE
            } else {
                paceView?.visibility = View.VISIBLE
                if(showCalories) {
                    kcalView?.visibility = View.VISIBLE
                }
                // Distance is shown in km unless CURR_UNIT is 1. Then it is multiplied by the
                // km-to-mile factor and labelled with the imperial unit, e.g. 10.0 becomes 6.21.
                var distanceValue = item.distance
                var distanceUnit = OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
                val currentUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
                // 英制单位
                if (currentUnit == 1) {
                    distanceValue = (distanceValue ) * 0.6213712f
                    distanceUnit = OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
                }
                holder?.setText(ViewIds.tv_sport_distance, "" + Logger2.formatFloat(distanceValue, "0.00"))
                tv_sport_km?.text = distanceUnit
            }
        }

        // These defaults stay for -23 and for unknown codes, so those rows get no local icon and
        // an empty name unless the push cache supplies one.
        var imageRes = 0
        var name = ""
        // Each code sets icon, name and layout mode together. Some codes share resources: 31 uses
        // the same icon and name as 12, and 24 uses the elliptical icon under its own name.
        when (item.model) {
            1 -> {
                imageRes = DrawableIds.sport_history_walking_big
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                bindSportStats(false)
            }   
            2 -> {
                imageRes = DrawableIds.sport_history_running_big
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                bindSportStats(false)
            }
            3 -> {
                imageRes = DrawableIds.sport_history_run_indoor_big
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)
                // Indoor running uses the heart-rate layout only for the DEVICE_CRP device type
                // and the distance layout otherwise.
                if (DeviceFeatures.isDeviceType("DEVICE_CRP")) {
                    bindSportStats(true)
                } else {
                    bindSportStats(false)
                }
            }
            4 -> {
                imageRes = DrawableIds.sport_history_hiking_big
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                bindSportStats(false)
            }

            5 -> {
                imageRes = DrawableIds.sport_history_running_big
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                bindSportStats(false)
            }

            6 -> {
                imageRes = DrawableIds.sport_history_cycling_big
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                // Cycling without a GPS track is laid out like the heart-rate sports; with a track
                // it shows distance and pace.
                bindSportStats(gpsList.isEmpty())
            }
            7 -> {
                imageRes = DrawableIds.sport_history_swimming_big
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)
                bindSportStats(true)
            }
            8 -> {
                imageRes = DrawableIds.sport_history_badminton
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)
                bindSportStats(true)
            }
            9 -> {
                imageRes = DrawableIds.sport_history_baseball
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                bindSportStats(true)
            }
            10 -> {
                imageRes = DrawableIds.sport_history_basketball
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)
                bindSportStats(true)
            }
            11 -> {
                imageRes = DrawableIds.sport_history_football
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_football)
                bindSportStats(true)
            }
            12 -> {
                imageRes = DrawableIds.sport_history_skipping
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                bindSportStats(true)
            }
            13 -> {
                imageRes=DrawableIds.sport_history_tabletennis
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)
                bindSportStats(true)
            }
            14 -> {
                imageRes=DrawableIds.sport_history_volleyball
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)
                bindSportStats(true)
            }
            15 -> {
                imageRes=DrawableIds.sport_history_yoga
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)
                bindSportStats(true)
            }
            16 -> {
                imageRes=DrawableIds.sport_history_tennis
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)
                bindSportStats(true)
            }
            17 -> {
                imageRes=DrawableIds.sport_history_rower
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_rower)
                bindSportStats(true)
            }
            18 -> {
                imageRes=DrawableIds.sport_history_elliptical
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_elliptical)
                bindSportStats(true)
            }
            19 -> {
                imageRes=DrawableIds.sport_history_stair_climber
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_stairClimber)
                bindSportStats(true)
            }
            20 -> {
                imageRes=DrawableIds.sport_history_workout
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_workout)
                bindSportStats(true)
            }
            21 -> {
                imageRes=DrawableIds.sport_history_golf
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_golf)
                bindSportStats(true)
            }
            22 -> {
                imageRes=DrawableIds.sport_history_gym
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)
                bindSportStats(true)
            }
            27 -> {
                imageRes=DrawableIds.sport_history_spinning
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)
                bindSportStats(true)
            }
            28 -> {
                imageRes=DrawableIds.sport_history_pilates
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)
                bindSportStats(true)
            }
            29 -> {
                imageRes=DrawableIds.sport_history_aerobic_exercises
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                bindSportStats(true)
            }
            30 -> {
                imageRes=DrawableIds.sport_history_boxing
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)
                bindSportStats(true)
            }
            31 -> {
                imageRes=DrawableIds.sport_history_skipping
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                bindSportStats(true)
            }
            23 ->{
                imageRes=DrawableIds.sport_history_cricket
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)
                bindSportStats(true)
            }
            24 ->{
                imageRes=DrawableIds.sport_history_elliptical
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike)
                bindSportStats(true)
            }
            25 ->{
                imageRes=DrawableIds.sport_history_lazycar
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_lazycar)
                bindSportStats(true)
            }
            26 ->{
                imageRes=DrawableIds.sport_history_rugby
                name = OSportApplication.getContext().resources.getString(StringResources.sport_type_rugby)
                bindSportStats(true)
            }
            -23 -> {
                // Code -23 keeps the distance layout but sets no icon or name.
                bindSportStats(false)
            }
            else -> {
                Logger2.logInfo("未知运动  ${item.model}")
                // An unknown code is logged and uses the heart-rate layout only when it has no GPS
                // points and no positive distance.
                val useHeartHidePace = gpsList.isEmpty() && !(item.distance > 0.0f)
                bindSportStats(useHeartHidePace)
            }
        }
        val itemgps = 0.0f
        // Runs after bindSportStats and overrides it for distance <= 0. Calories above zero show
        // in the distance field; otherwise duration and average heart rate are shown. Example: a
        // run with distance 0 and calories 50 first gets 0.00 km from bindSportStats, then 50.00
        // with the calories unit here.
        if (item.distance <= itemgps){
            if (item.calories>0.0f) {
                 paceView?.visibility = View.INVISIBLE
                 holder?.setText(ViewIds.tv_sport_distance, "" + Logger2.formatFloat(item.calories, "0.00"))
                 tv_sport_km?.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit)
            }else{
                 paceView?.visibility = View.GONE
                 kcalView?.visibility = View.GONE
                 timeView?.visibility = View.GONE
                 holder?.setText(ViewIds.tv_sport_distance, TimeUtils.dateUtils.formatDuration(item.sportTime.toInt()))
                 holder?.setText(ViewIds.tv_sport_hr2, "" + item.avgHeart)
                 tv_sport_km?.text = OSportApplication.getContext().resources.getString(StringResources.minuteshort)
                 hrView?.visibility = View.VISIBLE
            }
        }

        // Icon and name are only applied when the row has an icon view, so a layout without it
        // also leaves the model text unset.
        if (iconView != null) {
            iconView.setImageResource(imageRes)
            // Both the remote image and the name lookup are keyed by the converted type code, not
            // the raw model value.
            val sportType = AppUtils.convertSportTypeCode(item.model)
            val pushImageData = SportPushCache.pushImageData
            
            if (pushImageData != null) {
                // Gives null when the push data has no image for this type.
                val imgUrl = pushImageData.abstractImages[sportType.toString()]
                val context = OSportApplication.getContext()
                // The local drawable is both placeholder and error image, so the row shows it
                // while loading or when no remote image can be used.
                com.bumptech.glide.Glide.with(context).load(imgUrl).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(imageRes).error(imageRes).into(iconView)
            }
            
        // Read from the cache on every bind so names that arrive after the adapter was built are
        // picked up.
        sportTypeNames = SportPushCache.pushCache as HashMap<String, String>?
            if (sportTypeNames != null && sportTypeNames!!.containsKey(sportType.toString())) {
                Logger2.logInfo("运动类型名：" + sportTypeNames!![sportType.toString()])
                val typeName = sportTypeNames!![sportType.toString()]
                modelView?.text = typeName
            } else {
                // Without a cached name the local string chosen in the when block is used, which
                // is empty for -23 and unknown codes.
                modelView?.text = name
            }
        }
    }
}
