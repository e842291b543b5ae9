/*
 * Shows one month of blood-glucose readings as a bar chart with one bar per day, plus minimum,
 * average and maximum summary texts. loadMonthData queries the stored BloodGlucoseModel rows for a
 * month, rebuilds the shared barEntries list and writes the summaries, and setupChart then hands
 * barEntries to the chart, so every trigger calls them in that order. The triggers are lazy
 * loading, the month selector, a click on the date picker view, and a sticky "TodayDate" event
 * received between onStart and onStop. When the base class supplies a global text color, labels,
 * background and axes are recolored from its theme values.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.month

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.health.connect.client.records.b
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import logging.Logger2
import app.db.DatabaseHolder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage

/**
 * Registers itself as the chart's selection listener, though both selection callbacks are empty.
 */
class BloodGlucoseDetailMonthFragment : BaseFragment<FragmentBloodGlucoseDeatailMonthBinding>(), OnChartValueSelectedListener {

    /**
     * Holds 31 entries after each load, with x as day 1 to 31 and y as that day's average or 0;
     * the chart's data set is given this same list.
     */
    private val barEntries = ArrayList<BarEntry>()
    private val userInfo = UserDataRepository.instance.userInfo
    /**
     * Month used by lazy loading and the date picker click; only onGetEvent assigns it, so a month
     * picked in the selector is loaded but not stored here.
     */
    var monthDate: Date = Date()
    override fun getLayoutId(): Int = LayoutIds.fragment_blood_glucose_deatail_month
    override fun initInjector() {

    }

