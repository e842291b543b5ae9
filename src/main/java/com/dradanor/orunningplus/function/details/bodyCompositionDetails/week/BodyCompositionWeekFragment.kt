/*
 * Shows one week of body-composition BMI readings as a seven-point line chart with one point per
 * day. The previous and next buttons, initView and both handled events run loadWeekData and then
 * setupChart, in that order: loadWeekData queries the database and refills entries, and setupChart
 * draws that list and fills weekLabels. weekDate is the state both read, and each derives the week
 * start from it using the same week-start preference. formatWeight converts each value to the
 * unitType scale before it is plotted.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.bumptech.glide.DateHelpers
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.AppUtils

import app.task.UserInfoProvider

import logging.Logger2
import com.dradanor.orunningplus.utils.floatToString

import app.db.DatabaseHolder

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.highlight.Highlight

import io.realm.kotlin.ext.query

import app.resources.StringResources
import detail.ui.BodyCompositionDateListener
import detail.ui.ChartAxisFormatter
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

class BodyCompositionWeekFragment : BaseFragment<FragmentBodyCompositionDeatailWeekBinding>(), OnChartValueSelectedListener {

    /**
     * Any date inside the shown week, not necessarily its first day, since the week start is
     * always derived from it.
     */
    var weekDate: Date = Date()
    /**
     * Read once here and reread on the unit-change event. 0 and 2 select the kg and st branches in
     * unitLabel, the axis range and formatWeight. Any other value gets the lbs axis and
     * conversion, but only 1 gets the lbs label.
     */
    var unitType = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    private val userInfo = UserInfoProvider.getUserInfo()
    private val themeTextColor = Logger2.getAppCustomConfig().isCustomThemeColor()
    private val isNight = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    private val themeBackgroundColor = Logger2.getAppCustomConfig().isCustomThemeColor()

    @JvmField
    val entries: ArrayList<Entry> = ArrayList()
    private val bodyWeight = ArrayList<BodyCompositionModel>()
    @JvmField
    val weekLabels = arrayOfNulls<String>(7)
    private var unitLabel = "kg/㎡"


    override fun getLayoutId() = LayoutIds.fragment_body_composition_deatail_week

    override fun initInjector() {
        mBind.weekSelector.setListener(BodyCompositionDateListener(this))
    }

    override fun onNothingSelected() {
    }

    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.cardBackground.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))//横版的卡片颜色
            mBind.previousWeek.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            // A two-entry list gives a left-to-right gradient. Any other size, including a null
            // list, falls back to a solid colour from the first entry.
            if (getBackGroundColorLists()?.size == 2) {
                mBind.viewBackground.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)),
                    )
                )
            } else {
                mBind.viewBackground.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        unitLabel = when (unitType) {
            1 -> "lbs/㎡"
            2 -> "st/㎡"
            else -> "kg/㎡"
        }

        // Steps back exactly seven days, then refreshes the selector, the data and the chart in
        // that order.
        mBind.previousWeek.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = weekDate
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            weekDate = calendar.time
            mBind.weekSelector.setWeekTime(weekDate)
            loadWeekData()
            setupChart(mBind.lcBodyCompositionWeek, entries)
        }
        mBind.nextWeek.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = weekDate
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            // Forward steps are clamped to now. From a date five days ago, the next press lands on
            // today rather than two days ahead.
            weekDate = if (calendar.time.after(Date())) {
                Date()
            } else {
                calendar.time
            }
            mBind.weekSelector.setWeekTime(weekDate)
            loadWeekData()
            setupChart(mBind.lcBodyCompositionWeek, entries)
        }


        loadWeekData()
        setupChart(mBind.lcBodyCompositionWeek, entries)
    }

    override fun lazyLoadData() {
        BodyCompositionDateListener(this).OnChage(weekDate)
    }

    /** The date the week date listener picked; loadData moves the page to the week that holds it. */
    @JvmField
    var currentDate: Date = Date()

    /** Loads the week of currentDate into entries. */
    fun loadData() {
        // Only the data is reloaded here. The chart keeps its old drawing until showChart or
        // setupChart runs.
        weekDate = currentDate
        loadWeekData()
    }

    /** Draws entries into chart. */
    fun showChart(chart: LineChart, entries: ArrayList<Entry>) = setupChart(chart, entries)

    override fun viewResume() {}

    /**
     * Queries the shown week's history records and turns them into at most seven chart points, one
     * per day.
     */
    private fun loadWeekData() {
        val mac = UserDataRepository.instance.getMac()
        val weekRange = when {
            // The week-start preference defaults to 2. A value of 0 starts the week on Sunday, 1
            // starts it on Monday, and any other value on Saturday, as the week header does. The same three-way
            // choice is repeated below and in setupChart, so all three must stay in step or the
            // query range and the axis labels will disagree.
            SharedPrefUtils.getInt("time_format_week", 2) == 0 -> TimeUtils.weekStartSunday(weekDate)
            SharedPrefUtils.getInt("time_format_week", 2) == 1 -> TimeUtils.weekStartMonday(weekDate)
            else -> TimeUtils.weekStartSaturday(weekDate)
        }
        // The range ends on the sixth day after the start at 23:59:59, so a Monday start ends
        // Sunday night. The query compares whole seconds, so leftover milliseconds have no effect.
        val endDay = Calendar.getInstance().apply {
            time = weekRange
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }

        Logger2.debug("开始日期：${weekRange}")
        Logger2.debug("结束日期：${endDay.time}")

        // Stored times are in seconds, which is why both bounds are divided by 1000 and item.time
        // is later multiplied by 1000. Only records for the current device's mac that are flagged
        // as history match.
        val todayNight = DatabaseHolder.db.query<BodyCompositionModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            mac,
            weekRange.time / 1000,
            endDay.time.time / 1000
        ).find()
        mBind.tvUnit.setText(unitLabel)
        // Recomputed with the same three-way choice and used as the loop's day cursor.
        var weekStart = TimeUtils.weekStartMonday(weekDate)
        weekStart = when {
            SharedPrefUtils.getInt("time_format_week", 2) == 0 -> TimeUtils.weekStartSunday(weekDate)
            SharedPrefUtils.getInt("time_format_week", 2) == 1 -> TimeUtils.weekStartMonday(weekDate)
            else -> TimeUtils.weekStartSaturday(weekDate)
        }
        bodyWeight.clear()
        val weekIndex = TimeUtils.weekIndex(weekDate)
        val endDate = TimeUtils.formatDate("yyyy-MM-dd", weekStart)
        Logger2.debug("weekStartweight=" + todayNight + " +" + weekIndex + "  " + endDate)
        bodyWeight.clear()
        entries.clear()
        for (i in 0..6) {
            DateHelpers.year(weekStart)
            DateHelpers.month(weekStart)

            // A record joins the current day when TimeUtils.getDay of its timestamp equals
            // dayOfWeek. No other date field is compared, so the match relies on the query having
            // limited records to this one week.
            val dayOfWeek = DateHelpers.dayOfMonth(weekStart)
            for (item in todayNight) {
                if (TimeUtils.getDay(Date(item.time * 1000)) == dayOfWeek) {
                    bodyWeight.add(item)
                }
            }
            // The truncated sum only decides whether the day has data. The plotted value is the
            // first matching record's bmi, not an average. For example, readings 21.7 and 22.1 sum
            // to 43 and the day plots 21.7, while a lone 0.6 truncates to 0 and the day is
            // skipped.
            var weight = 0
            for (item in bodyWeight) {
                weight += item.bmi.toInt()
            }
            var value = 0f
            if (weight > 0) {
                value = bodyWeight.get(0).bmi
            } else {
                value = 0f
            }
            if (value > 0f) {
                // Weeks before the current one plot every day that has data. In the current week,
                // only days up to today are plotted, whichever day the week starts on.
                if (TimeUtils.weekIndex(Date()) > TimeUtils.weekIndex(weekDate))
                    // The value goes through formatWeight and is parsed back, so the plotted y
                    // follows the unitType scale. For example, 22 becomes about 48.5 when unitType
                    // is 1.
                    entries.add(
                        Entry(
                            i.toFloat(),
                            formatWeight(value).toFloat()
                        )
                    )
                else if (!weekStart.after(Date())) {
                    entries.add(
                        Entry(
                            i.toFloat(),
                            formatWeight(
                                value,
                            ).toFloat()
                        )
                    )
                }
            }
            bodyWeight.clear()
            // Advances the cursor so iteration i looks at the i-th day after the week start.
            weekStart = TimeUtils.nextDay(weekStart)
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    /**
     * Builds a new data set from entries on every call and replaces the chart's data, so repeated
     * calls do not stack lines.
     */
    private fun setupChart(chart: LineChart, entries: ArrayList<Entry>) {

        val dataSet = LineDataSet(entries)
        dataSet.apply {
            lineWidth = 3f

            setColor(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.gray_heart_color
                )
            )

            setCircleColor(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.green_heart_color
                )
            )

            setDrawCircles(true)
        }

        val xAxis = mBind.lcBodyCompositionWeek.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        mBind.lcBodyCompositionWeek.axisRight.isEnabled = false
        mBind.lcBodyCompositionWeek.legend.isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.axisMinimum = -0.5f
        if (getglobalTextColor1() != "") {
            xAxis.textColor =
                getglobalTextColor1().let {
                    if (it == "" || TextUtils.isEmpty(it)) {
                        R.color.white
                    } else {
                        Color.parseColor(it)
                    }
                }
            xAxis.axisLineColor =
                getglobalTextColor1().let {
                    if (it == "" || TextUtils.isEmpty(it)) {
                        R.color.white
                    } else {
                        Color.parseColor(it)
                    }
                }
        }
        mBind.lcBodyCompositionWeek.description.isEnabled = false
        val leftAxis = mBind.lcBodyCompositionWeek.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // The y range depends on the unit: 0 to 40 for kg, 0 to 7 for st and 0 to 80 otherwise.
        if (unitType == 0) {
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 40f
        } else if (unitType == 2) {
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 7f
        } else {
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 80f
        }
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor =
                AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            leftAxis.axisLineColor =
                AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        val data = LineData(dataSet)
        data.setDrawValues(false)
        // The new data is set and drawn first, and animateX then replays the line from left to
        // right over 1000 ms.
        chart.setData(data)
        chart.invalidate()
        dataSet.notifyDataSetChanged()
        chart.animateX(1000)
        chart.setScaleEnabled(false)
        // Scaling and touch are off, so the chart is view-only and no value can be selected by
        // tapping.
        chart.setTouchEnabled(false)

        chart.setNoDataText(
            OSportApplication.getContext().resources.getString(
                StringResources.heart_rate_nozone
            )
        )
        // This forced count of three replaces the ten set above. It gives evenly spaced labels at
        // the minimum, middle and maximum, for example 0, 20 and 40 when unitType is 0.
        chart.axisLeft.setLabelCount(3, true)
        // With minimum -0.5, maximum 6 and granularity 1, the axis holds exactly the seven day
        // indices 0 to 6, and index 0 sits half a slot in from the left edge.
        xAxis.axisMaximum = 6.0f
        xAxis.setLabelCount(7) //显示的数量
        xAxis.axisMinimum = -0.5f
        xAxis.granularity = 1f

        // Uses the same week-start choice as loadWeekData, so label i names the same day that
        // point i was built from.
        var weekStart = TimeUtils.weekStartMonday(weekDate)
        weekStart = when {
            SharedPrefUtils.getInt("time_format_week", 2) == 0 -> TimeUtils.weekStartSunday(weekDate)
            SharedPrefUtils.getInt("time_format_week", 2) == 1 -> TimeUtils.weekStartMonday(weekDate)
            else -> TimeUtils.weekStartSaturday(weekDate)
        }
        for (i in 0..6) {
            val day = TimeUtils.getDay(weekStart)
            val month = TimeUtils.getMonth(weekStart)
            // Each label is the cursor's day and month joined by a slash.
            weekLabels[i] = "${day}/${month}"
            weekStart = TimeUtils.nextDay(weekStart)
        }
        xAxis.valueFormatter = ChartAxisFormatter(this, 0)
    }

    /**
     * With sticky set, EventBus delivers the last sticky EventMessage as soon as this object is
     * registered. POSTING runs the handler on whichever thread posted the event, and the handler
     * updates views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "event_change_unit" -> {
                // Rereads the unit preference so the label, the conversion and the axis range all
                // change together.
                unitType = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
                unitLabel = when (unitType) {
                    1 -> "lbs/㎡"
                    2 -> "st/㎡"
                    else -> "kg/㎡"
                }
                loadWeekData()
                setupChart(mBind.lcBodyCompositionWeek, entries)
            }

            "TodayDate" -> {
                // event.data must be a Date. Any other type throws ClassCastException at this
                // cast.
                weekDate = event.data as Date
                mBind.weekSelector.setWeekTime(weekDate)
                loadWeekData()
                setupChart(mBind.lcBodyCompositionWeek, entries)
                AppUtils.getAppPackageName(OSportApplication.getContext())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start. The matching unregister happens in onDetach.
        registerEventBus(this)
    }
    /**
     * Returns the value as text in the unitType scale: kg unchanged, lbs by dividing by
     * 0.45359236, and st as whole stones with the leftover pounds written after the point.
     */
    fun formatWeight(weight: Float): String {
        var text = ""
        userInfo.weight
        if (unitType == 0) {
            text = Logger2.formatFloat(weight, "0.0").floatToString()
        } else if (unitType == 2) {
            //英石换算：1千克 = 2.2046225磅，14磅 = 1英石
            var fb = (weight * 2.20462250F)
            // fb is the value in pounds and fs is the pounds left over after whole stones. For
            // example, 22 gives fb of about 48.50 and fs of about 6.50.
            var fs = fb % 14
            if (fs.toString().toFloat() > 0) {
                // A leftover above 9 pounds is written as two digits after the point. At 30, fs is
                // about 10.14 and the text is "4.10". At 31, fs is about 12.34 and the text is
                // "4.12". A leftover above 13 rounds up to the next whole stone with ".0".
                if (fs.toString().toFloat() > 9) {
                    var st = (fb - fs) / 14
                    var sb = fs / 100F
                    st = st + sb
                    if (fs < 11) {
                        text = st.toInt().toString() + ".10"
                    } else {
                        text = Logger2.formatFloat(st, "0.00").floatToString()
                    }
                    if (fs > 13) {
                        text = (st.toInt() + 1).toString() + ".0"
                    }
                } else {
                    // A leftover of at most 9 pounds is written as one digit. At 22, the total is
                    // 3 + 0.65, about 3.65, before formatting to one decimal.
                    var fb = (weight * 2.20462250F)
                    var fs = fb % 14
                    var st = (fb - fs) / 14
                    var sb = (fs / 10)
                    val total = sb + st
                    text = Logger2.formatFloat(total, "0.0").floatToString()
                    Logger2.debug("输出texttext=" + total + "++" + fb + "+" + st + "+" + fs + " +" + fs)
                }
            } else {
                // An exact multiple of 14 pounds has fs equal to 0 and takes the else branch, so
                // 28 pounds gives "2.0".
                if (fs.toString().toFloat() < -9) {
                    var st = (fb - fs) / 14
                    var sb = fs / 100F
                    st += sb
                    if (fs < 11) {
                        text = st.toInt().toString() + ".10"
                    }
                    if (fs > 13) {
                        text = (st.toInt() + 1).toString() + ".0"
                    }
                } else {
                    var fb = (weight * 2.20462250F)
                    var fs = fb % 14
                    var st = (fb - fs) / 14
                    var sb = (fs / 10)
                    val total = sb + st
                    text = Logger2.formatFloat(total, "0.0").floatToString()
                    Logger2.debug("输出texttext=" + total + "++" + fb + "+" + st + "+" + fs + " +" + fs)
                }
            }

        } else {
            // For unitType 1 and any value other than 0 and 2. For example, 22 becomes about 48.5.
            text = Logger2.formatFloat(weight / 0.45359236f, "0.0").floatToString()
        }
        return text
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
}
