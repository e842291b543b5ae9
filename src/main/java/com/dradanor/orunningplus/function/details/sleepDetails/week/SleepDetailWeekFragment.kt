/*
 * Shows one week of sleep on a detail page: a header with the total sleep time and its share of
 * the goal, a stacked bar chart with one bar per night, and a seven-column grid of pre-sleep mood
 * icons. selectedDate picks the week; initView, viewResume and the sticky "TodayDate" event all
 * call refreshWeekData. That method finds the week's first day from the "time_format_week"
 * preference, rebuilds the bars and colours from sleepDataList, and runs a database loader that
 * fills the mood rows. Extension properties at the end give binding and model fields the names the
 * week pages use.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBinding
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.orunningplus.R as AgentWebR
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils

import app.ui.chart.AxisLabelFormatter

import logging.Logger2 as Logger

import app.db.DatabaseHolder

import detail.ui.ChartAxisFormatter

import event.EventMessage

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SleepDetailWeekFragment : BaseFragment<FragmentSleepDeatailWeekBinding>() {
    /**
     * Minutes of sleep shown in the header by refreshWeekData; 0 takes the branch that prints zero
     * hours, zero minutes and 0%.
     */
    var totalSleepTime = 0
    var pageIndex = 0

    /**
     * Replaced with a new list on each refresh and filled with one stacked entry per day, at x
     * positions 0 to 6.
     */
    var barEntries: ArrayList<BarEntry> = ArrayList()
    val userId = UserDataRepository.instance.getMac()
    @JvmField val hourUnit = OSportApplication.getStringById(R.string.time_unit_h)
    val minuteUnit = OSportApplication.getStringById(R.string.minuteshort)
    /**
     * Upper bound of the left axis, so bar segments whose sum passes this value run past the top
     * of the chart.
     */
    var axisMax = 600f
    /**
     * One record per day, where index i feeds bar i; refreshWeekData needs it to be empty or to
     * hold at least seven records, since the bar loop reads indices 0 to 6 directly.
     */
    var sleepDataList = ArrayList<WeekSleepDate>()
    var barColors = ArrayList<Int>()
    /**
     * Per-bar colour groups; group i holds exactly one colour per stacked segment of bar i and is
     * flattened into the data set in the same order.
     */
    var barColorLists = ArrayList<ArrayList<Int>>()
    /**
     * Any day inside the week to show; the week's first day is derived from it on each refresh.
     */
    var selectedDate = Date()
    /**
     * Baseline hour for aligning sleep starts; refreshWeekData resets it to 19 and may lower it
     * before building bars.
     */
    @JvmField var startHour = 19
    /**
     * Read once when the fragment is constructed; the mood adapter gets this value, while initView
     * and the axes read getglobalTextColor1() again on each call.
     */
    val globalTextColor = getglobalTextColor1()
    override fun initInjector() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_deatail_week
    }

    /**
     * Passes the current selectedDate to a new SleepWeekDateListener bound to this fragment.
     */
    override fun lazyLoadData() {
        SleepWeekDateListener(this).OnChage(selectedDate)
    }

    val chartList = ArrayList<SleepLineChartData>()
    val deviceName = UserDataRepository.instance.getDeviceInfo().bleName

    /** The bound watch's family ("DEVICE_YC", ...), which decides how a night is counted. */
    val localeCode: String
        get() = UserDataRepository.instance.currentAccount

    /**
     * Themed text colours and the background are applied only when a global text colour is set;
     * labels use the global colour and averages and weekday names use the grey one.
     */
    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.tvSleepDetailsTime.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSleepDetailsGoal.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSleepTotalTimeLastSevenWeekDeep.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSleepTotalTimeLastSevenWeekLight.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSleepTotalTimeLastSevenWeekWake.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSleepAvg.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateDeep.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateLight.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateWake.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateBedTime.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateDeepValue.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateLightValue.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateWakeValue.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateBedValue.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateDeepAvg.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateLightAvg.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateWakeAvg.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.stateMoodBindingWeek.tvSleepPresleepStateBedTimeAvg.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSleepWeekPresleepState.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.sleepT.tvSleepStateMood.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.sleepT.tvSleepStateMoodSun.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.sleepT.tvSleepStateMoodFri.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.sleepT.tvSleepStateMoodMon.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.sleepT.tvSleepStateMoodSat.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.sleepT.tvSleepStateMoodThu.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.sleepT.tvSleepStateMoodTue.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.sleepT.tvSleepStateMoodWed.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two configured colours give a left-to-right gradient; any other count falls
            // back to a solid fill from the first entry.
            if (getBackGroundColorLists()?.size == 2)
            {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  // Gradient direction
                    intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    ) // Start and end colors
                )
                mBind.rootLayout.background = gradientDrawable
            }else {
                mBind.rootLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // 刷新数据
        refreshWeekData()
        // The selector is switched to week mode and given a listener after the first refresh has
        // drawn the chart.
        mBind.dsvWeek.setTimeModel(DateSelectView.TIME_MODEL_WEEK)
        mBind.dsvWeek.setListener(SleepWeekDateListener((this)))

    }

    /**
     * Being sticky, the last "TodayDate" event posted before registerEventBus in onStart is still
     * delivered, so the page opens on that date rather than on the construction-time Date().
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {

            // The event data must be a Date; any other type makes this cast throw.
            val currDate: Date = event.data as Date
            selectedDate = currDate
            Logger.log("输出currDate==$currDate")
            mBind.dsvWeek.setWeekTime(currDate)
            // Only for the "com.dradanor.gojiactive" package is setWeekTime2 also called on the
            // selector.
            if(AppUtils.getPackageName(OSportApplication.getContext()) == "com.dradanor.gojiactive") {
                mBind.dsvWeek.setWeekTime2(currDate)
            }
            refreshWeekData()
        }
    }

    /**
     * Registration in onStart is paired with unregistration in onStop, so events are received only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }


    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume()
    {
        Logger.log("viewResume")
        refreshWeekData()
    }

    /**
     * Rebuilds the whole page from totalSleepTime, sleepDataList and selectedDate: header text, x
     * labels, stacked bars, axes and the mood grid.
     */
    fun refreshWeekData() {
        val minute = totalSleepTime % 60
        // Example: 450 minutes give hour 7 and minute 30, shown as "7 h 30 min" using the unit
        // strings.
        val hour = totalSleepTime / 60
        if (totalSleepTime == 0)
        {
            mBind.tvSleepDetailsTime.text =
                ("0 " + hourUnit + " 0 " + minuteUnit)
            mBind.tvSleepDetailsGoal.text = "0%"
        }else {
            mBind.tvSleepDetailsTime.text =
                ((hour).toString() + " " + hourUnit + " " + (minute).toString() + " " + minuteUnit)
            // Example: 450 minutes with a sleepGoal of 480 give 0.9375 * 100 = 93.75, truncated by
            // toInt to "93%".
            mBind.tvSleepDetailsGoal.text =
                ((totalSleepTime.toFloat() / UserDataRepository.instance.userInfo.sleepGoal) * 100).toInt()
                    .toString() + "%"
        }
        Logger.log("输出chartList===￥chartList" + chartList.size)
        var labels = arrayOfNulls<String>(8)
        Logger.log("sleepSetsleepSet=￥${sleepDataList.size}  ${barEntries.size}  ${barEntries}")
        val date = ArrayList<Date>()
        // New lists, not cleared ones, so entries from the previous week never carry over and
        // add(i, ...) below inserts at the end in day order.
        barEntries = ArrayList()
        barColorLists = ArrayList()
        var newDateCalculate : Date

        // Preference 0 starts the week on Sunday, 1 on Monday, and any other value, including the
        // default 2, on Saturday; the mood window below uses the same rule.
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0)
        {
            newDateCalculate = TimeUtils.getWeekStartSunday(selectedDate)
        }else if (SharedPrefUtils.getInt("time_format_week", 2) == 1)
        {
            newDateCalculate = TimeUtils.getWeekStartMonday(selectedDate)
        }else
        {
            newDateCalculate = TimeUtils.getWeekStartSaturday(selectedDate)
        }
        // Seven labels, one per day from the week's first day, each built from the day and month
        // parts joined by a slash.
        for (i in 0..6) {
            date.add(newDateCalculate)
            labels[i] = TimeUtils.getDay(newDateCalculate).toString() + "/" + TimeUtils.getMonth(newDateCalculate).toString()
            newDateCalculate = TimeUtils.getNextDay(newDateCalculate)
        }
        // The eighth slot stays blank to match the x axis, which runs to 7 and leaves an empty
        // position after the last bar.
        labels[7] = ""
        // In MPAndroidChart, clear() sets the chart data to null, so the data-set code further
        // down builds a fresh BarDataSet on every refresh.
        mBind.bcSleepDayLastSevenWeek.clear()
        mBind.bcSleepDayLastSevenWeek.invalidate()
        startHour = 19
        // Example: nights starting at 22:00, 01:00 and 23:30 give hours 22, 1 and 23; only 1 is at
        // most 19, so startHour becomes 1, and a week of only evening starts keeps 19.
        for (k in 0 until minOf(7, sleepDataList.size)) {
            if (sleepDataList[k].time > 0 && TimeUtils.getHour(Date(sleepDataList[k].time * 1000)) <= startHour) {
                startHour = TimeUtils.getHour(Date(sleepDataList[k].time * 1000))
            }
        }
        for (i in 0..6) {

            val barCharts = ArrayList<Float>()
            barColors = ArrayList()
            // With no records each bar still gets four zero-length segments and four transparent
            // colours, so there are seven entries and the colour count matches the segments.
            if (sleepDataList.isEmpty()) {
                barEntries.add(i, BarEntry(i.toFloat(), floatArrayOf(0f, 0f, 0f, 0f)))
                barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.transparent_color))
                barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.transparent_color))
                barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.transparent_color))
                barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.transparent_color))
                barColorLists.add(i, barColors)
            } else {
                var dayCurrent = 0
                // A start after 19:00 counts toward that calendar day; a start at or before 19:00
                // counts toward the day before. Example: 23:00 on the 14th and 01:00 on the 15th
                // both give 14.
                dayCurrent = if (TimeUtils.getHour(Date(sleepDataList[i].time * 1000)) > 19) {
                    TimeUtils.getDay(Date(sleepDataList[i].time * 1000))
                } else {
                    TimeUtils.getDay(Date(sleepDataList[i].time * 1000)) - 1
                }

                // startHour is reset to 19 and lowered to the earliest start hour of the week
                // before the bars are built, so every bar uses the same baseline (a day without a
                // night has time 0 and no start).
                if (sleepDataList[i].time > 0 && TimeUtils.getHour(Date(sleepDataList[i].time * 1000))
                    <= startHour
                ) {
                    startHour = TimeUtils.getHour(Date(sleepDataList[i].time * 1000))
                }
                Logger.log(
                    "sleep =" + dayCurrent + " " + sleepDataList[i].time + " " + TimeUtils.getSleepStartOffset(
                        dayCurrent,
                        startHour,
                        sleepDataList[i].time / 60
                    )
                )
                // The first segment is an invisible offset from getSleepStartOffset for the
                // night's day, the baseline hour and the start in minutes (time is in seconds,
                // hence / 60). Negative offsets become 0, so the coloured phases stacked above it
                // begin at the night's start relative to the baseline.
                barCharts.add(
                    (if (TimeUtils.getSleepStartOffset( //让睡眠的起点对齐
                            dayCurrent,
                            startHour,
                            sleepDataList[i].time / 60
                        )
                        > 0.0f
                    ) TimeUtils.getSleepStartOffset(  //让睡眠的起点对齐
                        dayCurrent,
                        startHour,
                        sleepDataList[i].time / 60
                    ) else 0.0f)
                )

                // Transparent colour for the offset segment, keeping colour index 0 of each group
                // paired with segment 0.
                barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.transparent_color))
                // Each later segment is one sleep phase length, clamped to 0, with one colour
                // added per phase. Types 0, 1 and 2 map to yellow, blue and deep blue; any other
                // type gets a transparent colour so the colours stay in line with the segments.
                for (posi in sleepDataList[i].data.indices) {
                    barCharts.add(
                        if (sleepDataList[i].data[posi].sleepTypeTime > 0.0f) sleepDataList[i].data[posi].sleepTypeTime.toFloat() else 0.0f  //睡眠的时间长度
                    )

                    when (sleepDataList[i].data[posi].sleepType) {
                        0 -> {
                            barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.yellow_sleep_color))
                        }
                        2 -> {
                            barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.deepblue_sleep_color))
                        }
                        1 -> {
                            barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.blue_sleep_color))
                        }
                        else -> {
                            barColors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.transparent_color))
                        }
                    }
                }
                // Colours and entry are added at the same index i, so colour group i always
                // belongs to bar i.
                barColorLists.add(i, barColors)
                barEntries.add(i, BarEntry(i.toFloat(), barCharts.toFloatArray()))
            }
        }

        Logger.log("sleepSetsleepSet=￥${sleepDataList.size}  ${barEntries.size}  ${barEntries}")

        // The chart is display only: touch, drag, scaling and double-tap zoom are turned off.
        val barChart = mBind.bcSleepDayLastSevenWeek
        // disable touch gestures
        barChart.setTouchEnabled(false)
        barChart.setHighlightPerTapEnabled(true)
        barChart.setDragEnabled(false)
        barChart.setScaleEnabled(false)
        barChart.setDoubleTapToZoomEnabled(false)

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false

        barChart.setMaxVisibleValueCount(7)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)

        // Granularity 1 with 8 labels puts one label on each integer slot; a minimum of -0.5
        // leaves half a slot of room left of bar 0.
        xAxis.granularity = 1f
        xAxis.setLabelCount(8)
        //最大值
        xAxis.axisMaximum = (7).toFloat()
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = AxisLabelFormatter(labels, 6)
        // Axis text and line colours follow the global text colour only when one is set; an
        // unparsable string makes Color.parseColor throw.
        if (getglobalTextColor1() != "") {
            xAxis.textColor = if (getglobalTextColor1()
                    .toString() != "" && !TextUtils.isEmpty(getglobalTextColor1())
            ) Color.parseColor(getglobalTextColor1().toString()) else AgentWebR.color.white
            xAxis.axisLineColor = if (getglobalTextColor1()
                    .toString() != "" && !TextUtils.isEmpty(getglobalTextColor1())
            ) Color.parseColor(getglobalTextColor1().toString()) else AgentWebR.color.white
        }
        val leftAxis = barChart.axisLeft
        leftAxis.isEnabled = true
        // Left axis runs from -0.5 to axisMax with four labels and dashed grid lines in 5-pixel
        // dashes and gaps, formatted by ChartAxisFormatter.
        leftAxis.axisMinimum = -0.5f
        leftAxis.axisMaximum = axisMax
        leftAxis.setLabelCount(4, false)
        leftAxis.enableGridDashedLine(5.0f, 5.0f, 0f)
        leftAxis.valueFormatter = ChartAxisFormatter(this, 2)
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = if (getglobalTextColor1()
                    .toString() != "" && !TextUtils.isEmpty(getglobalTextColor1())
            ) Color.parseColor(getglobalTextColor1().toString()) else AgentWebR.color.white
            val lineColor = getThemeColor()?.globalTextColor
            leftAxis.gridColor = if (lineColor
                    .toString() != "" && !TextUtils.isEmpty(lineColor)
            ) Color.parseColor(lineColor.toString()) else AgentWebR.color.white
            // A colour value of 0 is fully transparent, so the left axis line is hidden while its
            // labels and grid stay visible.
            leftAxis.axisLineColor = 0
        }
        val legend = barChart.legend
        legend.isEnabled = false

        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false
        legend.isEnabled = false
        val data = barChart.getData()
        data?.barWidth = 0.4f
        barChart.invalidate()

        val barChartWeek = mBind.bcSleepDayLastSevenWeek
        val yVals1 = barEntries
        val colories = barColorLists
        lateinit var set : BarDataSet
        // This branch would reuse an existing data set and swap its values only, keeping its
        // colours; after clear() above the else branch runs and sets values and colours together.
        if (barChartWeek.data != null && (barChartWeek.data as BarData).dataSetCount > 0) {
            set = (barChartWeek.data as BarData).getDataSetByIndex(0) as BarDataSet
            set.values = yVals1
            (barChartWeek.data as BarData).notifyDataChanged()
            barChartWeek.notifyDataSetChanged()
        } else {
            set = BarDataSet(yVals1)
            // The flattened groups follow the entries in order, so the n-th colour lines up with
            // the n-th stacked segment across the whole set.
            set.setColors(colories.flatten())

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            barChartWeek.data = data
        }
        // Values are not drawn over the segments, so offsets and phase lengths never appear as
        // numbers.
        for(i in (barChartWeek.data as BarData).dataSets)
            (i as BarDataSet).setDrawValues(false);
        // Each refresh replays a one-second vertical grow animation.
        barChartWeek.animateY(1000)
        barChartWeek.invalidate()

        val holddataWeek = ArrayList<WeekPreSleepState>()

        var dates: Date = Date()
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0)
        {
            dates = TimeUtils.getWeekStartSunday(selectedDate)
        }else if (SharedPrefUtils.getInt("time_format_week", 2) == 1)
        {
            dates = TimeUtils.getWeekStartMonday(selectedDate)
        }else
        {
            dates = TimeUtils.getWeekStartSaturday(selectedDate)
        }


        // Mood window runs from the week's first day at 00:00:00 to six days later at 23:59:59.
        // Example: a week starting on day 3 covers day 3 through day 9.
        dates = TimeUtils.getStartOfDay(dates )
        val endDay = Calendar.getInstance()

        endDay.time = dates
        endDay.add(Calendar.DAY_OF_MONTH, 6) // 往后 6 天，设为 23:59:59
        endDay.set(Calendar.HOUR_OF_DAY, 23)
        endDay.set(Calendar.MINUTE, 59)
        endDay.set(Calendar.SECOND, 59)

        val emotion = ArrayList<Int>()
        val WeekSo = ArrayList<Int>()

        // Rows are labelled Sunday through Saturday in that order, and all seven start with the
        // same WeekSo list object, so anything added to that list shows in every row.
        holddataWeek.add(WeekPreSleepState(ResourceUtils.getString(R.string.reminders_repeat_sun), WeekSo))
        holddataWeek.add(WeekPreSleepState(ResourceUtils.getString(R.string.reminders_repeat_mon), WeekSo))
        holddataWeek.add(WeekPreSleepState(ResourceUtils.getString(R.string.reminders_repeat_tue), WeekSo))
        holddataWeek.add(WeekPreSleepState(ResourceUtils.getString(R.string.reminders_repeat_wed), WeekSo))
        holddataWeek.add(WeekPreSleepState(ResourceUtils.getString(R.string.reminders_repeat_thu), WeekSo))
        holddataWeek.add(WeekPreSleepState(ResourceUtils.getString(R.string.reminders_repeat_fri), WeekSo))
        holddataWeek.add(WeekPreSleepState(ResourceUtils.getString(R.string.reminders_repeat_sat), WeekSo))

        // Mood icon backgrounds are cleared first so icons from the previous week don't stay
        // visible when the new week has none.
        mBind.sleepT.ivSleepStateMoodMon.background = null
        mBind.sleepT.ivSleepStateMoodThe.background = null
        mBind.sleepT.ivSleepStateMoodWed.background = null
        mBind.sleepT.ivSleepStateMoodThu.background = null
        mBind.sleepT.ivSleepStateMoodFri.background = null
        mBind.sleepT.ivSleepStateMoodSat.background = null
        mBind.sleepT.ivSleepStateMoodSun.background = null
        // The loader gets the window bounds, this fragment, an empty state list, the shared WeekSo
        // list and the seven rows, each holder wrapped in a Ref.ObjectRef; the adapter below is
        // built from holddataWeek after this call returns.
        DatabaseHolder.db
            .writeBlocking(SleepWeekMoodLoader(Ref.ObjectRef<Date>().also { it.element = dates }, endDay, this, Ref.ObjectRef<List<SleepStateModel>>().also { it.element = emptyList() }, Ref.ObjectRef<List<Int>>().also { it.element = WeekSo }, holddataWeek))

        // 网格布局，每行7个项目（1周）
        val layoutManager = GridLayoutManager(context, 7)
        mBind.recyclerViewChart.layoutManager = layoutManager
        // 创建适配器
        val emotionList = holddataWeek

        // A new adapter is made each refresh, giving one grid cell per row, so seven cells fill
        // one row of the seven-column grid.
        val adapter = PreSleepAdapter(emotionList, globalTextColor)
        mBind.recyclerViewChart.adapter = adapter
    }


    /**
     * Binds each weekday row to a cell with the day name and a vertical stack of that row's icons.
     */
    class PreSleepAdapter(
        private val items: ArrayList<WeekPreSleepState>,
        private val globalTextColor: String
    ) : RecyclerView.Adapter<PreSleepAdapter.PreSleepViewHolder>() {

        /**
         * requireViewById throws if item_week_chart lacks either id, so layout and holder must
         * keep the same ids.
         */
        inner class PreSleepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.requireViewById(R.id.textView)
            val iconContainer: FrameLayout = view.requireViewById(R.id.iconContainer)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreSleepViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_week_chart, parent, false)
            return PreSleepViewHolder(view)
        }

        /**
         * Holders are recycled, so the icon container is emptied before this row's icons are
         * added.
         */
        override fun onBindViewHolder(holder: PreSleepViewHolder, position: Int) {
            val currentItem = items[position]

            // 设置文本
            holder.textView.text = currentItem.day
            // 清除之前的图标
            holder.iconContainer.removeAllViews()

            // 添加新的图标
            currentItem.iconResIds.forEachIndexed { index, iconResId ->
                val icon = ImageView(holder.iconContainer.context).apply {
                    // 设置图标大小
                    layoutParams = FrameLayout.LayoutParams(
                        80,
                        80
                    ).apply {
                        // 设置堆叠位置
                        gravity = Gravity.BOTTOM
                        // Icons are 80 pixels square and each one sits 90 pixels higher than the
                        // one before, leaving a 10-pixel gap; for example, the third icon has a
                        // bottom margin of 180.
                        bottomMargin = index * 90
                    }
                    setImageResource(iconResId)
                }
                holder.iconContainer.addView(icon)
            }

            // The day name is recoloured only when a colour string was passed in; an unparsable
            // string makes Color.parseColor throw.
            if (globalTextColor != "") {
                holder.textView.setTextColor(
                    if (globalTextColor
                            .toString() != "" && !TextUtils.isEmpty(globalTextColor)
                    ) Color.parseColor(globalTextColor.toString()) else AgentWebR.color.white
                )
            }

        }

        override fun getItemCount(): Int = items.size
    }
}

