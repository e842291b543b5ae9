/*
 * Shows one day of temperature readings as a summary of the highest, lowest and average value, a
 * list, and a line chart spanning 24 hours. initView applies theme colours, builds the list
 * adapter and calls loadTempData for selectedDate, which queries the records and fills the summary
 * texts, the adapter and the chart. The CURR_UNIT_TEMP preference decides the unit: when it is 1,
 * both formatTemp and the chart points are converted to Fahrenheit. The date is delivered by a
 * sticky EventBus "TodayDate" event, which the fragment receives between onStart and onDetach and
 * passes to the interval view.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.day

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import event.EventMessage
import com.github.mikephil.charting.data.Entry
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.details.tempDeatails.TempAdapter
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import app.tempDetail.TempDetailDateListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import logging.Logger2

/**
 * Registered as a chart selection listener, but both callbacks are empty, so selecting a point has
 * no effect.
 */
class TempDetailDayFragment : BaseFragment<FragmentTempDeatailDayBinding>(), OnChartValueSelectedListener {
    private var tempAdapter: TempAdapter? = null
    @JvmField
    var selectedDate: Date = Date()
    /**
     * Handed to TempAdapter when it is built; each load then replaces the adapter's contents
     * through setNewData.
     */
    private val dataList = ArrayList<TempModel>()
    /**
     * This flag and isNight are read once, when the fragment instance is created, so later
     * preference changes need a new instance.
     */
    private val isTempSupported = Logger2.getAppCustomConfig().isCustomThemeColor()
    private val isNight = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    private val deviceName = UserDataRepository.instance.currentAccount
    /**
     * Reused on every load: it is cleared first, and the Fahrenheit branch then converts its
     * entries in place.
     */
    private val chartEntries = ArrayList<Entry>()

    override fun getLayoutId() = LayoutIds.fragment_temp_deatail_day


    override fun initInjector() {
        mBind.interval.setListener(TempDetailDateListener(this))


    }

