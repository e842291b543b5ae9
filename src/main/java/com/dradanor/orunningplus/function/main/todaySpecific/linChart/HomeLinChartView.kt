/*
 * Draws one sleep timeline row made of five time labels, two dashed guide lines and a run of
 * coloured bars, one bar per segment of mData.dataList. HomeLinChartLayout sets mData, chartWidth
 * and the band fields before attaching the view, and onDraw reads them on every pass. Each draw
 * queries the stored sleep records for the date in mData.sleepLatency to rebuild the labels and to
 * reset totalSleepTime. That total then sets where the top guide line goes and scales every bar
 * width. Colours come from a theme reloaded during each draw, with resource colours as the
 * fallback.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.health.connect.client.records.b
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.dradanor.orunningplus.base.BaseActivity

class HomeLinChartView : View {
    /**
     * onDraw reads this unconditionally, so a draw before it is assigned throws.
     */
    lateinit var mData: SleepLineChartData
    var chartWidth = 0f
    var barBottom = 0f
    var barPaint: Paint? = null
    private var barTop = 0
    /**
     * Lets bars run past chartWidth: the right clip is chartWidth + 80.
     */
    private val offset = 80
    /**
     * onDraw writes into this array in place through yList, so labels from one draw remain for the
     * next. Index 0 is the start label, 4 the end label, and 1 to 3 the inner ticks.
     */
    val y_title = arrayOf("20:00", "00:00", "02:00", "05:00", "08:00")

    var mChartH1 = 0f
    var mChartH2 = 0f
    var mChartH3 = 0f
    var mChartTop1 = 0f
    var mChartTop2 = 0f
    var mChartTop3 = 0f
    var themeColor: DataColorModel? = null
    /**
     * Denominator of the horizontal scale. It stays 700 until a draw finds records, then becomes
     * their summed deep, light and awake time.
     */
    var totalSleepTime = 700
    var totalSleepTime2 = 0
    /**
     * Evaluated once when the view is created, not on each draw.
     */
    private val isLightTheme = Logger2.getAppCustomConfig().isCustomThemeColor()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun loadThemeColor() {
        themeColor = BaseActivity.loadThemeColor()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mTextPaint = Paint()
        loadThemeColor()
        // The text colour is set only when the theme has globalTextColor. Light themes and the
        // "black" theme parse that value, or fall back to white. Other themes use a colour
        // resource. Without globalTextColor, Paint's default colour is kept.
        if (themeColor?.globalTextColor != null) {
            if (isLightTheme) {
                mTextPaint.color =
                    if (themeColor?.globalTextColor != null && themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                            themeColor?.globalTextColor
                        )
                    ) {
                        Color.parseColor(themeColor?.globalTextColor)
                    } else {
                        resources.getColor(R.color.white)
                    }
            } else {
                if (themeColor?.themeName != "black"){
                    UiHelpers.setPaintColor(OSportApplication, ColorIds.pickerview_topbar_title,mTextPaint)
                }else{
                    mTextPaint.color =
                        if (themeColor?.globalTextColor != null && themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) {
                            Color.parseColor(themeColor?.globalTextColor)
                        } else {
                            resources.getColor(R.color.white)
                        }
                }
            }
        }
        mTextPaint.textSize = dimens.sp2px(context, 10f)
        val yList = y_title
        if (mData.sleepLatency != null && mData.sleepLatency!!.split(
                ""
            ).size > 1
        ) {
            val hourEnd: String
            val dateString = mData.sleepLatency!!
            // Only the first record feeds the labels; all records feed the total below.
            val list = DataManager.querySleepList(DateUtils.stringToDate(dateString), true)
            if (list.isNotEmpty()) {
                val sleepModel: SleepModel = list.first()
                // start of the first record
                val calendar = Calendar.getInstance()
                // startTime is already in milliseconds (the stored seconds times 1000).
                calendar.timeInMillis = sleepModel.startTime
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                // End label: with a non-zero status it is the start time plus deepSleepTime
                // minutes, so 90 adds 5,400,000 ms. With status 0 it is just the start time,
                // zero-padded.
                if (sleepModel.sleepStatus != 0) {
                    val dateStart =
                        DateUtils.stringToMillis("$hour:$minute", SimpleDateFormat("HH:mm", Locale.getDefault()))
                    val date = Date(sleepModel.deepSleepTime * 60 * 1000 + dateStart)
                    hourEnd = SimpleDateFormat("HH:mm").format(date)
                } else {
                    hourEnd = String.format("%02d", hour) + ":" + String.format("%02d", minute)
                }
                // Reset before summing so that repeated draws do not accumulate.
                totalSleepTime2 = 0
                for (model in list) {
                    totalSleepTime2 += (model.deepSleepTime + model.lightSleepTime + model.awakeTime)
                }
                totalSleepTime = totalSleepTime2
                val startHour = DateUtils.getHour(DateUtils.stringToDate(mData.sleepLatency!!))
                val detail = Date(sleepModel.startTime)
                // Inner ticks divide an hour value into quarters using integer division. Before
                // 19:00 the value is the record's start hour minus the sleepLatency hour, so a
                // difference of 8 gives 02, 04, 06. A negative difference blanks the ticks. From
                // 19:00 on, the record's own hour is used, so 22 gives 05, 11, 16. Every inner
                // tick carries the record's minute.
                if (startHour < 19) {
                    val hourDiff = DateUtils.getHour(detail) - startHour
                    if (hourDiff < 0) {
                        for (i in 1..3) {
                            yList[i] = ""
                        }
                    } else {
                        for (i in 1..3) {
                            yList[i] = String.format("%02d", hourDiff * i / 4) + ":" +
                                    String.format("%02d", DateUtils.getMinute(detail))
                        }
                    }
                } else {
                    for (i in 1..3) {
                        yList[i] = String.format("%02d", DateUtils.getHour(detail) * i / 4) + ":" +
                                String.format("%02d", DateUtils.getMinute(detail))
                    }
                }
                val hourI = mData.sleepLatency!!.split(" ")[1].split(":")[0].toInt()
                b.w("mData.sleepLatency", mData.sleepLatency)
                val day = mData.sleepLatency!!.split(" ")[0]
                // Takes characters 11 to 15 of sleepLatency; a string shorter than 16 characters
                // throws here.
                yList[0] = mData.sleepLatency!!.substring(11, 16)
                yList[4] = hourEnd
            }
        }

        // Labels sit at x = 55 + k·w2. With chartWidth 880 and height 190 or less, w2 is 215 and
        // the baseline is 10 above the bottom. Taller views use the bottom edge as the baseline
        // and shrink w2 by 10.
        val w = height.toFloat() - 10
        var w2 = (chartWidth - 20) / 4
        if (height > 190) {
            w2 = (chartWidth - 20) / 4 - 10
            canvas.drawText(yList[0], 55F, height.toFloat(), mTextPaint)
            canvas.drawText(yList[1], 55f + w2, height.toFloat(), mTextPaint)
            canvas.drawText(yList[2], 55f + w2 * 2, height.toFloat(), mTextPaint)
            canvas.drawText(yList[3], 55f + w2 * 3, height.toFloat(), mTextPaint)
            canvas.drawText(yList[4], 55f + w2 * 4, height.toFloat(), mTextPaint)
        } else {
            canvas.drawText(yList[0], 55F, w, mTextPaint)
            canvas.drawText(yList[1], 55f + w2, w, mTextPaint)
            canvas.drawText(yList[2], 55f + w2 * 2, w, mTextPaint)
            canvas.drawText(yList[3], 55f + w2 * 3, w, mTextPaint)
            canvas.drawText(yList[4], 55f + w2 * 4, w, mTextPaint)
        }
        loadThemeColor()

        val scaleLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Follows the same theme rules as the text colour, keyed on grayTextColor. For the "black"
        // theme it still uses globalTextColor. Without grayTextColor it uses the gray date
        // resource.
        if (themeColor?.grayTextColor != null) {
            if (isLightTheme) {
                scaleLinePaint.color =
                    if (themeColor?.grayTextColor != null && themeColor?.grayTextColor != "" && !TextUtils.isEmpty(
                            themeColor?.grayTextColor
                        )
                    ) {
                        Color.parseColor(themeColor?.grayTextColor)
                    } else {
                        resources.getColor(R.color.white)
                    }
            } else {
                if (themeColor?.themeName != "black"){
                    UiHelpers.setPaintColor(OSportApplication, ColorIds.pickerview_topbar_title,scaleLinePaint)
                }else{
                    scaleLinePaint.color =
                        if (themeColor?.globalTextColor != null && themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) {
                            Color.parseColor(themeColor?.globalTextColor)
                        } else {
                            resources.getColor(R.color.white)
                        }
                }
            }
        } else {
            scaleLinePaint.color = resources.getColor(ColorIds.gray_date_text_color)
        }

        // Hairline stroke with 3 px dashes and 3 px gaps.
        scaleLinePaint.strokeWidth = 0.1f
        scaleLinePaint.pathEffect = DashPathEffect(
            floatArrayOf(
                3f,
                3f
            ), 0F
        )
        val lineOffset = height / 20
        // When the total sleep time exceeds the chart width, the top guide line sits at y 0;
        // otherwise it sits at height/20 − 13.
        if (chartWidth < totalSleepTime) {
            canvas.drawLine(60F, 0F, width - 55F, 0F, scaleLinePaint)
        } else {
            canvas.drawLine(
                60F,
                lineOffset.toFloat() - 13,
                width - 55F,
                lineOffset.toFloat() - 13,
                scaleLinePaint
            )
        }
        canvas.drawLine(60F, height.toFloat() - 37, width - 55F, height.toFloat() - 37, scaleLinePaint)
        val application = OSportApplication.getContext()
        val w3 = application.getSystemService(Context.WINDOW_SERVICE)
        val dm = DisplayMetrics()
        (w3 as WindowManager).defaultDisplay.getMetrics(dm)
        val allTimeHeight = dm.heightPixels / 3
        // Bars are drawn only when sleepLatency splits on a space into at least two parts;
        // dataList must then be non-null.
        if (mData.sleepLatency != null && mData.sleepLatency!!.split(
                " "
            ).size > 1
        ) {
            barPaint = Paint()
            val hour = mData.sleepLatency!!.split(" ")[1].split(":")[0].toInt()
            val year = mData.sleepLatency!!.split(" ")[0]
            // The first bar starts 20 scaled units plus 20 px from the left. With chartWidth 880
            // and total 440, the scale is 2 px per unit, so the first bar starts at 60.
            var rightMax = (chartWidth / totalSleepTime * 20 + 20)
            val rightWidth = chartWidth + offset
            b.y(
                StringBuilder("rightMax=￥").append(rightMax).append(" 20.0 ").append(rightWidth).append("  ")
                    .append(totalSleepTime).append(" mChartH").append(chartWidth).append(" code"),
                offset
            )
            // one bar per sleep segment, cut off at the right edge
            for (detailBean in mData.dataList!!) {
                // Awake segments longer than 90 use a different colour. Types outside 0 to 2 keep
                // the previous segment's colour and band.
                when (detailBean.sleepType) {
                    0 -> {
                        if (detailBean.sleepTypeTime > 90){
                            UiHelpers.setPaintColor(OSportApplication, ColorIds.ecg_bg_clolor,barPaint!!)
                        }else{
                            UiHelpers.setPaintColor(OSportApplication, ColorIds.sleep_details_awake,barPaint!!)
                        }
                        barBottom = mChartH1
                        barTop = mChartTop1.toInt()
                    }
                    1 -> {
                        //浅睡
                        UiHelpers.setPaintColor(OSportApplication, ColorIds.sleep_details_light,barPaint!!)
                        barBottom = mChartH2
                        barTop = mChartTop2.toInt()
                    }
                    2 -> {
                        //深睡
                        UiHelpers.setPaintColor(OSportApplication, ColorIds.sleep_details_deep,barPaint!!)
                        barBottom = mChartH3
                        barTop = mChartTop3.toInt()
                    }
                    else -> {
                    }
                }
                barPaint!!.isAntiAlias = true
                val left = detailBean.sleepTypeTime.toFloat()
                // Bar width is proportional to the segment time, so 30 units at 2 px per unit
                // gives a bar from 60 to 120.
                val right = chartWidth / totalSleepTime * left + rightMax
                // Stops at the right clip. A bar that starts beyond the clip is skipped, and one
                // that ends beyond it is cut at the clip. If the total time is 0 and chartWidth is
                // positive, rightMax is infinite and no bar is drawn.
                if (rightMax > rightWidth) {
                    return
                } else if (right > rightWidth) {
                    canvas.drawRect(rightMax, barTop.toFloat(), rightWidth, barBottom, barPaint!!)
                    return
                }
                canvas.drawRect(rightMax, barTop.toFloat(), right, barBottom, barPaint!!)
                // Bars are contiguous: each one starts where the previous bar ended.
                rightMax = right
            }
        }
    }

    companion object {
        val dimens = ChartDimens
    }
}
