/*
 * Shows one day's calories as an hourly bar chart, along with the day's total, that total as a
 * percentage of the user's calorie goal, and the goal itself. A sticky "TodayDate" event sets the
 * selected date. loadData then fills the shared bar entries and the total, and setupChart draws
 * them. This order matters because setupChart only reads what loadData left in the fields. The
 * day's total is not the sum of the bars: it comes from a separate daily record, which is rescaled
 * when its step count disagrees with the summed history.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.annotation.ColorInt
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
import com.dradanor.orunningplus.R
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.formatDecimal
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.calories.CaloriesDateChangeListener
import event.EventMessage

class CaloriesDetailDayFragment : BaseFragment<FragmentCaloriesDeatailDayBinding>(),
    OnChartValueSelectedListener {
    /**
     * Bars for the selected date, one per history record at its hour of day. loadData clears and
     * refills this list, and setupChart passes it to the chart's data set.
     */
    private val chartEntries: ArrayList<BarEntry> = ArrayList()
    /**
     * The calories shown as the day's total. loadData resets it to 0 and sets it only at its very
     * end, from the chosen daily record.
     */
    private var totalCalories = 0f
    /**
     * Read once at construction, so later changes to the goal do not affect the percentage or the
     * goal text. The y axis in setupChart reads the goal again on each call.
     */
    private val goalCalories: Float
    @JvmField
    var selectedDate = Date()
    /**
     * Read at construction. loadData uses it to decide which history query feeds the bars.
     */
    private val deviceType = UserDataRepository.instance.getDeviceInfo().deviceType

    init {
        goalCalories = UserDataRepository.instance.userInfo.caloriesGoal
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_calories_deatail_day

    /**
     * Loads nothing. In this class, data is loaded and drawn only from onGetEvent.
     */
    override fun lazyLoadData() {
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.dateSelectView.setListener(CaloriesDateChangeListener(this))
        // Theme colors apply only when a global text color string is set. The value labels take
        // that color, and the two unit labels take the gray text color.
        if(getglobalTextColor1()!="") {
            mBind.foodjunln28.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.calorieCaloreis.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.valPercentTxt.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.caloriesunit.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.startCaloriesunit.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            var  InsideGradient :  GradientDrawable? = null

            // Two background colors give a left-to-right gradient. Any other non-empty list uses
            // its first entry as a flat color, and an empty list keeps the layout's background. A
            // null list still reaches the flat-color branch, passing a null color to
            // parseColorOrDefault.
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
            }else if (getBackGroundColorLists()?.isEmpty() != true) {
                mBind.parent.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }
    }

    fun setupChart() {
        mBind.bcCaloriesDetail.setOnChartValueSelectedListener(this)
        mBind.bcCaloriesDetail.setDrawBarShadow(false)
        mBind.bcCaloriesDetail.isScaleXEnabled = false
        mBind.bcCaloriesDetail.setDrawValueAboveBar(true)
        mBind.bcCaloriesDetail.description.isEnabled = false
        mBind.bcCaloriesDetail.setMaxVisibleValueCount(24)
        mBind.bcCaloriesDetail.setPinchZoom(false)
        mBind.bcCaloriesDetail.setDrawGridBackground(false)

        // Calories axis for x
        val xAxis = mBind.bcCaloriesDetail.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isGranularityEnabled = true
        xAxis.setLabelCount(7)
        // The range -0.5 to 25 holds hours 0 to 23, with room on both sides of the first and last
        // 0.5-wide bar.
        xAxis.axisMaximum = 25f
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
        val yAxis = mBind.bcCaloriesDetail.axisLeft
        yAxis.setLabelCount(10, false)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.spaceTop = 10f
        yAxis.axisMinimum = 0f
        val maxRate = UserDataRepository.instance.userInfo.caloriesGoal
        // The axis runs from 0 to twice the goal read at this moment. For example, a goal of 300
        // gives an axis from 0 to 600.
        yAxis.axisMaximum = maxRate * 2
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        if(getglobalTextColor1()!="") {
            yAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            yAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            yAxis.axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        mBind.bcCaloriesDetail.axisRight.isEnabled = false
        mBind.bcCaloriesDetail.legend.isEnabled = false

        val chart = mBind.bcCaloriesDetail
        @ColorInt val color = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.red_heart_color)
        val set1: BarDataSet
        // On later calls the existing data set is repointed at chartEntries, and both the data and
        // the chart are notified so their bounds are recomputed. The first call builds a single
        // data set in the heart color with 0.5-wide bars.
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
        // Per-bar value labels are hidden for every data set, whichever branch ran above.
        for (baseDataSet in mBind.bcCaloriesDetail.data.dataSets) baseDataSet.setDrawValues(false)
        // Clears any highlight left over from the previously shown date.
        mBind.bcCaloriesDetail.highlightValues(null)
        mBind.bcCaloriesDetail.invalidate();
        mBind.calorieCaloreis.text = "" + totalCalories.formatDecimal("0.00")
        // The percentage is truncated toward zero. For example, 150 of a 300 goal gives 50, and
        // 299.9 of 300 gives 99.
        val rate: Int = (totalCalories / goalCalories * 100).toInt()
        mBind.valPercentTxt.text = rate.toString() + " %"
        mBind.valGoalTxt.text = goalCalories.toString()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        // Because the subscription is sticky, the last posted TodayDate event is delivered at
        // registration in onStart as well as on later posts. POSTING runs on the posting thread,
        // so the view updates here expect that thread to be the main thread.
        if (eventMessage.type == "TodayDate") {
            selectedDate = eventMessage.data as Date
            mBind.dateSelectView.dayTime = selectedDate
            loadData(selectedDate)
            setupChart()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events reach these views only while the
        // fragment is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }


    fun loadData(date: Date) {
        // Both are reset before querying, so a date with no history shows an empty chart.
        chartEntries.clear()
        totalCalories = 0f
        //是否为mrd
        val isMrd: Boolean = deviceType == "DEVICE_MRD"
        // MRD devices read the history with flag false and other devices with true. Each record
        // becomes a bar at its hour; record time is in seconds, hence the ×1000.
        val stepModels = if (isMrd) {
            DataManager.queryStepsHistory(date, false)
        } else {
            DataManager.queryStepsHistory(date, true)
        }
        for (stepModel in stepModels) {
            val xValue = DateHelpers.hourOfDay(Date(stepModel.time * 1000)).toFloat()
            chartEntries.add(BarEntry(xValue, stepModel.calorie.toFloat()))
        }
        //是否是今天 获取今日的总计算步数/距离/卡路里

        val currentData = TimeUtils.run { date.isToday() }
        // An empty StepModel is the fallback when no daily record exists.
        var todayRecords = StepModel()
        // Daily records for the date, always queried with flag false. The last entry is taken as
        // the day's record.
        val result = DataManager.queryStepsHistory(date, false)

        // For today, the last record is used as is.
        if (currentData) {
            todayRecords = if (result.size > 0) {
                result.last()
            } else {
                todayRecords
            }
        } else {
            // For any other day, steps are summed from the flag-true history and compared with the
            // last daily record.
            var stepNum = 0
            DataManager.queryStepsHistory(date, true).forEach { stepDayModel ->
                stepNum += stepDayModel.step.toInt()
            }
            todayRecords = if (result.size > 0) {
                val models2 = result.last()
                if (models2.step == stepNum) {
                    models2

                } else {
                    // When the counts differ, distance and calories are rescaled by the record's
                    // per-step ratios. For example, a record of 1000 steps and 40 calories gives
                    // 0.04 per step, so 1500 summed steps give 60 calories.
                    val stepLength = models2.distance * 1.0 / models2.step
                    val k = models2.calorie * 1.0 / models2.step
                    todayRecords.step = stepNum
                    todayRecords.distance = (stepNum * stepLength).toFloat()
                    todayRecords.calorie = (stepNum * k).toFloat()
                    todayRecords
                }
            } else {
                // With no daily record, distance and calories are estimated by AppUtils from the
                // summed steps alone.
                todayRecords.step = stepNum
                val walkDistance = AppUtils.calculateWalkDistance(stepNum)
                val strideFactor = AppUtils.calculateStrideFactor(walkDistance)
                todayRecords.run {
                    step = stepNum
                    distance = walkDistance
                    calorie = strideFactor
                }
                todayRecords
            }
        }
        // This is the only place the total is set after the reset; setupChart shows it and derives
        // the percentage from it.
        totalCalories = todayRecords.calorie

    }
}
