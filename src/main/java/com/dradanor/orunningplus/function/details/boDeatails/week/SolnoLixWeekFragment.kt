/*
 * Shows one week of blood-oxygen readings as a bar chart, with the week's highest and lowest daily
 * averages beside it. SelectDate holds the shown date, and the day strip, the date picker and the
 * "TodayDate" event all update it. lazyLoadData sets up the chart axes once and then calls
 * loadWeekData. loadWeekData finds the week's first day from the "time_format_week" setting, fills
 * the axis labels, and queries BOModel rows for the device's address. It then averages each day's
 * readings into one bar and updates the summary.
 */
package com.dradanor.orunningplus.function.details.boDeatails.week

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.chart.AxisLabelFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.dradanor.orunningplus.R
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import app.db.DatabaseHolder
import event.EventMessage
import com.github.mikephil.charting.highlight.Highlight
import logging.Logger2
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also registered as the chart selection listener type, though both selection callbacks are empty.
 */
class SolnoLixWeekFragment : BaseFragment<FragmentBoDeatailWeekBinding>(), OnChartValueSelectedListener {


    companion object {
        /**
         * Used as the fallback for the "CURR_UNIT_WEIGHT" preference read below.
         */
        const val DEFAULT_INDEX = 0 // 默认显示
    }

