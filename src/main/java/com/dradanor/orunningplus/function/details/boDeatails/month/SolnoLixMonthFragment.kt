/*
 * Shows a month of blood-oxygen readings as 31 daily bars, each the average of that day's records,
 * with the month's highest and lowest daily average above the chart. initInjector connects the
 * month selector, and initView applies theme colours and sets up the measure button. lazyLoadData
 * configures the chart and then calls loadMonthData for selectedDate. loadMonthData reads BOModel
 * records directly from the Realm database, groups them by day of month, then builds the chart
 * data and sets the max/min labels. A sticky "TodayDate" event moves the selector and reloads the
 * month.
 */
package com.dradanor.orunningplus.function.details.boDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBinding
import com.dradanor.orunningplus.function.details.MeasurementEventHandler
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.github.mikephil.charting.highlight.Highlight
import logging.Logger2
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import solnolix.monthlistener.SolnoLixMonthDateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class SolnoLixMonthFragment : BaseFragment<FragmentBoDeatailMonthBinding>(),
    OnChartValueSelectedListener {
    /**
     * Any date inside the month to show. loadMonthData hands it to the TimeUtils month helpers to
     * get the query range.
     */
    @JvmField
    var selectedDate: Date = Date()
    /**
     * These values are read once, when the fragment object is constructed, so this instance does
     * not see later preference or device changes.
     */
    private var unit: Int = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    private val appCustomConfig = Logger2.getAppCustomConfig()
    private val dataCollectionFlag = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    private val deviceType = UserDataRepository.instance.getDeviceInfo().deviceType


    /**
     * Shows daily averages as whole percentages. loadMonthData truncates them, so an average of
     * 96.5 appears as 96%.
     */
    fun showMaxMin(max: Int, min: Int) {
        mBind.tvMaxValue.setText("$max%")
        mBind.tvMinValue.setText("$min%")
    }

    override fun getLayoutId(): Int =LayoutIds.fragment_bo_deatail_month

    override fun initInjector() {
        // Hands this fragment to the month selector's listener so that month changes can reach it.
        mBind.dateSelector.setListener(SolnoLixMonthDateListener(this@SolnoLixMonthFragment))

    }

    override fun initView() {
        // Custom colours apply only when the global text colour is non-empty. Here the titles and
        // values use the global colour, while the hints and divider use grey.
        if (getglobalTextColor1() != "") {
            mBind.tvMaxHint.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinHint.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxTitle.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvMaxValue.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinTitle.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.viewDivider.setBackgroundColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background colours give a left-to-right gradient. Any other count uses a
            // solid fill from the first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // The button is visible when either device flag is set, and the click handler is attached
        // either way.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) || SharedPrefUtils.getBoolean(
                "device_ring", false)
        ) {
            mBind.btnMeasure.visibility = View.VISIBLE
        }
        mBind.btnMeasure.setOnClickListener {
            MeasurementEventHandler.onAnalysisEvent(requireContext())
        }

    }

    companion object {
        const val defaultCount = 0
    }

    override fun lazyLoadData() {
        // Chart setup happens here instead of in initInjector, and the first data load comes only
        // at the end, after the axes are configured.
        val barChart: BarChart = mBind.chartDataDetailsMonth
        // The listener callbacks in this class have empty bodies, so selecting a bar only triggers
        // the chart's own highlight.
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        // With X scaling, pinch zoom and double-tap zoom all off, the 31-day layout cannot be
        // zoomed by touch.
        barChart.setScaleXEnabled(false)
        barChart.getDescription().isEnabled = false
        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDoubleTapToZoomEnabled(false)
        val xAxis: XAxis = barChart.getXAxis()
        xAxis.position  = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        // Days sit at x = 1 to 31. The −0.5 minimum leaves space on the left, and x = 0 never
        // holds a bar.
        xAxis.setLabelCount(7)
        xAxis.axisMaximum = 31F
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = xAxis.valueFormatter
        xAxis.apply {
            // The axis colours are set only when the global text colour string is non-empty.
            if (getglobalTextColor1() != "") {
                textColor = getglobalTextColor1().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else R.color.white
                }
                axisLineColor = getglobalTextColor1().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else R.color.white
                }
            }
        }

        UserDataRepository.instance.userInfo
        val leftAxis: YAxis = barChart.getAxisLeft()
        // The setLabelCount(5) call a few lines below replaces this count of 10.
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        // Same −30..0 range as the day view: a day averaging 95 % plots at −5, and the bottom edge
        // stands for 70 %.
        leftAxis.axisMinimum = -30f
        leftAxis.setLabelCount(5)
        leftAxis.axisMaximum = 0f
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.valueFormatter = BloodGlucoseAxisFormatter(4)
        if (getThemeColor()?.globalTextColor != null) {
            leftAxis.textColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            leftAxis.axisLineColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            leftAxis.gridColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        barChart.axisRight.isEnabled = false

        val l: Legend = barChart.getLegend()
        l.isEnabled = false
        loadMonthData(selectedDate)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
    }


    override fun onNothingSelected() {
    }

    override fun viewResume() {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                // This handler reloads the chart for the new month straight away.
                selectedDate = event.data as Date
                mBind.dateSelector.setMonthTime(selectedDate)
                loadMonthData(selectedDate)

            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    fun loadMonthData(date: Date) {
        // Device info is read on every call, so the next load picks up a change of device.
        val item = UserDataRepository.instance.getDeviceInfo()

        // For DEVICE_OPLAYER, only records flagged isHistory are counted, while other devices use
        // every record. Both queries match the BLE address and keep times between the month
        // bounds, with both ends included. $0..$2 are filled in order from the arguments that
        // follow.
        val result = if (item.deviceType == "DEVICE_OPLAYER") {
            DatabaseHolder.db.query<BOModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == true",
                item.bleAddress,
                TimeUtils.getTimesMonthMorning(date),
                TimeUtils.getTimesMonthnight(date)
            ).find()
        } else {
            DatabaseHolder.db.query<BOModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2",
                item.bleAddress,
                TimeUtils.getTimesMonthMorning(date),
                TimeUtils.getTimesMonthnight(date)
            ).find()
        }
        val entries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        // 0 serves both as "not set yet" for the running max and min and as the "no data" signal
        // in the final check.
        var maxValue = 0
        var minValue = 0
        // A single Calendar is reused for every record, and its default time zone decides which
        // day a record falls on.
        val cal = Calendar.getInstance()
        // Days 1..31 are always produced, so shorter months end with empty bars. Each pass scans
        // the whole result, which makes 31 × record-count comparisons.
        for (i in 1 until 32) {
            var boSum = 0
            var boCount = 0
            result.forEach {
                cal.timeInMillis = it.time * 1000
                if (cal.get(Calendar.DAY_OF_MONTH) == i) {
                    boSum += it.bloodOxygen
                    boCount++
                }
            }
            // A day counts only when its sum is positive. Example: readings 97 and 96 give boSum
            // 193 and boCount 2, so the float average of 96.5 draws a green bar at −3.5. The
            // integer average of 96 feeds max and min.
            if (boSum > 0 && boCount > 0) {
                Logger2.log("\u8f93\u51faboSum==++${boSum.toFloat()}++$boCount")
                // bars point downwards by the gap between the day's average and 100 %
                val values =
                    -(100 - (boSum.toFloat() / boCount))
                if ((boSum.toFloat() / boCount) >= 90f) {
                    colors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.distance_deep_green))
                } else {
                    colors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLyellow))

                }
                entries.add(BarEntry(i.toFloat(), values))
                // The first day with data seeds both max and min, and later days can only widen
                // the range.
                if (maxValue == 0) {
                    maxValue = boSum / boCount
                }
                if (minValue == 0) {
                    minValue = boSum / boCount
                }
                if (maxValue < boSum / boCount) {
                    maxValue = boSum / boCount
                }
                if (minValue > boSum / boCount) {
                    minValue = boSum / boCount
                }
            }else{
                // A day without data still adds a zero bar and a yellow colour, so entries and
                // colors stay index-aligned with the days.
                colors.add(
                    ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLyellow)
                )
                entries.add(BarEntry(i.toFloat(), 0f))
            }
            // The chart receives the lists built so far on each pass of the day loop. The first
            // pass creates a BarData with half-width bars, and later passes reuse data set 0 and
            // refresh it in place.
            mBind.chartDataDetailsMonth?.apply {
                if (data != null && data.dataSetCount > 0) {
                    val bcSet = data.getDataSetByIndex(0) as BarDataSet

                    bcSet.values = entries
                    bcSet.setColors(colors)
                    data.notifyDataChanged()
                    notifyDataSetChanged()
                } else {
                    val bc = BarDataSet(entries)
                    bc.setColors(colors)
                    val dataSets: MutableList<IBarDataSet> = ArrayList()
                    dataSets.add(bc)
                    val barData = BarData(dataSets)
                    barData.barWidth = 0.5f
                    data = barData
                }
                // Value labels are switched off on every data set in both branches.
                for (set in data.dataSets) (set as BarDataSet).setDrawValues(false)
                animateY(1000)
                invalidate()
            }
        }
        // If no day holds data, both values stay 0 and the labels read 0%.
        if (maxValue != 0 && minValue != 0) {
            showMaxMin(maxValue, minValue)
        } else {
            showMaxMin(0, 0)
        }

    }
}
