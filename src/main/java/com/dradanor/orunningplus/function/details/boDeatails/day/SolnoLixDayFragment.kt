/*
 * Shows one day of blood-oxygen readings for the connected device as a bar chart of 144 ten-minute
 * slots, together with the day's highest and lowest reading. initInjector wires the date selector
 * and styles the chart. initView applies theme colours and calls loadDayData for selectedDate,
 * which queries the records, fills the max/min labels and pushes bars into the chart. Each bar
 * hangs down from zero by the gap to 100 %, so a longer bar means lower oxygen. A sticky
 * "TodayDate" event, received between onStart and onDetach, updates selectedDate and the selector.
 */
package com.dradanor.orunningplus.function.details.boDeatails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding
import com.dradanor.orunningplus.function.details.MeasurementEventHandler
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.github.mikephil.charting.highlight.Highlight
import logging.Logger2
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.solnoLix.SolnoLixDateListener
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class SolnoLixDayFragment : BaseFragment<FragmentBoDeatailDayBinding>(),
    OnChartValueSelectedListener {
    @JvmField
    var selectedDate: Date = Date()
    /**
     * These four values are read once, when the fragment object is constructed, so later changes
     * to the preferences or device info are not seen by this instance.
     */
    private var unit: Int = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    private val appCustomConfig = Logger2.getAppCustomConfig()
    private val dataCollectionFlag = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    private val deviceType = UserDataRepository.instance.getDeviceInfo().deviceType

    companion object {
        const val defaultCount = 0
    }


    /**
     * Writes both values as whole percentages, e.g. 98 and 91 become "98%" and "91%". loadDayData
     * passes 0, 0 when the day has no records.
     */
    fun showMaxMin(max: Int, min: Int) {
        mBind.tvMaxValue.setText("$max%")
        mBind.tvMinValue.setText("$min%")
    }
    override fun getLayoutId(): Int =LayoutIds.fragment_bo_deatail_day

    override fun initInjector() {
        // The listener is given this fragment so that date changes made in the selector can reach
        // it.
        mBind.dateSelector.setListener(SolnoLixDateListener(this@SolnoLixDayFragment))
        mBind.chartDataDetailsDay?.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            // Value labels are drawn only while at most 24 entries are visible. loadDayData also
            // turns value drawing off for every data set.
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            val xAxis = xAxis
            xAxis.apply {
                position  = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 1f
                // X runs in ten-minute slots: 1440 minutes / 10 = 144. The −0.5 start keeps the
                // half-width bar at slot 0 inside the plot.
                axisMinimum = -0.5f
                axisMaximum = 144F
                setLabelCount(5)
                valueFormatter = BloodGlucoseAxisFormatter(2)
                // Axis text and axis line take the theme's global text colour only when the theme
                // supplies one. The string is parsed with Color.parseColor when it is non-empty.
                if (getThemeColor()?.globalTextColor != null) {
                    textColor = getThemeColor()?.globalTextColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else R.color.white
                    }
                    axisLineColor = getThemeColor()?.globalTextColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else R.color.white
                    }
                }
            }
            axisLeft.apply {
                // The setLabelCount(5) call further down replaces this count of 10.
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                // Y runs from −30 to 0 because values are plotted as −(100 − SpO2): 0 is 100 % and
                // −30 is 70 %, e.g. 95 % plots as −5.
                axisMinimum = -30f
                setLabelCount(5)
                axisMaximum = 0f
                enableGridDashedLine(5f, 5f, 0f)
                valueFormatter = BloodGlucoseAxisFormatter(3)
                if (getThemeColor()?.globalTextColor != null) {
                    textColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    axisLineColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    gridColor = ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                }
            }
            // Only the left axis is shown, and the single data set gets no legend.
            axisRight.isEnabled = false
            legend.isEnabled = false
        }
    }

    override fun initView() {
        // Custom colours are applied only when the global text colour is non-empty. Hints, titles
        // and the divider take the grey colour, while the two value texts take the global one.
        if (getglobalTextColor1() != "") {
            Logger2.getAppCustomConfig().isCustomThemeColor()
            mBind.tvMaxHint.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinHint.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxTitle.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvMaxValue.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.viewDivider.setBackgroundColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background colours give a left-to-right gradient. Any other count falls
            // back to a solid fill from the first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // Data loads here, after the theme is applied. onGetEvent itself only updates selectedDate
        // and the selector and does not call this.
        loadDayData(selectedDate)
        // The button is made visible when either the active-measurement flag or the ring flag is
        // set. The click handler is attached in both cases.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) || SharedPrefUtils.getBoolean(
                "device_ring", false)
        ) {
            mBind.btnMeasure.visibility = View.VISIBLE
        }
        mBind.btnMeasure.setOnClickListener {
            MeasurementEventHandler.onAnalysisEvent(requireContext())
        }
    }

    override fun lazyLoadData() {
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with registerEventBus in onStart, so the subscription lasts from onStart until the
        // fragment detaches.
        unRegisterEventBus(this)
    }

    /**
     * sticky = true delivers the latest posted EventMessage as soon as the fragment registers in
     * onStart. POSTING runs the handler on the posting thread, and because it touches views the
     * post has to come from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                // Only "TodayDate" is handled and other types are ignored. Its data must be a
                // Date, or the cast throws ClassCastException.
                selectedDate = event.data as Date
                mBind.dateSelector.setDayTime(selectedDate)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
    
    override fun onNothingSelected() {}

    override fun viewResume() {
    }

    fun loadDayData(selectedDate: Date) {
        // Records are looked up by the current device's BLE address for the given date.
        val boItem = RecordSaver.queryBloodOxygen(
            UserDataRepository.instance.getDeviceInfo().bleAddress,
            selectedDate,
            true
        )
        // On an empty result both max and min are null, so the labels fall back to 0%.
        val boMax = boItem.let { models -> models.maxByOrNull { it.bloodOxygen } }
        val boMin = boItem.let { models -> models.minByOrNull { it.bloodOxygen } }
        if (boMax!=null&&boMin!=null){
            showMaxMin(boMax.bloodOxygen, boMin.bloodOxygen)
        }else{
            showMaxMin(0,0)

        }
        val entries: MutableList<BarEntry> = ArrayList()
        val colorsItemBar = ArrayList<Int>()
        boItem.forEach {
            Logger2.log("Bo  $it")
            // The stored time is in seconds, so it is scaled to milliseconds before the Date is
            // built.
            val date =  Date(it.time * 1000)
            val hour  = TimeUtils.getHour(date)
            val minute = TimeUtils.getMinute(date)
            // x position in ten-minute steps of the day
            val val1 = hour.toFloat() * 60 + minute.toFloat()
            // bars point downwards by the gap to 100 %
            val val2 = -(100 - it.bloodOxygen).toFloat()
            // Worked example: a reading at 13:25 gives 805 minutes, and 805 / 10 = 80.5 on the x
            // axis. A value of 96 % gives a bar of −4.
            entries.add(BarEntry(val1 / 10, val2))
            // Colours are added in the same order as entries, so colour i styles bar i. Readings
            // of 90 % and above are green and lower ones are yellow.
            if (it.bloodOxygen>=90){
                colorsItemBar.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.distance_deep_green))
            }else{
                colorsItemBar.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLyellow))

            }
        }

        mBind.chartDataDetailsDay?.apply {
            val set1: BarDataSet
            // An existing data set is reused and refreshed in place: notifyDataChanged recomputes
            // its bounds and notifyDataSetChanged makes the chart relayout. Otherwise a new
            // BarData is created, with bars half a slot wide.
            if (data != null && data.dataSetCount > 0) {
                set1 = data.getDataSetByIndex(0) as BarDataSet
                set1.values = entries
                set1.setColors(colorsItemBar)
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                set1 = BarDataSet(entries)
                set1.setColors(colorsItemBar)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)
                val barData = BarData(dataSets)
                barData.barWidth = 0.5f
                data = barData
            }
            // Per-bar value labels are turned off on every set, whichever branch ran.
            for (set in data.dataSets) (set as BarDataSet).setDrawValues(false)
            // Each load replays the bar growth over 1000 ms, and invalidate redraws the chart.
            animateY(1000)
            invalidate()
        }
    }

}
