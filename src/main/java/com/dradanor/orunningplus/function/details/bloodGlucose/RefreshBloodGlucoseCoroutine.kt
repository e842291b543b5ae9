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
import i3.l_2
import i3.m_2
import java.util.Date
import kotlinx.coroutines.Dispatchers

internal class RefreshBloodGlucoseCoroutine(
    private val activity: BloodGlucoseDetailsActivity,
    private val date: Date,
) {
    suspend operator fun invoke() {
        CoroutineLauncher.runOn(
            coroutine = LoadBloodGlucoseCoroutine(activity, date),
            dispatcher = Dispatchers.Default,
        )
        // Clear the cache first so a repeated refresh does not add a second copy of every point.
        activity.glucoseCache.clear()
        // The records are read only after the load above, so they belong to the requested date.
        val records = activity.records
        records?.apply {
            forEach { model ->
                // x value: minutes since midnight, divided by 10
                val offsetInTheDay =
                    com.bumptech.glide.c.t(Date(model.time * 1000)) * 60 + com.bumptech.glide.c.v(Date(model.time * 1000))

                // Minutes since midnight are divided by 10, so 13:25 gives 13*60+25 = 805, which
                // becomes x = 80.5. A full day ends below 144.
                val bloodGlucose = offsetInTheDay.toFloat() / 10
                activity.glucoseCache.add(Entry(bloodGlucose, model.bloodGlucose))
            }

        }
        val lineDataSet = UiHelpers.configureLeftAxis(
            activity.mBind.lcBloodGlucose.axisLeft,
            "mBind.lcBloodGlucose.axisLeft",
            10,
            false
        ).apply {
            this.s = false
            this.c(5f, 5f)
            activity.themeColor?.globalTextColor?.let {
                this.e = AppUtils.parseColorOrDefault(it)
                this.g = AppUtils.parseColorOrDefault(it)
                this.i = AppUtils.parseColorOrDefault(it)
            }
            this.h(1.7f)

            this.g(10f)

        }


        val bloodGlucoseLineDataSet = m_2(activity.glucoseCache)
        bloodGlucoseLineDataSet.apply {
            this.n(AppUtils.parseColorOrDefault("#ff5500"))
            this.s(AppUtils.parseColorOrDefault("#f10826"))
            this.r(1.0f)
            this.I = true
            this.j = true
            this.B=3
        }
        val xAxis = activity.mBind.lcBloodGlucose.xAxis
        xAxis.apply {
            this.H = 2
            activity.mBind.lcBloodGlucose.axisRight.a = false
            activity.mBind.lcBloodGlucose.legend.a=false
            this.s = true
            this.r = false
            this.h(-0.2f)
            activity.themeColor?.globalTextColor?.let {
                this.e = AppUtils.parseColorOrDefault(it)
                this.i = AppUtils.parseColorOrDefault(it)
            }
        }
        activity.mBind.lcBloodGlucose.apply {
            description.a = false

            this.setData(l_2(arrayOf(bloodGlucoseLineDataSet)).also {
                it.i()
            })
            invalidate()
            this.e(500)
        }
        // 144 is 1440 minutes divided by 10, so this matches the x scale of the entries above.
        xAxis.g(144f)
        xAxis.j(5)
        xAxis.l(
            BloodGlucoseAxisFormatter(
                0
            )
        )


        records?.let { it ->
            //平均值
            val avg = it.fold(0f) { sum, model -> sum + model.bloodGlucose }
            //最小值
            val bloodGlucoseModelMin = activity.records?.minByOrNull { it.bloodGlucose }
            // These fallbacks apply only to an empty list. Min and max then show 0 and their times
            // stay blank.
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

            activity.mBind.tvBloodGlucoseMin.text = Logger2.formatOrDefault(min, "0.0").toString()
            activity.mBind.tvBloodGlucoseMax.text = Logger2.formatOrDefault(max, "0.0").toString()
            // This divides by the record count, so an empty list gives 0/0 and leaves the result
            // to the formatter's default.
            activity.mBind.tvBloodGlucoseAvg.text = Logger2.formatOrDefault(avg / activity.records!!.size, "0.0").toString()
            activity.mBind.tvMinTime.text = minTime
            activity.mBind.tvMaxTime.text = maxTime
        } ?: let {
            activity.mBind.tvBloodGlucoseMin.text =
                "--".plus(ResourceUtils.getString(StringResources.blood_glucose_unit))
            activity.mBind.tvBloodGlucoseMax.text =
                "--".plus(ResourceUtils.getString(StringResources.blood_glucose_unit))
            activity.mBind.tvBloodGlucoseAvg.text =
                "--".plus(ResourceUtils.getString(StringResources.blood_glucose_unit))

            activity.mBind.tvMinTime.text = "--:--:--"
            activity.mBind.tvMaxTime.text = "--:--:--"

        }






        // Records must be non-null by this point, or this line throws.
        activity.bloodGlucoseAdapter = BloodGlucoseAdapter(
            LayoutIds.item_blood_glucose,
            activity.records!!
        )

        Logger2.log(
            "输出bloodGlucoseList" + activity.records?.size

        )
        activity.bloodGlucoseAdapter.openLoadAnimation(4)

        activity.mBind.rvBloodGlucose.adapter = activity.bloodGlucoseAdapter
    }
}
