/*
 * Refreshes the pressure day screen each time a date is picked: it stores the date on the owning
 * fragment, reloads the fragment's step bar entries, then loads that day's pressure readings and
 * sorts them into four value bands. The band counts drive a ring chart, four progress bars with
 * percentage texts, the mean and its stress label, and the min-max range text, while each reading
 * becomes one bar placed by time of day. Every view is reached through owner.mBind cast to
 * FragmentPressureDayBinding, so the owner's binding must already be that type when a date
 * arrives.
 */
package pressure.ui

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import app.resources.StringResources
import com.bumptech.glide.DateHelpers
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import app.constants.AppConstants
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import helpers.ResourceHelper
import logging.Logger2
import java.util.Date

class PressureDayDateListener(val owner: PressureDetailDayFragment) : DateSelectView.onDateChageListener {

    /**
     * Runs on every date change; owner.dayTime is set first because the pressure query below reads
     * it back instead of using date directly.
     */
    override fun OnChage(date: Date) {
        owner.dayTime = date


        val lineEntries = owner.items
        // Clearing owner.items in place drops the previous day's step entries from the list the
        // owner keeps before it is refilled.
        lineEntries.clear()
        DataManager.queryStepsHistory(date, true).forEach {
            // Record times are in seconds and Date expects milliseconds, hence the multiplication
            // by 1000; the bar's x comes from DateHelpers.hourOfDay on that time.
            val x = DateHelpers.hourOfDay(Date(it.time * 1000)).toFloat()
            lineEntries.add(BarEntry(x,it.distance.toFloat()))
        }
        val queryStepHours = DataManager.queryStepsHistory(date, false)
        val newStepScores = if (queryStepHours.isEmpty()) 0f else queryStepHours.last().distance.toFloat()

        val barDataEntries = ArrayList<BarEntry>()
        val pieColors = ArrayList<Int>()
        val barColors = ArrayList<Int>()
        val array8: ArrayList<PieEntry> = ArrayList()
        val context = AppConstants.lazyInstance
        val valList: List<PressureModel> =
                DataManager.queryPressureDistinct(b.h(),owner.dayTime )
        // Despite its name avgVal is the number of readings; it is the divisor for the mean and
        // for every band share, and zero selects the empty branch below.
        var avgVal = 0
        avgVal = valList.size
        var sum = 0
        valList.forEach {
            sum+=it.value
        }
        Logger2.log("输出valval=￥$valList")

        var relaxNumber = 0
        var mediumNumber = 0
        var highNumber = 0
        var normalNumber = 0
        var minVal = 0
        var maxVal = 0

        valList.forEach {
            val time = Date(1000*it.time)
            // Readings are placed in ten-minute slots: 13:25 gives 13*60+25 = 805 minutes and x =
            // 80.5, and a full day spans 0 to just under 144, matching the x axis maximum of 24*6.
            val MinuteOfDay = DateUtils.getHour(time) * 60f + DateUtils.getMinute(time)
            val x = MinuteOfDay/10
            val y = it.value.toFloat()
            barDataEntries.add(BarEntry(x,y))
            Logger2.log("输出valval￥$MinuteOfDay" + "   y" + y)

            // Bands are below 30 relax, 30 to 59 normal, 60 to 79 medium and 80 or more high, the
            // same cut points used for the mean's stress label; each reading also passes its
            // band's colour id along with barColors.
            if (it.value < 30) {
                relaxNumber++
                ResourceHelper.addColorRes(OSportApplication.Companion, ColorIds.scale_relax, barColors)
            } else if (it.value < 60) {
                normalNumber++
                ResourceHelper.addColorRes(OSportApplication.Companion, ColorIds.scale_nomal, barColors)
            } else if (it.value < 80) {
                mediumNumber++
                ResourceHelper.addColorRes(OSportApplication.Companion, ColorIds.scale_medium, barColors)
            } else {
                highNumber++
                ResourceHelper.addColorRes(OSportApplication.Companion, ColorIds.scale_high, barColors)
            }
            // && binds tighter than ||, so a value replaces minVal when it is smaller and non-zero
            // or while minVal is still 0; readings 0, 45, 20 give minVal 0, then 45, then 20, and
            // maxVal 0, then 45, so the range reads 20-45.
            if (minVal > y && y!=0F || minVal == 0)
                minVal = y.toInt()
            if (maxVal < y && y!=0F ||maxVal==0)
                maxVal = y.toInt()
        }


        // With no readings the ring shows one full slice in the normal colour, every share and the
        // mean read zero, the range falls back to 0-100 and the label to the normal stress text.
        if (avgVal==0) {
            array8.clear()
            array8.add(PieEntry(100f))
            pieColors.add(ContextCompat.getColor(ApplicationHolder.getContext(), ColorIds.scale_nomal))

            (owner.mBind as FragmentPressureDayBinding).rangeText.text = "0-100"
            (owner.mBind as FragmentPressureDayBinding).avgValueText.text = "0"
            (owner.mBind as FragmentPressureDayBinding).normalProgress.progress = 0
            (owner.mBind as FragmentPressureDayBinding).normalPercentText.text = "0%"

            (owner.mBind as FragmentPressureDayBinding).relaxProgress.progress = 0
            (owner.mBind as FragmentPressureDayBinding).relaxPercentText.text = "0%"

            (owner.mBind as FragmentPressureDayBinding).mediumProgress.progress = 0
            (owner.mBind as FragmentPressureDayBinding).mediumPercentText.text = "0%"

            (owner.mBind as FragmentPressureDayBinding).highProgress.progress = 0
            (owner.mBind as FragmentPressureDayBinding).highPercentText.text = "0%"
            (owner.mBind as FragmentPressureDayBinding).stressLevelText.text = ApplicationHolder.getContext().resources.getString(StringResources.stress_normal)

        } else {
            (owner.mBind as FragmentPressureDayBinding).avgValueText.text ="${sum/avgVal}"
            // The mean uses integer division: readings summing to 250 over 4 give 62, which falls
            // in the medium band.
            if (sum/avgVal<30){
                ResourceHelper.setTextFromResource(OSportApplication.Companion, StringResources.stress_relax, "getContext().resources.getString(id)", (owner.mBind as FragmentPressureDayBinding).stressLevelText)
            }else if (sum/avgVal<60){
                ResourceHelper.setTextFromResource(OSportApplication.Companion, StringResources.stress_normal, "getContext().resources.getString(id)", (owner.mBind as FragmentPressureDayBinding).stressLevelText)
            }else if (sum/avgVal<80){
                ResourceHelper.setTextFromResource(OSportApplication.Companion, StringResources.stress_medium, "getContext().resources.getString(id)", (owner.mBind as FragmentPressureDayBinding).stressLevelText)
            }else{
                ResourceHelper.setTextFromResource(OSportApplication.Companion, StringResources.stress_high, "getContext().resources.getString(id)", (owner.mBind as FragmentPressureDayBinding).stressLevelText)
            }

            // A slice is added only for a non-empty band, and its colour is added in the same
            // step, so array8 and pieColors stay the same length and in relax, normal, medium,
            // high order.
            if (relaxNumber != 0) {
                // Shares are truncated: three readings in three different bands give 33 each, so
                // the shares can total less than 100.
                val s = relaxNumber*100/(avgVal )
                array8.add(PieEntry(s.toFloat()))
                pieColors.add(ContextCompat.getColor(ApplicationHolder.getContext(), ColorIds.scale_relax))

                (owner.mBind as FragmentPressureDayBinding).relaxProgress.progress = s
                UiHelpers.setTextWithPrefix(s,"%",(owner.mBind as FragmentPressureDayBinding).relaxPercentText)
            } else {
                (owner.mBind as FragmentPressureDayBinding).relaxProgress.progress = 0
                (owner.mBind as FragmentPressureDayBinding).relaxPercentText.text = "0%"
            }
            if (normalNumber != 0) {
                val s = normalNumber*100/(avgVal)
                array8.add(PieEntry(s.toFloat()))
                pieColors.add(ContextCompat.getColor(ApplicationHolder.getContext(), ColorIds.scale_nomal))

                (owner.mBind as FragmentPressureDayBinding).normalProgress.progress = s
                UiHelpers.setTextWithPrefix(s,"%",(owner.mBind as FragmentPressureDayBinding).normalPercentText)
            } else {
                (owner.mBind as FragmentPressureDayBinding).normalProgress.progress = 0
                (owner.mBind as FragmentPressureDayBinding).normalPercentText.text = "0%"
            }
            if (mediumNumber != 0) {
                val s = mediumNumber*100/(avgVal)
                array8.add(PieEntry(s.toFloat()))
                pieColors.add(ContextCompat.getColor(ApplicationHolder.getContext(), ColorIds.scale_medium))

                (owner.mBind as FragmentPressureDayBinding).mediumProgress.progress = s
                UiHelpers.setTextWithPrefix(s,"%",(owner.mBind as FragmentPressureDayBinding).mediumPercentText)

            } else {
                (owner.mBind as FragmentPressureDayBinding).mediumProgress.progress = 0
                (owner.mBind as FragmentPressureDayBinding).mediumPercentText.text = "0%"
            }
            if (highNumber != 0) {
                val s = highNumber*100/(avgVal)
                array8.add(PieEntry(s.toFloat()))
                pieColors.add(ContextCompat.getColor(ApplicationHolder.getContext(), ColorIds.scale_high))

                (owner.mBind as FragmentPressureDayBinding).highProgress.progress = s
                UiHelpers.setTextWithPrefix(s,"%",(owner.mBind as FragmentPressureDayBinding).highPercentText)
            } else {
                (owner.mBind as FragmentPressureDayBinding).highProgress.progress = 0
                (owner.mBind as FragmentPressureDayBinding).highPercentText.text = "0%"
            }


            (owner.mBind as FragmentPressureDayBinding).rangeText.text = "${minVal}-${maxVal}"

        }


        // 分时压力
        val pChart = (owner.mBind as FragmentPressureDayBinding).pieChart
        // The ring gets a new data set on every call instead of updating the previous one, unlike
        // the bar chart below.
        val pieDataSet = PieDataSet(array8,"Label")
        pieDataSet.colors = pieColors //内环色值

        val pieData = PieData(pieDataSet)

        val description = Description()
        description.isEnabled = false

        pChart.setDescription(description)
        //孔径
        pChart.setTransparentCircleRadius(0f)
        //开始偏移
        pChart.setRotationAngle(-15f)
        //环半径
        pChart.setHoleRadius(70f) //  内部环的半径

        pChart.setHoleColor(Color.TRANSPARENT) // 透明背景色
        // Value line and position settings only matter if slice values are drawn, which is
        // switched off on the pie data further down.
        pieDataSet.valueLinePart1OffsetPercentage = 80f
        pieDataSet.valueLineColor = 0
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        pieDataSet.setSliceSpace(0f)

        pieDataSet.setHighlightEnabled(true)
        //隐藏视图
        val l = pChart.getLegend()
        l.isEnabled = false

        pChart.setExtraLeftOffset(0f)
        pChart.setExtraTopOffset(0f)
        pChart.setExtraRightOffset(0f)
        pChart.setExtraBottomOffset(0f)
        // Rotation, tap highlighting, entry labels and centre text are all off, so the ring is
        // display-only.
        pChart.setRotationEnabled(false)
        pChart.setHighlightPerTapEnabled(false)
        pChart.setDrawEntryLabels(false)
        pChart.setDrawCenterText(false)

        //百分比
        pieData.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)