    /**
     * Theme colours are applied only when getglobalTextColor1 is non-empty; otherwise the layout's
     * own colours remain.
     */
    override fun initView() {
        if (getglobalTextColor1() != "") {
            Logger2.getAppCustomConfig().isCustomThemeColor()
            // Either the temperature-config flag or night mode selects the flat nav colour; in all
            // other cases the first gradient colour is used.
            if (isTempSupported || isNight) {
                // 支持体温或夜间模式：使用 navBackColor1，为空时使用白色
                val argb = getNavBackColor1()
                mBind.topView.setBackgroundColor(
                    if (argb == "" || argb.isNullOrEmpty()) ContextCompat.getColor(requireContext(), com.dradanor.orunningplus.R.color.white)
                    else Color.parseColor(argb)
                )
            } else {
                val gradientColors = getBackGroundColorLists()
                // An empty gradient list gives null, which falls back to white.
                val argb = gradientColors?.getOrNull(0)
                mBind.topView.setBackgroundColor(
                    if (argb == "" || argb.isNullOrEmpty()) ContextCompat.getColor(requireContext(), com.dradanor.orunningplus.R.color.white)
                    else Color.parseColor(argb)
                )

            }
            mBind.tvMin.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinTime.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAvgTime.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxValue.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxTime.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMax.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAvgValue.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAvg.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))

        }
        // Data is loaded after tempAdapter is created, so setNewData fills the list on the first
        // call.
        mBind.tempRv.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        tempAdapter = TempAdapter(LayoutIds.item_temp, dataList).apply {
            openLoadAnimation(4) // 设置动画类型
        }
        mBind.tempRv.adapter = tempAdapter
        loadTempData(selectedDate)
        // The tvTop toggle is shown only for the DEVICE_EVMERO account.
        if (deviceName == "DEVICE_EVMERO") {
            mBind.tvTop.visibility = View.VISIBLE
        }
        // Switches to the chart view; nothing in this handler switches back to the list.
        mBind.tvTop.setOnClickListener {
            mBind.lcTemp.setVisibility(View.VISIBLE)
            mBind.lldata.setVisibility(View.INVISIBLE)//数据视图隐藏
            mBind.topTvLine.visibility = View.VISIBLE
            mBind.topTvList.visibility = View.GONE
            mBind.topTvList.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.topTvLine.setTextColor(ContextCompat.getColor(requireContext(), com.dradanor.orunningplus.R.color.white))

        }

    }

    /**
     * Runs the query, the summary and the chart rebuild in sequence; every call redraws all three
     * from the new list.
     */
    fun loadTempData(selectedDate: Date) {
        val list = RecordSaver.queryTempList(selectedDate, true)
        // maxData and minData come from the same list, so minData is non-null whenever maxData is.
        val maxData = list.maxByOrNull { it.tempValue }
        val minData = list.minByOrNull { it.tempValue }
        // On an empty list this is 0.0 / 0 and gives NaN rather than an exception; the result is
        // used only inside the maxData branch, so it is never shown.
        val avgValue = list.sumOf { it.tempValue.toDouble() } / list.size
        // Any stored value other than 1, including the default 0, selects the Celsius unit string.
        val unit = if (SharedPrefUtils.getInt(
                "CURR_UNIT_TEMP",
                0
            ) != 1
        )
            OSportApplication.getContext().resources.getString(StringResources.temp_unit)
        else
            OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)


            maxData?.let { data ->
                val tempValue =
                    "${formatTemp(data.tempValue)} $unit"
                val maxTimeValue =
                    TimeUtils.timeToString("HH:mm", Date(data.time.toLong() * 1000))
                val minTempValue =
                    "${formatTemp(minData!!.tempValue)} $unit"
                val minTimeValue = TimeUtils.timeToString(
                    "HH:mm",
                    Date(minData.time.toLong() * 1000)
                )
                val avgData = "${formatTemp(avgValue.toFloat())}  $unit"
                setTempTexts(tempValue, maxTimeValue, minTempValue, minTimeValue, avgData)

            }

        // An empty query shows placeholder values with dashed times, still followed by the current
        // unit.
        if (maxData == null) {
            setTempTexts(
                "00.0 $unit",
                "-- : --",
                "00.0 $unit",
                "-- : --",
                "00.0 $unit"
            )
        }

        UiHelpers.logList("showtempdate ", list)
        tempAdapter?.setNewData(list)

        chartEntries.clear()
        if (list.isNotEmpty()) {
            list.forEach { data ->
                val date = Date(data.time.toLong() * 1000)
                // x is minutes since midnight divided by 10, so one unit equals ten minutes; a
                // reading at 13:45 gives 825 minutes and x = 82.5.
                val minutes = TimeUtils.getMinute(date) + TimeUtils.getHour(date) * 60
                chartEntries.add(Entry(minutes.toFloat() / 10, data.tempValue.toFloat()))
            }
        }

        val lm = mBind.lcTemp.axisLeft
        // false lets the chart choose the label positions instead of forcing exactly 10 evenly
        // spaced labels.
        lm.setLabelCount(10, false)

        lm.setDrawAxisLine(false)

        lm.enableGridDashedLine(5f, 5f, 0f)

        if (getThemeColor()?.globalTextColor != null) {
            lm.textColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            lm.gridColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            lm.axisLineColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }

        // The chart data is converted here and not by formatTemp, so plotted values are not
        // rounded to one decimal. The Fahrenheit range 32–104 is the Celsius range 0–40 converted
        // (0 × 1.8 + 32 = 32, 40 × 1.8 + 32 = 104).
        if (SharedPrefUtils.getInt(
                "CURR_UNIT_TEMP",
                0
            ) == 1
        ) {

            // 使用迭代器遍历和修改列表元素
            val iterator =
                chartEntries.listIterator() // 使用 ListIterator 进行遍历和修改
            while (iterator.hasNext()) {
                val entry = iterator.next()
                entry.y = entry.y * 1.8F + 32
            }
            lm.axisMinimum = 32f
            lm.axisMaximum = 104f
        } else {
            lm.axisMinimum = 0f
            lm.axisMaximum = 40f
        }

        // A single orange data set drawn as a smoothed curve, with a translucent fill and no point
        // circles.
        val itemSet = LineDataSet(chartEntries, "")
        itemSet.setColor(ColorUtils.parseColorOrDefault("#ff5500"))
        itemSet.setCircleColor(ColorUtils.parseColorOrDefault("#ff5500"))
        itemSet.lineWidth = 1f
        itemSet.setDrawFilled(true)
        itemSet.setDrawCircles(false)


        itemSet.fillColor = ColorUtils.parseColorOrDefault("#ff5500")
        itemSet.fillAlpha = 80
        itemSet.setDrawValues(true)
        itemSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        val xAxis = mBind.lcTemp.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        mBind.lcTemp.axisRight.isEnabled = false
        mBind.lcTemp.legend.isEnabled = false


        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        // Extends the axis slightly below 0, so a reading at midnight is not drawn on the left
        // edge.
        xAxis.axisMinimum = -0.5f
        if (getThemeColor()?.globalTextColor != null) {
            xAxis.textColor =
                ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            xAxis.axisLineColor =
                ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        }
        //设置图描述
        //去掉描述
        mBind.lcTemp.description.isEnabled = false
        val lineData = LineData(itemSet)
        // Setting this on LineData applies to each data set it contains, so it overrides the set's
        // earlier setDrawValues(true) and hides point labels.
        lineData.setDrawValues(false)
        mBind.lcTemp.setData(lineData)
        mBind.lcTemp.invalidate()  //更新图表
        mBind.lcTemp.animateX(500)

        // 144 = 24 hours × 6 ten-minute steps, matching the x units built above, so the axis
        // covers a full day.
        xAxis.axisMaximum = 24f * 6
        xAxis.setLabelCount(5)
        xAxis.valueFormatter = BloodGlucoseAxisFormatter(26)

    }

    /**
     * Converts to Fahrenheit when CURR_UNIT_TEMP is 1, then rounds to one decimal: 36.8 stays 36.8
     * (as a float it is 36.7999...), 36.68 gives 36.7.
     */
    fun formatTemp(value: Float): Float {
        val tempValue: Float
        if (SharedPrefUtils.getInt(
                "CURR_UNIT_TEMP",
                0
            ) == 1
        ) {
            // Uses the same conversion as the chart: 37 °C × 1.8 + 32 = 98.6 °F.
            tempValue = (value * 1.8F + 32)
        } else {
            tempValue = value

        }
        // "#.#" keeps at most one fraction digit and no grouping separators.
        val decimalFormat = DecimalFormat("#.#")
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance()
        // The separator is forced to '.' so that toFloat can parse the formatted text in locales
        // that use a comma; otherwise "36,8" would throw.
        decimalFormatSymbols.decimalSeparator = '.'

        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols)
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        val loatTemp = decimalFormat.format(tempValue).toFloat()
        return loatTemp

    }


    /**
     * Parameter order is max value, max time, min value, min time, average; both callers pass
     * values in this order.
     */
    fun setTempTexts(
        tempValue: String,
        maxTimeValue: String,
        minData: String,
        minTimeValue: String,
        avgData: String
    ) {
        mBind.tvMaxValue.text = tempValue
        mBind.tvMaxTime.text = maxTimeValue
        mBind.tvMinValue.text = minData
        mBind.tvMinTime.text = minTimeValue
        mBind.tvAvgValue.text = avgData
    }


    override fun viewResume() {

    }

    override fun onStart() {
        super.onStart()
        // Registration here, together with sticky delivery, means that any "TodayDate" event
        // posted earlier is delivered as soon as the fragment starts.
        registerEventBus(this)
    }

    override fun lazyLoadData() {
    }

    /**
     * POSTING runs the handler on the thread that posted the event, so the view update in this
     * method runs on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // The event data must be a Date; any other type makes this cast throw.
            selectedDate = event.data as Date
            // Only the interval view is updated here; this method does not call loadTempData
            // itself.
            mBind.interval.setDayTime(selectedDate)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering in onDetach stops event delivery once the fragment is detached from its
        // host.
        unRegisterEventBus(this)
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }


}
