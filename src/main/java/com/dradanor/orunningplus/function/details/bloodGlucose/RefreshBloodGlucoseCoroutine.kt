/*
 * Loads one day's blood glucose records, then draws them on the activity's line chart, fills the
 * lowest, highest and average text views, and shows the records in a list. The activity is shared
 * state throughout: the load step fills activity.records, this class rebuilds
 * activity.glucoseCache from it, and both feed the chart and adapter. The load step must run
 * first, because every later step reads activity.records.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import com.github.mikephil.charting.data.Entry
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.resources.StringResources
import logging.Logger2
import coroutines.CoroutineLauncher
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.util.Date
import kotlinx.coroutines.Dispatchers

internal class RefreshBloodGlucoseCoroutine(
    private val activity: BloodGlucoseDetailsActivity,
    private val date: Date,
) {
    /**
     * Runs the load step on Dispatchers.Default, then does all chart, text and list setup in a
     * fixed order.
     */
    suspend operator fun invoke() {
        CoroutineLauncher.runOn(
            coroutine = LoadBloodGlucoseCoroutine(activity, date),
            dispatcher = Dispatchers.Default,
        )
        // Clears the cache so entries from an earlier refresh are not plotted again.
        activity.glucoseCache.clear()
        val records = activity.records
        records?.apply {
            forEach { model ->
                // x value: minutes since midnight, divided by 10
                val offsetInTheDay =
                    com.bumptech.glide.DateHelpers.hourOfDay(Date(model.time * 1000)) * 60 + com.bumptech.glide.DateHelpers.minute(Date(model.time * 1000))

                // Record timestamps are in seconds, so they are multiplied by 1000 for Date. For
                // example, 14:30 gives 870 minutes and x = 87.0. A full day therefore spans 0 to
                // 143.9, which fits the x-axis maximum of 144 set below.
                val bloodGlucose = offsetInTheDay.toFloat() / 10
                activity.glucoseCache.add(Entry(bloodGlucose, model.bloodGlucose))
            }

        }
        // Styles the left Y axis with a dashed grid and a fixed range of 1.7 to 10, so charts for
        // different days share one scale.
        val lineDataSet = UiHelpers.configureLeftAxis(
            activity.mBind.lcBloodGlucose,
            "mBind.lcBloodGlucose.axisLeft",
            10,
            false
        ).apply {
            setDrawAxisLine(false)
            enableGridDashedLine(5f, 5f, 0f)
            // The theme text colour is used only when present. Otherwise the chart's default
            // colours stay in place.
            activity.themeColor?.globalTextColor?.let {
                textColor = AppUtils.parseColorOrDefault(it)
                gridColor = AppUtils.parseColorOrDefault(it)
                axisLineColor = AppUtils.parseColorOrDefault(it)
            }
            axisMinimum = 1.7f

            axisMaximum = 10f

        }


        val bloodGlucoseLineDataSet = LineDataSet(activity.glucoseCache)
        bloodGlucoseLineDataSet.apply {
            setColor(AppUtils.parseColorOrDefault("#ff5500"))
            setCircleColor(AppUtils.parseColorOrDefault("#f10826"))
            lineWidth = 1.0f
            setDrawCircles(true)
            setDrawValues(true)
            // Cubic Bezier mode draws a smoothed curve through the points instead of straight
            // segments.
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        val xAxis = activity.mBind.lcBloodGlucose.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            activity.mBind.lcBloodGlucose.axisRight.isEnabled = false
            activity.mBind.lcBloodGlucose.legend.isEnabled = false
            setDrawAxisLine(true)
            setDrawGridLines(false)
            // The slightly negative minimum keeps a point at midnight (x = 0) off the axis edge.
            axisMinimum = -0.2f
            activity.themeColor?.globalTextColor?.let {
                textColor = AppUtils.parseColorOrDefault(it)
                axisLineColor = AppUtils.parseColorOrDefault(it)
            }
        }
        activity.mBind.lcBloodGlucose.apply {
            description.isEnabled = false

            // setDrawValues(false) on the LineData applies to all its data sets. This hides the
            // value labels even though the data set above enables them.
            this.setData(LineData(bloodGlucoseLineDataSet).also {
                it.setDrawValues(false)
            })
            invalidate()
            animateX(500)
        }
        // 144 equals 24 × 60 / 10, matching the x scale of ten-minute units.
        xAxis.axisMaximum = 144f
        xAxis.setLabelCount(5)
        xAxis.valueFormatter = (
            BloodGlucoseAxisFormatter(
                0
            )
        )


        records?.let { it ->
            //平均值
            val avg = it.fold(0f) { sum, model -> sum + model.bloodGlucose }
            //最小值
            val bloodGlucoseModelMin = activity.records?.minByOrNull { it.bloodGlucose }
            // With an empty list, minByOrNull gives null, so min falls back to 0 and its time to
            // an empty string. The same holds for max.
            val min = bloodGlucoseModelMin?.bloodGlucose ?: 0f
            val minTime = bloodGlucoseModelMin?.let {
                TimeUtils.dateUtils.formatDate("HH:mm", Date(it.time * 1000))

            } ?: ""


            //最大值
            val bloodGlucoseModelMax = activity.records?.maxByOrNull { it.bloodGlucose }
            val max = bloodGlucoseModelMax?.bloodGlucose ?: 0f
            val maxTime = bloodGlucoseModelMax?.let {
                TimeUtils.dateUtils.formatDate("HH:mm", Date(it.time * 1000))

            } ?: ""

            activity.mBind.tvLowestValue.text = Logger2.formatOrDefault(min, "0.0").toString()
            activity.mBind.tvHighestValue.text = Logger2.formatOrDefault(max, "0.0").toString()
            activity.mBind.tvAverageValue.text = Logger2.formatOrDefault(avg / activity.records!!.size, "0.0").toString()
            // The value header receives the time of the lowest reading, and the time header the
            // time of the highest.
            activity.mBind.tvValueHeader.text = minTime
            activity.mBind.tvTimeHeader.text = maxTime
        } ?: let {
            activity.mBind.tvLowestValue.text =
                "--".plus(ResourceUtils.getString(StringResources.blood_glucose_unit))
            activity.mBind.tvHighestValue.text =
                "--".plus(ResourceUtils.getString(StringResources.blood_glucose_unit))
            activity.mBind.tvAverageValue.text =
                "--".plus(ResourceUtils.getString(StringResources.blood_glucose_unit))

            activity.mBind.tvValueHeader.text = "--:--:--"
            activity.mBind.tvTimeHeader.text = "--:--:--"

        }






        // The list adapter uses the same records list that feeds the chart and the summary values.
        activity.bloodGlucoseAdapter = BloodGlucoseAdapter(
            LayoutIds.item_blood_glucose,
            activity.records!!
        )

        Logger2.log(
            "输出bloodGlucoseList" + activity.records?.size

        )
        activity.bloodGlucoseAdapter.openLoadAnimation(4)

        activity.mBind.recyclerView.adapter = activity.bloodGlucoseAdapter
    }
}
