/*
 * Shows one month's calories as a bar per record, placed on its day of the month, together with
 * the month's total, an average per record and the calorie goal. lazyLoadData and a sticky
 * "TodayDate" event both run loadData before setupChart. That order matters because setupChart
 * only reads the entries and total that loadData leaves in the fragment's fields. The chart setup
 * mirrors the day view, except for the x range of up to 31 and an average in place of a goal
 * percentage.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.annotation.ColorInt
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
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.formatDecimal
import java.util.Calendar
import java.util.Date
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qe.CaloriesMonthDateChangeListener
import event.EventMessage

class CaloriesDetailMonthFragment : BaseFragment<FragmentCaloriesDeatailMonthBinding>(),
    OnChartValueSelectedListener {
    /**
     * One bar per monthly record, with x being the record's day of the month. loadData clears and
     * refills this list, and setupChart hands it to the data set.
     */
    private val chartEntries: ArrayList<BarEntry> = ArrayList()
    /**
     * The sum of every record's calories for the month; setupChart also divides it by the record
     * count.
     */
    private var totalCalories = 0f
    /**
     * Fixed at construction and shown only as text. The y axis reads the current goal on each
     * setupChart call.
     */
    private val goalCalories: Float
    @JvmField
    var selectedDate = Date()

    init {
        goalCalories = UserDataRepository.instance.userInfo.caloriesGoal
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_calories_deatail_month

    override fun lazyLoadData() {
        // Uses selectedDate, which holds the fragment's construction time until a TodayDate event
        // replaces it.
        loadData(selectedDate)
        setupChart()
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.dateSelectView.setListener(CaloriesMonthDateChangeListener(this))
        // Theme colors apply only when a global text color string is set. Most labels take it,
        // while the label views foodjunln25 and valPercentTxt take the gray text color.
        if(getglobalTextColor1()!="") {
            mBind.caloriesunit.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.calorieCaloreis.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.foodjunln28.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.startCaloriesunit.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.caloriesTitleTxt.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.foodjunln25.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.valPercentTxt.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            var  InsideGradient : GradientDrawable? = null

            // Two background colors give a left-to-right gradient. Any other list, including an
            // empty or null one, has its first entry (null when absent) parsed as a flat color.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                InsideGradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        AppUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(
                                0
                            )
                        ),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.parent.setBackground(InsideGradient)
            }else{
                mBind.parent.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }

    fun setupChart() {
        mBind.bcCaloriesMonthDetail.setOnChartValueSelectedListener(this)
        mBind.bcCaloriesMonthDetail.setDrawBarShadow(false)
        mBind.bcCaloriesMonthDetail.isScaleXEnabled = false
        mBind.bcCaloriesMonthDetail.setDrawValueAboveBar(true)
        mBind.bcCaloriesMonthDetail.description.isEnabled = false
        mBind.bcCaloriesMonthDetail.setMaxVisibleValueCount(24)
        mBind.bcCaloriesMonthDetail.setPinchZoom(false)
        mBind.bcCaloriesMonthDetail.setDrawGridBackground(false)

        // Calories axis for x
        val xAxis = mBind.bcCaloriesMonthDetail.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isGranularityEnabled = true
        xAxis.setLabelCount(7)
        // The range -0.5 to 31 covers day-of-month values 1 to 31.
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        xAxis.textSize = xAxis.textSize
        if(getglobalTextColor1()!="") {
            // Falls back to the white color resource id when no color string is set
            val xTextColor = getglobalTextColor1()
            xAxis.textColor = if (xTextColor != "" && !TextUtils.isEmpty(xTextColor)) Color.parseColor(xTextColor) else R.color.white
            val xLineColor = getglobalTextColor1()
            xAxis.axisLineColor = if (xLineColor != "" && !TextUtils.isEmpty(xLineColor)) Color.parseColor(xLineColor) else R.color.white
        }
// y
        val yAxis = mBind.bcCaloriesMonthDetail.axisLeft
        yAxis.setLabelCount(10, false)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.spaceTop = 10f
        yAxis.axisMinimum = 0f
        val maxRate = UserDataRepository.instance.userInfo.caloriesGoal
        // The axis runs from 0 to twice the goal read now. For example, a goal of 300 gives an
        // axis from 0 to 600.
        yAxis.axisMaximum = maxRate * 2
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        if(getglobalTextColor1()!="") {
            yAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            yAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            yAxis.axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        mBind.bcCaloriesMonthDetail.axisRight.isEnabled = false
        mBind.bcCaloriesMonthDetail.legend.isEnabled = false

        val chart = mBind.bcCaloriesMonthDetail
        @ColorInt val color =
            ContextCompat.getColor(OSportApplication.getContext(), ColorIds.red_heart_color)
        val set1: BarDataSet
        // Later calls repoint the existing data set at chartEntries and notify so bounds are
        // recomputed. The first call builds one data set in the heart color with 0.5-wide bars.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = chartEntries
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(chartEntries, "")
            set1.setColor(color)
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setBarWidth(0.5f)
            chart.data = data
        }
        // Value labels are hidden on every data set.
        for (baseDataSet in mBind.bcCaloriesMonthDetail.data.dataSets) baseDataSet.setDrawValues(false)
        mBind.bcCaloriesMonthDetail.highlightValues(null)
        mBind.bcCaloriesMonthDetail.invalidate()
        mBind.calorieCaloreis.text = "" + totalCalories.formatDecimal("0.00")
        // This is an average per record, not per calendar day: 900 calories over 3 records gives
        // 300. With no records it is 0/0, which is NaN, and Kotlin's toInt turns NaN into 0.
        val result = totalCalories / chartEntries.size
        // The truncated average overwrites the caloriesunit label text, followed by the calories
        // unit string.
        mBind.caloriesunit.text = result.toInt().toString() + " " + OSportApplication.getContext().resources.getString(StringResources.caloriesunit)
        mBind.valGoalTxt.text = goalCalories.toString()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        // Because the subscription is sticky, the last TodayDate event is also delivered when
        // onStart registers. POSTING runs on the posting thread, so these view updates expect that
        // thread to be the main thread.
        if (eventMessage.type == "TodayDate") {
            selectedDate = eventMessage.data as Date
            // This moves the selector to the month, then reloads the data and redraws the chart.
            mBind.dateSelectView.monthTime = selectedDate
            loadData(selectedDate)
            setupChart()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events reach the views only while the fragment
        // is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    fun loadData(date: Date) {
        // The total and entries are reset first, so a month with no records shows an empty chart
        // and a total of 0.
        totalCalories = 0f
        chartEntries.clear()
        val stepModels = DataManager.queryStepsNotHistory(date)
        // sumOf has no Float overload, so the calories are summed as Double and narrowed back to
        // Float.
        totalCalories = stepModels.sumOf { it.calorie.toDouble() }.toFloat()
        // One bar per record, placed at its day of the month
        val calendar = Calendar.getInstance()
        // One Calendar instance is reused for every record. Time is in seconds, hence the ×1000.
        // Two records on the same day give two bars at the same x.
        stepModels.forEach {
            calendar.timeInMillis = it.time * 1000
            chartEntries.add(
                BarEntry(
                    calendar.get(Calendar.DAY_OF_MONTH).toFloat(),
                    it.calorie
                )
            )
        }
    }


}