    override fun initView() {
        // Theme colors apply only when a global text color is set; otherwise the layout's own
        // colors stay.
        if (getglobalTextColor1() != "") {
            mBind.tvLabel3.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLabel2.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLabel1.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSummary2.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSummary1.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSummary3.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            val backGroundColorLists = backGroundColorLists
            // Exactly two colors give a left-to-right gradient; any other count falls back to a
            // solid color from the first entry.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val startColor = AppUtils.parseColorOrDefault(backGroundColorLists[0])
                val endColor = AppUtils.parseColorOrDefault(backGroundColorLists[1])
                val gd2 = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(startColor, endColor)
                )
                mBind.backgroundView.background = gd2
            } else {
                // This branch also runs when the list is null or empty; getOrNull(0) then gives
                // null, which is passed to the parser.
                mBind.backgroundView.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        mBind.monthSelector.setListener { date ->
                loadMonthData(date)
                setupChart()
        }
        // Either shared preference flag being true reveals the date picker; otherwise its
        // visibility is left as the layout sets it.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false)||SharedPrefUtils.getBoolean("device_ring", false)) {
            mBind.datePickerView.visibility = View.VISIBLE
        }
        mBind.datePickerView.setOnClickListener {
            loadMonthData(monthDate)
            setupChart()
        }
    }


    override fun lazyLoadData() {
        loadMonthData(monthDate)
        setupChart()
    }

    override fun viewResume() {

    }


    fun loadMonthData(date: Date) {
        val mac = b.h()
        // The placeholders $0, $1 and $2 bind in order to the mac value and the two time bounds,
        // and both bounds are inclusive.
        val list: List<BloodGlucoseModel> = UiHelpers.findAll(
            DatabaseHolder.db,
            BloodGlucoseModel::class,
            "mac == \$0 AND time >= \$1 AND time <= \$2",
            mac,
            org.slf4j.helpers.f_2.f(date),
            org.slf4j.helpers.f_2.e(date)
        )
        Logger2.q("月数据查询==  $list++$date")
        // Clearing first keeps bars from a previously shown month out of the rebuilt list.
        barEntries.clear()
        val glucoseList = list.map { it.bloodGlucose }
        var glucoseSum = 0f
        var count = 0
        var max = 0f
        var min = 0f
        var s2: Float = 0f
        // average reading per day of the month
        for (i in 1..31) {
            // The whole list is scanned once per day; the stored time is in seconds, hence the
            // multiplication by 1000 before building a Date. Days 29 to 31 that a shorter month
            // lacks simply match nothing.
            list.forEach {
                if (TimeUtils.getDayOfMonth(Date(it.time * 1000)) == i) {
                    glucoseSum += it.bloodGlucose
                    count++
                }
            }
            // A day whose readings sum to 0 gets a zero-height bar and is left out of the minimum,
            // maximum and average.
            if (glucoseSum > 0) {
                Logger2.q("血糖月数据查询=  $glucoseSum+$count")

                val s = glucoseSum / count
                barEntries.add(BarEntry(i.toFloat(), s))
                // Zero means not yet set, so the first day with data seeds both bounds; for day
                // averages 5.2, 7.0 and 4.8 this ends with min 4.8, max 7.0 and s2 17.0.
                if (max == 0f) {
                    max = s
                }
                if (min == 0f) {
                    min = s
                }
                if (max < s) {
                    max = s
                }
                if (min > s) {
                    min = s
                }
                // The days' averages are summed here; the summary divides by the days with data.
                s2 += s

                Logger2.q("血糖周数据查询==  $min+$max+$glucoseSum+$count")
            } else {
                barEntries.add(BarEntry(i.toFloat(), 0f))

            }
            // Per-day totals are reset so the next day starts from zero.
            glucoseSum = 0f
            count = 0
        }
        val unit = ApplicationHolder.context.resources.getString(StringResources.blood_glucose_unit)
        // Both bounds being nonzero means at least one day had data; otherwise placeholder texts
        // are shown.
        if (max != 0f && min != 0f) {

            setSummaryTexts(
                "${formatOneDecimal(min)} $unit",
                "${formatOneDecimal(s2 / barEntries.count { it.y > 0 })} $unit",
                "${formatOneDecimal(max)}  $unit"
            )
        } else {
            setSummaryTexts(
                "00.0 $unit",
                "00.0 $unit",
                "00.0 $unit"
            )
        }

    }

    /**
     * US symbols force a dot as decimal separator, which toFloat can parse whatever the device
     * locale; because a Float is returned, 6.04 becomes 6.0 and prints as "6.0".
     */
    fun formatOneDecimal(value: Float): Float {
        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        // Rounds to one decimal. For example, 6.79 becomes 6.8 and 5.1 stays 5.1.
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(value).toFloat()
    }
    /**
     * Runs after every load and applies the full chart setup again each time.
     */
    private fun setupChart() {
        with(mBind.bcBloodGlucoseMonthDetail) {
            setOnChartValueSelectedListener(this@BloodGlucoseDetailMonthFragment)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setScaleXEnabled(false)
            description.isEnabled = false
            val xAxis = androidx.health.connect.client.records.b.e(this, 24, false, false, "barChart.xAxis")
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.setLabelCount(7)
            // The x range runs from -0.5 to 31 so day indexes 1 to 31 fit with room before the
            // first bar.
            xAxis.axisMaximum = 31F
            xAxis.axisMinimum = -0.5f

            xAxis.valueFormatter = xAxis.valueFormatter
            if (getglobalTextColor1() != "") {
                xAxis.textColor = getglobalTextColor1().let { if (it.isNullOrEmpty()) R.color.white else Color.parseColor(it) }
                xAxis.axisLineColor = getglobalTextColor1().let { if (it.isNullOrEmpty()) R.color.white else Color.parseColor(it) }
            }
            val repository = UserDataRepository.instance

            val leftAxis = axisLeft
            with(leftAxis) {

                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                axisMinimum = 0f
                // The y scale is fixed at 0 to 15 for every month rather than following the data.
                axisMaximum = 15f
                enableGridDashedLine(5f, 5f, 0f)
                if (getglobalTextColor1() != "") {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    leftAxis.gridColor =
                        AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    leftAxis.axisLineColor =
                        AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                }

            }

            axisRight.isEnabled = false
            legend.isEnabled = false
            val primaryColor: Int =
                if ("#eb2629".isNullOrEmpty()) R.color.white else Color.parseColor(
                    "#eb2629"
                )

            // An existing data set is reused with its values replaced, and both data and chart are
            // notified so bounds are recomputed; the first call instead builds the data set with
            // 0.5-wide bars.
            if (this.data != null && this.data.dataSetCount > 0) {
                val set = this.data.getDataSetByIndex(0) as BarDataSet
                set.values = barEntries
                this.data.notifyDataChanged()
                this.notifyDataSetChanged()
            } else {
                val dataSets = ArrayList<IBarDataSet>()
                val dataSet = BarDataSet(barEntries)
                dataSet.setColor(primaryColor)
                dataSets.add(dataSet)
                val data = androidx.health.connect.client.records.b.f(dataSets)
                data.barWidth = 0.5f
                this.data = data
            }
            // Value labels above each bar are turned off for every data set.
            data.dataSets.forEach { it.setDrawValues(false) }
            // The one-second rise animation replays on every reload.
            this.animateY(1000)
            this.invalidate()
        }
    }


    /**
     * Called with minimum, average and maximum in that order, filling tvSummary1, tvSummary2 and
     * tvSummary3.
     */
    @SuppressLint("SetTextI18n")
    private fun setSummaryTexts(s1: String?, s2: String?, s3: String?) {
        mBind.tvSummary1.text = s1
        mBind.tvSummary2.text = s2
        mBind.tvSummary3.text = s3
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    /**
     * Being sticky, the last posted event is delivered as soon as onStart registers, so a freshly
     * started fragment picks up the current date; POSTING runs it on the poster's thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Other event types are ignored, and the payload is cast to Date, so any other payload
        // type throws.
        if (event.type == "TodayDate") {
            // This stores the date, moves the selector and reloads the month's data and chart.
            monthDate = event.data as Date
            mBind.monthSelector.setMonthTime(monthDate)
            loadMonthData(monthDate)
            setupChart()
            AppUtils.getAppPackageName(ApplicationHolder.context)
        }
    }

    /**
     * Registration tied to onStart and onStop means events arrive only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
}
