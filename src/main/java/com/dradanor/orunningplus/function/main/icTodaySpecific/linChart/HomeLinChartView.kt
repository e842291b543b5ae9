/*
 * Draws one night's sleep as a strip of colored bars over a time axis labeled 22:00 to 08:00.
 * HomeLinChartLayout sets chartSize, the bar bounds through mChartH1..3 and mChartTop1..3, and
 * mData before the view is drawn; onDraw reads mData, so drawing before it is set throws. Each
 * draw reloads the theme, writes the axis labels along the bottom and draws two dashed guide
 * lines. It then lays the stages of mData.dataList end to end, starting from the minute sleep
 * began, and clips them at a fixed right edge.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart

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
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import app.task.UserInfoProvider
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.DataManager

class HomeLinChartView : View {

    /**
     * Labels written left to right under the bars, and only the first and last carry text.
     */
    private val yTitles = arrayOf(
        "22:00",
        "",
        "", "",
        "08:00"
    )

    lateinit var mData: SleepLineChartData
    var chartSize = 0f
    /**
     * The right clip edge is chartSize + baseOffset, while bars start from baseOffset - 20 = 60
     * px.
     */
    private val baseOffset = 80
    /**
     * Bottom and top y of the bar being drawn, reassigned for each stage in onDraw.
     */
    private var segmentBottom = 0f
    private var paint: Paint? = null
    private var segmentTop = 0
    private var barHeightAwake = 0f
    private var barHeightLight = 0f
    private var barHeightDeep = 0f
    private var topAwake = 0f
    private var topLight = 0f
    private var topDeep = 0f
    var themeColor: DataColorModel? = null
    /**
     * Read once when the view is built, and when true the theme's own color strings are used
     * whatever the theme name.
     */
    private  val nightMode = Logger2.getAppCustomConfig().isCustomThemeColor()

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Called twice per onDraw, so theme changes show on the next redraw.
     */
    fun loadTheme() {
        themeColor = BaseActivity.loadThemeColor()
    }

    /**
     * mChartH1..3 are the bottom y of awake, light and deep bars and mChartTop1..3 their top y,
     * and each only reads or writes its private field.
     */
    var mChartH1: Float
        get() = barHeightAwake
        set(height) {
            barHeightAwake = height
        }

    var mChartH2: Float
        get() = barHeightLight
        set(height) {
            barHeightLight = height
        }

    var mChartH3: Float
        get() = barHeightDeep
        set(height) {
            barHeightDeep = height
        }

    var mChartTop1: Float
        get() = topAwake
        set(top) {
            topAwake = top
        }

    var mChartTop2: Float
        get() = topLight
        set(top) {
            topLight = top
        }

    var mChartTop3: Float
        get() = topDeep
        set(top) {
            topDeep = top
        }

    /**
     * Returns the backing array itself, so a caller's change to it shows in the next draw.
     */
    fun getY_title(): Array<String> {
        return yTitles
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mPaint = Paint()
        loadTheme()
        // Without a globalTextColor the label paint keeps its default color. Otherwise the
        // custom-theme flag or a theme named "black" parses that color string, and any other theme
        // takes a color resource through UiHelpers.
        if (themeColor?.globalTextColor!=null){
            if (nightMode) {
                val color = themeColor?.globalTextColor
                mPaint.color = if (color != null && color != "" && !TextUtils.isEmpty(color)) Color.parseColor(
                    color
                ) else R.color.white
            } else {
                if (themeColor?.themeName == "black") {
                    val color = themeColor?.globalTextColor
                    mPaint.color = if (color != null && color != "" && !TextUtils.isEmpty(color)) Color.parseColor(
                        color
                    ) else R.color.white
                } else {
                    UiHelpers.setPaintColor(OSportApplication.helper, ColorIds.pickerview_topbar_title, mPaint)
                }
            }
        }
        // 10 dp rounded to whole px: at density 3 this is (30 + 0.5).toInt() = 30.
        mPaint.textSize =(resources.displayMetrics.density * (10) + 0.5f).toInt().toFloat()
        val sleepLatency = mData.sleepLatency
        var startMinute = ""
        if (sleepLatency != null) {
            if (sleepLatency.split("").size > 1) {
                val result = DataManager.querySleepList(DateUtils.parseDate(sleepLatency), true)
                if (result.isNotEmpty()) {
                    val sleepModel: SleepModel = result[0]
                    val c = Calendar.getInstance()
                    val startHour: Int = UserInfoProvider.toCalendarHour(sleepModel.startTime, 1, c, Calendar.HOUR_OF_DAY)
                    val startMin: Int = c.get(Calendar.MINUTE)
                    startMinute = androidx.health.connect.client.records.b.j(startHour, ":", startMin)
                    if (sleepModel.crossDay != 0) {
                        //当存在跨天数据的时候
                        val time = DateUtils.parseToMillis(startMinute,SimpleDateFormat("HH:mm", Locale.getDefault()))
                        val dateW = Date(time + sleepModel.durationMinutes * 60 * 1000)
                        val sdw = SimpleDateFormat("HH:mm")
                        val endMinute = sdw.format(dateW)
                    } else {
                        val mStartHour = String.format("%02d", startHour)
                        val mStartMinute = String.format("%02d", startMin)
                    }
                }
            }
        }
        // Example: chartSize 800 gives gap 195, so labels start at x 55, 250, 445, 640 and 835.
        // Views taller than 190 px put the baseline at the very bottom and narrow the gap to 185.
        var gap: Float
        var startY = height.toFloat() - 10
        gap = (chartSize - 20) / 4
        if (height > 190) {
            startY = height.toFloat()
            gap = (chartSize - 20) / 4 - 10
        }
        var startX = 55f
        for (i in 0..4) {
            canvas.drawText(yTitles[i], startX, startY, mPaint)
            startX += gap
        }
        loadTheme()
        val newPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Same theme choice as the labels, except custom mode uses grayTextColor; with no
        // grayTextColor the resource gray_date_text_color is used.
        if (themeColor?.grayTextColor !=null){
            if (nightMode) {
                val color = themeColor?.grayTextColor
                newPaint.color =  if (color != null && color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else R.color.white
            } else {
                if (themeColor?.themeName == "black") {
                    val color = themeColor?.globalTextColor
                    newPaint.color =  if (color != null && color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else R.color.white
                } else {
                    UiHelpers.setPaintColor(OSportApplication.helper, ColorIds.pickerview_topbar_title, newPaint)
                }
            }
        }else{
            newPaint.color = resources.getColor(ColorIds.gray_date_text_color)
        }
        newPaint.strokeWidth = 0.1f
        // Dashes of 3 px on and 3 px off.
        newPaint.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
        val gridLineH = height / 20
        //画横向虚线
        if (chartSize < 600) {
            canvas.drawLine(60f, 0f, (width - 55).toFloat(), 0f, newPaint)
        } else {
            canvas.drawLine(60f, gridLineH - 13.toFloat(), (width - 55).toFloat(), gridLineH - 13.toFloat(), newPaint)
        }
        canvas.drawLine(60f, (height - 37).toFloat(), (width - 55).toFloat(), (height - 37).toFloat(), newPaint)
        val wm = OSportApplication.helper.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val gridLineHDefine = dm.heightPixels
        val gridLineH1 = gridLineHDefine / 3 //屏幕
        val sleepLatency1 = mData.sleepLatency
        if (sleepLatency1 != null) {
            // sleepLatency must be "date time" split on a space; a value without a space draws no
            // bars.
            if (sleepLatency1.split(" ").size > 1) {
                paint = Paint()
                var recordLeft = baseOffset - 20.toFloat()
                //计算离22点的时分差
                val firstPoint = sleepLatency1.split(" ").toTypedArray()[1].split(":").toTypedArray()[0].toInt()
                val format = sleepLatency1.split(" ").toTypedArray()[0]
                val dateUtils = TimeUtils.dateUtils
                val dataStr = if (firstPoint in 21..23) format else  dateUtils?.previousDay(format)
                val startPoint = dataStr + " 22:00:00"
                // Example: chartSize 600 gives 1 px per minute, and a 23:30 start gives diff 90,
                // so bars begin at 60 + 90 = 150. A start at or before 22:00 leaves them at 60.
                val diff = DateUtils.minutesBetween(startPoint, sleepLatency1)
                if (diff > 0 ) {
                    recordLeft +=  chartSize / 600 * diff
                }
                //22点到8点共600分钟，chartSize / 600 为每分钟的px，5个时间段，每段120分钟
                val endX =  chartSize / 600 * 5 * 120 + baseOffset
                //依次绘制每个睡眠阶段
                for (sleepData2 in mData.dataList!!) {
                    // A type other than 0, 1 or 2 keeps the previous stage's color and bounds.
                    when (sleepData2.sleepType) {
                        0 -> {
                            UiHelpers.setPaintColor(OSportApplication.helper,ColorIds.sleep_details_awake, paint!!)
                            // The stage sets the vertical span: with chartWidth 800 from the
                            // layout, awake and deep bars fill y 40 to 168 and light bars only y
                            // 112 to 168.
                            segmentBottom = barHeightAwake
                            segmentTop = topAwake.toInt()
                        }
                        1 -> {
                            UiHelpers.setPaintColor(OSportApplication.helper,ColorIds.sleep_details_light, paint!!)
                            segmentBottom = barHeightLight
                            segmentTop = topLight.toInt()
                        }
                        2 -> {
                            UiHelpers.setPaintColor(OSportApplication.helper,ColorIds.sleep_details_deep, paint!!)
                            segmentBottom = barHeightDeep
                            segmentTop = topDeep.toInt()
                        }
                    }
                    paint!!.isAntiAlias = true
                    // sleepTypeTime is scaled at chartSize/600 px per unit, so 45 at chartSize 600
                    // is 45 px wide.
                    val valueX = chartSize / 600 * sleepData2.sleepTypeTime //换算成px
                    val recordRight = recordLeft + valueX
                    // A bar starting past endX ends the whole draw, and a bar crossing endX is cut
                    // there before drawing stops, so later stages are never drawn.
                    if (recordLeft > endX) {
                        return
                    }
                    if (recordRight > endX) {
                        canvas.drawRect(recordLeft, segmentTop.toFloat(), endX, segmentBottom, paint!!)
                        return
                    }
                    canvas.drawRect(recordLeft, segmentTop.toFloat(), recordRight, segmentBottom, paint!!)
                    // The next stage starts where this one ends, so stages are drawn with no gaps
                    // between them.
                    recordLeft = recordRight
                }
            }
        }
    }
}
