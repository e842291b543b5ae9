/*
 * Shows one sport type's totals over a week, month or year as a bar chart with summary texts.
 * loadRecords queries the database for the current device's records in the chosen range, buckets
 * them per day or per month into yValues, and sums totals into the g, h, i, j and k fields.
 * setupChart then configures the axes, hands yValues to the chart and writes those totals into the
 * bound views, so the two must run in that order. initView, the time selector listener and the
 * event handler all keep that order. The shared state is the date field, which the selector
 * replaces, and sportModel, which a sticky event bus message replaces.
 */
package com.dradanor.orunningplus.function.sportStatistics.week

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.bumptech.glide.DateHelpers
import com.dradanor.orunningplus.R
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.pelrorex.command.UiHelpers
import com.google.android.gms.internal.measurement.SportFormatter
import app.ui.chart.AxisLabelFormatter
import app.task.UserInfoProvider
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import app.db.DatabaseHolder
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.helpers.f_2
import app.constants.DefaultSettings
import event.EventMessage
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * timeModel picks the period (1 week, 2 month, 3 year) for both loading and chart layout.
 * sportModel is the sport type id matched against the model column and against the companion
 * lists. The fragment is its own chart selection listener, though both callbacks are empty.
 */
class WeekStatisFragment(var timeModel: Int =0, var sportModel: Int = 2) : BaseFragment<FragmentWeekStatisBinding>(),
    OnChartValueSelectedListener {
    /**
     * Reference date for the shown period. It starts as now and is replaced whenever the time
     * selector reports a new date.
     */
    private var date = Date()
    /**
     * Sum of the distance of every record in the period, reset at the start of each loadRecords
     * pass for modes 1 to 3.
     */
    private var g: Float = 0f
    /**
     * Sum of sportTime over the period, shown through DateUtils.formatSportTime.
     */
    private var h = 0

    private var i: Int = 0
    /**
     * Sum of calories over the period.
     */
    private var j: Float = 0f
    /**
     * Mean avgPace over the period's records that carry a pace. It stays 0 when none do.
     */
    private var k: Float = 0f

    override fun getLayoutId(): Int = LayoutIds.fragment_week_statis

    /**
     * This registration pairs with unRegisterEventBus in onDestroy. Without it the sticky KEYMODEL
     * message would never reach onEvent.
     */
    override fun initInjector() {
        registerEventBus(this)
    }


    /**
     * Applies the global text color and syncs the time selector with timeModel. It then loads and
     * draws once before installing the selector listener, so the first period shows without user
     * input.
     */
    override fun initView() {
        // Colors are touched only when a global text color is configured; otherwise the layout's
        // own colors stay.
        if (getglobalTextColor1() != "") {
            val textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            mBind.tvTitle.setTextColor(textColor)
            mBind.tvUnit.setTextColor(textColor)
            mBind.tvSubTitle.setTextColor(textColor)
            mBind.tvPaceTitle.setTextColor(textColor)
            mBind.tvCaloriesTitle.setTextColor(textColor)
            mBind.tvTimesTitle.setTextColor(textColor)
            mBind.tvSportTime.setTextColor(textColor)
            mBind.tvTimes.setTextColor(textColor)

            mBind.tvCalories.setTextColor(textColor)
            mBind.tvPace.setTextColor(textColor)
            mBind.tvTotal.setTextColor(textColor)
        }

        // Values 0 to 3 are passed straight through. Any other timeModel leaves the selector in
        // its default mode.
        when (timeModel) {
            0 -> {
                mBind.timeSelector.setTimeModel(0)
            }
            1 -> {
                mBind.timeSelector.setTimeModel(1)
            }
            2 -> {
                mBind.timeSelector.setTimeModel(2)
            }
            3 -> {
                mBind.timeSelector.setTimeModel(3)
            }
        }

        // loadRecords must come first, because setupChart reads yValues and the total fields it
        // fills.
        loadRecords(sportModel, date)
        setupChart()
        Logger2.log("\u8f93\u51fasportModel==" + sportModel)
        // Each date change from the selector replaces the reference date and repeats the same
        // load-then-draw pair.
        mBind.timeSelector.setListener {
            date = it
            Logger2.log("\u8f93\u51fasportModel==" + sportModel)
            loadRecords(sportModel, date)
            setupChart()
        }
        // When the custom theme flag is off, the extra summary row starts hidden. setupChart makes
        // it visible only when the flag is on.
        if (!isEnabled) {
            mBind.llExtra.visibility = View.GONE
        }
    }



    /**
     * Read once when the fragment is constructed, so a later config change is not seen by this
     * instance.
     */
    private val isEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Rebuilds axes, data and summary texts from the state loadRecords left. It queries nothing
     * itself, so calling it alone just redraws the previous results.
     */
    private fun setupChart() {
        val barChart: BarChart = mBind.bcSportWeek
        barChart.setOnChartValueSelectedListener(this) //设置监听

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)

        barChart.description.isEnabled = false


        val xAxis: XAxis = barChart.xAxis //x轴
        xAxis.position = XAxis.XAxisPosition.BOTTOM //x轴数据在底部
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter = xAxis.valueFormatter

        val leftAxis: YAxis = barChart.getAxisLeft()
        leftAxis.setLabelCount(10, false)    //左侧sample最多被缩放成10个
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)//设置轴标签的位置y轴上的所有轴标签的内部图表或外部图表
        leftAxis.spaceTop = 10f //设置Y轴的空间顶到图像的顶部的最大值百分比
        leftAxis.axisMinimum = 0f

        // 设置y轴颜色
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
        }

        // 设置左边坐标轴的最大值
        leftAxis.axisMaximum = UserDataRepository.userInfo!!.distanceGoal
        when {
            sportModel in sportModelCalories -> {
                leftAxis.axisMaximum = UserDataRepository.userInfo!!.caloriesGoal
            }
            sportModel in treadSportModel -> {
                leftAxis.axisMaximum = UserDataRepository.userInfo!!.distanceGoal
            }
            else -> {
                leftAxis.axisMaximum = UserDataRepository.userInfo!!.distanceGoal
            }
        }

        val rightAxis: YAxis = barChart.axisRight
        rightAxis.isEnabled = false

        val legend = barChart.getLegend() //图列的绘制，可以设置自定义
        legend.isEnabled = false
        // Only modes 1 and 2 fix the x range. Mode 3 sets only colors and keeps the chart's
        // default x axis settings.
        when (timeModel) {
            1 -> {

                // ----设定x轴轴线
                xAxis.axisMaximum = 6f //设置轴的最大值
                xAxis.setCenterAxisLabels(true) //设置居中
                xAxis.axisMinimum = -0.5f //设置x轴的最小值
                xAxis.labelCount = 7//大约显示个数

                val mWeekDates: Array<String?> = arrayOfNulls<String>(7)
                val d: Date? = DateUtils.weekStartMonday(date)
                // This start-of-week choice must match the one in loadRecords, or the labels would
                // not describe the days the bars were built from. A setting of 0 starts on Sunday,
                // 1 on Monday, and anything else, including the default 2, on Saturday.
                val weekStart: Date = when {
                    SharedPrefUtils.getInt("time_format_week", 2) == 0 -> {
                        DateUtils.weekStartSunday(date)
                    }
                    SharedPrefUtils.getInt("time_format_week", 2) == 1 -> {
                        DateUtils.weekStartMonday(date)
                    }
                    else -> {
                        DateUtils.weekStartSaturday(date)
                    }
                }
                var day = weekStart
                // Each label is the month number, a slash and the day of month, stepping one day
                // at a time from the week start. Index 0 labels the bar at x 0.
                for (i in 0 until 7) {
                    mWeekDates[i] = DateUtils.month(day).toString() + "/" + DateUtils.dayOfMonth(day)
                    day = DateUtils.nextDay(day)
                }
                xAxis.valueFormatter = AxisLabelFormatter(mWeekDates, 0)
                // 设置X轴字体颜色
                if (getglobalTextColor1() != "") {
                    val xColor = getglobalTextColor1()
                    xAxis.textColor = if (xColor != "" && !TextUtils.isEmpty(xColor)) Color.parseColor(xColor) else Color.WHITE
                    val leftColor = getglobalTextColor1()
                    leftAxis.axisLineColor = if (leftColor != "" && !TextUtils.isEmpty(leftColor)) Color.parseColor(leftColor) else Color.WHITE
                }
            }
            2 -> {
                // ----设定x轴轴线
                xAxis.axisMaximum = 31f //设置轴的最大值
                xAxis.labelCount = 11//大约显示个数
                xAxis.axisMinimum = -0.5f //设置x轴的最小值
                xAxis.setCenterAxisLabels(true) //设置居中

                xAxis.valueFormatter = xAxis.valueFormatter
                // 设置X轴字体颜色

                if (getglobalTextColor1() != "") {
                    val xColor = getglobalTextColor1()
                    xAxis.textColor = if (xColor != "" && !TextUtils.isEmpty(xColor)) Color.parseColor(xColor) else Color.WHITE
                    val leftColor = getglobalTextColor1()
                    leftAxis.axisLineColor = if (leftColor != "" && !TextUtils.isEmpty(leftColor)) Color.parseColor(leftColor) else Color.WHITE
                }
            }
            3 -> {
                // 设置X轴字体颜色
                if (getglobalTextColor1() != "") {
                    val xColor = getglobalTextColor1()
                    xAxis.textColor = if (xColor != "" && !TextUtils.isEmpty(xColor)) Color.parseColor(xColor) else Color.WHITE
                    val leftColor = getglobalTextColor1()
                    leftAxis.axisLineColor = if (leftColor != "" && !TextUtils.isEmpty(leftColor)) Color.parseColor(leftColor) else Color.WHITE
                }
            }
        }

        val mBarDataSet: BarDataSet
        // yValues, rebuilt by the last loadRecords call, supplies every bar.
        val tracksDetailVisualData: java.util.ArrayList<BarEntry> = yValues

        val cyan_10eac9_color: Int =
            ContextCompat.getColor(ApplicationHolder.context, ColorIds.icon_green_color)
        // After the first draw the chart already owns a data set, so only its values are replaced
        // and both notify calls make the chart recompute. The color and bar width set in the else
        // branch carry over.
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
            mBarDataSet =
                (barChart.data as BarData).getDataSetByIndex(0) as BarDataSet

            mBarDataSet.setValues(tracksDetailVisualData) //set new values
            (barChart.data as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            // On the first draw there is one data set in icon_green_color with bars half a unit
            // wide, so slots one unit apart leave a gap between bars.
            mBarDataSet = BarDataSet(tracksDetailVisualData)
            mBarDataSet.setColor(cyan_10eac9_color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(mBarDataSet)
            val data = BarData(dataSets)
            data.barWidth = 0.5f //设置bar宽度

            barChart.data = data
        }
        // Values are hidden on every set, including a reused one.
        for (set in (barChart.data as BarData).dataSets) {
            (set as BarDataSet).setDrawValues(false) //不显示收拾数值
        }
        // fitScreen resets any zoom before invalidate redraws with the new data.
        barChart.fitScreen()
        barChart.invalidate()



        val tv = mBind.tvSportTime

            // h is the summed sportTime from loadRecords.
            tv.text = (DateUtils.formatSportTime(h))



        // These are the distance-based defaults; the calorie branch below replaces both texts.
        mBind.tvTotal.text = SportFormatter.q(g)// 运动数据
        mBind.tvUnit.text = SportFormatter.r()// 运动距离单位
        // Calorie sports show j as the total with the calories unit and hide the distance row,
        // while ids 1 to 4 and all others keep distance. The first two branches make the extra row
        // visible only when isEnabled is true. The last branch hides it only when isEnabled is
        // false.
        if (sportModel in sportModelCalories) {
            mBind.tvUnit.text = ApplicationHolder.context.resources.getString(StringResources.caloriesunit)
            mBind.tvTotal.text = "${Logger2.formatDecimal(j, "0.00")}"
            mBind.llDistance.visibility = View.GONE
            if (isEnabled) {
                mBind.llExtra.visibility = View.VISIBLE
            }
        } else if (sportModel in treadSportModel) {
            mBind.tvUnit.text = SportFormatter.r()
            mBind.llDistance.visibility = View.VISIBLE
            if (isEnabled) {
                mBind.llExtra.visibility = View.VISIBLE
            }
        } else {
            mBind.tvUnit.text = SportFormatter.r()
            mBind.llDistance.visibility = View.VISIBLE
            if (!isEnabled) {
                mBind.llExtra.visibility = View.GONE
            }
        }
        // summary 运动次数
        mBind.tvTimes.text = i.toString() + " " + getString(StringResources.sport_unit_times)
        mBind.tvCalories.text = UiHelpers.floatToString(Logger2.formatDecimal(j, "0.00")) + " " + getString(StringResources.caloriesunit)
        // k is the mean pace from loadRecords. It stays 0 when no record in the period had a pace.
        mBind.tvPace.text = SportFormatter.H(k) + " /${SportFormatter.r()} " + ""
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {

    }

    override fun onNothingSelected() {

    }

    /**
     * Unregistering here stops event delivery once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    override fun onValueSelected(entry: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    /**
     * Sticky delivery hands over the last posted message as soon as registerEventBus runs, so a
     * sport type chosen before this fragment existed still applies. MAIN keeps the view updates on
     * the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Other message types are ignored. For KEYMODEL, event.data must be an Int, or the cast
        // throws.
        if (event.type == DefaultSettings.KEYMODEL) {
            Logger2.log("选中类型   " + event.data + " ModelType -》" + timeModel)
            sportModel = event.data as Int
            loadRecords(sportModel, date)
            setupChart()
        }
    }

    /**
     * Fills yValues and the total fields for sport type i in the period around date, as chosen by
     * timeModel. Each query keeps only the first record per distinct time value.
     */
    private fun loadRecords(i: Int, date: Date) {
        // Only records stored under the bound device's BLE address are counted.
        val mac: String = Logger2.getUserDataRepository().getDeviceInfo().bleAddress
        val records: List<SportModel>
        if (timeModel == 1) {
            // This uses the same start-of-week rule as setupChart and the aggregation below; all
            // three must agree.
            val weekStart: Date = when {
                SharedPrefUtils.getInt("time_format_week", 2) == 0 -> {
                    DateUtils.weekStartSunday(date)
                }
                SharedPrefUtils.getInt("time_format_week", 2) == 1 -> {
                    DateUtils.weekStartMonday(date)
                }
                else -> {
                    DateUtils.weekStartSaturday(date)
                }
            }
            // The end is six calendar days after weekStart with the clock set to 23:59:59.
            // Milliseconds are left as they were.
            val weekEnd: Date =
                Calendar.getInstance().apply { time = weekStart }.apply { add(Calendar.DAY_OF_MONTH, 6) }
                    .apply { set(Calendar.HOUR_OF_DAY, 23) }.apply { set(Calendar.MINUTE, 59) }
                    .apply { set(Calendar.SECOND, 59) }.getTime()// 获取本周的结束时间
            // The bounds are converted from milliseconds to seconds by dividing by 1000, so the
            // time column is compared in seconds. For example, 1,700,000,000,000 ms becomes
            // 1,700,000,000.
            records = DatabaseHolder.db.query<SportModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND model == \$3",
                mac, weekStart.time / 1000, weekEnd.time / 1000, i
            ).find().toMutableList().distinctBy { it.time }

        } else if (timeModel == 2) {
            records = DatabaseHolder.db.query<SportModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND model == \$3",
                mac, f_2.f(date), f_2.e(date), i
            ).find().toMutableList().distinctBy { it.time }
        } else {
            // Any timeModel other than 1 and 2 lands here, though only 1 to 3 are aggregated
            // below.
            records = DatabaseHolder.db.query<SportModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND model == \$3",
                mac, f_2.h(date), f_2.g(date), i
            ).find().toMutableList().distinctBy { it.time }
        }

        // Decides once whether the bars show calories or distance for this sport type.
        val mIsCalories=i in sportModelCalories
        val calendar = Calendar.getInstance()
        Logger2.log("查询到的运动数据：${records.size} model: $i  $records")
        // Inside run, this is the Int i, so fragment members that clash with names in scope are
        // reached through this@WeekStatisFragment.
        i.run {
            when(timeModel) {
                1 -> {
                    // Totals and yValues are cleared at the start of each period branch, so a
                    // reload never adds to the previous period.
                    g = 0f
                    h = 0
                    j = 0f
                    k = 0f
                    yValues.clear()
                    val d: Date? = DateUtils.weekStartMonday(this@WeekStatisFragment.date)
                    val weekStart: Date = when {
                        SharedPrefUtils.getInt("time_format_week", 2) == 0 -> {
                            DateUtils.weekStartSunday(this@WeekStatisFragment.date)
                        }
                        SharedPrefUtils.getInt("time_format_week", 2) == 1 -> {
                            DateUtils.weekStartMonday(this@WeekStatisFragment.date)
                        }
                        else -> {
                            DateUtils.weekStartSaturday(this@WeekStatisFragment.date)
                        }
                    }
                    var tempDate = weekStart
                    var paceSum = 0f
                    var paceCount = 0
                    val tempSportSets: MutableList<SportModel> =ArrayList()
                    // The count covers the whole query result, not only the records that fall on
                    // one of the seven days.
                    this@WeekStatisFragment.i = records.size
                    Logger2.log("weekStart   ${DateUtils.format("yyyy-MM-dd", weekStart)}")
                    // One bar per day, at x 0 to 6, walking tempDate forward from the week start.
                    for (i in 0..6) {
                        val tempYear = DateHelpers.year(tempDate)
                        val tempMonth = DateHelpers.month(tempDate)
                        val tempDay = DateHelpers.dayOfMonth(tempDate)
                        tempSportSets.clear()
                        // Every record is checked against every day, so the cost is seven times
                        // the record count.
                        for (l in records) {
                            val time = UserInfoProvider.setAndGet(1000, l.time, calendar, 1)
                            // Calendar.MONTH is zero-based, hence the +1 before comparing with the
                            // slot's month.
                            val month = calendar.get(Calendar.MONTH) + 1
                            val day = calendar.get(Calendar.DATE)
                            Logger2.log("所有运动数据  $l")
                            // A record joins the day only when the value from setAndGet equals the
                            // slot's year and the calendar's month and day also match.
                            if (time == tempYear && month == tempMonth && day == tempDay) {
                                tempSportSets.add(l)
                            }
                        }
                        for (sportModel in tempSportSets) {
                            Logger2.log("所有运动数据  分离天数据  $sportModel")
                            g += sportModel.distance.toFloat()
                            h += sportModel.sportTime.toInt()
                            j += sportModel.calories.toFloat()
                            // Records without avgPace are skipped. paceSum and paceCount span the
                            // whole period, so after records with paces 5.0, 6.0 and none, k ends
                            // at 5.5.
                            sportModel.avgPace?.let { paceSum += it.toFloat(); paceCount++ }
                        }
                        Logger2.log("平均配速 Model_Type_Week  $k")
                        // Pace is only divided once records with a pace have been seen, which
                        // keeps an empty day from dividing by zero.
                        if (paceCount > 0) {
                            k = paceSum / paceCount
                        }
                        // The bar value is j or g as accumulated so far in the loop, or 0 when
                        // this day has no records.
                        if(mIsCalories){
                            yValues.add(
                                BarEntry(i.toFloat(),
                                    if (j != 0f && tempSportSets.size != 0) j else 0f,
                                    )
                            )
                        }else{
                            yValues.add(
                                BarEntry(i.toFloat(),
                                    if (g != 0f && tempSportSets.size != 0) g else 0f,
                                    )
                            )
                        }
                        // Moving to the next day keeps tempDate in step with the x position i.
                        tempDate = DateUtils.nextDay(tempDate)
                    }
                    Logger2.log("平均配速sportSet Model_Type_Week  $yValues")
                }
                2 -> {
                    g = 0f
                    h = 0
                    j = 0f
                    k = 0f
                    yValues.clear()
                    // Starts at DateUtils.monthStart of the reference date and advances one day
                    // per slot.
                    var monthStart: Date = DateUtils.monthStart(this@WeekStatisFragment.date)
                    var paceSum = 0f
                    var paceCount = 0
                    val tempSportSets: MutableList<SportModel> =ArrayList()
                    this@WeekStatisFragment.i = records.size
                    // Thirty-one slots are walked regardless of the month's length.
                    for (i in 1..31) {
                        val tempYear = DateHelpers.year(monthStart)
                        val tempMonth = DateHelpers.month(monthStart)
                        val tempDay = DateHelpers.dayOfMonth(monthStart)
                        tempSportSets.clear()
                        for (l in records) {
                            val time = UserInfoProvider.setAndGet(l.time, 1000, calendar, 1)
                            val month = calendar.get(Calendar.MONTH) + 1
                            val day = calendar.get(Calendar.DATE)
                            Logger2.log("所有运动数据  $l")
                            if (time == tempYear && month == tempMonth && day == tempDay) {
                                tempSportSets.add(l)
                            }
                        }
                        for (sportModel in tempSportSets) {
                            Logger2.log("所有运动数据  分离天数据  $sportModel")
                            g += sportModel.distance.toFloat()
                            h += sportModel.sportTime.toInt()
                            j += sportModel.calories.toFloat()
                            sportModel.avgPace?.let { paceSum += it.toFloat(); paceCount++ }
                        }
                        Logger2.log("平均配速 Model_Type_Month  $k")
                        if (paceCount > 0) {
                            k = paceSum / paceCount
                        }
                        // This bar value follows the same rule as the week branch: the running j
                        // or g, or 0 for a slot without records.
                        if(mIsCalories){
                            yValues.add(
                                BarEntry(i.toFloat(),
                                    if (j != 0f && tempSportSets.size != 0) j else 0f,
                                )
                            )
                        }else{
                            yValues.add(
                                BarEntry(i.toFloat(),
                                    if (g != 0f && tempSportSets.size != 0) g else 0f,
                                )
                            )
                        }
                        monthStart = DateUtils.nextDay(monthStart)
                    }
                }
                // Year mode buckets records by month number instead of by day.
                3 -> {
                    g = 0f
                    h = 0
                    j = 0f
                    k = 0f
                    yValues.clear()

                    // Copies the reference date with the month set to January, keeping its year.
                    // This local date shadows the field for the rest of the branch.
                    val date  = Calendar.getInstance().apply { time = this@WeekStatisFragment.date }.apply { set(Calendar.MONTH, Calendar.JANUARY) }.getTime()
                    var yearStart: Date = date
                    var paceSum = 0f
                    var paceCount = 0
                    val tempSportSets: MutableList<SportModel> =ArrayList()
                    this@WeekStatisFragment.i = records.size
                    // Slot i is the month number 1 to 12 and is also the bar's x position.
                    for (i in 1..12) {
                        val tempYear = DateHelpers.year(yearStart)
                        tempSportSets.clear()
                        for (l in records) {
                            val time = UserInfoProvider.setAndGet(l.time, 1000, calendar, 1)
                            val month = calendar.get(Calendar.MONTH) + 1
                            Logger2.log("所有运动数据  $l")
                            // Only year and month are compared, so the record's day does not
                            // matter.
                            if (time == tempYear && month == i) {
                                tempSportSets.add(l)
                            }
                        }
                        for (sportModel in tempSportSets) {
                            Logger2.log("所有运动数据  分离天数据  $sportModel")
                            g += sportModel.distance.toFloat()
                            h += sportModel.sportTime.toInt()
                            j += sportModel.calories.toFloat()
                            sportModel.avgPace?.let { paceSum += it.toFloat(); paceCount++ }
                        }
                        Logger2.log("平均配速 Model_Type_Year  $k")
                        if (paceCount > 0) {
                            k = paceSum / paceCount
                        }
                        if(mIsCalories){
                            yValues.add(
                                BarEntry(i.toFloat(),
                                    if (j != 0f && tempSportSets.size != 0) j / tempSportSets.size else 0f,
                                )
                            )
                        }else{
                            yValues.add(
                                BarEntry(i.toFloat(),
                                    if (g != 0f && tempSportSets.size != 0) g else 0f,
                                )
                            )
                        }
                        // Advances the probe one month so tempYear follows it. Starting from
                        // January, twelve steps stay within one year.
                        yearStart = Calendar.getInstance().apply {time=yearStart}.apply { add(Calendar.MONTH,1)}.time
                    }
                }
            }
        }
    }
    /**
     * Shared between loadRecords, which clears and refills it, and setupChart, which hands it to
     * the chart.
     */
    private val yValues = ArrayList<BarEntry>()

    /**
     * These sport type ids are checked with in. The lists decide the y maximum, the bar value and
     * which summary rows show.
     */
    companion object {
        // 以卡路里为主的运动类型
        private val sportModelCalories = intArrayOf(
            21, 20, 19, 7, 8, 9, 10, 11, 12, 13, 14, 15, 22, 18, 17, 6, 16, 27, 28, 29, 30, 31, 24, 25, 26, 23
        )
        // Ids 1 to 4 are handled like the default case: distance goal, and the distance row
        // visible.
        private val treadSportModel = intArrayOf(1, 2, 3, 4)
    }

}
