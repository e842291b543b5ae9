/*
 * Shows one month of step-record distances as a bar chart, with a total, a per-record average and
 * the goal, coloured from the base fragment's theme values. A date picked in the date selector, a
 * sticky "TodayDate" event or lazy loading sets selectedDate and then runs loadMonthData followed
 * by updateChart, in that order. loadMonthData refills the shared barEntries list and
 * totalDistance and writes the average text. updateChart hands those to the chart and writes the
 * total and target texts. Shown distances switch from kilometres to miles when the stored unit
 * setting is 1.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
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
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Registers itself as the chart's selection listener, but both selection callbacks below do
 * nothing.
 */
class DistanceDetailMonthFragment : BaseFragment<FragmentDistanceDeatailMonthBinding>(),
    OnChartValueSelectedListener {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_month
    }

    override fun initInjector() {}
    /**
     * Every date picked in the selector reloads the data and redraws the chart; theme colours are
     * applied only when a global text colour is set, otherwise the layout's own colours stay.
     */
    override fun initView() {
        mBind.dateSelector.setListener { date ->
            selectedDate = date
            loadMonthData(date)
            updateChart()
        }
        if (getglobalTextColor1() != "") {
            mBind.tvTotalDistance.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageDistance.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalLabel.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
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
     * Sum of the loaded month's record distances in kilometres, rewritten by each loadMonthData
     * call and read by updateChart.
     */
    var totalDistance = 0f
    /**
     * updateChart gives this same list to the chart's data set, so clearing and refilling it in
     * loadMonthData is what changes the bars.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed; the Y axis in updateChart reads the goal again
     * instead of using this value.
     */
    val maxDistance = UserDataRepository.getInstance().userInfo.distanceGoal.toFloat()
    /**
     * Set to the current time in init, so lazy loading before any event shows the present month.
     */
    var selectedDate: Date
    /**
     * Reads only barEntries and totalDistance, so it must run after loadMonthData has filled them.
     */
    fun updateChart() {
        val barChart = mBind.bcDistanceMonthDetail
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.getDescription().isEnabled = false
        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        // Covers every day-of-month index, 1 to 31, that loadMonthData can give a bar.
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = xAxis.valueFormatter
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
        // Twice the distance goal: a goal of 5 gives a scale from 0 to 10.
        leftAxis.axisMaximum = UserDataRepository.getInstance().userInfo.distanceGoal*2f
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor())
            leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor())
        }
        val rightAxis = barChart.getAxisRight()
        rightAxis.isEnabled = false
        barChart.getLegend().isEnabled = false
        val chart = mBind.bcDistanceMonthDetail
        val entries = barEntries
        val color = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.green_heart_color)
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

        //所有基本数据集
        val dataSets =
            (mBind.bcDistanceMonthDetail.getData() as BarData).dataSets
        for (dataSet in dataSets) {
            //在详情里面不显示数值
            (dataSet as BarDataSet).setDrawValues(false)
        }
        // Each redraw replays a one-second vertical animation.
        chart.animateY(1000)
        chart.invalidate()
        mBind.tvTotalDistance.setText(AppUtils.formatFloatWithUnit(totalDistance, "0.00"))
        var resString =
            arrayOfNulls<String>(2)
        val ID1: Int =
            StringResources.kmdistanceunit
        resString[0] = OSportApplication.getContext().resources.getString(ID1)
        val ID2: Int =
            StringResources.imdistanceunit
        resString[1] = OSportApplication.getContext().resources.getString(ID2)
        // A setting of 0 keeps kilometres and 1 converts to miles; the same value picks the unit
        // label from resString by index.
        var curUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        var distance = totalDistance
        var maxdistance = maxDistance
        if (curUnit == 1) {
            // Kilometres to miles, so a 10 km total shows as 6.21 with the imperial label.
            distance *= 0.6213711922373339f
            maxdistance *= 0.6213711922373339f
        }
        mBind.tvTargetDistance.setText(AppUtils.formatFloatWithUnit(maxdistance, "0.0"))
        mBind.tvTotalUnit.setText(resString[curUnit])
        mBind.tvTargetUnit.setText(resString[curUnit])
        // Replaces the unconverted total written above with the value in the chosen unit.
        mBind.tvTotalDistance.setText(AppUtils.formatFloatWithUnit(distance, "0.00"))
    }

    /**
     * Loads and draws for the current selectedDate when the base fragment triggers its lazy load.
     */
    override fun lazyLoadData() {
        loadMonthData(selectedDate)
        updateChart()
    }

    /**
     * Being sticky, an event posted before registration in onStart is still delivered; POSTING
     * runs this on the poster's thread, which therefore has to be the main thread because views
     * are touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // The event data has to be a Date, otherwise the cast throws ClassCastException.
            selectedDate = event.data as Date
            mBind.dateSelector.setMonthTime(selectedDate)
            loadMonthData(selectedDate)
            updateChart()
        }
    }

    /**
     * Subscribed only between onStart and onStop, so while stopped only sticky events can still
     * reach it later.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {}
    override fun onValueSelected(e: Entry?, h: Highlight?) {}
    override fun onNothingSelected() {}

    /**
     * Queries the month's step records for the given date, sums their distances, writes the
     * average label and builds one bar per record.
     */
    fun loadMonthData(date: Date) {
        totalDistance = 0f
        barEntries.clear()

        val stepModelDayQueryList: List<StepModel> = DataManager.queryStepsNotHistory(date)
        // 累加时使用 double，最后再转换为 float
        var distanceSum = 0.0
        for (stepModel in stepModelDayQueryList) {
            distanceSum += stepModel.distance.toDouble()
        }
        totalDistance = distanceSum.toFloat()
        // The average divides by the number of records, not by days: 4 records totalling 12 km
        // show 3.0 km. With no records the label shows 0 and no unit.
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
                        (distance / stepModelDayQueryList.size),
                        "0.0"
                    )
                ) + " " + resString[curUnit]
            )
        } else {
            mBind.tvAverageDistance.setText("0")
        }

        val calendar = Calendar.getInstance()
        for (stepModel in stepModelDayQueryList) {
            // Record time is in seconds, and multiplying by 1000 gives the milliseconds Date
            // expects.
            calendar.time = Date(stepModel.time.toLong() * 1000)
            // The day of the month becomes the bar's x position, so a record from the 15th sits at
            // x = 15.
            val xIndex: Int = calendar.get(Calendar.DAY_OF_MONTH)
            barEntries.add(BarEntry(xIndex.toFloat(), stepModel.distance))
        }
    }

    init {
        selectedDate = Date()
    }
}