        // postInvalidate schedules a redraw instead of drawing immediately, so it may be called
        // off the UI thread.
        pChart.setData(pieData)
        pChart.postInvalidate()


        //分时柱状图
        val chart = (owner.mBind as FragmentPressureDayBinding).bcDistanceDetail
        // An existing chart has the entries and colours of its first set swapped. A new data set and its
        // colours are built only when the chart has none.
        if (chart.getData() != null &&
                (chart.getData() as BarData).dataSetCount > 0) {
            val set1 = (chart.getData() as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = barDataEntries
            set1.colors = barColors
            (chart.getData() as BarData).notifyDataChanged()
            // BarData.notifyDataChanged recomputes the data's bounds before the chart recalculates
            // its layout from them.
            chart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(barDataEntries)
            set1.colors = barColors

            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set1)
            val data = b.f(dataSets)
            // Bar width is in x units, so each bar fills half of a ten-minute slot.
            data.barWidth = 0.5f
            chart.setData(data)
        }
        val data = chart.getData() as BarData
        val mAllLineData = data.dataSets
        for (mOneLineData in mAllLineData) {
            (mOneLineData as BarDataSet).setDrawValues(false)
        }
        chart.notifyDataSetChanged()
        chart.invalidate()

      // barChart is the same view as chart; the settings below are reapplied on every date change.
      val barChart = (owner.mBind as FragmentPressureDayBinding).bcDistanceDetail
        // Selection events go to owner, which must therefore implement the chart's value-selected
        // listener.
        barChart.setOnChartValueSelectedListener(owner)
        barChart.setDrawBarShadow(false) //  【隐藏背景】

