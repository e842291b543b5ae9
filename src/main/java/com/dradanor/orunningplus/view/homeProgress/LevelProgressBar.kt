/*
 * Draws a segmented, multi-colour scale with small triangular markers on top of whatever
 * ProgressBar itself draws; the shown code never reads the progress value. modelType picks one of
 * the layouts in onDraw: modes 1, 2, 3, 4, 8, 9, 10 and 11, plus 5 and 6, which share one branch.
 * Styled attributes read in the constructor set the text size and colour, bar thickness, starting
 * mode and isRectangle flag. onMeasure then sets mTotalWidth, which every x coordinate is scaled
 * against through getCurrProX and getProX on a 0..max scale. Callers configure the bar with
 * chained setters for colours, labels, marker values and sleep segments; among them only
 * setModelType and setCurrX schedule a redraw, so the rest need refresh(). Mode 2 instead splits
 * the bar across a list of SleepChart durations in proportion to each one's share.
 */
package com.dradanor.orunningplus.view.homeProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.DeviceDeleteTransaction
import app.resources.StringResources
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableResIds
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.utils.ResourceUtils

/**
 * Extends ProgressBar for its measure and draw plumbing and for its max property, which is the
 * denominator of every position used below.
 */
class LevelProgressBar : ProgressBar {


    private var rect: Rect? = null
    private var Myattrs: AttributeSet? = null
    /**
     * Marker position on the 0..max scale for modes 3, 5/6, 8, 9, 10 and 11; setCurrX animates it
     * and redraws on each change.
     */
    private var CurrX = 0
    /**
     * Vertical centre of the bar in the padding-translated coordinates; each mode recomputes it
     * before drawing, and modes 1 and 5/6 shadow it with a local value.
     */
    private var lineY = 0
    /**
     * Content width (measured width minus horizontal padding), set in onMeasure; it is 0 until the
     * first measure, so before then getCurrProX returns 18 for every input.
     */
    private var mTotalWidth = 0
    private var lastWidth = 0
    private var lastSleepTime = 0f
    /**
     * Written in mode 2 as the scaled unit width times a duration; the band ends themselves are
     * computed from unitWidth directly.
     */
    private var currSleepTime = 0f
    /**
     * The two values mode 4 marks with triangles; onDraw subtracts 50 from each before scaling.
     */
    private var CurrXLow = 0
    private var CurrXHight = 0
    /**
     * Recreated on every draw by whichever mode draws a triangle, always grey fill.
     */
    private var markerPaint: Paint? = null
    private var path: Path? = null
    private var mPaint: Paint? = null
    /**
     * Label size in raw pixels for modes 4 and 5/6; this 10 is replaced in the constructor by the
     * attribute value or 30.
     */
    private var TextSize = 10
    private var TextColor: Int = 0
    /**
     * Serves both as the stroke width of every bar line and as part of the wrap_content height;
     * the attribute default of 20 replaces this 30.
     */
    private var progressHeight = 30//整个柱形高度
    /**
     * Public and not assigned in this class; it shifts lineY in modes 1, 4, 5/6, 8, 9 and 10 and
     * adds to the wrap_content height, so changing it needs requestLayout as well as a redraw to
     * resize the view.
     */
    var textHeight = 0
    /**
     * Selects the branch in onDraw; a value with no branch, such as 0 or 7, adds nothing to
     * ProgressBar's own output.
     */
    private var modelType = 1//绘制模式
    /**
     * Mode 1 only: the upper end of a 25-unit band that holds the marker, with levelProportion the
     * fraction across that band; 0 pins the marker to the start.
     */
    private var level = 0
    private var levelProportion = 0F//水平比例
    /**
     * Mode 1's marker x from the last draw, after clamping.
     */
    private var weightX: Float? = null
    var mdoellist: List<Int> = java.util.ArrayList<Int>()
    /**
     * Mode 2's segments; setSleepList copies entries into this list, so later edits to the
     * caller's list are not seen, though the SleepChart objects themselves are shared.
     */
    private val sleepList = java.util.ArrayList<SleepChart>()
    /**
     * Its effect differs per mode: round caps in modes 4 and 9, bar raised and marker above it in
     * mode 9, and marker size in modes 8, 10 and 11.
     */
    private var isRectangle = false
    /**
     * Holds colour resource ids, not colour ints, since entries go to ContextCompat.getColor or
     * ResourceUtils.resolveColor. setColorArr stores the caller's list itself, and modes 3, 8, 10
     * and 11 (and mode 1 when fewer than four are held) clear and refill it, so the caller's list
     * then holds that mode's ids.
     */
    private var colorArr: MutableList<Int> = java.util.ArrayList<Int>()
    /**
     * The default of four empty strings lets mode 1 draw and leaves modes 5/6 with blank word
     * labels until setTextArr is called.
     */
    private var StrArr: Array<String>? = arrayOf("", "", "", "")
    /**
     * Property initializers run after the ProgressBar constructor has stored the context, so
     * resources is already usable here; setSleepList sets this to null.
     */
    private var StrsleepArr: Array<String>? = arrayOf(
        DeviceDeleteTransaction.zeroWithUnit(
            "0",
            resources.getString(StringResources.str_main_hour)
        ),
        DeviceDeleteTransaction.zeroWithUnit(
            "0",
            resources.getString(StringResources.str_main_hour)
        ),
        DeviceDeleteTransaction.zeroWithUnit(
            "0",
            resources.getString(StringResources.str_main_hour)
        )
    )