    /**
     * Seven day labels in slots 0..6, plus a blank slot 7 so the x axis, which runs to 7, has a
     * label at every integer position.
     */
    private val weekLables = arrayOfNulls<String>(8)
    private var mValuesTemperature = ArrayList<BarEntry>()
    private var colorsTemperature = ArrayList<Int>()
    /**
     * The date whose week is shown. loadWeekData reads it for labels and day matching, so every
     * caller sets it before loading.
     */
    private var SelectDate = Date()
    private val unit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", DEFAULT_INDEX)
    private val customConfig = Logger2.getAppCustomConfig()
    private val isNight = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    private val deviceType = UserDataRepository.instance.getDeviceInfo().deviceType

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_bo_deatail_week
    }

    override fun initInjector() {
        // The day strip reports a picked date. Storing it first matters because loadWeekData takes
        // its labels and day loop from SelectDate, not from its argument.
        mBind.inwrap.setListener { date ->
                SelectDate = date
                loadWeekData(SelectDate)
        }
    }

    override fun initView() {
        // Theme colors are only applied when a global text color is configured; otherwise the
        // layout's own colors stay.
        if (getglobalTextColor1()!="") {
            mBind.tvValueDescribe.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvValueUnits.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvValueRange.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvValue.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHighRange.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLowRange.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.topLine.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background colors give a left-to-right gradient; any other count falls
            // back to a solid fill of the first entry.
            if (getBackGroundColorLists()!=null&& getBackGroundColorLists()?.size==2) {
                val colors = intArrayOf(
                    parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.cslBackground.background = gradientDrawable
            }else{
                mBind.cslBackground.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // The history date picker entry is only shown when one of these two device preferences is
        // set.
        if (SharedPrefUtils.getBoolean("device_active_measurement",false)||SharedPrefUtils.getBoolean(
                "device_ring", false)){
            mBind.tvTemperature.visibility= View.VISIBLE
        }
        //历史数据选择时间
        mBind.tvTemperature.setOnClickListener {
            // 初始化 CalendarConstraints.Builder
            val constraintsBuilder = CalendarConstraints.Builder().build()
            // 创建 Material Date Picker
            val datePicker =
                MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraintsBuilder)
                    .apply {
                        setTitleText("Select HistoryData")
                    }.build()
            // 设置日期选择监听器
            datePicker.addOnPositiveButtonClickListener { selection: Long ->
                // 处理选择的日期
                val calendar = Calendar.getInstance()
                // MaterialDatePicker returns UTC-midnight milliseconds, so the year, month and day
                // are read in UTC first. Reading them in the local zone could shift the date by a
                // day west of UTC.
                val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utcCalendar.timeInMillis = selection
                calendar.clear()
                // clear() before set() leaves the local Calendar at local midnight of the picked
                // day with no leftover time fields.
                calendar.set(utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH), utcCalendar.get(Calendar.DATE))
                mBind.inwrap.setDayTime(calendar.time)
                SelectDate = calendar.time
                // 加载所选日期所在周的数据
                loadWeekData(calendar.time)
            }
            // 显示 DatePicker
            datePicker.show(parentFragmentManager, "MaterialDatePicker")

        }
    }

    /**
     * Configures the chart once, then loads the week for SelectDate.
     */
    override fun lazyLoadData() {
        mBind.lineChart?.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            // 不显示任何自动的description
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                // Bars sit at x = 0..6. The range -0.5..7 with granularity 1 keeps the first bar
                // off the left edge and gives 8 label slots, matching weekLables.
                granularity = 1f
                labelCount = 8
                axisMaximum = 7f
                axisMinimum = -0.5f
                valueFormatter = AxisLabelFormatter(weekLables, 1)
                if (getThemeColor()?.globalTextColor != null) {
                    val textColorValue = getThemeColor()?.globalTextColor
                    textColor = if (textColorValue != "" && !TextUtils.isEmpty(textColorValue)) Color.parseColor(textColorValue) else ContextCompat.getColor(requireContext(), R.color.white)
                    val lineColorValue = getThemeColor()?.globalTextColor
                    axisLineColor = if (lineColorValue != "" && !TextUtils.isEmpty(lineColorValue)) Color.parseColor(lineColorValue) else ContextCompat.getColor(requireContext(), R.color.white)
                }
            }
            axisLeft.apply {
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setSpaceTop(10f)
                // Bars are drawn as negative values, -(100 - average), so the y range -30..0
                // covers daily averages from 70% up to 100%.
                axisMinimum = -30f
                // This later assignment replaces the count of 10 set above, so the axis ends up
                // with 5 labels.
                labelCount = 5
                axisMaximum = 0f
                enableGridDashedLine(5f, 5f, 0f)
                valueFormatter = BloodGlucoseAxisFormatter(5)
                if (getThemeColor()?.globalTextColor != null) {
                    textColor = parseColorOrDefault(getThemeColor()?.globalTextColor)
                    axisLineColor = parseColorOrDefault(getThemeColor()?.globalTextColor)
                    gridColor = parseColorOrDefault(getThemeColor()?.globalTextColor)
                }
            }
            axisRight.isEnabled = false
            legend.isEnabled = false

        }

        // SelectDate starts as the current time, so the first load shows the current week.
        loadWeekData(SelectDate)
        LogConfig.LINE_SEPARATOR.also {
            Logger2.log("输出xLable==${weekLables.toString()}")
        }
    }

    override fun viewResume() {
    }

    /**
     * Unregisters here, while registration happens in onStart.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Only reads date for the database range; labels and the per-day matching use SelectDate. All
     * callers set SelectDate to the same day before calling, so the three stay in step.
     */
    fun loadWeekData(date: Date) {
        //初始化日期
        var weekStart = TimeUtils.getStartOfWeekDate(SelectDate)
        // The "time_format_week" setting picks the first day of the week. 0 uses the Sunday start,
        // 1 uses getStartOfWeekDate, 2 the Saturday start, and any other value uses getEndOfWeekDate
        // as the first label day. The same mapping is repeated below for the query range and the
        // day loop, and all three must agree.
        weekStart = when (SharedPrefUtils.getInt("time_format_week",2)){
            0->{
                TimeUtils.getWeekStartSundayDate(SelectDate)
            }
            1->{
                TimeUtils.getStartOfWeekDate(SelectDate)
            }
            2->{
                TimeUtils.getWeekStartSaturday(SelectDate)
            }
            else->{
                TimeUtils.getEndOfWeekDate(SelectDate)
            }
        }
        // Each label is month/day from TimeUtils, for seven days in a row starting at weekStart.
        var labelDate = weekStart
        var times=7
        for (i in 0 until times) {
            weekLables[i] = "${TimeUtils.getMonthString(labelDate)}/${TimeUtils.getDayString(labelDate)}"
            labelDate = TimeUtils.getNextDay(labelDate)
        }
        // Slot 7 is past the last bar, so it stays blank.
        weekLables[7] = ""
        val model = UserDataRepository.instance.getDeviceInfo()
        //数据库查询时间
        val startDate = when (SharedPrefUtils.getInt("time_format_week",2)){
            0->{
                TimeUtils.getWeekStartSundayDate(date)
            }
            1->{
                TimeUtils.getStartOfWeekDate(date)
            }
            2->{
                TimeUtils.getWeekStartSaturday(date)
            }
            else->{
                TimeUtils.getEndOfWeekDate(date)
            }
        }
        // Six days after the start, set to 23:59:59. When the start is at midnight, the range
        // covers seven full calendar days.
        val endDate = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.DATE, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        LogConfig.LINE_SEPARATOR.also {
            Logger2.log("开始日期：${startDate}")
            Logger2.log("结束日期：${endDate.time}")
        }
        // BOModel.time holds epoch seconds (multiplied by 1000 below), so the bounds are divided
        // by 1000. DEVICE_OPLAYER rows are further limited to isHistory == true.
        val query= if (model.deviceType == "DEVICE_OPLAYER") {
            DatabaseHolder.db.query(BOModel::class,"mac == "+"$0 AND time >= $1 AND time <= $2 AND isHistory == true",model.bleAddress,startDate.time/1000, (endDate.time.time)/1000).find()
        } else {
            DatabaseHolder.db.query(BOModel::class,"mac == "+"$0 AND time >= $1 AND time <= $2",model.bleAddress,startDate.time/1000, (endDate.time.time)/1000).find()
        }
        Logger2.log("周数据查询==  ${query}+"+"+${date}")
        val barChart = mBind.lineChart
        val values = ArrayList<BarEntry>()
        var colors = ArrayList<Int>()
        // Holds the matching rows for one day at a time. It is cleared at the end of each day pass
        // so days don't mix.
        val dateList = ArrayList<BOModel>()
        // 初始化日期
        var currentDate = TimeUtils.getStartOfWeekDate(SelectDate)
        // Walks the same seven days as the labels, so bar index i lines up with weekLables[i].
        currentDate = when (SharedPrefUtils.getInt("time_format_week",2)){
            0->{
                TimeUtils.getWeekStartSundayDate(SelectDate)
            }
            1->{
                TimeUtils.getStartOfWeekDate(SelectDate)
            }
            2->{
                TimeUtils.getWeekStartSaturday(SelectDate)
            }
            else->{
                TimeUtils.getEndOfWeekDate(SelectDate)
            }
        }
        // 初始化最高和最低血氧
        var maxOxygen = 0
        // 0 means "no day seen yet" for both extremes; the first day with data sets them.
        var minOxygen = 0
        // 初始化日历对象
        val calendar = Calendar.getInstance()

        // For each day, every queried row is checked against that day's calendar date. All week's
        // rows are scanned seven times.
        for (i in 0 until 7) {
            // 获取当前日期对应的年月日
            val currentYear = com.bumptech.glide.DateHelpers.year(currentDate)
            val currentMonth = com.bumptech.glide.DateHelpers.month(currentDate)
            val currentDay = com.bumptech.glide.DateHelpers.dayOfMonth(currentDate)

            // 遍历数据库查询结果
            for (average in query) {
                // 从时间戳中获取日期信息
                val time = average.time
                // Rows are compared by local calendar date. Here date holds the year and year
                // holds the day of the month; the month is shifted to 1-based before the check.
                calendar.timeInMillis = time * 1000L
                val date = calendar.get(Calendar.YEAR)
                val month1 = calendar.get(Calendar.MONTH) + 1
                val year = calendar.get(Calendar.DATE)
                // 如果数据库中的日期与当前日期匹配
                if (date == currentYear && month1 == currentMonth && year == currentDay) {
                    dateList.add(average)
                }
                if (average.bloodOxygen > 0) {
                    average.bloodOxygen
                }
            }
            // 如果当前日期有匹配的血氧数据
            if (dateList.isNotEmpty()) {
                var bloodOxygenSum = 0
                // 计算当天血氧数据的总和
                for (bloodOxygenAverage in dateList) {
                    bloodOxygenSum += bloodOxygenAverage.bloodOxygen
                }
                if (bloodOxygenSum > 0){
                    // 计算血氧平均值（整数除法）并取反
                    val averageOxygen = (bloodOxygenSum / dateList.size).toFloat()
                    // Average 97 becomes a bar at -3. A higher average gives a shorter bar under
                    // the zero line.
                    val bloodOxygen = -(100 - averageOxygen)
                    LogConfig.LINE_SEPARATOR.also {
                        Logger2.log("输出boSum==${bloodOxygenSum}++${dateList.size}")
                    }
                    // 根据血氧值设置不同颜色
                    if (bloodOxygenSum / dateList.size >= 90){
                        colors.add(ContextCompat.getColor(OSportApplication.mInstance, ColorIds.distance_deep_green))
                    }else{
                        colors.add(ContextCompat.getColor(OSportApplication.mInstance, ColorIds.colorLyellow))
                    }
                    // 将血氧值添加到图表数据中
                    values.add(BarEntry(i.toFloat(), bloodOxygen))
                    // The first day with data fills both extremes. Later days only move them
                    // outward.
                    if (minOxygen == 0) {
                        minOxygen = averageOxygen.toInt()
                    }
                    if (maxOxygen== 0) {
                        maxOxygen = averageOxygen.toInt()
                    }
                    if (averageOxygen < minOxygen) {//本周最低值
                        minOxygen = averageOxygen.toInt()
                    }
                    if (averageOxygen > maxOxygen) {//本周最高值
                        maxOxygen = averageOxygen.toInt()
                    }

                }else{
                    colors.add(ContextCompat.getColor(OSportApplication.mInstance, ColorIds.colorLyellow))
                    values.add(BarEntry(i.toFloat(), 0f))
                }
            }else{
                // Days with no rows, or whose readings sum to 0, still get a zero-height yellow
                // bar so the positions stay aligned.
                colors.add(ContextCompat.getColor(OSportApplication.mInstance, ColorIds.colorLyellow))
                values.add(BarEntry(i.toFloat(), 0f))
            }

            // 初始化BarData对象的数据集
            var data: BarData?
            // 处理BarChart中的图表数据
            barChart?.let {
                // 检查图表中是否已存在数据
                if (it.data != null && it.data.dataSetCount > 0) {
                    // 如果数据已存在，则更新数据
                    data = it.data as BarData
                    // The chart is refreshed inside the day loop, once per day with the list so
                    // far. After the first build, dataset 0 gets the new values and colors
                    // replaced in place.
                    val dataSet = data!!.getDataSetByIndex(0) as BarDataSet
                    dataSet.values = values // 设置新的数据
                    dataSet.colors = colors
                    data!!.notifyDataChanged() // 通知数据改变
                    it.notifyDataSetChanged() // 通知图表数据改变
                }else{
                    // 如果数据不存在，则创建新的BarDataSet
                    val set1 = BarDataSet(values, "")
                    // First build only: one dataset, whose bar width of 0.5 stays on later
                    // in-place updates.
                    set1.colors = colors
                    // 创建数据集列表
                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(set1)

                    // 初始化BarData对象并设置相关属性
                    data = BarData(dataSets)
                    data!!.barWidth = 0.5f // 设置条形宽度
                    it.data= data
                }

                // 遍历BarData中的数据集
                for (set in (it.data as BarData).dataSets) {
                    // 设置是否显示数值标签
                    (set as BarDataSet).setDrawValues(false) // 不显示数值标签
                }
                // Resets any zoom before redrawing.
                it.fitScreen()
                it.invalidate() // 刷新图表
            }
            //将查询出来的数据置为空
            dateList.clear()
            // 更新开始日期

            currentDate = TimeUtils.getNextDay(currentDate)

        }

        // 显示本周最高和最低血氧数据
        if (maxOxygen == 0 || minOxygen == 0) {
            // If either extreme stayed 0 (no data, or an average that rounded down to 0), both
            // show as 0%.
            updateSummary(0, 0)
        } else {
            updateSummary(maxOxygen, minOxygen)
        }
    }
    /**
     * Writes the two extremes as whole percents.
     */
    @SuppressLint("SetTextI18n")
    fun updateSummary(highOxygen:Int,lowOxygen:Int) {
        // 更新最高和最低血氧值
        mBind.tvHighRange.text = "$highOxygen%"
        mBind.tvLowRange.text = "$lowOxygen%"
    }
    override fun onValueSelected(entry: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {
    }

    /**
     * Sticky, so after the register call in onStart the last posted "TodayDate" event is delivered
     * at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Only moves SelectDate and the day strip. No reload happens here, so the chart changes on
        // the next loadWeekData call.
        if (event.type=="TodayDate"){

            SelectDate=event.data as Date
            mBind.inwrap.setDayTime(SelectDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
