/*
 * Shows one week of stress readings: a bar per day with that day's average value, a ring chart of
 * how the week's readings spread over the days, four level bars with percentages, and the week's
 * average and range. The week comes from the `date` field, which the week picker in `rl` and the
 * sticky "TodayDate" event both replace. Each refresh runs loadWeekData and then updateCharts, in
 * that order, because loadWeekData fills weekLabels and the bar chart's x-axis formatter reads
 * them. Both methods query DataManager for the MAC address from UserDataRepository, and both pick
 * the week's first day from the "time_format_week" setting.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import app.ui.chart.AxisLabelFormatter
import com.bumptech.glide.DateHelpers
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils

import event.EventMessage

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.github.mikephil.charting.highlight.Highlight
import android.content.Intent

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PressureDetailWeekFragment : BaseFragment<FragmentPressureWeekBinding>(),
    OnChartValueSelectedListener {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Seven axis labels, one per day of the shown week, in "month/day" form. Entries stay null
     * until loadWeekData has run, and index i labels the bar at x = i.
     */
    val weekLabels: Array<String?> = arrayOfNulls<String>(7)

    /**
     * Registered on the bar chart in updateCharts. Both callbacks are empty, so selecting or
     * clearing a bar changes nothing here.
     */
    override fun onValueSelected(entry: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pressure_week
    }

    override fun initInjector() {
    }

    override fun initView() {
         // The week picker hands back a newly chosen date. It replaces the shared field, and both
         // steps rerun in the order the labels need.
         mBind?.rl?.setListener { weekDate ->
             date = weekDate
             loadWeekData(date)
             updateCharts()
         }
        // Either stored flag is enough to show the manual measurement notice. Nothing in this
        // class hides it again.
        if (  SharedPrefUtils.getBoolean("device_active_measurement",false)||
            SharedPrefUtils.getBoolean("device_ring",
            false)){
            mBind?.notice?.visibility = View.VISIBLE
        }

        mBind?.notice?.setOnClickListener {
            // Opens the manual detection screen with the "ManualType" extra set to 7.
            startTo(Intent(mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 7))
        }
        // Theme colours are applied only when a navigation background colour is set. Values and
        // titles take the global text colour, hints and percentage labels take the gray one, and
        // the `live` panel takes the theme background.
        if (getNavBackColor1() !=""){
            mBind?.tvStressAvg?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.stressCurrent?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.stressHint?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))


            mBind?.stressAvgCurrent?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.tvStressHour?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))


            mBind?.stressRage?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.relaxHint?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.relaxHintTip?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.relaxTimeHint?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.relaxTime?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.stressRelax?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind?.relax?.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))



            mBind?.time?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind?.number?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind?.numberHint?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind?.timeHint?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))


            mBind?.stressFatigueCurrent?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind?.stressEasyCurrent?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind?.stressNormalCurrent?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind?.stressHyperCurrent?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind?.relaxHintType?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind?.stressAvg?.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))

            val colorsList = backGroundColorLists
            // A two-colour theme becomes a left-to-right gradient. Any other list size uses only
            // the first colour, or the default when the list is empty.
            if (colorsList != null && colorsList.size ==2){
                val color = IntArray(2)

                color[0] = AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                color[1] = AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    color
                )
                mBind?.live?.background = gradientDrawable
            }else{
                mBind?.live?.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
    }

    /**
     * The first load follows the same order as the week picker: labels and query first, then the
     * charts.
     */
    override fun lazyLoadData() {
        loadWeekData(date)
        updateCharts()
    }

    /**
     * The week being shown, starting at the current moment. loadWeekData builds its labels from
     * this field rather than from its parameter, so both callers pass this same value.
     */
    @JvmField
    var date: Date = Date()

    /**
     * Refilled by loadWeekData with one entry per reading: x is the reading's hour of day and y
     * its value. updateCharts builds its own local list with the same name for the bars.
     */
    val barEntries: ArrayList<BarEntry> = arrayListOf()

    /**
     * Sticky, so the last "TodayDate" posted before registration is still delivered once onStart
     * registers. POSTING runs it on the poster's thread. It only moves `date` and the week picker;
     * it does not query or redraw by itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                val mBehaviorData = event.data as Date
                date = mBehaviorData
                mBind?.rl?.setWeekTime(date)
                AppUtils.getAppPackageName(OSportApplication.getContext())
            }

        }

    }
    /**
     * The subscription lives only between onStart and onStop.
     */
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
     * Readings come from DataManager for the stored MAC and the given date. Reading times are in
     * seconds, hence the multiplication by 1000 before building a Date.
     */
    fun loadWeekData(currentTime: Date) {
        barEntries.clear()
        val pressureList = DataManager.queryPressure(
            UserDataRepository.instance.getMac(),
            currentTime
        )
        for (i in pressureList) {
            barEntries.add(BarEntry(DateHelpers.hourOfDay(Date(i.time * 1000L)).toFloat(), i.value.toFloat()))
        }
        // The week start depends on "time_format_week", read with a default of 2: 0 starts on
        // Sunday, 1 on Monday, and any other value on Saturday.
        val dateUtils = TimeUtils
        dateUtils.getMonday(date)

        // 获取当前周的第一天
        var temp =
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                dateUtils.getSunday(date)
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                dateUtils.getMonday(date)
            } else {
                dateUtils.getSaturday(date)
            }
        // Labels seven consecutive days from the week start, so a Sunday start yields Sunday
        // through Saturday.
        for (index in 0..6) {
            val label =
                "${dateUtils.getMonth(temp)}/${dateUtils.getDay(temp)}"
            weekLabels[index] = label
            temp = dateUtils.getNextDay(temp)
        }
    }

    /**
     * Sorts the week's readings into calendar days and works out each day's average, the share of
     * readings at each level, the week's average and its min–max range. It then writes the text
     * views and rebuilds both charts. Every mBind!! throws if the binding is null, so this must
     * only run while the view exists.
     */
    fun updateCharts() {
        var min = 0
        var max = 0
        val colors: ArrayList<Int> = ArrayList()
        val entries = ArrayList<PieEntry>()
        // Local list for the seven daily bars. It shadows the field, which this method leaves
        // untouched.
        val barEntries = ArrayList<BarEntry>()
        // Sorted by reading time, so each day's bucket below keeps that order.
        val list: List<PressureModel> =
            DataManager.queryPressure(UserDataRepository.instance.getMac(), date)
                .sortedBy { it.time }
        // Uses the same week-start rule as loadWeekData, so day i here matches weekLabels[i].
        val dateUtils = TimeUtils
        dateUtils.getMonday(date)

        // 获取当前周的第一天
        var currentDay =
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                dateUtils.getSunday(date)
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                dateUtils.getMonday(date)
            } else {
                dateUtils.getSaturday(date)
            }

        // pressureWeekList collects every reading matched to one of the seven days.
        // pressureListAll gets one value per day: that day's average, or 0.
        val pressureWeekList: MutableList<PressureModel> = ArrayList()
        val pressureListAll: MutableList<Int> = ArrayList()

        // Holds the readings of the day being processed and is cleared at the end of each pass.
        val pressureDayWeek: MutableList<PressureModel> = ArrayList()

        //天数
        var dayNumber = 0
        var time = 0
        // The calendar uses the default time zone, so a reading belongs to the day it falls on in
        // the device's zone.
        var cal = Calendar.getInstance()
        for (i in 0..6) {
            // The day is read before the offset is applied, so day 0 of the loop is the week
            // start itself, matching the first label.
            val itemYear = DateHelpers.year(currentDay)
            val itemMonth = DateHelpers.month(currentDay)
            // A record is kept only when its year, month and day all equal itemYear, itemMonth
            // and itemDate.
            val itemDate = DateHelpers.dayOfMonth(currentDay)
            currentDay = dateUtils.getNextDay(currentDay)

            // Each pass scans the whole list and keeps the readings that fall on this calendar
            // day.
            for (pressureModel in list) {
                cal.time = Date(pressureModel.time * 1000L)
                val year = cal[Calendar.YEAR]
                // Calendar.MONTH counts from 0, so 1 is added before comparing with itemMonth.
                val month = cal[Calendar.MONTH] + 1
                val date2 = cal[Calendar.DATE]
                if (year == itemYear && month == itemMonth && date2 == itemDate) {
                    pressureDayWeek.add(pressureModel)
                    pressureWeekList.add(pressureModel)
                }
            }
            //每天总压力值
            var pressureSum = 0
            for (pressureModel in pressureDayWeek) {
                pressureSum += pressureModel.value
            }
            // A day counts as having data only when its values sum above zero, so a day whose
            // readings are all 0 is treated like an empty day. Its pie slice is its number of
            // readings, not its average.
            if (pressureSum > 0) {
                pressureListAll.add(pressureSum / pressureDayWeek.size)
                dayNumber++
                entries.add(PieEntry(pressureDayWeek.size.toFloat()))
            } else {
                entries.add(PieEntry(0f))
                pressureListAll.add(pressureSum)
            }

            //每天单次平均压力值
            val ageSinglePerDay = if (pressureSum > 0) pressureSum / pressureDayWeek.size else 0
            // The daily average uses integer division, e.g. readings 25, 40 and 50 give 115 / 3 =
            // 38. min and max start at 0 and take the first day's value. Once a non-zero value is
            // stored, later zero days are skipped, so daily averages 0, 40, 0, 20, 55 end with min
            // 20 and max 55.
            if (min > ageSinglePerDay && ageSinglePerDay != ZERO_VALUE || min == 0) {
                min = ageSinglePerDay
            }
            if (max < ageSinglePerDay && ageSinglePerDay != ZERO_VALUE || max == 0) {
                max = ageSinglePerDay
            }
            // The bar's x is the day index 0–6 and its y is the day's average, which is 0 for a
            // day without data.
            barEntries.add(BarEntry(i.toFloat(), ageSinglePerDay.toFloat()))

            // Colour by daily average: below 30, below 60, below 80, else the high colour; a day
            // with no data gets the first one. Index i equals the list size here, so each add
            // appends and colour i belongs to bar i.
            if (ageSinglePerDay < 30) {
                colors.add(i, ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_relax))
            } else if (ageSinglePerDay < 60) {
                colors.add(i, ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_nomal))
            } else if (ageSinglePerDay < 80) {
                colors.add(i, ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_medium))
            } else {
                colors.add(i, ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_high))
            }

            //重置当天数据
            pressureDayWeek.clear()
        }
        //平均值
        for (i in pressureListAll) {
            // Empty days add 0, so this sum covers only the days counted in dayNumber.
            time += i
        }
        // The week average is the sum of daily averages divided by the days with data, e.g. 40 +
        // 20 + 55 = 115 over 3 days gives 38, shown as normal. If the week has readings but all
        // are 0, both views keep their previous text.
        if (dayNumber != 0 && time > 0) {
            mBind!!.tvStressAvg.text = "" + time / dayNumber
            if (time / dayNumber < 30) {
                mBind!!.stressAvg.text =
                    OSportApplication.getContext().resources.getString(R.string.stress_relax)
            } else if (time / dayNumber < 60) {
                mBind!!.stressAvg.text =
                    OSportApplication.getContext().resources.getString(R.string.stress_normal)
            } else if (time / dayNumber < 80) {
                mBind!!.stressAvg.text =
                    OSportApplication.getContext().resources.getString(R.string.stress_medium)
            } else {
                mBind!!.stressAvg.text =
                    OSportApplication.getContext().resources.getString(R.string.stress_high)
            }
        }

        //轻松
        var easy = 0
        //正常
        var normal = 0
        //疲劳
        var fatigue = 0
        //亢奋
        var excitement = 0
        //一周平均值
        if (dayNumber != 0 && time > 0) {
            val ages = time / dayNumber
            // The counters are filled only when the week has a non-zero average, and they use the
            // same thresholds as the daily colours.
            easy = 0
            normal = 0
            fatigue = 0
            excitement = 0
            // Every record is classed by its own value.
            for (pre in pressureWeekList) {
                if (pre.value < 30) {
                    easy++
                } else if (pre.value < 60) {
                    normal++
                } else if (pre.value < 80) {
                    fatigue++
                } else {
                    excitement++
                }
            }
        }

        //百分比
        if (pressureWeekList.size != 0) {

            // Each share is an integer percent of the week's readings, truncated. Three readings
            // spread over three levels give 33% each, so the four shares can total less than 100.
            if (easy != 0) {
                val easyLive = easy * 100 / pressureWeekList.size
                mBind!!.easyLive.setProgress(easyLive)
                mBind!!.stressEasyCurrent.text = "$easyLive%"
            } else {
                mBind!!.easyLive.setProgress(0)
                mBind!!.stressEasyCurrent.text = "0%"
            }

            if (normal != 0) {
                val normalLive = normal * 100 / pressureWeekList.size
                mBind!!.normalLive.setProgress(normalLive)
                mBind!!.stressNormalCurrent.text = "$normalLive%"
            } else {
                mBind!!.normalLive.setProgress(0)
                mBind!!.stressNormalCurrent.text = "0%"
            }

            if (fatigue != 0) {
                val fatigueLive = fatigue * 100 / pressureWeekList.size
                mBind!!.fatigueLive.setProgress(fatigueLive)
                mBind!!.stressFatigueCurrent.text = "$fatigueLive%"
            } else {
                mBind!!.fatigueLive.setProgress(0)
                mBind!!.stressFatigueCurrent.text = "0%"
            }

            if (excitement != 0) {
                val excitementLive = excitement * 100 / pressureWeekList.size
                mBind!!.excitementLive.setProgress(excitementLive)
                mBind!!.stressHyperCurrent.text = "$excitementLive%"
            } else {
                mBind!!.excitementLive.setProgress(0)
                mBind!!.stressHyperCurrent.text = "0%"
            }

            // The range text is the lowest and highest non-zero daily average found above, e.g.
            // "20-55".
            mBind!!.stressRage.setText("" + min + "-" + max)
        } else {
            // With no readings in the week, every level bar and text view falls back to a fixed
            // value.
            mBind!!.easyLive.setProgress(0)
            mBind!!.normalLive.setProgress(0)
            mBind!!.fatigueLive.setProgress(0)
            mBind!!.excitementLive.setProgress(0)
            mBind!!.stressRage.text = "0-100"
            mBind!!.tvStressAvg.text = "0"
            // The seven per-day slices are swapped for a single slice of 100.
            entries.clear()
            entries.add(PieEntry(100f))
            colors.add(ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_nomal))
            mBind!!.stressAvg.setText(
                OSportApplication.getContext().resources.getString(R.string.stress_normal)
            )
        }
        val barChart = mBind!!.bcDistanceDetailWeek
        //计算周总值
        var sum = 0
        val values = ArrayList<Int>()
        for (weekAnInt in barEntries){
            var value = weekAnInt.y
            if (value>0){
                sum += value.toInt()
                if (sum <= 0){
                    sum = value.toInt()
                }
            }
        }
        // One data set with one bar per day. setColors gives bar i the colour chosen for day i.
        val csd = BarDataSet(barEntries)
        csd.setColors(colors)
        val dataSets: ArrayList<IBarDataSet> = ArrayList()

        dataSets.add(csd)
        val data = BarData(dataSets)
        // Bar width is in x units, so each bar covers half of the one-unit gap between days.
        data.barWidth = 0.5f
        barChart.data = data

        // 遍历所有 DataSet 关闭数值显示
        for (dataSet in barChart.data.dataSets) {
            dataSet.setDrawValues(false)
        }

        barChart.notifyDataSetChanged()
        barChart.invalidate()
        // This fragment receives the selection callbacks, whose bodies are empty.
        barChart.setOnChartValueSelectedListener(this)
        // 不显示阴影
        barChart.setDrawBarShadow(false)
        // 禁止缩放
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false
        barChart.setMaxVisibleValueCount(60)
        barChart.setTouchEnabled(false)
        // 不绘制网格背景
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // One label per day index. The axisMinimum of -0.5 leaves room left of the first bar,
        // which spans -0.25 to 0.25 at width 0.5.
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        xAxis.axisMaximum = 6f
        xAxis.axisMinimum = -0.5f
        // Axis text and line follow the global text colour only when one is set; otherwise the
        // chart's defaults stay.
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            xAxis.textColor =
                if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
            val lineColor = getglobalTextColor1()
            xAxis.axisLineColor =
                if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else R.color.white
        }
        // Labels are read from weekLabels, so they show whichever week loadWeekData last built.
        xAxis.valueFormatter = AxisLabelFormatter(weekLabels, 0)
        val leftAxis = barChart.axisLeft
        // The fixed maximum of 100 keeps the scale the same from week to week, whatever the week's
        // values. Five labels are requested but not forced.
        leftAxis.setLabelCount(5, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 30f
        leftAxis.axisMinimum = -0.5f
        leftAxis.setAxisMaximum(100f)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // Label text uses the getter's colour, while the grid and axis line use themeColor's
        // globalTextColor.
        if (getglobalTextColor1() != "") {
            leftAxis.textColor =  AppUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor =  AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.axisLineColor =  AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
        leftAxis.isEnabled = true

        // 禁用右侧坐标轴
        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false
        barChart.legend.isEnabled = false

        //饼状图
        val chart = mBind!!.pieChartWeek
        // One slice per day, sized by that day's reading count: 4 readings on one day and 2 on
        // another give shares of 2/3 and 1/3. Slice i takes colour i, which reflects that day's
        // average level.
        val dataSet = PieDataSet(entries, "Label")
        dataSet.colors = colors // 设置颜色
        val data2 = PieData(dataSet)

        val l = Description()
        l.isEnabled = false
        chart.description = l
        chart.transparentCircleRadius = 0F


        chart.rotationAngle = -15f // 设置初始旋转角度

        // A hole of 70 percent with a transparent centre turns the pie into a ring.
        chart.setHoleRadius(70f)
        chart.setHoleColor(Color.TRANSPARENT)
        dataSet.valueLinePart1OffsetPercentage = 80f
        //设置扇形外侧连线的颜色
        dataSet.valueLineColor = Color.TRANSPARENT
        // 设置 y 值位置为饼图外部
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.setSliceSpace(0f)
        dataSet.setHighlightEnabled(true)
        chart.legend.isEnabled = false

        //边距
        chart.setExtraLeftOffset(0f)
        chart.setExtraTopOffset(0f)
        chart.setExtraRightOffset(0f)
        chart.setExtraBottomOffset(0f)
        //不可旋转  不可以点击
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = false
        chart.setDrawEntryLabels(false)
        // 不显示中央文本
        chart.setDrawCenterText(false)

        data2.setDrawValues(false)
        data2.setValueFormatter(PercentFormatter())
        data2.setValueTextSize(11f)
        data2.setValueTextColor(Color.WHITE)
        chart.setData(data2)

        //立即刷新
        chart.postInvalidate()
        // The local week list is emptied once both charts have been built from it.
        pressureWeekList.clear()
    }

}