    /**
     * Reads no attributes and leaves mPaint null, since only the three-argument constructor does
     * both; being private, it can only be called from inside this class.
     */
    private constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Layout inflation uses this two-argument form; it delegates to the three-argument constructor
     * with defStyleAttr 0, which does the real setup.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        Myattrs = attrs//传进去赋值
        init()
        // Clears the will-not-draw flag so the framework keeps calling onDraw for this view.
        setWillNotDraw(false)
        obtainStyledAttributes(attrs)
        // The single paint for all bar lines; each mode resets colour, cap and stroke width before
        // drawing, because settings from the previous mode or draw remain on it.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun init() {}

    /**
     * Each getter falls back to the given default when the attribute is absent; recycle returns
     * the TypedArray to the framework, so no reads may follow it.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        val mTypedArray =
            context.obtainStyledAttributes(attrs, StyleableResIds.LevelProgressBar)
        TextSize = mTypedArray.getInteger(
            StyleableResIds.LevelProgressBar_levelTextSize,
            30
        );//先获取xml中属性，需要TypedArray
        // getColor resolves the attribute to a colour int, or returns Color.GRAY when it is unset.
        // The value is used directly as a colour int in getTextPaint.
        TextColor = mTypedArray.getColor(
            StyleableResIds.LevelProgressBar_levelTextColor,
            Color.GRAY
        );//GRAY为默认的值
        progressHeight = mTypedArray.getInteger(
            StyleableResIds.LevelProgressBar_levelProgressHeight,
            20
        );
        // Starting mode only; setModelType can switch it later.
        modelType = mTypedArray.getInteger(
            StyleableResIds.LevelProgressBar_levelProgressModel,
            1
        );
        isRectangle = mTypedArray.getBoolean(
            StyleableResIds.LevelProgressBar_rectangle,
            false
        );
        mTypedArray.recycle();
    }

    /**
     * @param dp -:dp,converted to px
     */
    private fun dpTopx(dp: Int): Int {
        // Converts dp to pixels with the display density and truncates toward zero: at density
        // 2.75, 7 dp gives 19.25 and then 19.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * @param currpro -: refers to the current value
     */
    private fun getCurrProX(currpro: Int): Int {
        // Maps a value on the 0..max scale to pixels and adds a fixed 18 px. Example: max 100,
        // mTotalWidth 1000, currpro 34 gives 340 + 18 = 358. Multiplying by 1f makes the division
        // floating-point, so 34 / 100 is not truncated to 0. Inputs outside 0..max are not clamped
        // and land outside the bar.
        return (currpro * 1f / max * mTotalWidth).toInt() + 18;
    }

    /**
     * Same scaling without the 18 px offset or truncation, so it serves as a length (marker
     * half-width and height) rather than a position: at width 1000 and max 100, getProX(2.0) is 20
     * px, so markers grow with the bar's width.
     */
    private fun getProX(currpro: Double): Float {
        return (currpro * 1f / max * mTotalWidth).toFloat();
    }

    /**
     * Fractional variant of getCurrProX, including the 18 px offset, used only by mode 2.
     */
    private fun getSleepCurrProX(currpro: Float): Float {
        return currpro * 1f / max * mTotalWidth + 18;
    }

    /**
     * Builds a new centred, anti-aliased paint on each call; centring makes the x passed to
     * drawText the middle of the label.
     */
    private fun getTextPaint(textSize: Int, textColor: Int): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        return paint
    }

