/*
 * Binds each row of the daily summary list: the row's integer view type picks one layout and one
 * branch of convert, and that branch casts TodayItem.itemData to the model that card expects. Most
 * branches read the first record, ask DataManager for matching records to find maximum and minimum
 * values, and write texts, progress-bar positions, images or a GPS route into the BaseViewHolder.
 * Unit choices come from SharedPrefUtils keys read at bind time, while isPremium and isNightMode
 * are fixed when the adapter is built. Colors come from the shared themeColors field, which only
 * the step, heart-rate and sport branches reload, so the other cards use whatever palette was
 * loaded last.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.DfuUtils
import com.google.android.gms.internal.measurement.SportFormatter
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.R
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
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import app.constants.AppConstants
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import logging.Logger2
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import app.resources.StringResources
import app.constants.DefaultSettings
import app.callback.DeviceFeatures
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.DataManager

/**
 * Multi-type adapter whose rows are TodayItem values handed to the BaseMultiItemQuickAdapter
 * constructor. Each row's type selects a layout registered in init and a branch in convert.
 * convert also writes the themeColors field, and formatTime writes timeFormat.
 */
class TodayAdapter(data: MutableList<TodayItem>) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {
    /**
     * Palette used by every card's styling block. It starts null, so no card is restyled until
     * loadThemeColors has run at least once. Inside convert it is refreshed only by the step,
     * heart-rate and sport branches; every other type reads the value they left.
     */
    var themeColors: DataColorModel? = null
    /**
     * Read once when the adapter is constructed from
     * Logger2.getAppCustomConfig().isCustomThemeColor(). Together with isNightMode it gates the
     * styling blocks, so a later change of that configuration only shows in a newly built adapter.
     */
    val isPremium: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Read from the IS_NIGHT preference, default false, once at construction. convert copies it
     * into a local, so toggling the preference while this adapter exists has no effect on it.
     */
    val isNightMode: Boolean = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    /**
     * Initialised with the construction time and never reassigned. The female-cycle branch only
     * tests it for null, which a Date() value never is, so that test always passes.
     */
    val baseDate: Date? = Date()
    /**
     * Holds the pattern most recently chosen by formatTime, which overwrites it on every call. The
     * initial value is only visible before the first formatTime call.
     */
    var timeFormat = "yyyy-MM-dd HH:mm"

    /**
     * Pairs view-type integers with item layouts. The type a TodayItem reports must be listed
     * here, and the same integer selects the branch in convert. Types 0, 6 and 7 all read a
     * StepModel but each has its own layout.
     */
    init {
        // Type -255 shares the step layout with type 0, but convert has no branch for -255. Such a
        // row shows the layout as inflated, with no data and no theme colors written.
        addItemType(-255, LayoutIds.item_today_step_line)
        addItemType(0, LayoutIds.item_today_step_line)
        addItemType(6, LayoutIds.item_today_distance_line)
        addItemType(7, LayoutIds.item_today_calories_line)
        addItemType(1, LayoutIds.item_today_heart_line)
        addItemType(5, LayoutIds.item_today_temp_line)
        addItemType(9, LayoutIds.item_today_bo_line)
        addItemType(8, LayoutIds.item_today_bp_line)
        addItemType(2, LayoutIds.item_today_sleep_line)
        addItemType(3, LayoutIds.item_today_sport)
        addItemType(10, LayoutIds.item_today_ecg_line)
        addItemType(11, LayoutIds.item_today_hrv_line)
        addItemType(15, LayoutIds.item_today_female_cycle_line)
        addItemType(16, LayoutIds.item_today_female_pressure_line)
        addItemType(17, LayoutIds.item_today_female_weight_line)
        addItemType(18, LayoutIds.item_today_blood_glucose_line)
        addItemType(19, LayoutIds.item_today_female_body_composition_line)
        addItemType(20, LayoutIds.item_today_trajectory)
        addItemType(21, LayoutIds.item_today_quote_line)
    }

    /**
     * Replaces themeColors with the result of BaseActivity.loadThemeColor. Because convert calls
     * this from the step, heart-rate and sport branches, every bind of those cards reloads the
     * palette that the remaining cards then reuse.
     */
    fun loadThemeColors() {
        themeColors = BaseActivity.loadThemeColor()
    }