// The names the week pages give the summary rows: the deep and light shares and the average bed
// and wake times.
internal val FragmentSleepDeatailWeekBinding.icdSleepWeekData: ItemSleepPresleepBinding get() = stateMoodBindingWeek
internal val FragmentSleepDeatailWeekBinding.icdSelectSleepMoodWeek: ItemSelectSleepStateMoodWeekBinding get() = sleepT
/**
 * The twelve generic scale labels are grouped in fours of three: bed time, deep, light and wake,
 * each with a label, an average and a value view, in that order.
 */
internal val ItemSleepPresleepBinding.tvSleepPresleepStateBedTime get() = tvScaleLabel1
internal val ItemSleepPresleepBinding.tvSleepPresleepStateBedTimeAvg get() = tvScaleLabel2
internal val ItemSleepPresleepBinding.tvSleepPresleepStateBedValue get() = tvScaleLabel3
internal val ItemSleepPresleepBinding.tvSleepPresleepStateDeep get() = tvScaleLabel4
internal val ItemSleepPresleepBinding.tvSleepPresleepStateDeepAvg get() = tvScaleLabel5
internal val ItemSleepPresleepBinding.tvSleepPresleepStateDeepValue get() = tvScaleLabel6
internal val ItemSleepPresleepBinding.tvSleepPresleepStateLight get() = tvScaleLabel7
internal val ItemSleepPresleepBinding.tvSleepPresleepStateLightAvg get() = tvScaleLabel8
internal val ItemSleepPresleepBinding.tvSleepPresleepStateLightValue get() = tvScaleLabel9
internal val ItemSleepPresleepBinding.tvSleepPresleepStateWake get() = tvScaleLabel10
internal val ItemSleepPresleepBinding.tvSleepPresleepStateWakeAvg get() = tvScaleLabel11
internal val ItemSleepPresleepBinding.tvSleepPresleepStateWakeValue get() = tvScaleLabel12
/**
 * These names chain through the aliases above, so tvDeepPercent, tvLightPercent, tvAvgBedTime and
 * tvAvgWakeTime reach tvScaleLabel6, 9, 3 and 12.
 */
internal val ItemSleepPresleepBinding.tvDeepPercent get() = tvSleepPresleepStateDeepValue
internal val ItemSleepPresleepBinding.tvLightPercent get() = tvSleepPresleepStateLightValue
internal val ItemSleepPresleepBinding.tvAvgBedTime get() = tvSleepPresleepStateBedValue
internal val ItemSleepPresleepBinding.tvAvgWakeTime get() = tvSleepPresleepStateWakeValue

// The names the week pages read the sleep records under.
internal val SleepModel.lightSleep: Int get() = light
internal val SleepModel.deepSleep: Int get() = deep
/**
 * sleepType reads sleepMode, and duration reads subTime.
 */
internal val SleepModel.sleepType: Int get() = sleepMode
internal val SleepModel.duration: Int get() = subTime

/** The pre-sleep activities stored with a night, under the name the week mood loader reads them. */
internal val SleepStateModel.preSleepActivities: List<Int> get() = preSleepState
