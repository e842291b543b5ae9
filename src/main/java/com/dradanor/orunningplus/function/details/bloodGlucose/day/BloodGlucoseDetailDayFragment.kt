/*
 * Shows one day's blood glucose readings as three summary figures, a list and a line chart, all
 * taken from DataManager.queryBloodGlucose for selectedDate. initView applies theme colours, calls
 * updateData to fill the summary and the chart, and then builds the list adapter from a second
 * query. The day changes through a sticky EventBus message of type "TodayDate", which is received
 * only between registerEventBus in onStart and unRegisterEventBus in onDetach. updateData clears
 * and refills the shared chartEntries list and updates the adapter field, so it needs the binding
 * to be ready.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.day

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import daypicker.DayTimeChangeListener

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAdapter
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils

import app.resources.StringResources

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.EventMessage
import android.content.Intent
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import logging.Logger2

class BloodGlucoseDetailDayFragment : BaseFragment<FragmentBloodGlucoseDeatailDayBinding>(),
    OnChartValueSelectedListener {
    companion object {
        const val defaultZero = 0
    }

    /**
     * Day whose readings are queried; it starts as the current moment and is replaced when a
     * "TodayDate" event arrives.
     */
    var selectedDate: Date = Date()
    /**
     * Null until initView builds it, and updateData runs before that inside initView, so the safe
     * call skips the first setNewData.
     */
    var adapter: BloodGlucoseAdapter? = null
    protected val unitPref = SharedPrefUtils.getInt(
        "CURR_UNIT_WEIGHT",
        defaultZero
    )
    /**
     * This and isNight are read once, when the fragment object is created, so a later theme or
     * night-mode change only shows in a new instance.
     */
    val isLightTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
    val isNight = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    /**
     * Reused across updates: updateData clears it and then adds one point per reading.
     */
    val chartEntries = ArrayList<Entry>()

    override fun initInjector() {
        mBind.dayTimeView.setListener(DayTimeChangeListener(this))
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_blood_glucose_deatail_day
    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is configured; otherwise the
        // layout keeps its own colours.
        if (getglobalTextColor1() != "") {
            Logger2.getAppCustomConfig().isCustomThemeColor()
            // With neither the custom theme nor night mode, the first entry of
            // backGroundColorLists is used, otherwise navBackColor1; in both branches a null or
            // blank string falls back to white instead of reaching Color.parseColor.
            if (!isLightTheme && !isNight) {
                val backgroundColor = backGroundColorLists?.getOrNull(0)
                mBind.llBackground.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(
                        backgroundColor
                    ) else ContextCompat.getColor(requireContext(), R.color.white)
                )
            } else {
                val navBackColor = navBackColor1
                mBind.llBackground.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(
                        navBackColor
                    ) else ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
            mBind.tvMinTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinTime.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinBloodGlucose.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxBloodGlucose.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxTime.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageTitle.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageBloodGlucose.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvRecordTitle.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
        }

        updateData()
        mBind.rvBloodGlucose.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        // The list runs its own query for the same date and takes a mutable copy of the result.
        val u = DataManager.queryBloodGlucose(selectedDate)
        adapter = BloodGlucoseAdapter(LayoutIds.item_blood_glucose, u.toMutableList())
        adapter!!.openLoadAnimation(4)
        mBind.rvBloodGlucose.setAdapter(adapter)
        // The measure button is shown only when one of the two device flags is set in preferences;
        // nothing here hides it again.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) || SharedPrefUtils.getBoolean("device_ring", false)) {
            mBind.btnMeasure.setVisibility(View.VISIBLE)
        }
        mBind.btnMeasure.setOnClickListener { startTo(Intent(mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 10)) }
    }

    /**
     * 更新UI
     */
    fun updateData() {
        var u = DataManager.queryBloodGlucose(selectedDate)
//      获取血糖的最大值和最小值
        val maxBloodGlucose = u.maxByOrNull { it.bloodGlucose }
        val minBloodGlucose = u.minByOrNull { it.bloodGlucose }
        var average: Double = 0.0
        for (item in u) {
            average += item.bloodGlucose
        }
        // On an empty day this divides 0.0 by 0 and gives NaN, but max and min are then null, so
        // the placeholder branch below runs and the average is never shown.
        average /= u.size
        val bloodGlucoseunit =
            OSportApplication.getContext().resources.getString(StringResources.blood_glucose_unit)

        //最大血糖
        if (maxBloodGlucose != null && minBloodGlucose != null) {
            val maxgoucise = roundToOneDecimal(maxBloodGlucose.bloodGlucose)

            val maxBloodGlucoseText =
                "${roundToOneDecimal(maxBloodGlucose.bloodGlucose)} " + bloodGlucoseunit

            // Reading times are seconds since the epoch; multiplying by 1000L gives the
            // milliseconds that Date expects, computed as Long so the product cannot overflow Int.
            val maxBloodGlucoseTime = TimeUtils.formatDate("HH:mm", Date(maxBloodGlucose.time * 1000L))

            val minBloodGlucoseText =
                "${roundToOneDecimal((minBloodGlucose.bloodGlucose))} $bloodGlucoseunit"
            val minBloodGlucoseTime = TimeUtils.formatDate("HH:mm", Date(minBloodGlucose.time * 1000L))

            val averageText = "${roundToOneDecimal(average.toFloat())}  $bloodGlucoseunit"

            setSummaryTexts(
                maxBloodGlucoseText,
                maxBloodGlucoseTime,
                minBloodGlucoseText,
                minBloodGlucoseTime,
                averageText
            )
        } else {
            setSummaryTexts(
                "00.0 $bloodGlucoseunit",
                "-- : --",
                "00.0 $bloodGlucoseunit",
                "-- : --",
                "00.0 $bloodGlucoseunit"
            )
        }

        UiHelpers.logList("showbloodGlucosedate ", u)
        adapter?.setNewData(u)
        chartEntries.clear()

        if (u.isNotEmpty()) {
            for (data in u) {
                val date = Date(data.time * 1000L)
                // 横坐标为当天的分钟数除以 10，即每 10 分钟一格
                val minutes = TimeUtils.getHourOfDay(date) * 60 + TimeUtils.getMinute(date)

                var someValue = minutes.toFloat()


                chartEntries.add(Entry(someValue / 10, data.bloodGlucose))
            }

        }


        val lineChart = mBind.lcBloodGlucose
        val leftAxis = UiHelpers.configureLeftAxis(lineChart, "mBind.lcBloodGlucose.axisLeft", 10, false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if(getThemeColor()?.globalTextColor!=null){
            leftAxis.textColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            leftAxis.axisLineColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            leftAxis.gridColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        // The y range is fixed at 0 to 15 whatever the data holds, so readings above 15 fall
        // outside the visible area.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setAxisMaximum(15f)

// 创建LineDataSet对象
        val dataSet = LineDataSet(chartEntries, "")
        dataSet.setColor(ColorUtils.parseColorOrDefault("#eb2629")) // 设置线条颜色
        dataSet.setCircleColor(ColorUtils.parseColorOrDefault("#eb2629")) // 设置数据点颜色为红色
        dataSet.setLineWidth(1f) // 设置线宽
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircles(false)

        dataSet.setFillColor(ColorUtils.parseColorOrDefault("#eb2629"))
        // An alpha of 80 out of 255 leaves the red fill under the curve about one third opaque.
        dataSet.setFillAlpha(80)
        dataSet.setHighlightEnabled(true)
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        val xAxis = mBind.lcBloodGlucose.getXAxis()

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        mBind.lcBloodGlucose.getAxisRight().setEnabled(false) // 禁用右侧Y轴

        mBind.lcBloodGlucose.getLegend().setEnabled(false)

        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        // Starting at -0.5 leaves half a slot of margin, so a reading at midnight (x = 0) is not
        // drawn on the axis edge.
        xAxis.axisMinimum = -0.5f
        if(getThemeColor()?.globalTextColor!=null){
            xAxis.textColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            xAxis.gridColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        mBind.lcBloodGlucose.getDescription().setEnabled(false);
        // 创建LineData对象
        val lineData = LineData(dataSet)
        lineData.setDrawValues(false) // 禁用数据点上的文本标签
        mBind.lcBloodGlucose.setData(lineData)

        mBind.lcBloodGlucose.invalidate()// 刷新图表
        mBind.lcBloodGlucose.animateX(500);
        // 一天 24 小时，每小时 6 格
        xAxis.axisMaximum = 6 * 24f
        xAxis.labelCount = 5
        xAxis.setValueFormatter(BloodGlucoseAxisFormatter(1))

    }

    /**
     * Writes all five summary views in one place, so the data branch and the placeholder branch of
     * updateData always set the same fields.
     */
    fun setSummaryTexts(
        maxText: String,
        maxTime: String,
        minText: String,
        minTime: String,
        averageText: String
    ) {
        mBind.tvMaxBloodGlucose.text = maxText
        mBind.tvMaxTime.text = maxTime
        mBind.tvMinBloodGlucose.text = minText
        mBind.tvMinTime.text = minTime
        mBind.tvAverageBloodGlucose.text = averageText
    }

    /**
     * This rounds to one decimal place. For example, 6.79 becomes 6.8, and 5.1 stays 5.1.
     */
    fun roundToOneDecimal(number: Float): Float {

        // DecimalFormat uses fixed US symbols, so the decimal separator is always a dot and
        // toFloat can parse the result whatever the device locale.
        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        // HALF_UP rounds a trailing 5 upward, so 6.75, which a float holds exactly, becomes 6.8.
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        val formatString = decimalFormat.format(number)

        // Whole results lose their decimal in the pattern: 5.0 formats as "5", parses back to
        // 5.0f, and the string templates in updateData show it as "5.0".
        return formatString.toFloat()
    }

    override fun onNothingSelected() {

    }

    override fun lazyLoadData() {


    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering here pairs with registering in onStart, so events still arrive while the
        // fragment is stopped but still attached.
        unRegisterEventBus(this)
    }

    /**
     * Sticky delivery hands over the last posted event as soon as registerEventBus runs, so a date
     * chosen before the fragment started is still picked up.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {

        if (event.type == "TodayDate") {
            val `object` = event.data
            // The cast throws ClassCastException if a "TodayDate" event carries anything other
            // than a Date.
            selectedDate = `object` as Date
            // Only the day view is given the new date here; updateData is not called directly from
            // this handler.
            mBind.dayTimeView.setDayTime(selectedDate)
        }
    }

    override fun viewResume() {

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
