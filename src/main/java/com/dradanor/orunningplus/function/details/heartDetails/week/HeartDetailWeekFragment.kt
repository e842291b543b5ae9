/*
 * Builds the heart-rate week page. loadWeekData finds the week's first day and queries each of its
 * seven days. It reduces every day to its lowest and highest reading plus a list of ranges, keeps
 * the week's minimum, maximum and mean in the fields, and hands the entries to the chart view. It
 * runs from initView for today, for each date the selector reports, and for each sticky TodayDate
 * event. initView also shows the measure button when the device preferences allow it, and applies
 * the theme colours.
 */
package com.dradanor.orunningplus.function.details.heartDetails.week

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsWeekBinding
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import event.EventMessage
import heartrate.chart.WeekChartNumberListener
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Intent
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Week view of heart rate: one chart column per day of the week with the day's lowest and highest
 * reading and its ranges, like the day page does per hour and the month page per day.
 */
class HeartDetailWeekFragment : BaseFragment<FragmentHeartDetailsWeekBinding>(), OnChartValueSelectedListener {

    /**
     * Week summary for the three number views; loadWeekData zeroes them before each reload, and 0
     * is what stays when the week has no reading.
     */
    var minHeart = 0
    var maxHeart = 0
    var avgHeart = 0
    /** One entry per day of the shown week; the entry id is the day's offset from date. */
    val heartRateEntries: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    /** The first day of the shown week. */
    var date: Date = Date()

