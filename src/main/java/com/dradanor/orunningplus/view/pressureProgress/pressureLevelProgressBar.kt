/*
 * Draws a horizontal scale bar made of coloured segments on top of the normal ProgressBar drawing,
 * and marks one or two values on it with small filled triangles. The integer modelType picks one
 * of several fixed layouts, each with its own segment boundaries, colours, labels and marker
 * placement. The three-argument constructor reads the layout attributes once, and onMeasure sets
 * the drawable width mTotalWidth. onDraw turns scale positions into pixels through getCurrProX,
 * which depends on that width and on the inherited max. Callers pass values through chained
 * setters; among them only setModelType, setCurrX's animation and refresh() trigger a redraw, so
 * after the others the caller must invalidate or call refresh().
 */
package com.dradanor.orunningplus.view.pressureProgress

import android.annotation.SuppressLint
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
import android.view.View.MeasureSpec.getMode
import android.view.View.MeasureSpec.getSize
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.utils.ResourceUtils

/**
 * The inherited ProgressBar max is the denominator of every scale position, so the fixed positions
 * in onDraw (25, 50, 99, 100 …) span the bar only while max is 100, the ProgressBar default.
 */
class pressureLevelProgressBar : ProgressBar {
    private var rect: Rect? = null
    private  var Myattrs: AttributeSet? = null
    private lateinit var  mPaint: Paint
      /**
       * Public and 0 by default; nothing in this class sets it. It pushes the bar down in models
       * 1, 4, 5/6, 8, 9 and 10, and adds to the wrap-content height in onMeasure.
       */
      var textHeight = 0
    /**
     * Width between left and right padding, set only in onMeasure; until the first measure it is
     * 0, so every getCurrProX call returns just the constant 18.
     */
    private var mTotalWidth = 0
    /**
     * Marker position in scale units for models 3, 5/6, 8, 9, 10 and 11; only the animator started
     * in setCurrX changes it.
     */
    private var CurrX = 0
    /**
     * Raw blood-pressure readings for model 4; onDraw subtracts 50 from each before mapping it
     * onto the scale.
     */
    private var CurrXLow = 0
    private var CurrXHight = 0
    /**
     * Vertical centre of the bar in the padding-translated canvas. Models 1 and 5/6 declare a
     * local of the same name, so they never write this field.
     */
    private var lineY = 0
    /**
     * Set from the levelProgressModel attribute (default 1) and by setModelType; any value without
     * a branch in onDraw (such as 7) draws nothing beyond super.onDraw.
     */
    private var modelType=1
    /**
     * Label texts. Model 1 draws only when this holds more than three entries, which the
     * four-entry default satisfies; models 5/6 draw entries 0 to 2 under the segments.
     */
    private var StrArr: Array<String>? = arrayOf("","","","")
    var mdoellist = mutableListOf<Int>()

    private var StrsleepArr:Array<String?>?= arrayOf("0" + resources.getString(R.string.str_main_hour),
        "0" + resources.getString(R.string.str_main_hour),
        "0" + resources.getString(R.string.str_main_hour))

    /**
     * Model 1 marker input: the right edge, in scale units, of the 25-wide segment the marker
     * falls in; 0 puts the marker at the start.
     */
    private var level=0

    /**
     * The three-argument constructor replaces this with the levelTextSize attribute, whose default
     * there is 30; the value is used directly as pixels.
     */
    private var TextSize = 10

    private var TextColor=0
    /**
     * Fraction of the way across model 1's current segment, from its left edge (level − 25) to
     * level.
     */
    private var levelProportion = 0f

