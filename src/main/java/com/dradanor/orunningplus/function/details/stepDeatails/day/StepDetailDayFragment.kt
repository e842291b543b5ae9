package com.dradanor.orunningplus.function.details.stepDeatails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.DateHelpers
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.TimeUtils
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * Day view of steps: one bar per hour record of the selected day, plus the day's total against the
 * user's step goal.
 */
class StepDetailDayFragment : BaseFragment<FragmentStepDeatailDayBinding>(), OnChartValueSelectedListener {

    /** Refilled by loadData, so the chart's data set can keep pointing at it between redraws. */
    private val chartEntries: ArrayList<BarEntry> = ArrayList()
    private var totalSteps = 0
    /** Read once, when the fragment is built, like the goal of the other day pages. */
    private val goalSteps: Int = UserDataRepository.instance.userInfo.stepGoal
    var selectedDate = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_day

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dsvDay.setListener { date ->
            selectedDate = date
            refreshData()
        }
        if (getglobalTextColor1() != "") {
            mBind.tvStep.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvStepGoalProportion.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvGoalStep.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvStepsDay.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvStepsDay2.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvGoalStrStep.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDailGoalStep.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first colour alone.
            val colors = getBackGroundColorLists()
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

    override fun lazyLoadData() {
        refreshData()
    }

    /** Loads the selected day and draws it; data first, because setupChart reads the entries. */
    fun refreshData() {
        loadData(selectedDate)
        setupChart()
    }

    private fun setupChart() {
        val chart = mBind.bcStepDetail
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBarShadow(false)
        chart.isScaleXEnabled = false
        chart.setDrawValueAboveBar(true)
        chart.description.isEnabled = false
        chart.setMaxVisibleValueCount(24)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        // One slot per hour; the range -0.5 to 25 keeps the bar of hour 0 whole.
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isGranularityEnabled = true
        xAxis.setLabelCount(7)
        xAxis.axisMaximum = 25f
        xAxis.axisMinimum = -0.5f
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            xAxis.textColor = if (!TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
            xAxis.axisLineColor = if (!TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
        }

        // The y axis ends at the goal, so an hour never fills more than the day's target.
        val yAxis = chart.axisLeft
        yAxis.setLabelCount(10, false)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.spaceTop = 10f
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = goalSteps.toFloat()
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            yAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            yAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            yAxis.axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false

        val color = ContextCompat.getColor(ApplicationHolder.context, ColorIds.yellow_progress_color)
        // Later calls point the existing data set at the refilled list instead of building new data.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = chartEntries
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(chartEntries, "")
            set1.setColor(color)
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            chart.data = data
        }
        for (dataSet in chart.data.dataSets) dataSet.setDrawValues(false)
        chart.highlightValues(null)
        chart.invalidate()

        mBind.tvStep.text = totalSteps.toString()
        mBind.tvGoalStep.text = goalSteps.toString()
        // Whole-number percent of the goal, truncated: 4500 of 9000 gives 50.
        val rate = if (goalSteps > 0) totalSteps * 100 / goalSteps else 0
        mBind.tvStepGoalProportion.text = "$rate %"
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /** Sticky, so a date posted before onStart is still delivered once the fragment registers. */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            selectedDate = eventMessage.data as Date
            mBind.dsvDay.dayTime = selectedDate
            refreshData()
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    /**
     * The bars are the day's history records, placed at their hour. The total is the last summary
     * record of the day, or the sum of the bars when the watch sent no summary.
     */
    private fun loadData(date: Date) {
        chartEntries.clear()
        totalSteps = 0
        val history = DataManager.queryStepsHistory(date, true)
        for (stepModel in history) {
            // The stored time is in seconds and is turned into milliseconds for Date.
            chartEntries.add(BarEntry(DateHelpers.hourOfDay(Date(stepModel.time * 1000)).toFloat(), stepModel.step.toFloat()))
        }
        val summary: StepModel? = DataManager.queryStepsHistory(date, false).lastOrNull()
        totalSteps = summary?.step ?: history.sumOf { it.step }
        Logger2.log("步数日详情 ${TimeUtils.format("yyyy-MM-dd", date)} 条数=${history.size} 总步数=$totalSteps")
    }
}
