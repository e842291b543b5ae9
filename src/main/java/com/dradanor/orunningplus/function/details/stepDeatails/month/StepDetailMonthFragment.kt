package com.dradanor.orunningplus.function.details.stepDeatails.month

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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.stepdetail.listener.DateChangeListener
import java.util.Calendar
import java.util.Date

/**
 * Month view of daily steps: one bar per day of the selected month, plus the month's total, the
 * daily average, the daily goal and how many days reached it.
 */
class StepDetailMonthFragment : BaseFragment<FragmentStepDeatailMonthBinding>(), OnChartValueSelectedListener {

    @JvmField
    var selectedDate: Date = Date()
    var totalSteps = 0
    /** Days of the month that have a record; the average divides by this count. */
    var recordDays = 0
    /** Days of the month whose steps reached the goal. */
    var goalDays = 0
    val barEntries = ArrayList<BarEntry>()
    /** Read once, when the fragment is built, like the goal of the other month pages. */
    val goalSteps: Int = UserDataRepository.instance.userInfo.stepGoal

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_month

    override fun initInjector() {}

    override fun initView() {
        mBind.dsvMonth.setTimeModel(2)
        mBind.dsvMonth.setListener(DateChangeListener(this))
        if (getglobalTextColor1() != "") {
            mBind.tvStep.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvStepMonth.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvGoalStep.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvStepGoalProportion.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalStep.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvStepsMonth.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvStepsMonth2.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvStepsMobth2Step.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDailGoalStep.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background colours give a left-to-right gradient; any other count falls
            // back to a solid fill with the first colour.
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
        updateDate(selectedDate)
        refreshData()
    }

    /** Refills the totals and bars of the month that holds date; refreshData shows them. */
    fun updateDate(date: Date) {
        totalSteps = 0
        recordDays = 0
        goalDays = 0
        barEntries.clear()
        val calendar = Calendar.getInstance()
        for (stepModel in DataManager.queryStepsNotHistory(date)) {
            // Record time is in seconds; the day of the month is the x value, 1 to 31.
            calendar.time = Date(stepModel.time * 1000)
            barEntries.add(BarEntry(calendar.get(Calendar.DAY_OF_MONTH).toFloat(), stepModel.step.toFloat()))
            totalSteps += stepModel.step
            recordDays++
            if (goalSteps > 0 && stepModel.step >= goalSteps) goalDays++
        }
        Logger2.log("步数月详情 $date 条数=$recordDays 总步数=$totalSteps")
    }

    /** Draws the bars and texts from what updateDate loaded. */
    fun refreshData() {
        val chart = mBind.bcStepMonthDetail
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBarShadow(false)
        chart.isScaleXEnabled = false
        chart.setDrawValueAboveBar(true)
        chart.description.isEnabled = false
        chart.setMaxVisibleValueCount(31)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        // Days 1 to 31; the range 0 to 32 keeps the first and last bars whole.
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isGranularityEnabled = true
        xAxis.setLabelCount(7)
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 32f
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            xAxis.textColor = if (!TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
            xAxis.axisLineColor = if (!TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
        }

        // The y axis top is twice the goal, so a day that meets the goal reaches half the height.
        val leftAxis = chart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = goalSteps * 2f
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.axisLineColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false

        val color = ContextCompat.getColor(ApplicationHolder.context, ColorIds.yellow_progress_color)
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = barEntries
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(barEntries, "")
            set1.setColor(color)
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            chart.data = data
        }
        for (dataSet in chart.data.dataSets) dataSet.setDrawValues(false)
        chart.animateY(1000)
        chart.invalidate()

        mBind.tvStep.text = totalSteps.toString()
        mBind.tvStepMonth.text = (if (recordDays > 0) totalSteps / recordDays else 0).toString()
        mBind.tvGoalStep.text = goalSteps.toString()
        mBind.tvStepGoalProportion.text = goalDays.toString()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}

    /** Sticky, so the last TodayDate posted before registration is delivered when the page starts. */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.dsvMonth.setMonthTime(selectedDate)
            updateDate(selectedDate)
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

    override fun viewResume() {}
}