    /**
     * Binds one row. A null holder returns immediately, and the holder's view type picks the
     * branch. A null item is tolerated everywhere, but the branches differ: the sport, sleep and
     * ECG cards show placeholders, while the others leave the texts as they were. Some of the
     * others still apply colors and some do nothing. A type with no branch binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: TodayItem?) {
        // Read through a safe call before the null check. When helper is null the next line
        // returns, so a null type never reaches the when below.
        val itemViewType = helper?.itemViewType
        if (helper == null) return
        // Local copies of the construction-time flags, used by the styling conditions in every
        // branch.
        val isNightMode = this.isNightMode
        val isPremium = this.isPremium

        // Branch keys must match the integers registered in init. Most branches cast itemData to
        // one fixed model type, so an item carrying the wrong data type throws ClassCastException
        // at that cast rather than showing empty.
        when (itemViewType) {
            // Step card: itemData is a StepModel or null. When it is null, nothing is written and
            // the palette is neither reloaded nor applied.
            0 -> {
                //步数
                val stepModel = item?.itemData as StepModel?
                if (stepModel != null) {
                    Logger2.log("步数  $stepModel")
                    val steps = stepModel.step
                    val stepGoal = AppConstants.getGoal().stepGoal
                    // The bar gets the raw ratio of steps to goal as a float and is not clamped
                    // here. For example, 6000 steps against 8000 gives 0.75, and 10000 gives 1.25.
                    // Float division means a zero goal produces Infinity or NaN instead of
                    // throwing.
                    helper.getView<ProgressBar>(ViewIds.pb_step_line).setPercent(steps.toFloat() / stepGoal)
                    helper.setText(ViewIds.tv_step_line, steps.toString())
                    helper.setText(ViewIds.tv_step_goal_line, stepGoal.toString())
                    // Reloads the palette just before styling. The cards that never reload it
                    // depend on this call or one in the heart-rate or sport branch.
                    loadThemeColors()
                    // Styling applies only when the palette has a global text color and the user
                    // is premium or in night mode. A palette named black also dims the whole card
                    // to 0.7 alpha. The same pattern recurs in every card below.
                    if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                        helper.setTextColor(ViewIds.tv_steps, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        val view = helper.getView<LinearLayout>(ViewIds.ll_steps)
                        view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(ViewIds.tv_step_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_step_goal_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_steps1, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_goal, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    }
                }
            }
            //距离数据
            6 -> {
                // Distance card: reads the same StepModel type as the step card. Distance and goal
                // start in kilometres, which is the unit at index 0 of the label array below.
                val stepModel = item?.itemData as StepModel?
                if (stepModel != null) {
                    var distance = stepModel.distance
                    var distanceGoal = AppConstants.getGoal().distanceGoal
                    // The ratio is taken before any unit conversion. Both values are later scaled
                    // by the same factor, so the ratio would be identical afterwards; for example,
                    // 5 of 10 gives 0.5 either way.
                    helper.getView<ProgressBar>(ViewIds.pb_step_line).setPercent(distance / distanceGoal)
                    // Two unit labels indexed by CURR_UNIT below: index 0 is the kilometre label
                    // and index 1 the imperial one. The preference must therefore hold 0 or 1, or
                    // the array access throws.
                    val units = arrayOf(
                        DfuUtils.getStringResource(OSportApplication.holder, StringResources.kmdistanceunit, "getContext().resources.getString(id)"),
                        DfuUtils.getStringResource(OSportApplication.holder, StringResources.imdistanceunit, "getContext().resources.getString(id)")
                    )
                    // 英制单位换算为英里
                    if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
                        // Applies 0.6213712 miles per kilometre to the value and the goal, so 5 km
                        // becomes about 3.107 and a 10 km goal about 6.214.
                        distance *= 0.6213712f
                        distanceGoal *= 0.6213712f
                    }
                    Logger2.log("刷新體溫23")
                    // The label is chosen by re-reading CURR_UNIT, so it matches the conversion
                    // decision made just above.
                    helper.setText(ViewIds.tv_distance_unit, units[SharedPrefUtils.getInt("CURR_UNIT", 0)])
                    // The current distance uses the 0.00 pattern and the goal the 0.0 pattern, so
                    // the two values differ in precision on screen.
                    helper.setText(ViewIds.tv_distance_line, AppUtils.formatFloatWithUnit(distance, "0.00"))
                    helper.setText(ViewIds.tv_distance_goal_line, AppUtils.formatFloatWithUnit(distanceGoal, "0.0"))
                    // This branch does not reload the palette; it uses whatever themeColors holds
                    // from the last step, heart-rate or sport bind, and skips styling while that
                    // is still null.
                    if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                        val view = helper.getView<LinearLayout>(ViewIds.ll_distances)
                        view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(ViewIds.tv_distance_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_distances, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_distance_goal_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_distance_unit, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_goald, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    }
                }
            }
            //卡路里
            7 -> {
                // Calories card: the value comes from the StepModel and the goal from
                // AppConstants.getGoal(). For example, 250 against a goal of 500 puts the bar at
                // 0.5.
                val stepModel = item?.itemData as StepModel?
                if (stepModel != null) {
                    val value = stepModel.calorie
                    val goal = AppConstants.getGoal().caloriesGoal

                    helper.getView<ProgressBar>(ViewIds.pb_step_line).setPercent(value / goal)

                    // The value gets one decimal through the 0.0 pattern, while the goal is
                    // written with plain toString.
                    val formattedValue = AppUtils.formatFloatWithUnit(value, "0.0")
                    helper.setText(ViewIds.tv_calories_line, formattedValue)
                    helper.setText(ViewIds.tv_calories_goal_line, goal.toString())

                    // This card tests homeCellBackColor instead of globalTextColor. A palette with
                    // a background color but no text color therefore still styles it, while most
                    // other cards would skip styling in that case.
                    if (themeColors?.homeCellBackColor != null && (isPremium || isNightMode)) {
                        val view = helper.getView<LinearLayout>(ViewIds.ll_calories)
                        view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(
                            ViewIds.tv_calories_goal_line,
                            AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_calories,
                            AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_calories_line,
                            AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_kcalc,
                            AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_goalc,
                            AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                        )
                    }
                }
            }
            // Heart-rate card: itemData must be a List whose first element is a HeartRateModel.
            // Data that is not a List leaves the whole card untouched, including its colors, and a
            // null item does the same.
            1 -> {
                //心率
                if (item != null) {
                    if (item.itemData is List<*>) {
                        val list = item.itemData as List<*>
                        val headerWidget =
                            helper.getView<LevelProgressBar>(ViewIds.lpb_hr)
                        if (list.isNotEmpty()) {
                            // Only the first element is read. Its time is in seconds and is
                            // multiplied by 1000 to build the Date that DataManager.queryHeartRate
                            // receives, together with the androidx b.h() value.
                            val model = list[0] as HeartRateModel
                            val heartRateList = DataManager.queryHeartRate(
                                androidx.health.connect.client.records.b.h(), Date(
                                    model.time * 1000L
                                ), false
                            )
                            // Both extremes stay 0 when the query returns no records, and those
                            // zeros are what the max and min texts then show.
                            var maxHeartRate = 0
                            var minHeartRate = 0
                            if (heartRateList.isNotEmpty()) {
                                maxHeartRate = heartRateList.maxByOrNull { it.hrValue }?.hrValue ?: 0
                                minHeartRate = heartRateList.minByOrNull { it.hrValue }?.hrValue ?: 0
                            }
                            // Current value as a percentage of 220 - 29, which is 191. For
                            // example, 120 bpm gives about 62.8; that falls in the 60 to 70 band,
                            // selects str_main_hr_zone_2, and sets the bar to 62 after truncation.
                            val heartRateMaxPercentage =
                                model.hrValue.toFloat() / (220 - 29) * 100
                            // The bands are half-open: below 50, then [50,60), [60,70), [70,80),
                            // [80,90) and [90,100). A percentage of 100 or more, which means 191
                            // bpm and above, matches no band and keeps this literal text instead
                            // of a localized string.
                            var heartRateZone = "ZONE 0"
                            if (heartRateMaxPercentage < 50f) {
                                heartRateZone = DfuUtils.getStringResource(
                                    OSportApplication.holder, StringResources.str_main_hr_zone_0, "getContext().resources.getString(id)")
                            } else if (heartRateMaxPercentage >= 50f && heartRateMaxPercentage < 60f) {
                                heartRateZone = DfuUtils.getStringResource(
                                    OSportApplication.holder, StringResources.str_main_hr_zone_1, "getContext().resources.getString(id)")
                            } else if (heartRateMaxPercentage >= 60f && heartRateMaxPercentage < 70f) {
                                heartRateZone = DfuUtils.getStringResource(
                                    OSportApplication.holder, StringResources.str_main_hr_zone_2, "getContext().resources.getString(id)")
                            } else if (heartRateMaxPercentage >= 70f && heartRateMaxPercentage < 80f) {
                                heartRateZone = DfuUtils.getStringResource(
                                    OSportApplication.holder, StringResources.str_main_hr_zone_3, "getContext().resources.getString(id)")
                            } else if (heartRateMaxPercentage >= 80f && heartRateMaxPercentage < 90f) {
                                heartRateZone = DfuUtils.getStringResource(
                                    OSportApplication.holder, StringResources.str_main_hr_zone_4, "getContext().resources.getString(id)")
                            } else if (heartRateMaxPercentage >= 90f && heartRateMaxPercentage < 100f) {
                                heartRateZone = DfuUtils.getStringResource(
                                    OSportApplication.holder, StringResources.str_main_hr_zone_5, "getContext().resources.getString(id)")
                            }

                            // Writes the current value, the zone, both extremes and the HH:mm time
                            // of the first record. The bar then takes the truncated percentage
                            // computed above.
                            helper.setText(ViewIds.tv_hr_line, model.hrValue.toString())
                            helper.setText(ViewIds.tv_hr_zone, heartRateZone)
                            helper.setText(ViewIds.tv_hr_max_line, maxHeartRate.toString())
                            helper.setText(ViewIds.tv_hr_min_line, minHeartRate.toString())
                            Logger2.log("当前时间  $model")
                            val modelDateStr = TimeUtils.formatDate(
                                "HH:mm", Date(model.time * 1000L)
                            )
                            helper.setText(ViewIds.tv_last_hr_time, modelDateStr)
                            headerWidget.setCurrX(heartRateMaxPercentage.toInt())
                        } else {
                            // Empty list: zero texts, the zone-0 label, a 00:00 time and a bar at
                            // 0, so a recycled holder does not keep an earlier row's readings.
                            helper.setText(ViewIds.tv_hr_line, "0")
                            GoalUiHelper.setLocalizedTextToHolder(
                                OSportApplication.holder, StringResources.str_main_hr_zone_0, "getContext().resources.getString(id)", helper, ViewIds.tv_hr_zone)
                            helper.setText(ViewIds.tv_hr_max_line, "0")
                            helper.setText(ViewIds.tv_hr_min_line, "0")
                            helper.setText(ViewIds.tv_last_hr_time, "00:00")
                            headerWidget.setCurrX(0)
                        }
                        // Reloads the palette after the data is written, whether the list was
                        // empty or not.
                        loadThemeColors()
                        if (themeColors?.globalTextColor != null) {
                            // Premium or night mode styles the card with the shared palette,
                            // exactly like the other cards.
                            if (isPremium || isNightMode) {
                                val view = helper.getView<LinearLayout>(ViewIds.ll_heart_rate)
                                view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                                if (themeColors?.themeName == "black") {
                                    view.alpha = 0.7f
                                }
                                helper.setTextColor(
                                    ViewIds.tv_heart_rate,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_line,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_max_line,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_min_line,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_zone,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_last_hr_time,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_bpm1,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_bpm2,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_bpm3,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                            } else if (themeColors?.themeName == "black") {
                                // Without premium or night mode, a palette named black still
                                // restyles this card with the same colors. No other branch styles
                                // outside the premium-or-night condition.
                                val view = helper.getView<LinearLayout>(ViewIds.ll_heart_rate)
                                view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                                if (themeColors?.themeName == "black") {
                                    view.alpha = 0.7f
                                }
                                helper.setTextColor(
                                    ViewIds.tv_heart_rate,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_line,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_max_line,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_min_line,
                                    AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_hr_zone,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_last_hr_time,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_bpm1,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_bpm2,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                                helper.setTextColor(
                                    ViewIds.tv_bpm3,
                                    AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                                )
                            }
                        }
                    }
                }
            }
            // Temperature card: itemData is a List whose first element is a TempModel. A null item
            // skips the data, but the styling block at the end of this branch still runs.
            5 -> {
                //体温数据
                if (item != null) {
                    val list = item.itemData as List<*>
                    if (list.isNotEmpty()) {
                        val data = list[0] as TempModel
                        var maxTemp = 0f
                        var minTemp = 0f
                        // The record time in seconds becomes a Date for DataManager.queryTempList.
                        // That query supplies the records whose extremes are shown, and both
                        // extremes stay 0 when it returns none.
                        val calendar = Date(data.time * 1000L)
                        val tempData = DataManager.queryTempList(calendar, false)
                        if (tempData.isNotEmpty()) {
                            maxTemp = tempData.maxByOrNull { it.tempValue }?.tempValue ?: 0f
                            minTemp = tempData.minByOrNull { it.tempValue }?.tempValue ?: 0f
                        }
                        helper.setText(ViewIds.tv_temp_zone, ResourceUtils.getString(StringResources.str_main_hr_zone_0))
                        helper.setText(
                            ViewIds.tv_last_temp_time,
                            TimeUtils.formatRecordTime(Date(data.time * 1000L))
                        )

                        val tempBar = helper.getView<LevelProgressBar>(ViewIds.lpb_temp)
                        // Maps the Celsius reading onto the bar as (t - 35) / 3 * 100. So 36.5
                        // gives 50, 38 gives 100 and 34 gives about -33. The result is truncated
                        // but not clamped before setCurrX.
                        val progress = (data.tempValue - 35) / 3 * 100
                        tempBar.setCurrX(progress.toInt())
                        // Picks the zone from the same progress value: below 33 is zone 0, 33 up
                        // to 66 is zone 1, and 66 and above is zone 2; so 36.5 gives 50 and zone
                        // 1. The else branch is reached only when progress is NaN, because every
                        // comparison with NaN is false.
                        val zone = when {
                            progress < 33f -> ResourceUtils.getString(StringResources.str_main_hr_zone_0)
                            progress >= 33f && progress < 66f -> ResourceUtils.getString(StringResources.str_main_hr_zone_1)
                            progress >= 66f -> ResourceUtils.getString(StringResources.str_main_hr_zone_2)
                            else -> "ZONE 0"
                        }
                        // This write replaces the zone-0 label set a few lines earlier, so the
                        // shown zone is always the one computed from progress.
                        helper.setText(ViewIds.tv_temp_zone, zone)

                        // The zone and bar above use the Celsius value. Only the displayed numbers
                        // are converted below.
                        var currentTemp = data.tempValue
                        Logger2.log("")

                        // CURR_UNIT_TEMP 1 switches to Fahrenheit using F = C × 1.8 + 32 for the
                        // current value and both extremes; for example, 36.5 becomes 97.7.
                        // Extremes left at 0 by an empty query show as 32.0 after this step.
                        if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                            currentTemp = currentTemp * 1.8f + 32
                            maxTemp = maxTemp * 1.8f + 32
                            minTemp = minTemp * 1.8f + 32
                            helper.setText(
                                ViewIds.str_temp,
                                ResourceUtils.getString(StringResources.temp_fahrenheit_unit)
                            )
                        } else {
                            helper.setText(
                                ViewIds.str_temp,
                                ResourceUtils.getString(StringResources.temp_unit)
                            )
                        }

                        // All three values are formatted with the 0.0 pattern after any
                        // conversion, so the numbers always agree with the unit label set just
                        // above.
                        helper.setText(ViewIds.tv_temp_line, Logger2.formatFloat(currentTemp, "0.0").toString())
                        helper.setText(ViewIds.tv_temp_max, Logger2.formatFloat(maxTemp, "0.0").toString())
                        helper.setText(ViewIds.tv_temp_min, Logger2.formatFloat(minTemp, "0.0").toString())
                    } else {
                        // Empty list: placeholder texts and the zone-0 label.
                        helper.setText(ViewIds.tv_temp_line, "0.0")
                        GoalUiHelper.setLocalizedTextToHolder(
                            OSportApplication.holder, StringResources.str_main_hr_zone_0, "getContext().resources.getString(id)", helper, ViewIds.tv_temp_zone)
                        helper.setText(ViewIds.tv_temp_max, "0")
                        helper.setText(ViewIds.tv_temp_min, "0")
                        helper.setText(ViewIds.tv_last_temp_time, "00:00")
                    }
                }

                // Runs even for a null item, using the palette last loaded by another card.
                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_body_temp)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_body_temps,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_temp_line,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_temp_max,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_temp_min,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_temp_time,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.str_temp,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            // Sport card: shows one SportModel, or placeholders when itemData is null. The route
            // view is hidden and the big icon shown first, because the holder may have displayed
            // the route for a previous row.
            3 -> {
                //运动
                val icon = helper.getView<ImageView>(ViewIds.tv_sport_icon)
                val trajectoryView = helper.getView<TrajectoryView>(ViewIds.tv_location)

                trajectoryView?.visibility = View.GONE
                icon?.visibility = View.VISIBLE

                val sportModel = item?.itemData as SportModel?

                if (sportModel != null) {
                    // SportFormatter.B() selects kilometres or miles for the unit suffix. The empty-state
                    // branch further down decides the same thing from CURR_UNIT instead.
                    val unitString = if (SportFormatter.B())
                        "/" + ApplicationHolder.getContext().resources.getString(StringResources.kmdistanceunit)
                    else
                        "/" + ApplicationHolder.getContext().resources.getString(StringResources.imdistanceunit)

                    // Distance text comes from SportFormatter.q, and the suffix from the
                    // unitString chosen above.
                    helper.setText(ViewIds.tv_sport_distance, SportFormatter.q(sportModel.distance))
                    helper.setText(ViewIds.tv_sport_distance_unit, unitString)
                    // The kcal view is filled by GoalUiHelper.bindSportValueToHolder with the 0.00
                    // pattern. Several sport types below call the same helper on the distance
                    // view.
                    GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_kcal)
                    // Duration is narrowed to Int before TimeUtils.formatDuration.
                    helper.setText(ViewIds.tv_sport_time, TimeUtils.formatDuration(sportModel.sportTime.toInt()))
                    // The start time is stored in seconds, so it is multiplied by 1000 for Date.
                    // It is then formatted by formatTime, which follows the time_format
                    // preference.
                    helper.setText(ViewIds.tv_title_sport_time, formatTime(Date(1000 * sportModel.time)))

                    // 根据运动类型处理配速显示
                    if (setOf(Logger2.sportTypeWalk(), Logger2.sportTypeRun(), Logger2.sportTypeRunIndoor(), Logger2.sportTypeHiking(), Logger2.sportTypeCrossRun()).contains(sportModel.model)) {
                        // Pace is computed only for walking, running, indoor running, hiking and
                        // cross running, and only when both distance and duration are positive. A
                        // session with zero distance shows the 00'00" placeholder instead of
                        // calling SportFormatter.t.
                        val pace = if (sportModel.distance > 0f && sportModel.sportTime > 0L) {
                            SportFormatter.t(sportModel.distance, sportModel.sportTime)
                        } else {
                            Logger2.log("平均配速为空")
                            "00'00\""
                        }
                        helper.setText(ViewIds.tv_sport_pace, pace)
                        helper.setText(ViewIds.ttv_pace_unit, unitString)
                    } else {
                        // Other sports show the SportFormatter.v result instead. Note that v takes
                        // duration first and distance second, the reverse of the t call above, and
                        // this path has no positive-value guard.
                        val speed = SportFormatter.v(sportModel.sportTime, sportModel.distance)
                        helper.setText(ViewIds.tv_sport_pace, speed)
                        // The unit label uses the same SportFormatter.B() result as unitString,
                        // choosing between the sport_chart_pace_unit_km and sport_chart_pace_unit
                        // strings.
                        helper.setText(
                            ViewIds.ttv_pace_unit, if (SportFormatter.B()) {
                                DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_chart_pace_unit_km, "getContext().resources.getString(id)")
                            } else {
                                DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_chart_pace_unit, "getContext().resources.getString(id)")
                            }
                        )
                    }

                    // These views are fetched once for the per-sport adjustments below: the small
                    // title icon, the type label, the heart-rate row, the pace-unit row, the
                    // distance row and the kcal row.
                    val iconSmall = helper.getView<ImageView>(ViewIds.iv_title_icon)
                    val typeTv = helper.getView<ThemeTextView>(ViewIds.tv_title_type)
                    val tvsHeartrate = helper.getView<LinearLayout>(ViewIds.ll_heartrate)
                    val ttvPaceUnit = helper.getView<LinearLayout>(ViewIds.tv_pace_unit)
                    val llDistance = helper.getView<LinearLayout>(ViewIds.ll_distance)
                    val llKcal = helper.getView<LinearLayout>(ViewIds.ll_kcal)

                    // 如果不支持心率或没有心率数据，隐藏心率显示
                    if (!SharedPrefUtils.getBoolean("device_support_hr", false) || sportModel.avgHeart <= 0) {
                        // The heart-rate row is hidden when device_support_hr is false, which is
                        // also its default, or when the session's average is not positive.
                        // Otherwise the average goes into tv_sport_hr through a string template.
                        tvsHeartrate.visibility = View.GONE
                    } else {
                        helper.setText(
                            ViewIds.tv_sport_hr, "${sportModel.avgHeart}"
                        )
                    }
                    // Reloads the palette before styling, as the step card does.
                    loadThemeColors()
                    if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                        val view = helper.getView<LinearLayout>(ViewIds.ll_runnings)
                        view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(ViewIds.tv_sport_distance, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_hr, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_kcal, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_pace, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_title_sport_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_sport_distance_unit, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_mins, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_bpms, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_kacls, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.ttv_pace_unit, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_title_type, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    }

                    // Each known sport sets a large image id, a small icon id and a name. Sports
                    // without a usable distance reuse the distance slot: it is refilled by the
                    // helper that filled the kcal view, its unit becomes the calories unit
                    // uppercased with Locale.ROOT, and the separate kcal row is hidden.
                    val sportType = sportModel.model
                    var imageResId = 0
                    var iconResId = 0
                    var sportTypeName = ""

                    // Cases compare against values returned by the Logger2 sport-type functions,
                    // evaluated top to bottom, and the first equal one wins. Two functions
                    // returning the same code would make the later case unreachable.
                    when (sportType) {
                        Logger2.sportTypeWalk() -> {
                            imageResId = DrawableIds2.sport_history_walking_big
                            iconResId = DrawableIds2.sport_walking
                            sportTypeName = DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_type_walk, "getContext().resources.getString(id)")
                        }

                        Logger2.sportTypeRun() -> {
                            imageResId = DrawableIds2.sport_history_running_big
                            iconResId = DrawableIds2.sport_running
                            sportTypeName = DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_type_run, "getContext().resources.getString(id)")
                        }

                        Logger2.sportTypeRunIndoor() -> {
                            imageResId = DrawableIds2.sport_history_run_indoor_big
                            iconResId = DrawableIds2.sport_runindoor
                            sportTypeName = DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_type_runindoor, "getContext().resources.getString(id)")
                        }

                        Logger2.sportTypeHiking() -> {
                            imageResId = DrawableIds2.sport_history_hiking_big
                            iconResId = DrawableIds2.sport_hiking
                            sportTypeName = DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_type_hiking, "getContext().resources.getString(id)")
                        }

                        // Cross running reuses the running artwork and differs from running only
                        // in its name string.
                        Logger2.sportTypeCrossRun() -> {
                            imageResId = DrawableIds2.sport_history_running_big
                            iconResId = DrawableIds2.sport_running
                            sportTypeName = DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_type_cross_run, "getContext().resources.getString(id)")
                        }

                        // Cycling checks this session's GPS records. With none, it shows the kcal
                        // value in the distance slot with the uppercased calories unit and hides
                        // the pace and kcal rows. With GPS data, it sets both rows back to
                        // VISIBLE.
                        Logger2.sportTypeCycling() -> {
                            val records = DataManager.queryGpsById(sportModel.id)
                            imageResId = DrawableIds2.sport_history_cycling_big
                            iconResId = DrawableIds2.sport_cycling
                            sportTypeName = DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_type_cycing, "getContext().resources.getString(id)")
                            if (records.isEmpty()) {
                                ttvPaceUnit.visibility = View.GONE
                                llKcal.visibility = View.GONE
                                GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                                GoalUiHelper.setUpperCaseHolderText(
                                    Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            } else {
                                // Among the cases here only cycling sets these rows back to
                                // VISIBLE; every other case that touches them sets them to GONE.
                                ttvPaceUnit.visibility = View.VISIBLE
                                llKcal.visibility = View.VISIBLE
                            }
                        }

                        // Swimming always uses the no-distance layout, hiding the kcal and pace
                        // rows whatever GPS data exists.
                        Logger2.sportTypeSwim() -> {
                            imageResId = DrawableIds2.sport_history_swimming_big
                            iconResId = DrawableIds2.sport_swimming
                            sportTypeName = DfuUtils.getStringResource(OSportApplication.holder, StringResources.sport_type_swim, "getContext().resources.getString(id)")
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                            ttvPaceUnit.visibility = View.GONE
                        }

                        Logger2.sportTypeBadminton() -> {
                            imageResId = DrawableIds2.sport_history_badminton
                            iconResId = DrawableIds2.sport_badminton_small
                            // From badminton onward, GoalUiHelper.setLayoutTextAndVisibility
                            // receives the name resource, the pace row and View.GONE, and its
                            // return value becomes the sport name. The remaining lines repeat the
                            // no-distance pattern used for swimming.
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_badminton, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeBaseball() -> {
                            imageResId = DrawableIds2.sport_history_baseball
                            iconResId = DrawableIds2.sport_baseball_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_baseball, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeBasketball() -> {
                            imageResId = DrawableIds2.sport_history_basketball
                            iconResId = DrawableIds2.sport_basketball_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_basketball, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeFootball() -> {
                            imageResId = DrawableIds2.sport_history_football
                            iconResId = DrawableIds2.sport_football_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_football, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeSkipping() -> {
                            imageResId = DrawableIds2.sport_history_skipping
                            iconResId = DrawableIds2.sport_skipping_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_skipping, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeTableTennis() -> {
                            imageResId = DrawableIds2.sport_history_tabletennis
                            iconResId = DrawableIds2.sport_tabletennis_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_tabletennis, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeVolleyball() -> {
                            imageResId = DrawableIds2.sport_history_volleyball
                            iconResId = DrawableIds2.sport_volleyball_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_volleyball, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeYoga() -> {
                            imageResId = DrawableIds2.sport_history_yoga
                            iconResId = DrawableIds2.sport_yoga_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_yoga, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeTennis() -> {
                            imageResId = DrawableIds2.sport_history_tennis
                            iconResId = DrawableIds2.sport_tennis_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_tennis, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeRower() -> {
                            imageResId = DrawableIds2.sport_history_rower
                            iconResId = DrawableIds2.sport_rower_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_rower, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeElliptical() -> {
                            imageResId = DrawableIds2.sport_history_elliptical
                            iconResId = DrawableIds2.sport_elliptical_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_elliptical, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeStairClimber() -> {
                            imageResId = DrawableIds2.sport_history_stair_climber
                            iconResId = DrawableIds2.sport_stair_climber_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_stairClimber, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeWorkout() -> {
                            imageResId = DrawableIds2.sport_history_workout
                            iconResId = DrawableIds2.sport_workout_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_workout, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeGolf() -> {
                            imageResId = DrawableIds2.sport_history_golf
                            iconResId = DrawableIds2.sport_golf_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_golf, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeGym() -> {
                            imageResId = DrawableIds2.sport_history_gym
                            iconResId = DrawableIds2.sport_gym_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_gym, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeSpinning() -> {
                            imageResId = DrawableIds2.sport_history_spinning
                            iconResId = DrawableIds2.sport_spinning_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_spinning, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypePilates() -> {
                            imageResId = DrawableIds2.sport_history_pilates
                            iconResId = DrawableIds2.sport_pilates_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_pilates, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeAerobicExercises() -> {
                            imageResId = DrawableIds2.sport_history_aerobic_exercises
                            iconResId = DrawableIds2.sport_aerobic_exercises_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_aerobic_exercises, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeBoxing() -> {
                            imageResId = DrawableIds2.sport_history_boxing
                            iconResId = DrawableIds2.sport_boxing_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_boxing, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeSkating() -> {
                            imageResId = DrawableIds2.sport_history_skating
                            iconResId = DrawableIds2.sport_skating_small
                            sportTypeName = GoalUiHelper.setLayoutTextAndVisibility(
                                OSportApplication.holder, StringResources.sport_type_boxing, "getContext().resources.getString(id)", ttvPaceUnit, View.GONE)
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeCricket() -> {
                            imageResId = DrawableIds2.sport_history_cricket
                            iconResId = DrawableIds2.sport_criket_small
                            // The last four cases read the name straight from the application
                            // context's resources. They hide the pace row themselves instead of
                            // passing it to setLayoutTextAndVisibility.
                            sportTypeName = ApplicationHolder.getContext().resources.getString(StringResources.sport_type_cricket)
                            ttvPaceUnit.visibility = View.GONE
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeExerciseBike() -> {
                            // The exercise bike reuses the aerobic-exercise artwork.
                            imageResId = DrawableIds2.sport_history_aerobic_exercises
                            iconResId = DrawableIds2.sport_aerobic_exercises_small
                            sportTypeName = ApplicationHolder.getContext().resources.getString(StringResources.sport_type_exercisebike)
                            ttvPaceUnit.visibility = View.GONE
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeLazyCar() -> {
                            imageResId = DrawableIds2.sport_history_lazycar
                            iconResId = DrawableIds2.sport_lazycar_smal
                            sportTypeName = ApplicationHolder.getContext().resources.getString(StringResources.sport_type_lazycar)
                            ttvPaceUnit.visibility = View.GONE
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        Logger2.sportTypeRugby() -> {
                            imageResId = DrawableIds2.sport_history_rugby
                            iconResId = DrawableIds2.sport_rugby_small
                            sportTypeName = ApplicationHolder.getContext().resources.getString(StringResources.sport_type_rugby)
                            ttvPaceUnit.visibility = View.GONE
                            GoalUiHelper.bindSportValueToHolder(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            GoalUiHelper.setUpperCaseHolderText(
                                Locale.ROOT, "ROOT", DfuUtils.getStringResource(OSportApplication.holder, StringResources.caloriesunit, "getContext().resources.getString(id)"), Locale.ROOT, "toUpperCase(...)", helper, ViewIds.tv_sport_distance_unit)
                            llKcal.visibility = View.GONE
                        }

                        else -> {
                            // Any other code leaves imageResId and iconResId at 0 and
                            // sportTypeName empty, and those defaults are what the lines below
                            // apply.
                            androidx.health.connect.client.records.b.t("未知运动  ", sportModel.model)
                        }
                    }
                    // Local artwork is set first, so the card is complete even if the remote
                    // images below never load. The name may still be replaced from SportPushCache
                    // further down.
                    icon.setImageResource(imageResId)
                    iconSmall.setImageResource(iconResId)
                    typeTv.text = sportTypeName
                    // The converted sport code, as a string, is the key into both remote image
                    // maps and into the name map below.
                    val iconName = AppUtils.convertSportTypeCode(sportModel.model)
                    // Queried for every sport, including cycling, which already read the same
                    // records above. The result decides between the static icon and the drawn
                    // route.
                    val modelList = DataManager.queryGpsById(sportModel.id)
                    // No route: the big icon stays visible. When SportPushCache.pushImageData is
                    // set, Glide replaces both images with URLs from its abstractImages and fruity
                    // maps, keyed by the sport-code string.
                    if (modelList.isEmpty()) {
                        trajectoryView?.visibility = View.GONE
                        icon.visibility = View.VISIBLE
                        SportPushCache.pushImageData?.let { pushImage ->
                            val imgUrl = pushImage.abstractImages[iconName.toString()]
                            // The local resource ids serve as placeholder and error drawable, so a
                            // key with no URL or a failed download falls back to the bundled
                            // artwork. Memory caching stays on, and DiskCacheStrategy.ALL keeps
                            // both the source and the transformed image on disk.
                            Glide.with(ApplicationHolder.getContext()).load(imgUrl).skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(imageResId)
                                .placeholder(imageResId)
                                .into(icon)
                            // The small icon follows the same rules with its own map and the small
                            // local icon as fallback.
                            val smallImgUrl = pushImage.fruity[iconName.toString()]
                            Glide.with(ApplicationHolder.getContext()).load(smallImgUrl).skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(iconResId)
                                .placeholder(iconResId)
                                .into(iconSmall)
                        }
                    } else {
                        // With a route, the trajectory view replaces the big icon. The small icon
                        // keeps its local artwork, and no remote image is requested.
                        trajectoryView?.visibility = View.VISIBLE
                        icon.visibility = View.GONE
                        // Every GPS fix becomes one LatLng, in the order the query returned them,
                        // before the whole list is handed to the trajectory view.
                        val points = ArrayList<LatLng>()
                        modelList.forEach { gpsModel ->
                            points.add(LatLng(gpsModel.latitude, gpsModel.longitude))
                        }
                        trajectoryView?.setLocationList(points)
                    }
                    // A name from SportPushCache.pushCache, under the same sport-code key,
                    // overrides the localized name. containsKey guards the lookup, and a key
                    // mapped to null leaves the label empty.
                    val typeMap = SportPushCache.pushCache
                    if (typeMap != null && typeMap.containsKey(iconName.toString())) {
                        Logger2.log("运动类型名：" + typeMap[iconName.toString()])
                        typeTv.text = typeMap[iconName.toString()] as String?
                    } else {
                        typeTv.text = sportTypeName
                    }
                } else {
                    // Empty state: the distance suffix comes from CURR_UNIT directly, with 0
                    // meaning kilometres. Every value gets a fixed placeholder, and both icons get
                    // the generic sport drawable.
                    val unitString = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0)
                        "/" + ApplicationHolder.getContext().resources.getString(StringResources.kmdistanceunit)
                    else
                        "/" + ApplicationHolder.getContext().resources.getString(StringResources.imdistanceunit)
                    helper.setText(ViewIds.tv_sport_distance, "0.00")
                    helper.setText(ViewIds.tv_sport_distance_unit, unitString)
                    helper.setText(ViewIds.tv_sport_kcal, "0.00")
                    helper.setText(ViewIds.tv_sport_time, "--:--")
                    helper.setText(ViewIds.tv_title_sport_time, "---------- --:--")
                    helper.setText(ViewIds.tv_sport_hr, "0")
                    helper.setText(ViewIds.tv_sport_pace, "0")
                    // The type label shows the title_er string instead of a sport name while there
                    // is no session.
                    GoalUiHelper.setLocalizedTextToHolder(
                        OSportApplication.holder, StringResources.title_er, "getContext().resources.getString(id)", helper, ViewIds.tv_title_type)
                    helper.setImageResource(ViewIds.iv_title_icon, DrawableIds2.sport)
                    helper.setImageResource(ViewIds.tv_sport_icon, DrawableIds2.sport)
                    // The empty state reloads and applies the palette to the same views as the
                    // populated branch.
                    loadThemeColors()
                    if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                        val view = helper.getView<LinearLayout>(ViewIds.ll_runnings)
                        view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(ViewIds.tv_sport_distance, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_hr, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_kcal, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sport_pace, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_title_sport_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_sport_distance_unit, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_mins, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_bpms, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_kacls, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.ttv_pace_unit, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_title_type, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    }
                }
            }

            // Sleep card: itemData is either null or a HashMap holding totalSleep and sleepList
            // entries.
            2 -> {
                // 睡眠
                val sleepChart = helper.getView<LevelProgressBar>(ViewIds.lpb_sleep)

                // Starts empty on every bind, so both branches give the bar a freshly built list.
                val sleepList = ArrayList<SleepChart>()

                // A null item shows 00 hours and 00 minutes for both goal and total, and gives the
                // bar the empty list.
                if (item?.itemData == null) {
                    helper.setText(ViewIds.tv_goal_sleep_hour, "00")
                    helper.setText(ViewIds.tv_goal_sleep_min, "00")
                    helper.setText(ViewIds.tv_sleep_hour, "00")
                    helper.setText(ViewIds.tv_sleep_min, "00")
                    sleepChart.setSleepList(sleepList)
                } else {
                    // Unchecked cast: the map's values are only checked at the casts below.
                    @Suppress("UNCHECKED_CAST") val anys: HashMap<String, Any> =
                        item.itemData as HashMap<String, Any>
                    Logger2.printLog(4, LogConfig.TAG, "anys $anys")
                    // A missing totalSleep key makes this non-null cast throw.
                    val sleep = anys["totalSleep"] as SleepModel
                    // The total counts deep plus light sleep only; for example, 300 + 150 = 450
                    // minutes, shown below as 07 and 30.
                    val totalTime = sleep.deepSleep + sleep.lightSleep
                    Logger2.log("totalTime $totalTime")
                    // Segments for the bar. A missing sleepList key throws at this cast too.
                    @Suppress("UNCHECKED_CAST") val listAnys = anys["sleepList"] as List<SleepModel>
                    // 获取睡眠目标并更新 UI
                    val targetSleep = AppConstants.getGoal().sleepGoal
                    // The goal is split into hours and minutes with two-digit padding: 480 gives
                    // 08 and 00, and 90 gives 01 and 30.
                    helper.setText(
                        ViewIds.tv_goal_sleep_hour,
                        String.format("%02d", targetSleep / 60)
                    )
                    helper.setText(
                        ViewIds.tv_goal_sleep_min,
                        String.format("%02d", targetSleep % 60)
                    )
                    // The same split is applied to the total, so a total of 605 shows 10 and 05.
                    helper.setText(ViewIds.tv_sleep_hour, String.format("%02d", totalTime / 60))
                    helper.setText(ViewIds.tv_sleep_min, String.format("%02d", totalTime % 60))
                    // 构造睡眠列表
                    listAnys.forEach { sleepData ->
                        if (sleepData.sleepState == 0 && !DeviceFeatures.isDeviceType("DEVICE_OPLAYER")) return@forEach
                        // Each kept segment becomes one SleepChart with its duration and a color
                        // from AppUtils.getSleepColor, in source order. Segments with sleepState 0
                        // are skipped unless DeviceFeatures reports the DEVICE_OPLAYER device
                        // type.
                        sleepList.add(
                            SleepChart(sleepData.sleepDuration, AppUtils.getSleepColor(sleepData.sleepState))
                        )
                    }
                    sleepChart.setSleepList(sleepList)
                }

                // Runs even for a null item and does not reload the palette.
                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_sleep)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_sleep_hour,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_sleep_min,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_goal_sleep_hour,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_goal_sleep_min,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_sleeps,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(ViewIds.tv_h, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    helper.setTextColor(ViewIds.tv_min, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    helper.setTextColor(ViewIds.tv_h2, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    helper.setTextColor(ViewIds.tv_min2, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                    helper.setTextColor(
                        ViewIds.tv_goals,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }

            //血氧
            9 -> {
                //血氧数据数据
                var maxValue: Int
                var minValue: Int
                // Blood-oxygen card: the first BOModel supplies the current value and its HH:mm
                // time. A null item writes nothing, but the styling below still runs.
                if (item != null) {
                    val list = item.itemData as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as BOModel
                        // DataManager.queryBloodOxygen receives the b.h() value and the record's
                        // Date, built from seconds times 1000. Its records provide the extremes,
                        // which fall back to 0 when it returns none.
                        val recordList = DataManager.queryBloodOxygen(
                            androidx.health.connect.client.records.b.h(), Date(
                                model.time * 1000L
                            ), false
                        )
                        if (recordList.isNotEmpty()) {
                            maxValue = recordList.maxByOrNull { it.bloodOxygen }?.bloodOxygen ?: 0
                            minValue = recordList.minByOrNull { it.bloodOxygen }?.bloodOxygen ?: 0
                        } else {
                            maxValue = 0
                            minValue = 0
                        }
                        helper.setText(ViewIds.tv_bo_line, model.bloodOxygen.toString())
                        // For example, records of 95, 98 and 97 show 98% and 95%. The current
                        // value itself is written without the percent suffix.
                        helper.setText(ViewIds.tv_bo_max, maxValue.toString() + "%")
                        helper.setText(ViewIds.tv_bo_min, minValue.toString() + "%")
                        helper.setText(ViewIds.tv_last_bo_time, TimeUtils.formatDate(
                            "HH:mm", Date(
                                model.time * 1000L
                            )
                        ))
                        val headerWidget =
                            helper.getView<LevelProgressBar>(ViewIds.lpb_bo)
                        // The bar takes the raw value, for example 97, without scaling.
                        headerWidget.setCurrX(model.bloodOxygen)
                    } else {
                        // Empty list: the current value placeholder has two decimals, while the
                        // extremes show 0.
                        helper.setText(ViewIds.tv_bo_line, "0.00")
                        helper.setText(ViewIds.tv_bo_max, "0")
                        helper.setText(ViewIds.tv_bo_min, "0")
                        helper.setText(ViewIds.tv_last_bo_time, "00:00")
                    }
                }

                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_sp)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_sp,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_bo_time,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bo_line,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bo_max,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bo_min,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_percentage,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            //血压
            8 -> {
                //血压数据
                var maxSystolic: Int = 0
                var minDiastolic: Int = 0
                // Blood-pressure card: maximum systolic and minimum diastolic start at 0 and keep
                // that value when DataManager.queryBloodPressureDistinct returns nothing.
                if (item != null) {
                    val list = item.itemData as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as BPModel
                        val recordList = DataManager.queryBloodPressureDistinct(
                            androidx.health.connect.client.records.b.h(), Date(
                                model.time * 1000L
                            )
                        )
                        if (recordList.isNotEmpty()) {
                            // The two extremes come from different fields and possibly different
                            // records. For example, readings of 120/80 and 135/85 show 135 as the
                            // maximum and 80 as the minimum.
                            maxSystolic = recordList.maxByOrNull { it.sbp }?.sbp ?: 0
                            minDiastolic = recordList.minByOrNull { it.dbp }?.dbp ?: 0
                        }
                        val unit = DfuUtils.getStringResource(OSportApplication.holder, StringResources.unit_bp, "getContext().resources.getString(id)")
                        // The current reading is written systolic first, for example 120/80. The
                        // max and min get the localized unit_bp suffix.
                        helper.setText(
                            ViewIds.tv_bp_line,
                            model.sbp.toString() + "/" + model.dbp.toString()
                        )

                        helper.setText(ViewIds.tv_bp_max, maxSystolic.toString() + unit)
                        helper.setText(ViewIds.tv_bp_min, minDiastolic.toString() + unit)
                        helper.setText(
                            ViewIds.tv_last_bp_time,
                            TimeUtils.formatDate(
                                "HH:mm", Date(
                                    model.time * 1000L
                                )
                            )
                        )
                        // The bar receives both pressures, diastolic first.
                        helper.getView<LevelProgressBar>(ViewIds.lpb_bp)
                            .setCurrXBP(model.dbp, model.sbp)
                    } else {
                        // Empty list: a 0.00 reading, zero extremes and a 00:00 time.
                        helper.setText(ViewIds.tv_bp_line, "0.00")
                        helper.setText(ViewIds.tv_bp_max, "0")
                        helper.setText(ViewIds.tv_bp_min, "0")
                        helper.setText(ViewIds.tv_last_bp_time, "00:00")
                    }
                }

                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_bp)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_blood_pressures,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bp_line,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bp_max,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bp_min,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_bp_time,
                        AppUtils.parseColorOrDefault(themeColors?.grayTextColor)
                    )
                }
            }
            //心电
            10 -> {
                //ecg数据
                val ecgModel = item?.itemData as ECGModel?
                val lastTimeView = helper.getView<ThemeTextView>(ViewIds.tv_last_time)
                // The time label is hidden first and shown again only when an ECGModel is present,
                // so a recycled holder never shows an old time for an empty row.
                lastTimeView.visibility = View.GONE
                if (ecgModel != null) {
                    // The waveform data goes to EcgShowView.setData with 0 as the second argument.
                    // The time is stored in seconds and formatted by TimeUtils.formatRecordTime.
                    helper.getView<EcgShowView>(ViewIds.esv_main).setData(ecgModel.data, 0)
                    helper.setText(ViewIds.tv_last_time, TimeUtils.formatRecordTime(Date(ecgModel.time * 1000)))
                    lastTimeView.visibility = View.VISIBLE
                }

                // Like the calories card, styling here tests homeCellBackColor instead of
                // globalTextColor.
                if (themeColors?.homeCellBackColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_line_ecg_bgk)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_ecg,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_time,
                        AppUtils.parseColorOrDefault(themeColors?.globalTextColor)
                    )
                }
            }
            //女性模式
            15 -> {
                //月经周期
                if (item != null) {
                    // Female-cycle card: itemData is a list with the stage at index 0 and a Date
                    // at index 2. A non-empty list therefore needs at least three elements, or the
                    // index access throws.
                    val cycleList = item.itemData as List<*>?
                    val cycleImage = helper.getView<ImageView>(ViewIds.iv_female_cycle)
                    ResourceUtils.getDrawable(ResourceUtils.getContext(), DrawableIds2.women_menstrual_day)
                    ResourceUtils.getDrawable(ResourceUtils.getContext(), DrawableIds2.women_ovulation)
                    ResourceUtils.getDrawable(ResourceUtils.getContext(), DrawableIds2.women_first)
                    ResourceUtils.getDrawable(ResourceUtils.getContext(), DrawableIds2.women_second)
                    ResourceUtils.getDrawable(ResourceUtils.getContext(), DrawableIds2.women_third)
                    ResourceUtils.getString(StringResources.home_physiological_navtitle)
                    // The three stage texts all resolve to the same settings_womensHealth string.
                    // The stage-4 text is also the default written before the list is examined.
                    val stageText4 = ResourceUtils.getString(StringResources.settings_womensHealth)
                    val stageText5 = ResourceUtils.getString(StringResources.settings_womensHealth)
                    val stageText6 = ResourceUtils.getString(StringResources.settings_womensHealth)
                    helper.setText(ViewIds.tv_female_cycle_line, stageText4)
                    if (!cycleList.isNullOrEmpty()) {
                        if (baseDate != null) {
                            // Index 2 is cast to Date and formatted by TimeUtils.formatCycleDate.
                            // Because baseDate is never null, this runs for every non-empty list.
                            helper.setText(ViewIds.tv_female_cycle_time, TimeUtils.formatCycleDate(cycleList[2] as Date))
                        }
                        // 第一项为周期阶段
                        val stage = cycleList[0]
                        // Stage 0, and any value other than 1, 4, 5 or 6, keeps the default text.
                        // Stage 1 switches to the menstruation string.
                        if (stage != 0) {
                            when (stage) {
                                1 -> helper.setText(ViewIds.tv_female_cycle_line, ResourceUtils.getString(StringResources.womensHealth_menstruation))
                                4 -> helper.setText(ViewIds.tv_female_cycle_line, stageText4)
                                5 -> helper.setText(ViewIds.tv_female_cycle_line, stageText5)
                                6 -> helper.setText(ViewIds.tv_female_cycle_line, stageText6)
                            }
                        }
                    }
                    // Styling sits inside the null-item check here, so a null item leaves this
                    // card unstyled.
                    if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                        val view = helper.getView<LinearLayout>(ViewIds.ll_female_cycle)
                        view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(ViewIds.tv_female_cycle, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_female_cycle_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_female_cycle_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    }
                }
            }
            16 -> {
                //压力
                if (item != null) {
                    // Stress card: the first PressureModel's value sets the number, the label and
                    // the bar. The label changes at 30, 60 and 80: 29 is relax, 45 normal, 70
                    // medium, and 80 or more high.
                    val list = item.itemData as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as PressureModel
                        helper.setText(ViewIds.tv_female_pressure_line, model.value.toString())
                        // The time is stored in seconds and formatted by
                        // TimeUtils.formatMeasureTime.
                        helper.setText(ViewIds.tv_female_pressure_time, TimeUtils.formatMeasureTime(Date(model.time * 1000)))
                        val pressureBar = helper.getView<LevelProgressBar>(ViewIds.lpb_pressure)
                        val pressureValue = model.value
                        if (model.value < 30) {
                            GoalUiHelper.setLocalizedTextToHolder(
                                OSportApplication.holder, StringResources.stress_relax, "getContext().resources.getString(id)", helper, ViewIds.tv_female_pressure_unit_line)
                        } else if (model.value < 60) {
                            GoalUiHelper.setLocalizedTextToHolder(
                                OSportApplication.holder, StringResources.stress_normal, "getContext().resources.getString(id)", helper, ViewIds.tv_female_pressure_unit_line)
                        } else if (model.value < 80) {
                            GoalUiHelper.setLocalizedTextToHolder(
                                OSportApplication.holder, StringResources.stress_medium, "getContext().resources.getString(id)", helper, ViewIds.tv_female_pressure_unit_line)
                        } else {
                            GoalUiHelper.setLocalizedTextToHolder(
                                OSportApplication.holder, StringResources.stress_high, "getContext().resources.getString(id)", helper, ViewIds.tv_female_pressure_unit_line)
                        }
                        // The bar receives the raw value, for example 45.
                        pressureBar.setCurrX(pressureValue)
                    } else {
                        // Empty list: a 0.00 value and a 00:00 time. The label is not written in
                        // this case.
                        helper.setText(ViewIds.tv_female_pressure_line, "0.00")
                        helper.setText(ViewIds.tv_female_pressure_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_female_pressure)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_female_pressure, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_pressure_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_pressure_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_pressure_unit_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                }
            }
            17 -> {
                //体重
                if (item != null) {
                    // Weight card: the first WeightModel holds kilograms. CURR_UNIT_WEIGHT selects
                    // kilograms for 0, stone for 2 and pounds for any other value.
                    val list = item.itemData as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as WeightModel
                        val weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
                        if (weightUnit == 0) {
                            helper.setText(ViewIds.tv_female_weight_line, Logger2.formatFloat(model.weight, "0.0").toString())
                            GoalUiHelper.setLocalizedTextToHolder(
                                OSportApplication.holder, StringResources.kg, "getContext().resources.getString(id)", helper, ViewIds.tv_female_weight_unit_line)
                        } else if (weightUnit == 2) {
                            // 英石显示：整数部分为石，小数部分为磅
                            helper.setText(ViewIds.tv_female_weight_unit_line, "st")
                            // Converts to pounds at 2.2046225 per kilogram, then splits into whole
                            // stones of 14 pounds plus a remainder. For example, 70 kg gives
                            // 154.32 lb, which is 11 stone plus 0.32. Kotlin's % keeps the
                            // dividend's sign, so the remainder is negative only for a negative
                            // weight.
                            val pounds = model.weight * 2.2046225f
                            val poundsPerStone = 14f
                            val remainder = pounds % poundsPerStone
                            // Remainders up to 9 lb go to UiHelpers.formatStoneValue with the
                            // remainder, 10, the whole-stone count and the 0.0 pattern. For
                            // example, 73 kg is about 160.94 lb, giving 11 stone with remainder
                            // 6.94, and takes this path.
                            if (!(remainder.toString().toFloat() > 9.0f) && !(remainder.toString().toFloat() < -9.0f)) {
                                val stoneValue = UiHelpers.formatStoneValue(remainder, 10, (pounds - remainder) / poundsPerStone, "0.0")
                                helper.setText(ViewIds.tv_female_weight_line, stoneValue.toString())
                            } else {
                                // Above 9 lb, the pounds become hundredths after the stone count.
                                // For example, 75 kg is about 165.35 lb with remainder 11.35, so
                                // stones is about 11.1135, and since the remainder is at least 11
                                // it is formatted with 0.00.
                                val stones = remainder / 100 + (pounds - remainder) / poundsPerStone
                                // Remainders above 9 and below 11 print the whole stones followed
                                // by .10; for example, 74 kg, with a remainder of about 9.14,
                                // shows 11.10.
                                if (remainder < 11.0f) {
                                    helper.setText(ViewIds.tv_female_weight_line, "${stones.toInt()}.10")
                                } else {
                                    helper.setText(ViewIds.tv_female_weight_line, Logger2.formatFloat(stones, "0.00").toString())
                                }
                                // Remainders above 13 overwrite the text with the next whole stone
                                // and .0; for example, 76 kg, about 167.55 lb with remainder
                                // 13.55, shows 12.0.
                                if (remainder > 13.0f) {
                                    helper.setText(ViewIds.tv_female_weight_line, "${stones.toInt() + 1}.0")
                                }
                            }
                        } else {
                            GoalUiHelper.setLocalizedTextToHolder(
                                OSportApplication.holder, StringResources.lb, "getContext().resources.getString(id)", helper, ViewIds.tv_female_weight_unit_line)
                            // Pounds are the kilograms divided by 0.45359236 kg per pound, so 70
                            // kg shows about 154.3.
                            helper.setText(ViewIds.tv_female_weight_line, Logger2.formatFloat(model.weight / 0.45359236f, "0.0").toString())
                        }
                        helper.setText(ViewIds.tv_female_weight_time, TimeUtils.formatMeasureTime(Date(model.time * 1000)))
                        val weightBar = helper.getView<LevelProgressBar>(ViewIds.lpb_weight)
                        // The bar factor depends on the display unit but always multiplies the
                        // kilogram value. After truncation, 70 kg gives 28 for unit 0, 175 for
                        // stone and 12 for pounds.
                        val factor = if (weightUnit == 0) {
                            0.4f
                        } else if (weightUnit == 2) {
                            2.5f
                        } else {
                            0.18f
                        }
                        weightBar.setCurrX((model.weight * factor).toInt())
                    } else {
                        // Empty list: a 0.00 value and a 00:00 time. The unit label is not written
                        // in this case.
                        helper.setText(ViewIds.tv_female_weight_line, "0.00")
                        helper.setText(ViewIds.tv_female_weight_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_female_weight)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_female_weight, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_weight_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_weight_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_weight_unit_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                }
            }
            19 -> {
                //体成分
                if (item != null) {
                    // Body-composition card: itemData is a BodyCompositionModel or null. The unit
                    // suffix follows CURR_UNIT_WEIGHT (1 pounds, 2 stone, anything else kilograms)
                    // and is written even when the model is null.
                    val model = item.itemData as BodyCompositionModel?
                    when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                        1 -> helper.setText(ViewIds.tv_female_body_composition_unit_line, "lbs/\u33a1")
                        2 -> helper.setText(ViewIds.tv_female_body_composition_unit_line, "st/\u33a1")
                        else -> helper.setText(ViewIds.tv_female_body_composition_unit_line, "kg/\u33a1")
                    }
                    if (model != null) {
                        helper.setText(ViewIds.tv_female_body_composition_time, TimeUtils.formatRecordTime(Date(model.time * 1000)))
                        val compositionBar = helper.getView<LevelProgressBar>(ViewIds.lpb_body_composition)
                        // The bar is 40 divided by the BMI, truncated: a BMI of 20 gives 2 and 25
                        // gives 1. Zero, negative and NaN values fail the check and set 0, which
                        // also avoids dividing by zero.
                        if (model.bmi > 0.0f) {
                            compositionBar.setCurrX((40 / model.bmi).toInt())
                        } else {
                            compositionBar.setCurrX(0)
                        }
                        // The BMI text comes from ResourceUtils.formatFloat, called without a
                        // pattern argument.
                        helper.setText(ViewIds.tv_female_body_composition_line, ResourceUtils.formatFloat(model.bmi))
                    } else {
                        helper.setText(ViewIds.tv_female_body_composition_line, "0.0")
                        helper.setText(ViewIds.tv_female_body_composition_time, "00:00")
                    }
                }
                // Runs even for a null item. Unlike most cards, the alpha change here comes after
                // two of the text colors, which has no effect on the result.
                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_female_body_composition)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    helper.setTextColor(ViewIds.tv_female_body_composition_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_body_composition_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_female_body_composition_unit_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_female_body_composition, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                }
            }
            18 -> {
                //血糖
                if (item != null) {
                    // Blood-glucose card: itemData is a BloodGlucoseModel or null. The time is
                    // stored in seconds and formatted by TimeUtils.formatRecordTime.
                    val model = item.itemData as BloodGlucoseModel?
                    if (model != null) {
                        helper.setText(ViewIds.tv_last_blood_glucose_time, TimeUtils.formatRecordTime(Date(model.time * 1000)))
                        // The bar is the value divided by 8, truncated: 5.6 gives 0, 8.0 gives 1
                        // and 16.5 gives 2.
                        helper.getView<LevelProgressBar>(ViewIds.lpb_blood_glucose).setCurrX((model.bloodGlucose / 8.0f).toInt())
                        // The displayed value keeps one decimal through the 0.0 pattern.
                        helper.setText(ViewIds.tv_blood_glucose_line, Logger2.formatFloat(model.bloodGlucose, "0.0").toString())
                    } else {
                        helper.setText(ViewIds.tv_blood_glucose_line, "0.0")
                        helper.setText(ViewIds.tv_last_blood_glucose_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_body_blood_glucose)
                    view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    helper.setTextColor(ViewIds.tv_blood_glucose_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_last_blood_glucose_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_body_blood_glucoses, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                }
            }
            21 -> {
                //每日一言
                if (item != null) {
                    // Quote card: the text is the model's content, or null when itemData is null,
                    // which TextView shows as empty. Styling here also waits for a non-null item.
                    val quoteModel = item.itemData as TodayQuoteTextModel?
                    helper.setText(ViewIds.tv_quote_today_value_line, quoteModel?.content)
                    if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                        val view = helper.getView<LinearLayout>(ViewIds.ll_today_quote_line)
                        view.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(ViewIds.tv_today_quote_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_quote_today_value_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
                    }
                }
            }
            // Trajectory card: only colors are applied, under the usual premium-or-night
            // condition.
            20 -> {
                //运动轨迹
                if (themeColors?.globalTextColor != null && (isPremium || isNightMode)) {
                    val view = helper.getView<LinearLayout>(ViewIds.ll_runnings_trajectory)
                    // Unlike the other cards, this one parses colors itself. An empty or null
                    // string falls back to R.color.white, and anything else goes to
                    // Color.parseColor, which throws IllegalArgumentException for text it cannot
                    // parse.
                    val backColor = themeColors?.homeCellBackColor
                    view.setBackgroundColor(
                        if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor)
                        else ContextCompat.getColor(helper.itemView.context, R.color.white)
                    )
                    if (themeColors?.themeName == "black") {
                        view.alpha = 0.7f
                    }
                    // The text color uses the same fallback. For example, an empty globalTextColor
                    // passes the null check above and still yields white text.
                    val textColor = themeColors?.globalTextColor
                    helper.setTextColor(
                        ViewIds.tv_body_trajectory,
                        if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor)
                        else ContextCompat.getColor(helper.itemView.context, R.color.white)
                    )
                }
            }
        }
    }

    /**
     * Formats a session start time with a pattern chosen by the time_format preference, default 3:
     * 0 is year-month-day, 1 year-day-month, 2 month-day-year and anything else day-month-year,
     * each followed by HH:mm. The chosen pattern is also stored in timeFormat.
     */
    fun formatTime(date: Date): String {
        val timeFormatType = SharedPrefUtils.getInt("time_format", 3)

        // For example, a stored 2 selects MM-dd-yyyy HH:mm, while an out-of-range value such as 7
        // falls through to dd-MM-yyyy HH:mm, the same as the default.
        timeFormat = when (timeFormatType) {
            0 -> "yyyy-MM-dd HH:mm"
            1 -> "yyyy-dd-MM HH:mm"
            2 -> "MM-dd-yyyy HH:mm"
            else -> "dd-MM-yyyy HH:mm"
        }
        // The pattern and date are passed to DateHelpers.format, and its string is returned
        // unchanged.
        return com.bumptech.glide.DateHelpers.format(timeFormat, date)
    }

}
