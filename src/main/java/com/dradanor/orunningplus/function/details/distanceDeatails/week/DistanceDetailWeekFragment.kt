/*
 * Shows one week of step-record distances as a bar chart, with per-day date labels, a total, a
 * per-day average and the goal, coloured from the base fragment's theme values. A date from the
 * selector, a sticky "TodayDate" event or lazy loading sets selectedDate and then calls
 * loadWeekData followed by updateChart. loadWeekData works out the week's seven dates, fills
 * weekLabels, queries the records, refills barEntries and totalDistance and writes the average.
 * updateChart gives the entries and labels to the chart and writes the total and target texts.
 * Shown values switch from kilometres to miles when the unit setting is 1.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ui.chart.AxisLabelFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.ArrayList
import java.util.Date

/**
 * Registers itself as the chart's selection listener, but both selection callbacks below do
 * nothing.
 */
class DistanceDetailWeekFragment : BaseFragment<FragmentDistanceDeatailWeekBinding>(), OnChartValueSelectedListener {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_week
    }

    override fun initInjector() {}
    /**
     * Each selector pick stores the date before loading, which loadWeekData depends on; theme
     * colours apply only when a global text colour is set.
     */
    override fun initView() {
        mBind.dateSelector.setListener { date ->
            selectedDate = date
            loadWeekData(date)
            updateChart()
        }
        if (getglobalTextColor1() != "") {
            mBind.tvTotalDistance.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalLabel.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageDistance.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageLabel.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalUnit.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvTargetUnit.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvTargetLabel.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            val colorTypes = getBackGroundColorLists()
            // Exactly two background colours give a left-to-right gradient; any other count falls
            // to a solid fill from the first entry, which getOrNull gives as null for an empty or
            // missing list.
            if (colorTypes != null && colorTypes!!.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundView.setBackground(gradientDrawable)
            } else {
                // 如果不是渐变色，则设置为纯色
                mBind.backgroundView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }
        }
    }

    /**
     * Sum of the loaded week's record distances in kilometres, reset and refilled by each
     * loadWeekData call.
     */
    var totalDistance = 0f
    /**
     * updateChart gives this same list to the chart's data set, so loadWeekData changes the bars
     * by clearing and refilling it.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed; both the Y axis and the target label use this
     * value.
     */
    val maxDistance = UserDataRepository.getInstance().userInfo.distanceGoal.toFloat()
    /**
     * JvmField exposes selectedDate to Java as a plain public field, with no getter or setter.
     */
    @JvmField
    var selectedDate: Date
    /**
     * Slots 0 to 6 hold a label for each day of the week and slot 7 stays blank; loadWeekData
     * fills them, and updateChart wraps the array in a new formatter on each call.
     */
    val weekLabels = arrayOfNulls<String>(8)


    /**
     * Reads barEntries, totalDistance and weekLabels, so it must run after loadWeekData.
     */
    fun updateChart() {
        val barChart = mBind.bcDistanceWeekDetail
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)
        barChart.getDescription().isEnabled = false
        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.setLabelCount(8)
        // From -0.5 to 7 fits the day indexes 0 to 6 that loadWeekData assigns, and the 8 label
        // slots end with the blank one.
        xAxis.axisMaximum = 7f
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = AxisLabelFormatter(weekLabels, 3)
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            val textColorInt =
                if (textColor == "" || TextUtils.isEmpty(textColor)) R.color.white else Color.parseColor(
                    textColor
                )
            xAxis.textColor = textColorInt
            val textColor2 = getglobalTextColor1()
            val textColorInt2 =
                if (textColor2 == "" || TextUtils.isEmpty(textColor2)) R.color.white else Color.parseColor(
                    textColor2
                )
            xAxis.axisLineColor = textColorInt2
        }
        val leftAxis = barChart.getAxisLeft()
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = 0f
        val maxDistance = maxDistance
        // Twice the goal, so a 5 km goal gives a scale from 0 to 10.
        leftAxis.axisMaximum = 2*maxDistance
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor())
            leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor())
        }
        val rightAxis = barChart.getAxisRight()
        rightAxis.isEnabled = false
        barChart.getLegend().isEnabled = false
        val chart = mBind.bcDistanceWeekDetail
        val entries = barEntries
        val color = ContextCompat.getColor(OSportApplication.getContext(),  ColorIds.green_heart_color)
        // Later calls keep the existing data set and only swap its values; the first call builds a
        // single green set with bars half a unit wide.
        if (chart.getData() != null && chart.getData().dataSetCount > 0) {
            val set1 = chart.getData().getDataSetByIndex(0) as BarDataSet
            set1.values = entries
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(entries)
            set1.setColor(color)
            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            chart.setData(data)
        }
        val dataSets =
            (mBind.bcDistanceWeekDetail.getData() as BarData).dataSets
        for (dataSet in dataSets) {
            //在详情里面不显示数值
            (dataSet as BarDataSet).setDrawValues(false)
        }
        // Each redraw replays a one-second vertical animation.
        chart.animateY(1000)
        chart.invalidate()
        var resString = arrayOfNulls<String>(2)
        val ID1: Int = StringResources.kmdistanceunit
        resString[0] = OSportApplication.getContext().resources.getString(ID1)
        val ID2: Int =
            StringResources.imdistanceunit
        resString[1] = OSportApplication.getContext().resources.getString(ID2)
        // A setting of 0 keeps kilometres and 1 converts to miles; the same value picks the unit
        // label from resString.
        var curUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        var distance = totalDistance
        var maxdistance = maxDistance
        if (curUnit == 1) {
            // Kilometres to miles, so a 10 km total shows as 6.21 and a 10 km goal as 6.2.
            distance *= 0.6213711922373339f
            maxdistance *= 0.6213711922373339f
        }
        mBind.tvTargetDistance.setText("" +Logger2.formatFloat(maxdistance, "0.0"))
        mBind.tvTotalUnit.setText(resString[curUnit])
        mBind.tvTargetUnit.setText(resString[curUnit])
        mBind.tvTotalDistance.setText("" + Logger2.formatFloat(distance, "0.00"))
    }
    /**
     * Loads and draws for the current selectedDate when the base fragment triggers its lazy load.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        updateChart()
    }

    /**
     * Being sticky, an event posted before registration in onStart is still delivered; POSTING
     * runs this on the poster's thread, which has to be the main thread because views are touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // Stores the date before loading, because loadWeekData takes the week start from this
            // field; the data has to be a Date or the cast throws.
            selectedDate = event.data as Date
            // Keeps the date selector's week in step with the event's date.
            mBind.dateSelector.setWeekTime(selectedDate)
            loadWeekData(selectedDate)
            updateChart()
            AppUtils.getAppPackageName(OSportApplication.getContext())
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Unsubscribes when stopped, so only sticky events can still reach the fragment later.
     */
    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {}
    override fun onValueSelected(e: Entry?, h: Highlight?) {}
    override fun onNothingSelected() {}

    /**
     * The week start comes from the selectedDate field and date goes only to the query, so callers
     * set selectedDate first, as all three callers here do.
     */
    fun loadWeekData(date: Date) {
        var xIndex = 0f
        totalDistance = 0f
        barEntries.clear()
        var startDate: Date
        // Setting 0 starts the week on Sunday, 1 on Monday, anything else on Saturday, as the week
        // header does; the missing setting counts as default.
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            startDate = TimeUtils.getWeekStartSunday(selectedDate)
        } else if (SharedPrefUtils.getInt("time_format_week", 2)==1) {
            startDate = TimeUtils.getWeekStartMonday(selectedDate)
        } else {
            startDate = TimeUtils.getWeekStartSaturday(selectedDate)
        }
        val dates = java.util.ArrayList<Date>()
        //循环赋值7天
        for (i in 0..6) {
            // Each label joins TimeUtils' month and day values for that date with a slash;
            // startDate then moves to the next day.
            dates.add(startDate)
            weekLabels[i] = (TimeUtils.getMonth(startDate).toString() + "/" + TimeUtils.getDay(startDate))
            startDate = TimeUtils.getNextDay(startDate)
        }
        weekLabels[7] = ""

        // Queries using the given date and the first day of the computed week.
        val stepModelDayQueryList: List<StepModel> = DataManager.queryStepsWeek(date, dates[0])
        // 累加时使用 double，最后再转换为 float
        var distanceSum = 0.0
        for (stepModel in stepModelDayQueryList) {
            distanceSum += stepModel.distance.toDouble()
        }
        totalDistance = distanceSum.toFloat()
        // The average divides by the number of distinct days of the month among the records, not
        // by the record count: 3 records on one day and 2 on another, totalling 10 km, show 5.0.
        if (stepModelDayQueryList.isNotEmpty()) {
            var resString = arrayOfNulls<String>(2)
            val ID1: Int = StringResources.kmdistanceunit
            resString[0] = OSportApplication.getContext().resources.getString(ID1)
            val ID2: Int =
                StringResources.imdistanceunit
            resString[1] = OSportApplication.getContext().resources.getString(ID2)
            var curUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
            var distance = totalDistance
            if (curUnit == 1) {
                distance *= 0.6213711922373339f
            }
            mBind.tvAverageDistance.setText(
                UiHelpers.floatToString(
                    Logger2.formatFloat(
                        (distance / stepModelDayQueryList.distinctBy { TimeUtils.getDay(Date(it.time * 1000)) }.size),
                        "0.0"
                    )
                ) + " " + resString[curUnit]
            )
        } else {
            // With no records the label shows 0 and no unit.
            mBind.tvAverageDistance.setText("0")
        }
        // Each record goes to the index of the week day it falls on; when no listed day matches,
        // xIndex keeps its value from the previous record, or 0 for the first.
        for (stepModel in stepModelDayQueryList) {
            val test = Date(stepModel.time.toLong() * 1000)
            // 找出该记录所在的那一天在本周中的位置
            dates.forEachIndexed { index, data ->
                if (TimeUtils.isSameDay(data, test)) {
                    xIndex = index.toFloat()
                }
            }
            barEntries.add(BarEntry(xIndex, stepModel.distance))
        }
        Logger2.logDebug("输出totalDistance=" + totalDistance + "+" + stepModelDayQueryList.size)
    }

    init {
        // Set to the current time in init, so a lazy load before any event shows the present week.
        selectedDate = Date()
    }
}
