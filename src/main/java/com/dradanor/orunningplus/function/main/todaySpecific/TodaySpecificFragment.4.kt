package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import logging.Logger2
import app.resources.StringResources
import java.text.DecimalFormat
import java.math.RoundingMode
import java.util.Date

// Fragment that shows today's health readings: heart rate, temperature and body charts,
// pressure, glucose, body composition and weight values.
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {
    companion object {
        const val DEFAULT_INT = 0
    }

    var sportModel: SportModel? = null

    var currentHeartIndex: Int = DEFAULT_INT
    var animating: Boolean = false
    private var bloodPressureCardEnabled = false
    private var bloodGlucoseShown = false
    private var bodyCompositionShown = false

    val entries: ArrayList<Entry> = ArrayList<Entry>()

    private val tempList = ArrayList<Entry>()
    private val entries2 = ArrayList<Entry>()

    val entries3: ArrayList<Entry> = ArrayList<Entry>()

    private val isFeatureLEnabled = false

    private val dayMode = false

    private var showPop = true

    private lateinit var popupWindow: PopupWindow


    fun setupDorteDex(
        chart: LineChart,
        entries: java.util.ArrayList<Entry>,
    ) {

        val color: Int = ResourceUtils.getColor(ColorIds.red_heart_color)

        val set1 =
            LineDataSet(entries).apply {

                setColor(ResourceUtils.getColor(ColorIds.gray_heart_color))
                setCircleColor(color)
                circleRadius = 3f
                setDrawCircles(true)
            }

        val xAxis = chart.xAxis


        val leftAxis = chart.axisLeft
        chart.description.isEnabled = false
        val renderer =
            TodayChartRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler,
            )
        // The custom renderer replaces the default one, so it must be set before data is assigned
        // and drawn.
        chart.renderer = renderer

        leftAxis.setLabelCount(1, false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.axisLineColor = Color.TRANSPARENT

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // Fixed range 1 to 10 regardless of entry values; points outside it fall off the chart.
        leftAxis.axisMinimum = 1f
        leftAxis.axisMaximum = 10f

        // X labels are hidden by default and only become visible when a theme color branch below
        // sets textColor.
        xAxis.textColor = Color.TRANSPARENT


        // Axis colors are only themed when a global text color is set; otherwise the library
        // defaults remain.
        if (getglobalTextColor1()!="") {
            if (!isFeatureLEnabled && !dayMode) {
                leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
            } else {
                // The "babyblue" theme keeps the resource colors even when the feature or day mode
                // branch is taken.
                if (getThemeColor()?.themeName != "babyblue") {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(getHomeCellBackColor1())
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                } else {
                    leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                    leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                }
            }
        }



        xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false


        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        xAxis.axisMinimum = -0.1f
        xAxis.setAvoidFirstLastClipping(true)

        if (getglobalTextColor1()!="") {
            if (!isFeatureLEnabled && !dayMode) {
                xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
            } else {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    xAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    chart.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                } else {
                    xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                }
            }
        }

        chart.apply {
            description.apply {
                isEnabled = false
            }

            data =
                LineData(
                    set1,
                ).apply {
                    isHighlightEnabled = false
                }

            // invalidate redraws with the new data; animateX then replays the line over one
            // second.
            invalidate()
            animateX(1000)

            setScaleEnabled(false)
            // Touch and scale are off, so the chart is display-only and highlight handling never
            // fires.
            setTouchEnabled(false)

            axisLeft.setLabelCount(2, true)


            setNoDataText("")
            // 144 ten-minute slots cover one day, matching how entry x values are built in
            // showTempData.
            xAxis.axisMaximum = 144f
            xAxis.labelCount = 5
            xAxis.valueFormatter = BloodGlucoseAxisFormatter(29)
        }

    }


    fun setupChart(
        type: String,
        chart: LineChart?,
        entries: ArrayList<Entry>, color: Int,
    ) {
        val lineChart = chart ?: return
        Logger2.log("entriesentriesentries=$entries")
        Logger2.log("entriesentriesentries=lineChart${lineChart.childCount != 0} ++$type")
        val set1 =
            LineDataSet(entries).apply {

                setColor(color)
                setCircleColor(color)
                circleRadius =
                    1f
                setDrawFilled(true)
            }

        lineChart.setDrawBorders(false)   // 确保边框为 false

        val renderer =
            TodayChartRenderer(
                lineChart,
                lineChart.animator,
                lineChart.viewPortHandler,
            )
        lineChart.renderer = renderer

        set1.setDrawCircles(false)
        set1.fillColor = color
        set1.fillAlpha = 70
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        val xAxis = lineChart.xAxis
        val leftAxis = lineChart.axisLeft
        lineChart.description.isEnabled = false
        leftAxis.setLabelCount(1, false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.axisLineColor = Color.TRANSPARENT

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.gridColor = Color.GRAY
        leftAxis.gridLineWidth = 1f
        // Any type other than "heart" is drawn with the temperature range 34 to 41.
        if (type == "heart") {

            leftAxis.axisMinimum = 50f
            leftAxis.axisMaximum = 200f
        } else {
            leftAxis.axisMinimum = 34f
            leftAxis.axisMaximum = 41f
        }
        xAxis.textColor = Color.TRANSPARENT


        if (getglobalTextColor1()!="") {
            if (!isFeatureLEnabled && !dayMode) {
                leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
            } else {
                if (getThemeColor()?.themeName != "babyblue") {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(getHomeCellBackColor1())
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                } else {
                    leftAxis.textColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                    leftAxis.gridColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    leftAxis.axisLineColor = ResourceUtils.getColor(ColorIds.white_bg_color)
                }
            }
        }


        xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        xAxis.setAvoidFirstLastClipping(true)

        if (getglobalTextColor1()!="") {
            if (!isFeatureLEnabled && !dayMode) {
                xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
            } else {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    xAxis.axisLineColor = AppUtils.parseColorOrDefault(getglobalTextColor1())
                    lineChart.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                } else {
                    xAxis.textColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                    xAxis.axisLineColor = ResourceUtils.getColor(ColorIds.toolbarTextTitle)
                }
            }
        }

        lineChart.apply {
            description.apply {
                isEnabled = false
            }

            data =
                LineData(
                    set1,
                ).apply {
                    isHighlightEnabled = false
                }

            invalidate()
            animateX(1000)

            setScaleEnabled(false)
            setTouchEnabled(false)

            axisLeft.setLabelCount(2, true)
            setNoDataText("")
            // A small negative minimum keeps the point at slot 0 from being clipped by the left
            // edge.
            xAxis.axisMinimum = -0.5f
            xAxis.axisMaximum = 144f
            xAxis.labelCount = 5
            xAxis.valueFormatter = TimeAxisFormatter(0)
        }

    }

    fun setupBodyChart(
        chart: LineChart,
        entriesA: java.util.ArrayList<Entry>
    ) {


        val set1 =
            LineDataSet(entriesA).apply {

                circleRadius = 3f
                color = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color)
                setCircleColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.green_heart_color))
                setDrawCircles(true)
            }


        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        chart.axisRight.isEnabled = false  // 右侧坐标数字不显示
        chart.legend.isEnabled = false
        val renderer =
            TodayChartRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler,
            )
        chart.renderer = renderer

        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        xAxis.axisMinimum = -0.5f

        if (getglobalTextColor1()!="") {


            xAxis.textColor =
                if (getglobalTextColor1()!="" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                    getglobalTextColor1()
                ) else R.color.white

            xAxis.axisLineColor =
                if (getglobalTextColor1()!="" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                    getglobalTextColor1()
                ) else R.color.white

        }

        chart.description.isEnabled = false

        val leftAxis: YAxis =
            UiHelpers.configureLeftAxis(chart, "lineChart.axisLeft", 10, false)
        leftAxis.setDrawAxisLine(false)

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        val unitFlag = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
        // Axis range depends on the weight unit: 0 gives 1 to 250, 2 gives 1 to 40, any other
        // nonzero value gives 1 to 551.
        if (unitFlag != 0) {
            if (unitFlag != 2) {
                leftAxis.axisMinimum = 1f
                leftAxis.axisMaximum = 551f
            } else {
                leftAxis.axisMinimum = 1f
                leftAxis.axisMaximum = 40f
            }
        } else {
            leftAxis.axisMinimum = 1f
            leftAxis.axisMaximum = 250f
        }


        if (getglobalTextColor1()!="") {
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.textColor = AppUtils.parseColorOrDefault(getnavTextColor1())
                leftAxis.gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                leftAxis.axisLineColor =
                    AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            }
        }

        chart.apply {

            data =
                LineData(
                    set1,
                ).apply {
                    isHighlightEnabled = false
                }

            invalidate()
            set1.disableDashedHighlightLine()
            animateX(1000)
            setScaleEnabled(false)
            setTouchEnabled(false)
            setNoDataText("")

            axisLeft.setLabelCount(0, true)

        }
        // Body chart x range runs from -0.5 to 7, unlike the 144-slot day charts; the -0.5 start
        // keeps the first point clear of the axis line.
        xAxis.axisMaximum = 7f
        xAxis.i()
        xAxis.axisMinimum = -0.5f
        xAxis.labelCount = 5
        xAxis.valueFormatter = TimeAxisFormatter(1)
    }


    fun setLoadingVisible(isVisible:Boolean){
        val imageViewLoading: View = mBind.imageView10
        if (isVisible){
            imageViewLoading.visibility =View.VISIBLE
            // The click listener is attached only while the indicator is visible.
            imageViewLoading.setOnClickListener(TodayItemClickListener(this, 25))
        }else{
            imageViewLoading.visibility =View.GONE
        }
        if (isVisible) {
            val anim: Animation = AlphaAnimation(1f, 0f)
            anim.duration = 800 // Modify blink speed
            anim.interpolator = LinearInterpolator()
            // Fades from opaque to transparent every 800 ms and repeats until cancelled in the
            // else branch.
            anim.repeatCount = Animation.INFINITE
            imageViewLoading?.startAnimation(anim)
        } else {
            val animationSet = AnimationSet(true)
            animationSet.cancel()
            animationSet.reset()
            // Cancelling the running animation and restoring alpha to 1 ensures the view is not
            // left half-faded if shown again.
            imageViewLoading?.animation?.cancel()
            imageViewLoading?.alpha = 1f
        }
    }


    open fun showTempData(tempList: List<TempModel>) {
        UiHelpers.logList(  "showtempdate ",
            tempList)
        // Cleared before refilling so repeated calls do not append duplicate points to the
        // previous day's entries.
        this.tempList.clear()

        // Reset first so an empty list leaves a neutral placeholder instead of a stale time.
        mBind.themeTextView35.text = "00:00"


        if (tempList.isNotEmpty()) {

            for (temp in tempList) {
                // Stored times are in seconds; Date needs milliseconds, so multiply by 1000L as a
                // Long to avoid Int overflow for current epoch values.
                val time = Date(temp.time * 1000L)
                val entryTime = com.bumptech.glide.c.t(time) * 60 + com.bumptech.glide.c.v(time)
                // X positions are ten-minute slots: minutes since midnight divided by 10, so 13:25
                // is 805 / 10 = 80.5. A full day spans 0 to 143.9, which is why the temperature
                // and heart charts fix the x maximum at 144.
                val entryEntryTime = entryTime / 10f


                this.tempList.add(
                    Entry(
                        entryEntryTime, temp.tempValue.toFloat()
                    )
                )

                TimeUtils.formatHourMinute(time)
                // Overwritten on every pass, so the label ends up showing the time of the last
                // reading in the list, or stays "00:00" when the list is empty.
                mBind.themeTextView35.text =

                    TimeUtils.formatHourMinute(time)

            }
        }



    }

        open fun showWeightData(weightList: List<WeightModel>) {
            entries3.clear()
            mBind.themeTextView36.text = "00:00"

            // Only the first element is used, so callers must order the list with the reading to
            // display first.
            if (!weightList.isNullOrEmpty()) {
                val weight = weightList.first()

                val time = Date(weight.time * 1000L)



                    mBind.themeTextView36.text =
                        TimeUtils.formatHourMinute(time)
                loadWeightData()
            }
            Logger2.log(
                "showtempdateweight== $weightList++$entries3"
            )

        }


        override fun showPressure(stressModel: PressureModel , stressValue:Int) {
            mBind.themeTextView46.text = stressValue.toString()
            // Bands are checked in ascending order, so each branch only needs the upper bound:
            // 0-29 relax, 30-59 normal, 60-79 medium, 80 and above high.
            when {
                stressValue < 30 -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_relax)
                stressValue < 60 -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_normal)
                stressValue < 80 -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_medium)
                else -> mBind.themeTextView33.text =
                    OSportApplication.getContext().resources.getString(StringResources.stress_high)
            }

            mBind.themeTextView32?.let { textView ->
                val time = Date(stressModel.time * 1000L)
                textView.setText(
                    TimeUtils.formatHourMinute(time),
                )
            }
        }

        override fun showBloodGlucose(bloodGlucoseData: BloodGlucoseModel?) {
            if (bloodGlucoseData != null) {
                // The card is only revealed while hidden and the shown flag is set; revealing it
                // also sets bit 9 of currentHeartIndex and persists the mask under
                // "SPECIFIC_MODEL", so the card stays enabled on later loads.
                if (mBind.cardView7?.visibility == View.GONE) {

                    if (bloodGlucoseShown) {
                        mBind.cardView7?.visibility = View.VISIBLE
                        currentHeartIndex = setBitFlag(9, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else mBind.cardView7?.visibility = View.GONE
                }


                val bloodGlucose = bloodGlucoseData.bloodGlucose
                val time = Date(bloodGlucoseData.time * 1000L)
                mBind.themeTextView25.setText(
                    TimeUtils.formatHourMinute(time),
                )

                try {
                    // FLOOR with one decimal truncates instead of rounding, so 5.68 shows as
                    // "5.6", never overstating the reading.
                    val df = DecimalFormat("#.#")
                    df.roundingMode = RoundingMode.FLOOR
                    mBind.themeTextView4.text = df.format(bloodGlucose)
                } catch (e: Exception) {
                    // Any formatting failure falls back to "0" rather than leaving the previous
                    // value on screen.
                    mBind.themeTextView4.text = "0"
                }

                Logger2.log( "showBloodGlucose $bloodGlucose")
            }


        }

        override fun  showBloodPressure(
            data: BPModel?,
            sbp: Int,
            dbp: Int,
        ) {
            // The update is posted to the UI thread; if the fragment is detached, activity is null
            // and nothing happens.
            activity?.runOnUiThread(androidx.room.e_2(this, data, 27, data))
        }

        override fun showBodyComposition(compositionData: BodyCompositionModel?) {

            // Unit flag 0 or any unknown value falls back to kg; 1 is lbs and 2 is st, matching
            // the axis ranges chosen in setupBodyChart.
            val weightUnit: String = when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                1 -> "lbs/\u33a1"
                2 -> "st/\u33a1"
                else -> "kg/\u33a1"
            }

            // Placeholders are written before the null check so a null model still clears the
            // previous values.
            mBind.themeTextView27.text = "00:00"

            mBind.themeTextView6.text ="0.0"+
                weightUnit
            mBind.themeTextView8.text = "0%"
            mBind.themeTextView10.text = "0%"

            if (compositionData != null ) {

                if (mBind.cardView1.visibility == View.GONE) {
                    if (bodyCompositionShown) {
                        mBind.cardView1.visibility = View.VISIBLE
                        // Same pattern as the glucose card but with bit 10 for body composition.
                        currentHeartIndex = setBitFlag(10, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else mBind.cardView1.visibility = View.GONE
                }


                val bmi = compositionData.bmi
                val bodyFatRate = compositionData.bodyFatRate
                val muscleRate = compositionData.muscleRate

                val time = Date(compositionData.time * 1000L)
                mBind.themeTextView27?.text = TimeUtils.formatHourMinute(time)

                // Zero or negative values are treated as missing and keep the placeholder text.
                if (bmi > 0.0f) {
                    mBind.themeTextView6?.text =
                        ResourceUtils.formatDecimal(compositionData.bmi) + weightUnit
                }
                if (bodyFatRate > 0.0f) {
                    mBind.themeTextView8?.text = "$bodyFatRate%"
                }
                if (muscleRate > 0.0f) {
                    mBind.themeTextView10?.text = "$muscleRate%"
                }

            }
            Logger2.log("showBodyComposition $compositionData")

        }
    fun getEnableState(bitIndex: Int, flags: Int): Boolean {
        // Reads bit bitIndex of flags: shr binds looser than and, so this is flags shr (bitIndex
        // and 1)... actually infix functions share precedence left to right, so it is (flags shr
        // bitIndex) and 1. Example: flags 0b1000000000 (512), bitIndex 9 gives true.
        return (flags shr bitIndex and 0x1) == 0x1
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_specific
    }

}
