/*
 * Shows one week of weight records as a line chart, with a weight readout, in kilograms, pounds or
 * stones depending on a stored unit code. initView applies theme colours and click listeners, then
 * calls updateUnitText, loadWeekData and renderChart in that order. loadWeekData fills
 * chartEntries and, through formatWeight, raises maxWeight, and renderChart reads both to set the
 * points and the Y range. The fragment registers with EventBus in onStart and unregisters in
 * onDetach. A unit-change event reruns the same three calls, and a "TodayDate" event replaces
 * selectedDate.
 */
package com.dradanor.orunningplus.function.details.weightDetails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.db.DatabaseHolder
import io.realm.kotlin.query.Sort
import detail.ui.ChartAxisFormatter
import weight.ui.WeightClickListener
import weight.ui.WeightDateListener
import app.resources.StringResources as StringIds
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import java.util.Calendar
import java.util.Date

class WeightDetailWeekFragment : BaseFragment<FragmentWeightDeatailWeekBinding>(), OnChartValueSelectedListener {

    companion object {
        /**
         * Unit codes used throughout: 0 is kilograms, 2 is stones, and any other value falls to
         * pounds in every when/if chain here.
         */
        const val DEFAULT_UNIT = 0 // 默认公制单位
    }
    /**
     * Any day inside the week to show; each method derives the week's first day from it, using the
     * "time_format_week" preference.
     */
    var selectedDate: Date = Date()
    /**
     * Read once at construction; only the "event_change_unit" event rereads it, so other
     * preference changes are not picked up.
     */
    var weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", DEFAULT_UNIT)
    private val repository = UserDataRepository.instance
    val userInfo = repository.userInfo
    /**
     * Rebuilt by loadWeekData with x = day index 0..6; for the current week it may hold fewer than
     * seven entries.
     */
    val chartEntries = ArrayList<Entry>()
    @JvmField
    val weekLabels = arrayOfNulls<String>(7)
    /**
     * Start value for the Y-axis ceiling; formatWeight only ever raises it, and renderChart adds
     * headroom on top.
     */
    var maxWeight = 80f


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_weight_deatail_week
    }


    override fun initInjector() {
        mBind.tvAddRecord.setListener(WeightDateListener(this))
    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is configured; otherwise the
        // layout's own colours stay.
        if (getglobalTextColor1() != "") {
            mBind.ll.setBackgroundColor(AppUtils.parseColorOrDefault( getHomeCellBackColor1()))
            mBind.viewBg.setBackgroundColor(AppUtils.parseColorOrDefault( getHomeCellBackColor1()))
            mBind.tvWeight.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvUnit2.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.viewBg.setBackgroundResource(DrawableIds.shape_circular_corner_darkgrey_bt)
            if(getThemeColor()?.themeName != "babyblue"&&getThemeColor()?.themeName != "Avonsmart"){
                mBind.tvDetailCaloriesAverage.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvAverageNum.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvUnit.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            }
            if (getThemeColor()?.themeName != "babyblue"&&getThemeColor()?.themeName != "Avonsmart"){
                mBind.tvDetailCaloriesAverage.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvAverageNum.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvUnit.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvAddRecord.mBind.tvDateSwitchTime.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvAddRecord.mBind.tvDay.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            }

            // Exactly two background colours produce a left-to-right gradient; any other count
            // uses only the first colour.
            if(getBackGroundColorLists()!=null&& getBackGroundColorLists()?.size==2){
                val gradientDrawable1 = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))))
                mBind.rl.background = gradientDrawable1
            }else{
                mBind.rl.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // The second argument tells the shared WeightClickListener which of the three views was
        // tapped.
        mBind.viewBg.setOnClickListener(WeightClickListener(this,  0))
        mBind.viewBg2.setOnClickListener(WeightClickListener(this,  1))
        mBind.btnBack.setOnClickListener(WeightClickListener(this, 2))
        // loadWeekData must run before renderChart: it fills chartEntries and raises maxWeight,
        // which sets the Y maximum.
        updateUnitText()
        loadWeekData()
        renderChart(mBind.lcWeightMonth, chartEntries)
    }

    /**
     * Axis settings go to mBind.lcWeightMonth while the data goes to mChart, so callers must pass
     * that same chart, as both call sites do.
     */
    fun renderChart(mChart: LineChart, mValues: ArrayList<Entry>) {
        val set1 : LineDataSet

        set1 = LineDataSet(mValues, "")

        set1.apply {
            enableDashedLine(9f, 5f, 0f)

            color = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color)

            setCircleColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.green_heart_color))
            lineWidth = 3f
            setDrawFilled(true)
        }

        mBind.lcWeightMonth.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM //X轴数据显示在底部
            setDrawGridLines(false)
            setDrawAxisLine(true)
        }
        val mYAxisRight = mBind.lcWeightMonth.axisRight
        mYAxisRight.setEnabled(false) //不绘制右侧Y轴
        val xAxis = mBind.lcWeightMonth.xAxis
        val mLe = mBind.lcWeightMonth.getLegend()
        mLe.isEnabled = false //不绘制图例
        xAxis.granularity = 1f
        // With the minimum at -0.5 and the maximum at 6 below, day 0 sits half a step from the
        // left edge and day 6 on the right edge.
        xAxis.axisMinimum = -0.5f
        if (getglobalTextColor1() != "") {
            xAxis.textColor =  if(getglobalTextColor1()=="" || TextUtils.isEmpty(getglobalTextColor1()))  R.color.white else Color.parseColor(getglobalTextColor1())
            xAxis.axisLineColor =  if(getglobalTextColor1()=="" || TextUtils.isEmpty(getglobalTextColor1()))  R.color.white else Color.parseColor(getglobalTextColor1())
        }
        mBind.lcWeightMonth.description.isEnabled = false

        //  Y轴
        val yAxis: YAxis = UiHelpers.configureLeftAxis(mBind.lcWeightMonth, "mBind.lcWeightMonth.axisLeft",  10, false)
        yAxis.setDrawAxisLine(false)
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        // The Y range depends on the unit. With maxWeight 80, kilograms give 10..100, stones give
        // 1..90 and pounds give 22..130.
        if(weightUnit==0){
            yAxis.axisMinimum = 10f
            yAxis.axisMaximum = maxWeight+20f
        }else if(weightUnit==2){
            yAxis.axisMinimum = 1f
            yAxis.axisMaximum = maxWeight+10f
        }else{
            yAxis.axisMinimum = 22f
            yAxis.axisMaximum = maxWeight+50f
        }
        if (getglobalTextColor1() != "") {
            yAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
            yAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            yAxis.axisLineColor  = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }

        val lineData = LineData(set1)
        lineData.apply {
            isHighlightEnabled = true
        }


        mChart.data = lineData
        mChart.invalidate()
        mChart.animateX(1000)
        mChart.setScaleEnabled(false)
        mChart.setTouchEnabled(false)
        // 没有数据的时候，显示“暂无数据”
        mChart.setNoDataText(OSportApplication.getContext().resources.getString(StringIds.heart_rate_nozone))
        // 左边y轴设置
        mChart.axisLeft.setLabelCount(3, true)
        xAxis.axisMaximum = 6f
        xAxis.axisMinimum = -0.5f
        xAxis.labelCount = 7

        // The "time_format_week" preference picks the first day of selectedDate's week: 0 Sunday,
        // 1 Monday, any other value (default 2) Saturday. loadWeekData uses the same choice, so
        // the labels and points line up.
        var currentDate: Date = if (SharedPrefUtils.getInt("time_format_week", 2) == 0  ) {
            DateUtils.firstDayOfLastWeek(selectedDate)
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1  ) {
            DateUtils.firstDayOfWeek(selectedDate)
        } else{
            DateUtils.firstDayOfNextWeek(selectedDate)
        }

        // Labels advance one day at a time from the week's first day, so they line up with the
        // points built the same way in loadWeekData.
        for (i in 0 until 7) {
            val month = DateUtils.getMonth(currentDate)
            val day = DateUtils.getDay(currentDate)
            weekLabels[i] = "$month/$day"
            currentDate = DateUtils.nextDay(currentDate)
        }

        xAxis.valueFormatter = ChartAxisFormatter(this, 5)



    }

    /**
     * Both unit labels follow the same codes as formatWeight, so the number and its unit agree.
     */
    fun updateUnitText() {
        when (weightUnit) {
            0 -> {
                mBind.tvUnit.text =
                    OSportApplication.getContext().resources.getString(StringIds.kg)
                mBind.tvUnit2.text =
                    OSportApplication.getContext().resources.getString(StringIds.kg)
            }

            2 -> {
                mBind.tvUnit.text = "st"
                mBind.tvUnit2.text = "st"
            }

            else -> {
                mBind.tvUnit.text =
                    OSportApplication.getContext().resources.getString(StringIds.lb)
                mBind.tvUnit2.text =
                    OSportApplication.getContext().resources.getString(StringIds.lb)
            }
        }
    }
    override fun lazyLoadData() {
        WeightDateListener(this).OnChage(selectedDate)
    }

    override fun viewResume() {

    }

    /**
     * Pairs with the registration in onStart so the detached fragment stops getting events.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Loads every weight record, newest first, then works out one value per day of the chosen
     * week. Stored time is in epoch seconds.
     */
    fun loadWeekData() {
        val weightModels = DatabaseHolder.db.query(
            WeightModel::class
        ).sort("time", Sort.DESCENDING).find()

        var currentDate: Date = if (SharedPrefUtils.getInt("time_format_week", 2) == 0  ) {
            DateUtils.firstDayOfLastWeek(selectedDate)
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1  ) {
            DateUtils.firstDayOfWeek(selectedDate)
        } else{
            DateUtils.firstDayOfNextWeek(selectedDate)
        }
        val dayRecords = ArrayList<WeightModel>()

        var weekStart = selectedDate
        val one = DateUtils.getPeriod(selectedDate)
        val two = DateUtils.formatDate("yyyy-MM-dd", currentDate)
        Logger2.log("weekStartweight=" + weightModels + " +" +one + "  " + two)
        // Repeats the same first-day choice as currentDate above, so weekStart and currentDate
        // start on the same day.
        weekStart = if (SharedPrefUtils.getInt("time_format_week", 2) == 0  ) {
            DateUtils.firstDayOfLastWeek(weekStart)
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1  ) {
            DateUtils.firstDayOfWeek(weekStart)
        } else{
            DateUtils.firstDayOfNextWeek(weekStart)
        }

        // The range end is the sixth day after weekStart, set to 23:59:59, which covers seven
        // calendar days.
        val calee = Calendar.getInstance()
        calee.time = weekStart
        calee.add(Calendar.DAY_OF_MONTH, 6) // 本周最后一天

        calee[Calendar.HOUR_OF_DAY] = 23 // 设为当天的23:59:59
        calee[Calendar.MINUTE] = 59
        calee[Calendar.SECOND] = 59
        val odlTime: Date = calee.time
        Logger2.log("输出weekStart=￥$weekStart calendar=$odlTime")

        val realm = DatabaseHolder.db
        // The bounds are divided by 1000 because record times are kept in seconds, as the
        // multiplication by 1000 below also shows.
        val odlPeriodData = realm.query(
            WeightModel::class,
            "time >= $0 AND time <= $1", weekStart.time / 1000, odlTime.time / 1000
        ).sort("time", Sort.DESCENDING).find().toList()
        Logger2.log("weekStartweight==" + odlPeriodData)
        dayRecords.clear()
        chartEntries.clear()
        // Starts from the profile weight; each day that has records overwrites it, so the latest
        // day with data wins.
        mBind.tvWeight.text = formatWeight(userInfo.weight)
        val calendar = Calendar.getInstance()
        // For each day, all records are scanned, which costs 7 × N comparisons for N stored
        // records.
        for (i in 0 until 7) {
            val year = com.bumptech.glide.DateHelpers.year(currentDate)
            val month = com.bumptech.glide.DateHelpers.month(currentDate)
            val day = com.bumptech.glide.DateHelpers.dayOfMonth(currentDate)
            for (daySleepOsportModel in weightModels) {
                calendar.timeInMillis = daySleepOsportModel.time * 1000
                val year1 = calendar[Calendar.YEAR]
                val month1 = calendar[Calendar.MONTH]
                val day1 = calendar[Calendar.DAY_OF_MONTH]
                // Calendar months start at 0, so month1 + 1 is compared with the 1-based month
                // from DateHelpers.
                if (year1 == year && (month1 + 1) == month && day1 == day) {
                    dayRecords.add(daySleepOsportModel)
                }
            }
            // A day with no usable records is plotted at the profile weight, so the line never has
            // gaps.
            var dayWeight = userInfo.weight
            var total = 0
            for(item in dayRecords){
                total+=item.weight.toInt()
            }

            // Only whole kilograms are summed. A day whose records are all below 1 gives a total
            // of 0 and keeps the profile weight. Because the list is sorted newest first, index 0
            // is the day's latest reading.
            if (total>0) {
                dayWeight = dayRecords.get(0).weight
                mBind.tvWeight.text = formatWeight(dayWeight)
            }
            // Entries for the present week stop after today, so the line is not drawn into days that
            // have not come yet.

            if (DateUtils.getPeriod(Date())>DateUtils.getPeriod(selectedDate)) {
                chartEntries.add(Entry(i.toFloat(), chartValue(dayWeight)))
            }else if(!currentDate.after(Date())){
                chartEntries.add(Entry(i.toFloat(), chartValue(dayWeight)))
            }
            // dayRecords is reused for each day, so it must be emptied before the next day's
            // matches are collected.
            dayRecords.clear()
            currentDate = DateUtils.nextDay(currentDate)
        }

    }

    // Plotted value: stones are drawn as decimal stones so every day uses one scale.
    private fun chartValue(weight: Float): Float {
        val text = formatWeight(weight)
        return if (weightUnit == 2) weight * 2.2046225F / 14 else text.toFloat()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {

    }

    /**
     * Because it is sticky, the last such event already posted is delivered as soon as
     * registerEventBus runs in onStart. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(messageEvent: EventMessage) {
        when (messageEvent.type) {
            "event_change_unit" -> {
                // The order matches initView: reload the data, which also raises maxWeight for the
                // new unit, then relabel, then redraw.
                weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", DEFAULT_UNIT)
                loadWeekData()
                updateUnitText()
                renderChart(mBind.lcWeightMonth, chartEntries)
            }
            "TodayDate" -> {
                // The payload must be a Date; any other type makes this cast throw.
                selectedDate = messageEvent.data as Date
                mBind.tvAddRecord.setWeekTime(selectedDate)
                AppUtils.getAppPackageName(OSportApplication.getContext())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Turns kilograms into display text for the current unit and, as a side effect, raises
     * maxWeight. Kilograms are rounded to one decimal. Pounds use kg / 0.45359236, for example 70
     * kg → "154.3".
     */
    fun formatWeight(weight: Float): String {
        return if (weightUnit == 0) {
            if (Logger2.formatFloat(weight, "0.0") > maxWeight)
                maxWeight = Logger2.formatFloat(weight, "0.0")

            UiHelpers.floatToString(Logger2.formatFloat(weight, "0.0"))
        } else if (weightUnit == 2) {
            // st_ is the weight in pounds; st_ % 14 is the pounds left over after whole stones.
            val st_ = weight * 2.2046225F
            // A two-digit remainder is shown as hundredths. For 75 kg: 165.35 lb, which is 11 st
            // with 11.35 lb left over, gives sst 11.1135, shown as 11.11.
            val result = if (st_ % 14 > 9 || st_ % 14 < (-9)) {
                val sst =
                    (st_ - (st_ % 14)) / 14 + ((st_ % 14)) / 100
                // A remainder from just over 9 up to 11 is written as ".10". The next line turns a
                // remainder above 13 into the next whole stone.
                var dout = if (st_ % 14 < 11) "${sst.toInt()}.10" else UiHelpers.floatToString(Logger2.formatFloat(sst, "0.00"))
                if (st_ % 14 > 13) dout = "${sst.toInt() + 1}.0"
                dout
            } else {
                val stat = (st_ - (st_ % 14)) / 14 + (st_ % 14) / 10
                val dout = UiHelpers.floatToString(Logger2.formatFloat(stat, "0.0"))
                Logger2.log("输出texttext=" + stat + "++" + st_ + "+" + (st_ - (st_ % 14)) / 14 + "+" + st_ % 14 + " +" + st_ % 14)
                dout
            }
            // 最大值按 st.lb/10 计算
            val stat = (st_ - (st_ % 14)) / 14 + (st_ % 14) / 10
            if (stat > maxWeight) {
                maxWeight = stat
            }
            result
        } else {
            // The pounds branch converts, rounds to one decimal and compares that with maxWeight,
            // so the ceiling is in the same unit as the text.
            if (Logger2.formatFloat(weight / 0.45359236f, "0.0") > maxWeight)
                maxWeight = Logger2.formatFloat(weight / 0.45359236f, "0.0")
            UiHelpers.floatToString(Logger2.formatFloat(weight / 0.45359236f, "0.0"))
        }
    }
}
