/*
 * Binds the Today screen's cards in a RecyclerView. Each TodayItem carries a type number and an
 * itemData payload. The constructor maps each type number to a card layout, and convert switches
 * on the holder's type to cast the payload, fill in values or placeholders, and then optionally
 * recolor the card. Several cards read unit preferences from SharedPrefUtils on every bind. The
 * sport card also queries GPS points through DataManager and reads pushed names and images from
 * SportPushCache. Theming depends on two flags read once at construction plus themeColors, which
 * this class refreshes through loadThemeColors only while binding a step or sport card, so other
 * cards pick up colors only after such a bind or an outside loadThemeColors call.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.formatFloat
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.resources.StringResources
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import java.util.Date
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.TimeUtils

/**
 * Multi-type adapter for the Today cards. An item's type number selects both a layout registered
 * in init and a branch in convert, so a new card needs an addItemType call and a matching branch
 * with the same number.
 */
class TodayCardAdapter(data: MutableList<TodayItem>) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {
    /**
     * Start of the day on which the adapter was created, computed once, so it does not move
     * forward if the adapter outlives that day. In this class it is read only by the female-cycle
     * branch.
     */
    val todayStartDate: Date
    /**
     * Read from the IS_NIGHT preference once at construction, defaulting to false when unset.
     * Together with useThemeColors it decides whether any card is recolored, so a change to the
     * preference only takes effect in a new adapter.
     */
    val isNightMode: Boolean
    /**
     * Whether the app config asks for custom theme colors, read once here. Cards are recolored
     * when this or isNightMode is true and themeColors has a non-null globalTextColor.
     */
    val useThemeColors: Boolean
    /**
     * Color set for the current theme, null until loadThemeColors runs. Every themed branch and
     * bindRunningCard read it, and a card bound while it is still null skips its theming block
     * entirely.
     */
    var themeColors: DataColorModel? = null
    init {

        DisplaySetActivity()//实例创建后即丢弃


        useThemeColors = Logger2.getAppCustomConfig().isCustomThemeColor()
        isNightMode = SharedPrefUtils.getBoolean("IS_NIGHT", false)

        this.todayStartDate = TimeUtils.startOfDay(Date())
        // Type -0xff (-255) also inflates the step layout, but convert has no branch for it, so
        // such an item reaches the empty else and its views keep their inflated defaults.
        addItemType(-0xff, LayoutIds.item_today_step_card)

        // These numbers must equal the itemType each TodayItem reports, because the base adapter
        // picks the layout by that number and convert switches on the same values. The numbering
        // has gaps: 4, 6, 7, 12, 13 and 14 are not registered.
        addItemType(0, LayoutIds.item_today_step_card)
        addItemType(1, LayoutIds.item_today_heart_card)
        addItemType(5, LayoutIds.item_today_temp_card)
        addItemType(9, LayoutIds.item_today_bo_card)
        addItemType(8, LayoutIds.item_today_bp_card)
        addItemType(2, LayoutIds.item_today_sleep_card)
        addItemType(3, LayoutIds.item_today_sport_card)
        addItemType(10, LayoutIds.item_today_ecg_card)
        addItemType(11, LayoutIds.item_today_hrv_card)
        addItemType(15, LayoutIds.item_today_female_cycle_card)
        addItemType(16, LayoutIds.item_today_pressure_card)
        addItemType(17, LayoutIds.item_today_weight_card)
        addItemType(18, LayoutIds.item_today_blood_glucose_card)
        addItemType(19, LayoutIds.item_today_body_composition_card)
        addItemType(20, LayoutIds.item_today_trajectory_card)
        addItemType(21, LayoutIds.item_today_quote_card)

    }

    /**
     * Stores the colors returned by BaseActivity.loadThemeColor in themeColors. Within this class
     * it is called only from the step and sport branches of convert, so the colors are refreshed
     * on each bind of those two cards while every other card reuses the value stored last.
     */
    fun loadThemeColors() {//查询当前主题的颜色配置
        val curTheme = SharedPrefUtils.getInt("THEME", 2)
        themeColors = BaseActivity.loadThemeColor()

    }

