/*
 * Shows one week of blood glucose readings for the current device's MAC as a chart of seven bars,
 * one daily average each, plus min, average and max texts. loadWeekData queries the Realm records
 * for the week of the given date. It fills the shared barEntries and weekLabels and writes the
 * summary. setupBarChart then draws those entries, so the two must run in that order. lazyLoadData
 * runs them once for the initial date, and each sticky "TodayDate" event received between onStart
 * and onStop replaces selectedDate and runs them again.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.ui.chart.AxisLabelFormatter
import app.ui.chart.BloodGlucoseWeekDateListener
import com.afollestad.materialdialogs.DialogAction
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.afollestad.materialdialogs.MaterialDialog
import com.github.mikephil.charting.highlight.Highlight
import app.resources.StringResources as StringRes

class BloodGlucoseDetailWeekFragment :
    BaseFragment<FragmentBloodGlucoseDeatailWeekBinding>(), OnChartValueSelectedListener {

    private val user = UserDataRepository.instance.userInfo

    /**
     * One entry per weekday at x 0 to 6, with y set to that day's average or 0. loadWeekData
     * refills it and setupBarChart reads it; the chart's dataset keeps this same list.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Seven weekday labels, plus an eighth, set to empty, for the x position 7 that ends the axis.
     */
    val weekLabels = arrayOfNulls<String>(8)
    /**
     * Starts at the moment the fragment is created, so the first load shows the current week until
     * an event replaces it.
     */
    @JvmField
    var selectedDate = Date()

    private val deviceType = UserDataRepository.instance.getDeviceInfo().deviceType

    override fun getLayoutId() = LayoutIds.fragment_blood_glucose_deatail_week

    override fun initInjector() {

    }

    override fun initView() {
        // Theme colours are applied only when the global text colour is set; otherwise the
        // layout's own colours stay.
        if (getglobalTextColor1() != "") {
            mBind.bf7MinText.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.bf30AvgText.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.bf180AvgText.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.bfMinText.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bfAvgText.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bfMaxText.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            // 渐变色
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val intArray = intArrayOf(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArray)
                mBind.bf7MinLay.background = drawable
            } else {
                mBind.bf7MinLay.setBackgroundColor(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }
        }

        mBind.calendarView.setListener(BloodGlucoseWeekDateListener(this))
        // The reminder title bar keeps its layout visibility unless either stored flag is true.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) ||
            SharedPrefUtils.getBoolean("device_ring", false)) {
            mBind.modTitleBar.visibility = View.VISIBLE
        }
        mBind.modTitleBar.setOnClickListener {
            createCommonConfirmDialog(
                StringRes.blood_glucose_reminder,
                StringRes.blood_glucose_description,
                StringRes.confirm
            ) { dialog, _, which ->
                if (which == DialogAction.POSITIVE) {
                    dialog.dismiss()
                }
            }.show()
        }
    }

    override fun lazyLoadData() {
        // Must run before setupBarChart, which reads the barEntries filled here.
        loadWeekData(selectedDate)
        setupBarChart()
    }

    fun loadWeekData(date: Date) {
        TimeUtils.getWeekStart(selectedDate)
        // The labels and the day walk start from selectedDate's week, while the query below uses
        // date; every caller here passes selectedDate, so both cover the same week.
        var currentDate = TimeUtils.setWeekStartTime(selectedDate)
        val mac = UserDataRepository.instance.getMac()

        // 查询范围：所选日期所在周的第一天 00:00:00 到第七天 23:59:59
        val weekStart = TimeUtils.setWeekStartTime(date)
        val weekEnd = Calendar.getInstance()
        weekEnd.time = weekStart
        weekEnd.add(Calendar.DATE, 6)
        weekEnd.set(Calendar.HOUR_OF_DAY, 23)
        weekEnd.set(Calendar.MINUTE, 59)
        weekEnd.set(Calendar.SECOND, 59)
        LogUtils.e("开始日期：$weekStart")
        LogUtils.e("结束日期：" + weekEnd.time)

        // Record times are stored in seconds, so both millisecond bounds are divided by 1000; the
        // range includes both ends.
        val heartRateRecords = DatabaseHolder.db.query<BloodGlucoseModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            mac,
            weekStart.time / 1000,
            weekEnd.time.time / 1000
        ).find()
        LogUtils.e("周数据查询==  $heartRateRecords" + "++" + date.toString())
        barEntries.clear()
        val dayList = arrayListOf<BloodGlucoseModel>()
        // Counts readings above zero; the total is only logged.
        var weekSum = 0f
        // Zero means no day with data has been seen yet, so the first such day sets both min and
        // max. For days averaging 5.2, 6.8 and 4.9, min ends at 4.9 and max at 6.8.
        var averageMin = 0f
        var averageMax = 0f //每天平均值的最大最小
        var lastAverage = 0f //最近一个有数据的日平均值
        for (i in 0..6) {
            // 按周设置
            weekLabels[i] = "${TimeUtils.getDayOfWeek(currentDate)}/${TimeUtils.getDay(currentDate)}"

            val dayOfWeek = TimeUtils.getDayOfWeek(currentDate)

            // Because the query spans a single week, matching on weekday alone picks the records
            // of that one date.
            heartRateRecords.forEach {
                if (TimeUtils.getDayOfWeek(Date(it.time * 1000L)) == dayOfWeek) {
                    dayList.add(it)

                    val sum = if (it.bloodGlucose > 0) 1f else 0f
                    LogUtils.e("血糖周数据查询=" + "sumCount$sum" + " ")
                    weekSum += sum
                }
            }

            // 计算当天的平均值
            var count = 0.0
            dayList.forEach { item ->
                count += item.bloodGlucose
            }
            // The divisor counts zero readings too, so a day with 6.0 and 0 averages 3.0. A day
            // whose readings sum to zero gets a zero bar and leaves min and max unchanged.
            if (count > 0 && dayList.size > 0) {
                lastAverage = (count / dayList.size).toFloat()
                barEntries.add(BarEntry(i.toFloat(), lastAverage))
                if (averageMin == 0f) averageMin = lastAverage
                if (averageMax == 0f) averageMax = lastAverage
                if (averageMin > lastAverage) averageMin = lastAverage
                if (averageMax < lastAverage) averageMax = lastAverage
                LogUtils.e("血糖周数据查询==  $averageMax+$averageMin+$count+$weekSum+${dayList.size}")
            }else {
                barEntries.add(BarEntry(i.toFloat(), 0f))
            }

            // Moves to the next day; dayList is cleared so the next average starts from no
            // records.
            currentDate = TimeUtils.getNextDay(currentDate)
            dayList.clear()
        }

        weekLabels[7] = ""
        val unit =
            OSportApplication.getContext().resources.getString(StringRes.blood_glucose_unit)
        // Both stay zero only when no day had data, and then placeholder texts are shown.
        if (averageMin != 0f && averageMax != 0f) {
            val min =
                roundToOneDecimal(averageMin).toString() + " " + unit
            // the mean of the days' averages
            val avg = roundToOneDecimal(barEntries.filter { it.y > 0 }.map { it.y }.average().toFloat()).toString() + " " + unit
            val max =
                roundToOneDecimal(averageMax).toString() + "  " + unit

            // 设置总结数据
            setSummaryText(min, avg, max)
        } else {
            // 设置总结数据
            setSummaryText(
                "00.0 " + unit,
                "00.0 " + unit,
                "00.0 " + unit
            )
        }
    }

    /**
     * Rounds to one decimal, e.g. 6.98 gives "7" and 5.1 stays "5.1". The "#.#"
     * pattern uses root-locale symbols, so the output always uses a dot and parses with
     * toFloat().
     */
    fun roundToOneDecimal(value: Float): Float {
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT))
        // HALF_UP sends 6.25 to 6.3, where the default HALF_EVEN would give 6.2.
        df.roundingMode = RoundingMode.HALF_UP
        val result = df.format(value)
        return result.toFloat()

    }


    /**
     * 设置柱形图
     */
    fun setupBarChart() {

        val chart = mBind.bcBloodGlucoseWeekDetail
        chart.setOnChartValueSelectedListener(this)
        chart.apply {

            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            isScaleXEnabled = false
            description.isEnabled = false
            // 应用于所有数据集
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM // X轴标签位置
                setDrawGridLines(false) // 是否显示网格线
                // A step of 1 keeps labels on whole x values, which index weekLabels.
                granularity = 1f  //# x轴坐标开始显示所需要的最小坐标
                // 最多绘制的X轴标签数
                setLabelCount(15)
                // With the axis from -0.5 to 7, the bars at 0 to 6 get half a slot of margin on
                // the left and a wider gap on the right, where label 7 is empty.
                axisMaximum = 7f
                // 设置边距
                axisMinimum = -0.5f
                valueFormatter = AxisLabelFormatter(weekLabels, 0)

                if (getglobalTextColor1() != "") {
                    textColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor( getglobalTextColor1()
                    ) else R.color.white
                    gridColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor( getglobalTextColor1()
                    ) else R.color.white
                }
            }

            axisLeft.apply {
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                axisMinimum = 0f
                // The y range is fixed at 0 to 15 and does not follow the data.
                axisMaximum = 15f
                enableGridDashedLine(5f, 5f, 0f)
                if (getglobalTextColor1() != "") {
                    // 文本颜色设置
                    textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                }
            }
            axisRight.isEnabled = false
            legend.isEnabled = false
        }

        val values = barEntries

        // The literal is never empty, so the bar colour is always that parsed red.
        var barColor: Int = if ("#eb2629" != "" && !TextUtils.isEmpty(
                "#eb2629"
            )
        ) {
            Color.parseColor("#eb2629")
        } else {
            R.color.white
        }
        // On reloads the existing dataset only gets its values replaced, and the data and chart
        // are told to recompute. The first call builds the dataset with its colour and a bar width
        // of 0.5, half of each one-unit slot.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set1: BarDataSet = chart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values)
            set1.color = barColor
            val dataSets = arrayListOf<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.barWidth = 0.5f

            chart.data = data
        }

        val datas = chart.data
        // Value labels are switched off on every dataset at each call.
        for (set in datas.dataSets) {
        val barDataSet = set as BarDataSet
         barDataSet.setDrawValues(false) }

        // Bars animate upward over one second on every load, including reloads from events.
        chart.animateY(1000)
        chart.invalidate()
    }


    /**
     * A dialog with a title, a text and one confirm button; onClick is told the dialog, the
     * clicked view (none for a dialog button) and the button's action.
     */
    private fun createCommonConfirmDialog(
        title: Int,
        content: Int,
        positive: Int,
        onClick: (MaterialDialog, View?, DialogAction) -> Unit
    ): MaterialDialog = MaterialDialog.Builder(mActivity)
        .title(title)
        .content(content)
        .positiveText(positive)
        .onPositive { dialog, which -> onClick(dialog, null, which) }
        .build()

    /**
     * 设置总结数据
     */
    fun setSummaryText(min: String, avg: String, max: String) {
        // loadWeekData passes either rounded values with their unit or the placeholder texts.
        mBind.bfAvgText.text = avg
        mBind.bfMinText.text = min
        mBind.bfMaxText.text = max

    }

    /**
     * The listener interface requires these callbacks; selecting a bar has no effect.
     */
    override fun onValueSelected(entry: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}


    /**
     * Sticky delivery means the last "TodayDate" posted before registration in onStart still
     * reaches this fragment. It sets selectedDate and the calendar week, and reloads the week's
     * data and chart.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {

        // Other event types are ignored; the data must be a Date, or the cast throws.
        if (eventMessage.type == "TodayDate") {
            this.selectedDate = eventMessage.data as Date
            // Moves the calendar to the new week before the data and chart are rebuilt.
            mBind.calendarView.setWeekTime(this.selectedDate)
            loadWeekData(this.selectedDate)
            setupBarChart()
            AppUtils.getAppPackageName(OSportApplication.getContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here and removal in onStop limit delivery to while the fragment is started;
        // on registration the last sticky date is delivered again.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    companion object {
        const val ZERO = 0
    }


}