    /**
     * Holds the view's monitor while drawing, as onMeasure does; the setters do not take it.
     * ProgressBar's own drawing happens first, and the selected mode paints over it.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The finally block restores the canvas even when a branch throws, for example on a
        // colorArr or StrArr that is too short for the mode.
        try {
            canvas.save();//先保存之前得画布状态，不然会影响后面的调用
            // Every branch translates by the padding first, so x = 0 is the content's left edge
            // and lineY counts from the top padding.
            when (modelType) {
                // Mode 3: a black background and six bands ending at 50, 60, 70, 80, 90 and 100;
                // the first band runs from the left end to 50, so every value below 50 falls in
                // it.
                3 -> {
                    colorArr.clear()
                    colorArr.add(ColorIds.colorLgray)
                    colorArr.add(ColorIds.colorBgray)
                    colorArr.add(ColorIds.colorQblue)
                    colorArr.add(ColorIds.colorQgreen)
                    colorArr.add(ColorIds.colorLyellow)
                    colorArr.add(ColorIds.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())//将其坐标系统原点向下移动paddingTop个像素 然后向右移动paddingLeft个像素
                    // Centring the stroke half its thickness down puts the bar's top edge exactly
                    // on the top padding.
                    lineY = progressHeight / 2//set位置
                    mPaint!!.color = Color.BLACK
                    mPaint!!.strokeCap = Paint.Cap.SQUARE//Cap.round(圆头)会长出来一段,  square 方头
                    mPaint!!.strokeWidth = progressHeight.toFloat()//先绘制背景线
                    // Starting at progressHeight / 2 with a square cap puts the stroke's left edge
                    // at x = 0, because the cap extends half the stroke width past the end point.
                    // 2.toFloat() binds before the division, so this divides as float: height 21
                    // gives 10.5. Modes 1, 4, 5/6 and 9 instead write (0 + progressHeight / 2),
                    // which divides as Int and gives 10.
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    // Each band is drawn over the background in turn, starting where the previous
                    // one ended so no gap shows.
                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[0])
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        getCurrProX(50).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )//再绘制Progress

                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[1])
                    canvas.drawLine(
                        getCurrProX(50).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[2])
                    canvas.drawLine(
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[3])
                    canvas.drawLine(
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[4])
                    canvas.drawLine(
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[5])
                    canvas.drawLine(
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(100).toFloat() - 20,
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //小三角
                    markerPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    markerPaint!!.color = Color.GRAY
                    markerPaint!!.style = Paint.Style.FILL
                    markerPaint!!.strokeWidth = 3f
                    // The triangle sits below the bar: apex 7 dp under the centre line, base
                    // getProX(4.0) under it, half-width getProX(2.0). At width 1000 and density 3
                    // the apex is 21 px down and the base 40 px down, so it points up at the bar.
                    // CurrX is not clamped.
                    path = Path()
                    val markerX = getCurrProX(CurrX).toFloat()
                    val m6w = getProX(2.0)
                    val m7w = getProX(4.0)
                    path!!.moveTo(markerX, lineY.toFloat() + dpTopx(7))
                    path!!.lineTo(markerX + m6w, lineY + m7w)
                    path!!.lineTo(markerX - m6w, lineY + m7w)
                    path!!.close()
                    canvas.drawPath(path!!, markerPaint!!)
                    canvas.save()
                    //小三角
                }
                // Mode 10: grey background and three bands split at 34 and 71, ending at 99, with
                // textHeight plus 10 dp left above the bar.
                10 -> {
                    colorArr.clear()
                    colorArr.add(ColorIds.colorBred)
                    colorArr.add(ColorIds.colorLorenge)
                    colorArr.add(ColorIds.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())//将其坐标系统原点向下移动paddingTop个像素 然后向右移动paddingLeft个像素
                    lineY = progressHeight / 2 + textHeight + dpTopx(10)
                    mPaint!!.color = Color.GRAY//背景色
                    mPaint!!.strokeCap = Paint.Cap.SQUARE//Cap.round(圆头)会长出来一段,  square 方头
                    mPaint!!.strokeWidth = progressHeight.toFloat()//先绘制灰色背景线
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mTotalWidth - progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )//再绘制Progress

                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //小三角
                    markerPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    markerPaint!!.color = Color.GRAY
                    markerPaint!!.style = Paint.Style.FILL
                    markerPaint!!.strokeWidth = 3f
                    path = Path()
                    // The larger 4/8 triangle is used when isRectangle is false, the opposite of
                    // modes 8 and 11.
                    var m6w = getProX(2.0)
                    var m7w = getProX(4.0)
                    if (!isRectangle) {
                        m6w = getProX(4.0)
                        m7w = getProX(8.0)
                    }
                    path!!.moveTo(getCurrProX(CurrX).toFloat(), lineY.toFloat() + dpTopx(7))
                    path!!.lineTo(
                        getCurrProX(CurrX).toFloat() + m6w,
                        lineY.toFloat() + m7w
                    )
                    path!!.lineTo(
                        getCurrProX(CurrX).toFloat() - m6w,
                        lineY.toFloat() + m7w
                    )
                    path!!.close()
                    canvas.drawPath(path!!, markerPaint!!)
                    //小三角
                    canvas.save()
                }
                // Mode 11: the same 34/71/99 split as mode 10, but with a fixed 50 px above the
                // bar instead of textHeight, and fixed-size labels below it.
                11 -> {
                    colorArr.clear()
                    colorArr.add(ColorIds.colorBred)
                    colorArr.add(ColorIds.colorLorenge)
                    colorArr.add(ColorIds.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())//将其坐标系统原点向下移动paddingTop个像素 然后向右移动paddingLeft个像素
                    lineY = progressHeight / 2 + 50
                    mPaint!!.color = Color.GRAY//背景色
                    mPaint!!.strokeCap = Paint.Cap.SQUARE//Cap.round(圆头)会长出来一段,  square 方头
                    mPaint!!.strokeWidth = progressHeight.toFloat()//先绘制灰色背景线
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mTotalWidth - progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[0])
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )//再绘制Progress

                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ResourceUtils.resolveColor(colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    // Labels sit 60 px below the centre line in 40 px text. "70" and "90" are
                    // centred on the band boundaries at 34 and 71, and the three word labels are
                    // centred at 10, 50 and 90, one inside each band.
                    canvas.drawText("70", getCurrProX(34).toFloat(), lineY + 60f, getTextPaint(40, ResourceUtils.resolveColor(ColorIds.white_date_text_color)));
                    canvas.drawText("90", getCurrProX(71).toFloat(), lineY + 60f, getTextPaint(40, ResourceUtils.resolveColor(ColorIds.white_date_text_color)));
                    canvas.drawText(ResourceUtils.resolveString(StringResources.settings_general), getCurrProX(10).toFloat(), lineY + 60f, getTextPaint(40, ResourceUtils.resolveColor(ColorIds.white_date_text_color)));
                    canvas.drawText(ResourceUtils.resolveString(StringResources.good), getCurrProX(50).toFloat(), lineY + 60f, getTextPaint(40, ResourceUtils.resolveColor(ColorIds.white_date_text_color)));
                    canvas.drawText(ResourceUtils.resolveString(StringResources.optimal), getCurrProX(90).toFloat(), lineY + 60f, getTextPaint(40, ResourceUtils.resolveColor(ColorIds.white_date_text_color)));

                    //小三角
                    markerPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    markerPaint!!.color = Color.GRAY
                    markerPaint!!.style = Paint.Style.FILL
                    markerPaint!!.strokeWidth = 3f
                    path = Path()
                    val m6w = getProX(2.0)
                    val m7w = getProX(4.0)
                    // Here the marker sits above the bar, with its apex 7 dp over the line
                    // pointing down at it; isRectangle selects the larger 4/8 size.
                    if (isRectangle) {
                        val width = getProX(4.0)
                        val height = getProX(8.0)
                        path!!.moveTo(getCurrProX(CurrX).toFloat(), lineY.toFloat() - dpTopx(7))
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() - width,
                            lineY.toFloat() - height
                        )
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() + width,
                            lineY.toFloat() - height
                        )
                        path!!.close()
                        canvas.drawPath(path!!, markerPaint!!)
                    } else {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(), lineY.toFloat() - dpTopx(7))
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() - m6w,
                            lineY.toFloat() - m7w
                        )
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() + m6w,
                            lineY.toFloat() - m7w
                        )
                        path!!.close()
                        canvas.drawPath(path!!, markerPaint!!)
                    }
                    //小三角
                    canvas.save()
                }
                // Mode 9: fixed colours on the 34/71/99 split, with no use of colorArr. With
                // isRectangle the caps are round, the bar is raised by textHeight and the marker
                // sits above it; without it the caps are square, the bar is lowered by textHeight
                // and the marker sits below.
                9 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    if (isRectangle) {
                        mPaint!!.strokeCap = Paint.Cap.ROUND
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint!!.strokeCap = Paint.Cap.SQUARE//Cap.round(圆头)会长出来一段,  square 方头
                        lineY = progressHeight / 2 + textHeight
                    }
                    mPaint!!.color = Color.GRAY//背景色
                    mPaint!!.strokeWidth = progressHeight.toFloat()//先绘制灰色背景线
                    // The start is 5 dp further right than in mode 3, so with either cap, which
                    // extends half the stroke width, the stroke's left edge lands 5 dp inside the
                    // content area.
                    canvas.drawLine(
                        (0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = resources.getColor(ColorIds.colorBred)//浅红色
                    canvas.drawLine(
                        (0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )//再绘制Progress
                    mPaint!!.color = resources.getColor(ColorIds.colorLyellow)//浅黄色
                    // This segment starts at 34, where the red segment ends.
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    mPaint!!.color = resources.getColor(ColorIds.distance_deep_green)
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //小三角
                    markerPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    markerPaint!!.color = Color.GRAY
                    markerPaint!!.style = Paint.Style.FILL
                    markerPaint!!.strokeWidth = 3f
                    path = Path()
                    val m6w = getProX(2.0)
                    val m7w = getProX(4.0)
                    // The two branches mirror the same small triangle (half-width getProX(2.0),
                    // base getProX(4.0)) above or below the line, matching where the bar was
                    // moved.
                    if (isRectangle) {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(), lineY.toFloat() - dpTopx(7))
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() - m6w,
                            lineY.toFloat() - m7w
                        )
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() + m6w,
                            lineY.toFloat() - m7w
                        )
                        path!!.close()
                        canvas.drawPath(path!!, markerPaint!!)
                    } else {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(), lineY.toFloat() + dpTopx(7))
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() + m6w,
                            lineY.toFloat() + m7w
                        )
                        path!!.lineTo(
                            getCurrProX(CurrX).toFloat() - m6w,
                            lineY.toFloat() + m7w
                        )
                        path!!.close()
                        canvas.drawPath(path!!, markerPaint!!)
                    }
                    //小三角
                    canvas.save()
                }
                // Mode 8: geometry as in mode 10 but without the 10 dp gap above the bar; its own
                // blue, green and red ids replace colorArr.
                8 -> {
                    colorArr.clear()
                    colorArr.add(ColorIds.colorLblue)//浅蓝
                    colorArr.add(ColorIds.distance_deep_green)//深绿
                    colorArr.add(ColorIds.colorBred)//浅红
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())//将其坐标系统原点向下移动paddingTop个像素 然后向右移动paddingLeft个像素
                    lineY = progressHeight / 2 + textHeight
                    mPaint!!.color = Color.GRAY//背景色
                    mPaint!!.strokeCap = Paint.Cap.SQUARE//Cap.round(圆头)会长出来一段,  square 方头
                    mPaint!!.strokeWidth = progressHeight.toFloat()//先绘制灰色背景线
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mTotalWidth - progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )//再绘制Progress

                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //小三角
                    markerPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    markerPaint!!.color = Color.GRAY
                    markerPaint!!.style = Paint.Style.FILL
                    markerPaint!!.strokeWidth = 3f
                    path = Path()
                    var m6w = getProX(2.0)
                    var m7w = getProX(4.0)
                    if (isRectangle) {
                        m6w = getProX(4.0)
                        m7w = getProX(8.0)
                    }
                    path!!.moveTo(getCurrProX(CurrX).toFloat(), lineY.toFloat() + dpTopx(7))
                    path!!.lineTo(
                        getCurrProX(CurrX).toFloat() + m6w,
                        lineY.toFloat() + m7w
                    )
                    path!!.lineTo(
                        getCurrProX(CurrX).toFloat() - m6w,
                        lineY.toFloat() + m7w
                    )
                    path!!.close()
                    canvas.drawPath(path!!, markerPaint!!)
                    //小三角
                    canvas.save()
                }
                // Mode 1: four equal bands split at 25, 50 and 75, with the marker placed from
                // level and levelProportion rather than CurrX. With fewer than four entries in
                // StrArr the whole branch, translate included, is skipped; this mode draws no
                // labels itself.
                1 -> {
                    if (StrArr!!.size > 3) {
                        // Only a list shorter than four is replaced; a longer one is kept, so
                        // after mode 3 has left its six ids, mode 1 draws with mode 3's first four
                        // colours.
                        if (colorArr.size < 4) {
                            colorArr.clear()
                            colorArr.add(ColorIds.colorQblue)//青蓝
                            colorArr.add(ColorIds.colorQgreen)
                            colorArr.add(ColorIds.colorLyellow)
                            colorArr.add(ColorIds.colorBred)
                        }
                        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat());  //将其坐标系统原点向下移动paddingTop个像素 然后向右移动paddingLeft个像素
                        // A local value that shadows the field. With textHeight 0, progressHeight
                        // 20 and density 3 it is 0 + 10 + 30 - 80 = -40, so the bar is centred 40
                        // px above the content top, inside the top padding.
                        val lineY = textHeight + progressHeight / 2 + dpTopx(10) - 80
                        mPaint!!.color = Color.GRAY;  //背景色
                        mPaint!!.strokeCap = Paint.Cap.SQUARE //Cap.round(圆头)会长出来一段,  square 方头
                        mPaint!!.strokeWidth = progressHeight.toFloat();  //先绘制灰色背景线
                        canvas.drawLine(
                            (0 + progressHeight / 2).toFloat() + dpTopx(5),
                            lineY.toFloat(),
                            (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        );
                        // Mode 1 reads colorArr[0..3]: four colours set by setColorArr, or its own
                        // four above. Modes 5 and 6 need at least three colours supplied from
                        // outside.
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0]);
                        canvas.drawLine(
                            (0 + progressHeight / 2).toFloat() + dpTopx(5),
                            lineY.toFloat(),
                            getCurrProX(25).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )//再绘制Progress
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1]);
                        canvas.drawLine(
                            getCurrProX(25).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(50).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2]);
                        canvas.drawLine(
                            getCurrProX(50).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(75).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[3]);
                        canvas.drawLine(
                            getCurrProX(75).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(100).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )

                        markerPaint = Paint().apply {
                            isAntiAlias = true
                        }
                        markerPaint!!.color = Color.GRAY
                        markerPaint!!.style = Paint.Style.FILL
                        markerPaint!!.strokeWidth = 3f
                        //按等级及其比例计算标记位置
                        var http: Float = if (level == 0) {
                            getCurrProX(0).toFloat()
                        } else {
                            getCurrProX(level - 25).toFloat() + levelProportion * (getCurrProX(
                                level
                            ) - getCurrProX(level - 25))
                        }
                        // http is getCurrProX(0) for level 0 and otherwise is interpolated across
                        // the band from level - 25 to level. Example: width 1000, max 100, level
                        // 50, proportion 0.4 gives getCurrProX(25) = 268 and getCurrProX(50) =
                        // 518, so 268 + 0.4 × 250 = 368.
                        weightX = http
                        // Pins the marker to the range from getCurrProX(0) to getCurrProX(100)
                        // minus getProX(3.0), which is 18..988 at width 1000; a proportion outside
                        // 0..1 or a level past max ends at one of these bounds.
                        if (weightX!! < getCurrProX(0)) {
                            weightX = getCurrProX(0).toFloat()
                        }
                        if (weightX!! > getCurrProX(100) - getProX(3.0)) {
                            weightX = getCurrProX(100) - getProX(3.0)
                        }
                        path = Path()
                        val m3w = getProX(3.0)
                        val m6w = getProX(5.0)
                        // Apex getProX(3.0) above the centre line, base getProX(5.0) above it (30
                        // and 50 px at width 1000), so the triangle hangs over the bar pointing
                        // down.
                        path!!.moveTo(weightX!!, lineY - m3w)
                        path!!.lineTo(weightX!! - m3w, lineY - m6w)
                        path!!.lineTo(weightX!! + m3w, lineY - m6w)
                        path!!.close()
                        canvas.drawPath(path!!, markerPaint!!)
                        canvas.save()
                    }
                }
                // Mode 2: a grey background plus one band per SleepChart, drawn left to right in
                // list order, each as wide as its share of the total duration.
                2 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = progressHeight / 2
                    mPaint!!.color = Color.GRAY//背景色
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()//先绘制灰色背景线
                    canvas.drawLine(
                        0 + progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mTotalWidth - progressHeight / 2.toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    // An empty list leaves only the grey background.
                    if (sleepList.size > 0) {
                        //按各段睡眠时长占总时长的比例依次绘制
                        var totalSleepTime = 0f
                        for (chart in sleepList) {
                            if (chart.sleepTimes > 0f) {
                                totalSleepTime += chart.sleepTimes
                            }
                        }
                        // Pixels per time unit across getCurrProX(100), the full width plus 18 px.
                        // Example: width 1000, max 100, durations 2, 3 and 5 give a total of 10
                        // and a unitWidth of 101.8, so the bands end at 203.6, 509 and 1018.
                        val unitWidth = getCurrProX(100) / totalSleepTime
                        var startX = 0f
                        for (i in 0 until sleepList.size) {
                            val sleepTimes = if (sleepList[i].sleepTimes > 0f) {
                                sleepList[i].sleepTimes
                            } else {
                                0f
                            }
                            // sleepStateColor goes straight into the paint as a colour int, not
                            // through a resource lookup like colorArr entries.
                            mPaint!!.color = sleepList[i].sleepStateColor
                            currSleepTime = getSleepCurrProX(unitWidth) * sleepTimes
                            val endX: Float
                            if (i == 0) {
                                // The first segment's end uses plain unitWidth, the same scale as
                                // endX, so the drawn end of the first segment matches the start of
                                // the second.
                                canvas.drawLine(
                                    0 + progressHeight / 2.toFloat(),
                                    lineY.toFloat(),
                                    sleepTimes * unitWidth + startX,
                                    lineY.toFloat(),
                                    mPaint!!
                                )
                                endX = sleepTimes * unitWidth + startX
                            } else {
                                endX = sleepTimes * unitWidth + startX
                                canvas.drawLine(
                                    startX,
                                    lineY.toFloat(),
                                    endX,
                                    lineY.toFloat(),
                                    mPaint!!
                                )
                            }
                            // The next band starts at this one's end, so the bands neither gap nor
                            // overlap.
                            startX = endX
                        }
                    }
                    canvas.save()
                }
                // Mode 4: five fixed bands split at 10, 30, 40, 70 and 90, ending 20 px short of
                // 100, with numbered boundaries and two markers from setCurrXBP.
                4 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat());  //将其坐标系统原点向下移动paddingTop个像素 然后向右移动paddingLeft个像素
                    lineY = textHeight + progressHeight / 2 + dpTopx(10)
                    mPaint!!.color = Color.GRAY//背景色
                    mPaint!!.strokeCap = Paint.Cap.SQUARE//Cap.round(圆头)会长出来一段,  square 方头
                    mPaint!!.strokeWidth = progressHeight.toFloat()//先绘制灰色背景线
                    // A round cap set here stays on mPaint for every band drawn after it in this
                    // mode.
                    if (isRectangle) {
                        mPaint!!.strokeCap = Paint.Cap.ROUND
                    }
                    canvas.drawLine(
                        (0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.color = ResourceUtils.resolveColor(ColorIds.colorLgray)//浅灰
                    canvas.drawLine(
                        (0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(),
                        getCurrProX(10).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )//再绘制Progress
                    // Numbers are drawn 40 px below the centre line in TextSize and TextColor,
                    // each centred one unit left of its boundary: "60" at 9 for the boundary at
                    // 10, then "80" at 29, "90" at 39, "120" at 69 and "140" at 89.
                    mPaint!!.color = ResourceUtils.resolveColor(ColorIds.colorViolet)//紫色
                    canvas.drawLine(
                        getCurrProX(10).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(30).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //数字：
                    canvas.drawText(
                        "60",
                        getCurrProX(9).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(TextSize, TextColor)
                    );

                    mPaint!!.color = ResourceUtils.resolveColor(ColorIds.colorQblue)
                    canvas.drawLine(
                        getCurrProX(30).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(40).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //数字：
                    canvas.drawText(
                        "80",
                        getCurrProX(29).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(TextSize, TextColor)
                    );


                    mPaint!!.color = ResourceUtils.resolveColor(ColorIds.colorQgreen);
                    canvas.drawLine(
                        getCurrProX(40).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //数字：
                    canvas.drawText(
                        "90",
                        getCurrProX(39).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(TextSize, TextColor)
                    );

                    mPaint!!.color = ResourceUtils.resolveColor(ColorIds.colorLyellow);
                    canvas.drawLine(
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //数字：
                    canvas.drawText(
                        "120",
                        getCurrProX(69).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(TextSize, TextColor)
                    );
                    mPaint!!.color = ResourceUtils.resolveColor(ColorIds.colorBred);
                    canvas.drawLine(
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(100).toFloat() - 20,
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //数字：
                    canvas.drawText(
                        "140",
                        getCurrProX(89).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(TextSize, TextColor)
                    );

                    //小三角
                    markerPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    markerPaint!!.color = Color.GRAY
                    markerPaint!!.style = Paint.Style.FILL
                    markerPaint!!.strokeWidth = 3f
                    path = Path()
                    val m6w = getProX(2.0)
                    val m7w = getProX(5.0)
                    // Subtracting 50 lines values up with the printed numbers: 60 maps to 10, 80
                    // to 30, 90 to 40, 120 to 70 and 140 to 90, the band boundaries. Example:
                    // setCurrXBP(80, 130) puts the markers at getCurrProX(30) and getCurrProX(80),
                    // 318 and 818 px at width 1000.
                    val weightMinX = getCurrProX(CurrXLow-50).toFloat()
                    val weightMaxX = getCurrProX(CurrXHight-50).toFloat()
                    // Both triangles hang over the bar with the apex getProX(2.0) above the line,
                    // the base getProX(5.0) above it and a half-width of getProX(2.0); a fresh
                    // Path keeps the second triangle separate from the first.
                    path!!.moveTo(weightMinX, lineY.toFloat() - m6w)
                    path!!.lineTo(weightMinX - m6w, lineY.toFloat() - m7w)
                    path!!.lineTo(weightMinX + m6w, lineY.toFloat() - m7w)
                    path!!.close()
                    canvas.drawPath(path!!, markerPaint!!)
                    canvas.save()
                    path = Path()
                    path!!.moveTo(weightMaxX, lineY.toFloat() - m6w)
                    path!!.lineTo(weightMaxX - m6w, lineY.toFloat() - m7w)
                    path!!.lineTo(weightMaxX + m6w, lineY.toFloat() - m7w)
                    path!!.close()
                    canvas.drawPath(path!!, markerPaint!!)
                    canvas.save()
                }
                // Modes 5 and 6 draw identically: three bands split at 33 and 66, ending at 99,
                // with the bar placed by mode 1's lineY formula, labels 50 px below it and the
                // marker taken from CurrX.
                5, 6 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat());  //将其坐标系统原点向下移动paddingTop个像素 然后向右移动paddingLeft个像素
                    val lineY = textHeight + progressHeight / 2 + dpTopx(10) - 80
                    mPaint!!.color = Color.GRAY;  //背景色
                    mPaint!!.strokeCap = Paint.Cap.SQUARE //Cap.round(圆头)会长出来一段,  square 方头
                    mPaint!!.strokeWidth = progressHeight.toFloat();  //先绘制灰色背景线
                    canvas.drawLine(
                        (0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    );
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0]);
                    canvas.drawLine(
                        (0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(),
                        getCurrProX(33).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    // StrArr[0..2] label the bands at 10, 49 and 90, while "70" and "90" sit one
                    // unit left of the boundaries at 33 and 66.
                    canvas.drawText(
                        StrArr!![0],
                        getCurrProX(10).toFloat(),
                        lineY.toFloat() + 50,
                        getTextPaint(TextSize, TextColor)
                    );

                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1]);
                    canvas.drawLine(
                        getCurrProX(33).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //数字：
                    canvas.drawText(
                        "70",
                        getCurrProX(32).toFloat(),
                        lineY.toFloat() + 50,
                        getTextPaint(TextSize, TextColor)
                    );
                    canvas.drawText(
                        StrArr!![1],
                        getCurrProX(49).toFloat(),
                        lineY.toFloat() + 50,
                        getTextPaint(TextSize, TextColor)
                    );

                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2]);
                    canvas.drawLine(
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //数字：
                    canvas.drawText(
                        "90",
                        getCurrProX(65).toFloat(),
                        lineY.toFloat() + 50,
                        getTextPaint(TextSize, TextColor)
                    );
                    canvas.drawText(
                        StrArr!![2],
                        getCurrProX(90).toFloat(),
                        lineY.toFloat() + 50,
                        getTextPaint(TextSize, TextColor)
                    );
                    //小三角
                    markerPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    markerPaint!!.color = Color.GRAY
                    markerPaint!!.style = Paint.Style.FILL
                    markerPaint!!.strokeWidth = 3f
                    path = Path()
                    // The same downward triangle as mode 1 (apex getProX(3.0), base getProX(5.0)
                    // above the line), but at getCurrProX(CurrX) with no clamping.
                    path!!.moveTo(
                        getCurrProX(CurrX).toFloat(),
                        lineY.toFloat() - getProX(3.0)
                    )
                    path!!.lineTo(
                        getCurrProX(CurrX) - getProX(3.0),
                        lineY.toFloat() - getProX(5.0)
                    )
                    path!!.lineTo(
                        getCurrProX(CurrX) + getProX(3.0),
                        lineY.toFloat() - getProX(5.0)
                    )
                    path!!.close()
                    canvas.drawPath(path!!, markerPaint!!)
                    canvas.save()
                    //小三角
                }
            }
        } finally {
            canvas.restore()
        }
    }

    /**
     * Width is always the spec size, whatever its mode; height is the spec size only under
     * EXACTLY, otherwise padding plus textHeight plus progressHeight plus 10 dp. Example: no
     * padding, textHeight 0, progressHeight 20, density 3 gives 50 px.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec);
        var height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            //控件可以自己随便设置大小的时候，也就是wrap_content
            val exceptHeight = paddingTop + paddingBottom + textHeight + progressHeight
            height = exceptHeight + dpTopx(10)
        }

        setMeasuredDimension(width, height);
        // Recomputed on every measure because all x coordinates in onDraw scale against it; it
        // reads measuredWidth, which setMeasuredDimension has just set.
        mTotalWidth = measuredWidth - paddingLeft - paddingRight;
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * 刷新
     */
    fun refresh() {
        // Needed after setColorArr, setCurrXBP, setLevel, setTextArr and setSleepList, which only
        // store their values.
        invalidate()
    }


