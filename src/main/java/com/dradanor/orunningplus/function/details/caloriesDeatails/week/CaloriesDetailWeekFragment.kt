/*
 * Shows one week of calorie records as a bar chart, with the week's total, a per-day average and
 * the calorie goal. A load is started by the date selector, by the first lazy load, or by a sticky
 * "TodayDate" event. Each of these calls loadCaloriesForWeek first, which rebuilds barEntries,
 * weekLabels and totalCalories. It then calls updateChart, which reads those three fields to draw
 * the bars and texts, so the load must always come before the redraw. EventBus registration
 * follows onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils

import app.ui.chart.AxisLabelFormatter

import logging.Logger2

import app.resources.StringResources

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import event.EventMessage

import java.util.ArrayList
import java.util.Date

class CaloriesDetailWeekFragment : BaseFragment<FragmentCaloriesDeatailWeekBinding>() ,
    OnChartValueSelectedListener {
    /**
     * Rebuilt on every load, with x set to the day's column (0 to 6) inside the shown week and y
     * set to one record's calories.
     */
    private val barEntries = ArrayList<BarEntry>()
    private var date: Date = Date()


    /**
     * Eight slots: seven day labels plus a blank one at index 7, matching the x axis labelCount of
     * 8 and axisMaximum of 7.
     */
    private val weekLabels = Array<String>(8) { "" }   // M/D格式


    /**
     * Reset to 0 on each load and summed from every returned record; updateChart uses it for both
     * the total and the average.
     */
    private var totalCalories = 0f// 总卡路里
    private val accountInfo get() = UserDataRepository.getInstance().userInfo
    /**
     * Read once when the fragment is built, so a later goal change shows in the y axis maximum
     * (which re-reads accountInfo) but not in the target text.
     */
    private val targetCalories = accountInfo.caloriesGoal // 目标卡路里

    override fun initView() {
        // The picked date replaces the held one and is reloaded and redrawn in the same order as
        // lazyLoadData.
        mBind.dateSelector.setListener { picked -> // 弹出日期选择
            date = picked
            loadCaloriesForWeek(date)
            updateChart()
        }
        // Theme colors are applied only when a global text color is set; otherwise the layout's
        // own colors stay.
        if (getglobalTextColor1() != "") {
            mBind.tvTotalTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalCalories.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageCalories.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTargetTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalCalories.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageHint.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            val ThemeColor = getBackGroundColorLists()
            // Exactly two background colors give a left-to-right gradient; a null list or any
            // other count falls back to a solid color from the first entry.
            if (ThemeColor != null && ThemeColor.size == 2) {
                val startColor = AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                val endColor = AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 方向：左到右
                    intArrayOf(startColor, endColor) // 渐变颜色数组
                )
                mBind.backgroundView.setBackground(gradientDrawable);
            } else {
                mBind.backgroundView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                );
            }

        }
    }

    /**
     * The first load uses the held date, which is the creation time unless the selector or an
     * event has already set it.
     */
    override fun lazyLoadData() {

        loadCaloriesForWeek(date)
        updateChart()
    }

    // ------------------- Event ---------------------------
    @Subscribe(
        threadMode = ThreadMode.POSTING,  // 事件在发送的线程中处理
        sticky = true  // 启用粘性事件，可以捕获到事件发生之前的事件
    )
    fun onGetEvent(event: EventMessage) {

        // Sticky event, so the last date posted before registration is delivered at onStart; the
        // selector moves and the week's data and chart are reloaded for it.
        if ("TodayDate" == event.type) {
            // The cast requires a "TodayDate" message to carry a Date.
            date = event.data as Date
            mBind.dateSelector   .setWeekTime(date)
            loadCaloriesForWeek(date)
            updateChart()
            AppUtils.getAppPackageName(OSportApplication.getContext())

        }
    }

    /**
     * Registering here delivers any pending sticky "TodayDate" event right away, so the binding
     * must already exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering stops date events from redrawing while the fragment is not visible.
        unRegisterEventBus(this)
    }

    override fun initInjector() {
    }

    override fun viewResume() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calories_deatail_week

    }

    // ----------------- Chart -------------------------------
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // 点击数据点时的处理
    }

    override fun onNothingSelected() {
        // 没有选中数据时的处理
    }

    // ---------------- Data ---------------------------------
    fun loadCaloriesForWeek(date: Date) {
        // Column of the latest matched record; it starts at 0, so a record that matches no day
        // before any match is drawn in the first column.
        var indexInList = 0f
        totalCalories = 0f
        barEntries.clear()

        // 获取当前周的开始日期
        val timeFormat = SharedPrefUtils.getInt("time_format_week", 2)
        // Stored format 0 starts the week on Sunday, 1 on Monday, anything else (default 2) on
        // Saturday, as the week header does; the stored value decides which seven days the labels show.
        val weekStart = when (timeFormat) {
            0 -> TimeUtils.getWeekStartSunday(this.date) // 周日为第一天
            1 -> TimeUtils.getWeekStartMonday(this.date) // 周一为第一天
            else -> TimeUtils.getWeekStartSaturday(this.date) // 周六为第一天
        }

        // 生成当前周的7天日期列表
        val weekDates = mutableListOf<Date>()
        // Walks seven consecutive days from the week start, building the M/D label for each
        // column.
        var currentDate = weekStart

        for (i in 0 until 7) {
            weekDates.add(currentDate)

            weekLabels[i] =
                currentDate.let { "${TimeUtils.getMonth(it)}/${TimeUtils.getDay(it)}" }

            currentDate = TimeUtils.getNextDay(currentDate) // 下一天
        }
        weekLabels[7] =""
        // 添加一个占位标签（避免最后一个标签被截断）
        // 从数据库查询这7天的数据
        val stepModels = DataManager.queryStepsWeek(date, weekStart)

        // 未匹配到日期时沿用上一条数据的位置
        for (stepModel in stepModels) {
            // Record time is in seconds; multiplying by 1000 gives the milliseconds Date expects.
            val date = Date(stepModel.time * 1000)
            // Every returned record adds to the total, even one whose day matches no column.
            totalCalories += stepModel.calorie.toFloat()

            // The seven week days are distinct, so at most one index matches a record.
            weekDates.forEachIndexed { index, weekDate ->
                if (TimeUtils.isSameDay(weekDate, date)) {
                    indexInList = index.toFloat()
                }
            }
            // One entry per record, not per day: two records on the same day give two entries at
            // the same x; the average below divides by the days that have entries.
            barEntries.add(BarEntry(indexInList, stepModel.calorie.toFloat()))
        }

        Logger2.log("输出caloriesSet=${stepModels}++${stepModels.size}")
    }

    /**
     * Configures the axes each time, then either reuses the existing bar data or builds it once.
     */
    fun updateChart() {
        mBind.bcCaloriesWeekDetail.apply {
            // 设置手势和交互
            setOnChartValueSelectedListener(this@CaloriesDetailWeekFragment)
            setDrawBarShadow(false) //是否在柱状图底下显示阴影柱状图
            setDrawValueAboveBar(true) // 是否在柱状图上面显示数值
            isScaleXEnabled = false // 关闭X轴缩放，设置y轴就是isScaleYEnabled
            description.isEnabled = false
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)
            // 设置X轴
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 1f          // 最小间隔设为1（避免出现半天的情况）
                labelCount = 8 // 设置标签数量
                // With a bar width of 0.5, the range -0.5 to 7 keeps the first bar whole and
                // leaves the blank eighth label slot on the right.
                axisMinimum = -0.5f       // 最小值从-0.5开始（避免第一个柱状图被裁剪）首条居中
                axisMaximum = 7f        // 最大值7（包含第8个标签）
                valueFormatter = AxisLabelFormatter(weekLabels, 2) // 使用自定义格式化器
                if (getglobalTextColor1() != "") {
                    textColor =
                        if (getglobalTextColor1().isEmpty() || TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(
                            getglobalTextColor1()
                        )

                    // 横线的颜色
                    axisLineColor =
                        if (getglobalTextColor1().isEmpty() || TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(
                            getglobalTextColor1()
                        )
                }


            }

            // 设置左侧Y轴
            axisLeft.apply {

                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                axisMinimum = 0f//最小值

                // The axis runs from 0 to twice the current goal: for example, a goal of 400 gives
                // an axis of 0 to 800 with 10 labels.
                val max = accountInfo.caloriesGoal

                axisMaximum = max * 2f

                spaceTop = 10f
                enableGridDashedLine(5f, 5f, 0f)
                if (getglobalTextColor1() != "") {
                    textColor = AppUtils.parseColorOrDefault(getglobalTextColor1())//标签颜色

                    // 横线的颜色
                    gridColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    axisLineColor = AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                }

            }

            // 隐藏右侧Y轴
            axisRight.isEnabled = false

            // 隐藏图例
            legend.isEnabled = false
            val barWidth = 0.5f
            val color =
                ContextCompat.getColor(OSportApplication.getContext(), ColorIds.red_heart_color)

            // 创建或更新数据
            val dataSet: BarDataSet
            // On later calls only the entries are swapped into the existing data set, so the color
            // and bar width set in the else branch stay from the first build.
            if (data != null && data.dataSetCount > 0) {
                dataSet = data.getDataSetByIndex(0) as BarDataSet
                dataSet.setValues(barEntries)
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                dataSet = BarDataSet(barEntries, "")
                dataSet.color = color
                val dataSets = ArrayList<BarDataSet>()
                dataSets.add(dataSet)
                val barData = BarData(dataSets)
                barData.barWidth = barWidth
                data = barData
            }

            // 设置数据标签

            data.dataSets.forEach { but ->
                but.setDrawValues(false)
            }


            // 刷新图表
            invalidate()
            // The rise animation replays on every reload.
            animateY(1000)
        }

        // 累积卡路里
        mBind.tvTotalCalories.text = "${
            Logger2.formatDecimal(
                totalCalories, "0.00"
            )
        }"

        // 日均卡路里
        val averageCalories = totalCalories / barEntries.distinctBy { it.x }.size
        Logger2.log("输出caloriesSet=${barEntries}++${totalCalories}++${barEntries.size}")
        mBind.tvAverageCalories.text =
            "${averageCalories.toInt()} ${OSportApplication.getContext().resources.getString(StringResources.caloriesunit)}"

        // 目标卡路里
        mBind.tvTargetCalories.text = targetCalories.toString()
    }

}
