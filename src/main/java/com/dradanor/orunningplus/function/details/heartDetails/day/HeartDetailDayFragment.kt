/*
 * Shows one day of heart-rate readings for the bound device as a 24-hour chart, plus the day's
 * minimum, maximum and average. initView loads today's data and wires up the date selector and
 * both buttons. A later date arrives through a sticky "TodayDate" event, which is delivered once
 * onStart registers the fragment on the event bus. Each call to loadDayData rebuilds the shared
 * heartEntries list and the three stat fields, then pushes them into the chart and the labels, so
 * these fields hold the last loaded day.
 */
package com.dradanor.orunningplus.function.details.heartDetails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsDayBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.logE
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import dortedex.DateSelectListener
import dortedex.HeartRateNumberListener
import dortedex.NapClickListener
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import java.util.Calendar
import java.util.Date

class HeartDetailDayFragment : BaseFragment<FragmentHeartDetailsDayBinding>(), OnChartValueSelectedListener {

    /**
     * Day statistics, recomputed by loadDayData. A value of 0 means there was no positive reading,
     * and the scan over hours also uses 0 in minHeart to mean "not yet set".
     */
    var minHeart = 0
    var maxHeart = 0
    var avgHeart = 0
    /**
     * Holds one placeholder entry until the first load clears it. After a load it holds exactly 24
     * entries, for hours 0 to 23, in order.
     */
    val heartEntries: ArrayList<HeartRateEntry> =
        arrayListOf(HeartRateEntry())
    /**
     * Set only from the TodayDate event. initView loads Date() directly and does not store it
     * here.
     */
    var date: Date = Date()

    companion object {
        private const val DEFAULT_TIME_MODEL = 0
    }

    init {
        // The returned repository is discarded, so the call only runs once per instance at
        // construction.
        Logger2.getUserDataRepository()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_heart_details_day
    }

    override fun initInjector() {}

    override fun initView() {
        // Mode 0 is the same DEFAULT_TIME_MODEL that loadDayData later hands to the chart.
        mBind.dateSelectView.setTimeModel(DEFAULT_TIME_MODEL)
        loadDayData(Date())
        mBind.dateSelectView.setListener(DateSelectListener(this))

        // Nothing here hides the button again; it only becomes visible when either stored flag is
        // true.
        if(SharedPrefUtils.getBoolean("device_active_measurement",false) || SharedPrefUtils.getBoolean("device_ring",false)){
            mBind.btnMeasureHr.visibility = View.VISIBLE
        }
        // Both listeners take this fragment plus an index: 0 for the measure button and 1 for the
        // more-data link.
        mBind.btnMeasureHr.setOnClickListener(NapClickListener(this, 0))

        mBind.tvMoreData.setOnClickListener(NapClickListener(this, 1))
        mBind.tvMoreData.paintFlags = mBind.tvMoreData.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // All recoloring, the background included, happens only when a global text color is set;
        // otherwise the layout's own colors stay. The two selection detail labels use the gray
        // color instead.
        if (getglobalTextColor1() != "") {
            mBind.tvHrMax.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHeartMin.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHrAvg.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHeartBpm1.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHeartBpm2.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHeartBpm3.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHeartMax.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHrMin.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHeartAvg.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMoreData.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvChooseHeart.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvChooseBpm.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvChooseTime.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))