    /**
     * Fill paint for the triangle markers, recreated on every draw of each model.
     */
    private lateinit var p: Paint // 画笔
    private var weightX = 0f
    private lateinit var path: Path ///画三角形
    private var lastWidth = 0
    /**
     * Bar thickness in pixels, used as the stroke width so each line is drawn as a band centred on
     * lineY; the attribute default is 20.
     */
    private var progressHeight =30
    private var currSleepTime=0f
    private var lastSleepTime = 0f
    /**
     * Read from the rectangle attribute. It switches to round caps in models 4 and 9, doubles the
     * marker in models 8 and 11 (model 10 doubles it when false), and in model 9 moves both the
     * bar and the marker.
     */
    private var isRectangle = false
    /**
     * Colour resource ids, not colour ints; each is resolved on draw. Models 1, 3, 8, 10 and 11
     * clear and refill this list, while models 5/6 read whatever it holds.
     */
    private var colorArr = mutableListOf<Int>()
    private fun init() {}
    /**
     * Reads no attributes and creates no mPaint, which onDraw needs; it is private, so instances
     * come from the attribute constructors.
     */
    private constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Delegates to the three-argument constructor, so inflation from XML still reads the styled
     * attributes and creates mPaint.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    @SuppressLint("Recycle")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        Myattrs = attrs
        init()
        // Clears the will-not-draw flag so that the framework calls onDraw for this view.
        setWillNotDraw(false)
        // Runs before any drawing, so TextSize, TextColor, progressHeight, modelType and
        // isRectangle hold their attribute values from the first frame.
        obtainStyledAttributes(attrs)
        // One shared stroke paint for all bar segments; each segment sets its colour just before
        // its drawLine.
        mPaint= Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Converts dp to pixels through the display metrics and truncates; for example, at density 3,
     * dpTopx(10) gives 30.
     */
    private fun dpTopx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    //百分比转换对应的长度
    private fun getCurrProX(currpro: Int): Int {
        // Maps a scale value to an x pixel plus a fixed 18 px, truncated to Int. With mTotalWidth
        // 1000 and max 100: 25 → 250 + 18 = 268, and 100 → 1018. Negative inputs give positions
        // left of 18.
        return (currpro * 1.0f / max * mTotalWidth).toInt() + 18
    }

    /**
     * Same ratio without the 18 px shift, so onDraw uses it for sizes that grow with the width
     * (marker half-widths and heights); for example, 3.0 at width 1000 and max 100 gives 30f.
     */
    private fun getProX(currpro: Double): Float {
        return (currpro * 1.0f / max * mTotalWidth).toFloat()
    }
    /**
     * Float version of getCurrProX without truncation; model 2 uses it only for currSleepTime.
     */
    private fun getSleepCurrProX(currpro: Float): Float {
        return (currpro * 1.0f / max * mTotalWidth)+18
    }
    //笔
    private fun getTextPaint(textSize: Int, textColor: Int): Paint {
        // Builds a new paint on every call. Centre alignment makes the x passed to drawText the
        // middle of the label.
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.textAlign = Paint.Align.CENTER
        p.textSize = textSize.toFloat()
        p.color = textColor
        return p
    }

    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        // Reads the LevelProgressBar styleable; the array is recycled at the end, so every value
        // is copied into a field first.
        val array = context.obtainStyledAttributes(attrs,
            R.styleable.LevelProgressBar
        )
        //字体大小
        TextSize = array.getInteger(R.styleable.LevelProgressBar_levelTextSize, 30)
        // The attribute is resolved to a colour integer, used when the text paint is built.
        TextColor = array.getColor(R.styleable.LevelProgressBar_levelTextColor, Color.GRAY)
        // progressHeight and modelType are read as plain integers and later used as pixel counts
        // or layout selectors without further conversion.
        progressHeight = array.getInteger(R.styleable.LevelProgressBar_levelProgressHeight, 20)
        modelType = array.getInteger(R.styleable.LevelProgressBar_levelProgressModel, 1)

