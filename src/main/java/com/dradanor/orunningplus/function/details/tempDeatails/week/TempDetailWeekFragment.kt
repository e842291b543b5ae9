/*
 * Shows one week of body temperature readings as a seven-bar chart with max, min and average texts
 * beneath it. The week is picked by selectedDate, which comes from the week view's arrows or from
 * a sticky "TodayDate" bus event. For that week, loadWeekData queries the database for the current
 * device's readings and groups them by calendar day. It then refills weekEntries and weekLabels
 * and writes the summary texts. setupChart then pushes weekEntries into the chart, so every caller
 * runs loadWeekData first and setupChart second.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.week

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.DateHelpers
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.listQuery
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import logging.Logger2 as Log
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.db.model.TempModel
import app.ui.chart.AxisLabelFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import app.db.DatabaseHolder
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage

/**
 * Both chart selection callbacks below are empty, and setupChart turns highlighting off, so
 * tapping a bar changes nothing.
 */
class TempDetailWeekFragment : BaseFragment<FragmentTempDeatailWeekBinding>(),
    OnChartValueSelectedListener {
    companion object {

        const val defaultIndex = 0
    }

    /**
     * Holds seven entries, one per day, at x = 0..6, whose y is that day's average in the display
     * unit or 0 when the day has no data; loadWeekData clears and refills it on each call.
     */
    private val weekEntries = mutableListOf<BarEntry>()
    /**
     * Slots 0..6 get "month/day" labels from loadWeekData and slot 7 is left blank, matching the
     * eight label positions the x axis is set up for.
     */
    val weekLabels = arrayOfNulls<String>(8)

    private val userInfo = UserDataRepository.instance.userInfo

    // 选中的日期，默认为今天
    private var selectedDate: Date = Date()
    /**
     * Compared with "DEVICE_EVMERO" in initView to decide whether the action button is shown.
     */
    private val deviceType = UserDataRepository.instance.currentAccount

    /**
     * The value is converted to Fahrenheit when unit setting 1 is active, then rounded to one
     * decimal place. For example, 37.0 becomes 98.6, and 36.96 rounds to 37.0.
     */
    private fun formatTemp(bodyTemp: Float): Float {
        var bodyTemps = bodyTemp
        if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            bodyTemps = bodyTemps * 1.8f + 32
        }
        // The decimal separator is forced to '.' because the result is parsed back with toFloat; a
        // locale that writes "37,0" would make that parse throw.
        val df = DecimalFormat("#.#")
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols = symbols
        df.roundingMode = RoundingMode.HALF_UP
        // Formats to text and parses back, so float noise is dropped: 98.60001f becomes "98.6" and
        // then 98.6f.
        return df.format(bodyTemps).toFloat()
    }

    private fun setSummaryTexts(max: String, min: String, avg: String) {
        mBind.tvTempMax.text = max
        mBind.tvTempMin.text = min
        mBind.tvTempAvg.text = avg
    }

    /**
     * Called after every load; it reapplies all chart settings and then swaps in the current
     * weekEntries.
     */
    private fun setupChart() {
        mBind.apply {
            bcTempWeekDetail.apply {
                setOnChartValueSelectedListener(this@TempDetailWeekFragment)
                setDrawBarShadow(false)
                setDrawValueAboveBar(true)
                isScaleXEnabled = false
                description.isEnabled = false
                // The limit of 24 is above the seven bars, so each bar's value label can be drawn.
                setMaxVisibleValueCount(24)
                setPinchZoom(false)
                setDrawGridBackground(false)

                xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(false)
                    granularity = 1f
                    // Eight labels from -0.5 to 7 keep the half-width margin of the first bar
                    // inside the chart and give the blank eighth label slot a position.
                    labelCount = 8
                    axisMaximum = 7f
                    axisMinimum = -0.5f
                    valueFormatter = AxisLabelFormatter(weekLabels, 8)

                    // Axis colors change only when a theme text color is set; otherwise the
                    // chart's own defaults stay.
                    if (globalTextColor1 != "") {
                        textColor =
                            if (globalTextColor1 == "" || TextUtils.isEmpty(globalTextColor1)) {
                                R.color.white
                            } else {
                                android.graphics.Color.parseColor(
                                    globalTextColor1
                                )
                            }
                        axisLineColor =
                            if (globalTextColor1 == "" || TextUtils.isEmpty(globalTextColor1)) {
                                R.color.white
                            } else {
                                android.graphics.Color.parseColor(
                                    globalTextColor1
                                )
                            }
                    }
                }

                UserDataRepository.getInstance()

                axisLeft.apply {
                    setLabelCount(10, false)
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    spaceTop = 10f
                    // Both ranges cover the same span: 0 °C to 40 °C is 0×1.8+32 = 32 °F to
                    // 40×1.8+32 = 104 °F.
                    if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                        axisMinimum = 32f
                        axisMaximum = 104f
                    } else {
                        axisMinimum = 0f
                        axisMaximum = 40f
                    }

                    enableGridDashedLine(5f, 5f, 0f)

                    if (globalTextColor1 != "") {

                        textColor = globalTextColor1.parseColorOrDefault()
                        axisLineColor = themeColor?.globalTextColor.parseColorOrDefault()
                        gridColor = themeColor?.globalTextColor.parseColorOrDefault()

                    }

                }

                axisRight.isEnabled = false
                legend.isEnabled = false
            }

            // When a data set already exists, its values are replaced and the chart is told the
            // data changed; the first call instead builds an orange data set.
            if (bcTempWeekDetail.data != null &&
                bcTempWeekDetail.data.dataSetCount > 0
            ) {
                (bcTempWeekDetail.data.getDataSetByIndex(0) as BarDataSet).apply {
                    values = weekEntries
                }
                bcTempWeekDetail.data.notifyDataChanged()
                bcTempWeekDetail.notifyDataSetChanged()
            } else {
                val set1 = BarDataSet(weekEntries, "").apply {
                    color =
                        if ("#ff5500" == "" || TextUtils.isEmpty("#ff5500")) {
                            R.color.white
                        } else {
                            android.graphics.Color.parseColor(
                                "#ff5500"
                            )
                        }
                }
                val dataSets = ArrayList<BarDataSet>()
                dataSets.add(set1)
                bcTempWeekDetail.data = BarData(dataSets).apply {
                    // With x values one apart, a width of 0.5 leaves a half-unit gap between bars.
                    barWidth = 0.5f // 调整条形宽度
                }
            }


        }
        // Highlighting is switched off on every data set, highlightValues(null) clears any
        // highlight still shown, and invalidate redraws the chart with the new values.
        mBind.bcTempWeekDetail.let { barChart ->

            // 禁用所有数据集的高亮
            barChart.data.dataSets.forEach { dataSet ->
                dataSet.isHighlightEnabled = false
            }

            barChart.highlightValues(null)

            barChart.invalidate()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_temp_deatail_week
    }

    override fun initInjector() {
    }

    /**
     * Theme colors are applied only when a global text color is set: titles use the main text
     * color and values use the gray one.
     */
    override fun initView() {
        if (globalTextColor1 != "") {
            mBind.tvTempMinTitle.setTextColor(globalTextColor1.parseColorOrDefault())
            mBind.tvTempMaxTitle.setTextColor(globalTextColor1.parseColorOrDefault())
            mBind.tvTempAvgTitle.setTextColor(globalTextColor1.parseColorOrDefault())
            mBind.tvTempMin.setTextColor(grayTextColor1.parseColorOrDefault())
            mBind.tvTempMax.setTextColor(grayTextColor1.parseColorOrDefault())
            mBind.tvTempAvg.setTextColor(grayTextColor1.parseColorOrDefault())
            // Exactly two background colors make a left-to-right gradient; any other count uses
            // the first color, or the default from parseColorOrDefault when there is none.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientDrawable2 = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        backGroundColorLists?.getOrNull(0).parseColorOrDefault(),
                        backGroundColorLists?.get(1).parseColorOrDefault()
                    )
                )
                mBind.tempWeekBackground.background = gradientDrawable2
            } else {
                mBind.tempWeekBackground.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
            }
        }

        mBind.weekTimeView.setListener { date ->
                // The week shown follows the arrows: the date they moved to is loaded and drawn.
                selectedDate = date
                loadWeekData(selectedDate)
                setupChart()
        }

        // The action button is shown only for this account value.
        if (deviceType == "DEVICE_EVMERO") {
            mBind.btnTempAction.visibility = View.VISIBLE
        }
        mBind.btnTempAction.setOnClickListener {

        }
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Loading runs before drawing because setupChart reads the weekEntries that loadWeekData
     * fills.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupChart()
    }

    /**
     * Because the subscription is sticky, the last "TodayDate" event is delivered again at
     * registration, even when it was posted before this fragment registered. POSTING runs the
     * handler on the thread that posted it. If the event data is not a Date, the cast throws
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                selectedDate = event.data as Date
                mBind.weekTimeView.setWeekTime(selectedDate)
                AppUtils.getAppPackageName(OSportApplication.getContext())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events are handled only while the fragment
        // is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    /**
     * startDate is derived from selectedDate and startDates from date; every caller shown passes
     * selectedDate, so both begin on the same day.
     */
    private fun loadWeekData(date: Date) {
        val dataList = mutableListOf<TempModel>()
        val calendarStartTime = TimeUtils.geTimesWeekmorning(selectedDate)
        // The "time_format_week" setting picks the first day of the week: 0 uses getSundayOfWeek,
        // 1 uses geTimesWeekmorning, and any other value, including the default 2, uses
        // getSaturday.
        var startDate =
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                TimeUtils.getSundayOfWeek(
                    selectedDate
                ) //切换每天的格式为周日-周一
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                TimeUtils.geTimesWeekmorning(
                    selectedDate
                )
            } else {
                TimeUtils.getSaturday(
                    selectedDate
                )
            }

        val deviceInfo = UserDataRepository.instance.getDeviceInfo()

        // 计算开始和结束日期
        var startDates =
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                TimeUtils.getSundayOfWeek(date) //切换每天的格式为周日-周一
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                TimeUtils.geTimesWeekmorning(date)
            } else {
                TimeUtils.getSaturday(date)
            }

        // The window ends six days after the start at 23:59:59, so a week starting Sunday runs
        // through Saturday 23:59:59.
        val calendar = Calendar.getInstance().apply {
            time = startDates
            add(Calendar.DATE, 6) // 确保是7天范围（一周）
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }



        Log.i("开始日期：$startDates")
        Log.i("结束日期：${calendar.time}")
        // Record times are stored in seconds, so both bounds are divided by 1000. For
        // "DEVICE_OPLAYER", only records with isHistory true are read.
        val list =
            if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
                DatabaseHolder.db.listQuery<TempModel>(
                    "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
                    deviceInfo.bleAddress,
                    true,
                    startDates.time / 1000,
                    calendar.time.time / 1000
                )
            } else {
                DatabaseHolder.db.listQuery<TempModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    deviceInfo.bleAddress,
                    startDates.time / 1000,
                    calendar.time.time / 1000
                )
            }
        Log.i("周数据查询==  $list++$date")
        // Cleared first so repeated loads never append to the previous week's bars.
        weekEntries.clear()
        val cal = Calendar.getInstance()

        // A value of 0 means "not set yet" for minTemp and maxTemp. tempDay and tempCount feed
        // only the log line.
        var tempDay = 0f
        var tempCount = 0f
        var minTemp = 0f
        var maxTemp = 0f
        var averageTemp = 0f  // 初始化平均值

        // 处理7天数据
        for (day in 0 until 7) {
            // 更新星期标签
            weekLabels[day] =
                "${TimeUtils.getMonth(startDate)}/${TimeUtils.getDayOfMonth(startDate)}"

            // 获取当前目标日期的年月日
            val targetYear = DateHelpers.year(startDate)
            val targetMonth = DateHelpers.month(startDate)
            val targetDay = DateHelpers.dayOfMonth(startDate)

            // 按日筛选数据
            dataList.clear()
            // The whole query result is scanned once for each of the seven days, and each record
            // is kept only for the day whose date it matches.
            list.forEach {
                Log.i("DateUtilDateUtil${TimeUtils.formatDateTime(Date(it.time * 1000))}")
                // 将时间戳转换为日期
                cal.timeInMillis = it.time * 1000
                // Calendar.MONTH counts from zero, so one is added before month is compared with
                // targetMonth.
                val year = cal.get(Calendar.YEAR)
                val month = cal.get(Calendar.MONTH) + 1
                val day = cal.get(Calendar.DAY_OF_MONTH)
                if (year == targetYear && month == targetMonth && day == targetDay) {
                    dataList.add(it)
                    if (it.tempValue > 0) {
                        tempDay += it.tempValue
                        tempCount += 1
                    }
                }
            }

            // 计算当天体温总和
            val daySum = dataList.sumOf { it.tempValue.toDouble() }

            // 添加到图表
            if (daySum > 0 && dataList.isNotEmpty()) {
                // Only positive readings count in the divisor, so a day with 36.0 and 0 averages
                // to 36.0.
                val avgBodyTemp = (daySum / dataList.count { it.tempValue > 0 }).toFloat()
                // The days' averages are summed here; the summary divides by the days with data.
                averageTemp += avgBodyTemp
                // The bar shows the day's average converted and rounded by formatTemp, while
                // averageTemp, maxTemp and minTemp stay in the stored unit until the summary
                // converts them.
                weekEntries.add(BarEntry(day.toFloat(), formatTemp(avgBodyTemp)))

                // 更新最大/最小值
                if (maxTemp == 0f) maxTemp = avgBodyTemp
                // The first day with data sets both extremes. For example, with day averages of
                // 36.5 and then 36.9, max ends at 36.9 and min at 36.5.
                if (minTemp == 0f) minTemp = avgBodyTemp
                if (maxTemp < avgBodyTemp) maxTemp = avgBodyTemp
                if (minTemp > avgBodyTemp) minTemp = avgBodyTemp
                Log.i(
                    "体温周数据查询== ${tempDay / tempCount}+ $minTemp+$maxTemp+$daySum+$tempCount+${
                        daySum / dataList.size
                    }"
                )
            } else {
                // Days without readings still get a zero-height entry, so the bars keep their x
                // positions 0..6 in line with the labels.
                weekEntries.add(BarEntry(day.toFloat(), 0f))
            }

            // Moves to the next day, which sets both the next label and the next day to match.
            startDate = TimeUtils.getNextDate(startDate) // 日期递增开始时间
        }

        // 最后一个标签留空
        weekLabels[7] = ""

        // 设置汇总数据
        val unitTip =
            OSportApplication.getContext().resources.getString(StringResources.temp_unit)
        // The label shows degrees Celsius by default and Fahrenheit when CURR_UNIT_TEMP is 1,
        // matching the conversion in formatTemp.
        var unit = unitTip

        if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            unit = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
        }

        // The average is taken over days, not readings. With day averages of 36.5 and 37.1, it is
        // (36.5 + 37.1) / 2 = 36.8 before formatTemp.
        if (maxTemp != 0f && minTemp != 0f) {
            setSummaryTexts(
                "${formatTemp(maxTemp)} $unit",
                "${formatTemp(minTemp)} $unit",
                "${formatTemp(averageTemp / weekEntries.count { it.y > 0 })}  $unit"
            )
        } else {
            // When no day in the week had a positive reading, all three texts show the placeholder
            // 00.0.
            setSummaryTexts("00.0 $unit", "00.0 $unit", "00.0 $unit")
        }
    }
}