        barChart.setScaleXEnabled(false) //缩放X
        barChart.setDrawValueAboveBar(true)
        barChart.getDescription().isEnabled = false


        val xAxis = b.e(barChart, 24, false, false, "barChart.xAxis")
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        xAxis.axisMaximum = 24*6f
        // Starting at -0.5 leaves room for a bar centred on slot 0, which spans -0.25 to 0.25.
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = BloodGlucoseAxisFormatter(7)
        if(owner.getglobalTextColor1() != ""){
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so a
            // non-empty colour string must be a valid colour.
            xAxis.textColor = if(owner.getglobalTextColor1() != "" && !TextUtils.isEmpty(owner.getglobalTextColor1())) Color.parseColor(owner.getglobalTextColor1()) else R.color.white
            xAxis.axisLineColor = if(owner.getglobalTextColor1() != "" && !TextUtils.isEmpty(owner.getglobalTextColor1())) Color.parseColor(owner.getglobalTextColor1()) else R.color.white
        }
        //Y轴左
        val leftAxis = barChart.axisLeft
        // Five labels across a fixed 0 to 100 range; readings above 100 would lie outside it.
        leftAxis.setLabelCount(5, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 30f

        leftAxis.axisMinimum = 0f//最小值
        leftAxis.axisMaximum = 100f

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if(owner.getglobalTextColor1() != ""){
            leftAxis.textColor = AppUtils.parseColorOrDefault(owner.getglobalTextColor1())
            // Grid and axis line colours come from owner.themeColor?.globalTextColor, which passes
            // null to parseColorOrDefault when themeColor is null, while the label colour uses
            // getglobalTextColor1.
            leftAxis.gridColor = AppUtils.parseColorOrDefault(owner.themeColor?.globalTextColor)
            leftAxis.axisLineColor = AppUtils.parseColorOrDefault(owner.themeColor?.globalTextColor)
        }
        leftAxis.isEnabled = true

        //Y轴右
        val rightAxis = barChart.axisRight
        // Only the left axis shows values; the right axis and the legend are hidden.
        rightAxis.isEnabled = false

        val legend = barChart.legend
        legend.isEnabled = false //设置隐藏图例


    }

}
