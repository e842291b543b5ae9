/*
 * Builds a vertical stack of HomeLinChartView rows, one per SleepLineChartData entry. A caller
 * sets sleepDataList, screenWidth and chartMode, then calls populateChart. The one-argument
 * constructor also calls populateChart, but sleepDataList is still null at that point, so nothing
 * is added then. populateChart derives each row's chart width and band geometry from screenWidth,
 * hands the row its data and adds it with fixed-height LayoutParams. Each call appends rows and
 * does not remove the ones already present.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

class HomeLinChartLayout : LinearLayout {
    var sleepDataList: List<SleepLineChartData>? = null
    var screenWidth = 0
    var chartMode = 0

    /**
     * Measures the bounds of the letter M with a new Paint on every access and returns them as
     * [width, height] in pixels.
     */
    private val textWH: IntArray
        get() {
            val result = IntArray(2)
            val rect = Rect()
            val paint = Paint()
            paint.textSize = dimens.dp2px(context, 3f).toFloat()
            paint.getTextBounds("M", 0, 1, rect)
            result[0] = rect.width()
            result[1] = rect.height()
            return result
        }

    constructor(context: Context) : super(context) {
        // Only this constructor sets vertical orientation; the attribute constructors keep
        // LinearLayout's default orientation and add no rows.
        orientation = VERTICAL
        populateChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun populateChart() {
        // A null list leaves the layout unchanged, and so does an empty list.
        if (sleepDataList == null) {
            return
        }
        val chartDataList = sleepDataList
        if (chartDataList != null) {
            if (chartDataList.isNotEmpty()) {
                // Each row's drawing width is screenWidth minus 200 px, so a 1080 px screen gives
                // 880. The row uses this width as its horizontal scale and as the base of its
                // right clip.
                val mChartWidth = screenWidth - 200
                if (chartMode == 0) {
                    // longest sleep time text, at least 10 characters
                    var textLength = 10
                    for (data in chartDataList) {
                        if (!TextUtils.isEmpty(data.sleepLatency)) {
                            if (textLength <= data.sleepLatency!!.length) {
                                textLength = data.sleepLatency!!.length
                            }
                        }
                    }
                    textWH[0]
                    dimens.dp2px(context, 10f)
                }
                // Used by every row except the first row in chartMode 1. It gives the full width
                // less 10, a fixed height of 32 and a weight of 1.
                val params = LayoutParams(
                    screenWidth - dimens.dp2px(context, 10f),
                    dimens.dp2px(context, 32f),
                    1f
                )
                params.gravity = Gravity.CENTER
                for (i in chartDataList.indices) {
                    val data = chartDataList[i]
                    val mLineChartView = HomeLinChartView(context)
                    mLineChartView.chartWidth = mChartWidth.toFloat()
                    // Band edges scale with the chart width. At 880 the light band spans y 44 to
                    // 123.2 and the deep band spans 123.2 to 184.8, while awake uses top
                    // mChartTop1 and bottom mChartH1, which is 0.
                    mLineChartView.mChartH1 = mLineChartView.chartWidth * 0f
                    mLineChartView.mChartH2 = mLineChartView.chartWidth * 0.14f
                    mLineChartView.mChartH3 = mLineChartView.chartWidth * 0.21f
                    mLineChartView.mChartTop1 = mLineChartView.chartWidth * 0.05f
                    mLineChartView.mChartTop2 = mLineChartView.mChartTop1
                    mLineChartView.mChartTop3 = mLineChartView.mChartH2
                    mLineChartView.mData = data
                    mLineChartView.postInvalidate()
                    // In chartMode 1 only the first row gets the taller 40 height; every other row
                    // shares params.
                    if (i == 0) {
                        if (chartMode == 1) {
                            val params3 = LayoutParams(
                                screenWidth - dimens.dp2px(context, 10f),
                                dimens.dp2px(context, 40f),
                                1f
                            )
                            params3.gravity = Gravity.CENTER
                            addView(mLineChartView, params3)
                        } else {
                            addView(mLineChartView, params)
                        }
                    } else {
                        addView(mLineChartView, params)
                    }
                }
            }
        }
    }

    companion object {
        val dimens = ChartDimens
    }
}