    companion object {
        // Time model given to the date selector in initView and onGetEvent, and to the chart in
        // loadWeekData.
        private const val DEFAULT_TIME_MODEL = 1
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_heart_details_week

    override fun initInjector() {}

    /**
     * The week of today is loaded before any date is picked; each later pick reloads with the
     * picked day, which loadWeekData moves back to its week start.
     */
    override fun initView() {
        mBind.dateSelectView.setTimeModel(DEFAULT_TIME_MODEL)
        loadWeekData(Date())
        mBind.dateSelectView.setListener { picked -> loadWeekData(picked) }

        // Either preference shows the button; with both false it keeps the visibility from the
        // layout.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) || SharedPrefUtils.getBoolean("device_ring", false)) {
            mBind.btnMeasureHr.visibility = View.VISIBLE
        }
        // Opens the on-demand heart-rate measurement (ManualType 1).
        mBind.btnMeasureHr.setOnClickListener {
            startTo(Intent(mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 1))
        }
        // Theme colours apply only when getglobalTextColor1 returns a non-empty string; the two
        // selection labels take the gray text colour instead of the primary one.
        if (getglobalTextColor1() != "") {
            val primary = AppUtils.parseColorOrDefault(getglobalTextColor1())
            mBind.tvHrMax.setTextColor(primary)
            mBind.tvHeartMin.setTextColor(primary)
            mBind.tvHrAvg.setTextColor(primary)
            mBind.tvHeartBpm1.setTextColor(primary)
            mBind.tvHeartBpm2.setTextColor(primary)
            mBind.tvHeartBpm3.setTextColor(primary)
            mBind.tvHeartMax.setTextColor(primary)
            mBind.tvHrMin.setTextColor(primary)
            mBind.tvHeartAvg.setTextColor(primary)
            mBind.tvChooseHeart.setTextColor(primary)
            mBind.tvChooseBpm.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvChooseTime.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            val colors = backGroundColorLists
            // Exactly two background colours give a left-to-right gradient; any other size, or no
            // list, passes the first entry or null to parseColorOrDefault.
            if (colors != null && colors.size == 2) {
                mBind.rootLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(AppUtils.parseColorOrDefault(colors[0]), AppUtils.parseColorOrDefault(colors[1]))
                )
            } else {
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(colors?.getOrNull(0)))
            }
        }
    }

    override fun lazyLoadData() {}

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /** Sticky, so the last date posted is delivered again when the page registers in onStart. */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            val picked = eventMessage.data as Date
            // The selector is moved to the posted day before the reload, and its time model is set
            // again after it.
            mBind.dateSelectView.setWeekTime(picked)
            loadWeekData(picked)
            mBind.dateSelectView.setTimeModel(DEFAULT_TIME_MODEL)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun viewResume() {}

    /** The first day of the week of day, as the "time_format_week" setting picks it. */
    private fun weekStart(day: Date): Date = when (SharedPrefUtils.getInt("time_format_week", 2)) {
        0 -> TimeUtils.getWeekStartSunday(day)
        1 -> TimeUtils.getWeekStartMonday(day)
        else -> TimeUtils.getWeekStartSaturday(day)
    }

    /**
     * Rebuilds everything for the week holding day: date becomes the week start, the entries are
     * refilled for seven consecutive days from it, and readings of 0 or below are dropped before
     * any statistic.
     */
    fun loadWeekData(day: Date) {
        date = weekStart(day)
        minHeart = 0
        maxHeart = 0
        avgHeart = 0
        heartRateEntries.clear()
        val mac = Logger2.getUserDataRepository().getDeviceInfo().bleAddress
        var hrSum = 0
        var hrCount = 0
        var current = date
        // index is both the entry id and the range id, the day's offset from date; current moves
        // one day per pass.
        for (index in 0..6) {
            val values = DataManager.queryHeartRate(mac, current, true).map { it.hrValue }.filter { it > 0 }
            // Same grouping as the day and month pages: a later value less than 5 above the
            // current end, or any lower value, extends the range.
            val ranges = mutableListOf<ListHeartRate>()
            // i jumps to the last value that joined the range, so passed-over values start no
            // range: 70, 72, 90, 71 give one range 70 to 71 (72 and 71 are within 5 of the end, 90
            // is not) and i ends at 3.
            var i = 0
            while (i < values.size) {
                val start = values[i]
                var end = values[i]
                var j = i + 1
                while (j < values.size) {
                    if (values[j] - end < 5) {
                        end = values[j]
                        i = j
                    }
                    j++
                }
                ranges.add(ListHeartRate(index, start, end))
                i++
            }
            // A day without readings still gets an entry with 0 as lowest and highest and no
            // ranges, so the chart gets seven entries.
            heartRateEntries.add(HeartRateEntry(index, values.minOrNull() ?: 0, values.maxOrNull() ?: 0, ranges))
            // minHeart treats 0 as not yet set, so the first day with readings sets it; empty days
            // leave both extremes unchanged.
            values.minOrNull()?.let { if (minHeart == 0 || it < minHeart) minHeart = it }
            values.maxOrNull()?.let { if (it > maxHeart) maxHeart = it }
            hrSum += values.sum()
            hrCount += values.size
            current = TimeUtils.getNextDay(current)
        }
        // The mean is over every reading of the week, not over daily means, and truncated: 1450
        // across 20 readings gives 72.
        avgHeart = if (hrCount > 0) hrSum / hrCount else 0

        val chart = mBind.healthChartView
        // The right selection side is set to the red heart colour in both branches; with a theme
        // colour the rest take the theme text colour.
        if (getglobalTextColor1() != "") {
            chart.setRightColorBottom(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            chart.setSelectLeftColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            chart.setLineColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
        } else {
            chart.setLineColor(resources.getColor(ColorIds.red_heart_color))
        }
        chart.setSelectRightColor(resources.getColor(ColorIds.red_heart_color))
        // Clears the title views and selection texts a previous selection left, since the entries
        // they showed have just been replaced.
        mBind.titleLayout.removeAllViews()
        mBind.tvChooseHeart.text = "--"
        mBind.tvChooseTime.text = "--"
        chart.setList(heartRateEntries, DEFAULT_TIME_MODEL)
        chart.setListener(WeekChartNumberListener(mBind.titleLayout, Ref.ObjectRef<View>(), this))
        chart.setDate(date)
        mBind.tvHrMax.text = "$maxHeart"
        mBind.tvHrMin.text = "$minHeart"
        mBind.tvHrAvg.text = "$avgHeart"
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}
}
