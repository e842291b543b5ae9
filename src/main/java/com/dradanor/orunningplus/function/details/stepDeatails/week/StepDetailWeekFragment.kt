/*
 * Shows one week of step records as a bar chart, with the week's total steps, the average per
 * recorded day and the step goal. lazyLoadData and refreshData both call loadWeekData first and
 * then setupChart, because setupChart reads the barEntries, totalSteps and weekLabels that
 * loadWeekData fills. The week is chosen by selectedDate, which updateDateRange or a sticky
 * "TodayDate" bus event sets. The event subscription is active only between onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import app.stepdetail.StepWeekDateListener
import app.task.UserInfoProvider
import app.ui.chart.AxisLabelFormatter
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.utils.AppUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import event.EventMessage
import logging.Logger2 as Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class StepDetailWeekFragment : BaseFragment<FragmentStepDeatailWeekBinding>(), OnChartValueSelectedListener {

    /**
     * Sum of the step field of every record from the last loadWeekData call; it is reset to 0 at
     * the start of each load.
     */
    private var totalSteps = 0
    /**
     * One entry per queried record, with x as the day index 0..6 and y as its steps, so one day
     * can hold several entries at the same x.
     */
    private val barEntries = ArrayList<BarEntry>()
    /**
     * Holds seven day labels plus an empty eighth slot, because the x axis runs up to 7 and asks
     * for 8 labels.
     */
    private val weekLabels = arrayOfNulls<String>(8)
    /**
     * Read once when the fragment is created and only shown in tvGoalSteps; the left axis takes
     * its goal from UserInfoProvider instead.
     */
    private val goalSteps : Int = UserDataRepository.instance.userInfo.stepGoal
    private var selectedDate: Date = Date()

    /** The date the week date listener picked; updateDateRange moves the page to its week. */
    @JvmField
    var currentDate: Date = Date()

    /**
     * Only stores the date; the chart keeps the old week until refreshData or lazyLoadData runs.
     */
    fun updateDateRange(date: Date) {
        selectedDate = date
    }

    /** Reloads and redraws the week of selectedDate. */
    fun refreshData() {
        loadWeekData(selectedDate)
        setupChart()
    }


    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_week
    override fun initInjector() {

    }

    /**
     * Theme colours are applied only when a global text colour is set; otherwise the layout's own
     * colours stay.
     */
    override fun initView() {
        mBind.weekSelector.setListener(StepWeekDateListener(this))
        if(getglobalTextColor1()!="") {
            mBind.tvStepUnit.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))//步
            mBind.tvTotalSteps.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))//胜利的步数
            mBind.tvAverageSteps.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))//平均
            mBind.tvTotalTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))//小标题
            mBind.tvGoalTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))//小标题
            mBind.tvGoalTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))//小标题
            mBind.tvUnitTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))//小标题
            mBind.tvAverageTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))//小标题
            mBind.tvChartTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))//小标题
            // Exactly two background colours give a left-to-right gradient; any other count paints
            // the first colour, or the parser's default when there is none.
            if(backGroundColorLists?.size==2){
                var colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                var gd =  GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundView.background = gd
            }else{
                mBind.backgroundView.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))//写字背景
            }
        }
    }


    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupChart()
    }

    /**
     * Can be called again on each refresh; a dataset already on the chart has its values replaced
     * rather than being rebuilt.
     */
    fun setupChart() {
        val barChart = mBind.bcStepWeekDetail
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)
        barChart.description.isEnabled = false


        val xAxis = b.e(barChart, 24, false, false, "barChart.xAxis")
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        // With the range -0.5..7 and granularity 1, labels fall on whole indexes, so bars at x
        // 0..6 are named from weekLabels[0..6] and index 7 gets the empty slot.
        xAxis.setLabelCount(8)
        xAxis.axisMaximum = 7f
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = AxisLabelFormatter(weekLabels, 7)
        if(getglobalTextColor1()!="") {
            // falls back to white when no text color is configured
            val textColor = getglobalTextColor1()
            xAxis.textColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
            val lineColor = getglobalTextColor1()
            xAxis.axisLineColor = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else R.color.white
        }


        val model = UserInfoProvider.getUserInfo()
        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = -0.5f
        // The y range scales with the goal, e.g. a goal of 8000 gives an axis top of 16000.
        leftAxis.axisMaximum = model.stepGoal*2f
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if(getglobalTextColor1()!="") {
            leftAxis.textColor = ColorUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor = ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.axisLineColor = ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }


        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false

        val legend = barChart.legend
        legend.isEnabled = false

        val chart = mBind.bcStepWeekDetail
        val yellow_progress_color = ContextCompat.getColor(ApplicationHolder.context, ColorIds.yellow_progress_color)
        // On later calls the existing first dataset keeps its colour and the 0.5 bar width, and
        // only its values and the chart's cached bounds are updated.
        if (chart.getData() != null && chart.getData().dataSetCount > 0) {
            val set1 = chart.getData().getDataSetByIndex(0) as BarDataSet
            set1.values = barEntries
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(barEntries)
            set1.setColor(yellow_progress_color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = b.f(dataSets)
            data.barWidth = 0.5f
            chart.setData(data)
        }
        // Runs on both paths, so bar values are never drawn, even on a reused dataset.
        chart.getData().dataSets.forEach { it.setDrawValues(false) }
        chart.animateY(1000)
        chart.invalidate()


        mBind.tvTotalSteps.text = totalSteps.toString()
        // the average is per day with records (a day has a bar per synced hour)
        mBind.tvAverageSteps.text = (totalSteps/barEntries.distinctBy { it.x }.size.toFloat()).toInt().toString()
        mBind.tvGoalSteps.text = goalSteps.toString()
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        //步数详情
    }

    override fun onNothingSelected() {
    }

    /**
     * Sticky delivery means the last posted event reaches this fragment again each time onStart
     * registers it. POSTING runs the handler on the poster's thread, and the handler updates
     * views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {

        // Only "TodayDate" is handled, and its data must be a Date or the cast throws.
        if (event.type == "TodayDate") {
            val it = event.data
            this.selectedDate = it as Date
            mBind.weekSelector.setWeekTime(selectedDate)
            refreshData()
            AppUtils.getAppPackageName(ApplicationHolder.context)
        }

    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so events arrive only while the fragment is
        // started.
        registerEventBus(this)
    }

    override fun viewResume() {
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Builds the seven dates starting from the week's first day and labels them, then queries the
     * records and turns each one into a bar.
     */
    fun loadWeekData(date: Date) {
       // the first day of the week depends on the saved week format
       val firstDate = when {
        // A stored 0 starts the week on Sunday and 1 on Monday; a missing key (default 2) or any
        // other value starts it on Saturday.
        SharedPrefUtils.getInt("time_format_week", 2) == 0 -> {
            TimeUtils.getFirstSundayOfWeek(selectedDate)
        }
        SharedPrefUtils.getInt("time_format_week", 2) == 1 -> {
            TimeUtils.getFirstMondayOfWeek(selectedDate)
        }
        else -> {
            TimeUtils.getFirstSaturdayOfWeek(selectedDate)
        }
        }

        val dates = ArrayList<Date>()
        var currentDate = firstDate
        for (i in 0..6) {
            dates += currentDate
            weekLabels[i] = "${TimeUtils.getDayOfWeek(currentDate)}" + "/" + TimeUtils.getDate(currentDate)
            currentDate = TimeUtils.getNextDay(currentDate)
        }
        // Cleared on every load, so the label at x = 7 is always empty.
        weekLabels[7] = ""
        // Receives both the picked date and the computed first day of the week.
        val list = DataManager.queryStepsWeek(date, firstDate)
        Logger.log("周数据查询==  " + list + "++" + date)
        totalSteps = 0
        barEntries.clear()

        list.forEach {
            // Record time is in seconds; for example, 86400 becomes 86,400,000 ms for the Date.
            val date = Date(it.time * 1000)
            totalSteps += it.step
            // position of the record's day within the week, 0 when no day matches
            var index = 0f
            // Compares calendar days, not instants, so a record at any hour of a day maps to that
            // day's index; if several days matched, the last one would win.
            dates.forEachIndexed { i, day ->
                if (TimeUtils.isSameDay(day, date)) {
                    index = i.toFloat()
                }
            }
            Logger.log(
                "视图数据 week " + index + "  it.step " + it.step + " "
            )
            barEntries.add(
                BarEntry(
                    index, it.step.toFloat()
                )
            )
        }
    }
}
