/*
 * Shows one month of body-weight records as a line chart with the latest reading above it, in
 * kilograms, stones or pounds. initView themes the views, then getMonthDateData queries the
 * month's WeightModel rows, turns them into one chart point per day plus the headline text, and
 * setData draws those points. getMonthDateData and formatWeight write the shared fields entries
 * and maxWeight, so data must be built before setData reads them for the line and the axis range.
 * A sticky event bus subscription, registered in onStart and removed in onDetach, rebuilds
 * everything when the weight unit changes and moves the date switcher when a new date arrives.
 */
package com.dradanor.orunningplus.function.details.weightDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import io.realm.kotlin.query.Sort

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.obvelio.fundo.dfu.DfuUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils

import logging.Logger2 as NumberUtils

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import app.db.DatabaseHolder

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import jf.WeightMonthClickListener
import jf.WeightMonthListener

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.utils.queryList

import app.resources.StringResources

import org.greenrobot.eventbus.ThreadMode
import org.slf4j.helpers.f_2

import event.EventMessage

class WeightDetailMonthFragment : BaseFragment<FragmentWeightDeatailMonthBinding>(), OnChartValueSelectedListener {

    /**
     * Weight of the last row from the most recent non-empty query, as stored; it is left unchanged
     * when a month has no rows.
     */
    var lastWeight = 0f
    /**
     * Month being shown; starts at the current time and is replaced by the TodayDate event.
     */
    var selectedDate= Date()
    private var list:ArrayList<WeightModel> = arrayListOf()
    private val dataList: ArrayList<Entry> = arrayListOf()
    /**
     * Weight unit code: 0 shows kilograms, 2 stones, any other value pounds; re-read when the
     * unit-change event arrives.
     */
    var unitType = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Profile weight, captured once at construction; it fills days that have no record and the
     * headline when the month is empty.
     */
    val userInfo: UserInfoModel = UserDataRepository.instance.userInfo
    private val appConfig = NumberUtils.getAppCustomConfig()

    init {
        NumberUtils.getInstance().isCustomThemeColor()
        SharedPrefUtils.getBoolean("IS_NIGHT", false)
        NumberUtils.getInstance().isCustomThemeColor()
    }