        isRectangle = array.getBoolean(R.styleable.LevelProgressBar_rectangle, false)
        array.recycle()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    @SuppressLint("drawTextCallSuper")
    @Synchronized
    public override fun onDraw(canvas: Canvas) {
        // The normal ProgressBar drawing comes first, and the scale is painted over it; the method
        // is synchronized on this view, as onMeasure is.
        super.onDraw(canvas)
        try {
            // Paired with the restore in finally, so the padding translation applied by each
            // branch is undone even if drawing throws.
            canvas.save()
            when (modelType) {
                1 -> {
                    // Model 1 draws nothing unless StrArr has at least four entries, though it
                    // does not draw the texts themselves.
                    if (StrArr!!.size> 3) {
                        // Model 1 always overwrites the colour list with its own four ids,
                        // whatever setColorArr supplied.
                        colorArr.clear()
                        colorArr.add(R.color.colorQblue)
                        colorArr.add(R.color.colorQgreen)
                        colorArr.add(R.color.colorLyellow)
                        colorArr.add(R.color.colorBred)
                        // Shifts the origin to the padding corner, so all following x and y values
                        // are relative to the content area.
                        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                        // Local value that shadows the field; it sits 80 px higher than model 4's
                        // line with the same terms.
                        val lineY =
                            textHeight + progressHeight / 2 + dpTopx(10) - 80
                        // Grey track first. Square caps extend each end by half the stroke, so the
                        // track reaches from the 5 dp inset start to 20 px short of the right
                        // edge.
                        mPaint.color = Color.GRAY
                        mPaint.strokeCap = Paint.Cap.SQUARE
                        mPaint.strokeWidth = progressHeight.toFloat()
                        canvas.drawLine((progressHeight / 2 + 0).toFloat()+ dpTopx(
                            5
                        ), lineY.toFloat(), (mTotalWidth - progressHeight / 2 - 20).toFloat(), lineY.toFloat(), mPaint)

                        // Four equal quarters: 0–25, 25–50, 50–75 and 75–100. Each square cap
                        // overlaps its neighbour by half the stroke, and the segment drawn later
                        // paints over that overlap.
                        mPaint.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                        canvas.drawLine((progressHeight / 2 + 0).toFloat()+dpTopx(5),  lineY.toFloat(),
                            getCurrProX(25).toFloat(), lineY.toFloat(), mPaint
                        )
                        mPaint.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                        canvas.drawLine((getCurrProX(25)).toFloat(),  lineY.toFloat(),
                            getCurrProX(50).toFloat(), lineY.toFloat(), mPaint
                        )
                        mPaint.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                        canvas.drawLine((getCurrProX(50)).toFloat(),  lineY.toFloat(),
                            getCurrProX(75).toFloat(), lineY.toFloat(), mPaint
                        )
                        mPaint.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[3])
                        canvas.drawLine((getCurrProX(75)).toFloat(),  lineY.toFloat(),
                            getCurrProX(100).toFloat(), lineY.toFloat(), mPaint
                        )

                        p = Paint()
                        p.isAntiAlias = true
                        p.color = Color.GRAY
                        p.style = Paint.Style.FILL
                        p.strokeWidth = 3f

                        // Interpolates inside the quarter ending at level. With width 1000, level
                        // 50 and levelProportion 0.4: 268 + (518 − 268) × 0.4 = 368.
                        weightX = if(level==0){
                            getCurrProX(0).toFloat()
                        }else
                            (getCurrProX(level-25).toFloat()+(getCurrProX(level).toFloat()- getCurrProX(level-25).toFloat())*levelProportion)
                        // Clamps the marker between the scale start and getProX(3) before the end,
                        // so the triangle stays inside the bar; at width 1000 that range is 18 to
                        // 988.
                        if (weightX<getCurrProX(0)){
                            weightX=getCurrProX(0).toFloat()
                        }
                        if (weightX > getCurrProX(100) - getProX(3.0)) {
                            weightX = getCurrProX(100) - getProX(3.0)
                        }
                    // Tip at getProX(3) above the centre line and base at getProX(5) above it,
                    // ±getProX(3) wide, so the tip points down at the bar; at width 1000 this
                    // gives tip lineY − 30, base lineY − 50, base width 60.
                    path = Path()
                    path.moveTo(weightX, lineY  - getProX(3.0))
                    path.lineTo(
                        weightX - getProX(3.0),
                        (lineY- getProX(5.0))
                    )
                    path.lineTo(
                        weightX + getProX(3.0), (lineY- getProX(5.0))
                    )
                    path.close()

                    canvas.drawPath(path, p) ///画三角型
                        canvas.save()
                    }
                }
                // Model 2 splits the bar into one segment per sleep entry, in list order, with
                // lengths proportional to each entry's sleepTimes.
                2->{//睡眠
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY =
                        progressHeight / 2

                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = (progressHeight).toFloat()
                    canvas.drawLine(
                        (0 + progressHeight / 2f),
                        (lineY.toFloat()),
                        (mTotalWidth - progressHeight / 2f),
                        (lineY.toFloat()),
                        mPaint
                    )
                    // With an empty list only the grey track is drawn.
                    if (sleepList.size>0) {
                        // Only positive durations count towards the total, matching the per-entry
                        // rule below that draws non-positive ones with zero length.
                        var allSleepTime=0f
                        sleepList.forEach {
                          if (it.sleepTimes>0){
                              allSleepTime+=it.sleepTimes
                          }
                        }
                        // Pixels per unit of sleep time. For entries 2 and 6 at width 1000: 1018 /
                        // 8 = 127.25, so the segments end at 254.5 and 1018.
                        val allSleepTimeXScale=getCurrProX(100)/allSleepTime
                        var startX = 0f
                        for (i in sleepList.indices) {
                            var sleepTimeXScale=0f
                            if (sleepList[i].sleepTimes>0){
                                sleepTimeXScale=sleepList[i].sleepTimes
                            }
                            // sleepStateColor is used directly as a colour int, not as a resource
                            // id.
                            mPaint.color =  sleepList[i].sleepStateColor
                           currSleepTime=sleepTimeXScale*getSleepCurrProX(allSleepTimeXScale)
                            // The first segment starts at the half-stroke offset, and each later
                            // one starts where the previous ended; startX accumulates the lengths,
                            // so the order of the list is the order on the bar.
                            if (i==0) {
                                canvas.drawLine(
                                    (0 + progressHeight / 2f),
                                    (lineY.toFloat()),
                                    (allSleepTimeXScale * sleepTimeXScale),
                                    (lineY.toFloat()),
                                    mPaint
                                )
                                startX = (allSleepTimeXScale * sleepTimeXScale) + startX - 0

                            } else {
                                canvas.drawLine(
                                    (startX), (lineY.toFloat()),
                                    (allSleepTimeXScale * sleepTimeXScale) + startX,
                                    (lineY.toFloat()),
                                    mPaint
                                )
                                startX = (allSleepTimeXScale * sleepTimeXScale) + startX

                            }
                        }
                    }
                    canvas.save()
                }
                // Model 3 draws a black track and six ranges: 0–50, then 10-unit steps up to 90,
                // and 90 to 20 px short of getCurrProX(100).
                3->{
                    colorArr.clear()
                    colorArr.add(R.color.colorLgray)
                    colorArr.add(R.color.colorBgray)
                    colorArr.add(R.color.colorQblue)
                    colorArr.add(R.color.colorQgreen)
                    colorArr.add(R.color.colorLyellow)
                    colorArr.add(R.color.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY =
                        progressHeight / 2
                    mPaint.color = Color.BLACK
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        (progressHeight / 2f + 0),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(colorArr[0])
                    canvas.drawLine(
                        (progressHeight / 2f + 0), lineY.toFloat(),
                        getCurrProX(50).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(colorArr[1])
                    canvas.drawLine(
                        (getCurrProX(50)).toFloat(), lineY.toFloat(),
                        getCurrProX(60).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(colorArr[2])
                    canvas.drawLine(
                        (getCurrProX(60)).toFloat(), lineY.toFloat(),
                        getCurrProX(70).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(colorArr[3])
                    canvas.drawLine(
                        (getCurrProX(70)).toFloat(), lineY.toFloat(),
                        getCurrProX(80).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(colorArr[4])
                    canvas.drawLine(
                        (getCurrProX(80)).toFloat(), lineY.toFloat(),
                        getCurrProX(90).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(colorArr[5])
                    canvas.drawLine(
                        (getCurrProX(90)).toFloat(), lineY.toFloat(),
                        (getCurrProX(100) - 20).toFloat(), lineY.toFloat(), mPaint
                    )
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
                    path = Path()
                    // Marker under the bar: the tip is a fixed 7 dp below the centre line, and the
                    // base is getProX(4) below it, ±getProX(2) wide; at width 1000 the base sits
                    // 40 px below, 40 px across.
                    val currProX = getCurrProX(CurrX).toFloat()
                    path.moveTo(currProX, lineY.toFloat() + dpTopx(7))
                    path.lineTo(currProX + getProX(2.0), lineY + getProX(4.0))
                    path.lineTo(currProX - getProX(2.0), lineY + getProX(4.0))

                    path.close()
                    canvas.drawPath(path, p) ///画三角形
                    canvas.save()
                }
                // Model 4 places the bar below the text area and uses six fixed colour ranges,
                // labelled with fixed reading values.
                4->{// 血压进度条
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY =
                        textHeight + progressHeight / 2 + dpTopx(10)
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    // Round caps here give the bar rounded ends when the rectangle attribute is
                    // set.
                    if (isRectangle) mPaint.strokeCap =
                        Paint.Cap.ROUND
                    canvas.drawLine(
                        (progressHeight / 2 + 0).toFloat()+dpTopx(5),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    // Ranges 0–10, 10–30, 30–40, 40–70, 70–90 and 90 to the end, in light grey,
                    // violet, blue, green, yellow and red.
                    mPaint.color = ResourceUtils.resolveColor(R.color.colorLgray)
                    canvas.drawLine(
                        (progressHeight / 2 + 0).toFloat()+dpTopx(5), lineY.toFloat(),
                        getCurrProX(10).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color =  ResourceUtils.resolveColor(R.color.colorViolet)
                    canvas.drawLine(
                        (getCurrProX(10)).toFloat(), lineY.toFloat(),
                        getCurrProX(30).toFloat(), lineY.toFloat(), mPaint
                    )
                    // Each boundary label is centred one unit left of its boundary and 40 px below
                    // the centre line, in the attribute text size and colour.
                    canvas.drawText("60", getCurrProX(9).toFloat(), lineY.toFloat() + 40, getTextPaint(TextSize, TextColor))
                    mPaint.color = ResourceUtils.resolveColor(R.color.colorQblue)
                    canvas.drawLine(
                        (getCurrProX(30)).toFloat(), lineY.toFloat(),
                        getCurrProX(40).toFloat(), lineY.toFloat(), mPaint
                    )
                    canvas.drawText("80", getCurrProX(29).toFloat(), lineY.toFloat() + 40, getTextPaint(TextSize, TextColor))
                    mPaint.color =  ResourceUtils.resolveColor(R.color.colorQgreen)
                    canvas.drawLine(
                        (getCurrProX(40)).toFloat(), lineY.toFloat(),
                        getCurrProX(70).toFloat(), lineY.toFloat(), mPaint
                    )
                    canvas.drawText("90", getCurrProX(39).toFloat(), lineY.toFloat() + 40, getTextPaint(TextSize, TextColor))
                    mPaint.color = ResourceUtils.resolveColor(R.color.colorLyellow)
                    canvas.drawLine(
                        (getCurrProX(70)).toFloat(), lineY.toFloat(),
                        getCurrProX(90).toFloat(), lineY.toFloat(), mPaint
                    )
                        canvas.drawText("120", getCurrProX(69).toFloat(), lineY.toFloat() + 40, getTextPaint(TextSize, TextColor))
                    mPaint.color = ResourceUtils.resolveColor(R.color.colorBred)
                    canvas.drawLine(
                        (getCurrProX(90)).toFloat(), lineY.toFloat(),
                        (getCurrProX(100) - 20).toFloat(), lineY.toFloat(), mPaint
                    )
                    canvas.drawText("140", getCurrProX(89).toFloat(), lineY.toFloat() + 40, getTextPaint(TextSize, TextColor))

                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
                    path = Path()
                    // Readings are shifted by 50, so 80 lands at 30 next to the "80" label and 120
                    // at 70 next to "120". Nothing clamps them, so values under 50 or over 150
                    // fall outside the coloured range.
                    val currProXLow = getCurrProX(CurrXLow - 50).toFloat()
                    val currProXHight = getCurrProX(CurrXHight- 50).toFloat()
                    // Two identical down-pointing triangles, for the low and the high reading: tip
                    // getProX(2) above the centre line, base getProX(5) above it, ±getProX(2)
                    // wide.
                    path.moveTo(currProXLow, lineY.toFloat()-getProX(2.0))
                    path.lineTo(currProXLow - getProX(2.0), lineY -getProX(5.0))
                    path.lineTo(currProXLow + getProX(2.0), lineY - getProX(5.0))
                    path.close()
                    canvas.drawPath(path, p) ///画三角形
                    canvas.save()
                    path = Path()
                    path.moveTo(currProXHight, lineY.toFloat()-getProX(2.0))
                    path.lineTo(currProXHight - getProX(2.0), lineY -getProX(5.0))
                    path.lineTo(currProXHight + getProX(2.0), lineY -getProX(5.0))
                    path.close()
                    canvas.drawPath(path, p) ///画三角形
                    canvas.save()
                }
                // Models 5 and 6 do not reset colorArr, so it must already hold at least three
                // resolvable ids (from setColorArr or an earlier branch). StrArr must hold at
                // least three entries.
                5,6->{
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    val lineY =
                        textHeight + progressHeight / 2 + dpTopx(10) - 80
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine((progressHeight / 2 + 0).toFloat()+ dpTopx(
                        5
                    ), lineY.toFloat(), (mTotalWidth - progressHeight / 2 - 20).toFloat(), lineY.toFloat(), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                    canvas.drawLine((progressHeight / 2 + 0).toFloat()+dpTopx(5),  lineY.toFloat(),
                        getCurrProX(33).toFloat(), lineY.toFloat(), mPaint
                    )
                    // Entries of StrArr are centred inside the thirds, while the fixed "70" and
                    // "90" sit at the 33 and 66 boundaries, all 50 px below the centre line.
                    canvas.drawText(StrArr!![0], getCurrProX(10).toFloat(), lineY.toFloat() + 50, getTextPaint(TextSize, TextColor))
                    mPaint.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                    canvas.drawLine((getCurrProX(33)).toFloat(),  lineY.toFloat(),
                        getCurrProX(66).toFloat(), lineY.toFloat(), mPaint
                    )

                    canvas.drawText("70", getCurrProX(32).toFloat(), lineY.toFloat() + 50, getTextPaint(TextSize, TextColor))
                    canvas.drawText(StrArr!![1], getCurrProX(49).toFloat(), lineY.toFloat() + 50, getTextPaint(TextSize, TextColor))

                    mPaint.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                    canvas.drawLine((getCurrProX(66)).toFloat(),  lineY.toFloat(),
                        getCurrProX(99).toFloat(), lineY.toFloat(), mPaint
                    )
                    canvas.drawText("90", getCurrProX(65).toFloat(), lineY.toFloat() + 50, getTextPaint(TextSize, TextColor))
                    canvas.drawText(StrArr!![2], getCurrProX(90).toFloat(), lineY.toFloat() + 50, getTextPaint(TextSize, TextColor))

                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
                    path= Path()
                    // Same down-pointing triangle as model 1, but placed at getCurrProX(CurrX) and
                    // not clamped.
                    path.moveTo(getCurrProX(CurrX).toFloat(), lineY- getProX(3.0))
                    path.lineTo(getCurrProX(CurrX)- getProX(3.0), lineY- getProX(5.0))
                    path.lineTo(getCurrProX(CurrX)+ getProX(3.0), lineY- getProX(5.0))
                    path.close()
                    canvas.drawPath(path, p) ///画三角型
                    canvas.save()
                }
                // Model 8 uses three ranges, 0–34, 34–71 and 71–99, in light blue, deep green and
                // red.
                8 -> {
                    colorArr.clear()
                    colorArr.add(R.color.colorLblue)
                    colorArr.add(R.color.distance_deep_green)
                    colorArr.add(R.color.colorBred)

                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // No 10 dp gap here, unlike model 4: the bar sits directly below textHeight.
                    lineY = progressHeight / 2+textHeight
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        (0 + progressHeight / 2f),
                        (lineY.toFloat()),
                        (mTotalWidth - progressHeight / 2f),
                        (lineY.toFloat()),
                        mPaint
                    )
                    mPaint.color = ContextCompat.getColor(
                        OSportApplication.getContext(), colorArr[0]
                    )
                    canvas.drawLine(
                        (progressHeight / 2f),
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ContextCompat.getColor(
                        OSportApplication.getContext(), colorArr[1]
                    )
                    canvas.drawLine(
                        (getCurrProX(34)).toFloat(), lineY.toFloat(),
                        getCurrProX(71).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ContextCompat.getColor(
                        OSportApplication.getContext(), colorArr[2]
                    )
                    canvas.drawLine(
                        (getCurrProX(71)).toFloat(), lineY.toFloat(),
                        (getCurrProX(99)).toFloat(), lineY.toFloat(), mPaint
                    )

                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
                    path = Path()

                    // The marker sits under the bar; with isRectangle both its half-width and its
                    // base depth double (4 and 8 instead of 2 and 4).
                    val currProX = getCurrProX(CurrX).toFloat()
                    var baseHalfWidth=getProX(2.0)
                    var baseOffset= getProX(4.0)
                    if (isRectangle) {
                        baseHalfWidth=getProX(4.0)
                        baseOffset= getProX(8.0)
                    }
                    path.moveTo(currProX, lineY.toFloat() + dpTopx(7))
                    path.lineTo(currProX + baseHalfWidth, lineY + baseOffset)
                    path.lineTo(currProX - baseHalfWidth, lineY + baseOffset)

                    path.close()
                    canvas.drawPath(path, p) ///画三角形
                    canvas.save()
                }
                // Model 9 uses the same ranges as model 8, coloured red, yellow and deep green.
                9->{
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // With isRectangle the bar moves up by textHeight instead of down and gets
                    // round caps; the marker then goes above it.
                    if (isRectangle) {
                        mPaint.strokeCap = Paint.Cap.ROUND
                        lineY =progressHeight / 2-textHeight
                    }else{
                        mPaint.strokeCap = Paint.Cap.SQUARE
                        lineY =textHeight + progressHeight / 2
                    }
                    mPaint.color = Color.GRAY

                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        (progressHeight / 2).toFloat()+dpTopx(5),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    mPaint.color = resources.getColor(
                        R.color.colorBred
                    )
                    canvas.drawLine(
                        (progressHeight / 2).toFloat()+dpTopx(5), lineY.toFloat(),
                        getCurrProX(34).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = resources.getColor(
                        R.color.colorLyellow
                    )
                    canvas.drawLine(
                        (getCurrProX(34)).toFloat(), lineY.toFloat(),
                        getCurrProX(71).toFloat(), lineY.toFloat(), mPaint
                    )

                    mPaint.color = resources.getColor(
                        R.color.distance_deep_green
                    )
                    canvas.drawLine(
                        (getCurrProX(71)).toFloat(), lineY.toFloat(),
                        (getCurrProX(99)).toFloat(), lineY.toFloat(), mPaint
                    )

                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
                    path = Path()

                    val currProX = getCurrProX(CurrX).toFloat()
                    val baseHalfWidth=getProX(2.0)
                    val baseOffset= getProX(4.0)
                    // The triangle mirrors about the centre line: the tip is 7 dp above it and the
                    // base getProX(4) above for isRectangle, otherwise the same distances below.
                    if (isRectangle) {
                        path.moveTo(currProX, lineY.toFloat()-dpTopx(7))
                        path.lineTo(currProX - baseHalfWidth, lineY -baseOffset)
                        path.lineTo(currProX + baseHalfWidth, lineY - baseOffset)
                        path.close()
                        canvas.drawPath(path, p) ///画三角形
                    }else{
                        path.moveTo(currProX, lineY.toFloat() + dpTopx(7))
                        path.lineTo(currProX + baseHalfWidth, lineY + baseOffset)
                        path.lineTo(currProX - baseHalfWidth, lineY + baseOffset)
                        path.close()
                        canvas.drawPath(path, p) ///画三角形
                    }
                    canvas.save()
                }
                // Model 10 uses the same ranges as model 8, coloured red, orange and green, with
                // the bar 10 dp lower.
                10 -> {
                    colorArr.clear()
                    colorArr.add(R.color.colorBred)
                    colorArr.add(R.color.colorLorenge)
                    colorArr.add(R.color.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = textHeight + progressHeight / 2 + dpTopx(10)
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        (0 + progressHeight / 2f),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ContextCompat.getColor(
                        OSportApplication.getContext(), colorArr[0]
                    )
                    canvas.drawLine(
                        (progressHeight / 2f), lineY.toFloat(),
                        getCurrProX(34).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ContextCompat.getColor(
                        OSportApplication.getContext(), colorArr[1]
                    )
                    canvas.drawLine(
                        (getCurrProX(34)).toFloat(), lineY.toFloat(),
                        (getCurrProX(71)).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ContextCompat.getColor(
                        OSportApplication.getContext(), colorArr[2]
                    )
                    canvas.drawLine(
                        (getCurrProX(71)).toFloat(), lineY.toFloat(),
                        (getCurrProX(99)).toFloat(), lineY.toFloat(), mPaint
                    )

                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
                    path = Path()

                    val currProX = getCurrProX(CurrX).toFloat()
                    var baseHalfWidth=getProX(2.0)
                    var baseOffset= getProX(4.0)
                  // The condition is the reverse of models 8 and 11: here the larger marker is
                  // drawn when isRectangle is false.
                  if (!isRectangle) {
                      baseHalfWidth=getProX(4.0)
                      baseOffset= getProX(8.0)
                  }
                    path.moveTo(currProX, lineY.toFloat() + dpTopx(7))
                    path.lineTo(currProX + baseHalfWidth, lineY + baseOffset)
                    path.lineTo(currProX - baseHalfWidth, lineY + baseOffset)
                    path.close()
                    canvas.drawPath(path, p) ///画三角形
                    canvas.save()
                }
                // Model 11 places the bar 50 px below the top, with labels 60 px below it in a
                // fixed 40 px text size.
                11 -> {
                    colorArr.clear()
                    colorArr.add(R.color.colorBred)
                    colorArr.add(R.color.colorLorenge)
                    colorArr.add(R.color.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = progressHeight / 2+50
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        (0 + progressHeight / 2f),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(
                        colorArr[0]
                    )
                    canvas.drawLine(
                        (progressHeight / 2f), lineY.toFloat(),
                        getCurrProX(34).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ResourceUtils.resolveColor(
                        colorArr[1]
                    )
                    canvas.drawLine(
                        (getCurrProX(34)).toFloat(), lineY.toFloat(),
                        (getCurrProX(71)).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color =  ResourceUtils.resolveColor(
                        colorArr[2]
                    )
                    canvas.drawLine(
                        (getCurrProX(71)).toFloat(), lineY.toFloat(),
                        (getCurrProX(99)).toFloat(), lineY.toFloat(), mPaint
                    )
                    // The numbers sit exactly on the 34 and 71 boundaries, and the three string
                    // resources are centred at 10, 50 and 90 inside their ranges.
                    canvas.drawText("70", getCurrProX(34).toFloat(), lineY.toFloat() + 60, getTextPaint(40, ResourceUtils.resolveColor(
                        R.color.white_date_text_color)))
                    canvas.drawText("90", getCurrProX(71).toFloat(), lineY.toFloat() + 60, getTextPaint(40, ResourceUtils.resolveColor(
                        R.color.white_date_text_color)))
                    canvas.drawText(ResourceUtils.getString(R.string.settings_general), getCurrProX(10).toFloat(), lineY.toFloat() + 60, getTextPaint(40, ResourceUtils.resolveColor(
                        R.color.white_date_text_color)))
                    canvas.drawText(ResourceUtils.getString(R.string.good), getCurrProX(50).toFloat(), lineY.toFloat() + 60, getTextPaint(40, ResourceUtils.resolveColor(
                        R.color.white_date_text_color)))
                    canvas.drawText(ResourceUtils.getString(R.string.optimal), getCurrProX(90).toFloat(), lineY.toFloat() + 60, getTextPaint(40, ResourceUtils.resolveColor(
                        R.color.white_date_text_color)))
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
                    path = Path()

                    val currProX = getCurrProX(CurrX).toFloat()
                    var baseHalfWidth=getProX(2.0)
                    var baseOffset= getProX(4.0)
                    if (isRectangle) {
                        baseHalfWidth=getProX(4.0)
                        baseOffset= getProX(8.0)
                    }
                    // The marker lies above the bar, with its tip 7 dp above the centre line and
                    // its base getProX(4) above it, or getProX(8) with isRectangle.
                    path.moveTo(currProX, lineY.toFloat()-dpTopx(7))
                    path.lineTo(currProX - baseHalfWidth, lineY - baseOffset)
                    path.lineTo(currProX + baseHalfWidth, lineY - baseOffset)
                    path.close()
                    canvas.drawPath(path, p) ///画三角形
                    canvas.save()
                }
            }
        } finally {
            // Undoes the padding translation, so the view's later drawing starts from an
            // untranslated canvas.
            canvas.restore()
        }
    }

    /**
     * The width is always the spec size, whatever its mode. The height is computed only when the
     * parent does not fix it exactly.
     */
    @Synchronized
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = getSize(widthMeasureSpec)
        var desiredHeight = getSize(heightMeasureSpec)
        if (getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            // For example, with no padding, textHeight 0, progressHeight 20 and density 3, the
            // height is 20 + 30 = 50 px.
            desiredHeight =
                paddingTop + paddingBottom + textHeight + progressHeight + dpTopx(10)
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
        // Taken after setMeasuredDimension, because measuredWidth is only valid from that call on;
        // every scale position in onDraw depends on this value.
        mTotalWidth = measuredWidth - paddingLeft - paddingRight
    }
    /**
     * The only setter that redraws by itself.
     */
    fun setModelType(model:Int){
        modelType=model
        invalidate()
    }
    /**
     * Stores the array as given, without a redraw. Model 1 needs more than three entries, and
     * models 5/6 read indices 0 to 2.
     */
    fun setTextArr(strArr:Array<String>?):pressureLevelProgressBar{
        StrArr=strArr
        return this
    }
    /**
     * Keeps the caller's list object itself, not a copy. Models 1, 3, 8, 10 and 11 clear and
     * refill it while drawing, which also changes the caller's list.
     */
    fun setColorArr(colorArr:MutableList<Int>): pressureLevelProgressBar {
        this.colorArr=colorArr
        return this
    }
    /**
     * Owned list, filled by setSleepList and read only by model 2.
     */
    private val sleepList = mutableListOf<SleepChart>()
    /**
     * Copies the entries into the view's own list, so later changes to the caller's list have no
     * effect; no redraw follows.
     */
    fun setSleepList(list: MutableList<SleepChart>):pressureLevelProgressBar{
        StrsleepArr=null
        sleepList.clear()
        sleepList.addAll(list)
        return this
    }
    /**
     * Raw readings that model 4 offsets by 50 when drawing; they take effect at once, with no
     * animation, on the next redraw.
     */
    fun setCurrXBP(low:Int,hight:Int):pressureLevelProgressBar{

        CurrXLow=low
        CurrXHight=hight
       return this
    }
     /**
      * Inputs for model 1's interpolated marker only; no redraw follows.
      */
     fun setLevel(le:Int, lep:Float): pressureLevelProgressBar {
        this.level=le
        this.levelProportion=lep
        return this
    }
     /**
      * Animates CurrX from its current value to currX over 1000 ms and redraws on each new
      * integer, so going from 20 to 80 redraws up to 60 times. The method returns before CurrX
      * reaches the target.
      */
     fun setCurrX(currX: Int): pressureLevelProgressBar {
        val valueAnimator = ValueAnimator.ofInt(CurrX, currX).apply {
            duration = 1000
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue
                val v = animatedValue as Int

                if (CurrX != v) {
                    CurrX = v
                    invalidate()
                }
            }

        }
        valueAnimator.start()
        return this
    }

    /**
     * Forces a redraw after the setters that only store their values.
     */
    fun refresh() {//刷新
        invalidate()
    }
}
