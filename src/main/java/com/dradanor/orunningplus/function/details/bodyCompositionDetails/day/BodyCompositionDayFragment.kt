/*
 * Shows one day's body composition readings on a line chart. The day in selectedDate can be
 * changed by the dsvDay picker listener, by the two card clicks, or by a "TodayDate" event.
 * loadEntries queries DataManager for that day, converts each record's bmi into the unit in
 * unitType and refills the shared entries list, with x set to the ten-minute slot of the day.
 * setupChart then wraps entries in a LineDataSet and sets up the axes, so loadEntries must run
 * before each setupChart call. A sticky "event_change_unit" EventBus message rereads the unit
 * preference and redraws.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.task.UserInfoProvider

import logging.Logger2

import com.dradanor.orunningplus.utils.TimeUtils as DateUtils

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.highlight.Highlight

import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.Subscribe

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import org.greenrobot.eventbus.ThreadMode

import app.resources.StringResources
import event.EventMessage

/**
 * Fragment bound to FragmentBodyCompositionDeatailDayBinding; it also implements the chart
 * selection listener, whose two callbacks are empty.
 */
class BodyCompositionDayFragment :
    BaseFragment<FragmentBodyCompositionDeatailDayBinding>(), OnChartValueSelectedListener {
    /**
     * Day whose records are loaded; it starts as the moment the fragment is built.
     */
    var selectedDate: Date = Date()
    /**
     * Assigned once in init and read inside the loop of loadEntries.
     */
    val userInfo: UserInfoModel?
    val entries: ArrayList<Entry>
    /**
     * Unit text shown next to the chart by loadEntries; initView and the unit-change event reset
     * it from unitType with the same mapping: 1 gives lbs, 2 gives st, anything else kg.
     */
    var unitLabel: String = "kg/㎡"

    /**
     * Weight unit code read from the "CURR_UNIT_WEIGHT" preference, default 0; loadEntries and
     * setupChart branch on it as 0 for kg, 2 for st and any other value for lbs.
     */
    var unitType: Int
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_day
    }

    override fun initInjector() {
        // Each date picked in the day view replaces selectedDate and redraws the chart; the
        // callback's Date is unwrapped with !!.
        this.mBind!!.dsvDay.setListener { time: Date? ->
            selectedDate = time!!
            loadEntries()
            setupChart(this.mBind!!.lcBodyCompositionDay, this.entries)
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun initView() {
        // Theme colors are applied only when getglobalTextColor1 returns a non-empty string.
        if (getglobalTextColor1() != "") {
            this.mBind!!.rlBodyCompositionAddData.setBackgroundColor(
                AppUtils.parseColorOrDefault(
                    this.homeCellBackColor1
                )
            )
            this.mBind!!.rlCradBodyComposition.setBackgroundColor(
                AppUtils.parseColorOrDefault(
                    this.homeCellBackColor1
                )
            )
            // A list of exactly two colors becomes a left-to-right gradient; any other list uses
            // its first entry as a solid color, and getOrNull passes null for an empty or missing
            // list.
            if (this.backGroundColorLists != null && this.backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    ),
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.get(
                            1
                        )
                    )
                )
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                this.mBind!!.rootLayout.background = gd
            } else {
                this.mBind!!.rootLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }

        //显示当前的重量单位
        if (unitType == 1) {
            unitLabel = "lbs/㎡"
        } else if (unitType == 2) {
            unitLabel = "st/㎡"
        } else {
            unitLabel = "kg/㎡"
        }

        // Moves selectedDate to its Sunday week start and hands it to the day picker.
        this.mBind!!.rlCradBodyComposition.setOnClickListener { v: View? ->
            selectedDate = DateUtils.getWeekStartSunday(selectedDate)
            this.mBind!!.dsvDay.setDayTime(selectedDate)
        }

        // Same as the card above, but to the Saturday week start.
        this.mBind!!.rlBodyCompositionAddData.setOnClickListener { v: View? ->
            selectedDate = DateUtils.getWeekStartSaturday(selectedDate)
            this.mBind!!.dsvDay.setDayTime(selectedDate)
        }


        // First draw, using the date set at construction.
        loadEntries()
        setupChart(this.mBind!!.lcBodyCompositionDay, this.entries)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }


    override fun onNothingSelected() {
    }

    fun loadEntries() {
        // Records for selectedDate; the loop below unwraps this with !!, so a null result throws
        // there.
        val list = DataManager.queryBodyComposition(selectedDate)
        mBind!!.tvBodyCompositionDayUnit.setText(unitLabel)

        // Week start follows the "time_format_week" preference: 0 gives Sunday, 1 Monday, any
        // other value including the default 2 Saturday.
        var weekStart = DateUtils.getWeekStartMonday(selectedDate)

        weekStart = if (SharedPrefUtils.getInt(
                "time_format_week", 2
            ) == 0
        ) DateUtils.getWeekStartSunday(selectedDate)
        else if (SharedPrefUtils.getInt(
                "time_format_week", 2
            ) == 1
        ) DateUtils.getWeekStartMonday(selectedDate)
        else DateUtils.getWeekStartSaturday(selectedDate)

        val weightDataList: MutableList<BodyCompositionModel?> = ArrayList<BodyCompositionModel?>()

        Logger2.log("weekStartweight=" + list + " +" + DateUtils.getWeekOfYear(selectedDate) + "  " + DateUtils.format("yyyy-MM-dd", weekStart))

        weightDataList.clear()
        entries.clear()
        // x is the record's minute of day divided by 10, with time in seconds turned into
        // milliseconds first; 14:35 gives (35 + 14*60)/10 = 87.5, so a day spans 0 to 143.9,
        // inside the x range setupChart sets.
        for (weightData: BodyCompositionModel in list!!) {
            weightDataList.add(weightData)
            // x value: minutes of the day divided by 10
            val heart = (com.bumptech.glide.DateHelpers.minute(Date(weightData.time * 1000)) +
                    com.bumptech.glide.DateHelpers.hourOfDay(Date(weightData.time * 1000)) * 60).toFloat() / 10f

            // y starts from the stored bmi and is converted below into the current unit.
            var bmi = weightData.bmi

            // userInfo comes from UserInfoProvider.getUserInfo in init, which never returns null.
            val weight = userInfo!!.weight

            // Each unit branch overwrites this string; the entry's y is parsed back from it, so
            // the chart plots the rounded text value.
            var text = "0"

            //当前kg
            if (this.unitType == UNIT_KG) {
                // kg: bmi formatted with pattern "0.0".
                text = UiHelpers.floatToString(
                    Logger2.formatDecimal(
                        bmi,
                        "0.0"
                    )
                )
            } else if (this.unitType == 2) {
                //st
                val bmiNumLbs: Float = (bmi * 2.2046225f)
                // st: the value is first scaled to pounds, and the remainder mod 14 is the pounds
                // beyond whole stones. Kotlin's % keeps the sign, hence the check below -9.
                // Two-digit remainders take this path: bmi 30 gives 66.14, remainder 10.14, text
                // "4.10"; bmi 25 gives 55.12, remainder 13.12, text "4.0".
                if (bmiNumLbs % 14f > 9f || bmiNumLbs % 14f < -9f) {
                    // Whole stones plus the remainder divided by 100, e.g. bmi 24.5 gives 54.01
                    // with remainder 12.01, so 3 + 0.1201 is formatted as "3.12".
                    val lbs: Float = ((bmiNumLbs - bmiNumLbs % 14f) / 14f) + bmiNumLbs % 14f / 100f
                    if (bmiNumLbs % 14f < 11f) {
                        text = (lbs).toInt().toString() + ".10"
                    } else if (bmiNumLbs % 14f > 13f) {
                        text = ((lbs).toInt() + 1).toString() + ".0"
                    } else {
                        text = UiHelpers.floatToString(
                            Logger2.formatDecimal(
                                lbs,
                                "0.00"
                            )
                        )
                    }
                } else {
                    // Whole stones; only remainders of 9 or less reach here, so remainder/10 stays
                    // below 1 and fills the decimal digit: bmi 20 gives 44.09, remainder 2.09, so
                    // 3.209 is formatted with "0.0".
                    val stone: Float = (bmiNumLbs - bmiNumLbs % 14f) / 14f
                    val stoneValue: Float = bmiNumLbs % 14f / 10f + stone
                    text = UiHelpers.floatToString(
                        Logger2.formatDecimal(
                            stoneValue,
                            "0.0"
                        )
                    )

                    Logger2.log(
                        "输出texttext=" + stoneValue + "++" + bmiNumLbs
                                + "+" + stone + "+" + bmiNumLbs % 14f + " +" + bmiNumLbs % 14f
                    )
                }
            } else {
                //lbs
                val bmiNumFloat = ((bmi / 0.45359236f))
                // lbs: divides by 0.45359236, the kg-per-pound factor, so bmi 22 becomes about
                // 48.5.
                text = UiHelpers.floatToString(
                    Logger2.formatDecimal(
                        bmiNumFloat,
                        "0.0"
                    )
                )
            }

            // One point per record, in the order DataManager returned them.
            entries.add(
                Entry(
                    heart,
                    text.toFloat()
                )
            )
        }

        if (list.isEmpty()) {
            entries.clear()
        }
        Logger2.log("输出entries==" + entries)
        weightDataList.clear()
    }

    /**
     * The data comes from list and is drawn on chart, while the axis, legend and description
     * settings are always applied to lcBodyCompositionDay from the binding; every caller passes
     * that same chart.
     */
    fun setupChart(chart: LineChart, list: ArrayList<Entry>?) {
        var set = LineDataSet(list)
        set!!.lineWidth = 3f
        set.setColor(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.gray_heart_color
            )
        )
        set.setCircleColor(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.green_heart_color
            )
        )
        set.setDrawCircles(true)


        val xAxis = this.mBind!!.lcBodyCompositionDay.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        this.mBind!!.lcBodyCompositionDay.getAxisRight().isEnabled = false
        this.mBind!!.lcBodyCompositionDay.getLegend().isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        // Half a slot of padding before the first ten-minute slot.
        xAxis.axisMinimum = -0.5f
        if (getglobalTextColor1() != "") {
            if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) {
                xAxis.textColor = Color.parseColor(getglobalTextColor1())
            } else {
                xAxis.textColor = R.color.white
            }

            if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) {
                xAxis.axisLineColor = Color.parseColor(getglobalTextColor1())
            } else {
                xAxis.axisLineColor = R.color.white
            }
        }

        val descriptionDescription = this.mBind!!.lcBodyCompositionDay.getDescription()
        descriptionDescription.isEnabled = false

        // The left axis comes from UiHelpers and is then restyled with dashed grid lines and no
        // axis line.
        var yAxis = UiHelpers.configureLeftAxis(this.mBind!!.lcBodyCompositionDay, "mBind.lcBodyCompositionDay.axisLeft", 10, false)
        yAxis.setDrawAxisLine(false)
        yAxis.enableGridDashedLine(5f, 5f, 0f)

        // Fixed y range per unit: kg 0 to 40, st 0 to 7, lbs 0 to 80; points outside it are not
        // rescaled.
        if (this.unitType == UNIT_KG) {
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 40f
        } else if (this.unitType == 2) {
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 7f
        } else {
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 80f
        }

        if (getglobalTextColor1() != "") {
            yAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            yAxis.gridColor = AppUtils.parseColorOrDefault(
                themeColor?.globalTextColor
            )
            yAxis.axisLineColor = AppUtils.parseColorOrDefault(
               themeColor?.globalTextColor
            )
        }

        val data = LineData(set)
        // Values are not drawn beside the points.
        data.setDrawValues(false)


        chart.setData(data)
        chart.invalidate()

        set.notifyDataSetChanged()
        // The line is animated along x over 1000 ms; zoom and touch are turned off, so the chart
        // can't be scrolled.
        chart.animateX(1000)
        chart.setScaleEnabled(false) //不支持缩放
        chart.setTouchEnabled(false)


        // Text the chart shows while it has no data, taken from a string resource.
        chart.setNoDataText(
            OSportApplication.getContext().getResources().getString(
                StringResources.heart_rate_nozone
            )
        )
        // Exactly three evenly spaced labels on the left axis.
        chart.getAxisLeft().setLabelCount(3, true)

        xAxis.granularity = 1f
        xAxis.axisMinimum = -0.5f
        // 144 ten-minute slots make one day, matching the x values built in loadEntries.
        xAxis.axisMaximum = 144f
        xAxis.setLabelCount(5)

        xAxis.valueFormatter = (
            BloodGlucoseAxisFormatter(
                6
            )
        )
    }

    //註冊EventBus事件
    override fun onStart() {
        // Registers for EventBus in onStart; the matching unregister is in onDetach.
        super.onStart()
        // Register this instance to enable events.
        //註冊事件
        registerEventBus(this)
    }

    //在指定的Fragment停止查詢時，移除註冊的EventBus的事件
    override fun onDetach() {
        super.onDetach()
        // Unregister this instance to disable events.
        //解除註冊
        unRegisterEventBus(this@BodyCompositionDayFragment)
    }


    /**
     * Sticky, so the last sticky EventMessage is delivered right at registration; POSTING runs the
     * handler on the thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Only two event types are handled; any other type is ignored.
        when ((event.type)) {
            "event_change_unit" -> {
                //更新UI
                this.unitType = SharedPrefUtils.getInt(
                    "CURR_UNIT_WEIGHT",
                    0
                )
                // Same unit-to-label mapping as initView, and then a full reload and redraw.
                unitLabel = if (unitType == 1) "lbs/㎡" else if (unitType == 2) "st/㎡" else "kg/㎡"
                loadEntries()
                setupChart(this.mBind!!.lcBodyCompositionDay, this.entries)
            }

            "TodayDate" -> {
                // The event data is cast to Date, so other data types throw here; only the picker
                // is updated in this branch.
                selectedDate = event.data as Date
                this.mBind!!.dsvDay.setDayTime(selectedDate)
                AppUtils.getAppPackageName(
                    OSportApplication.getContext()
                )
            }
        }
    }

    companion object {
        /**
         * Unit code compared with unitType for the kg branches.
         */
        const val UNIT_KG = 0
    }

    /**
     * 初始化
     */
    init {
        // Runs before any lifecycle callback, so userInfo, entries and unitType are set before
        // initView uses them.
        userInfo = UserInfoProvider.getUserInfo()
        Logger2.getAppCustomConfig().isCustomThemeColor()
        SharedPrefUtils.getBoolean("IS_NIGHT", false)
        Logger2.getAppCustomConfig().isCustomThemeColor()
        entries = ArrayList<Entry>()
        unitType = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
        PopupWindow(-1, -2)
    }
}
