/*
 * Builds the stress month page. loadMonthData queries the stored stress records for the month of
 * selectedDate and reduces them to one mean per day. From those means it derives the bar colours,
 * the month's mean, lowest and highest value, the count of days per level, and the pie. The level
 * helpers map a value to an index 0 to 3 that picks the bar colour, the slice colour and the name
 * shown. lazyLoadData triggers loading, the selector's listener and the sticky TodayDate event
 * change selectedDate, and events are received only between onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBinding
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.pressure.PressureMonthDateListener
import java.util.Calendar
import java.util.Date

/**
 * Month view of stress: one bar per day with the day's mean stress, coloured by level, the month's
 * mean and range, and the share of days in each level (relax under 30, normal under 60, medium
 * under 80, high from 80), as the week page shows them for a week.
 */
class PressureDetailMonthFragment : BaseFragment<FragmentPressureMonthBinding>(), OnChartValueSelectedListener {

    /** The month shown; the date selector, its listener and the sticky TodayDate event replace it. */
    @JvmField
    var selectedDate: Date = Date()

    /** Bar entries the month date listener rebuilds for the picked date before it asks for a reload. */
    @JvmField
    val colorList: ArrayList<BarEntry> = ArrayList()

    override fun getLayoutId(): Int = LayoutIds.fragment_pressure_month

    override fun initInjector() {}