    /**
     * Fills one card. Each branch assumes itemData has the shape its type implies (a single model,
     * a list with the reading to show first, a map or an indexed list). A payload of another type
     * makes the cast or the element access throw ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: TodayItem?) {
        // itemViewType is the type the holder was created for, so the views fetched in each branch
        // come from the layout registered for that same number.
        when (helper.itemViewType) {
            0 //步数卡片
            -> {//步数卡片（每日活动卡片）
                // Cast as a nullable StepModel. A null payload skips the values below and leaves
                // the previous texts and bar in place, while the theming step after the let still
                // runs.
                val stepModel = item?.itemData as StepModel?
                stepModel?.let {
                    Logger2.logDebug("步数  $it")
                    val step = it.step//步数
                    val distance = it.distance//公里一级
                    val userInfo = UserDataRepository.getInstance().userInfo
                    // The goal comes from the user profile in UserDataRepository and is read on
                    // every bind, so a changed goal shows on the next rebind.
                    val stepGoal = userInfo.stepGoal
                    // Fraction of the goal, e.g. 6000 steps against a goal of 8000 gives 0.75.
                    // Both sides are Float, so a goal of 0 yields Infinity (NaN when steps are
                    // also 0) instead of an arithmetic exception.
                    helper.getView<ProgressBar>(ViewIds.pb_step_line).setPercent(step.toFloat() / stepGoal.toFloat())

                    // Plain Int toString, so the count has no grouping separators.
                    helper.setText(ViewIds.tv_step_line, step.toString())
                    // Index 0 is the kilometre label and index 1 the mile label, matching the two
                    // CURR_UNIT values the next lines test.
                    val strings = arrayOf(
                        ResourceUtils.getString(StringResources.kmdistanceunit),//公里
                        ResourceUtils.getString(StringResources.imdistanceunit))//英里
                    // Kilometres-to-miles factor. distance is treated as kilometres, e.g. 5.0 km
                    // becomes 3.106856 before the two-decimal formatting when CURR_UNIT is 1.
                    val kmtomi = 0.6213712f
                    val distanceTrans = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) distance * kmtomi else distance
                    // The stored preference doubles as the array index, so only 0 and 1 work here,
                    // and any other stored value throws ArrayIndexOutOfBoundsException on this
                    // lookup.
                    val speedUnit = strings[SharedPrefUtils.getInt("CURR_UNIT", 0)]
                    // Distance with two decimals, then a space, then the unit label.
                    helper.setText(ViewIds.tv_distance_card, UiHelpers.floatToString(Logger2.formatFloat(distanceTrans, "0.00")) + " " + speedUnit)
                    // Calories with one decimal, with the calorie unit appended directly and no
                    // space, unlike the distance line.
                    helper.setText(ViewIds.tv_kcal_card, UiHelpers.floatToString(Logger2.formatFloat(it.calorie, "0.0")) + ResourceUtils.getString(StringResources.caloriesunit))

                }
                // Runs whether or not stepModel is null, so the step card is themed either way.
                // This is also one of the two places that refresh themeColors for cards bound
                // afterwards.
                loadThemeColors()
                // Same gate as every themed card: a loaded theme with a text color, plus either
                // custom theme colors or night mode. When the gate fails nothing is reset, so a
                // recycled view keeps any colors an earlier bind gave it.
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_steps)

                    // Background from homeCellBackColor. All theme colors in this class go through
                    // AppUtils.parseColorOrDefault, except on the trajectory card, which parses
                    // directly.
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    // On the black theme the whole card, children included, is drawn at 70%
                    // opacity, because View alpha applies to the view's entire subtree.
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    // On this card the headline values and the title take globalTextColor, and
                    // units and secondary labels take grayTextColor.
                    helper.setTextColor(ViewIds.tv_step_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前步数
                    helper.setTextColor(ViewIds.tv_title_activity, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//今日活动
                    helper.setTextColor(ViewIds.tv_steps1, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//步

                    helper.setTextColor(ViewIds.tv_distance_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//距离
                    helper.setTextColor(ViewIds.tv_kcal_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//消耗卡路里
                }
            }
            1//心率
            -> {


                // A null item leaves every heart-rate text untouched; only the theming block below
                // runs.
                if (item != null) {
                    // A list of readings, of which only element 0 is shown, so the producer must
                    // put the reading to display first.
                    val hrValues = item.itemData as List<HeartRateModel>
                    if (!hrValues.isEmpty()) {
                        val heartRateModel = hrValues[0]
                        helper.setText(ViewIds.tv_hr_line, heartRateModel.hrValue.toString())
                        Logger2.logDebug("当前时间  $heartRateModel")
                        // time is multiplied by 1000 because Date takes epoch milliseconds, which
                        // means the model stores seconds. It is shown with the HH:mm pattern.
                        helper.setText(ViewIds.tv_last_hr_time, DateUtils.formatPattern("HH:mm", Date(heartRateModel.time * 1000)))
                    } else {
                        // An empty list still shows the card, with 0 and a 00:00 time placeholder.
                        helper.setText(ViewIds.tv_hr_line, "0")
                        helper.setText(ViewIds.tv_last_hr_time, "00:00")
                    }
                }
                // This branch does not call loadThemeColors itself. It uses the colors stored by
                // the last step or sport bind (or an outside call), so it stays unthemed if
                // neither has happened yet.
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_heart_rate)

                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_heart_rates, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//心率
                    helper.setTextColor(ViewIds.tv_hr_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前心率
                    helper.setTextColor(ViewIds.tv_last_hr_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//测量时间
                    helper.setTextColor(ViewIds.tv_bpms, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//bpm

                }

            }
            5 //体温
            -> {

                if (item != null) {
                    // Same first-element rule as the heart-rate card: element 0 is the reading
                    // displayed.
                    val hrValues = item.itemData as List<TempModel>
                    // Default zone label, also written when the list is empty.
                    val normalStr = ResourceUtils.getString(StringResources.temp_nomal)

                    if (!hrValues.isEmpty()) {
                        val heartRateModel = hrValues[0]
                        helper.setText(ViewIds.tv_temp_line, heartRateModel.tempValue.toString())
                        // Provisional zone text, replaced a few lines down once the zone has been
                        // computed from the reading.
                        helper.setText(ViewIds.tv_temp_zone, ResourceUtils.getString(StringResources.str_main_hr_zone_0))


                        // formatDateTime is used here instead of HH:mm, so this card shows both
                        // date and time of the reading.
                        helper.setText(ViewIds.tv_last_temp_time, DateUtils.formatDateTime(Date(heartRateModel.time * 1000)))
                        val levelProgressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_temp)
                        Logger2.logDebug("")
                        // Maps the range 35 to 38 onto 0 to 100 with (temp − 35) / 3 × 100, e.g.
                        // 36.5 gives 50. Readings below 35 give negative values and readings above
                        // 38 give more than 100, and both reach the bar unchanged.
                        var progressValue = (heartRateModel.tempValue - 35) / 3f * 100
                        // toInt truncates toward zero, e.g. 36.0 gives 33.33 and the bar receives
                        // 33.
                        levelProgressBar.setCurrX(progressValue.toInt())
                        var setTemp = normalStr
                        // Thirds of the scale choose the label: under 33 is low (35.5 gives 16.7),
                        // 33 up to 66 is normal (36.5 gives 50), and 66 or more is high (37.2
                        // gives 73.3).
                        if (progressValue < 33f) {
                            setTemp = ResourceUtils.getString(StringResources.temp_low)
                        } else if (progressValue >= 33f && progressValue < 66f) {
                            setTemp = ResourceUtils.getString(StringResources.temp_nomal)
                        } else if (progressValue >= 66f) {
                            setTemp = ResourceUtils.getString(StringResources.temp_height)
                        }
                        helper.setText(ViewIds.tv_temp_zone, setTemp)

                    } else {
                        // Empty list: value, zone and time placeholders are written, but the level
                        // bar keeps its previous position.
                        helper.setText(ViewIds.tv_temp_line, "0.00")
                        helper.setText(ViewIds.tv_temp_zone, normalStr)
                        helper.setText(ViewIds.tv_last_temp_time, "00:00")
                    }
                }
                // Unlike the heart-rate card, the measurement time here takes globalTextColor
                // instead of the gray color.
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_body_temps)

                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_body_temps, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//体温
                    helper.setTextColor(ViewIds.tv_last_temp_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//测量时间
                    helper.setTextColor(ViewIds.tv_temp_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前体温
                    helper.setTextColor(ViewIds.str_temp, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                }

            }
            9 //血氧
            -> {

                if (item != null) {
                    // A list whose element 0 is the reading shown.
                    val hrValues = item.itemData as List<BOModel>
                    if (!hrValues.isEmpty()) {
                        val heartRateModel = hrValues[0]
                        helper.setText(ViewIds.tv_bo_line, heartRateModel.bloodOxygen.toString())
                        helper.setText(ViewIds.tv_last_bo_time, DateUtils.formatPattern("HH:mm", Date(heartRateModel.time * 1000)))
                        // bloodOxygen is passed straight to the bar as its position, so the value
                        // is read on the bar's own 0 to 100 style scale without conversion.
                        helper.getView<LevelProgressBar>(ViewIds.lpb_bo).setCurrX((heartRateModel.bloodOxygen))
                    } else {
                        // Empty list: text placeholders only; the bar keeps its previous position.
                        helper.setText(ViewIds.tv_bo_line, "0.00")
                        helper.setText(ViewIds.tv_last_bo_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_bo)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_sp, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//血氧
                    helper.setTextColor(ViewIds.tv_bo_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前血氧
                    helper.setTextColor(ViewIds.tv_percentage, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//百分号
                    helper.setTextColor(ViewIds.tv_last_bo_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//测量时间
                }
            }
            8 //血压
            -> {

                if (item != null) {
                    // A list whose element 0 is the reading shown.
                    val hrValues = item.itemData as List<BPModel>
                    if (!hrValues.isEmpty()) {
                        val heartRateModel = hrValues[0]
                        val unitBp = ApplicationHolder.context.resources.getString(StringResources.unit_bp)
                        // Shown as systolic/diastolic, e.g. sbp 120 and dbp 80 give 120/80.
                        helper.setText(ViewIds.tv_unit_bp_card2, (heartRateModel.sbp.toString()) + "/" + (heartRateModel.dbp))
                        helper.setText(ViewIds.tv_last_bp_time, DateUtils.formatPattern("HH:mm", Date(heartRateModel.time * 1000)))
                        // The bar receives diastolic first and systolic second, which is the
                        // reverse of the order shown in the text.
                        helper.getView<LevelProgressBar>(ViewIds.lpb_bp).setCurrXBP((heartRateModel.dbp), heartRateModel.sbp)
                    } else {
                        // On an empty list only the time is reset; the pressure text and the bar
                        // keep whatever the recycled view held.
                        helper.setText(ViewIds.tv_last_bp_time, "00:00")
                    }
                }
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_blood_pressures)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_bp_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//血压
                    helper.setTextColor(ViewIds.tv_unit_bp_card2, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前血压
                    helper.setTextColor(ViewIds.tv_unit_bp_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//mmHg
                    helper.setTextColor(ViewIds.tv_last_bp_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//测量时间
                }
            }

            2 //睡眠
            -> {
                // The check covers both a null item and a null payload, and either shows 00 h 00
                // min with a 00:00 time.
                if (item?.itemData == null) {
                    helper.setText(ViewIds.tv_sleep_hour, "00")
                    helper.setText(ViewIds.tv_sleep_min, "00")
                    helper.setText(ViewIds.tv_last_sleep_time, "00:00")
                } else {

                    // The payload is a map: totalSleep holds the day's summary and sleepList the
                    // individual records. Both keys must be present with those types, because a
                    // missing key makes the non-null cast throw.
                    val anys = item!!.itemData as HashMap<String, Any>
                    Logger2.logDebug("anys $anys")
                    val totalSleepModel = anys["totalSleep"] as SleepModel
                    val currSleepSourceList = anys["sleepList"] as List<SleepModel>
                    // The total is deep plus light minutes, e.g. 300 + 150 = 450.
                    val sleepMinutes = totalSleepModel.deep + totalSleepModel.light
                    // Hours are the quotient by 60 and minutes the remainder, each padded with
                    // %02d, so 450 minutes shows 07 and 30.
                    helper.setText(ViewIds.tv_sleep_hour, String.format("%02d", sleepMinutes / 60))
                    helper.setText(ViewIds.tv_sleep_min, String.format("%02d", sleepMinutes % 60))
                    if (currSleepSourceList.isNotEmpty()) {
                        // The time shown comes from the last record, so sleepList is expected in
                        // time order with the latest record at the end.
                        helper.setText(ViewIds.tv_last_sleep_time, DateUtils.formatPattern("HH:mm", Date(currSleepSourceList.last().time * 1000)))
                    } else {
                        helper.setText(ViewIds.tv_last_sleep_time, "00:00")
                    }
                }
                // Like the other non-step cards, this relies on themeColors having been stored by
                // an earlier step or sport bind.
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_sleep)
                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_sleeps, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//睡眠
                    helper.setTextColor(ViewIds.tv_sleep_hour, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//小时数
                    helper.setTextColor(ViewIds.tv_sleep_min, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//分钟数
                    helper.setTextColor(ViewIds.tv_h, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//h
                    helper.setTextColor(ViewIds.tv_min, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//min
                    helper.setTextColor(ViewIds.tv_last_sleep_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//测量时间

                }

            }
            3 //运动
            -> {


                // A null payload is allowed and handled by the placeholder block at the end of
                // this branch; a payload of another type throws on the cast.
                val sportModel = item?.itemData as SportModel?
                val icon = helper.getView<ImageView>(ViewIds.tv_sport_icon)
                val trajectoryView = helper.getView<TrajectoryView?>(ViewIds.tv_location_card)
                // The card starts in icon mode with the map hidden; the GPS check below may switch
                // it to the map.
                trajectoryView?.visibility = View.GONE
                icon?.visibility = View.VISIBLE
                Logger2.logDebug("页卡界面 $sportModel")

                //默认公里
                val defaultunit = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) ApplicationHolder.context.resources.getString(StringResources.kmdistanceunit) else ApplicationHolder.context.resources.getString(StringResources.imdistanceunit)
                // A slash-prefixed distance unit label, used only by the no-sport placeholder
                // block.
                val referenceUnit = "/$defaultunit"
                sportModel?.let {
                    // Default value is the distance. Calorie-based sports overwrite this view
                    // below, while codes 1 to 5 leave the unit view as inflated or as an earlier
                    // bind left it.
                    helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.distance, "0.00"))
                    // Workout time from seconds, shown as hour and minute.
                    helper.setText(ViewIds.tv_title_sport_time, com.bumptech.glide.DateHelpers.format("HH:mm", Date(it.time * 1000)))
                    val sport_type = helper.getView<ThemeTextView>(ViewIds.tv_title_type)
                    // Refreshes the theme colors before bindRunningCard, which themes the
                    // container and texts of this card.
                    loadThemeColors()
                    bindRunningCard(helper)
                    var iconResoure: Int = 0
                    var srtSportType: String = ""
                    // it.model is the sport code. Codes 1 to 5 (walking, the running variants and
                    // hiking) keep the distance. Codes 6 to 16 and 22 to 31 replace it with
                    // calories and switch the unit label to calories. Codes 17 to 21 and any
                    // others fall to else.
                    when (it.model) {
                        1 -> {  //步行
                            iconResoure = DrawableIds2.sport_history_walking_big
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_walk)

                        }
                        2 -> {  //室外跑步
                            iconResoure = DrawableIds2.sport_history_running_big
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_run)

                        }
                        3 -> { //室内跑步
                            iconResoure = DrawableIds2.sport_history_run_indoor_big
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_runindoor)

                        }
                        4 -> { //徒步
                            iconResoure = DrawableIds2.sport_history_hiking_big
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_hiking)

                        }
                        5 -> {  //越野跑
                            // Cross-country running reuses the outdoor-running icon with its own
                            // name.
                            iconResoure = DrawableIds2.sport_history_running_big
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_cross_run)

                        }
                        6 -> {  //骑行
                            DataManager.queryGpsById(it.id).isEmpty()
                            iconResoure = DrawableIds2.sport_history_cycling_big
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_cycing)
                            // Calories use the same formatFloatWithUnit call and 0.00 pattern as
                            // distance, so only the value source and the unit label change.
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))


                        }
                        7 -> {  //游泳
                            iconResoure = DrawableIds2.sport_history_swimming_big
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_swim)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        8 -> {  //羽毛球
                            iconResoure = DrawableIds2.sport_history_badminton
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_badminton)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        9 -> {  //棒球
                            iconResoure = DrawableIds2.sport_history_baseball
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_baseball)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        10 -> {   //篮球
                            iconResoure = DrawableIds2.sport_history_basketball
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_basketball)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        11 -> {  //足球
                            iconResoure = DrawableIds2.sport_history_football
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_football)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        12 -> {  //跳绳
                            iconResoure = DrawableIds2.sport_history_skipping
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_skipping)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        13 -> {  //乒乓球
                            iconResoure = DrawableIds2.sport_history_tabletennis
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_tabletennis)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        14 -> {  //排球
                            iconResoure = DrawableIds2.sport_history_volleyball
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_volleyball)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        15 -> {   //瑜伽
                            iconResoure = DrawableIds2.sport_history_yoga
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_yoga)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        16 -> {  //网球
                            iconResoure = DrawableIds2.sport_history_tennis
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_tennis)

                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }


                        22 -> {  //健身
                            iconResoure = DrawableIds2.sport_history_gym
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_gym)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        27 -> {   //动感单车
                            iconResoure = DrawableIds2.sport_history_spinning
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_spinning)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        28 -> {  //普拉提
                            iconResoure = DrawableIds2.sport_history_pilates
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_pilates)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        29 -> {   //有氧运动
                            iconResoure = DrawableIds2.sport_history_aerobic_exercises
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_aerobic_exercises)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        30 -> {  // 拳击
                            iconResoure = DrawableIds2.sport_history_boxing
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_boxing)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }
                        31 -> {  //轮滑
                            iconResoure = DrawableIds2.sport_history_skating
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_skating)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))
                        }

                        23 -> {  //板球
                            iconResoure = DrawableIds2.sport_history_cricket
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_cricket)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))

                        }
                        24 -> {  //健身车
                            // The exercise bike reuses the aerobic-exercise icon with its own
                            // name.
                            iconResoure = DrawableIds2.sport_history_aerobic_exercises
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_exercisebike)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))

                        }
                        25 -> {  //懒人车
                            iconResoure = DrawableIds2.sport_history_lazycar
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_lazycar)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))

                        }
                        26 -> {  //橄榄球
                            iconResoure = DrawableIds2.sport_history_rugby
                            srtSportType = ApplicationHolder.context.resources.getString(StringResources.sport_type_rugby)
                            helper.setText(ViewIds.tv_sport_distance, AppUtils.formatFloatWithUnit(it.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, ApplicationHolder.context.resources.getString(StringResources.caloriesunit))

                        }
                        else -> {
                            androidx.health.connect.client.records.b.t("未知运动  ", it.model)
                            // Unknown codes get no bundled icon resource and an empty name, unless
                            // the push cache below has a name for the converted code.
                            iconResoure = 0
                            srtSportType = ""
                        }
                    }
                    // The bundled icon is set first, so it shows until any pushed image replaces
                    // it.
                    icon.setImageResource(iconResoure)
                    sport_type.text = srtSportType
                    // Lookup key shared by both push caches: the sport code converted by
                    // AppUtils.convertSportTypeCode, as a string.
                    val sportTypeCode = AppUtils.convertSportTypeCode(it.model).toString()
                    // The recorded GPS points of this workout decide between the map trace and the
                    // icon.
                    val trajectoryList = DataManager.queryGpsById(it.id)
                    if (trajectoryList.isEmpty()) {
                        trajectoryView?.visibility = View.GONE
                        icon.visibility = View.VISIBLE
                        // With no track, the icon may be replaced by a pushed image; when
                        // pushImageData is null, the bundled icon set above stays.
                        val value = SportPushCache.pushImageData

                        value?.let {
                            val valueImg = value.abstractImages[sportTypeCode]
                            // Placeholder and error both use the bundled icon, so a slow or failed
                            // load still shows it. Memory caching stays on.
                            Glide.with(ApplicationHolder.context).load(valueImg).skipMemoryCache(false).placeholder(iconResoure)
                                .error(iconResoure).into(icon)
                        }

                    } else {
                        // With a track, the map view replaces the icon and receives each stored
                        // point as a LatLng, in query order.
                        trajectoryView?.visibility = View.VISIBLE
                        icon.visibility = View.GONE
                        val gpsList = ArrayList<LatLng>()
                        for (gpsModel in trajectoryList) {
                            gpsList.add(LatLng(gpsModel.lat, gpsModel.lon))
                        }
                        trajectoryView?.setLocationList(gpsList)
                    }
                    // A name pushed for this sport code overrides the local title. Otherwise the
                    // local name chosen above is written again.
                    val value = SportPushCache.pushCache
                    if (value != null && value.containsKey(sportTypeCode)) {
                        Logger2.logDebug("运动类型名：" + (value.get(sportTypeCode)))
                        sport_type.setText(value.get(sportTypeCode) as String?)
                    } else {
                        sport_type.setText(srtSportType)
                    }


                }
                // No sport today: theme the card, then show dash placeholders, the slash unit, the
                // default sport drawable and the running title.
                if (null == sportModel) {
                    loadThemeColors()
                    bindRunningCard(helper)
                    helper.setText(ViewIds.tv_sport_distance, "--.--")
                    helper.setText(ViewIds.tv_title_sport_time, "--.--")
                    helper.setText(ViewIds.tv_sport_distance_unit, referenceUnit)
                    helper.setImageResource(ViewIds.tv_sport_icon, DrawableIds2.sport)
                    helper.setText(ViewIds.tv_title_type, ApplicationHolder.context.resources.getString(StringResources.sport_type_run))


                }


            }
            10 //ECG
            -> {
                if (item != null) {
                    // Cast as a nullable ECGModel. A null model shows --:-- and leaves the
                    // waveform view as it was.
                    val ecgModel = item.itemData as ECGModel?
                    if (ecgModel != null) {
                        // Date and time of the recording, converted from seconds like the other
                        // cards.
                        helper.setText(ViewIds.tv_last_ecg_time, DateUtils.formatDateTime(Date(ecgModel.time * 1000)))
                        val ecgShowView = helper.getView<EcgShowView>(ViewIds.esv_main_card)
                        ecgShowView?.setData(ecgModel.ecgDataArr, 0)
                    } else {
                        helper.setText(ViewIds.tv_last_ecg_time, "--:--")
                    }
                }
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_ecgs)

                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_ecgs, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//心电
                    helper.setTextColor(ViewIds.tv_last_ecg_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//测量时间

                }

            }
            // The HRV card binds no data and is never themed, so it shows its layout as inflated.
            11 //HRV
            -> {

            }
            15//女性生理期
            -> {
                if (item != null) {
                    // A positional list: element 0 is today's cycle state code and element 2 a
                    // Date shown as the day. A non-empty list must therefore hold at least three
                    // elements with a Date at index 2. Element 1 is not read here.
                    val nextMensTypeAndRangeDateList = item.itemData as List<Any?>?
                    val ovulationForPregnancy = ResourceUtils.getString(StringResources.settings_womensHealth)
                    val leanDays = ResourceUtils.getString(StringResources.settings_womensHealth)
                    val pregnancyTesting = ResourceUtils.getString(StringResources.settings_womensHealth)
                    val calendarTip = ovulationForPregnancy
                    // The line gets the default tip first, so it has text when the list is null or
                    // empty or when the state code matches no case below.
                    helper.setText(ViewIds.tv_female_cycle_line, calendarTip)
                    if (nextMensTypeAndRangeDateList != null && !nextMensTypeAndRangeDateList.isEmpty()) {
                        if (null != todayStartDate) {
                            helper.setText(ViewIds.tv_female_cycle_time, nextMensTypeAndRangeDateList[2].let { DateUtils.formatDayDate(it as Date) })
                        }
                        //当天生理状态
                        when (nextMensTypeAndRangeDateList[0]) {
                            // State 1 shows the menstruation text, and states 4, 5 and 6 show
                            // their own strings. Any other state keeps the default tip set above.
                            1 -> { //月经期
                                val menstruation = ResourceUtils.getString(StringResources.womensHealth_menstruation)
                                helper.setText(ViewIds.tv_female_cycle_line, menstruation)
                            }
                            4 -> {
                                helper.setText(ViewIds.tv_female_cycle_line, ovulationForPregnancy)
                            }
                            5 -> {
                                helper.setText(ViewIds.tv_female_cycle_line, leanDays)
                            }
                            6 -> {
                                helper.setText(ViewIds.tv_female_cycle_line, pregnancyTesting)
                            }
                        }
                    }
                    // Here the theming sits inside the item check, so a null item leaves this card
                    // unthemed.
                    if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                        val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_women_health)

                        linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {//black
                            linearLayout.setAlpha(0.7f);
                        }
                        helper.setTextColor(ViewIds.tv_female_cycle, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//女性生理期

                        helper.setTextColor(ViewIds.tv_female_cycle_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//日期
                        helper.setTextColor(ViewIds.tv_female_cycle_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当天状态

                    }
                }
            }
            16//压力
            -> {


                if (item != null) {
                    // A list whose element 0 is the reading shown, both as text and as the bar
                    // position.
                    val hrValues = item.itemData as List<PressureModel>
                    if (!hrValues.isEmpty()) {
                        val heartRateModel = hrValues[0]
                        helper.setText(ViewIds.tv_pressure_line, heartRateModel.value.toString())
                        // formatDate is used, so this card shows the date of the reading instead
                        // of the time of day.
                        helper.setText(ViewIds.tv_last_pressure_time, DateUtils.formatDate(Date(heartRateModel.time * 1000)))
                        val levelProgressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_pressure)
                        val value = heartRateModel.value
                        // Level bands: under 30 relaxed, 30 up to 60 normal, 60 up to 80 medium,
                        // and 80 or more high. E.g. 45 is normal and 80 is high.
                        if (heartRateModel.value < 30) {
                            helper.setText(ViewIds.tv_percentage_card, ApplicationHolder.context.resources.getString(StringResources.stress_relax))
                        } else if (heartRateModel.value < 60) {
                            helper.setText(ViewIds.tv_percentage_card, ApplicationHolder.context.resources.getString(StringResources.stress_normal))
                        } else if (heartRateModel.value < 80) {
                            helper.setText(ViewIds.tv_percentage_card, ApplicationHolder.context.resources.getString(StringResources.stress_medium))
                        } else {
                            helper.setText(ViewIds.tv_percentage_card, ApplicationHolder.context.resources.getString(StringResources.stress_high))
                        }
                        levelProgressBar.setCurrX(value)
                    } else {
                        // An empty list resets the value and the time, but not the level label or
                        // the bar.
                        helper.setText(ViewIds.tv_pressure_line, "0.00")
                        helper.setText(ViewIds.tv_last_pressure_time, "00:00")
                    }

                }
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_pressure)

                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_pressure, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//压力
                    helper.setTextColor(ViewIds.tv_pressure_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前压力

                    helper.setTextColor(ViewIds.tv_last_pressure_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//测量时间
                    helper.setTextColor(ViewIds.tv_percentage_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//压力等级


                }

            }
            17//体重
            -> {
                if (item != null) {
                    // Element 0 is shown. The weight is held in kilograms and converted by the
                    // CURR_UNIT_WEIGHT preference: 0 metric, 2 stone, and any other value pounds.
                    val hrValues = item.itemData as List<WeightModel>
                    if (!hrValues.isEmpty()) {
                        val heartRateModel = hrValues[0]
                        val weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
                        when (weightUnit) {
                            0//公制
                            -> {
                                // Kilograms with one decimal.
                                helper.setText(ViewIds.tv_weight_line, Logger2.formatFloat(heartRateModel.weight, "0.0").toString())
                                helper.setText(ViewIds.tv_weight_card, ApplicationHolder.context.resources.getString(StringResources.kg))

                            }
                            2//英石
                            -> {
                                // Kilograms to pounds, e.g. 69 kg gives 152.12 lb.
                                var lbss = heartRateModel.weight * 2.2046225f
                                // Provisional stone count; both branches below replace it with
                                // whole stones before it is used.
                                var st = lbss / 14
                                // Pounds left over after whole stones, e.g. 152.12 % 14 = 12.12.
                                var lb = lbss % 14
                                var stlb = ""
                                // A remainder above 9 lb needs two digits after the point, so the
                                // text is built as whole stones plus pounds / 100. E.g. 10 st
                                // 12.12 lb gives 10.1212.
                                if(lb>9||lb<-9){//进位
                                    // Whole stones: (152.12 − 12.12) / 14 = 10.
                                    st = (lbss-lb)/14
                                    val twoDoublr = lb/100+st

                                    // Remainders from just over 9 up to 11 lb print as stones
                                    // followed by .10, e.g. 68 kg = 149.91 lb = 10 st 9.91 lb
                                    // shows 10.10.
                                    if(lb<11) {
                                        stlb = twoDoublr.toInt().toString()+".10"
                                    }else{
                                        // Remainders from 11 up to 13 lb print with two decimals,
                                        // e.g. 10.1212 shows as 10.12.
                                        stlb = Logger2.formatFloat(twoDoublr, "0.00").toString()

                                    }

                                    // Remainders over 13 lb roll over to the next stone, e.g. 69.5
                                    // kg = 153.22 lb = 10 st 13.22 lb shows 11.0.
                                    if(lb>13){
                                        stlb ="${(st.toInt()+1)}.0"
                                    }


                                }
                                else {
                                    // Remainders of 9 lb or less are handed to
                                    // UiHelpers.formatFloatValue together with the whole stones,
                                    // e.g. 70 kg = 154.32 lb = 11 st 0.32 lb.
                                    st = (lbss-lb)/14
                                    stlb = UiHelpers.formatFloatValue(lb, 10f, st, "0.0").toString()
                                }
                                helper.setText(ViewIds.tv_weight_line,stlb)
                                // The stone unit is a literal st and does not come from string
                                // resources.
                                helper.setText(ViewIds.tv_weight_card, "st")
                            }
                            else//英制
                            -> {
                                // Kilograms divided by 0.45359236 with two decimals, e.g. 70 kg
                                // gives 154.32.
                                helper.setText(ViewIds.tv_weight_line, (heartRateModel.weight / 0.45359236f).formatFloat("0.00").toString())
                                helper.setText(ViewIds.tv_weight_card, ApplicationHolder.context.resources.getString(StringResources.lb))
                            }
                        }
                        // Date of the reading, from seconds.
                        helper.setText(ViewIds.tv_last_weight_time, DateUtils.formatDate(Date(heartRateModel.time * 1000)))
                        val levelProgressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_weight)
                        // The bar position always starts from kilograms with a per-unit factor:
                        // ×0.4 metric, ×2.5 stone and ×0.18 pounds. E.g. 70 kg gives 28, 175 and
                        // 12 (12.6 truncated).
                        val value = when (weightUnit) {
                            0//公制
                            -> {
                                heartRateModel.weight * 0.4f
                            }
                            2//英石
                            -> {
                                heartRateModel.weight * 2.5f
                            }
                            else//英制
                            -> {
                                heartRateModel.weight * 0.18f
                            }
                        }
                        levelProgressBar.setCurrX(value.toInt())
                    } else {
                        // Empty list: value and time placeholders only; the unit label and the bar
                        // are untouched.
                        helper.setText(ViewIds.tv_weight_line, "0.00")
                        helper.setText(ViewIds.tv_last_weight_time, "00:00")
                    }

                }
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_weight)

                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_weight, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//体重
                    helper.setTextColor(ViewIds.tv_weight_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前体重

                    helper.setTextColor(ViewIds.tv_last_weight_time, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//测量时间
                    helper.setTextColor(ViewIds.tv_weight_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))//单位


                }

            }
            18//血糖
            -> {


                if (item != null) {
                    // A single nullable model rather than a list.
                    val hrValues = item.itemData as BloodGlucoseModel?
                    val normalStr = ApplicationHolder.context.resources.getString(StringResources.temp_nomal)
                    hrValues?.let {
                        // The formatted two-decimal value is concatenated onto an empty string to
                        // turn it into text.
                        helper.setText(ViewIds.tv_blood_glucose_card, "" + (Logger2.formatFloat(it.bloodGlucose, "0.00")))
                        helper.setText(ViewIds.tv_last_blood_glucose_card_time, DateUtils.formatDateTime(Date(it.time * 1000)))
                        val levelProgressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_blood_glucose_card)
                        Logger2.logDebug("")
                        // Bar position is the reading divided by 8, truncated by toInt, e.g. 16.0
                        // gives 2.
                        val progressValue = it.bloodGlucose / 8f
                        levelProgressBar.setCurrX(progressValue.toInt())

                    } ?: let {
                        // Null model: only the value placeholder is written, and the time and bar
                        // keep their previous state.
                        helper.setText(ViewIds.tv_blood_glucose_card, "0.00")

                    }
                }
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_body_blood_glucose_card)

                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_body_blood_glucose_cards, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//血糖
                    helper.setTextColor(ViewIds.tv_last_blood_glucose_card_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//测量时间

                    helper.setTextColor(ViewIds.tv_blood_glucose_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//当前血糖
                    helper.setTextColor(ViewIds.str_blood_glucose_card, AppUtils.parseColorOrDefault(themeColors?.grayTextColor))
                }

            }
            19//身体组成
            -> {
                if (item != null) {
                    // A single nullable model; the unit label below is written whether or not it
                    // is null.
                    val bodyCompositionModel = item.itemData as BodyCompositionModel?

                    val normalStr = ResourceUtils.getString(StringResources.temp_nomal)
                            // The label follows only the weight-unit preference: 1 gives lbs/㎡, 2
                            // gives st/㎡ and any other value kg/㎡. The BMI number itself is not
                            // converted.
                            when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                                1//英制
                                -> {
                                    helper.setText(ViewIds.tv_body_composition_card, "lbs/㎡")
                                }
                                2//英石
                                -> {
                                    helper.setText(ViewIds.tv_body_composition_card, "st/㎡")

                                }
                                else//公制
                                -> {
                                    helper.setText(ViewIds.tv_body_composition_card, "kg/㎡")

                                }
                            }

                    bodyCompositionModel?.let {

                        // BMI text through ResourceUtils.formatNumber, with the timestamp shown as
                        // date and time from seconds.
                        helper.setText(ViewIds.tv_body_compositiont_line, ResourceUtils.formatNumber(it.bmi))
                        helper.setText(ViewIds.tv_last_body_composition_time_card, DateUtils.formatDateTime(Date(bodyCompositionModel.time * 1000)))
                        val levelProgressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_body_composition_card)
                        // Bar position is 40 divided by BMI, e.g. BMI 20 gives 2 and BMI 25 gives
                        // 1.6, truncated to 1. A zero or negative BMI skips the division and gives
                        // 0.
                        var progressValue = if(it.bmi>0f){40/it.bmi} else{0f}
                        levelProgressBar.setCurrX(progressValue.toInt())

                    } ?: let {
                        // Null model: value and time placeholders only.
                        helper.setText(ViewIds.tv_body_compositiont_line, "0.0")
                        helper.setText(ViewIds.tv_last_body_composition_time_card, "00.00")

                    }


                }
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_body_composition_card)

                    linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    helper.setTextColor(ViewIds.tv_body_composition_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//单位
                    helper.setTextColor(ViewIds.tv_body_compositiont_line, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//体重/身高^2
                    helper.setTextColor(ViewIds.tv_body_composition, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//身体组成
                    helper.setTextColor(ViewIds.tv_last_body_composition_time_card, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//测量时间

                }

            }
            20//身体踪迹
            -> {
                // This card is themed but binds no data. Its colors are parsed with
                // Color.parseColor, which throws IllegalArgumentException for text that is not a
                // color, and a null or empty theme string falls back to R.color.white.
                if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                    val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_body_trajectory_card)
                    linearLayout.setBackgroundColor(if ("" != themeColors?.homeCellBackColor && !TextUtils.isEmpty(themeColors?.homeCellBackColor)) Color.parseColor(themeColors?.homeCellBackColor) else ContextCompat.getColor(ApplicationHolder.context, R.color.white))
                    if (themeColors?.themeName == "black") {//black
                        linearLayout.setAlpha(0.7f);
                    }
                    // The title color uses the same empty-string check with R.color.white as
                    // fallback.
                    helper.setTextColor(ViewIds.tv_body_trajectory_cards, if ("" != themeColors?.globalTextColor && !TextUtils.isEmpty(themeColors?.globalTextColor)) Color.parseColor(themeColors?.globalTextColor) else ContextCompat.getColor(ApplicationHolder.context, R.color.white))//身体踪迹
                }

            }
            21//看板
            -> {

                if (item != null) {
                    // Catchphrase and author come from a nullable model, and a null model passes
                    // null to both setText calls.
                    val todayQuoteTextModel = item.itemData as TodayQuoteTextModel?
                    helper.setText(ViewIds.tv_today_quote_value_cards, todayQuoteTextModel?.catchphrase)
                    helper.setText(ViewIds.tv_today_quote_author_cards, todayQuoteTextModel?.author)
                    if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
                        // The root of this card is a RelativeLayout, so it is fetched with that
                        // type. Theming runs only for a non-null item.
                        val linearLayout = helper.getView<RelativeLayout>(ViewIds.ll_today_quote_card)
                        linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
                        if (themeColors?.themeName == "black") {//black
                            linearLayout.setAlpha(0.7f);
                        }
                        helper.setTextColor(ViewIds.tv_today_quote_cards, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//今日一看
                        helper.setTextColor(ViewIds.tv_today_quote_value_cards, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//内容提要
                        helper.setTextColor(ViewIds.tv_today_quote_author_cards, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//作者
                    }
                }


            }
            else -> {

            }
        }
    }

    /**
     * Themes the sport card: container background, black-theme opacity, and the title, time, type,
     * distance and unit texts, all in globalTextColor. Both calls in convert run loadThemeColors
     * first, so the gate sees freshly loaded colors.
     */
    fun bindRunningCard(helper: BaseViewHolder) {
        if (themeColors?.globalTextColor != null && (useThemeColors || isNightMode)) {
            val linearLayout = helper.getView<LinearLayout>(ViewIds.ll_running)

            // The background color comes from the same parse helper the other cards use.
            linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColors?.homeCellBackColor))
            if (themeColors?.themeName == "black") {//black
                linearLayout.setAlpha(0.7f);
            }
            helper.setTextColor(ViewIds.tv_toady_sport_card_records, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))//运动

            helper.setTextColor(ViewIds.tv_title_sport_time, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
            helper.setTextColor(ViewIds.tv_title_type, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
            helper.setTextColor(ViewIds.tv_sport_distance, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
            helper.setTextColor(ViewIds.tv_sport_distance_unit, AppUtils.parseColorOrDefault(themeColors?.globalTextColor))
        }
    }
}
