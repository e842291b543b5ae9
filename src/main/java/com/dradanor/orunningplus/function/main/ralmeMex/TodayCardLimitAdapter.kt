/*
 * Fills in the cards of the today screen's list. Each TodayItem has a view type and an itemData
 * payload. convert uses the view type to pick which card's fields to fill, casts the payload to
 * the shape that card expects, writes values and times into the views, and then may recolor the
 * card. The payload is a list whose first element is shown, a map, or a single model. Recoloring
 * depends on the shared themeColors field plus themeEnabled and isNight, which are read once when
 * the adapter is built. themeColors is set only by loadThemeColors, and convert calls that only
 * while binding a sport card, so other cards stay uncolored until that happens or a caller loads
 * the colors first.
 */
package com.dradanor.orunningplus.function.main.ralmeMex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import logging.Logger2
import app.resources.StringResources
import java.util.Date
import com.dradanor.orunningplus.base.BaseActivity

/**
 * Multi-type adapter. The view type of each TodayItem chooses the card layout registered in the
 * init block below, and that same number chooses the branch of convert that binds it.
 */
class TodayCardLimitAdapter(data: MutableList<TodayItem>) :
    BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {

    /**
     * Palette used to recolor cards. It stays null until loadThemeColors runs. While
     * globalTextColor is null, every card keeps the colors from its layout.
     */
    var themeColors: DataColorModel? = null

    init {
        DisplaySetActivity()
    }

    /**
     * Read once during construction. Property initializers and init blocks run in source order, so
     * this is set before the layouts are registered. A config change made later is not seen by an
     * existing adapter.
     */
    val themeEnabled: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Night flag read once from the "IS_NIGHT" preference, defaulting to false. Together with
     * themeEnabled it decides whether a loaded palette is applied. Either flag being true is
     * enough.
     */
    val isNight: Boolean = SharedPrefUtils.getBoolean("IS_NIGHT", false)

    init {
        Logger2.getAppCustomConfig()
        // Registers a layout for each view type. Types -255 and 1 both use the heart rate layout,
        // but convert has a branch for type 1 only. A type -255 row is therefore inflated with
        // that layout and left unbound.
        addItemType(-255, LayoutIds.item_today_heart_limit)
        addItemType(1, LayoutIds.item_today_heart_limit)
        addItemType(5, LayoutIds.item_today_temp_limit)
        addItemType(9, LayoutIds.item_today_bo_limit)
        addItemType(8, LayoutIds.item_today_bp_limit)
        addItemType(2, LayoutIds.item_today_sleep_limit)
        addItemType(3, LayoutIds.item_today_sport_limit)
        addItemType(10, LayoutIds.item_today_ecg_limit)
        addItemType(11, LayoutIds.item_today_hrv_limit)
        addItemType(15, LayoutIds.item_today_female_cycle_limit)
        addItemType(16, LayoutIds.item_today_pressure_limit)
        addItemType(17, LayoutIds.item_today_weight_limit)
        addItemType(18, LayoutIds.item_today_blood_glucose_limit)
        addItemType(19, LayoutIds.item_today_body_composition_limit)
    }

    /**
     * Replaces themeColors with the palette from BaseActivity. It is public, so callers can load
     * the palette before binding. Inside this class only the sport branch of convert calls it.
     */
    fun loadThemeColors() {
        themeColors = BaseActivity.loadThemeColor()
    }

    /**
     * Called for each visible row. It switches on the holder's view type rather than a field of
     * item, so the layout and the branch always agree. A null helper returns at once. A null item
     * skips the data part, but most branches still apply the theme. A view type with no branch
     * binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: TodayItem?) {
        helper ?: return
        when (helper.itemViewType) {
            1 -> { //心跳
                if (item != null) {
                    // An unchecked cast of the payload. Erasure lets any List through here, and a
                    // wrong element type only fails at the cast on the next use. A payload that is
                    // not a List throws a ClassCastException right here.
                    val any = item.itemData as List<Any>
                    if (any.isNotEmpty()) {
                        // Only the first element of the list is shown. The rest of the list is
                        // ignored by this card.
                        val get = any[0] as HeartRateModel
                        helper.setText(ViewIds.tv_hr_line, "" + get.hrValue)
                        Logger2.log("当前时间  $get")
                        // Record times are stored in seconds, so they are multiplied by 1000L to
                        // get the milliseconds that Date needs. Using Long keeps large second
                        // counts from overflowing Int.
                        helper.setText(
                            ViewIds.tv_last_hr_time,
                            DateUtils.formatWithPattern("HH:mm", Date(get.time * 1000L))
                        )
                    } else {
                        // An empty list shows placeholder values. Without this a recycled holder
                        // would keep showing the previous row's reading.
                        helper.setText(ViewIds.tv_hr_line, "0")
                        helper.setText(ViewIds.tv_last_hr_time, "00:00")
                    }
                }
                // The theme is applied only when a palette with a global text color is loaded and
                // either the custom theme or night mode is on. Example: palette loaded,
                // themeEnabled false, isNight true → recolored. Palette loaded, both false → empty
                // branch, and the layout colors stay.
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_heart_rate)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    // The "black" theme also dims the whole card to 70% opacity. Other themes
                    // leave alpha untouched.
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    // Headline and value use globalTextColor. Secondary labels such as the time
                    // and the unit use grayTextColor. parseColorOrDefault turns each palette
                    // string into a color int.
                    helper.setTextColor(
                        ViewIds.tv_heart_rates,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_hr_line,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_hr_time,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bpms,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            5 -> { //体温
                if (item != null) {
                    val any = item.itemData as List<Any>
                    // Starts as the "normal" label, so an empty list still shows a zone text
                    // rather than the layout default.
                    var temp_type: String? = ResourceUtils.getString(StringResources.temp_nomal)
                    if (any.isNotEmpty()) {
                        val get = any[0] as TempModel
                        helper.setText(ViewIds.tv_temp_line, "${get.tempValue}")
                        helper.setText(ViewIds.tv_temp_zone, ResourceUtils.getString(StringResources.str_main_hr_zone_0))
                        helper.setText(
                            ViewIds.tv_last_temp_time,
                            DateUtils.formatDateTime(Date(get.time * 1000L))
                        )
                        val progressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_temp)
                        Logger2.log("")
                        // Maps 35–38 degrees onto 0–100. Example: 36.5 → (36.5 − 35) / 3 = 0.5 →
                        // 50. Readings below 35 go negative, and readings above 38 pass 100. The
                        // bar gets the value truncated to an Int.
                        val progressBar2 = ((get.tempValue - 35) / 3)
                        val percent = progressBar2.times(100)
                        progressBar.setCurrX(percent.toInt())
                        // Three equal buckets on the percentage. Example: 35.5 → 16.7 → low. 36.5
                        // → 50 → normal. 37.5 → 83.3 → high. Since the ranges cover every value,
                        // temp_type is always replaced.
                        if (percent < 33.0f) {
                            temp_type = ResourceUtils.getString(StringResources.temp_low)
                        } else if (percent >= 33.0f && percent < 66.0f) {
                            temp_type = ResourceUtils.getString(StringResources.temp_nomal)
                        } else if (percent >= 66.0f) {
                            temp_type = ResourceUtils.getString(StringResources.temp_height)
                        }
                        helper.setText(ViewIds.tv_temp_zone, temp_type)
                    } else {
                        // Placeholder text for an empty list. The progress bar is not touched, so
                        // it keeps whatever position it last had.
                        helper.setText(ViewIds.tv_temp_line, "0.00")
                        helper.setText(ViewIds.tv_temp_zone, temp_type)
                        helper.setText(ViewIds.tv_last_temp_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_body_temps)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_body_temps,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_temp_time,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_temp_line,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.str_temp,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            9 -> { // 血氧
                if (item != null) {
                    val any = item.itemData as List<Any>
                    if (any.isNotEmpty()) {
                        val get = any[0] as BOModel
                        helper.setText(ViewIds.tv_bo_line, "${get.bloodOxygen}")
                        helper.setText(
                            ViewIds.tv_last_bo_time,
                            DateUtils.formatWithPattern("HH:mm", Date(get.time * 1000L))
                        )
                        val progressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_bo)
                        // The oxygen value goes to the bar unscaled. Example: 98 → setCurrX(98).
                        progressBar.setCurrX(get.bloodOxygen)
                    } else {
                        // No reading: placeholder value and time. The bar keeps its last position.
                        helper.setText(ViewIds.tv_bo_line, "0.00")
                        helper.setText(ViewIds.tv_last_bo_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_bo)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_sp,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bo_line,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_percentage,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_bo_time,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            8 -> { // 血压
                if (item != null) {
                    val any = item.itemData as List<Any>
                    if (any.isNotEmpty()) {
                        val get = any[0] as BPModel
                        val rid = OSportApplication.getContext().resources.getString(StringResources.unit_bp)
                        rid.also {
                            // Shown as "systolic/diastolic", for example sbp 120 and dbp 80 →
                            // "120/80". The rid string is fetched but not written into the text.
                            helper.setText(ViewIds.tv_unit_bp_card2, "${get.sbp}" + "/" + "${get.dbp}")
                        }
                        helper.setText(
                            ViewIds.tv_last_bp_time,
                            DateUtils.formatWithPattern("HH:mm", Date(get.time * 1000L))
                        )
                        val progressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_bp)
                        // setCurrXBP takes the diastolic value first and the systolic second, the
                        // reverse of the order shown in the text.
                        progressBar.setCurrXBP(get.dbp, get.sbp)
                    } else {
                        // For an empty list only the time is reset. The pressure text and the bar
                        // keep their earlier contents.
                        helper.setText(ViewIds.tv_last_bp_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_blood_pressures)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_bp_card,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_unit_bp_card2,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_unit_bp_card,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_bp_time,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            2 -> { // 睡眠
                // Sleep is the only card whose data branch keys on a null payload rather than an
                // empty list. A null item also takes the placeholder path here.
                val any = item?.itemData
                if (any == null)  {
                    helper.setText(ViewIds.tv_sleep_hour, "00")
                    helper.setText(ViewIds.tv_sleep_min, "00")
                    helper.setText(ViewIds.tv_last_sleep_time, "00:00")
                } else {
                    // The payload is a map that must contain "totalSleep" as a SleepModel and
                    // "sleepList" as a list of SleepModel. If either key is missing, the cast of
                    // null to a non-null type throws.
                    val anys = any as HashMap<String, Any>
                    Logger2.log("anys $anys")
                    val totalSleep = anys["totalSleep"] as SleepModel
                    val sleepList = anys["sleepList"] as List<SleepModel>
                    // Light plus deep sleep, in minutes, split into two-digit hours and minutes.
                    // Example: 300 + 150 = 450 → "07" and "30".
                    val sum = totalSleep.lightSleep + totalSleep.deepSleep
                    helper.setText(ViewIds.tv_sleep_hour, String.format("%02d", sum / 60))
                    helper.setText(ViewIds.tv_sleep_min, String.format("%02d", sum % 60))
                    //设置睡眠时间
                    if (sleepList.isNotEmpty()) {
                        // The last-sleep time comes from the first element of the
                        // list. An empty list shows "00:00" instead.
                        val latest = sleepList.first()
                        helper.setText(
                            ViewIds.tv_last_sleep_time,
                            DateUtils.formatWithPattern("HH:mm", Date(latest.time * 1000L))
                        )
                    } else {
                        helper.setText(ViewIds.tv_last_sleep_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_sleep)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_sleeps,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_sleep_hour,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_sleep_min,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_h,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_min,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_sleep_time,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            3 -> { // 运动
                // The payload is one SportModel or null, and null takes the placeholder branch
                // further down. The views are first reset to icon visible and trajectory hidden,
                // so a recycled row starts from that state.
                val any = item?.itemData as SportModel? //查询出来的数据
                val imageView = helper.getView<ImageView>(ViewIds.tv_sport_icon)
                val locationView = helper.getView<TrajectoryView>(ViewIds.tv_location_card)
                locationView?.visibility = View.GONE
                imageView?.visibility = View.VISIBLE
                Logger2.log("页卡界面 $any")
                // "CURR_UNIT" 0 selects the kilometre label, and any other value the imperial one.
                // This suffix is only used by the no-data branch.
                val unit = SharedPrefUtils.getInt("CURR_UNIT", 0)
                var distance_unit = ""
                if (unit == 0) {
                    distance_unit = "/" + OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
                } else {
                    distance_unit = "/" + OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
                }
                if (any != null) {
                    // Formats the distance with the "0.00" pattern. For models 6 and above the
                    // same view is rebound below through GoalUiHelper, so this value remains only
                    // for models 1–5.
                    helper.setText(ViewIds.tv_sport_distance, AppUtils.formatNumber(any.distance, "0.00"))
                    val tvTitleType = helper.getView<ThemeTextView>(ViewIds.tv_title_type)
                    // Loads the palette and styles the running card before the icon and texts are
                    // set. This is also the call that makes themeColors available to cards bound
                    // afterwards.
                    loadThemeColors()
                    applyRunningCardTheme(helper)
                    //设置运动图标以及运动文本
                    var resId: Int
                    var type_name = ""
                    // Picks the icon and the localized type name. Models 1–5 keep the distance
                    // view and write no unit label. Every other listed model rebinds
                    // tv_sport_distance through GoalUiHelper with a "0.00" format and labels it
                    // with the calories unit.
                    when (any.model) {
                        1 -> {
                            resId = DrawableIds2.sport_history_walking_big
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                        }
                        2 -> {
                            resId = DrawableIds2.sport_history_running_big
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                        }
                        3 -> {
                            resId = DrawableIds2.sport_history_run_indoor_big
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)
                        }
                        4 -> {
                            resId = DrawableIds2.sport_history_hiking_big
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                        }
                        5 -> {
                            resId = DrawableIds2.sport_history_running_big
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                        }
                        6 -> { // 骑行
                            val gpsList = DataManager.queryGpsById(any.id)
                            resId = DrawableIds2.sport_history_cycling_big
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                            val numberFormat = "0.00"
                            val speed = numberFormat
                            // GoalUiHelper writes the value for this sport into the given view.
                            // The label beside it is then set to the calories unit instead of a
                            // distance unit.
                            GoalUiHelper.bindSportValueToHolder(any, speed, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        7 -> { // 游泳
                            resId = DrawableIds2.sport_history_swimming_big
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)
                            val swimDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, swimDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        8 -> { // 羽毛球
                            resId = DrawableIds2.sport_history_badminton
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)
                            val rugbyDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, rugbyDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        9 -> { // 棒球
                            resId = DrawableIds2.sport_history_baseball
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                            val rugbyDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, rugbyDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        10 -> { // 篮球
                            resId = DrawableIds2.sport_history_basketball
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        11 -> { // 足球
                            resId = DrawableIds2.sport_history_football
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_football)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        12 -> { // 跳绳
                            resId = DrawableIds2.sport_history_skipping
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        13 -> { // 乒乓球
                            resId = DrawableIds2.sport_history_tabletennis
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        14 -> { // 排球
                            resId = DrawableIds2.sport_history_volleyball
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        15 -> { // 瑜伽
                            resId = DrawableIds2.sport_history_yoga
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        16 -> { // 网球
                            resId = DrawableIds2.sport_history_tennis
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        22 -> { // 健身房
                            resId = DrawableIds2.sport_history_gym
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        23 -> { // 板球
                            resId = DrawableIds2.sport_history_cricket
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)
                            val cricketDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, cricketDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        24 -> { // 健身车
                            resId = DrawableIds2.sport_history_aerobic_exercises
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike)
                            val bikeDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, bikeDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        25 -> {
                            resId = DrawableIds2.sport_history_lazycar
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_lazycar)
                            val chairDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, chairDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        26 -> { // 橄榄球
                            resId = DrawableIds2.sport_history_rugby
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_rugby)
                            val rugbyDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, rugbyDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        27 -> { // 动感单车
                            resId = DrawableIds2.sport_history_spinning
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)
                            val spinningDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, spinningDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        28 -> { // 普拉提
                            resId = DrawableIds2.sport_history_pilates
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        29 -> { // 有氧运动
                            resId = DrawableIds2.sport_history_aerobic_exercises
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        30 -> { // 拳击
                            resId = DrawableIds2.sport_history_boxing
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        31 -> { // 速滑
                            resId = DrawableIds2.sport_history_skating
                            type_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_skating)
                            val sportDistance = "0.00"
                            GoalUiHelper.bindSportValueToHolder(any, sportDistance, helper, ViewIds.tv_sport_distance)
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        else -> {
                            androidx.health.connect.client.records.b.t("未知运动  ", any.model)
                            // Unknown models get resId 0 and an empty type_name. Glide below also
                            // uses 0 as its placeholder and error image.
                            resId = 0
                        }
                    }
                    // The icon is set directly first, so the card shows something before Glide
                    // finishes or when no push image data is cached.
                    imageView.setImageResource(resId)
                    tvTitleType.text = type_name
                    //判断运动类型
                    val model = AppUtils.convertSportTypeCode(any.model)
                    val gpsList = DataManager.queryGpsById(any.id)
                    // No GPS points: the static image is shown. A network image replaces it only
                    // when SportPushCache holds image data. If the map has no entry for the key,
                    // Glide gets a null URL and shows the error drawable.
                    if (gpsList.isEmpty()) {
                        locationView?.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        val sportPushImageData = SportPushCache.pushImageData
                        if (sportPushImageData != null) {
                            val map = sportPushImageData.abstractImages
                            val localPictureUrl = map.get(model.toString())
                            // Loaded with the application context, so the request is not tied to
                            // an activity. The local icon serves as both placeholder and error
                            // image, and every cache level is allowed.
                            Glide.with(OSportApplication.getContext())
                                .load(localPictureUrl)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .placeholder(resId)
                                .error(resId)
                                .into(imageView)
                        }
                    } else {//画图
                        // With GPS points the trajectory view replaces the icon. Each point is
                        // turned into a LatLng in stored order before being handed to the view.
                        locationView?.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        val gpsLatLngs = ArrayList<LatLng>()
                        gpsList.forEach { gpsModel -> gpsLatLngs.add(LatLng(gpsModel.lat, gpsModel.lon)) }
                        locationView?.setLocationList(gpsLatLngs)
                    }
                    // A name for this model in the push cache overrides the localized type name
                    // set at 524. Otherwise type_name is written again. Example: a cache with key
                    // "2" renames any sport whose converted code is 2.
                    val stringMap: HashMap<String, String>? = SportPushCache.pushCache as HashMap<String, String>?
                    if (stringMap?.containsKey(model.toString()) == true) {
                        Logger2.log("运动类型名：" + stringMap[model.toString()])
                        tvTitleType.text = stringMap[model.toString()]
                    } else {
                        tvTitleType.text = type_name
                    }
                } else {
                    // No sport today: the theme is still applied, and the card shows "--.--" with
                    // the distance unit picked from "CURR_UNIT", the generic sport icon and the
                    // running title.
                    loadThemeColors()
                    applyRunningCardTheme(helper = helper)
                    helper.setText(ViewIds.tv_sport_distance, "--.--")
                    helper.setText(ViewIds.tv_sport_distance_unit, distance_unit)
                    helper.setImageResource(ViewIds.tv_sport_icon, DrawableIds2.sport)
                    helper.setText(ViewIds.tv_title_type, OSportApplication.getContext().resources.getString(StringResources.sport_type_run))
                }
            }
            //心电数据
            10 -> {
                if (item != null) {
                    // The ECG payload is a single nullable model, not a list. A null model shows
                    // "--:--" as the time.
                    val any = item.itemData as ECGModel?
                    if (any != null) {
                        helper.setText(
                            ViewIds.tv_last_ecg_time,
                            DateUtils.formatDateTime(Date(any.time * 1000L))
                        )
                        val energyLevelView = helper.getView<EcgShowView>(ViewIds.esv_main_card)
                        // The stored sample array is passed to the chart view with 0 as the second
                        // argument.
                        energyLevelView.setData(any.ecgDataArr, 0)
                    } else {
                        helper.setText(ViewIds.tv_last_ecg_time, "--:--")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_ecgs)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_ecgs,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_ecg_time, AppUtils.parseColorOrDefault(
                            themeColors?.grayTextColor
                        )
                    )
                }
            }
            //女性健康
            15 -> {
                if (item != null) {
                    val weightModel = item.itemData as List<Any>?
                    val irr_tips_periodHealth = ResourceUtils.getString(StringResources.settings_womensHealth)
                    // All three labels load the same settings_womensHealth resource. Codes 4, 5
                    // and 6 therefore show identical text, the same as the default set at 606.
                    val ware_period = ResourceUtils.getString(StringResources.settings_womensHealth)
                    val pregnancy_period = ResourceUtils.getString(StringResources.settings_womensHealth)
                    helper.setText(ViewIds.tv_female_cycle_line, irr_tips_periodHealth)
                    if (!weightModel.isNullOrEmpty()) {
                        helper.setText(ViewIds.tv_female_cycle_time, DateUtils.formatDate(weightModel[2] as Date?))
                        // Status 1 shows the menstruation label. Codes not matched here keep the
                        // default text from 606.
                        when (weightModel[0]) {
                            1 -> {
                                val meth =
                                    ResourceUtils.getString(StringResources.womensHealth_menstruation)
                                helper.setText(ViewIds.tv_female_cycle_line, meth)
                            }
                            4 -> helper.setText(
                                ViewIds.tv_female_cycle_line,
                                irr_tips_periodHealth
                            )
                            5 -> helper.setText(
                                ViewIds.tv_female_cycle_line,
                                ware_period
                            )
                            6 -> helper.setText(
                                ViewIds.tv_female_cycle_line,
                                pregnancy_period
                            )
                        }
                    }
                    // Unlike the other cards, the theme here sits inside the item null check. A
                    // null item leaves this card uncolored.
                    if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                    } else {
                        val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_women_health)
                        linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black"){
                            linearLayout.alpha = 0.7f
                        }
                        helper.setTextColor(
                            ViewIds.tv_female_cycle,
                            AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_female_cycle_time,
                            AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_female_cycle_line,
                            AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                        )
                    }
                }
            }
            //pressure
            16 -> {
                if (item != null) {
                    val pressureList = item.itemData as List<Any>
                    if (pressureList.isNotEmpty()) {
                        // The first pressure record is shown. Its value feeds the text, the stress
                        // label and the bar.
                        val pressureModel = pressureList[0] as PressureModel
                        helper.setText(ViewIds.tv_pressure_line, "${pressureModel.value}")
                        helper.setText(
                            ViewIds.tv_last_pressure_time,
                            DateUtils.formatDateShort(Date(pressureModel.time * 1000L))
                        )
                        val progressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_pressure)
                        pressureModel.value.let {
                            // Buckets checked in order. Below 30 is relaxed, 30–59 normal, 60–79
                            // medium, and 80 or more high. Example: 65 fails < 30 and < 60, then
                            // passes < 80 → medium.
                            when {
                                it < 30 -> { helper.setText(ViewIds.tv_percentage_card, OSportApplication.getContext().resources.getString(StringResources.stress_relax)) }
                                it < 60 -> { helper.setText(ViewIds.tv_percentage_card, OSportApplication.getContext().resources.getString(StringResources.stress_normal)) }
                                it < 80 -> { helper.setText(ViewIds.tv_percentage_card, OSportApplication.getContext().resources.getString(StringResources.stress_medium)) }
                                else -> { helper.setText(ViewIds.tv_percentage_card, OSportApplication.getContext().resources.getString(StringResources.stress_high)) }
                            }
                            // The pressure value goes to the bar unscaled, the same as the oxygen
                            // card.
                            progressBar.setCurrX(it)
                        }
                    } else {
                        // For an empty list the value and time are reset. The stress label and bar
                        // keep earlier contents.
                        helper.setText(ViewIds.tv_pressure_line, "0.00")
                        helper.setText(ViewIds.tv_last_pressure_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_pressure)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_pressure, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_pressure_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_last_pressure_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    helper.setTextColor(ViewIds.tv_percentage_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                }
            }
            //weight
            17 -> {
                if (item != null) {
                    val weightModel = item.itemData as List<Any>
                    if (weightModel.isNotEmpty()) {
                        val model = weightModel[0] as WeightModel
                        // "CURR_UNIT_WEIGHT" picks the display unit. 0 is kilograms and 2 is
                        // stones. Any other value, including 1, falls to the pound branch.
                        val unit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
                        when (unit) {
                            //KG
                            0 -> {
                                // Kilograms are shown as stored, passed through Logger2.round with
                                // a "0.0" pattern.
                                helper.setText(ViewIds.tv_weight_line, Logger2.round(model.weight, "0.0").toString())
                                helper.setText(ViewIds.tv_weight_card, OSportApplication.getContext().resources.getString(StringResources.kg))
                            }
                            //ST
                            2 -> {
                                // pound is the stored weight in pounds, and stones holds the
                                // remainder after whole 14-lb stones. Example: 74 kg → 163.14 lb →
                                // 163.14 % 14 = 9.14.
                                val pound: Float = model.weight * 2.2046225f
                                val stones: Float = pound % 14
                                if (stones.toString().toFloat() > 9.0f || stones.toString().toFloat() < -9.0f){
                                    val numberStr100: Float
                                    // Whole stones. numberStr adds the remainder divided by 100.
                                    // Example: 74 kg → 11 + 0.0914 = 11.0914.
                                    val numberInt: Float = ((pound - stones) / 14)
                                    numberStr100 = stones / 100
                                    val numberStr: Float = numberInt + numberStr100
                                    // A leftover of 9 to 11 lb is shown as "<stones>.<pounds>",
                                    // with the leftover rounded to whole pounds in two digits.
                                    if (stones < 11.0f){
                                        // Example: 74 kg → remainder 9.14 → "11." plus
                                        // String.format("%02d", 9) → "11.09".
                                        val numberInt2: Int = (numberStr.toInt())
                                        helper.setText(ViewIds.tv_weight_line, "${numberInt2}." + String.format("%02d", Math.round(stones)))
                                    }else{
                                        // Remainders of 11 or more use the decimal sum instead.
                                        // Example: 75 kg → 165.35 lb → remainder 11.35 →
                                        // Logger2.round(11.1135, "0.00").
                                        helper.setText(ViewIds.tv_weight_line, Logger2.round(numberStr, "0.00").toString())
                                    }
                                    // A remainder above 13 replaces the text just written with the
                                    // next whole stone. Example: 76 kg → 167.55 lb → remainder
                                    // 13.55 → 11 + 1 → "12.0".
                                    if (stones > 13.0f){
                                        val numberInt2: Int = numberInt.toInt() + 1
                                        helper.setText(ViewIds.tv_weight_line, "${numberInt2}.0")
                                    }
                                }else{
                                    // Small remainders go through UiHelpers.formatFloatValue with
                                    // the whole stones. Example: 70 kg → 154.32 lb → 11 stones and
                                    // remainder 0.32 are passed with 10f and "0.0".
                                    val numberInt = ((pound - stones) / 14)
                                    val format: Float = UiHelpers.formatFloatValue(stones, 10f, numberInt, "0.0")
                                    helper.setText(ViewIds.tv_weight_line, format.toString())
                                }
                                // The stone label is a literal "st", not a localized resource like
                                // the kg and lb labels.
                                helper.setText(ViewIds.tv_weight_card, "st")
                            }
                            //LB
                            else -> {
                                // Pounds are the stored weight divided by 0.45359236 kg per pound.
                                // Example: 70 → 154.32, rounded with "0.00".
                                helper.setText(ViewIds.tv_weight_line, Logger2.round(model.weight / 0.45359236f, "0.00").toString())
                                helper.setText(ViewIds.tv_weight_card, OSportApplication.getContext().resources.getString(StringResources.lb))
                            }
                        }
                        // The time uses the short date format, unlike the heart rate and oxygen
                        // cards, which show "HH:mm".
                        helper.setText(ViewIds.tv_last_weight_time, DateUtils.formatDateShort(Date(model.time * 1000L)))
                        val progressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_weight)
                        // The bar is driven by the stored weight times a factor for each unit, not
                        // by the converted value. Example for 70 stored: unit 0 → 28, unit 2 →
                        // 175, otherwise 12.6 → 12.
                        val value = when (unit) {
                            0 -> model.weight * 0.4f
                            2 -> model.weight * 2.5f
                            else -> model.weight * 0.18f
                        }.toInt()
                        progressBar.setCurrX(value)
                    } else {
                        // For an empty list the value and time are reset. The unit label and bar
                        // keep earlier contents.
                        helper.setText(ViewIds.tv_weight_line, "0.00")
                        helper.setText(ViewIds.tv_last_weight_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_weight)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_weight, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_weight_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_last_weight_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    helper.setTextColor(ViewIds.tv_weight_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                }
            }
            //blood glucose
            18 -> {
                if (item != null) {
                    // The glucose payload is one nullable model. A null model resets only the
                    // value text.
                    val bloodSugarModel = item.itemData as BloodGlucoseModel?
                    val temp_normal = OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                    if (bloodSugarModel != null) {
                        helper.setText(
                            ViewIds.tv_blood_glucose_card, "" + Logger2.round(
                                bloodSugarModel.bloodGlucose,
                                "0.00"
                            )
                        )
                        helper.setText(
                            ViewIds.tv_last_blood_glucose_card_time,
                            DateUtils.formatDateTime(Date(bloodSugarModel.time * 1000L))
                        )
                        val progressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_blood_glucose_card)
                        Logger2.log("")
                        // The bar gets the glucose divided by 8 and truncated. Example: 5.6 / 8 =
                        // 0.7 → 0, 9.0 / 8 = 1.125 → 1.
                        progressBar.setCurrX((bloodSugarModel.bloodGlucose / 8.00f).toInt())
                    } else {
                        helper.setText(ViewIds.tv_blood_glucose_card, "0.00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_body_blood_glucose_card)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_body_blood_glucose_cards, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_last_blood_glucose_card_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_blood_glucose_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.str_blood_glucose_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                }
            }
            //bodyComposition
            19 -> {
                if (item != null) {
                    val bodyCompositionModel = item.itemData as BodyCompositionModel?
                    val temp_normal = ResourceUtils.getString(StringResources.temp_nomal)
                    // The unit label is written before the data check, so it follows
                    // "CURR_UNIT_WEIGHT" even with no record. Here 1 is pounds, 2 is stones, and
                    // any other value is kilograms.
                    val unit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
                    when (unit) {
                        //lb
                        1 -> { helper.setText(ViewIds.tv_body_composition_card, "lbs/㎡") }
                        //st
                        2 -> { helper.setText(ViewIds.tv_body_composition_card, "st/㎡") }
                        //kg
                        else -> { helper.setText(ViewIds.tv_body_composition_card, "kg/㎡") }
                    }
                    // BMI text is formatted by ResourceUtils.formatFloat, and the time comes from
                    // stored seconds.
                    if (bodyCompositionModel != null) {
                        helper.setText(ViewIds.tv_body_compositiont_line, ResourceUtils.formatFloat(bodyCompositionModel.bmi))
                        helper.setText(ViewIds.tv_last_body_composition_time_card, DateUtils.formatDateTime(Date(bodyCompositionModel.time * 1000L)))
                        val progressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_body_composition_card)
                        val bmi = bodyCompositionModel.bmi
                        // The positive check keeps the next line from dividing by zero or by a
                        // negative BMI. Example: bmi 22 → 40 / 22 = 1.818 → 1, bmi 0 → 0.
                        if (bmi > 0.0f) {
                            val bmiCount = 40 / bmi
                            progressBar.setCurrX(bmiCount.toInt())
                        } else {
                            progressBar.setCurrX(0)
                        }
                    } else {
                        // No record: placeholder BMI and time. The bar keeps its last position.
                        helper.setText(ViewIds.tv_body_compositiont_line, "0.0")
                        helper.setText(ViewIds.tv_last_body_composition_time_card, "00.00")
                    }
                }
                if (themeColors?.globalTextColor == null || (!themeEnabled && !isNight)) {
                } else {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_body_composition_card)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black"){
                        linearLayout.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_body_composition_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_body_compositiont_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_body_composition, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_last_body_composition_time_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                }
            }
        }
    }

    /**
     * Styles the running card using the inverse of the condition the other cards test with an
     * empty branch. The result is the same: the palette is applied only when loaded and when the
     * custom theme or night mode is on.
     */
    fun applyRunningCardTheme(helper: BaseViewHolder) {
        if (themeColors?.globalTextColor != null && (themeEnabled || isNight)) {
            val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_running)
            linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
            // Matches the other cards: the "black" theme dims the card to 70% opacity, and other
            // themes leave alpha as it is.
            if (themeColors?.themeName == "black"){
                linearLayout.alpha = 0.7f
            }
            helper.setTextColor(
                ViewIds.tv_title_type,
                AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_sport_distance,
                AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_sport_distance_unit,
                AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
            )
        }
    }
}