    /**
     * Chart points with x as day of month and y in the current unit; getMonthDateData clears and
     * refills it and setData plots it.
     */
    val entries = arrayListOf<Entry>()
    /**
     * Top of the data range for the y axis; formatWeight only ever raises it and nothing in this
     * class lowers it.
     */
    var maxWeight=80f
    private val filterPw = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_weight_deatail_month
    }

    override fun initInjector() {
        mBind.dsvDay.setListener(WeightMonthListener(this))
    }

    override fun initView() {
        // Theme colours here are applied only when the global text colour string is non-empty.
        if (getglobalTextColor1() != "") {
            mBind.rlCradWeight.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
            mBind.rlWeightAddData.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
            mBind.tvWeightV.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvWeightKg3.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.rlWeightAddData.setBackgroundResource(DrawableIds.shape_circular_corner_darkgrey_bt)
            if (themeColor?.themeName != "babyblue" && themeColor?.themeName != "Avonsmart") {
                mBind.tvWeightShowAllData.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvWeightAllRecord.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvWeightKg.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            }
            // Exactly two background colours make a left-to-right gradient; any other count uses
            // the first colour alone, and getOrNull passes null to parseColorOrDefault when the
            // list is empty or missing.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // Runs whether or not a global colour is set, so for every theme but the two named ones
        // these labels and the date switcher's two labels take the navigation text colour.
        if (themeColor?.themeName != "babyblue" && themeColor?.themeName != "Avonsmart") {
            mBind.tvWeightShowAllData.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.tvWeightAllRecord.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.tvWeightKg.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.dsvDay.mBind.tvDateSwitchTime.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.dsvDay.mBind.tvDateSwitchToday.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
        }
        // One listener class serves all three buttons, told apart by the index 0, 1 or 2.
        mBind.rlWeightAddData.setOnClickListener(WeightMonthClickListener(this, 0))
        mBind.rlWeightShowAllData.setOnClickListener(WeightMonthClickListener(this, 1))
        mBind.rlWeightAllRecord.setOnClickListener(WeightMonthClickListener(this, 2))

        setUnitText()

        // Must run before setData: it fills entries and raises maxWeight, both of which setData
        // reads for the line and the y-axis top.
        getMonthDateData(selectedDate)

        setData(mBind.lcWeightMonth, entries)
    }

    fun setUnitText() {
        if (unitType==0)
        {
            mBind.tvWeightKg.text = OSportApplication.getContext().resources.getString(StringResources.kg)
            mBind.tvWeightKg3.text = OSportApplication.getContext().resources.getString(StringResources.kg)
        }
        else if(unitType==2)
        {
            mBind.tvWeightKg.text = "st"
            mBind.tvWeightKg3.text = "st"
        }
        else
        {
            mBind.tvWeightKg.text = OSportApplication.getContext().resources.getString(StringResources.lb)
            mBind.tvWeightKg3.text = OSportApplication.getContext().resources.getString(StringResources.lb)
        }
    }

    override fun lazyLoadData() {
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Sticky, so an event posted before registration is still delivered once registered; POSTING
     * runs the handler on the poster's thread, and it touches views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "event_change_unit") {
            // The unit is re-read first so formatWeight and chartValue use it, and the points are
            // rebuilt (raising maxWeight) before the chart is redrawn.
            unitType= SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
            getMonthDateData(selectedDate)
            setUnitText()
            setData(mBind.lcWeightMonth, entries)
        } else if (event.type == "TodayDate") {
            // Only moves the date switcher; the month's data is not queried here.
            selectedDate=event.data as Date
            mBind.dsvDay.setMonthTime(selectedDate)
        }
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun viewResume() {
    }

    fun getMonthDateData(date: Date) {

        // Rows whose time falls between the bounds f_2.f and f_2.e give for this date, returned in
        // ascending order.
        val tempList = DatabaseHolder.db.query(
                WeightModel::class,
                "time >= \$0 AND time <= \$1", f_2.f(date), f_2.e(
                    date
                )
            ).queryList(
            Sort.ASCENDING
        )

        entries.clear()
        val cal = Calendar.getInstance()
        // Days are matched only by day of month, so the query bounds alone keep other months out;
        // all 31 slots are tried for every month.
        for (dayOfMonth in 1..31) {
            // 同一天有多条记录时取最后一条
            var dayWeight = 0f
            for (model in tempList) {
                // Stored time is in seconds and is converted to milliseconds for Calendar.
                cal.timeInMillis = model.time * 1000
                if (cal[Calendar.DATE] == dayOfMonth) {
                    dayWeight = model.weight
                }
            }
            // A weight of zero or below counts as no record for that day.
            if(dayWeight > 0f) {
                val today= Calendar.getInstance()
                today.time= Date()
                // Recorded days are plotted whenever the shown month is the current one or
                // earlier; for a later month only days before today's day number are plotted.
                if(monthIndex(Date())>=monthIndex(selectedDate))
                {
                    entries.add(Entry(dayOfMonth.toFloat(),chartValue(dayWeight)))
                }else if(dayOfMonth<today[Calendar.DAY_OF_MONTH])
                {
                    entries.add(Entry(dayOfMonth.toFloat(),chartValue(dayWeight)))
                }
            }else
            {
                // Days without a record use the profile weight: every day 1 to 31 in an earlier
                // month, days 1 to today's day in the current or a later month. Example: viewing
                // the current month on the 15th, unrecorded days 1 to 15 get the profile weight
                // and days 16 to 31 get no point.
                val today= Calendar.getInstance()
                today.time= Date()
                if(monthIndex(Date())>monthIndex(selectedDate))
                {
                    entries.add(Entry(dayOfMonth.toFloat(),chartValue(userInfo.weight)))
                }else if(dayOfMonth<=today[Calendar.DAY_OF_MONTH])
                {
                    entries.add(Entry(dayOfMonth.toFloat(),chartValue(userInfo.weight)))
                }
            }
        }
        // The headline shows the month's last row, or the profile weight when there are none;
        // formatWeight here can also raise maxWeight.
        if (tempList.isNotEmpty()) {
            lastWeight=tempList.last().weight
            mBind.tvWeightV.text=formatWeight(lastWeight)
        } else {
            mBind.tvWeightV.text=formatWeight(userInfo.weight)
        }
    }

    /**
     * Returns display text for a kilogram weight in the current unit and, as a side effect, raises
     * maxWeight to that weight's value on the chart scale.
     */
    private fun formatWeight(weight: Float): String {
        userInfo.weight
        var weightText: String
        if (unitType == 0) {
            weightText = UiHelpers.floatToString(NumberUtils.formatFloat(weight, "0.0"))
            if (NumberUtils.formatFloat(weight, "0.0") > maxWeight) {
                maxWeight = NumberUtils.formatFloat(weight, "0.0")
            }
        } else if (unitType == 2) {
            // 换算成磅，再按14磅为1英石拆分
            val pounds = weight * 2.2046225f
            val poundsPerStone = 14f
            // Example: 70 kg is 154.32 lb; 154.32 % 14 leaves about 0.32 lb over 11 whole stones
            // (154 lb).
            val remainder = pounds % poundsPerStone
            // Remainders from -9 to 9 lb go, with the whole-stone count, through
            // UiHelpers.scaleAndFormat; larger ones use the branch below.
            if (!(remainder.toString().toFloat() > 9.0f) && !(remainder.toString().toFloat() < -9.0f)) {
                weightText = UiHelpers.floatToString(
                    UiHelpers.scaleAndFormat(remainder, 10f, (pounds - remainder) / poundsPerStone, "0.0")
                )
            } else {
                // Here stones is whole stones plus remainder/100, e.g. 10.5 lb over 11 st gives
                // 11.105. Below 11 lb the text is "11.10"; from 11 to 13 lb it is stones in the
                // 0.00 format, e.g. 12 lb gives the format of 11.12; above 13 lb the text rounds
                // up to "12.0".
                val stones = remainder / 100 + (pounds - remainder) / poundsPerStone
                weightText = if (remainder < 11.0f) "${stones.toInt()}.10" else UiHelpers.floatToString(NumberUtils.formatFloat(stones, "0.00"))
                if (remainder > 13.0f) {
                    weightText = "${stones.toInt() + 1}.0"
                }
            }
            // The axis top packs the pounds into the decimal (11 st 0.32 lb gives 11.032), which is
            // never below the plotted decimal stones.
            val chartValue = remainder / 10 + (pounds - remainder) / poundsPerStone
            if (chartValue > maxWeight) {
                maxWeight = chartValue
            }
        } else {
            // Dividing by 0.45359236, the kilograms in one pound, converts to pounds; 70 kg gives
            // about 154.3.
            val pounds = weight / 0.45359236f
            if (NumberUtils.formatFloat(pounds, "0.0") > maxWeight) {
                maxWeight = NumberUtils.formatFloat(pounds, "0.0")
            }
            weightText = UiHelpers.floatToString(NumberUtils.formatFloat(pounds, "0.0"))
        }
        return weightText
    }

    /**
     * Builds a fresh data set from the given points and styles both axes; the y range depends on
     * unitType and maxWeight, so callers fill entries first.
     */
    private fun setData(chart: LineChart, entries: ArrayList<Entry>) {

        val lineDataSet = LineDataSet(entries)

        lineDataSet.lineWidth = 3f
        lineDataSet.setColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color))
        lineDataSet.setCircleColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.green_heart_color))
        lineDataSet.setDrawCircles(true)
        val xAxis: XAxis = mBind.lcWeightMonth.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        mBind.lcWeightMonth.axisRight.isEnabled = false
        mBind.lcWeightMonth.legend.isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        // Overwritten by the x-axis settings at the end of this method.
        xAxis.axisMinimum = -0.5f
        if (getglobalTextColor1() != "" ) {

            xAxis.textColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) ( Color.parseColor( getglobalTextColor1())) else  R.color.white
            xAxis.axisLineColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) ( Color.parseColor( getglobalTextColor1())) else R.color.white
        }
        mBind.lcWeightMonth.description.isEnabled = false
        val axisLeft: YAxis = UiHelpers.configureLeftAxis(mBind.lcWeightMonth, "mBind.lcWeightMonth.axisLeft", 10, false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        // Y range per unit: kilograms 10 to maxWeight+20, stones 1 to maxWeight+10, pounds 22 to
        // maxWeight+50. Example: with the starting maxWeight of 80 and a 70 kg reading, kilograms
        // give 10 to 100, while pounds raise maxWeight to 154.3 and give 22 to 204.3.
        if (unitType==0)
        {
            axisLeft.axisMinimum = 10f
            axisLeft.axisMaximum = maxWeight+20f
        }else if(unitType==2)
        {
            axisLeft.axisMinimum = 1f
            axisLeft.axisMaximum = maxWeight+10f
        } else {
          axisLeft.axisMinimum = 22f
          axisLeft.axisMaximum = maxWeight + 50f
        }

        if (getglobalTextColor1() != "" ) {

            axisLeft.textColor = (AppUtils.parseColorOrDefault(getglobalTextColor1()))
            // Grid and axis line take the theme's global text colour straight from themeColor,
            // while the labels use getglobalTextColor1().
            axisLeft.gridColor = (AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            axisLeft.axisLineColor = (AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
        }

        val lineData = LineData(lineDataSet)
        // Point values are not printed; only the line and its circles show.
        lineData.setDrawValues(false)

        chart.setData(lineData)
        chart.invalidate()

        lineDataSet.notifyDataSetChanged()

        chart.animateX(1000)
        //设置缩放
        chart.setScaleEnabled(true)
        //设置y轴缩放
        chart.setScaleYEnabled(true)
        //设置x轴缩放
        chart.setScaleXEnabled(true)
        //设置手势缩放
        chart.setPinchZoom(true)
        chart.setTouchEnabled(true)
        //设置无数据时默认显示的文本
        chart.setNoDataText(OSportApplication.getContext().resources.getString(StringResources.heart_rate_nozone))

        // Forces exactly three evenly spaced labels across the y range, so label values need not
        // be round numbers.
        chart.axisLeft.setLabelCount(3, true)

        // The x axis spans day 1 to day 31 for every month, with about 11 labels placed on
        // whole-day steps.
        xAxis.axisMaximum = 31f
        xAxis.setLabelCount(11)
        xAxis.axisMinimum = 1f
        xAxis.granularity = 1f
        xAxis.valueFormatter = xAxis.valueFormatter
    }

    /** Draws entries into the month chart again. */
    fun refreshChart() = setData(mBind.lcWeightMonth, entries)

    // Plotted value: stones are drawn as decimal stones so every day uses one scale.
    private fun chartValue(weight: Float): Float {
        // Called in every unit for its side effect on maxWeight; in kilograms and pounds the
        // displayed text is parsed back, so the plotted value equals the shown one. Stone example:
        // 70 kg plots 70 × 2.2046225 / 14 ≈ 11.02.
        val text = formatWeight(weight)
        return if (unitType == 2) weight * 2.2046225f / 14 else text.toFloat()
    }

    /**
     * Counts months as year × 12 plus the zero-based Calendar month, so comparisons work across
     * year ends: December (11) of one year and January (0) of the next differ by one.
     */
    private fun monthIndex(date: Date): Int {
        val c = Calendar.getInstance()
        c.time = date
        return c[Calendar.YEAR] * 12 + c[Calendar.MONTH]
    }

    companion object {
        /**
         * Same value as the default used when reading CURR_UNIT_WEIGHT, which setUnitText shows as
         * kilograms.
         */
        const val DEFAULT_UNIT_TYPE = 0
    }
}
