package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.c
import com.github.mikephil.charting.data.Entry
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import formatting.DecimalFormats
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import org.slf4j.helpers.f_2
import java.util.ArrayList
import java.util.Date

/**
 * Heart rate entries persist between calls; loadHeartRateData rebuilds them only when the day has
 * records, and showHeartRate appends to them.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {
    var currentHeartIndex: Int = 0
    var stepGoal: Int = 0
    var distanceGoal = 0f
    var calorieGoal = 0f
    var hasHeartRate = false
    var hasBloodGlucose = false
    var hasBloodPressure = false
    var hasBodyComposition = false
    var hasAutoTemperature = false
    val heartRateEntries = ArrayList<Entry>()
    val bloodGlucoseEntries = ArrayList<Entry>()
    var selectedDate = Date()
    val recordList = ArrayList<Any>()
    var heartRateReady = false

    fun loadHeartRateData() {
        LogConfig.i("输出view != null=" + (view != null))
        if (view != null) {
            // records of the selected day, from its start to its end
            val heartRateData = DatabaseHolder.db.query<HeartRateModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2", UserDataRepository.currBMac,
                f_2.i(selectedDate), f_2.c(selectedDate)
            ).sort("time", Sort.ASCENDING).find()
            LogConfig.e("查询的结果===" + heartRateData)
            if (!heartRateData.isNullOrEmpty()) {
                heartRateEntries.clear()
                // Reset to the defaults before the list is walked; the block below then overwrites
                // them with the last reading.
                mBind.fragHeartTvTime.text = "00:00"
                mBind.fragHeartTvValue.text = "0"
                heartRateData.forEach {
                    // Stored times are seconds since the epoch; multiplying by 1000 gives the
                    // milliseconds Date expects.
                    val resultDate = Date(it.time * 1000)
                    // minutes of the day: hour * 60 + minute
                    val vb_time: Int = (c.t(resultDate) * 60) + c.v(resultDate)
                    // The chart x value is minutes of the day divided by 10, so 23:59 (1439
                    // minutes) maps to 143.9 and a whole day spans 0 to 144.
                    heartRateEntries.add(Entry(vb_time / 10F, it.hrValue.toFloat()))
                }
                if (!heartRateData.isNullOrEmpty()) {
                    // The query is sorted by ascending time, so the last record is the latest
                    // reading of the day.
                    val currLastHr = heartRateData.last()
                    mBind.fragHeartTvTime.text = timeFormatData(Date(currLastHr.time * 1000))
                    mBind.fragHeartTvValue.text = currLastHr.hrValue.toString()
                    LogConfig.d("Date(currLastHr.time * 1000)=${Date(currLastHr.time * 1000)}")
                }
            } else {
                mBind.fragHeartTvTime.text = "00:00"
                mBind.fragHeartTvValue.text = "0"
                mBind.fragHeartData.clear()
            }

            setupChart(
                "heart",
                mBind.fragHeartData,
                heartRateEntries,
                ContextCompat.getColor(OSportApplication.getContext(), R.color.red_heart_color)
            )


            // setupChart runs even when nothing was found, so the chart is cleared again
            // afterwards to keep an empty day blank.
            if (heartRateEntries.isEmpty()) {
                mBind.fragHeartData.clear()
            }

        }
    }


    override fun showStepData(model: StepModel?) {
        if (model != null) {
            mBind.stepProgress?.setCenterInt(model.step)
            // Float division: a stepGoal of 0 gives Infinity or NaN rather than an exception.
            mBind.stepProgress?.setPercent(model.step.toFloat() / stepGoal)
            val distance = model.distance
            val units = arrayOf(
                OSportApplication.getContext().resources.getString(R.string.kmdistanceunit),
                OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
            )
            // CURR_UNIT of 1 selects imperial display; any other value, including the default 0,
            // keeps kilometres.
            if (SharedPrefUtils.getValue("CURR_UNIT", 0) == 1) {
                // kilometres to miles
                val miles = distance * 0.6213712F
                mBind.distanceProgress
                    .setCenterAndBottomStr(UiHelpers.toDisplayText(DecimalFormats.format(miles, "0.00")), units[1])
                mBind.distanceDetailProgress
                    .setCenterAndBottomStr(UiHelpers.toDisplayText(DecimalFormats.format(miles, "0.00")), units[1])
                mBind.distanceUnitText.text = units[1]
            } else {
                // Formatting to two decimals and parsing back rounds the value shown, e.g. 3.456
                // becomes 3.46.
                val parseFloat = ("" + DecimalFormats.format(distance, "0.00")).toFloat()
                mBind.distanceProgress.setCenterFloat(parseFloat)
                mBind.distanceDetailProgress.setCenterFloat(parseFloat)
                mBind.distanceUnitText.text = units[0]
            }
            // Progress uses the raw distance in kilometres, not miles, so the percent is the same
            // in either unit setting.
            mBind.distanceProgress.setPercent(model.distance / distanceGoal)
            mBind.distanceDetailProgress.setPercent(model.distance / distanceGoal)
            val calorie = ("" + DecimalFormats.format(model.calorie, "0.00")).toFloat()
            mBind.calorieProgress.setCenterFloat(calorie)
            mBind.calorieProgress.setPercent(model.calorie / calorieGoal)
        }
    }


    override fun showHeartRate(model: HeartRateModel?, currentSportState: Int, sportState: Int) {
        // The card is only ever shown here, never hidden once visible; showing it also sets flag 0
        // of currentHeartIndex and saves the flags under SPECIFIC_MODEL.
        if (mBind.cardView4.visibility == View.GONE) {
            if (hasHeartRate && heartRateReady) {
                mBind.cardView4.visibility = View.VISIBLE
                currentHeartIndex = setBitFlag(0, currentHeartIndex, true)
                SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
            } else {
                mBind.cardView4.visibility = View.GONE
            }
        }
        if (model != null) {
            // Readings can arrive off the main thread, so the entry list and views are updated on
            // the UI thread.
            activity?.runOnUiThread {
                val resultDate = Date(model.time * 1000)
                // Each live reading is appended with the same minutes-of-day / 10 x value as the
                // stored data, so both share one axis.
                heartRateEntries.add(
                    Entry(
                        (c.t(resultDate) * 60 + c.v(resultDate)).div(10F), model.hrValue.toFloat()
                    )
                )
                mBind.fragHeartTvTime.text = timeFormatData(resultDate)
                mBind.fragHeartTvValue.text = model.hrValue.toString()


                setupChart(
                    "heart",
                    mBind.fragHeartData,
                    heartRateEntries,
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.red_heart_color)
                )
            }
        }
    }

}