    /**
     * 设置颜色
     */
    fun setColorArr(colorArr: MutableList<Int>): LevelProgressBar {
        // Returns this so calls can be chained, e.g.
        // setColorArr(ids).setTextArr(labels).refresh().
        this.colorArr = colorArr
        return this
    }

    fun setCurrXBP(low: Int, hight: Int): LevelProgressBar {
        this.CurrXLow = low
        this.CurrXHight = hight
        return this
    }

    /**
     * For mode 1: le is the upper end of the marker's band and lep the fraction across it; the
     * marker jumps there on the next draw, with no animation.
     */
    fun setLevel(le:Int,lep:Float):LevelProgressBar{
        this.level=le
        this.levelProportion=lep
        return this
    }
    fun setCurrX(currX: Int): LevelProgressBar {
        // Animates CurrX from its current value to currX over 1000 ms; the method returns at once,
        // so CurrX reaches the target only when the animation ends.
        val animator = ValueAnimator.ofInt(CurrX, currX)
        animator.duration = 1000
        animator.addUpdateListener { animation -> //获得每次变化后的值
            val value = animation.animatedValue as Int
            // Integer steps repeat across frames, so invalidating only on a change avoids
            // redrawing identical frames.
            if (CurrX != value) {
                CurrX = value
                invalidate()
            }
        }
        animator.start()

        return this
    }
    fun setModelType(model:Int){
        modelType=model
        invalidate()//这个方法会导致onDraw方法调用

    }

    fun setTextArr(strArr: Array<String>?): LevelProgressBar {
        // Stored by reference; a null array makes the StrArr!! reads in modes 1, 5 and 6 throw
        // NullPointerException, and mode 1 draws nothing with fewer than four entries.
        this.StrArr = strArr
        return this
    }

    fun setSleepList(list: MutableList<SleepChart>): LevelProgressBar {
        // Replaces the previous segments rather than appending to them.
        this.StrsleepArr = null
        this.sleepList.clear()
        this.sleepList.addAll(list)
        return this
    }
}
