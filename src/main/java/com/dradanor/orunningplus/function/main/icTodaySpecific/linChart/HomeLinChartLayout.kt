/*
 * Builds a vertical stack of HomeLinChartView rows, one per entry of chartDataList, and sizes each
 * row's sleep bars from viewWidth. A caller sets viewWidth, chartDataList and chartType and then
 * calls addChartViews. The one-argument constructor also sets vertical orientation and calls
 * addChartViews, but chartDataList is still null at that point, so that call adds nothing. The
 * two- and three-argument constructors add no rows.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import logging.Logger2
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.ChartDimens

/**
 * 首页睡眠曲线View
 */
class HomeLinChartLayout : LinearLayout {
    /**
     * Total width in px: each row draws within viewWidth - 200 and is laid out viewWidth minus 10
     * dp wide.
     */
    var viewWidth = 0
    var chartDataList: List<SleepLineChartData>? = null
    /**
     * When 1, the first row is 40 dp tall instead of 32 dp.
     */
    var chartType = 0

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        addChartViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Measures one "M" at a 3 dp text size and returns its bounds as [width, height] in px.
     */
    private fun getTextWH(): IntArray {
        val rect = Rect()
        val paint = Paint()
        //设置字体大小
        paint.textSize = dimens.dpToPx(context, 3f).toFloat()
        val text = "M"
        paint.getTextBounds(text, 0, text.length, rect)
        val wordWidth = rect.width()
        val wordHeight = rect.height()
        return intArrayOf(wordWidth, wordHeight)
    }

    /** 添加曲线图表控件  */
    fun addChartViews() {
        // Null or empty data adds no rows.
        if (chartDataList == null || chartDataList!!.isEmpty()) return
        var maxLen = 10
        if (chartType == 0) {
            //计算最长的睡眠时间文本长度
            for (item in chartDataList!!) {
                if (!TextUtils.isEmpty(item.sleepLatency)) {
                    if (maxLen <= item.sleepLatency!!.length) {
                        maxLen = item.sleepLatency!!.length
                    }
                }
            }

            maxLen = getTextWH()[0]
            dimens.dpToPx(context, 10f)
        }
        // Example: viewWidth 1000 gives chartWidth 800, so every bar height below is 168 and the
        // tops are 40, 112 and 40.
        val chartWidth = (viewWidth - (200))
        val width = viewWidth - dimens.dpToPx(context, 10f)

        // Row params are 32 dp high with weight 1 and centered, and every row shares them except a
        // first row when chartType is 1.
        val chartParams2 = LayoutParams(
            width, dimens.dpToPx(
                context, 32f
            ), 1.0f
        )
        chartParams2.gravity = Gravity.CENTER
        for (i in chartDataList!!.indices) {
            val item = chartDataList!![i]
            val chartView = HomeLinChartView(context)
            //曲线图表的宽度
            chartView.chartSize = chartWidth.toFloat()
            chartView.mChartH1 = (1f * chartWidth * 0.21f)
            chartView.mChartH2 = (1f * chartWidth * 0.21f)
            chartView.mChartH3 = (1f * chartWidth * 0.21f)
            //曲线跟控件顶部的距离
            chartView.mChartTop1 = (1f * chartWidth * 0.05f)
            chartView.mChartTop2 = (1f * chartWidth * 0.14f)
            chartView.mChartTop3 = (1f * chartWidth * 0.05f)
            chartView.mData = item
            // Queues a redraw so the row is drawn with the sizes and data set just above.
            chartView.postInvalidate()
            if (i == 0) {
                if (chartType == 1) {
                    val chartParams2 = LayoutParams(width, dimens.dpToPx(
                        context, 40f
                    ), 1.0f)
                    chartParams2.gravity = Gravity.CENTER
                    addView(chartView,chartParams2)
                } else addView(chartView, chartParams2)
            } else addView(chartView, chartParams2)

        }
    }

    companion object {
        val dimens = ChartDimens
    }
}
