/*
 * Fills a weekday label list and loads a theme colour model when a view is attached, then styles
 * MPAndroidChart bar charts with them. The three chart methods share one layout: entries under the
 * "map" key, a fixed bar colour, hidden description and right axis, a zero-based left axis with
 * dashed grid lines, and x-axis labels taken from the weekday list. They differ only in the bar
 * colour constant, where the legend is styled, and the text shown for x positions outside the
 * week. attachView must run before any chart method, since both the labels and the theme colour
 * are set only there.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.resources.StringResources

import kotlinx.coroutines.GlobalScope

class WeeklyNewspaperPresenter : WeeklyNewspaperContract.Presenter {
    /**
     * Seven weekday labels in display order, where index 0 is the first day of the week. The
     * x-axis formatters read this list to turn bar positions into day names.
     */
    val date = ArrayList<String>()

    /**
     * Holds the attached view; set to null by detachView, so calls routed through it do nothing
     * after detaching.
     */
    var mView: WeeklyNewspaperContract.View? = null
    /**
     * A new instance is made on each attachView and dropped on detachView.
     */
    var mModel: WeeklyNewspaperModel? = null

    /**
     * Theme colours loaded in attachView. While this or its globalTextColor is null, every
     * theme-colour branch in the chart methods is skipped and the library colours stay.
     */
    var themeColor: DataColorModel? = null
    override fun attachView(mRootView: WeeklyNewspaperContract.View) {
        mView = mRootView
        mModel = WeeklyNewspaperModel()
        // The stored week format picks the first day: 0 starts on Saturday, 1 on Sunday, and any
        // other value, including the default 2, starts on Monday. For example, format 1 gives Sun,
        // Mon, Tue, Wed, Thu, Fri, Sat.
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_sat))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_sun))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_mon))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_tue))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_wed))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_thu))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_fri))
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_sun))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_mon))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_tue))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_wed))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_thu))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_fri))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_sat))
        } else {
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_mon))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_tue))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_wed))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_thu))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_fri))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_sat))
            date.add(ResourceUtils.getString(StringResources.reminders_repeat_sun))
        }
        // The theme id comes from the "THEME" preference (default 2). The result is cast to
        // DataColorModel?, so a null result leaves themeColor null, and a value of any other type
        // throws ClassCastException here.
        themeColor = UiHelpers.runBlockingFlow(UiHelpers.createCoroutineFlow( SharedPrefUtils.getInt("THEME",2), null, GlobalScope, null, 3), null) as DataColorModel?
    }


    override fun detachView() {
        mView = null
        mModel = null
    }

    override fun getHeadPortrait(s: String) {
        // The argument s is ignored; the view always receives the fixed string "12", and nothing
        // happens once the view is detached.
        mView?.showHeadPortrait("12")
    }

    //查询步数
    override fun showBarChart(map: Map<String, List<BarEntry>>, barChart: BarChart) {
        // Only the list stored under the key "map" is charted; any other keys in the map are
        // ignored.
        val set: BarDataSet = BarDataSet(map["map"])
        set.color = ContextCompat.getColor(ApplicationHolder.context, ColorIds.step_deep_yellow)

        val barData= BarData()
        barData.addDataSet(set)
        // The chart gets its data before styling. The later settings change the same chart and
        // data set objects, so they still apply when it is drawn.
        barChart.setData(barData)
        //图表描述
        val description =  Description()
        description.text = "柱状图"
        description.setEnabled(false)
        barChart.description = description
        //能否缩放
        barChart.setScaleEnabled(false)
        //是否显示y轴的标签
        barChart.axisLeft.setDrawLabels(true)
        barChart.xAxis.setDrawLabels(true)
        //能否触摸
        barChart.setTouchEnabled(true)

        description.setEnabled(true)
        description.text = "标题"

        barChart.setDrawBorders(false)
        /*简单动画*/
        barChart.animateY(1000)
        barChart.animateX(1000)


        // Of the three enable calls on the description, this last one decides. The description is
        // not drawn, so neither text it was given appears.
        description.setEnabled(false)
        //对柱状图控件放大和缩小
        barChart.setScaleEnabled(false)
        // Values are drawn on the bars at text size 9.
        set.setDrawValues(true)
        set.setValueTextSize(9f)
        set.formLineWidth = 1f
        set.formSize = 15f
        if (themeColor?.globalTextColor != null)
        {
        //字体颜色
        set.setValueTextColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))}

        val legend1: Legend = barChart.legend
        //设置图例(Legend)的形状和文字颜色
        legend1.form = Legend.LegendForm.NONE
        legend1.setTextColor(Color.WHITE)

        val dataSets= mutableListOf<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        val barWidth: Float =  0.2f
        data.barWidth = barWidth // set custom bar width
        val xAxis: XAxis = barChart.xAxis
        // 设置X轴样式
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // One label is asked for per weekday, so seven when attachView has run once.
        xAxis.setLabelCount(date.size)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Bar positions are 1-based. With a Monday start, x = 1 gives date[0], Monday, and
                // x = 7 gives date[6], Sunday. Positions such as 0 or 8 fall outside the list and
                // get an empty label, so entries are expected at x values 1 to 7.
                val index = value.toInt() - 1
                return if (index in date.indices) {
                    date.get(index)
                } else {
                    ""
                }
            }
        }
        if (themeColor?.globalTextColor != null)
        {
        // The x-axis text and axis line use the same empty-or-parse rule as the bar values. An
        // empty colour gives white, and an unparseable one throws.
        xAxis.setTextColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))
        xAxis.setAxisLineColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor));}


        //隐藏右侧坐标轴
        val axisRight: ComponentBase = barChart.axisRight
        // Only the left axis shows a scale; the right axis is neither drawn nor labelled.
        axisRight.isEnabled = false

        //设置左侧坐标轴
        val axisLeft: YAxis = barChart.axisLeft
        //设置Y轴的最小值
        axisLeft.axisMinimum = 0f
        // Grid lines are dashed with 10-unit dashes and 10-unit gaps, starting at phase 0. The
        // minimum set just above keeps every bar rising from zero.
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.isInverted = false
        if (themeColor?.globalTextColor != null)
        {
        // The left axis text, line and grid colours go through ColorUtils.parseColorOrDefault
        // rather than the inline empty check used above. How empty or bad strings are handled here
        // therefore depends on that helper.
        axisLeft.textColor=  ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
        axisLeft.axisLineColor=  ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
        axisLeft.gridColor= ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
    }

    // 距离
    override fun showBarChart2(map: Map<String, List<BarEntry>>, barChart: BarChart) {
        // Builds the same chart as showBarChart. Only the bar colour constant differs, along with
        // the legend being styled before the value text, and the "0" label for out-of-range
        // positions.
        val set: BarDataSet = BarDataSet(map["map"])
        set.color =
            ContextCompat.getColor(ApplicationHolder.context, ColorIds.distance_deep_green)

        val barData= BarData()
        barData.addDataSet(set)
        barChart.setData(barData)
        //图表描述
        val description =  Description()
        description.text = "柱状图"
        description.setEnabled(false)
        barChart.description = description
        //能否缩放
        barChart.setScaleEnabled(false)
        //是否显示y轴的标签
        barChart.axisLeft.setDrawLabels(true)
        barChart.xAxis.setDrawLabels(true)
        //能否触摸
        barChart.setTouchEnabled(true)

        description.setEnabled(true)
        description.text = "标题"

        barChart.setDrawBorders(false)
        /*简单动画*/
        barChart.animateY(1000)
        barChart.animateX(1000)


        description.setEnabled(false)
        //对柱状图控件放大和缩小
        barChart.setScaleEnabled(false)
        // The legend gets the same settings as in showBarChart: no swatch and white text. Here
        // they are applied before the data set's value styling, which does not change the result.
        val legend: Legend = barChart.getLegend()
        legend.form = Legend.LegendForm.NONE
        legend.setTextColor(Color.WHITE)
        set.setDrawValues(true)
        set.setValueTextSize(9f)
        set.formLineWidth = 1f
        set.formSize = 15f
        if (themeColor?.globalTextColor != null)
        {
        //字体颜色
        set.setValueTextColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))
    }

        val dataSets= mutableListOf<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        val barWidth: Float =  0.2f
        data.barWidth = barWidth // set custom bar width
        val xAxis: XAxis = barChart.xAxis
        // 设置X轴样式
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setLabelCount(date.size)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Same 1-based mapping as in showBarChart, but positions outside 1 to 7 show "0"
                // instead of an empty label. For example, x = 8 with seven labels gives "0".
                val index = value.toInt() - 1
                return if (index in date.indices) {
                    date.get(index)
                } else {
                    "0"
                }
            }
        }

        if (themeColor?.globalTextColor != null)
        {
        //文字颜色
            xAxis.setTextColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))
            // The axis line follows the same rule as the axis text: white when empty, parsed
            // otherwise, and an exception if parsing fails.
            xAxis.setAxisLineColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))
        }


        //隐藏右侧坐标轴
        val axisRight: ComponentBase = barChart.axisRight
        axisRight.isEnabled = false

        //设置左侧坐标轴
        val axisLeft: YAxis = barChart.axisLeft
        //设置Y轴的最小值
        axisLeft.axisMinimum = 0f
        // This left axis gets the same dashed grid and zero floor as in showBarChart, so all three
        // charts share one scale style.
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.isInverted = false
        if (themeColor?.globalTextColor != null)
        {
            axisLeft.textColor=  ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
            axisLeft.axisLineColor=  ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
            axisLeft.gridColor= ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
    }

    // 卡路里 calories_deep_red
    override fun showBarChart3(map: Map<String, List<BarEntry>>, barChart: BarChart) {
        // Builds the same chart as showBarChart with a different bar colour constant. The legend
        // is styled before the value text, as in showBarChart2, and out-of-range x positions show
        // an empty label.
        val set: BarDataSet = BarDataSet(map["map"])
        set.color =
            ContextCompat.getColor(ApplicationHolder.context, ColorIds.calories_deep_red)

        val barData= BarData()
        barData.addDataSet(set)
        barChart.setData(barData)
        //图表描述
        val description =  Description()
        description.text = "柱状图"
        description.setEnabled(false)
        barChart.description = description
        //能否缩放
        barChart.setScaleEnabled(false)
        //是否显示y轴的标签
        barChart.axisLeft.setDrawLabels(true)
        barChart.xAxis.setDrawLabels(true)
        //能否触摸
        barChart.setTouchEnabled(true)

        description.setEnabled(true)
        description.text = "标题"

        barChart.setDrawBorders(false)
        /*简单动画*/
        barChart.animateY(1000)
        barChart.animateX(1000)


        description.setEnabled(false)
        //对柱状图控件放大和缩小
        barChart.setScaleEnabled(false)
        // No legend swatch and white legend text, matching the other two charts.
        val legend: Legend = barChart.getLegend()
        legend.form = Legend.LegendForm.NONE
        legend.setTextColor(Color.WHITE)
        set.setDrawValues(true)
        set.setValueTextSize(9f)
        set.formLineWidth = 1f
        set.formSize = 15f
        if (themeColor?.globalTextColor != null)
        {
            //字体颜色
            set.setValueTextColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))
        }

        val dataSets= mutableListOf<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        val barWidth: Float =  0.2f
        data.barWidth = barWidth // set custom bar width
        val xAxis: XAxis = barChart.xAxis
        // 设置X轴样式
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setLabelCount(date.size)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Bar x = 1 maps to the first weekday label. Any position outside 1 to the list
                // size gets an empty label, as in showBarChart.
                val index = value.toInt() - 1
                return if (index in date.indices) {
                    date.get(index)
                } else {
                    ""
                }
            }
        }

        if (themeColor?.globalTextColor != null)
        {
            //文字颜色
            xAxis.setTextColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))
            xAxis.setAxisLineColor(if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(themeColor?.globalTextColor))
        }


        //隐藏右侧坐标轴
        val axisRight: ComponentBase = barChart.axisRight
        axisRight.isEnabled = false

        //设置左侧坐标轴
        val axisLeft: YAxis = barChart.axisLeft
        //设置Y轴的最小值
        axisLeft.axisMinimum = 0f
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.isInverted = false
        // Theme colours for the left axis are applied only when globalTextColor is non-null. When
        // it is null, the library's default axis colours remain.
        if (themeColor?.globalTextColor != null)
        {
            axisLeft.textColor=  ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
            axisLeft.axisLineColor=  ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
            axisLeft.gridColor= ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
    }


}
