package com.dradanor.orunningplus.function.main.todaySpecific

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.bumptech.glide.d as PermissionState
import com.obvelio.fundo.dfu.DfuUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import logging.Logger2
import app.util2.ToastHelper
import app.constants.AppConstants
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.task.UserInfoProvider
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.resources.StringResources
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.LayoutIds
import java.text.DecimalFormat
import java.math.RoundingMode
import android.content.Intent
import com.bumptech.glide.f_2
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import app.config.RemoteConfig
import java.text.SimpleDateFormat
import java.util.Locale
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.view.them.ThemeTextView
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.text.DecimalFormatSymbols
import com.dradanor.orunningplus.manager.UserManager
import quote.QuoteCache
import app.callback.DeviceFeatures
import com.bumptech.glide.DateHelpers
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import org.slf4j.helpers.f_2 as DayBounds
import app.constants.DefaultSettings
import com.google.android.gms.internal.measurement.SportFormatter
import com.google.android.gms.maps.model.LatLng
import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity

/**
 * The today-details screen (home page layout 3) and its TodayDataView: the day's health cards
 * (steps, heart rate, sleep, blood pressure, blood oxygen, glucose, temperature, weight, body
 * composition, stress, ECG, sport), their per-card visibility bits, the chart setup, the date
 * change, the connection state, and the theme colours (applyThemeColors restyles the bound views
 * from the current theme and the device battery).
 */