    /**
     * The selector runs in time model 2 and reports picks to PressureMonthDateListener, which gets
     * this fragment.
     */
    override fun initView() {
        mBind.dsvMonth.setTimeModel(2)
        mBind.dsvMonth.setListener(PressureMonthDateListener(this))
        // Either preference shows the measure button; otherwise the layout's visibility stays.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) ||
            SharedPrefUtils.getBoolean("device_ring", false)
        ) {
            mBind.btnMeasurePressureMonth.visibility = View.VISIBLE
        }
        mBind.btnMeasurePressureMonth.setOnClickListener {
            // Opens the on-demand stress measurement (ManualType 7).
            startTo(Intent(mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 7))
        }
        // This block runs when getNavBackColor1 is non-empty, while the colours it applies come
        // from getglobalTextColor1, getgrayTextColor1 and backGroundColorLists.
        if (getNavBackColor1() != "") {
            val primary = AppUtils.parseColorOrDefault(getglobalTextColor1())
            val secondary = AppUtils.parseColorOrDefault(getgrayTextColor1())
            // The first list takes the primary text colour, the second the gray one.
            listOf<TextView>(
                mBind.tvDistanceMonth, mBind.tvHomeStressMonth, mBind.tvDistanceGoalProportionMonth,
                mBind.tvStressRelaxScopeMonth, mBind.tvStressNormalMonth, mBind.tvStressMediumMonth,
                mBind.tvStressHighMonth
            ).forEach { it.setTextColor(primary) }
            listOf<TextView>(
                mBind.tvProportionMonth, mBind.tvDistanceUnitMonth, mBind.tvGoalProportionMonth,
                mBind.tvStressRelaxChartMonth, mBind.tvStressNormalChartMonth, mBind.tvStressMediumChartMonth,
                mBind.tvStressMediumHighMonth, mBind.tvWrapContentMonth, mBind.tvWrapContent2Month,
                mBind.tvStressNormalScopeMonth, mBind.tvStressNormal2Month, mBind.tvStressMediumScopeMonth,
                mBind.tvStressMedium2Month, mBind.tvStressHighScopeMonth, mBind.tvStressHigh2Month
            ).forEach { it.setTextColor(secondary) }
            val colors = backGroundColorLists
            // A two-colour theme becomes a left-to-right gradient; any other size uses the first.
            if (colors != null && colors.size == 2) {
                mBind.rootLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(AppUtils.parseColorOrDefault(colors[0]), AppUtils.parseColorOrDefault(colors[1]))
                )
            } else {
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(colors?.getOrNull(0)))
            }
        }
    }

    /**
     * Loads selectedDate's month when the base fragment calls lazyLoadData.
     */
    override fun lazyLoadData() {
        loadMonthData()
    }

    /** Reads the stress records of the month of selectedDate and draws the bars, pie and shares. */
    fun loadMonthData() {
        // The records are sorted by time, but each day below filters the whole list again, so all
        // 31 passes read every record.
        val records = DataManager.queryPressure(UserDataRepository.instance.getMac(), selectedDate)
            .sortedBy { it.time }
        val calendar = Calendar.getInstance()
        val barEntries = ArrayList<BarEntry>()
        val barColors = ArrayList<Int>()
        // counts of days per level: relax, normal, medium, high
        val levelDays = IntArray(4)
        var daySum = 0
        var days = 0
        var min = 0
        var max = 0
        // Days 1 to 31 are walked in every month, so a shorter month ends with bars of 0; a day
        // whose records all have value 0 or less also gets mean 0, level 0 and the relax colour.
        for (day in 1..31) {
            val values = records.filter {
                // The stored time is in seconds; the shared calendar is set to each record in turn
                // and gives its day of the month in the device's time zone.
                calendar.timeInMillis = it.time * 1000L
                calendar.get(Calendar.DAY_OF_MONTH) == day && it.value > 0
            }.map { it.value }
            // Integer mean, truncated: 50, 55 and 56 give 161 / 3 = 53.
            val mean = if (values.isEmpty()) 0 else values.sum() / values.size
            barEntries.add(BarEntry(day.toFloat(), mean.toFloat()))
            barColors.add(levelColor(level(mean)))
            // Only days with a mean above 0 count toward the level days, the month mean and the
            // range; min treats 0 as not yet set.
            if (mean > 0) {
                levelDays[level(mean)]++
                daySum += mean
                days++
                if (min == 0 || mean < min) min = mean
                if (mean > max) max = mean
            }
        }
        // Daily means 20, 45 and 85 give levelDays 1, 1, 0, 1, days 3, average 150 / 3 = 50, range
        // "20-85" and the name of level 1.
        val average = if (days > 0) daySum / days else 0
        mBind.tvDistanceMonth.text = average.toString()
        // A month without data shows the range 0-100 and average 0, whose level 0 gives the relax
        // name.
        mBind.tvDistanceGoalProportionMonth.text = if (days > 0) "$min-$max" else "0-100"
        mBind.tvHomeStressMonth.text = getString(levelName(level(average)))

        // Share of days in each level, as whole percents.
        val bars = listOf<ProgressBar>(mBind.verWrapContentMonth, mBind.verStressNormalMonth, mBind.verStressMediumMonth, mBind.verStressHighMonth)
        val shares = listOf<TextView>(mBind.tvWrapContent2Month, mBind.tvStressNormal2Month, mBind.tvStressMedium2Month, mBind.tvStressHigh2Month)
        for (i in 0..3) {
            // Truncated per level, so the shares need not add up to 100: one day in each of three
            // levels gives 33% three times.
            val percent = if (days > 0) levelDays[i] * 100 / days else 0
            bars[i].progress = percent
            shares[i].text = "$percent%"
        }
        drawBars(barEntries, barColors)
        drawPie(levelDays, days)
        Logger2.log("压力月详情 $selectedDate 天数=$days 平均=$average")
    }

    /**
     * Each boundary belongs to the higher level: 29 is relax, 30 normal, 60 medium, and anything
     * from 80 up, however large, is 3.
     */
    private fun level(value: Int): Int = when {
        value < 30 -> 0
        value < 60 -> 1
        value < 80 -> 2
        else -> 3
    }

    /**
     * Resolves a level index to its colour through the application context; any index above 2
     * gives the high colour.
     */
    private fun levelColor(level: Int): Int = ContextCompat.getColor(
        ApplicationHolder.context,
        when (level) {
            0 -> R.color.scale_relax
            1 -> R.color.scale_nomal
            2 -> R.color.scale_medium
            else -> R.color.scale_high
        }
    )

    /**
     * String resource of a level's name, with the same fall-through to high for any index above 2.
     */
    private fun levelName(level: Int): Int = when (level) {
        0 -> R.string.stress_relax
        1 -> R.string.stress_normal
        2 -> R.string.stress_medium
        else -> R.string.stress_high
    }

    /**
     * Draws the daily means as one data set coloured bar by bar, so colors must be in the same
     * order as entries.
     */
    private fun drawBars(entries: ArrayList<BarEntry>, colors: ArrayList<Int>) {
        val barChart = mBind.bcDistanceDetailMonth
        val dataSet = BarDataSet(entries)
        dataSet.setColors(colors)
        dataSet.setDrawValues(false)
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        data.barWidth = 0.5f
        barChart.data = data
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false
        // With touch off, taps do not select bars.
        barChart.setTouchEnabled(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        // The range 0 to 32 leaves room on each side of days 1 and 31, so their 0.5 wide bars are
        // drawn whole.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 32f
        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(5, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.axisMinimum = 0f
        // The y axis is fixed at 0 to 100 whatever the data holds, like the week page.
        leftAxis.axisMaximum = 100f
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            xAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            xAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
        }
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.notifyDataSetChanged()
        barChart.invalidate()
    }

    /** One slice per level with the days in it; a month without data shows one normal slice. */
    private fun drawPie(levelDays: IntArray, days: Int) {
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        // Slices hold day counts and the pie turns them into shares itself; a level with 0 days
        // gets a slice of 0.
        if (days == 0) {
            entries.add(PieEntry(100f))
            colors.add(levelColor(1))
        } else {
            for (i in 0..3) {
                entries.add(PieEntry(levelDays[i].toFloat()))
                colors.add(levelColor(i))
            }
        }
        val chart = mBind.pieChartMonth
        val dataSet = PieDataSet(entries, "Label")
        dataSet.colors = colors
        dataSet.valueLineColor = Color.TRANSPARENT
        dataSet.setDrawValues(false)
        val description = Description()
        description.isEnabled = false
        chart.description = description
        chart.transparentCircleRadius = 0f
        // A 70 percent hole in a transparent colour with no transparent circle leaves a ring over
        // the page background.
        chart.setHoleRadius(70f)
        chart.setHoleColor(Color.TRANSPARENT)
        chart.legend.isEnabled = false
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = false
        chart.setDrawEntryLabels(false)
        chart.setDrawCenterText(false)
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        chart.data = data
        // postInvalidate queues the redraw through the view, so it may also be called off the main
        // thread.
        chart.postInvalidate()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}

    /** Sticky, so a TodayDate posted before onStart is still delivered once the page registers. */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            // Only the selector and selectedDate move to the posted month; loadMonthData is not
            // called here.
            mBind.dsvMonth.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * While stopped the page is unregistered; events posted then reach it only if sticky, on the
     * next onStart.
     */
    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {}
}
