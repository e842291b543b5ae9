/*
 * Shows one month of temperature records as a daily bar chart with maximum, minimum and average
 * labels, in Celsius or Fahrenheit according to the stored CURR_UNIT_TEMP setting. On lazy load,
 * loadMonthData fills the shared tempEntries list and the summary for selectedDate, and setupChart
 * then binds that list to the chart, so the two must run in that order. selectedDate changes
 * through the date dialog and through a sticky "TodayDate" bus event; both also move the month
 * picker. The fragment is on the event bus only between onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBinding
import app.constants.AppConstants
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.manager.UserDataRepository
import com.github.mikephil.charting.highlight.Highlight
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils


import event.EventMessage

import tempdetail.monthlistener.TempDetailMonthDateListener

import logging.Logger2

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TempDetailMonthFragment : BaseFragment<FragmentTempDeatailMonthBinding>(), OnChartValueSelectedListener {
    /**
     * One entry per day 1 to 31, rebuilt by loadMonthData; setupChart hands this same list to the
     * chart.
     */
    private val tempEntries = ArrayList<BarEntry>()
    @JvmField
    var selectedDate = Date()

    companion object {
        const val defaultIndex = 0
    }

    init {
        AppConstants.getUserInfo()
    }

    /**
     * Converts a Celsius reading to Fahrenheit when the unit setting is 1, then rounds to one
     * decimal; for example 37.0 becomes 37.0 * 1.8 + 32 = 98.6.
     */
    private fun formatTemp(value: Float): Float {
        // 根据用户单位设置格式化温度值
        val units = SharedPrefUtils.getInt("CURR_UNIT_TEMP", defaultIndex)
        val temp =
            if (units == 1) {
                value * 1.8f + 32
            } else {
                value
            }
        val df = DecimalFormat("#.#")
        val dfs = DecimalFormatSymbols.getInstance()
        // The separator is forced to '.' so the later toFloat parse works in locales whose default
        // decimal mark is a comma.
        dfs.decimalSeparator = '.'
        df.decimalFormatSymbols = dfs
        // rounds to one decimal, so 97.88 shows as 97.9
        df.roundingMode = RoundingMode.HALF_UP

        val fd = df.format(temp)

        return fd.toFloat()
    }

    private fun setSummary(max: String, min: String, avg: String) {
        mBind.tvMaxTemp.text = max
        mBind.tvMinTemp.text = min
        mBind.tvAvgTemp.text = avg
    }

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.fragment_temp_deatail_month
    }

    override fun initInjector() {
    }

    /**
     * Theme colors are applied only when a global text color is set; the strip behind colorBar
     * gets a left-to-right gradient when exactly two background colors exist and a solid first
     * color otherwise.
     */
    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.tvTempLabel.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTempUnit.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTempTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAvgTemp.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxTemp.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinTemp.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)), AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                mBind.colorBar.background = gradientDrawable
            } else {
                mBind.colorBar.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        mBind.monthPicker.setListener(TempDetailMonthDateListener(this))
        // The manual date button is made visible only for this account value; otherwise its
        // visibility stays as laid out.
        if (UserDataRepository.instance.currentAccount == "DEVICE_EVMERO") {
            mBind.btnDatePicker.visibility = View.VISIBLE
        }
        mBind.btnDatePicker.setOnClickListener {
            PadDateTimeDialog.Builder(requireContext()).setSelectDate(selectedDate).setOnBtnDateClickListener(object : PadDateTimeDialog.OnPadDateListener {
                override fun onOkClick(date: Date) {
                    // A picked date replaces selectedDate and moves the month picker, whose
                    // listener holds this fragment.
                    selectedDate = date
                    mBind.monthPicker.setMonthTime(date)
                }

                override fun onCancelClick() {
                }
            }).builder().show()
        }
    }

    override fun onNothingSelected() {
    }

    override fun lazyLoadData() {
        loadMonthData(selectedDate)
        setupChart()
    }

    /**
     * Registering here delivers any sticky "TodayDate" event at once, before the user sees the
     * page.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * On first use this builds a single orange data set; on later calls it swaps the new values
     * into the existing set and notifies the chart, so there is never more than one set.
     */
    fun setupChart() {
        mBind.bcTempMonthDetail.apply {
            setOnChartValueSelectedListener(this@TempDetailMonthFragment)

            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            isScaleXEnabled = false
            description.isEnabled = false

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 1f
                // Bars sit at x = 1 to 31, so the x range runs from -0.5 to 31 to keep the first
                // bar clear of the left edge.
                labelCount = 7
                axisMaximum = 31f
                axisMinimum = -0.5f
                valueFormatter = valueFormatter
                if (getglobalTextColor1() != "") {
                    textColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                        Color.parseColor(getglobalTextColor1())
                    else R.color.white
                    gridColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                        Color.parseColor(getglobalTextColor1())
                    else R.color.white
                }
            }
            AppConstants.getUserInfo()
            axisLeft.apply {
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                // The Fahrenheit range 32 to 104 matches the Celsius range 0 to 40 after the same
                // 1.8x + 32 conversion formatTemp uses.
                if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                    axisMinimum = 32f
                    axisMaximum = 104f
                } else {
                    axisMinimum = 0f
                    axisMaximum = 40f
                }
                enableGridDashedLine(5f, 5f, 0f)
                if (getglobalTextColor1() != "") {
                    textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                }
            }
            axisRight.isEnabled = false
            legend.isEnabled = false
        }

        mBind.bcTempMonthDetail.apply {
            val color = if ("#ff5500" != "" && !TextUtils.isEmpty("#ff5500"))
                Color.parseColor("#ff5500")
            else R.color.white
            if (data != null && data.dataSetCount > 0) {
                val set1 = data.getDataSetByIndex(0) as BarDataSet
                set1.values = tempEntries
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                val set1 = BarDataSet(tempEntries).apply { this.color = color }

                val barData = BarData(listOf(set1))
                barData.barWidth = 0.5f // set custom bar width
                data = barData
            }
            for (set in data.dataSets) {
                (set as BarDataSet).setDrawValues(false) // 不在柱状图款打印数值
            }
        }
        mBind.bcTempMonthDetail.animateY(1000)
        mBind.bcTempMonthDetail.invalidate()
    }

    override fun viewResume() {
    }

    /**
     * Sticky delivery means the last "TodayDate" event posted reaches this fragment again on each
     * registration in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.monthPicker.setMonthTime(selectedDate)
            AppUtils.getAppPackageName(OSportApplication.getContext())
        }
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * Runs the query for the month of the given date, then builds one bar per day and the three
     * summary labels from the daily averages.
     */
    fun loadMonthData(date: Date) {
        val tempHistory = RecordSaver.queryTempListByHistory(date)
        Logger2.q("月数据查询==  $tempHistory++$date")
        tempEntries.clear()
        var total = 0f
        for (i in tempHistory) {
            total += i.tempValue
        }
        var maxValue = 0f
        var minValue = 0f
        var avg = 0f
        for (i in 1..31) {
            val mTempList =
                tempHistory.filter { TimeUtils.getSelectedDay(Date(1000 * it.time)) == i }
            val valueSum = mTempList.fold(0f) { sum, model -> sum + model.tempValue }
            // Days with no records, or whose readings sum to zero or less, get a zero-height bar
            // in the else branch, so the list always has 31 entries.
            if (valueSum > 0) {
                Logger2.q("血糖月数据查询=  $valueSum+${mTempList.size}")
                // Only positive readings count in the divisor, as in the week page.
                val totalCount = mTempList.count { it.tempValue > 0 }

                // totalAvgValue为valueSum除以mTempList的数量
                val totalAvgValue = valueSum / totalCount
                tempEntries.add(
                    BarEntry(
                        i.toFloat(),
                        formatTemp(totalAvgValue)
                    )
                )
                // Zero serves as "not yet set", so the first day with data seeds both max and min
                // before maxOf and minOf compare; days averaging 36.5, 37.2 and 36.8 give max 37.2
                // and min 36.5.
                if (maxValue == 0f) {
                    maxValue = totalAvgValue
                }
                if (minValue == 0f) {
                    minValue = totalAvgValue
                }
                // Find the maximum value
                maxValue = maxOf(maxValue, totalAvgValue)
                // Find the minimum value
                minValue = minOf(minValue, totalAvgValue)
                Logger2.q("血糖周数据查询==  $minValue+$maxValue+$valueSum+${mTempList.size}")
                // The days' averages are summed here; the summary divides by the days with data.
                avg += totalAvgValue
            } else {
                tempEntries.add(
                    BarEntry(
                        i.toFloat(),
                        0f
                    )
                )
            }
        }

        // The unit suffix follows the same setting formatTemp reads, so labels and values stay in
        // one unit.
        val mUnit = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_unit)
        val units = SharedPrefUtils.getInt("CURR_UNIT_TEMP", defaultIndex)
        var fUnit = mUnit
        if (units == 1) {
            fUnit = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_fahrenheit_unit)
        }
        // If no day had data, max and min are still zero and all three labels show the "00.0"
        // placeholder.
        if (maxValue == 0f || minValue == 0f) {
            setSummary(
                "00.0 $fUnit",
                "00.0 $fUnit",
                "00.0 $fUnit"
            )
        } else {
            // The average divides the summed daily averages by the count of bars above zero; with
            // the three days above, 110.5 / 3 = 36.83 shows as 36.8.
            setSummary(
                "${formatTemp(maxValue)} $fUnit",
                "${formatTemp(minValue)} $fUnit",
                "${formatTemp(avg / tempEntries.count { it.y > 0 })}  $fUnit"
            )
        }
    }
}
