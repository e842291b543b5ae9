/*
 * Shows one month of heart-rate history for the bound device as a chart of daily ranges, plus the
 * month's minimum, maximum and average. initView loads the current month and wires up the month
 * selector and the measure button. That button opens a manual measurement screen when a device
 * address is present. A sticky "TodayDate" event, received after onStart registers the fragment,
 * reloads the month for the date it carries. loadMonthData rebuilds the shared heartEntries list
 * and the three stat fields and pushes them into the chart and the labels; heartRateEntryList
 * exposes that same list.
 */
package com.dradanor.orunningplus.function.details.heartDetails.month

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsMonthBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.logE
import chart.heartrate.DorteDexListener
import monthchart.MonthDateSelectListener
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import android.content.Intent
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class HeartDetailMonthFragment : BaseFragment<FragmentHeartDetailsMonthBinding>(), OnChartValueSelectedListener {

    /**
     * Mode 2 is used both for the selector and for the chart's setList call.
     */
    val timeModel = DEFAULT_TIME_MODEL
    /**
     * Month statistics, recomputed by loadMonthData; each is 0 when the month has no positive
     * reading.
     */
    var minHeart = 0
    var maxHeart = 0
    var avgHeart = 0
    /**
     * Holds a single placeholder until the first load. After that it holds 31 entries, one for
     * each day number from 1 to 31.
     */
    val heartEntries: ArrayList<HeartRateEntry> =
        arrayListOf(HeartRateEntry())
    var date: Date = Date()

    companion object {
        private const val DEFAULT_TIME_MODEL = 2
    }

    init {
        Logger2.getUserDataRepository()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_heart_details_month
    }

    override fun initInjector() {}

    override fun initView() {
        mBind.dateSelectView.setTimeModel(DEFAULT_TIME_MODEL)
        loadMonthData(Date())
        mBind.dateSelectView.setListener(MonthDateSelectListener(this))

        if(SharedPrefUtils.getBoolean("device_active_measurement",false) || SharedPrefUtils.getBoolean("device_ring",false)){
            mBind.btnMeasureHr.visibility = View.VISIBLE
        }
        // The address is read again from the repository on each click. Nothing opens when the
        // address is null or empty, or when the fragment has no activity.
        mBind.btnMeasureHr.setOnClickListener {
            if (globalMacAddress != null && globalMacAddress != "") {
                activity?.IntentToDeviceHr()
            }
        }
        // All recoloring, the background included, happens only when a global text color is set.
        // The two selection detail labels use the gray color.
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
            mBind.tvChooseHeart.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvChooseBpm.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvChooseTime.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))

            // Exactly two colors give a left-to-right gradient. Any other count falls back to a
            // solid color built from the first entry, or from null when there is none.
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
     * Removal happens only here while registration happens in onStart, so events keep arriving
     * while the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the latest TodayDate event arrives as soon as onStart
     * registers. Events of other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            ' '.logE {
                date = eventMessage.data as Date
                "onGetEvent $date"
            }

            mBind.dateSelectView.setDayTime(date)
            loadMonthData(date)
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
     * Groups the device's history readings by day of month and builds one entry per day from 1 to
     * 31, each with its range and segments. It then derives the month-wide min, max and average
     * before refreshing the chart and the labels.
     */
    fun loadMonthData(date: Date) {
        val list = DataManager.queryHeartRateHistory(Logger2.getUserDataRepository().getDeviceInfo().bleAddress, date)
        minHeart = 0
        maxHeart = 0
        avgHeart = 0

        heartEntries.clear()
        val tempHeartRateList = mutableListOf<ListHeartRate>()
        // One Calendar is reused for every record in every day's filter. This works because each
        // use sets the time before it reads the day.
        val calendar = Calendar.getInstance()
        // number and sum of the valid readings of the month
        var hrCount = 0
        var hrSum = 0
        // Days 1 to 31 are always visited, so a 30-day month still gets a day-31 entry with 0 and
        // 0 unless some record falls on a 31st.
        for (day in 1 until 32) {
            // Zero and negative readings are excluded here. Every value below is therefore
            // positive, and minOf and maxOf only ever run on a non-empty list.
            val models = list.filter { model ->
                calendar.apply { timeInMillis = model.time * 1000 }.get(Calendar.DAY_OF_MONTH) == day && model.hrValue > 0
            }
            if (models.isNotEmpty()) {
                val min = models.minOf { it.hrValue }
                val max = models.maxOf { it.hrValue }
                // This filter keeps every value, because the models were already limited to
                // positive readings.
                val validHrValues = models.map { it.hrValue }.filter { it > 0 }
                // The entry is added before its segments are built, so that heartEntries.last()
                // below refers to this day's entry.
                heartEntries.add(
                    HeartRateEntry(
                        day,
                        min,
                        max,
                        mutableListOf()
                    )
                )
                // The buffer is shared across days and cleared for each one. addAll copies its
                // elements into the entry, so clearing it for the next day leaves earlier entries
                // intact.
                tempHeartRateList.clear()

                var i = 0
                // Later values that are less than 5 above the current end extend the segment, and
                // any lower value does too; i then jumps to the last value taken. Example: 80, 83,
                // 79, 95 gives the segments 80 to 79 and 95 to 95.
                while (i < validHrValues.size) {
                    val startTime = validHrValues[i]
                    var endTime = validHrValues[i]

                    // 查找下一个与当前结束时间连续的心率点
                    var j = i + 1
                    while (j < validHrValues.size) {
                        if (validHrValues[j] - endTime < 5) {
                            endTime = validHrValues[j]
                            i = j
                        }
                        j++
                    }

                    // 添加当前段到列表
                    tempHeartRateList.add(ListHeartRate(day, startTime, endTime))
                    i++
                }
                heartEntries.last().listHr.addAll(tempHeartRateList)

            }else{
                // A day without positive readings still gets an entry with 0, 0 and no segments,
                // so each entry's position matches its day number.
                heartEntries.add(
                    HeartRateEntry(
                        day,
                        0,
                        0,
                        mutableListOf()
                    )
                )
            }

            if (models.isNotEmpty()) {

                for (model in models) {
                    val hr = model.hrValue
                    // Since all values here are positive, this makes the month's first reading the
                    // starting minimum, and the hr > 0 check below always passes.
                    if (minHeart == 0) {
                        minHeart = hr
                    }
                    if (hr > 0) {
                        if (hr < minHeart) {
                            minHeart = hr
                        }
                        if (hr > maxHeart) {
                            maxHeart = hr
                        }
                        // The sum and the count span the whole month, so the mean weights each
                        // reading equally rather than each day.
                        hrSum += hr
                        hrCount++
                    }
                }
            }
        }
        // Integer division: 60, 75 and 81 give 216 / 3 = 72, and 60 and 61 give 121 / 2 = 60. With
        // no readings the average is 0.
        avgHeart = if (hrCount > 0) hrSum / hrCount else 0
        // The line uses the global text color when one is set and red otherwise. The right-hand
        // selection color is always red.
        if (getglobalTextColor1() != "") {
            mBind.healthChartView.setRightColorBottom(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.healthChartView.setSelectLeftColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.healthChartView.setLineColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
        } else {
            mBind.healthChartView.setLineColor(resources.getColor(ColorIds.red_heart_color))
        }
        mBind.healthChartView.setSelectRightColor(resources.getColor(ColorIds.red_heart_color))
        // A new holder, typed for a LinearLayout, is made on every load and shared with the
        // listener below.
        val dialog = Ref.ObjectRef<LinearLayout?>()

        // Clears the previous selection's views and text before the new list reaches the chart.
        mBind.rlHrDetailsTitle2.removeAllViews()
        mBind.tvChooseHeart.text = "--"
        mBind.tvChooseTime.text = "--"
        mBind.healthChartView.setList(heartEntries, timeModel)
        mBind.healthChartView.setListener(
            DorteDexListener(mBind.rlHrDetailsTitle2, dialog, this)
        )
        mBind.healthChartView.setDate(date)
        // A month with no positive reading shows 0 for all three values.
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

    /** The per-day entries under the name the chart's number listener reads them. */
    val heartRateEntryList: ArrayList<HeartRateEntry>
        get() = heartEntries

    /** The bound watch's address; empty when none is bound. */
    private val globalMacAddress: String?
        get() = Logger2.getUserDataRepository().getDeviceInfo().bleAddress

    /** Opens the on-demand heart-rate measurement (ManualType 1). */
    private fun FragmentActivity.IntentToDeviceHr() {
        // The extension runs on the host activity, which serves both as the Intent's context and
        // as the caller of startActivity.
        startActivity(Intent(this, ManualDetectionActivity::class.java).putExtra("ManualType", 1))
    }

}