@Suppress("SameParameterValue")
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {
    var isFirstLoad = false
    var isRefreshing = false
    var isPageVisible = false
    var weightLoaded = false
    var sleepLoaded = false
    var heartRateLoaded = false
    var bloodOxygenLoaded = false
    var pressureLoaded = false
    var bloodPressureLoaded = false
    /**
     * Bit mask of the cards that are turned on. initView builds it with mask bit 0 for cardView4,
     * 1 for cardView11, 2 for cardView13, 3 for cardView8, 4 for cardView9, 6 for cardView5, 7 for
     * cardView16, 8 for cardView2, 9 for cardView7, 10 for cardView1 and 11 for cardView12;
     * showPageState also uses bits 12 and 13, and no code here touches bit 5. Each change is
     * stored, either under SPECIFIC_MODEL or through f_2.setSpecificModel.
     */
    var currentHeartIndex = 0
    @JvmField
    var sportModel: SportModel? = null
    var currentIndex = 0
    var valueMax = 0f
    var valueMin = 0f
    var temperatureLoaded = false
    /**
     * Set to true on both initView paths, so cardView11 starts visible and mask bit 1 starts set;
     * afterwards only showDayStats changes that card.
     */
    var calorieEnabled = false
    /**
     * Also set to true on both initView paths, so cardView12 starts visible and mask bit 11 is set
     * before showPageState(3) sets it again.
     */
    var ecgSectionVisible = false
    /**
     * Copied from RemoteConfig.getWeightMgmtEnabled() in initView. While it is false, showDayStats
     * always shows cardView11 and showPageState(17) leaves the weight card visible without loading
     * any data.
     */
    var hasAlarmFlag = false
    /**
     * hasBatteryFlag, hasChartFlag, hasBluetoothFlag, hasPowerSaveFlag, ecgAutoMeasure,
     * bloodGlucoseShown, bodyCompositionShown and breathEnabled hold bits 2, 3, 6, 7, 8, 9, 10 and
     * 12 of the home function flags read in initView. showPageState and the show methods check
     * them before revealing the temperature, blood-oxygen, stress, weight, ECG, glucose,
     * body-composition and breath cards.
     */
    var hasBatteryFlag = false
    var hasChartFlag = false
    var hasBluetoothFlag = false
    var hasPowerSaveFlag = false
    var ecgAutoMeasure = false
    var bloodGlucoseShown = false
    var bodyCompositionShown = false
    var breathEnabled = false
    var datachange = false
    /**
     * Heart-rate points for selectedDate with x = minute of day / 10 and y = hrValue. changeDate
     * clears it, loadHeartRateData refills it from the database and showHeartRate appends single
     * live readings; both of those hand the whole list to setupChart, which rebuilds the chart
     * data from it.
     */
    @JvmField
    val heartRateEntries = ArrayList<Entry>()
    /**
     * Glucose points for the selected day on the same x scale; loadBloodGlucose clears and refills
     * it and setupDorteDex draws it.
     */
    val bloodGlucoseEntries = ArrayList<Entry>()
    val temp_heavy_list = ArrayList<BPModel>()
    /**
     * Up to seven weights in the reverse of the order queryWeightsDesc returns them, in the
     * CURR_UNIT_WEIGHT unit; loadWeightData writes it and setupBodyChart draws it.
     */
    val weightEntries = ArrayList<Entry>()
    @JvmField
    var selectedDate = Date()
    /**
     * Sleep chart input. loadSleepData and updateConnectState always leave exactly one
     * SleepLineChartData in it, with null segments and a total of 0 when there is nothing to draw,
     * and changeDate passes it to sleepChartLayout.
     */
    val recordList = ArrayList<SleepLineChartData>()
    val chartEntries = ArrayList<Entry>()
    /**
     * forceTint, isThemeEnabled and bannerEnabled all hold the same custom-theme setting, read
     * once when the fragment is constructed.
     */
    val forceTint = Logger2.getAppCustomConfig().isCustomThemeColor()
    val isThemeEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * True unless the IS_12HOURFORMAT preference is set. It is read once at construction, so a
     * later change of the preference shows only in a new fragment. In applyThemeColors and
     * showSport a false value hides progressCircle1, progressCircle2 and linearLayout5 and shows
     * progressCircle3.
     */
    val is24Hour = !SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
    val bannerEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Holds the IS_NIGHT preference, read once at construction. Wherever it is true the theme
     * colours are applied as they are for a custom theme.
     */
    val dayMode = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    /**
     * Overwritten by timeFormatData on each call, from the time_format preference.
     */
    var timeFormatPattern = "HH:mm yyyy-MM-dd"
    /**
     * Starts from the device_support_hr preference and is replaced in initView by
     * f_2.isDeviceSupportHr(). When it is false, applyThemeColors and showSport hide the
     * average-heart row linearLayout4.
     */
    var dataLoaded = SharedPrefUtils.getBoolean("device_support_hr", false)

    init {
        // Reads the stored device type; the value is not kept
        Logger2.getUserDataRepository().getDeviceInfo().deviceType
    }

    /**
     * The running app's package name, read once; applyThemeColors compares it with one fixed
     * package name to force white toolbar text.
     */
    val brandPackage = AppUtils.getAppPackageName(OSportApplication.getContext())
    /**
     * One window, full width and as tall as its content, reused by every showPopupWindow call.
     */
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Rebuilds weightEntries from the first seven records DataManager.queryWeightsDesc returns for
     * selectedDate. Each weight is converted to the CURR_UNIT_WEIGHT unit, rounded with the
     * pattern 0.00 and placed at its position in the query; the finished list is then reversed so
     * the first record lands at the highest x. An empty result leaves weightEntries unchanged.
     */
    fun loadWeightData() {
        // 0 keeps kilograms, 1 converts to pounds and 2 to a stones value; any other number also
        // keeps kilograms.
        val weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
        val weightList = DataManager.queryWeightsDesc(selectedDate)
        val entries = ArrayList<Entry>()
        if (weightList.isNotEmpty()) {
            // Only indices 0 to 6 are kept, matching the seven slots on the x axis of
            // setupBodyChart.
            weightList.forEachIndexed { index, model ->
                if (index < 7) {
                    val weight = when (weightUnit) {
                        // Kilograms times 2.2045856 give pounds, so 70 kg becomes about 154.3 lb.
                        1 -> model.weight * 2.2045856f
                        2 -> {
                            // Pounds split into stones (14 lb) and remaining pounds
                            val pounds = model.weight * 2.2046225f
                            // remainder is the pounds left over after whole stones. For 70 kg:
                            // 154.32 lb, 11 stones make 154 lb, remainder 0.32.
                            val stoneSize = 14f
                            val remainder = pounds % stoneSize
                            model.weight
                            // A remainder from -9 to 9 goes to UiHelpers.scaleAndFormat with the
                            // remainder, 10 and the whole stones. A larger one is folded in as
                            // hundredths: 82 kg is 180.78 lb, 12 stones and remainder 12.78, so
                            // stones becomes 12.1278 and is formatted with 0.00.
                            if (!(remainder.toString().toFloat() > 9.0f) && !(remainder.toString().toFloat() < -9.0f)) {
                                UiHelpers.scaleAndFormat(remainder, 10f, (pounds - remainder) / stoneSize, "0.0")
                            } else {
                                val stones = remainder / 100 + (pounds - remainder) / stoneSize
                                // Remainders above 9 and below 11 give the whole stones followed
                                // by .10, for example 12.10; larger ones keep the two-decimal
                                // value.
                                val rounded = if (remainder < 11.0f) "${stones.toInt()}.10".toFloat()
                                else Logger2.formatFloat(stones, "0.00")
                                // Above 13 the value rounds up to the next whole stone: 95 kg is
                                // 209.44 lb, 14 stones and remainder 13.44, so the entry becomes
                                // 15.
                                if (remainder > 13.0f) (stones.toInt() + 1).toString().toFloat() else rounded
                            }
                        }
                        else -> model.weight
                    }
                    // x is the record's position in the query result; the y value is rounded with
                    // the pattern 0.00 before it is stored.
                    entries.add(Entry(index.toFloat(), Logger2.formatFloat(weight, "0.00")))
                }
            }
            // Cleared only here, after at least one record was read, so an empty day keeps the
            // previous entries.
            weightEntries.clear()
            entries.forEachIndexed { index, _ ->
                if (index < 7) {
                    // Reversal: with three records A, B and C the entries become x0 = C, x1 = B
                    // and x2 = A.
                    val reverseIndex = entries.size - index
                    weightEntries.add(Entry(index.toFloat(), entries[reverseIndex - 1].y))
                }
            }
        }
    }

    /**
     * Loads sleep for the start of time's day. The summary from querySleepMain gives the total
     * shown in themeTextView49 and themeTextView50, the segments from querySleepList become the
     * chart data placed in recordList, and the last segment gives the wake-up label in
     * themeTextView34. Nothing is drawn here; changeDate hands recordList to sleepChartLayout
     * after this returns.
     */
    fun loadSleepData(time: Date) {
        val startOfDay = DateUtils.startOfDay(time)
        val sleepList = DataManager.querySleepList(startOfDay, true)
        // Reset first, so the label stays --:-- unless a summary with a non-zero time and at least
        // one segment is found.
        mBind.themeTextView34?.text = "--:--"
        Logger2.debug("睡眠分段时间 $sleepList")
        val sleepModel = DataManager.querySleepMain(startOfDay)
        // Same query as sleepList; this copy only supplies the last segment's time for the wake-up
        // label.
        val sleepModelList = DataManager.querySleepList(startOfDay, true)
        Logger2.debug("查询睡眠 totalSleep  $sleepModel")
        // Total minutes are deep plus light sleep, null without a summary. For example deep 95 and
        // light 250 give 345, shown as 5 and 45.
        val totalSleep = sleepModel?.let { it.deep + it.light }
        // the sleep card's hours and minutes, 0 h 0 min when the night has no summary
        mBind.themeTextView49.text = "" + (totalSleep ?: 0) / 60
        mBind.themeTextView50.text = "" + (totalSleep ?: 0) % 60
        if (totalSleep != null) {
            // Rebuilt from scratch on each call, so recordList ends with a single entry.
            recordList?.clear()
            val sleepDataList = ArrayList<SleepData>()
            val sportSleep = ArrayList<SleepModel>()
            val normalSleep = ArrayList<SleepModel>()
            // Each kept segment is copied into sleepDataList with its mode and subTime, and also
            // put into normalSleep or sportSleep by whether UserInfoProvider.getTimeSlot returns
            // more than 12.
            sleepList.forEachIndexed { index, sleepModel ->
                val model = sleepModel
                // A segment of mode 0 is left out when it is first or last in the list; mode-0
                // segments in between stay. Modes 0, 2, 1, 0 keep only the middle two.
                if (!((index == 0 && model.sleepMode == 0) || (index == sleepList.size - 1 && model.sleepMode == 0))) {
                    sleepDataList?.add(SleepData(model.sleepMode, model.subTime))
                    val calendar1 = Calendar.getInstance()
                    val time = UserInfoProvider.getTimeSlot(model.time, 1000, calendar1, 11)
                    if (time > 12){
                        normalSleep.add(model)
                    }else{
                        sportSleep.add(model)
                    }
                }
            }
            // The chart's start label comes from the second segment when the first has mode 0 and
            // a second exists, otherwise from the first. Times are seconds and are multiplied by
            // 1000 for Date.
            if (sleepList.isNotEmpty()) {
                if (sleepList[0].sleepMode == 0 && sleepList.size > 1) {
                    recordList?.add(SleepLineChartData(sleepDataList, totalSleep.toFloat(), DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(sleepList[1].time * 1000))))
                } else {
                    recordList?.add(SleepLineChartData(sleepDataList, totalSleep.toFloat(), DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(sleepList[0].time * 1000))))
                }
                if (sleepModel != null && sleepModel.time != 0L && sleepModelList.isNotEmpty()) {
                    val sleepEnd = Date(sleepModelList.last().time * 1000)
                    // time_format 0, 1 and 2 pick year-month-day, year-day-month and
                    // month-day-year patterns; any other value, including the default 3, gives
                    // day-month-year.
                    val formatter = when (SharedPrefUtils.getInt("time_format", 3)) {
                        0 -> "HH:mm yyyy-MM-dd"
                        1 -> "HH:mm yyyy-dd-MM"
                        2 -> "HH:mm MM-dd-yyyy"
                        else -> "HH:mm dd-MM-yyyy"
                    }
                    val hourOfDayCal = DateUtils.getHourOfDay(sleepEnd)
                    // An end hour from 0 to 19 goes through DateUtils.adjustDate before
                    // formatting; an end hour from 20 to 23 is formatted as it is.
                    val data2Str = DateUtils.formatDate(formatter, if (hourOfDayCal in 0..19) DateUtils.adjustDate(sleepEnd) else sleepEnd)
                    mBind.themeTextView34.text = data2Str
                }
            } else {
                // A summary without segments still gives the chart one empty record.
                recordList?.add(SleepLineChartData(null, 0f, null))
            }
        } else {
            // Without a summary the chart also gets one empty record, and the totals above already
            // show 0 and 0.
            recordList?.clear()
            recordList?.add(SleepLineChartData(null, 0f, null))
        }
        // The map is built only for the debug log.
        if (sleepModel != null) {
            val sleepDataBean = HashMap<String, Any?>()
            sleepDataBean["totalSleep"] = sleepModel
            sleepDataBean["sleepList"] = sleepList
            Logger2.debug(
                "查询睡眠 返回有效数据  $sleepDataBean  it  $sleepModel "
            )
        }
    }

    /**
     * Styles a bar chart for values above zero across one day: x from 0 to 144 ten-minute slots
     * with labels from BloodGlucoseAxisFormatter(27), y from 0 to 100, and no right axis, legend
     * or description. A null chart is ignored. initView applies it to barChart2, and the stress
     * case of showPageState applies it again after setting the data.
     */
    fun styleUpperBarChart(barChart: BarChart?) {
        if (barChart != null) {
            barChart.setNoDataText("")
            barChart.setDrawBarShadow(false)
            barChart.setDrawValueAboveBar(false)
            barChart.description.isEnabled = false
            barChart.xAxis.apply {
                this.position = XAxis.XAxisPosition.BOTTOM
                this.setDrawGridLines(false)
                this.resetAxisMinimum()
                this.axisMinimum = 0f
                // 24 * 6 = 144 ten-minute slots, the x scale the day charts use for a reading's
                // minute of day / 10.
                this.axisMaximum = 24 * 6f
                this.labelCount = 5
                this.disableGridDashedLine()
                this.valueFormatter = BloodGlucoseAxisFormatter(27)
                // The colour block runs only when the theme has a globalTextColor; a null value
                // leaves the library's default axis colours.
                val textColor = getThemeColor()?.globalTextColor
                if (textColor != null) {
                    // A custom theme or the IS_NIGHT preference uses the theme colours, except the
                    // babyblue theme, which uses toolbarTextTitle like the plain case below.
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.themeName == "babyblue") {
                            this.textColor = UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            this.axisLineColor =
                                UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            val globalTextColor = getThemeColor()?.globalTextColor
                            // If the theme's text color is null or empty, this falls back to
                            // white.
                            this.textColor = if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor))
                                Color.parseColor(globalTextColor!!) else Color.WHITE
                            val lineTextColor = getThemeColor()?.globalTextColor
                            this.axisLineColor = if (lineTextColor != "" && !TextUtils.isEmpty(lineTextColor))
                                Color.parseColor(lineTextColor!!) else Color.WHITE
                        }
                    } else {
                        this.textColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        this.axisLineColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            // The left axis is set three times and later values win: label count 10, then 5, then
            // exactly two forced labels at 0 and 100. Its text and line first become transparent
            // and are then recoloured by the third block when globalTextColor is present.
            barChart.axisLeft.apply {
                this.setLabelCount(10, false)
                this.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                this.axisMinimum = 0f
                this.labelCount = 5
                this.axisMaximum = 100f
                this.enableGridDashedLine(5f, 5f, 0f)
            }
            barChart.axisLeft.apply {
                this.setLabelCount(2, true)
                textColor = Color.TRANSPARENT
                this.setDrawAxisLine(false)
                axisLineColor = Color.TRANSPARENT
            }
            // Label colours follow the same three cases as the x axis, but the label text takes
            // white_bg_color or the theme's homeCellBackColor, while the grid and axis line take
            // toolbarTextTitle or navTextColor.
            barChart.axisLeft.apply {
                val textColor = getThemeColor()?.globalTextColor
                if (textColor != null) {
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.themeName == "babyblue") {
                            this.textColor = UiHelpers.getColor(OSportApplication.helper, ColorIds.white_bg_color)
                            axisLineColor =
                                UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            gridColor =
                                UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            this.textColor = AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor)
                            axisLineColor =
                                AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                            gridColor =
                                AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                        }
                    } else {
                        this.textColor = UiHelpers.getColor(OSportApplication.helper, ColorIds.white_bg_color)
                        axisLineColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        gridColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            barChart.axisRight.isEnabled = false
            barChart.legend.isEnabled = false
        }
    }

    /**
     * Styles a bar chart whose bars hang below zero: y from -30 to 0, x from -0.5 to 144 with
     * labels from BloodGlucoseAxisFormatter(28), values drawn above the bars. showBloodOxygen
     * plots -(100 - SpO2), so 97% becomes -3 and the -30 floor covers readings down to 70%. Axis
     * colours follow the same rules as styleUpperBarChart, and a null chart is ignored.
     */
    fun styleLowerBarChart(lowerBarChart: BarChart?) {
        if (lowerBarChart != null) {
            lowerBarChart.setNoDataText("")
            lowerBarChart.setDrawBarShadow(false)
            lowerBarChart.setDrawValueAboveBar(true)
            lowerBarChart.description.isEnabled = false
            lowerBarChart.xAxis.apply {
                this.position = XAxis.XAxisPosition.BOTTOM
                this.setDrawGridLines(false)
                this.resetAxisMinimum()
                // -0.5 leaves half a slot before the first one, so a bar centred near x = 0 is not
                // cut off at the left edge.
                this.axisMinimum = 0f - 0.5f
                this.axisMaximum = 24 * 6f
                this.labelCount = 5
                this.disableGridDashedLine()
                this.valueFormatter = BloodGlucoseAxisFormatter(28)
                val textColor = getThemeColor()?.globalTextColor
                if (textColor != null) {
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.themeName == "babyblue") {
                            this.textColor = UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            this.axisLineColor =
                                UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            val globalTextColor = getThemeColor()?.globalTextColor
                            this.textColor = if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor))
                                Color.parseColor(globalTextColor!!) else Color.WHITE
                            val lineTextColor = getThemeColor()?.globalTextColor
                            this.axisLineColor = if (lineTextColor != "" && !TextUtils.isEmpty(lineTextColor))
                                Color.parseColor(lineTextColor!!) else Color.WHITE
                        }
                    } else {
                        this.textColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        this.axisLineColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            lowerBarChart.axisLeft.apply {
                this.setLabelCount(10, false)
                this.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                this.spaceTop = 10f
                // The floor is 30 * 1.0 below the top of 0, the room for readings down to 30 below
                // 100.
                this.axisMinimum = 0f - 30 * 1.0f
                this.labelCount = 5
                this.axisMaximum = .0f
                this.enableGridDashedLine(5f, 5f, 0f)
            }
            lowerBarChart.axisLeft.apply {
                this.setLabelCount(2, true)
                textColor = Color.TRANSPARENT
                this.setDrawAxisLine(false)
                axisLineColor = Color.TRANSPARENT
            }
            lowerBarChart.axisLeft.apply {
                val textColor = getThemeColor()?.globalTextColor
                if (textColor != null) {
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.themeName == "babyblue") {
                            this.textColor = UiHelpers.getColor(OSportApplication.helper, ColorIds.white_bg_color)
                            axisLineColor =
                                UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            gridColor =
                                UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            this.textColor = AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor)
                            axisLineColor =
                                AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                            gridColor =
                                AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                        }
                    } else {
                        this.textColor = UiHelpers.getColor(OSportApplication.helper, ColorIds.white_bg_color)
                        axisLineColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        gridColor =
                            UiHelpers.getColor(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            lowerBarChart.axisRight.isEnabled = false
            lowerBarChart.legend.isEnabled = false
        }
    }

    /**
     * True when date and selectedDate give the same DateUtils.dayOfYear. Most event handlers pass
     * the current time, so a live update reloads a card only while the selected day is today; the
     * step handler passes the event's own date.
     */
    fun isSameDay(date: Date): Boolean {
        return DateUtils.dayOfYear(date) == DateUtils.dayOfYear(selectedDate)
    }

    /**
     * Decides whether the warning icon imageView10 blinks. It assembles a permission list that
     * depends on the SDK level and on whether RealmUpdateManager reports a connection, records
     * each entry through saveGrantPermission or saveUngrantedPermission, and then checks the
     * battery-optimisation exemption, notification-listener access and the Bluetooth adapter.
     * Called from initView, viewResume and the authorize_complete and bluetooth_enabled_change
     * events.
     */
    fun checkPermissions() {
        UiHelpers.logValue("permissionStateTip: 检测权限", PermissionState.m)
        val permissionList = ToastHelper.permissions.toMutableList()
        // FOREGROUND_SERVICE is added from API 28 and BLUETOOTH_SCAN from API 31;
        // ANSWER_PHONE_CALLS is always added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        if (Build.BRAND == "samsung" && permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionList.size == 1) {
            permissionList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Without a connection everything gathered so far is discarded; only the Bluetooth and
        // location entries added next remain.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            permissionList.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        // ACCESS_FINE_LOCATION is always added; BLUETOOTH up to API 30 and BLUETOOTH_CONNECT from
        // API 31, where the runtime Bluetooth permissions start.
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // Disconnected with an empty stored device name empties the list again, so at most the
        // single entry chosen below is checked.
        if (!RealmUpdateManager.getInstance().isConnected() &&
            Logger2.getUserDataRepository().getDeviceInfo().bleName == ""
        ) {
            permissionList.clear()
        }

        // Connected adds ToastHelper.fullPermissions. Otherwise at most one entry is added: the
        // first of the four PermissionState flags that is false decides which, and none is added
        // when all are true.
        if (RealmUpdateManager.getInstance().isConnected()) {
            permissionList.addAll(ToastHelper.fullPermissions.toList())
        } else {
            val permissionTemp = ArrayList<String>()
            if (!PermissionState.n) {
                permissionTemp.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (!PermissionState.p) {
                permissionTemp.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionState.r) {
                permissionTemp.add(Manifest.permission.BLUETOOTH)
            } else if (!PermissionState.m) {
                permissionTemp.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionList.addAll(permissionTemp)
        }

        // Stays true only if no entry in the list is denied; an empty list leaves it true. Every
        // entry, duplicates included, is recorded as granted or ungranted while it is checked.
        var misPermission = true
        for (permissionStr in permissionList) {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permissionStr
                ) == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(permissionStr)
                misPermission = false
            } else {
                saveGrantPermission(permissionStr)
            }
        }
        val packageName = mActivity.getPackageName()
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Whether the system exempts this package from battery optimisation.
        var isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageName)
        // enabled_notification_listeners is the secure setting that lists the enabled
        // notification-listener components; a substring match on
        // AppConstants.notificationServiceName counts as enabled, and a null setting counts as not
        // enabled.
        val set = mActivity.let {
            Settings.Secure.getString(it.contentResolver, "enabled_notification_listeners")
        }
        var notification = set != null && set.contains(AppConstants.notificationServiceName)
        // While disconnected both checks count as passed, so only Bluetooth and permissions can
        // keep the icon blinking.
        if (RealmUpdateManager.getInstance().isConnected()) {
        } else {
            isIgnoringBatteryOptimizations = true
            notification = true
        }

        // Sets PermissionState.s to true when the listener check passes; nothing here sets it back
        // to false.
        if (notification) {
            PermissionState.s = true
        }

        val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        // Bluetooth counts as on when disconnected with no stored device name; otherwise the
        // default adapter must exist and be enabled.
        var enable = if (!RealmUpdateManager.getInstance().isConnected() && deviceInfo.bleName == "") true else {
                BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
            }
        // The icon is hidden only when Bluetooth, every listed permission, the battery exemption
        // and the notification listener all pass; any one failing shows it blinking.
        if (enable && misPermission && isIgnoringBatteryOptimizations && notification) {
            setLoadingVisible(false)
        } else setLoadingVisible(true)

    }

    companion object {
        const val DEFAULT_INT = 0
    }
    // ---- from piece TodaySpecificFragment.2.kt
    val forceListBackground = false
    val isLite = false

    /**
     * Restyles the toolbar and cards. It sets the battery text and icon from the stored device
     * battery, then recolours backgrounds, texts and icons from the theme getters, with special
     * cases for the white, babyblue and black themes and one fixed package name. Most of the
     * recolouring runs only when navBackColor1 is non-empty. It runs again on each battery update,
     * on resume while connected and in viewResume.
     */
    fun applyThemeColors() {
        val battery = Logger2.getUserDataRepository().getDeviceInfo().battery

        // A battery of 0 or less leaves the text as it was, such as the --% set by
        // updateConnectState.
        if (battery > 0) {
            mBind.toolbarTextView1?.text = "$battery %"
        }

        // 按电量选择电池图标
        val maxdraw: Drawable
        // Icon thresholds exclude their upper bound: under 5 is battery_0, under 20 battery_20,
        // under 40 battery_40, under 60 battery_60, under 80 battery_80, and 80 or more
        // battery_100. For example 37 gives battery_40 and 80 gives battery_100.
        if (battery < 5) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_0
            )!!
        } else if (battery < 20) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_20
            )!!
        } else if (battery < 40) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_40
            )!!
        } else if (battery < 60) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_60
            )!!
        } else if (battery < 80) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_80
            )!!
        } else {
            // 100%
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_100
            )!!
        }
        // The icon is first tinted with toolbarIconColor; the theme tint below replaces it on the
        // same Drawable object, which is already attached to the text view.
        maxdraw.setTint(
            ContextCompat.getColor(
                OSportApplication.helper.getContext(),
                ColorIds.toolbarIconColor
            )
        )
        mBind.toolbarTextView1?.setCompoundDrawablesWithIntrinsicBounds(null, null, maxdraw, null)

        // With a navImageColor, themes other than white retint the icon unless forceTint is set;
        // Color.WHITE is the fallback passed to parseColorOrDefault.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                if (!forceTint) {
                    maxdraw.setTint(AppUtils.parseColorOrDefault(getnavImageColor1(), Color.WHITE))
                }
            }
        }

        // For one fixed package name the battery text is white; the same rule is repeated at the
        // end of the method so later colour changes do not replace it.
        if (brandPackage == "com.dradanor.crivitwatch") mBind.toolbarTextView1!!.setTextColor(
            ContextCompat.getColor(
                OSportApplication.helper.getContext(),
                R.color.white
            )
        )
        // When is24Hour is false, progressCircle1 and progressCircle2 are hidden and
        // progressCircle3 is shown.
        if (!is24Hour) {
            mBind.progressCircle1.setVisibility(View.GONE)
            mBind.progressCircle2.setVisibility(View.GONE)

            mBind.progressCircle3.setVisibility(View.VISIBLE)
        }
        // Without heart-rate support the row linearLayout4 is hidden.
        if (!dataLoaded) mBind.linearLayout4.setVisibility(View.GONE)
        // The rest of the recolouring runs only when the theme supplies navBackColor1.
        if (navBackColor1 != "") {
            // The header gets the nav background unless the theme is white and forceTint is set.
            if (themeColor?.themeName != "white" || !forceTint) {
                mBind.relativeLayout10.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        navBackColor1,
                        Color.WHITE
                    )
                )
            }
            // Card and chart backgrounds take homeCellBackColor only in IS_NIGHT mode, isLite
            // being fixed false, and never for the babyblue theme; the header and refresh layout
            // take the nav background instead.
            if (dayMode || isLite) {
                if (themeColor?.themeName != "babyblue") {
                    mBind.linearLayout7.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout6.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.homeLinChartLayout.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout7.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.lcSpecificTemp.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout6.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.barChart.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout3.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.homePageBpView.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout9.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout5.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.barChart2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.lcSpecificWeight.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.plainView2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.plainView1.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.plainView3.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.classicsHeader.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                    // GoalUiHelper.styleView(this, view) is given a view and returns an object
                    // whose named view is used next. In the nested chains the innermost call runs
                    // first, and only the view taken from the outermost result gets the colour on
                    // the following line.
                    GoalUiHelper.styleView(this, mBind.themeTextView1).linearLayout8
                        .setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout8.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout11.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout4.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout1.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.lineChart.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout11.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView2).themeTextView3).themeTextView4).themeTextView5).themeTextView6).linearLayout10
                        .setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                    mBind.smartRefreshLayout.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                    // Secondary labels take the theme's grayTextColor.
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView7).themeTextView8).themeTextView30
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView31.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView34.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView35.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this, mBind.themeTextView9).themeTextView42
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView21.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView10).themeTextView11).themeTextView12).themeTextView13).themeTextView14)
                        .themeTextView15).themeTextView16).themeTextView17).themeTextView18).themeTextView19)
                        .themeTextView20).themeTextView22).themeTextView23).themeTextView24).themeTextView25
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView26).themeTextView27).themeTextView28).themeTextView29
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView32).themeTextView33).themeTextView36
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView37).themeTextView38).themeTextView39).themeTextView40).themeTextView41)
                        .themeTextView43).themeTextView44
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView45.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView46.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView47.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView48.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView49.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView50.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this, mBind.themeTextView51).themeTextView52
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView53).themeTextView54).themeTextView55).themeTextView56).themeTextView57)
                        .themeTextView58).themeTextView59).themeTextView60).themeTextView61).themeTextView62)
                        .themeTextView63).themeTextView64).themeTextView65).themeTextView67
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView68.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                }
            }
            // toolbarTextView2 is white for the white theme under the fixed package name,
            // otherwise the nav text colour with white as the fallback.
            if (themeColor?.themeName == "white" && brandPackage == "com.dradanor.crivitwatch") {
                mBind.toolbarTextView2!!.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.helper.getContext(),
                        R.color.white
                    )
                )
            } else {
                mBind.toolbarTextView2!!.setTextColor(
                    AppUtils.parseColorOrDefault(getnavTextColor1(), Color.WHITE)
                )
            }

            // The weight value themeTextView66 and the battery text take the nav text colour;
            // relativeLayout9 takes the light white background.
            mBind.themeTextView66.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.toolbarTextView1!!.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.relativeLayout9.setBackgroundColor(AppUtils.parseColorOrDefault(getLightWhiteBackColor1()))

            // The title bar's three texts use the global text colour.
            mBind.titleBar.getMBind().titleTextView1.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.titleBar.getMBind().titleTextView2.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.titleBar.getMBind().titleTextView3
                .setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))

            // The black theme dims the cards and charts to 70 percent opacity; any exception is
            // printed and the rest of the method still runs.
            if (themeColor?.themeName == "black") {
                try {
                    mBind.linearLayout7.setAlpha(0.7f)
                    mBind.lineChart2.setAlpha(0.7f)
                    mBind.relativeLayout6.setAlpha(0.7f)
                    mBind.homeLinChartLayout.setAlpha(0.7f)
                    mBind.relativeLayout7.setAlpha(0.7f)
                    mBind.lcSpecificTemp.setAlpha(0.7f)
                    mBind.linearLayout6.setAlpha(0.7f)
                    mBind.barChart.setAlpha(0.7f)
                    mBind.relativeLayout3.setAlpha(0.7f)
                    mBind.homePageBpView.setAlpha(0.7f)
                    mBind.linearLayout9.setAlpha(0.7f)
                    mBind.relativeLayout5.setAlpha(0.7f)
                    mBind.relativeLayout11.setAlpha(0.7f)
                    mBind.linearLayout8.setAlpha(0.7f)
                    mBind.barChart2.setAlpha(0.7f)
                    mBind.relativeLayout8.setAlpha(0.7f)
                    mBind.lcSpecificWeight.setAlpha(0.7f)
                    mBind.lineChart.setAlpha(0.7f)
                    mBind.relativeLayout1.setAlpha(0.7f)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Two background colours give a left-to-right gradient on the scroll view; Color.WHITE
            // is the fallback passed for each end.
            if (backGroundColorLists?.size == 2) {
                //设置渐变背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(0),
                            Color.WHITE
                        ),
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.get(1),
                            Color.WHITE
                        )
                    )
                )

                mBind.scrollView.setBackground(gradientDrawable)
            } else {
                // With one or no colour, IS_NIGHT mode paints the scroll view and header with the
                // first list colour; otherwise the scroll view takes the nav background.
                if (dayMode && !isLite) {
                    mBind.scrollView.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(0),
                            Color.WHITE
                        )
                    )
                    mBind.classicsHeader.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(0),
                            Color.WHITE
                        )
                    )
                } else {
                    mBind.scrollView.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            navBackColor1,
                            Color.WHITE
                        )
                    )
                }
                if (forceListBackground) {
                    mBind.scrollView.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(0),
                            Color.WHITE
                        )
                    )
                    mBind.classicsHeader.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(0),
                            Color.WHITE
                        )
                    )
                }
            }
        }


        // The nav image colour tints imageView11, imageView12 and the title icon for every theme
        // except white, babyblue and one other named theme; that named theme instead tints the
        // title icon with the global text colour.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                if (themeColor?.themeName != "babyblue") {
                    if (themeColor?.themeName != "Avonsmart") {
                        mBind.imageView11.setColorFilter(
                            AppUtils.parseColorOrDefault(
                                getnavImageColor1()
                            )
                        )
                        mBind.imageView12.setColorFilter(
                            AppUtils.parseColorOrDefault(
                                getnavImageColor1()
                            )
                        )
                        mBind.titleBar.getMBind().titleImageView.setColorFilter(
                            AppUtils.parseColorOrDefault(
                                getnavImageColor1()
                            )
                        )
                    }
                }
            }

            if (themeColor?.themeName == "Avonsmart") {
                mBind.titleBar.getMBind().titleImageView.setColorFilter(
                    AppUtils.parseColorOrDefault(
                        getglobalTextColor1(),
                        Color.WHITE
                    )
                )
            }
        }


        // Runs even without navBackColor1: the white theme gives the battery text the nav text
        // colour, with white as the fallback.
        if (themeColor?.themeName == "white") {
            mBind.toolbarTextView1!!.setTextColor(
                AppUtils.parseColorOrDefault(getnavTextColor1(), Color.WHITE)
            )
        }


        // Last write for the fixed package name, so its battery text stays white whatever the
        // theme set above.
        if (brandPackage == "com.dradanor.crivitwatch") mBind.toolbarTextView1!!.setTextColor(
            ContextCompat.getColor(
                OSportApplication.helper.getContext(),
                R.color.white
            )
        )
    }

    // ---- from piece TodaySpecificFragment.3.kt

    lateinit var presenter: TodayPresenter
    /**
     * Set in initView and again on SELECT_TARGET; the goal fields are copied from it.
     */
    lateinit var userInfo: UserInfoModel
    /**
     * Copy of tempList made in changeDate and handed to setupChart for lcSpecificTemp;
     * updateConnectState clears it.
     */
    val tempEntries = ArrayList<Entry>()
    /**
     * Blood-pressure records for selectedDate, replaced as a whole by loadBloodPressure and
     * cleared when no device is bound; bpView and homePageBpView are given this list.
     */
    val bpList = ArrayList<BPModel>()

    /**
     * Returns value with bit index set when enabled is true and cleared otherwise; no field
     * changes, so callers assign the result. For value 10 (binary 1010), index 0 on gives 11 and
     * index 3 off gives 2.
     */
    fun setBitFlag(index: Int, value: Int, enabled: Boolean): Int {
        return if (enabled) {
            (1 shl index) or value
        } else {
            (1 shl index).inv() and value
        }
    }

    /**
     * expanded true hides the chart and its time axis and shows the pull_hidden icon; false shows
     * both with the drop_down icon. lcSpecificHeartRate owns heartRateTimeAxis, and any other
     * chart toggles the shared otherTimeAxis.
     */
    fun setChartExpanded(expanded: Boolean, iconView: ImageView, actionView: LineChart) {
        if (expanded) {
            iconView.setImageResource(DrawableIds2.pull_hidden)
            actionView.visibility = View.GONE
            if (actionView == mBind.lcSpecificHeartRate) {
                mBind.heartRateTimeAxis.visibility = View.GONE
            } else {
                mBind.otherTimeAxis.visibility = View.GONE
            }
        } else {
            iconView.setImageResource(DrawableIds2.drop_down)
            actionView.visibility = View.VISIBLE
            if (actionView == mBind.lcSpecificHeartRate) {
                mBind.heartRateTimeAxis.visibility = View.VISIBLE
            } else {
                mBind.otherTimeAxis.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With a bound device it shows the name and battery and sets the connection icon; without one
     * it clears the day cards, redraws an empty sleep chart and resets the texts to zeros. Called
     * from onStart, onResume, viewResume and the connection events.
     */
    fun updateConnectState(isConnect: Boolean) {
        Logger2.logInfo("setConnectState  $isConnect")
        val deviceInfo = UserDataRepository.getInstance().getDeviceInfo()
        // Only the bound flag decides whether data is kept; a bound but disconnected device keeps
        // its cards and only gets the disconnected icon.
        if (deviceInfo.isBind) {
            mBind.tvDeviceName.text = deviceInfo.bleName
            mBind.toolbarTextView1.visibility = View.VISIBLE
            mBind.batteryLayout.visibility = View.VISIBLE
            if (isConnect) {
                val packageName = AppUtils.getAppPackageName(OSportApplication.getContext())
                // For two fixed package names a connected device hides the sync layout and leaves
                // the connection icon as it was.
                if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.gojiactive") {
                    mBind.syncLayout.visibility = View.VISIBLE
                    mBind.ivConnectState.setImageResource(DrawableIds2.today_connect)
                } else {
                    mBind.syncLayout.visibility = View.GONE
                }
            } else {
                mBind.ivConnectState.setImageResource(DrawableIds2.today_disconnect)
            }
        } else {
            Logger2.logInfo("断开连接2")
            // Stores 1 under HOME_FUNCTION_DEFAUL_EDIT when no device is bound; showPageState
            // writes the full card mask to the same key.
            SharedPrefUtils.putValue(1, "HOME_FUNCTION_DEFAUL_EDIT")
            mBind.progressView.percent = 0f
            recordList.clear()
            bpList.clear()
            tempEntries.clear()
            mBind.lcSpecificHeartRate.clear()
            mBind.lcSpecificTemp.clear()
            mBind.bcSpecificBloodOxygen.clear()
            // The chart still gets one empty record, the same single-entry shape loadSleepData
            // produces.
            recordList.add(SleepLineChartData(null, 0f, null))
            // 睡眠折线表数据
            val chart = mBind.sleepChartLayout
            // The sleep chart is rebuilt at full screen width: the width comes from the window
            // service's default display metrics, chartMode is 0, and its child views are removed
            // before populateChart fills them again.
            val manager = ResourceUtils.appContext.getSystemService("window") as WindowManager
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            chart.sleepDataList = recordList
            chart.screenWidth = width
            chart.chartMode = 0
            chart.removeAllViews()
            mBind.sleepChartLayout.populateChart()
            mBind.tvHeartRateTime.text = "00:00"
            mBind.tvHeartRateValue.text = "0"
            mBind.tvTempTime.text = "00:00"
            mBind.tvMeasureValue.text = "0"
            mBind.tvTempValue.text = "0"
            // CURR_UNIT_TEMP 1 selects the Fahrenheit unit text, any other value Celsius.
            if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                mBind.tvTempUnit.text = ResourceUtils.getString(StringResources.temp_fahrenheit_unit)
            } else {
                mBind.tvTempUnit.text = ResourceUtils.getString(StringResources.temp_unit)
            }

            mBind.tvBloodOxygenTime.text = "00:00"
            mBind.tvBloodOxygenValue.text = "0"
            mBind.tvBloodPressureTime.text = "00:00"
            mBind.tvBloodPressureValue.text = "0"
            mBind.tvMeasureTime.text = "00:00"
            mBind.tvMeasureValue.text = "0"
            mBind.tvMeasureLevel.text = "0"
            //断开连接 手环数据显示0或--
            mBind.deviceInfoLayout.visibility = View.GONE
            mBind.tvDeviceName.text = ""
            mBind.ivConnectState.setImageResource(DrawableIds2.today_disconnect)
            mBind.batteryLayout.visibility = View.GONE
            // The battery text becomes --% with a white battery_0 icon until a battery value
            // arrives.
            mBind.toolbarTextView1.text = "--%"
            val bateryDrable = ContextCompat.getDrawable(ResourceUtils.appContext, DrawableIds2.battery_0)!!
            bateryDrable.setTint(ResourceUtils.getColor(R.color.white))
            mBind.toolbarTextView1.setCompoundDrawablesWithIntrinsicBounds(null, null, bateryDrable, null)
        }
    }

    /**
     * Switches the screen to date. It sets selectedDate and the date picker, and for a bound
     * device reloads each card for that day in this order: blood oxygen, blood pressure, sleep,
     * presenter home data, temperature, heart rate, glucose and weight. The pull-to-refresh is
     * finished in every case.
     */
    fun changeDate(date: Date) {
        this.selectedDate = date
        val deviceInfo = UserDataRepository.getInstance().getDeviceInfo()
        mBind.dateSelectView.setDayTime2(selectedDate)
        mBind.dateSelectView.setIconText(TimeUtils.dayOfMonth(date).toString())
        // Without a bound device only the date display changes; the cards keep what
        // updateConnectState left.
        if (deviceInfo.isBind) {
            Logger2.logDebug("时间改变 切换数据源$date")
            // Queried now and drawn after the sleep chart.
            val queryBloodOxygen = DataManager.queryBloodOxygen(deviceInfo.bleAddress, date, false)
            loadBloodPressure(date)
            // loadSleepData must finish before recordList is handed to the sleep chart below.
            loadSleepData(date)
            // 睡眠折线表数据
            val chart = mBind.sleepChartLayout
            if (chart != null) {
                val manager = ApplicationHolder.context.getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                chart.sleepDataList = recordList
                chart.screenWidth = width
                chart.chartMode = 0
                chart.removeAllViews()
            }
            mBind.sleepChartLayout?.populateChart()
            // 血氧
            if (queryBloodOxygen.isNotEmpty()) {
                showBloodOxygen(queryBloodOxygen)
            } else {
                // An empty day resets the oxygen texts and clears the chart.
                mBind.tvBloodOxygenTime?.text = "00:00"
                mBind.tvBloodOxygenValue.text = "0"
                mBind.bcSpecificBloodOxygen?.clear()
            }

            // Skipped while the lateinit presenter is unset, since reading it then would throw.
            if (::presenter.isInitialized) {
                presenter.loadHomeData(selectedDate)
            }

            val tempList = DataManager.queryTempList(selectedDate, false)
            // Cleared before it is refilled from the entries showTempData builds, and
            // setupTempChart below reads the refilled list.
            tempEntries.clear()
            if (tempList.isNotEmpty()) {
                showTempData(tempList)
                tempEntries.addAll(this.tempList)
            } else {
                mBind.tvTempTime.text = "00:00"
                mBind.tvTempValue.text = "0"
                mBind.tvTempUnit.text = ApplicationHolder.context.resources.getString(StringResources.temp_unit)
                mBind.lcSpecificTemp.clear()
            }

            // Cleared here because loadHeartRateData clears only when it finds records, so an
            // empty day would otherwise keep the previous day's points.
            heartRateEntries.clear()
            loadHeartRateData()
            loadBloodGlucose(date)

            // The temp type gives a y axis from 34 to 41.
            setupChart(
                "temp",
                mBind.lcSpecificTemp,
                tempEntries,
                ContextCompat.getColor(ApplicationHolder.context, ColorIds.calories_deep_red)
            )
            // clear() removes the data, so the empty no-data text set by setupChart shows.
            if (tempEntries.isEmpty()) {
                mBind.lcSpecificTemp?.clear()
            }

            // Weight: the time label is reset first, then written once per record, so the last
            // record's time stays.
            val weightList = DataManager.queryWeightsByRange(selectedDate)
            weightEntries.clear()
            mBind.tvWeightTime?.text = "00:00"
            // showWeightData fills weightEntries through loadWeightData before setupBodyChart
            // reads them.
            if (weightList.isNotEmpty()) {
                // 体重
                showWeightData(weightList)
                setupBodyChart(mBind.lcSpecificWeight, weightEntries)
                for (it in weightList) {
                    //时间格式
                    val time = Date(it.time * 1000)
                    mBind.tvWeightTime?.text = timeFormatData(time)
                }
            } else {
                mBind.tvWeightTime?.text = "00:00"
                // No weight for the day shows the profile weight from userInfo as stored, without
                // unit conversion.
                mBind.tvWeightValue?.text = "" + UserDataRepository.getInstance().userInfo.weight
                mBind.lcSpecificWeight.clear()
                weightEntries.clear()
            }

            // loadWeightData runs once more after the chart was set up, rebuilding weightEntries
            // from queryWeightsDesc.
            loadWeightData()
        }
        // Always reached, so a pull-to-refresh stops after any date change.
        mBind.refreshLayout.finishRefresh()
    }

    /**
     * Loads the bound device's distinct blood-pressure records for date into bpList and bpView.
     * The time label shows the record with the highest sbp, the first one if several share it;
     * with no record it shows 00:00 and bpView gets an empty list.
     */
    fun loadBloodPressure(date: Date) {
        val deviceInfo = UserDataRepository.getInstance().getDeviceInfo()
        val distinctBPModels = DataManager.queryBloodPressureDistinct(deviceInfo.bleAddress, date)
        val max = distinctBPModels.maxByOrNull { it.sbp }
        if (max != null) {
            val date1 = Date(max.time * 1000)
            val format = TimeUtils.timeFormat2.format(date1)
            mBind.tvBloodPressureTime?.text = format
        } else {
            mBind.tvBloodPressureTime?.text = "00:00"
        }
        bpList.clear()
        bpList.addAll(distinctBPModels)
        // bpView receives the list object bpList holds.
        mBind.bpView?.setBPData(bpList)
    }

    /**
     * Fills bloodGlucoseEntries for date and draws them with setupDorteDex; an empty day clears
     * the chart and shows 00:00 and 0.
     */
    fun loadBloodGlucose(date: Date) {
        val queryBloodGlucose = DataManager.queryBloodGlucose(date)
        // Cleared first, so an empty day leaves no glucose points.
        bloodGlucoseEntries.clear()

        if (queryBloodGlucose.isNotEmpty()) {
            Logger2.logDebug("showbloodGlucosesdate ${queryBloodGlucose}")
            // Reset before the loop; the loop leaves the time of the last record.
            mBind.tvBloodGlucoseTime.text = "00:00"
            queryBloodGlucose.forEach {
                val date = Date(it.time * 1000)
                // x = (hour * 60 + minute) / 10: a reading at 07:35 is minute 455 and x = 45.5.
                val floatHourOfDay = com.bumptech.glide.DateHelpers.hourOfDay(date) * 60 + com.bumptech.glide.DateHelpers.minute(date)
                bloodGlucoseEntries.add(Entry(floatHourOfDay.toFloat() / 10, it.bloodGlucose))
                mBind.tvBloodGlucoseTime.text = TimeUtils.formatHourMinute(date)
            }
            // The chart's data is rebuilt from the whole list.
            setupDorteDex(mBind.lineChart, bloodGlucoseEntries)
        } else {
            mBind.lineChart.clear()
            mBind.tvBloodGlucoseTime.text = "00:00"
            mBind.tvBloodGlucoseValue.text = "0"
        }
    }

    /**
     * Turns the records into bars for bcSpecificBloodOxygen: x is minute of day / 10 and y is
     * -(100 - SpO2), so each bar hangs below zero by the missing percentage. The time label ends
     * with the last record's time, including a record skipped for the chart.
     */
    fun showBloodOxygen(queryBloodOxygen: List<BOModel>) {
        val baodEntries = arrayListOf<BarEntry>()
        val mColors = arrayListOf<Int>()
        queryBloodOxygen.forEach {
            val date = Date(it.time * 1000)
            mBind.tvBloodOxygenTime?.text = TimeUtils.formatHourMinute(date)
            val floatHourOfDay = TimeUtils.getHour(date) * 60f + TimeUtils.getMinute(date)
            // 96% gives -4.0, so a reading of 96% at 08:20 becomes the bar (50, -4).
            val bloodOxygen = -(100 - it.bloodOxygen).toFloat()
            // A record at exactly 00:00 has minute 0 and gets no bar and no colour.
            if (floatHourOfDay > 0) {
                baodEntries.add(BarEntry(floatHourOfDay / 10, bloodOxygen))
                // 90% and above is green, lower values yellow; the colour list stays index-aligned
                // with the bars because both are added together.
                if (it.bloodOxygen >= 90) {
                    mColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.distance_deep_green))
                } else {
                    mColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLyellow))
                }
            }
        }
        mBind.bcSpecificBloodOxygen?.let {
            // Touch is turned off before the data is set.
            it.setTouchEnabled(false)
            // When the chart already holds a data set only its values are swapped, so the colour
            // list built above is applied only when the first data set is created.
            if (it.data != null && it.data.dataSetCount > 0) {
                val set = it.data.getDataSetByIndex(0) as BarDataSet
                set.values = baodEntries
                it.data.notifyDataChanged()
                it.notifyDataSetChanged()
            } else {
                val set = BarDataSet(baodEntries)
                set.setColors(mColors)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set)
                val barData = BarData(dataSets)
                // 0.5 on the x scale is five minutes.
                barData.barWidth = 0.5f
                it.data = barData
            }
            // Highlighting is turned off on every data set.
            for (set in it.data.dataSets) {
                val barDataSet: BarDataSet = set as BarDataSet
                barDataSet.isHighlightEnabled = false
            }
            it.calculateOffsets()
            it.invalidate()
            // Axis styling runs after the data is in place.
            styleLowerBarChart(mBind.bcSpecificBloodOxygen)
        }
    }

    // ---- from piece TodaySpecificFragment.4.kt
    var animating: Boolean = false
    /**
     * Holds bit 4 of the home function flags; showPageState(8) loads blood pressure only when it
     * is true.
     */
    private var bloodPressureCardEnabled = false

    val entries: ArrayList<Entry> = ArrayList<Entry>()

    /**
     * Temperature points filled by showTempData with x = minute of day / 10; changeDate copies
     * them into tempEntries, while initView and showPageState(5) chart this list directly.
     */
    @JvmField
    val tempList = ArrayList<Entry>()
    private val entries2 = ArrayList<Entry>()

    val entries3: ArrayList<Entry> = ArrayList<Entry>()


    private var showPop = true


    /**
     * Draws the glucose line chart: a grey line with red circles of radius 3, y from 1 to 10 with
     * two forced labels, x from -0.1 to 144 with labels from BloodGlucoseAxisFormatter(29). Each
     * call replaces the chart's data with a new LineData built from entries and installs a new
     * TodayChartRenderer.
     */
    fun setupDorteDex(
        chart: LineChart,
        entries: java.util.ArrayList<Entry>,
    ) {

        val color: Int = ResourceUtils.getColor(ColorIds.red_heart_color)

        val set1 =
            LineDataSet(entries).apply {

                setColor(ResourceUtils.getColor(ColorIds.gray_heart_color))
                setCircleColor(color)
                circleRadius = 3f
                setDrawCircles(true)
            }

        val xAxis = chart.xAxis


        val leftAxis = chart.axisLeft
        chart.description.isEnabled = false
        // TodayChartRenderer takes over drawing for this chart; setupChart and setupBodyChart
        // install the same renderer on theirs.
        val renderer =
            TodayChartRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler,
            )
        chart.renderer = renderer

        leftAxis.setLabelCount(1, false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.axisLineColor = Color.TRANSPARENT

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.axisMinimum = 1f
        leftAxis.axisMaximum = 10f

        // The x labels start transparent and are recoloured below only when the theme supplies a
        // global text colour.
        xAxis.textColor = Color.TRANSPARENT


        // Without a custom theme or IS_NIGHT mode the colour resources are used; with one, the
        // theme colours are used, except for the babyblue theme, which keeps the resource colours.
        if (getglobalTextColor1()!="") {
            if (!isThemeEnabled && !dayMode) {
                leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
            } else {
                if (getThemeColor()?.themeName != "babyblue") {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(getHomeCellBackColor1())
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                } else {
                    leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                    leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                }
            }
        }



        xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false


        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        // -0.1 leaves a small gap before the first slot.
        xAxis.axisMinimum = -0.1f
        xAxis.setAvoidFirstLastClipping(true)

        if (getglobalTextColor1()!="") {
            if (!isThemeEnabled && !dayMode) {
                xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
            } else {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    xAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    chart.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                } else {
                    xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                }
            }
        }

        chart.apply {
            description.apply {
                isEnabled = false
            }

            data =
                LineData(
                    set1,
                ).apply {
                    isHighlightEnabled = false
                }

            invalidate()
            // The line is drawn in from left to right over one second.
            animateX(1000)

            setScaleEnabled(false)
            setTouchEnabled(false)

            axisLeft.setLabelCount(2, true)


            setNoDataText("")
            // Axis limits are set after the data; 144 is the end of the last ten-minute slot of
            // the day.
            xAxis.axisMaximum = 144f
            xAxis.labelCount = 5
            xAxis.valueFormatter = BloodGlucoseAxisFormatter(29)
        }

    }


    /**
     * Draws a filled, smoothed day line chart: type heart gives a y range from 50 to 200, any
     * other type from 34 to 41 for temperature. x runs from -0.5 to 144 with labels from
     * TimeAxisFormatter(0). A null chart returns at once. Each call replaces the chart's data with
     * one LineDataSet built from entries, so callers pass the whole list every time.
     */
    fun setupChart(
        type: String,
        chart: LineChart?,
        entries: ArrayList<Entry>, color: Int,
    ) {
        val lineChart = chart ?: return
        Logger2.log("entriesentriesentries=$entries")
        Logger2.log("entriesentriesentries=lineChart${lineChart.data != null} ++$type")
        val set1 =
            LineDataSet(entries).apply {

                setColor(color)
                setCircleColor(color)
                circleRadius =
                    1f
                setDrawFilled(true)
            }

        lineChart.setDrawBorders(false)   // 确保边框为 false

        val renderer =
            TodayChartRenderer(
                lineChart,
                lineChart.animator,
                lineChart.viewPortHandler,
            )
        lineChart.renderer = renderer

        set1.setDrawCircles(false)
        set1.fillColor = color
        // Fill alpha 70 out of 255, about 27 percent opacity.
        set1.fillAlpha = 70
        // HORIZONTAL_BEZIER draws a smooth curve between points.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        val xAxis = lineChart.xAxis
        val leftAxis = lineChart.axisLeft
        lineChart.description.isEnabled = false
        leftAxis.setLabelCount(1, false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.axisLineColor = Color.TRANSPARENT

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // The grid is grey unless the theme block below replaces the colour.
        leftAxis.gridColor = Color.GRAY
        leftAxis.gridLineWidth = 1f
        // Only the string heart switches to the heart range. A temperature of 36.5 sits inside 34
        // to 41, a heart rate of 72 inside 50 to 200.
        if (type == "heart") {

            leftAxis.axisMinimum = 50f
            leftAxis.axisMaximum = 200f
        } else {
            leftAxis.axisMinimum = 34f
            leftAxis.axisMaximum = 41f
        }
        xAxis.textColor = Color.TRANSPARENT


        if (getglobalTextColor1()!="") {
            if (!isThemeEnabled && !dayMode) {
                leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
            } else {
                if (getThemeColor()?.themeName != "babyblue") {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(getHomeCellBackColor1())
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                } else {
                    leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                    leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                }
            }
        }


        xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        xAxis.setAvoidFirstLastClipping(true)

        if (getglobalTextColor1()!="") {
            if (!isThemeEnabled && !dayMode) {
                xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
            } else {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    xAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    lineChart.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                } else {
                    xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                }
            }
        }

        lineChart.apply {
            description.apply {
                isEnabled = false
            }

            data =
                LineData(
                    set1,
                ).apply {
                    isHighlightEnabled = false
                }

            invalidate()
            animateX(1000)

            setScaleEnabled(false)
            setTouchEnabled(false)

            axisLeft.setLabelCount(2, true)
            setNoDataText("")
            // -0.5 keeps a point at x = 0 clear of the left edge.
            xAxis.axisMinimum = -0.5f
            xAxis.axisMaximum = 144f
            xAxis.labelCount = 5
            xAxis.valueFormatter = TimeAxisFormatter(0)
        }

    }

    /**
     * Draws the weight line over the seven slots of weightEntries: grey line, green circles of
     * radius 3, x from -0.5 to 7 with labels from TimeAxisFormatter(1). The y range follows
     * CURR_UNIT_WEIGHT so the same body weight fits in each unit.
     */
    fun setupBodyChart(
        chart: LineChart,
        entriesA: java.util.ArrayList<Entry>
    ) {


        val set1 =
            LineDataSet(entriesA).apply {

                circleRadius = 3f
                color = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color)
                setCircleColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.green_heart_color))
                setDrawCircles(true)
            }


        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        chart.axisRight.isEnabled = false  // 右侧坐标数字不显示
        chart.legend.isEnabled = false
        val renderer =
            TodayChartRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler,
            )
        chart.renderer = renderer

        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        xAxis.axisMinimum = -0.5f

        // The x labels and axis line take the global text colour, white when it is empty.
        if (getglobalTextColor1()!="") {


            xAxis.textColor =
                if (getglobalTextColor1()!="" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                    getglobalTextColor1()
                ) else Color.WHITE

            xAxis.axisLineColor =
                if (getglobalTextColor1()!="" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                    getglobalTextColor1()
                ) else Color.WHITE

        }

        chart.description.isEnabled = false

        // UiHelpers.setLeftAxisLabelCount gives back the left axis of this chart.
        val leftAxis: YAxis =
            UiHelpers.setLeftAxisLabelCount(chart, "lineChart.axisLeft", 10, false)
        leftAxis.setDrawAxisLine(false)

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // Kilograms use 1 to 250, pounds 1 to 551 and stones 1 to 40; 250 kg is about 551 lb and
        // 40 st is about 254 kg.
        val unitFlag = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
        if (unitFlag != 0) {
            if (unitFlag != 2) {
                leftAxis.axisMinimum = 1f
                leftAxis.axisMaximum = 551f
            } else {
                leftAxis.axisMinimum = 1f
                leftAxis.axisMaximum = 40f
            }
        } else {
            leftAxis.axisMinimum = 1f
            leftAxis.axisMaximum = 250f
        }


        // The left axis takes the nav text colours for every theme but babyblue.
        if (getglobalTextColor1()!="") {
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.textColor = AppUtils.parseColorOrDefault(getnavTextColor1())
                leftAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                leftAxis.axisLineColor =
                    AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            }
        }

        chart.apply {

            data =
                LineData(
                    set1,
                ).apply {
                    isHighlightEnabled = false
                }

            invalidate()
            set1.disableDashedHighlightLine()
            animateX(1000)
            setScaleEnabled(false)
            setTouchEnabled(false)
            setNoDataText("")

            axisLeft.setLabelCount(0, true)

        }
        // The x range is set after the data: slots 0 to 6 hold the seven weights, with half a slot
        // of margin on the left.
        xAxis.axisMaximum = 7f
        xAxis.resetAxisMinimum()
        xAxis.axisMinimum = -0.5f
        xAxis.labelCount = 5
        xAxis.valueFormatter = TimeAxisFormatter(1)
    }


    /**
     * Shows or hides the warning icon imageView10. Shown, it fades from full to no opacity every
     * 800 ms, repeating, and a click goes to TodayItemClickListener with index 25; hidden, the
     * view's own animation is cancelled and its alpha set back to 1.
     */
    fun setLoadingVisible(isVisible:Boolean){
        val imageViewLoading: View = mBind.imageView10
        if (isVisible){
            imageViewLoading.visibility =View.VISIBLE
            imageViewLoading.setOnClickListener(TodayItemClickListener(this, 25))
        }else{
            imageViewLoading.visibility =View.GONE
        }
        if (isVisible) {
            val anim: Animation = AlphaAnimation(1f, 0f)
            anim.duration = 800 // Modify blink speed
            anim.interpolator = LinearInterpolator()
            // INFINITE repeat keeps the blink running until setLoadingVisible(false) cancels it.
            anim.repeatCount = Animation.INFINITE
            imageViewLoading?.startAnimation(anim)
        } else {
            val animationSet = AnimationSet(true)
            animationSet.cancel()
            animationSet.reset()
            // Cancelling the animation attached to the view is what stops the blink.
            imageViewLoading?.animation?.cancel()
            imageViewLoading?.alpha = 1f
        }
    }


    /**
     * Rebuilds the field tempList from the records passed in; the parameter has the same name, so
     * the field is reached as this.tempList. Each record becomes (minute of day / 10, tempValue),
     * for example 09:05 and 36.4 give (54.5, 36.4). themeTextView35 ends with the last record's
     * time or 00:00. Nothing is drawn here; callers pass tempList to setupChart afterwards.
     */
    open fun showTempData(tempList: List<TempModel>) {
        UiHelpers.logList(  "showtempdate ",
            tempList)
        this.tempList.clear()

        mBind.themeTextView35.text = "00:00"


        if (tempList.isNotEmpty()) {

            for (temp in tempList) {
                val time = Date(temp.time * 1000L)
                val entryTime = com.bumptech.glide.DateHelpers.hourOfDay(time) * 60 + com.bumptech.glide.DateHelpers.minute(time)
                val entryEntryTime = entryTime / 10f


                this.tempList.add(
                    Entry(
                        entryEntryTime, temp.tempValue.toFloat()
                    )
                )

                TimeUtils.formatHourMinute(time)
                mBind.themeTextView35.text =

                    TimeUtils.formatHourMinute(time)

            }
        }



    }

        /**
         * Sets themeTextView36 to the first record's time and rebuilds weightEntries through
         * loadWeightData. An empty or null list leaves 00:00 and the weight entries as they were.
         */
        open fun showWeightData(weightList: List<WeightModel>) {
            entries3.clear()
            mBind.themeTextView36.text = "00:00"

            if (!weightList.isNullOrEmpty()) {
                val weight = weightList.first()

                val time = Date(weight.time * 1000L)



                    mBind.themeTextView36.text =
                        TimeUtils.formatHourMinute(time)
                loadWeightData()
            }
            Logger2.log(
                "showtempdateweight== $weightList++$entries3"
            )

        }


        /**
         * Shows a stress value and its band: under 30 relax, 30 to 59 normal, 60 to 79 medium, 80
         * and above high, so 65 shows medium. The time label comes from stressModel.time, which is
         * in seconds.
         */
        override fun showPressure(stressModel: PressureModel , stressValue:Int) {
            mBind.themeTextView46.text = stressValue.toString()
            when {
                stressValue < 30 -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_relax)
                stressValue < 60 -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_normal)
                stressValue < 80 -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_medium)
                else -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_high)
            }

            mBind.themeTextView32?.let { textView ->
                val time = Date(stressModel.time * 1000L)
                textView.setText(
                    TimeUtils.formatHourMinute(time),
                )
            }
        }

        /**
         * Shows the latest glucose value and time; a null argument changes nothing. A hidden
         * cardView7 is revealed only when bit 9 (bloodGlucoseShown) was on, and mask bit 9 is then
         * stored.
         */
        override fun showBloodGlucose(bloodGlucoseData: BloodGlucoseModel?) {
            if (bloodGlucoseData != null) {
                if (mBind.cardView7?.visibility == View.GONE) {

                    if (bloodGlucoseShown) {
                        mBind.cardView7?.visibility = View.VISIBLE
                        currentHeartIndex = setBitFlag(9, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else mBind.cardView7?.visibility = View.GONE
                }


                val bloodGlucose = bloodGlucoseData.bloodGlucose
                val time = Date(bloodGlucoseData.time * 1000L)
                mBind.themeTextView25.setText(
                    TimeUtils.formatHourMinute(time),
                )

                try {
                    // Rounded to one decimal: 5.1 shows as "5.1" (as a float it is 5.0999...).
                    val df = DecimalFormat("#.#")
                    df.roundingMode = RoundingMode.HALF_UP
                    mBind.themeTextView4.text = df.format(bloodGlucose)
                } catch (e: Exception) {
                    mBind.themeTextView4.text = "0"
                }

                Logger2.log( "showBloodGlucose $bloodGlucose")
            }


        }

        override fun  showBloodPressure(
            data: BPModel?,
            sbp: Int,
            dbp: Int,
        ) {
            // The update is posted to the UI thread; if the fragment is detached, activity is null
            // and nothing happens. With no record for the day the card keeps what it shows.
            if (data != null) activity?.runOnUiThread(androidx.room.DeferredAppCall(this, data, 27, data))
        }

        override fun showBodyComposition(compositionData: BodyCompositionModel?) {

            // The unit text follows the BMI value: kg, lbs or st followed by the square-metre sign
            // U+33A1.
            val weightUnit: String = when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                1 -> "lbs/\u33a1"
                2 -> "st/\u33a1"
                else -> "kg/\u33a1"
            }

            // These are written first, so a null record, or a field of 0, shows 00:00, 0.0 with
            // the unit and 0%.
            mBind.themeTextView27.text = "00:00"

            mBind.themeTextView6.text ="0.0"+
                weightUnit
            mBind.themeTextView8.text = "0%"
            mBind.themeTextView10.text = "0%"

            if (compositionData != null ) {

                // A hidden cardView1 is revealed only when bit 10 (bodyCompositionShown) was on,
                // and mask bit 10 is then stored.
                if (mBind.cardView1.visibility == View.GONE) {
                    if (bodyCompositionShown) {
                        mBind.cardView1.visibility = View.VISIBLE
                        currentHeartIndex = setBitFlag(10, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else mBind.cardView1.visibility = View.GONE
                }


                val bmi = compositionData.bmi
                val bodyFatRate = compositionData.bodyFatRate
                val muscleRate = compositionData.muscleRate

                val time = Date(compositionData.time * 1000L)
                mBind.themeTextView27?.text = TimeUtils.formatHourMinute(time)

                // BMI goes through Logger2.formatDecimal with pattern 0.0; the two rates are shown
                // as the raw float with a percent sign, for example 21.5%.
                if (bmi > 0.0f) {
                    mBind.themeTextView6?.text =
                        "${Logger2.formatDecimal(compositionData.bmi, "0.0")}" + weightUnit
                }
                if (bodyFatRate > 0.0f) {
                    mBind.themeTextView8?.text = "$bodyFatRate%"
                }
                if (muscleRate > 0.0f) {
                    mBind.themeTextView10?.text = "$muscleRate%"
                }

            }
            Logger2.log("showBodyComposition $compositionData")

        }
    /**
     * Reads one bit: flags 5 (binary 101) gives true for bits 0 and 2 and false for bit 1.
     */
    fun getEnableState(bitIndex: Int, flags: Int): Boolean {
        return (flags shr bitIndex and 0x1) == 0x1
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_specific
    }

    // ---- from piece TodaySpecificFragment.5.kt

    //今日数据有关
    private var functionBit0Enabled: Boolean = false
    private var bloodPressureSectionVisible: Boolean = false
    private var bloodOxygenEnabled: Boolean = false
    private var hasDistanceFlag: Boolean = false
    private var functionBit13Enabled: Boolean = false
    private var extraEnabled: Boolean = false
    private var selectedDayIndex: Int = 0
    private var bodyMetricOne: Float = 0f
    private var bodyMetricTwo: Float = 0f


    /**
     * ecgCardEnabled, bloodPressureEnabled and hasLanguageFlag hold bits 0, 1 and 11 of the home
     * function flags; bloodPressureEnabled decides cardView11 in showDayStats and hasLanguageFlag
     * the card shown by showPageState(3).
     */
    private var ecgCardEnabled: Boolean = false
    private var bloodPressureEnabled: Boolean = false
    private var hasLanguageFlag: Boolean = false

    override fun showDayStats(
        totalSteps: Int?,
        totalCalories: Int?,
        totalDurationMs: Int?,
    ) {
        // cardView11 ends hidden only when bit 1 (bloodPressureEnabled) is off and hasAlarmFlag is
        // on; in every other case it ends visible.
        if (bloodPressureEnabled) {
            mBind.cardView11.visibility = View.VISIBLE
        } else {
            mBind.cardView11.visibility = View.GONE
        }
        if (!hasAlarmFlag) {
            mBind.cardView11.visibility = View.VISIBLE
        }


        // The step progress is the only figure updated from the arguments.
        // A null step total leaves the progress circle at its previous value.
        totalSteps?.let { steps ->
            activity?.runOnUiThread {

                mBind.progressCircle4.setCenterInt(steps)

            }
        }

    }

    override fun showRecords(list: MutableList<TodayItem>) {
    }


    override fun lazyLoadData() {
    }


    override fun initInjector() {
        presenter = TodayPresenter()
        // The presenter reports back through view; onDetach clears it.
        presenter.view = this
        // initView's changeDate ran before the presenter existed: the shown day's cards load now
        presenter.loadHomeData(selectedDate)
    }

    /**
     * Sets the screen up: reads feature and preference flags, decides each card's starting
     * visibility and stores the card mask, loads selectedDate through changeDate, builds the
     * charts and attaches all listeners, then applies the theme, checks permissions and requests
     * the banner.
     */
    override fun initView() {
        hasAlarmFlag = RemoteConfig.getWeightMgmtEnabled()
        val firstFlag = SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY", false)
        // A value of 0 from f_2.getDeviceFunctionLong() leaves the five function flags false.
        // Otherwise each flag is one bit: for 13 (binary 1101) bits 0, 2 and 3 are on, so
        // functionBit0Enabled, bloodOxygenEnabled and bloodPressureSectionVisible are true and
        // hasDistanceFlag is false.
        var remoteCfgFlag = f_2.getDeviceFunctionLong()
        dataLoaded = f_2.isDeviceSupportHr()
        // calorieEnabled and ecgSectionVisible become true on both paths.
        if (remoteCfgFlag == 0L && dataLoaded) {
            calorieEnabled = true

            ecgSectionVisible = true

        } else {
            functionBit0Enabled = (remoteCfgFlag shr 0 and 1L) != 0L
            calorieEnabled = true

            bloodPressureSectionVisible = (remoteCfgFlag shr 3 and 1L) != 0L
            bloodOxygenEnabled = (remoteCfgFlag shr 2 and 1L) != 0L
            hasDistanceFlag = (remoteCfgFlag shr 1 and 1L) != 0L
            functionBit13Enabled = (remoteCfgFlag shr 13 and 1L) != 0L
            extraEnabled = RemoteConfig.getWeightMgmtEnabled()

            ecgSectionVisible = true
        }
        if (firstFlag) {
            // The same thirteen flags are filled from a stored int when the remote value is zero
            // and from f_2.getGoogleDriveSyncEveryDay() otherwise; bit 5 is never read in either branch.
            if (remoteCfgFlag == 0L) {
                // The stored default 1 turns on only bit 0, so when the preference was never
                // written every card flag except ecgCardEnabled is false.
                var defaultFlag = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL", 1)
                ecgCardEnabled = getEnableState(0, defaultFlag)
                bloodPressureEnabled = getEnableState(1, defaultFlag)
                hasBatteryFlag = getEnableState(2, defaultFlag)
                hasChartFlag = getEnableState(3, defaultFlag)
                bloodPressureCardEnabled = getEnableState(4, defaultFlag)
                hasBluetoothFlag = getEnableState(6, defaultFlag)
                hasPowerSaveFlag = getEnableState(7, defaultFlag)
                ecgAutoMeasure = getEnableState(8, defaultFlag)
                bloodGlucoseShown = getEnableState(9, defaultFlag)
                bodyCompositionShown = getEnableState(10, defaultFlag)
                hasLanguageFlag = getEnableState(11, defaultFlag)
                breathEnabled = getEnableState(12, defaultFlag)
                animating = getEnableState(13, defaultFlag)
            } else {
                val defaultFlag = f_2.getGoogleDriveSyncEveryDay()
                ecgCardEnabled = getEnableState(0, defaultFlag)
                bloodPressureEnabled = getEnableState(1, defaultFlag)
                hasBatteryFlag = getEnableState(2, defaultFlag)
                hasChartFlag = getEnableState(3, defaultFlag)
                bloodPressureCardEnabled = getEnableState(4, defaultFlag)
                hasBluetoothFlag = getEnableState(6, defaultFlag)
                hasPowerSaveFlag = getEnableState(7, defaultFlag)
                ecgAutoMeasure = getEnableState(8, defaultFlag)
                bloodGlucoseShown = getEnableState(9, defaultFlag)
                bodyCompositionShown = getEnableState(10, defaultFlag)
                hasLanguageFlag = getEnableState(11, defaultFlag)
                breathEnabled = getEnableState(12, defaultFlag)
                animating = getEnableState(13, defaultFlag)
            }
        } else {
            // Until HOME_FIRST_ENTRY is set, every card flag is on.
            ecgCardEnabled = true
            bloodPressureEnabled = true
            hasBatteryFlag = true
            hasChartFlag = true
            bloodPressureCardEnabled = true
            hasBluetoothFlag = true
            hasPowerSaveFlag = true
            ecgAutoMeasure = true
            bloodGlucoseShown = true
            bodyCompositionShown = true
            hasLanguageFlag = true
            breathEnabled = true
            animating = true

        }
        // Pack the card flags into a bit mask
        currentHeartIndex = 0
        // Mask bits differ from the remote bit numbers: remote bit 3 goes to mask bit 2, bit 2 to
        // mask bit 3, bit 1 to mask bit 4 and bit 13 to mask bit 6. Continuing the example 13 with
        // extraEnabled off, the mask is 1 + 2 + 4 + 8 + 2048 = 2063.
        currentHeartIndex = setBitFlag(0, currentHeartIndex, functionBit0Enabled)
        currentHeartIndex = setBitFlag(1, currentHeartIndex, calorieEnabled)
        currentHeartIndex = setBitFlag(2, currentHeartIndex, bloodPressureSectionVisible)
        currentHeartIndex = setBitFlag(3, currentHeartIndex, bloodOxygenEnabled)
        currentHeartIndex = setBitFlag(4, currentHeartIndex, hasDistanceFlag)
        currentHeartIndex = setBitFlag(6, currentHeartIndex, functionBit13Enabled)
        currentHeartIndex = setBitFlag(7, currentHeartIndex, extraEnabled)
        currentHeartIndex = setBitFlag(8, currentHeartIndex, false)
        currentHeartIndex = setBitFlag(9, currentHeartIndex, false)
        currentHeartIndex = setBitFlag(10, currentHeartIndex, false)
        currentHeartIndex = setBitFlag(11, currentHeartIndex, ecgSectionVisible)
        // Each card that is off is hidden, and only when the remote value is non-zero is its bit
        // rewritten and stored through f_2.setSpecificModel; for cardView4 the bit becomes
        // f_2.isDeviceSupportHr() rather than off.
        if (functionBit0Enabled) {
            mBind.cardView4.visibility = View.VISIBLE
        } else {
            mBind.cardView4.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                val loaded = f_2.isDeviceSupportHr()
                currentHeartIndex = setBitFlag(0, currentHeartIndex, loaded)
                f_2.setSpecificModel(currentHeartIndex)
            }
        }
        if (calorieEnabled) {
            mBind.cardView11.visibility = View.VISIBLE
        } else {
            mBind.cardView11.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                calorieEnabled = false
                currentHeartIndex = setBitFlag(1, currentHeartIndex, calorieEnabled)
                f_2.setSpecificModel(currentHeartIndex)
            }
        }
        if (bloodPressureSectionVisible) {
            mBind.cardView13.visibility = View.VISIBLE
        } else {
            mBind.cardView13.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                bloodPressureSectionVisible = false
                currentHeartIndex = setBitFlag(2, currentHeartIndex, bloodPressureSectionVisible)
                f_2.setSpecificModel(currentHeartIndex)
            }
        }
        if (bloodOxygenEnabled) {
            mBind.cardView8.visibility = View.VISIBLE
        } else {
            mBind.cardView8.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                bloodOxygenEnabled = false
                currentHeartIndex = setBitFlag(3, currentHeartIndex, bloodOxygenEnabled)
                f_2.setSpecificModel(currentHeartIndex)
            }
        }
        if (hasDistanceFlag) {
            mBind.cardView9.visibility = View.VISIBLE
        } else {
            mBind.cardView9.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                hasDistanceFlag = false
                currentHeartIndex = setBitFlag(4, currentHeartIndex, hasDistanceFlag)
                f_2.setSpecificModel(currentHeartIndex)

            }
        }
        if (functionBit13Enabled) {
            mBind.cardView5.visibility = View.VISIBLE
        } else {
            mBind.cardView5.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                functionBit13Enabled = false
                currentHeartIndex = setBitFlag(6, currentHeartIndex, functionBit13Enabled)
                f_2.setSpecificModel(currentHeartIndex)
            }
        }
        // The weight card and the mask-bit-11 card store their bit whenever they are off, whatever
        // the remote value.
        if (extraEnabled) {
            mBind.cardView16.visibility = View.VISIBLE
        } else {
            mBind.cardView16.visibility = View.GONE
            extraEnabled = false
            currentHeartIndex = setBitFlag(7, currentHeartIndex, extraEnabled)
            f_2.setSpecificModel(currentHeartIndex)

        }
        // The ECG, glucose and body-composition cards always start hidden with mask bits 8, 9 and
        // 10 off; showEcg, showBloodGlucose, showBodyComposition, the ECG event or showPageState
        // reveal them later.
        mBind.cardView2.visibility = View.GONE
        currentHeartIndex = setBitFlag(8, currentHeartIndex, false)
        f_2.setSpecificModel(currentHeartIndex)
        mBind.cardView7.visibility = View.GONE
        currentHeartIndex = setBitFlag(9, currentHeartIndex, false)
        f_2.setSpecificModel(currentHeartIndex)
        mBind.cardView1.visibility = View.GONE
        currentHeartIndex = setBitFlag(10, currentHeartIndex, false)
        f_2.setSpecificModel(currentHeartIndex)
        if (ecgSectionVisible) {
            mBind.cardView12.visibility = View.VISIBLE
        } else {
            mBind.cardView12.visibility = View.GONE
            ecgSectionVisible = false
            currentHeartIndex = setBitFlag(11, currentHeartIndex, ecgSectionVisible)
            f_2.setSpecificModel(currentHeartIndex)

        }
        f_2.getGoogleDriveSyncEveryDay()
        // The card needs both f_2.isFirstWomensHealthButtonOpen() to be true and f_2.getFirstSelectedMode() to be the string "0".
        if (f_2.isFirstWomensHealthButtonOpen() && f_2.getFirstSelectedMode() == "0") {
            mBind.cardView3.visibility = View.VISIBLE
        } else {
            mBind.cardView3.visibility = View.GONE
        }
        // The goals copied here are the divisors in showSteps.
        userInfo = UserDataRepository.getInstance().userInfo
        stepGoal = userInfo.stepGoal
        distanceGoal = userInfo.distanceGoal
        calorieGoal = userInfo.caloriesGoal
        val mMinute = userInfo.sleepGoal
        mBind.imageView12?.apply {
            setColorFilter(
                ContextCompat.getColor(
                    OSportApplication.getContext(), ColorIds.toolbarIconColor
                )
            )
        }


        // Loads the selected day before the charts below are configured; the presenter part of
        // changeDate is skipped if the presenter is not created yet.
        changeDate(selectedDate)



        // Profile weight as the first value shown; showWeight replaces it with the converted
        // reading.
        mBind.themeTextView66.text = "${userInfo.weight}"

        // The heart and temperature charts are configured with the shared lists, whatever they
        // hold at this point, so axes and colours exist before live data arrives.
        setupChart(
            "heart", mBind.lineChart2, heartRateEntries, ContextCompat.getColor(
                OSportApplication.getContext(), ColorIds.red_heart_color
            )
        )
        setupChart(
            "temp", mBind.lcSpecificTemp, tempList, ContextCompat.getColor(
                OSportApplication.getContext(), ColorIds.calories_deep_red
            )
        )
        setupDorteDex(mBind.lineChart, bloodGlucoseEntries)

        setupBodyChart(mBind.lcSpecificWeight, weightEntries)

        // barChart gets the below-zero style and barChart2 the above-zero style used for stress.
        styleLowerBarChart(mBind.barChart)
        styleUpperBarChart(mBind.barChart2)
        // Runs for bound and unbound devices alike, unlike the call inside changeDate.
        loadBloodPressure(selectedDate)

        mBind.smartRefreshLayout.autoRefresh()
        Logger2.debug("当前线程: ${Thread.currentThread().name}")
        mBind.smartRefreshLayout.setOnRefreshListener(TodaySpecificListener(this@TodaySpecificFragment))

        // The single quotes make SimpleDateFormat print the localized last-update text literally,
        // followed by day-month and time.
        mBind.classicsHeader.setTimeFormat(
            SimpleDateFormat(
                "'${
                    OSportApplication.getContext().resources.getString(
                        StringResources.refresh_last_update
                    )
                }' dd-MM HH:mm", Locale.getDefault()
            )
        )

        // The date view gets a calendar-icon listener and a date-change listener, both holding
        // this fragment.
        mBind.dateSelectView.setIconListeren(CalendarClickListener(this@TodaySpecificFragment))
        mBind.dateSelectView.setListener(DateChangeListener(this@TodaySpecificFragment))

        // Each clickable view gets its own TodayItemClickListener with a distinct index; this
        // method uses indices 0 to 24 and setLoadingVisible uses 25.
        mBind.imageView12.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 0
            )
        )

        mBind.toolbarTextView3.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 11
            )
        )
        mBind.progressCircle4.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 16
            )
        )
        mBind.progressCircle2.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 18
            )
        )
        mBind.progressCircle3.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 19
            )
        )
        mBind.progressCircle1.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 20
            )
        )
        mBind.cardView4.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 21
            )
        )
        mBind.cardView11.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 22
            )
        )
        mBind.cardView5.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 23
            )
        )
        mBind.cardView12.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 24
            )
        )
        mBind.cardView8.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 1
            )
        )
        mBind.themeTextView39.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 2
            )
        )

        mBind.themeTextView40.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 3
            )
        )

        mBind.themeTextView41.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 4
            )
        )
        // The three measurement texts are made visible only when device_active_measurement or
        // device_ring is set; otherwise they keep their layout visibility.
        if (SharedPrefUtils.getBoolean(
                "device_active_measurement", false
            ) || SharedPrefUtils.getBoolean(
                "device_ring", false
            )
        ) {
            mBind.themeTextView39.visibility = View.VISIBLE
            mBind.themeTextView40.visibility = View.VISIBLE
            mBind.themeTextView41.visibility = View.VISIBLE
        }

        mBind.cardView9.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 5
            )
        )
        mBind.cardView13.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 6
            )
        )
        mBind.cardView15.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 7
            )
        )
        mBind.cardView10.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 8
            )
        )
        mBind.cardView7.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 9
            )
        )
        mBind.cardView3.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 10
            )
        )
        mBind.cardView16.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 12
            )
        )
        mBind.cardView2.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 13
            )
        )
        mBind.cardView1.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 14
            )
        )
        mBind.cardView14.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 15
            )
        )
        // One shared holder per switch listener
        val sharedprf01 = Ref.BooleanRef()
        val sharedprf02 = Ref.BooleanRef()
        val sharedprf03 = Ref.BooleanRef()
        val sharedprf04 = Ref.BooleanRef()
        val sharedprf05 = Ref.BooleanRef()
        val sharedprf06 = Ref.BooleanRef()
        val sharedprf07 = Ref.BooleanRef()
        val sharedprf08 = Ref.BooleanRef()
        val sharedprf09 = Ref.BooleanRef()
        val sharedprf10 = Ref.BooleanRef()

        // Ten image views get TodaySpecificSwitchListener with indices 0 to 9, each with its own
        // BooleanRef so no two listeners share state.
        mBind.imageView5.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf01, this@TodaySpecificFragment, 0
            )
        )
        mBind.imageView13.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf02, this@TodaySpecificFragment, 1
            )
        )
        mBind.imageView8.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf03, this@TodaySpecificFragment, 2
            )
        )
        mBind.imageView6.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf04, this@TodaySpecificFragment, 3
            )
        )
        mBind.imageView3.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf05, this@TodaySpecificFragment, 4
            )
        )
        mBind.imageView7.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf06, this@TodaySpecificFragment, 5
            )
        )
        mBind.imageView9.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf07, this@TodaySpecificFragment, 6
            )
        )
        mBind.imageView4.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf08, this@TodaySpecificFragment, 7
            )
        )
        // imageView15 gets a plain item click, index 17.
        mBind.imageView15.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 17
            )
        )
        mBind.imageView1.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf09, this@TodaySpecificFragment, 8
            )
        )
        mBind.imageView2.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf10, this@TodaySpecificFragment, 9
            )
        )
        // Theme colours and permissions come last, after all views have their data and listeners.
        applyThemeColors()
        checkPermissions()


        // The banner request reports success to BannerLoadCallback and failure to
        // RequestErrorCallback.
        BannerHelper.getTodayBanner(BannerLoadCallback(this), RequestErrorCallback(this))
    }


    /**
     * Sets the women's-health card title from the first element of list and its date label to
     * selectedDate as yyyy-MM-dd. Type 1 shows the menstruation text; 4, 5 and 6 show
     * settings_womensHealth, which all three locals hold; an empty list or any other value keeps
     * that text.
     */
    override fun showSummaries(list: ArrayList<*>) {
        var phyNavStr = ResourceUtils.getString(StringResources.home_physiological_navtitle)
        var phyPregStr = ResourceUtils.getString(StringResources.settings_womensHealth)
        var phyStatStr = ResourceUtils.getString(StringResources.settings_womensHealth)
        var phyBreastStr = ResourceUtils.getString(StringResources.settings_womensHealth)
        mBind.themeTextView19.text = phyPregStr
        mBind.themeTextView20.text =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate)
        // The element is compared with Int constants, so only an Int 1, 4, 5 or 6 matches a
        // branch.
        val type = if (list.isNotEmpty()) {
            list[0]
        } else {
            0
        }
        when (type) {
            1 -> {
                phyNavStr = ResourceUtils.getString(StringResources.womensHealth_menstruation)
                mBind.themeTextView19.text = phyNavStr

            }

            4 -> {
                mBind.themeTextView19.text = phyPregStr
            }

            5 -> {
                mBind.themeTextView19.text = phyStatStr
            }

            6 -> {
                mBind.themeTextView19.text = phyBreastStr
            }
        }

    }

    /**
     * Shows an ECG record: a hidden cardView2 is revealed only when bit 8 (ecgAutoMeasure) was on,
     * and mask bit 8 is then stored. The time is formatted from model.time directly, while the
     * other records here are seconds multiplied by 1000. A null record changes nothing.
     */
    override fun showEcg(ecgModel: ECGModel?) {
        ecgModel?.let { model ->
            if (mBind.cardView2.visibility == View.GONE) {
                if (ecgAutoMeasure) {
                    mBind.cardView2.visibility = View.VISIBLE
                    currentHeartIndex = setBitFlag(8, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView2.visibility = View.GONE
                }
            }

            mBind.themeTextView17.text =
                DateUtils.formatDate(Date(model.time))
            mBind.ecgShowView.setData(model.ecgDataArr, 1)

        }
    }

    /**
     * Result code 2 for request 1 carries SELECT_DATE as yyyy-MM-dd; a date that parses is shown
     * through changeDate and anything else is ignored. data!! throws if that result arrives
     * without an Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.debug("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val selected = data!!.getStringExtra("SELECT_DATE")
            val date = DateUtils.parseDate(selected, "yyyy-MM-dd")
            if (date != null) {
                changeDate(date)
                selectedDate = date
            }

            androidx.health.connect.client.records.b.w("接收到选择值 ", selected)
        }


    }

    /**
     * Undoes the registerEventBus of onStart and detaches the presenter's view; the isInitialized
     * check avoids the lateinit exception when initInjector never ran.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }


    // ---- from piece TodaySpecificFragment.6.kt
    private var flagB = false
    private var flagG = false
    private val hasBooleanGlucose = false
    private val flagM = false

    /**
     * Receives EventBus messages on the main thread and dispatches on event.type: connection
     * states, battery, per-reading updates, permission and unit changes, goals, date format, the
     * women's-health card, date refreshes and ECG data. The reading updates other than steps
     * reload only while selectedDate is today.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage){
        when(event.type){
            "BLUETOOTH_MESSAGE" -> {
                when(event.data as? String){
                    "CONNECTIONNTING" -> {
                        // While connecting, imageView11 shows the disconnected icon and
                        // toolbarTextView2 the connecting text.
                        getMBind().imageView11.setImageResource(DrawableIds2.today_disconnect)
                        getMBind().toolbarTextView2.text = OSportApplication.getContext().resources.getString(StringResources.device_state_connecting)

                    }
                    "CONNECTION_SUCCESS" ->{
                        Logger2.log("连接成功  ${Logger2.getUserDataRepository().getDeviceInfo()} ")
                        // A successful connection updates the device header and stops any refresh
                        // in progress.
                        updateConnectState(true)
                        getMBind().smartRefreshLayout?.finishRefresh()
                    }
                    "CONNECTION_FAILED"->{
                        // Both failure kinds mark the header disconnected; a bound device keeps
                        // its card data.
                        updateConnectState(false)
                    }
                    "CONNECTION_FAILED_RECONNECT"->{
                        updateConnectState(false)
                    }
                }
            }

            //电量
            "UPDATE_TYPE_BATTERY" -> {
                // Battery changes rerun applyThemeColors, which rebuilds the battery text and
                // icon.
                applyThemeColors()
                //步数
            } "UPDATE_TYPE_STEP" ->{
                // The step event carries the changed day as a Date; the cast throws for any other
                // payload.
                val date = event.data as Date
                if (isSameDay(date)){
                    presenter.loadSteps(selectedDate)
                }
                //心率
            }"UPDATE_TYPE_HR"->{
                // This and the following reading handlers pass the current time, so they reload
                // only when the selected day is today.
                if (isSameDay(Date())) {
                    presenter.loadHeartRate(selectedDate)
                }
                //温度
            }"UPDATE_TYPE_TEMP"->{
                if (isSameDay(Date())) {
                    presenter.loadTemperature(selectedDate)
                }
                // 血压
            }"UPDATE_TYPE_BP"->{
                if (isSameDay(Date())) {
                    presenter.loadBloodPressure(selectedDate)
                }
                // 血氧
            }"UPDATE_TYPE_BO"->{
                if (isSameDay(Date())) {
                    presenter.loadBloodOxygen(selectedDate)
                }
                // 授权完成或蓝牙开关变化时刷新
            }"authorize_complete", "bluetooth_enabled_change" ->{
                checkPermissions()
                // 单位
            }"event_change_unit"-> {
                // Index 0 is the kilometre text and 1 the imperial text; CURR_UNIT 1 selects the
                // latter for both distance rings and themeTextView1.
                val spaceUnits = arrayOf(
                    OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
                    OSportApplication.getContext().resources.getString(StringResources.imdistanceunit))
            if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
                // 里
                getMBind().progressCircle2.setCenterAndBottom(spaceUnits[1])
                getMBind().progressCircle3.setCenterAndBottom(spaceUnits[1])
                getMBind().themeTextView1.text = spaceUnits[1]

            } else {
                // 公里
                getMBind().progressCircle2.setCenterAndBottom(spaceUnits[0])
                getMBind().progressCircle3.setCenterAndBottom(spaceUnits[0])
                getMBind().themeTextView1.text = spaceUnits[0]
            }
                // 温度单位
            }"event_change_unit_temperature" ->{
                if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                            //华氏度
                            getMBind().themeTextView58?.text = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                        } else {
                            //摄氏度
                            getMBind().themeTextView58?.text = OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                        }
                // 目标
            }"SELECT_TARGET" ->{
                // New goals take effect the next time showSteps runs; progressCircle4 is only
                // redrawn here.
                userInfo = UserDataRepository.getInstance().userInfo
                stepGoal = userInfo.stepGoal
                distanceGoal = userInfo.distanceGoal
                calorieGoal = userInfo.caloriesGoal
                getMBind().progressCircle4.invalidate()
                Logger2.log("不是实时数据存储SELECT_TARGET")
                // 日期格式
            }"event_change_unit_format" ->{
                getMBind().dateSelectView.setDayTime2(selectedDate)
            }"event_change_menstrual_cycle" ->{
                SharedPrefUtils.getInt("google_dirve_syn_every_day", 0)
                if (SharedPrefUtils.getBoolean(
                        "first_womens_health_button_open",
                        false
                    ) && SharedPrefUtils.getString("first_selected_mode", "0") == "0"
                ) {
                    getMBind().cardView3.visibility = View.VISIBLE
                } else {
                    getMBind().cardView3.visibility = View.GONE
                }
                // 选择日期
            }  9 -> {
                // Matches only when event.type is the Int 9; it reloads the current selectedDate.
                changeDate(selectedDate)
                // 时间
            } "TIME_REFRESH_MESSAGE" ->{
                // Jumps the screen to the current day.
                changeDate(Date())
                //压力
            }"UPDATE_TYPE_PRESSURE"->{
                if (isSameDay(Date())) {
                    presenter.loadPressure(selectedDate)
                }
                //体重
            }"update_type_weight"->{
                if (isSameDay(Date())) {
                    presenter.loadWeight(selectedDate)
                }
                //血糖
            }"update_type_bloodglucose"->{
                if (isSameDay(Date())) {
                    presenter.loadBloodGlucose(selectedDate)
                }
                // 心电
            }"ECG_DETAIL_DATA"->{
                // The payload must be an ECGModel, or the cast throws. Its time is in milliseconds.
                val ecgModel = event.data as ECGModel
                // ECG data from this event always reveals cardView2, without the ecgAutoMeasure
                // check showEcg makes, and stores mask bit 8.
                getMBind().cardView2.visibility = View.VISIBLE
                getMBind().themeTextView17.text =
                    TimeUtils.formatDate(Date(ecgModel.time))
                getMBind().ecgShowView.setData(ecgModel.ecgDataArr, 1)
                currentHeartIndex = setBitFlag(8, currentHeartIndex, true)
                SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
            }"update_type_body_composition"->{
                // 身体成分
                if (isSameDay(Date())) {
                    Logger2.log("刷新身体成分")
                        presenter.loadBodyComposition(selectedDate)
                } else{
                    Logger2.log("不是实时数据存储")
                    }
            }
        }
    }

    /**
     * The banner's delayed task stops on pause and starts again in onStart.
     */
    override fun onPause() {
        super.onPause()
        getMBind().superBanner.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()
        // Connected: theme and battery are refreshed. Disconnected with a bound device: any
        // running refresh is stopped.
        updateConnectState(RealmUpdateManager.getInstance().isConnected())
        if (RealmUpdateManager.getInstance().isConnected()) {
            applyThemeColors()
        } else {
            if (Logger2.getUserDataRepository().getDeviceInfo().isBind) {
                getMBind().smartRefreshLayout?.finishRefresh()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start and unregistered in onDetach.
        registerEventBus(this)
        updateConnectState(RealmUpdateManager.getInstance().isConnected())
        getMBind().superBanner.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Shows weight in the CURR_UNIT_WEIGHT unit: 0 kilograms with one decimal, 2 stones, any other
     * value pounds. Pounds divide by 0.45359236, the kilograms in one pound, so 70 kg shows 154.3.
     */
    override fun showWeight(model: WeightModel?, weight: Float) {
        when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
            0 -> {
                getMBind().themeTextView66.text = "" + Logger2.format(weight, "0.0")
                getMBind().themeTextView37.text =
                    OSportApplication.getContext().resources.getString(StringResources.kg)
            }
            2 -> {
                // value is pounds and st the pounds left after whole stones; the branches follow
                // loadWeightData but write text.
                val value: Float = weight * 2.2046225f
                val st = value % 14
                var text = weight
                // A remainder above 9 is folded in as hundredths: 82 kg is 180.78 lb, 12 stones
                // and st 12.78, so lb = 12.1278, formatted with 0.00.
                if (st.toString().toFloat() > 9 || st.toString().toFloat() < -9) {
                    val st2 = st / 100
                    val lb = (value - st) / 14 + st2
                    // Above 9 and below 11 the text is the whole stones with .10 appended by
                    // UiHelpers.setTextWithSuffix.
                    if (st < 11) {
                        UiHelpers.setTextWithSuffix(lb.toInt(), ".10", getMBind().themeTextView66)
                    } else {
                        getMBind().themeTextView66.text = "" + Logger2.format(lb, "0.00")
                    }
                    // Above 13 the text is replaced once more by the next whole stone with .0: 95
                    // kg is 209.44 lb, st 13.44, so 15 with .0.
                    if (st > 13) {
                        UiHelpers.setTextWithSuffix(
                            lb.toInt() + 1,
                            ".0",
                            getMBind().themeTextView66
                        )
                    }
                } else {
                    // Remainders from -9 to 9 go to UiHelpers.scaleAndFormat with st, 10 and the
                    // whole stones; 80 kg gives 176.37 lb, 12 stones and st 8.37.
                    text = UiHelpers.scaleAndFormat(st, 10f, (value - st) / 14, "0.00")
                    getMBind().themeTextView66.text = "" + text
                }
                Logger2.log("输出text==$text ++$value+$st++")

                // The unit label is always st on this path.
                getMBind().themeTextView37.text = "st"
            }
            else -> {
                getMBind().themeTextView66.text = "" + Logger2.format(weight / 0.45359236f, "0.0")
                getMBind().themeTextView37.text =
                    OSportApplication.getContext().resources.getString(StringResources.lb)
            }
        }
    }

    /**
     * Shows a temperature reading. A hidden cardView13 is revealed only when bit 2
     * (hasBatteryFlag) was on, and mask bit 2 is then stored. The value is shown in Celsius or,
     * when CURR_UNIT_TEMP is 1, converted to Fahrenheit.
     */
    override fun showTemperature(
        model: TempModel?,
        minTemperature: Float,
        maxTemperature: Float
    ) {
        if (model != null) {
            var temp = model.tempValue
            if (getMBind().cardView13.visibility == View.GONE) {
                if (hasBatteryFlag) {
                    getMBind().cardView13.visibility = View.VISIBLE
                    currentHeartIndex = setBitFlag(2, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    getMBind().cardView13.visibility = View.GONE
                }
            }
            // Temperature times are seconds; this label uses formatTime where the other cards use
            // formatHourMinute.
            val date = Date(model.time * 1000)
            getMBind().themeTextView35.text = TimeUtils.formatTime(date)
            if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                // Celsius to Fahrenheit: 37.0 * 1.8 + 32 = 98.6.
                temp = temp * 1.8f + 32
                try {
                    val df = DecimalFormat("#.#")
                    // The decimal separator is forced to a dot, so locales that use a comma still
                    // show 36.6.
                    val symbols = DecimalFormatSymbols.getInstance()
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    // Rounded to one decimal: 36.59 shows as "36.6". The catch below falls back to
                    // Logger2.format.
                    df.roundingMode = RoundingMode.HALF_UP
                    getMBind().themeTextView57.text = df.format(temp)
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                } catch (e: Exception) {
                    getMBind().themeTextView57.text = " " + Logger2.format(temp, "0.0")
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                }
            } else {
                try {
                    val df = DecimalFormat("#.#")
                    val symbols = DecimalFormatSymbols.getInstance()
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    df.roundingMode = RoundingMode.HALF_UP
                    getMBind().themeTextView57.text = df.format(temp)
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                } catch (e: Exception) {
                    getMBind().themeTextView57.text = " " + Logger2.format(temp, "0.0")
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                }
            }
            Logger2.log("showTemp $model++$temp")

        }
    }

    /**
     * Hands the record to TaskRunnable with index 7 on the UI thread; a detached fragment has no
     * activity, and then nothing runs.
     */
    override fun showBO(model: BOModel, minBloodOxygen: Int, maxBloodOxygen: Int) {
        activity?.runOnUiThread(TaskRunnable(7, this, model))
    }

    /**
     * Opens the manual-measurement popup below view. The content is coloured from the theme and
     * lists five measurement types in a four-column grid; a tap starts ManualDetectionActivity
     * with the item's type and closes the popup.
     */
    fun showPopupWindow(view: View) {
        val contentView: View =
            LayoutInflater.from(context).inflate(
                LayoutIds.pop_manuai_model,
                null
            )
        //背景颜色

        if (navBackColor1 != "") {
            // With navBackColor1 set, two list colours give a left-to-right gradient and one
            // colour a flat background. Empty values fall back to white; any other text goes
            // straight to Color.parseColor, which throws IllegalArgumentException on a value it
            // cannot parse.
            if (backGroundColorLists?.size == 2){
                contentView.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))) {
                            Color.WHITE
                        } else Color.parseColor(backGroundColorLists?.getOrNull(0)),
                        if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(backGroundColorLists?.get(1))) {
                            Color.WHITE
                        } else Color.parseColor(backGroundColorLists?.get(1)),
                    )
                )
            } else{
                contentView.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(backGroundColorLists?.getOrNull(0)))
                    Color.WHITE
                else Color.parseColor(backGroundColorLists?.getOrNull(0)))
            }
        }
        val rv_manual: RecyclerView = contentView.findViewById(ViewIds.rv_manuai_model)
        val tv_more: ThemeTextView? = contentView.findViewById(ViewIds.tv_more)

        // The More text takes the nav image colour for themes other than white.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white" && tv_more != null) {
                tv_more.setTextColor(if (getnavImageColor1() == "" || TextUtils.isEmpty(
                    getnavImageColor1()
                )
            ) Color.WHITE
            else Color.parseColor(getnavImageColor1())
            )
            }
        }

        // mutableSetOf keeps insertion order, so the grid shows heart rate, SpO2, blood pressure,
        // body temperature and blood glucose with type codes 1, 4, 5, 3 and 10.
        val list: MutableSet<ManualDetectionModelItem> = mutableSetOf()
        list.add(ManualDetectionModelItem(DrawableIds2.manual_heartrate, getString(StringResources.manage_hr), 1))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_spo2, getString(StringResources.str_main_sp02), 4))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_bloodpressure, getString(StringResources.str_main_bp), 5))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_bodytemp, getString(StringResources.body_temperature), 3))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_bloodglucose, getString(StringResources.blood_glucose), 10))

        val detectionDeviceAdapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, list.toMutableList<ManualDetectionModelItem?>())
        // Four columns, so the fifth item starts a second row.
        rv_manual.layoutManager = GridLayoutManager(activity,4)
        rv_manual.adapter = detectionDeviceAdapter
        detectionDeviceAdapter.setOnItemClickListener { adapter, itemView, i ->
            val item: ManualDetectionModelItem = adapter.getItem(i) as ManualDetectionModelItem
            // Each type opens the manual measurement screen for that reading, as on the other home
            // pages.
            mActivity.startActivity(Intent(mActivity, ManualDetectionActivity::class.java).apply {
                putExtra("ManualType", item.ModelType)
            })
            popupWindow.dismiss()
        }
        popupWindow.apply {

            isOutsideTouchable = true
            isFocusable = true
            isClippingEnabled = false
            setContentView(contentView)
            // show is skipped while the shared window is already up, but its content view was
            // still replaced above.
            if (!isShowing) {
                showAsDropDown(view)
            }
            setOnDismissListener {
            }
        }
    }



    // ---- from piece TodaySpecificFragment.7.kt
    var heartRateCardEnabled: Boolean = false
    var pageTwoCardEnabled: Boolean = false
    /**
     * Refreshed from the device_support_hr preference each time showPageState(1) runs with visible
     * true.
     */
    var supportDevice: Boolean = false

    /**
     * Shows or hides one card for pageType. When shown, most cases load that card's data and set
     * its mask bit under SPECIFIC_MODEL, and a matching home function flag must be on for the card
     * to stay visible. Every call, unknown types included, ends by storing the whole mask under
     * HOME_FUNCTION_DEFAUL_EDIT.
     */
    override fun showPageState(pageType: Int, visible: Boolean) {
        when (pageType) {
            1 -> {
                if (visible) {
                    mBind.heartRateCard?.setVisibility(View.VISIBLE)
                    supportDevice = SharedPrefUtils.getBoolean("device_support_hr", false)
                    // Heart rate needs both heartRateCardEnabled and device support; only then is
                    // the data loaded and mask bit 0 set.
                    if (heartRateCardEnabled && supportDevice) {
                        loadHeartRateData()
                        mBind.heartRateCard?.setVisibility(View.VISIBLE)
                        currentHeartIndex = setBitFlag(0, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else {
                        mBind.heartRateCard?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.heartRateCard?.setVisibility(View.GONE)
                }
            }
            2 -> {
                if (visible) {
                    mBind.pageTwoCard?.setVisibility(View.VISIBLE)
                    if (pageTwoCardEnabled) {
                        mBind.pageTwoCard?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.pageTwoCard?.setVisibility(View.GONE)
                    }
                } else {
                    // Type 2 becomes INVISIBLE rather than GONE, so the card keeps its space.
                    mBind.pageTwoCard?.setVisibility(View.INVISIBLE)
                }
            }
            3 -> {
                if (visible) {
                    // For types 3, 10, 18, 19, 20 and 21 the mask bit is set as soon as visible is
                    // true, even if the flag below then hides the card.
                    currentHeartIndex =
                        setBitFlag(11, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (hasLanguageFlag) {
                        mBind.pageThreeCard?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.pageThreeCard?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.pageThreeCard?.setVisibility(View.GONE)
                }
            }
            5 -> {
                if (visible) {
                    mBind.temperatureCard?.setVisibility(View.VISIBLE)
                    // Type 5 reloads the day's temperature into tempList and, when bit 2 is on,
                    // draws it on temperatureChart and sets mask bit 2.
                    if (hasBatteryFlag) {
                        mBind.temperatureCard?.setVisibility(View.VISIBLE)
                        // 数据库查询体表
                        showTempData(DataManager.queryTempList(selectedDate, false))
                        if (mBind.temperatureChart != null) {
                            setupChart(
                                "temp", mBind.temperatureChart, tempList,
                                ContextCompat.getColor(
                                    ApplicationHolder.context,
                                    ColorIds.calories_deep_red
                                )
                            )
                        }
                        currentHeartIndex =
                            setBitFlag(2, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else {
                        mBind.temperatureCard?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.temperatureCard?.setVisibility(View.GONE)
                }
            }
            // Type 8 makes cardView9 visible first; without bit 4 (bloodPressureCardEnabled) the
            // else branch hides it again.
            8 -> {
                if (visible) {
                    mBind.cardView9.setVisibility(View.VISIBLE)
                }
                if (visible && bloodPressureCardEnabled) {
                    mBind.cardView9.setVisibility(View.VISIBLE)
                    val user = DataManager.queryBloodPressureDistinct(
                        androidx.health.connect.client.records.b.h(), selectedDate
                    );
                    // With records, loadBloodPressure queries again with the bound device's
                    // address and fills bpView; without, themeTextView29 and themeTextView13 show
                    // zeros and homePageBpView gets the emptied bpList.
                    if (user.isNotEmpty()) {
                        //查询数据库
                        loadBloodPressure(selectedDate)
                    } else {
                        mBind.themeTextView29?.setText("00:00")
                        mBind.themeTextView13?.setText("0")
                        bpList.clear()
                        mBind.homePageBpView?.setBPData(bpList)
                    }
                    currentHeartIndex = setBitFlag(4, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView9?.setVisibility(View.GONE)
                }
            }
            9 -> {
                if (visible) {
                    mBind.cardView8?.setVisibility(View.VISIBLE)
                }
                // Type 9 follows the same pattern with bit 3 (hasChartFlag): records go to
                // showBloodOxygen, an empty day clears barChart and shows zeros, and mask bit 3 is
                // set.
                if (visible && hasChartFlag) {
                    mBind.cardView8?.setVisibility(View.VISIBLE)
                    val user = DataManager.queryBloodOxygen(
                        androidx.health.connect.client.records.b.h(), selectedDate, false
                    );
                    if (user.isNotEmpty()) {
                        showBloodOxygen(user)
                    } else {
                        mBind.themeTextView26.setText("00:00")
                        mBind.themeTextView5.setText("0")
                        mBind.barChart.clear()
                    }
                    currentHeartIndex =
                        setBitFlag(3, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView8.setVisibility(View.GONE)
                }
            }
            10 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(8, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (ecgAutoMeasure) {
                        mBind.cardView2.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView2.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView2.setVisibility(View.GONE)
                }
            }

            16 -> {
                if (visible) {
                    mBind.cardView5?.setVisibility(View.VISIBLE)
                    // Type 16 draws the stress bars on barChart2 when bit 6 (hasBluetoothFlag) is
                    // on.
                    if (hasBluetoothFlag) {
                        val user = DataManager.queryPressure(
                            androidx.health.connect.client.records.b.h(), selectedDate
                        );
                        if (user.isNotEmpty()) {
                            val pressureList = ArrayList<BarEntry>()
                            val stressColor = ArrayList<Int>()

                            //将数据按小时分组，每小时存入一条数据
                            val calendar = Calendar.getInstance()
                            // Only the first record of each hour is kept, in query order: records
                            // at 09:05, 09:40 and 10:15 keep 09:05 and 10:15.
                            val seenHours = HashSet<Int>()
                            val hourlyData = ArrayList<PressureModel>()
                            for (item in user) {
                                calendar.setTimeInMillis(item.time * 1000);
                                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                                if (seenHours.add(hour)) { // 仅当 hour 第一次出现时才加入
                                    hourlyData.add(item)
                                }
                            }

                            // themeTextView32 ends with the last kept record's time.
                            for (item in hourlyData) {
                                val timestamp = Date(item.time * 1000);
                                val timeText = DateUtils.formatTime(timestamp);
                                mBind.themeTextView32.setText(timeText);
                                val startTime =
                                    DateUtils.getHour(timestamp) * 60f + DateUtils.getMinute(timestamp);
                                // Bar height is 100 - value; a value of 35 at 10:15 gives the bar
                                // (61.5, 65).
                                val stressLevel = (100 - item.value).toFloat();
                                // A record at exactly 00:00 gets no bar, as in showBloodOxygen.
                                if (startTime > 0f) {
                                    pressureList.add(BarEntry(startTime / 10, stressLevel));
                                    // Colour bands match showPressure: under 30 relax, under 60
                                    // normal, under 80 medium, otherwise high.
                                    when {
                                        item.value < 30 -> {
                                            stressColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.scale_relax))
                                        }

                                        item.value < 60 -> {
                                            stressColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.scale_nomal))
                                        }

                                        item.value < 80 -> {
                                            stressColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.scale_medium))
                                        }

                                        else -> {
                                            stressColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.scale_high))
                                        }
                                    }
                                }
                            }

                            //绘制柱装图
                            mBind.barChart2?.let { chart ->
                                chart.noDataText = ""
                                chart.setTouchEnabled(false)
                                // An existing data set only gets new values, so the colours stay
                                // those set when the first data set was made.
                                if (chart.getData() != null && chart.getData().dataSetCount > 0
                                ) {
                                    val set1 =
                                        chart.getData().getDataSetByIndex(0) as  BarDataSet
                                    set1.values = pressureList
                                    chart.getData().notifyDataChanged()
                                    chart.notifyDataSetChanged()
                                } else {
                                    val set1 =  BarDataSet(
                                        pressureList
                                    )
                                    set1.setColors(stressColor)
                                    val dataSets = ArrayList<IBarDataSet>()
                                    dataSets.add(set1)
                                    val data =
                                        BarData(dataSets)
                                    // Width 1 fills the whole ten-minute slot.
                                    data.barWidth = 1f
                                    chart.setData(data)
                                }
                                // All three theme cases apply the same rule: the card background
                                // colour when it is non-empty, white otherwise.
                                if (getglobalTextColor1() != "") {
                                    if (isThemeEnabled || dayMode) {
                                        if (getThemeColor()?.themeName != "babyblue") {
                                            val bg = getHomeCellBackColor1()
                                            if (bg != ""
                                                && !TextUtils.isEmpty(bg)
                                            ) {
                                                chart.setBackgroundColor(
                                                    Color.parseColor(
                                                        bg
                                                    )
                                                )
                                            } else {
                                                chart.setBackgroundColor(Color.WHITE);
                                            }

                                        } else {
                                            val bg = getHomeCellBackColor1()
                                            if (bg != ""
                                                && !TextUtils.isEmpty(bg)
                                            ) {
                                                chart.setBackgroundColor(
                                                    Color.parseColor(
                                                        bg
                                                    )
                                                )
                                            } else {
                                                chart.setBackgroundColor(Color.WHITE);
                                            }
                                        }
                                    } else {
                                        val bg = getHomeCellBackColor1()
                                        if (bg != ""
                                            && !TextUtils.isEmpty(bg)
                                        ) {
                                            chart.setBackgroundColor(
                                                Color.parseColor(
                                                    bg
                                                )
                                            )
                                        } else {
                                            chart.setBackgroundColor(Color.WHITE);
                                        }

                                    }
                                }
                                //隐藏柱装下面文字
                                for (iSet in chart.getData().dataSets) {
                                    (iSet as  BarDataSet).setDrawValues(false)
                                }
                                // Offsets are recalculated and the axes restyled after the data
                                // changes.
                                chart.calculateOffsets()
                                chart.invalidate()
                                styleUpperBarChart(mBind.barChart2)
                            }
                        } else {
                            // With no stress records the labels reset to 00:00, 0 and the normal
                            // band, and the chart is cleared.
                            mBind.themeTextView32.setText("00:00")
                            mBind.themeTextView46.setText("0")
                            mBind.themeTextView33.setText(
                                ApplicationHolder.context.resources.getString(StringResources.stress_normal)
                            );
                            mBind.barChart2.clear()
                        }
                        mBind.cardView5.setVisibility(View.VISIBLE)
                        currentHeartIndex =
                            setBitFlag(6, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView5.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView5.setVisibility(View.GONE)
                }
            }

            // Type 17 makes cardView16 visible first; weight data is loaded only when hasAlarmFlag
            // and bit 7 (hasPowerSaveFlag) are both on, and with hasAlarmFlag off the card stays
            // visible without loading.
            17 -> {
                if (visible) {
                    mBind.cardView16.setVisibility(View.VISIBLE)
                    if (hasAlarmFlag) {
                        if (hasPowerSaveFlag) {
                            //查询数据库
                            val user = DataManager.queryWeightsByRange(selectedDate)
                            // With records, showWeightData sets the time and weightEntries before
                            // setupBodyChart draws them; without, the profile weight is shown as
                            // stored.
                            if (user.isNotEmpty()) {
                                showWeightData(user)
                                if (mBind.lcSpecificWeight != null) {
                                    setupBodyChart(mBind.lcSpecificWeight, weightEntries)
                                }
                            } else {
                                mBind.themeTextView36.setText("00:00")
                                mBind.themeTextView66.setText("" + UserDataRepository.getInstance().userInfo.weight)
                                mBind.lcSpecificWeight.clear()
                            }
                            mBind.cardView16.setVisibility(View.VISIBLE)
                            currentHeartIndex =
                                setBitFlag(7, currentHeartIndex, true)
                            SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                        } else {
                            mBind.cardView16.setVisibility(View.GONE)
                        }
                    }
                } else {
                    mBind.cardView16.setVisibility(View.GONE)
                }
            }
            18 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(9, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (bloodGlucoseShown) {
                        mBind.cardView7.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView7.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView7.setVisibility(View.GONE)
                }
            }
            19 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(10, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (bodyCompositionShown) {
                        mBind.cardView1?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView1?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView1?.setVisibility(View.GONE)
                }
            }
            20 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(12, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (breathEnabled) {
                        mBind.cardView15?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView15?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView15?.setVisibility(View.GONE)
                }
            }
            // Type 21 asks QuoteCache for the day's quote through QuoteTextCallback when bit 13 is
            // on.
            21 -> {
               Logger2.log("TodayQuote $visible  $animating")
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(13, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (animating) {
                        QuoteCache.loadTodayQuote(QuoteTextCallback(this))
                        mBind.cardView14.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView14.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView14.setVisibility(View.GONE)
                }
            }
            else -> {
               Logger2.log("未知item")
            }
        }
        // Stored after every case, so this key holds the latest mask.
        SharedPrefUtils.putValue(currentHeartIndex, "HOME_FUNCTION_DEFAUL_EDIT")

    }

    /**
     * Formats dateString with the pattern chosen by the time_format preference: 0 HH:mm
     * yyyy-MM-dd, 1 HH:mm yyyy-dd-MM, 2 HH:mm MM-dd-yyyy, anything else including the default 3
     * HH:mm dd-MM-yyyy. The pattern is also left in timeFormatPattern.
     */
    fun timeFormatData(dateString: Date): String {
        if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 0
        ) {
            timeFormatPattern = "HH:mm yyyy-MM-dd"
        } else if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 1
        ) {
            timeFormatPattern = "HH:mm yyyy-dd-MM"
        } else if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 2
        ) {
            timeFormatPattern = "HH:mm MM-dd-yyyy"
        } else {
            timeFormatPattern = "HH:mm dd-MM-yyyy"
        }
        return com.bumptech.glide.DateHelpers.format(timeFormatPattern, dateString)
    }


    /**
     * Runs only once the presenter exists: refreshes the connection header, asks
     * RealmUpdateManager and the presenter for selectedDate's data, then reapplies the theme and
     * rechecks permissions.
     */
    override fun viewResume() {
        if (::presenter.isInitialized) {

            updateConnectState(RealmUpdateManager.getInstance().isConnected())
            // For DEVICE_EVMERO devices, resume skips reloading and requesting the day data. Theme
            // and permission checks still run.
            if (!DeviceFeatures.isDevice("DEVICE_EVMERO")) {
                RealmUpdateManager.getInstance().queryTodayData(selectedDate)
                presenter.requestDayData(selectedDate)
            }
            applyThemeColors()
            checkPermissions()
        }
    }
    // ---- from piece TodaySpecificFragment.8.kt
    var stepGoal: Int = 0
    var distanceGoal = 0f
    var calorieGoal = 0f
    /**
     * hasHeartRate and heartRateReady must both be true for showHeartRate to reveal a hidden
     * cardView4.
     */
    var hasHeartRate = false
    var hasBloodGlucose = false
    var hasBloodPressure = false
    var hasBodyComposition = false
    var hasAutoTemperature = false
    var heartRateReady = false

    /**
     * Loads selectedDate's heart-rate records for the stored MAC address, sorted by time, into
     * heartRateEntries and draws them on fragHeartData with the heart range. The labels show the
     * latest record's time and value, or 00:00 and 0 for an empty day. Nothing happens until the
     * fragment's view exists.
     */
    fun loadHeartRateData() {
        Logger2.i("输出view != null=" + (view != null))
        if (view != null) {
            // records of the selected day, from its start to its end
            val heartRateData = DatabaseHolder.db.query<HeartRateModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2", UserDataRepository.getInstance().getMac(),
                DayBounds.i(selectedDate), DayBounds.c(selectedDate)
            ).sort("time", Sort.ASCENDING).find()
            Logger2.e("查询的结果===" + heartRateData)
            if (!heartRateData.isNullOrEmpty()) {
                // Cleared only when records exist; with none the list keeps what the caller left,
                // and changeDate clears it beforehand.
                heartRateEntries.clear()
                mBind.fragHeartTvTime.text = "00:00"
                mBind.fragHeartTvValue.text = "0"
                heartRateData.forEach {
                    val resultDate = Date(it.time * 1000)
                    // minutes of the day: hour * 60 + minute
                    val vb_time: Int = (DateHelpers.hourOfDay(resultDate) * 60) + DateHelpers.minute(resultDate)
                    // A reading at 13:47 is minute 827 and x = 82.7.
                    heartRateEntries.add(Entry(vb_time / 10F, it.hrValue.toFloat()))
                }
                if (!heartRateData.isNullOrEmpty()) {
                    // The query is sorted ascending, so the last record is the latest one.
                    val currLastHr = heartRateData.last()
                    mBind.fragHeartTvTime.text = timeFormatData(Date(currLastHr.time * 1000))
                    mBind.fragHeartTvValue.text = currLastHr.hrValue.toString()
                    Logger2.d("Date(currLastHr.time * 1000)=${Date(currLastHr.time * 1000)}")
                }
            } else {
                mBind.fragHeartTvTime.text = "00:00"
                mBind.fragHeartTvValue.text = "0"
                mBind.fragHeartData.clear()
            }

            // The chart is rebuilt with the heart range whether or not records were found.
            setupChart(
                "heart",
                mBind.fragHeartData,
                heartRateEntries,
                ContextCompat.getColor(OSportApplication.getContext(), R.color.red_heart_color)
            )


            // With no points the chart is cleared after setup so the empty no-data text shows.
            if (heartRateEntries.isEmpty()) {
                mBind.fragHeartData.clear()
            }

        }
    }


    /**
     * Fills the step, distance and calorie rings from model; a null model leaves them unchanged.
     */
    override fun showSteps(model: StepModel?) {
        if (model != null) {
            // The ring centre shows the step count, and with the percent below, 6500 steps of a
            // 10000 goal give 0.65.
            mBind.stepProgress?.setCenterInt(model.step)
            // Float division over the user's goals (read in initView and on SELECT_TARGET).
            mBind.stepProgress?.setPercent(model.step.toFloat() / stepGoal)
            val distance = model.distance
            val units = arrayOf(
                OSportApplication.getContext().resources.getString(R.string.kmdistanceunit),
                OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
            )
            // CURR_UNIT 1 converts kilometres to miles: 5.00 km times 0.6213712 is about 3.11 mi.
            // The other unit keeps the distance, rounded with the 0.00 pattern and parsed back to
            // a Float.
            if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
                // kilometres to miles
                val miles = distance * 0.6213712F
                mBind.distanceProgress
                    .setCenterAndBottomStr(UiHelpers.floatToString(Logger2.format(miles, "0.00")), units[1])
                mBind.distanceDetailProgress
                    .setCenterAndBottomStr(UiHelpers.floatToString(Logger2.format(miles, "0.00")), units[1])
                mBind.distanceUnitText.text = units[1]
            } else {
                val parseFloat = ("" + Logger2.format(distance, "0.00")).toFloat()
                mBind.distanceProgress.setCenterFloat(parseFloat)
                mBind.distanceDetailProgress.setCenterFloat(parseFloat)
                mBind.distanceUnitText.text = units[0]
            }
            // Both distance rings use the unconverted distance over distanceGoal, in either unit.
            mBind.distanceProgress.setPercent(model.distance / distanceGoal)
            mBind.distanceDetailProgress.setPercent(model.distance / distanceGoal)
            // Calories are rounded the same way, and the ring percent is calorie / calorieGoal.
            val calorie = ("" + Logger2.format(model.calorie, "0.00")).toFloat()
            mBind.calorieProgress.setCenterFloat(calorie)
            mBind.calorieProgress.setPercent(model.calorie / calorieGoal)
        }
    }


    /**
     * Handles a live heart-rate reading. A hidden cardView4 is revealed only when hasHeartRate and
     * heartRateReady are both true; then, on the UI thread, the reading is appended to
     * heartRateEntries, the labels are updated and fragHeartData is redrawn from the whole list. A
     * null model only runs the visibility check.
     */
    override fun showHeartRate(model: HeartRateModel?, currentSportState: Int, sportState: Int) {
        if (mBind.cardView4.visibility == View.GONE) {
            if (hasHeartRate && heartRateReady) {
                mBind.cardView4.visibility = View.VISIBLE
                currentHeartIndex = setBitFlag(0, currentHeartIndex, true)
                SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
            } else {
                mBind.cardView4.visibility = View.GONE
            }
        }
        if (model != null) {
            // Posted to the UI thread; a detached fragment has no activity and the reading is
            // dropped.
            activity?.runOnUiThread {
                val resultDate = Date(model.time * 1000)
                // Each call appends one point and none are removed, so the list grows with every
                // update until changeDate clears it.
                heartRateEntries.add(
                    Entry(
                        (DateHelpers.hourOfDay(resultDate) * 60 + DateHelpers.minute(resultDate)).div(10F), model.hrValue.toFloat()
                    )
                )
                mBind.fragHeartTvTime.text = timeFormatData(resultDate)
                mBind.fragHeartTvValue.text = model.hrValue.toString()


                setupChart(
                    "heart",
                    mBind.fragHeartData,
                    heartRateEntries,
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.red_heart_color)
                )
            }
        }
    }

    // ---- from piece TodaySpecificFragment.9.kt
    /** The sport card's date, operation and switch callback; kept but not read in showSport. */
    private var dateTime: String = ""
    private val operation: Int = 0
    private val switchSportListener: ((Int, String) -> Unit)? = null

    private val itemList = ArrayList<Any>()

    /**
     * Fills the sport card from model, or shows zeros and dashes when it is null. With a record it
     * sets time, distance or calories, duration, average heart rate and pace, chooses icon and
     * name by sport type, draws the GPS track when points exist and otherwise an image, and
     * finally lets SportPushCache replace the name.
     */
    override fun showSport(model: SportModel?) {

        // Every call starts with the image shown and the track hidden; the GPS branch below swaps
        // them.
        mBind.imageView16.setVisibility(View.VISIBLE)
        mBind.trajectoryView.setVisibility(View.GONE)
        var sportType: Int
        if (model == null) {
            // The empty card reads the unit from the "CURR_UNIT" preference, where 0 means the km
            // unit and any other value means the other unit. The filled card below uses SportFormatter.B()
            // instead, so the two paths can disagree if those sources differ.
            val distanceUnit = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                "/" + ApplicationHolder.context.resources.getString(StringResources.kmdistanceunit)
            } else {
                "/" + ApplicationHolder.context.resources.getString(StringResources.imdistanceunit)
            }
            mBind.cardView12.visibility = View.VISIBLE
            mBind.imageView16.setImageResource(DrawableIds2.sport)
            mBind.imageView14.setImageResource(DrawableIds2.sport_sport)
            mBind.themeTextView64.text = ApplicationHolder.context.resources.getString(StringResources.title_er)
            // The empty card stays visible with zeros and dashes in every field.
            mBind.themeTextView60.text = "---------- --:--"
            mBind.themeTextView51.text = "0.00"
            mBind.themeTextView52.text = distanceUnit
            mBind.themeTextView56.text = "--:--"
            mBind.themeTextView53.text = "--:--"
            mBind.themeTextView54.text = "--:--"
            mBind.themeTextView55.text = "--:--"
            sportModel = null
        } else {
                mBind.cardView12?.visibility = View.VISIBLE
                sportType = model.model
                // These sport types get no extra handling at this point.
                if (sportType == Logger2.sportTypeCycling() ||
                    sportType == Logger2.sportTypeSwim() ||
                    sportType == Logger2.sportTypeBadminton() ||
                    sportType == Logger2.sportTypeBaseball() ||
                    sportType == Logger2.sportTypeBasketball() ||
                    sportType == Logger2.sportTypeFootball() ||
                    sportType == Logger2.sportTypeSkipping() ||
                    sportType == Logger2.sportTypeTableTennis() ||
                    sportType == Logger2.sportTypeVolleyball() ||
                    sportType == Logger2.sportTypeYoga() ||
                    sportType == Logger2.sportTypeGym() ||
                    sportType == Logger2.sportTypeTennis() ||
                    sportType == Logger2.sportTypeRower() ||
                    sportType == Logger2.sportTypeElliptical() ||
                    sportType == Logger2.sportTypeStairClimber() ||
                    sportType == Logger2.sportTypeWorkout() ||
                    sportType == Logger2.sportTypeGolf() ||
                    sportType == Logger2.sportTypeSpinning() ||
                    sportType == Logger2.sportTypePilates() ||
                    sportType == Logger2.sportTypeAerobicExercises() ||
                    sportType == Logger2.sportTypeBoxing() ||
                    sportType == Logger2.sportTypeSkating() ||
                    sportType == Logger2.sportTypeCricket()
                ) {
                }
                sportModel = model
                // The GPS points for this record decide between the track view and the image at
                // the end.
                val gpsList = DataManager.queryGpsById(model.id)
                // SportFormatter.B() decides which unit text follows the distance.
                val distanceUnit = if (SportFormatter.B()) {
                    "/" + ApplicationHolder.context.resources.getString(StringResources.kmdistanceunit)
                } else {
                    "/" + ApplicationHolder.context.resources.getString(StringResources.imdistanceunit)
                }
                if (mBind.themeTextView60 != null) {
                    mBind.themeTextView60?.text = com.bumptech.glide.DateHelpers.format(
                        "yyyy-MM-dd HH:mm",
                        Date((model.time.toLong()) * 1000)
                    )
                }
                // A positive distance shows the distance with its unit and both distance rows;
                // otherwise calories with kcal and both rows hidden.
                if (model.distance > 0) {
                    mBind.themeTextView51?.text = SportFormatter.q(model.distance)
                    mBind.themeTextView52?.text = distanceUnit
                    mBind.linearLayout5.visibility = View.VISIBLE
                    mBind.linearLayout12.visibility = View.VISIBLE
                } else {
                    mBind.themeTextView51.text = "" + Logger2.formatNumber(model.calories, "0.00")
                    mBind.themeTextView52.text = "kcal"
                    mBind.linearLayout5.visibility = View.GONE
                    mBind.linearLayout12.visibility = View.GONE
                }
                GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView54)
                // In 12-hour mode linearLayout5 is hidden here; the cycling branch with GPS points
                // shows it again.
                if (!is24Hour) {
                    mBind.linearLayout5.visibility = View.GONE
                }
                // The duration text comes from DateUtils.formatSportTime on sportTime.
                mBind.themeTextView56.text = DateUtils.formatSportTime(model.sportTime)
                // The average-heart row is hidden without heart-rate support or with an average of
                // 0 or less; themeTextView53 then keeps its previous text.
                if (!dataLoaded || model.avgHeart <= 0) {
                    mBind.linearLayout4.visibility = View.GONE
                } else {
                    mBind.themeTextView53.text = (model.avgHeart).toString()
                }
                // Pace prefers the stored avgPace when positive, then one computed from distance
                // and time, else 00'00". avgPace!! throws when the record has no pace value.
                if (model.avgPace!! > 0) {
                    mBind.themeTextView55.text = SportFormatter.H(model.avgPace!!)
                } else if (model.distance > 0 && model.sportTime > 0) {
                    mBind.themeTextView55.text =
                        SportFormatter.t(model.distance, model.sportTime)
                } else {
                    mBind.themeTextView55.text = "00\'00\""
                }
                var sportBigIcon: Int
                var sportSmallIcon: Int
                var sportName: String
                // Walking, running, indoor running, hiking and cross running only choose icons and
                // a name; cycling without GPS points and every later type also replace the
                // distance with calories and an uppercase unit and hide the distance rows. An
                // unknown type is logged and gets an empty name and icon id 0.
                when {
                    Logger2.sportTypeWalk() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_walking_big
                        sportSmallIcon = DrawableIds2.sport_walking
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_walk)
                    }

                    Logger2.sportTypeRun() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_running_big
                        sportSmallIcon = DrawableIds2.sport_running
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_run)

                    }
                    Logger2.sportTypeRunIndoor() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_run_indoor_big
                        sportSmallIcon = DrawableIds2.sport_runindoor
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_runindoor)

                    }
                    Logger2.sportTypeHiking() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_hiking_big
                        sportSmallIcon = DrawableIds2.sport_hiking
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_hiking)

                    }
                    // Cross running reuses the running icons with its own name.
                    Logger2.sportTypeCrossRun() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_running_big
                        sportSmallIcon = DrawableIds2.sport_running
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_cross_run)

                    }
                    // Cycling checks its own GPS query: no points show calories and hide both
                    // rows, points show linearLayout12 and, in 12-hour mode, linearLayout5.
                    Logger2.sportTypeCycling() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_cycling_big
                        sportSmallIcon = DrawableIds2.sport_cycling
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_cycing)

                        val s: List<GpsModel> =
                            DataManager.queryGpsById(model.id)
                        if (s.isEmpty()) {
                            mBind.linearLayout12?.visibility = View.GONE
                            mBind.linearLayout5?.visibility = View.GONE
                            if (mBind.themeTextView51 != null) {
                                GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                            }
                            if (mBind.themeTextView52 != null) {
                                mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                    StringResources.caloriesunit
                                )
                                    .uppercase(Locale.ROOT)
                            }
                        } else {
                            mBind.linearLayout12.visibility = View.VISIBLE
                            if (!is24Hour) {
                                mBind.linearLayout5.visibility = View.VISIBLE
                            }
                        }

                    }
                    Logger2.sportTypeSwim() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_swimming_big
                        sportSmallIcon = DrawableIds2.sport_swimming
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_swim)

                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE

                        mBind.linearLayout12.visibility = View.GONE
                    }
                    Logger2.sportTypeBadminton() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_badminton
                        sportSmallIcon = DrawableIds2.sport_badminton_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_badminton)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeBaseball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_baseball
                        sportSmallIcon = DrawableIds2.sport_baseball_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_baseball)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeBasketball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_basketball
                        sportSmallIcon = DrawableIds2.sport_basketball_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_basketball)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeFootball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_football
                        sportSmallIcon = DrawableIds2.sport_football_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_football)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51!!)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeSkipping() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_skipping
                        sportSmallIcon = DrawableIds2.sport_skipping_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_skipping)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeTableTennis() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_tabletennis
                        sportSmallIcon = DrawableIds2.sport_tabletennis_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_tabletennis)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeVolleyball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_volleyball
                        sportSmallIcon = DrawableIds2.sport_volleyball_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_volleyball)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)

                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeYoga() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_yoga
                        sportSmallIcon = DrawableIds2.sport_yoga_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_yoga)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeTennis() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_tennis
                        sportSmallIcon = DrawableIds2.sport_type_tennis
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_tennis)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeRower() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_rower
                        sportSmallIcon = DrawableIds2.sport_rower_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_rower)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeElliptical() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_elliptical
                        sportSmallIcon = DrawableIds2.sport_elliptical_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_elliptical)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeStairClimber() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_stair_climber
                        sportSmallIcon = DrawableIds2.sport_stair_climber_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_stairClimber)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeWorkout() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_workout
                        sportSmallIcon = DrawableIds2.sport_workout_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_workout)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeGolf() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_golf
                        sportSmallIcon = DrawableIds2.sport_golf_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_golf)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeGym() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_gym
                        sportSmallIcon = DrawableIds2.sport_type_gym
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_gym)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeSpinning() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_spinning
                        sportSmallIcon = DrawableIds2.sport_type_spinning
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_spinning)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypePilates() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_pilates
                        sportSmallIcon = DrawableIds2.sport_type_pilates
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_pilates)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeAerobicExercises() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_aerobic_exercises
                        sportSmallIcon = DrawableIds2.sport_type_aerobic_exercise
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_aerobic_exercises)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeBoxing() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_boxing
                        sportSmallIcon = DrawableIds2.sport_type_boxing
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_aerobic_exercises)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeSkating() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_skating
                        sportSmallIcon = DrawableIds2.sport_type_skating
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_skating)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeCricket() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_cricket
                        sportSmallIcon = DrawableIds2.sport_type_cricket
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_cricket)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    // The exercise bike reuses the elliptical big icon and the aerobic small icon.
                    Logger2.sportTypeExerciseBike() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_elliptical
                        sportSmallIcon = DrawableIds2.sport_type_aerobic_exercise
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_exercisebike)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeLazyCar() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_lazycar
                        sportSmallIcon = DrawableIds2.sport_type_lazycar
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_lazycar)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeRugby() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_rugby
                        sportSmallIcon = DrawableIds2.sport_type_rugby
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_rugby)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    else -> {
                        // Icon id 0 passed to setImageResource leaves the image view without a
                        // drawable.
                        androidx.health.connect.client.records.b.t("未知运动  ", model.model)
                        sportName = ""
                        sportBigIcon = 0
                        sportSmallIcon = 0
                    }
                }
                if (mBind.imageView16 != null) {
                    mBind.imageView16?.setImageResource(sportBigIcon)
                }
                if (mBind.imageView14 != null) {
                    mBind.imageView14?.setImageResource(sportSmallIcon)
                }
                if (mBind.themeTextView64 != null) {
                    mBind.themeTextView64?.text = sportName
                }

                // AppUtils.convertSportTypeCode gives the code used as the key for both
                // SportPushCache maps.
                val sportType = AppUtils.convertSportTypeCode(model.model)
                if (gpsList.isEmpty()) {
                    mBind.imageView16.visibility = View.VISIBLE
                    mBind.trajectoryView.visibility = View.GONE
                    // Without GPS points, cached push images, when present, are loaded by Glide
                    // over the local icons, which serve as placeholder and error image.
                    val imageData: SportPushImageData? = SportPushCache.pushImageData
                    if (imageData != null) {
                        // The map value is a String?, so a missing key gives null. The local
                        // sportBigIcon is still passed to the Glide request.
                        val cardImage = imageData.abstractImages[sportType.toString()]
                        com.bumptech.glide.Glide.with(ApplicationHolder.context)
                            .load(cardImage)
                            .skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(sportBigIcon).error(sportBigIcon)
                            .into(mBind.imageView16)

                        // The small icon uses imageData.fruity with the same key and falls back to
                        // sportSmallIcon.
                        val iconImage = imageData.fruity[sportType.toString()]
                        com.bumptech.glide.Glide.with(ApplicationHolder.context)
                            .load(iconImage)
                            .skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(sportSmallIcon).error(sportSmallIcon)
                            .into(mBind.imageView14)
                    }
                } else {
                    // With GPS points the image is hidden and the track drawn from each point's
                    // lat and lon.
                    mBind.imageView16.visibility = View.GONE
                    mBind.trajectoryView.visibility = View.VISIBLE
                    val locations: MutableList<LatLng> = ArrayList()
                    for (gps in gpsList) {
                        locations.add(LatLng(gps.lat, gps.lon))
                    }
                    mBind.trajectoryView.setLocationList(locations)
                }
                // A name in SportPushCache.pushCache for this code replaces the local name;
                // otherwise the local name is written again.
                val pushCache = SportPushCache.pushCache
                if (pushCache != null && pushCache.containsKey(sportType.toString())) {
                    Logger2.log("运动类型名：" + pushCache[sportType.toString()])
                    val sportName = pushCache[sportType.toString()] as String?
                    if (mBind.themeTextView64 != null) {
                        mBind.themeTextView64?.text = sportName
                    }
                } else {
                    if (mBind.themeTextView64 != null) {
                        mBind.themeTextView64?.text = sportName
                    }
                }
        }
    }

}