            // Exactly two colors give a left-to-right gradient. Any other count falls back to a
            // solid color built from the first entry, which is null when the list is null or empty
            // and is then passed to parseColorOrDefault as is.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val startColor: Int = AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                val endColor: Int = AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(startColor, endColor)
                )

                mBind.rootLayout.background = gradientDrawable
            } else {
                val startColor: Int = AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                mBind.rootLayout.setBackgroundColor(startColor)
            }
        }
    }

    fun onVisible() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Registration happens in onStart but removal only happens here, so events keep arriving while
     * the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the latest TodayDate event is delivered as soon as
     * onStart registers. With POSTING, the handler runs on the thread that posts or registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(eventMessage: EventMessage) {
        // Events of any other type are ignored.
        if (eventMessage.type == "TodayDate") {
            ' '.logE {
                date = eventMessage.data as Date
                "onGetEvent $date"
            }

            mBind.dateSelectView.setDayTime(date)
            loadDayData(date)
            mBind.dateSelectView.setTimeModel(DEFAULT_TIME_MODEL)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
    override fun onStop() {
        super.onStop()
    }
    override fun viewResume() {}


    /**
     * Builds 24 hourly entries from the device's readings for the given day and derives the day's
     * min, max and average. It then refreshes the chart and the labels, so it must only run once
     * the binding exists.
     */
    fun loadDayData(date: Date) {
        // These must be reset first, because the loop below only lowers minHeart, raises maxHeart
        // and adds to avgHeart.
        minHeart = 0
        maxHeart = 0
        avgHeart = 0

        val list = DataManager.queryHeartRate(Logger2.getUserDataRepository().getDeviceInfo().bleAddress, date, true)

        heartEntries.clear()
        for (hour in 0..23) {
            // A new Calendar is made for each record. The record time is in seconds, so it is
            // scaled to milliseconds before the hour is read.
            val models = list.filter {
                Calendar.getInstance().run {
                    timeInMillis = it.time * 1000
                    DateUtils.getHour(time) == hour
                }
            }



            // Zero values are dropped before taking min and max. An hour with no records, or with
            // only zeros, gets null here and shows 0 for both in its entry.
            val validHrValues = models.map { it.hrValue }.filter { it > 0 }
            val min = validHrValues.minOrNull()
            val max = validHrValues.maxOrNull()


            // 计算连续的心率段
            val listHeartRates = mutableListOf<ListHeartRate>()

            // 遍历模型来构建心率段
            var i = 0
            // Segments are built from all of the hour's records, zeros included, and startTime and
            // endTime hold heart-rate values. The inner loop scans every later record and extends
            // the segment by any value less than 5 above the current end, which admits any lower
            // value too; i then jumps to the last value taken. Example: 70, 72, 90, 73 gives one
            // segment from 70 to 73, with 90 in none; 70, 90 gives two segments, 70 to 70 and 90
            // to 90.
            while (i < models.size) {
                val startTime = models[i].hrValue
                var endTime = models[i].hrValue

                // 查找下一个与当前结束时间连续的心率点
                var j = i + 1
                while (j < models.size) {
                    if (models[j].hrValue - endTime < 5) {
                        endTime = models[j].hrValue
                        i = j
                    }
                    j++
                }

                // 添加当前段到列表
                listHeartRates.add(ListHeartRate(hour, startTime, endTime))
                i++
            }

            // 添加到 heartEntries
            heartEntries.add(
                HeartRateEntry(
                    hour,
                    min ?: 0,
                    max ?: 0,
                    listHeartRates
                )
            )


            // Because 0 means unset, the first hour with a positive reading sets minHeart, and
            // later hours can only lower it.
            if (min != null && (min < minHeart || minHeart == 0)) {
                minHeart = min
            }
            if (max != null && max > maxHeart) {
                maxHeart = max
            }
            // Until the division below, avgHeart holds a running sum.
            avgHeart += validHrValues.sum()
        }
        // The sum holds only positive values and is divided by the count of positive readings.
        // For 60, 0 and 80 the result is 140 / 2 = 70. When there are no such readings
        // the value stays 0.
        val validCount = list.count { it.hrValue > 0 }
        if (validCount > 0) {
            // Integer division truncates: 61 and 80 give 141 / 2 = 70.
            avgHeart /= validCount
        }
        // The line uses the global text color when one is set and the red heart color otherwise.
        // The right-hand selection color is red in both cases.
        if (getglobalTextColor1() != "") {
            mBind.healthChartView.setRightColorBottom(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.healthChartView.setSelectLeftColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.healthChartView.setLineColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
        } else {
            mBind.healthChartView.setLineColor(resources.getColor(ColorIds.red_heart_color))
        }
        mBind.healthChartView.setSelectRightColor(resources.getColor(ColorIds.red_heart_color))
        // A new empty holder is made on every load and shared with the listener created below.
        val dialog = Ref.ObjectRef<Any?>()

        // Clears the previous selection's detail views and resets the chosen value and time, so
        // nothing from the last date stays on screen.
        mBind.rlHrDetailsTitle2.removeAllViews()
        mBind.tvChooseHeart.text = "--"
        mBind.tvChooseTime.text = "--"
        // The chart gets the same heartEntries instance that the next load clears and refills.
        mBind.healthChartView.setList(heartEntries, DEFAULT_TIME_MODEL)
        mBind.healthChartView.setListener(
            HeartRateNumberListener(mBind.rlHrDetailsTitle2, dialog, this)
        )
        mBind.healthChartView.setDate(date)
        // A day with no positive reading shows 0 for all three values.
        mBind.tvHrMax.text = "$maxHeart"
        mBind.tvHrMin.text = "$minHeart"
        mBind.tvHrAvg.text = "$avgHeart"


    }

    /**
     * Both chart-selection callbacks have empty bodies, so any selection they receive changes
     * nothing.
     */
    override fun onValueSelected(entry: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}

}
