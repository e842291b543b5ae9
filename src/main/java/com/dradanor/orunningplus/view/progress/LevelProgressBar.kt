/*
 * Draws a horizontal bar made of colored bands with a triangular marker on top of a standard
 * ProgressBar, in one of several layouts picked by modelType. The three-argument constructor reads
 * the size, color, layout and shape attributes and creates the stroke paint. onMeasure stores the
 * content width in mTotalWidth, and every position helper scales against that width and the
 * ProgressBar's max. Callers pass state through chained setters: marker position, level, band
 * colors, labels and sleep segments. Apart from setModelType and the animated setCurrX, those
 * setters only store values, so callers must call refresh() to redraw. onDraw then shifts the
 * canvas past the padding and draws the gray track, the bands and the marker for the current mode.
 */
package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableResIds
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.utils.ResourceUtils
import app.resources.StringResources

/**
 * Only the ProgressBar's max and its view handling are used here. The progress value itself is
 * never read by this class's own drawing, because every x position comes from CurrX, level,
 * CurrXLow and CurrXHight, the sleep list or fixed band boundaries.
 */
class LevelProgressBar : ProgressBar {
    /**
     * Shared stroke paint for every band line. Each mode sets its color, cap and stroke width
     * before drawing, because the paint keeps whatever the previous draw or mode left on it. Only
     * the three-argument constructor creates it.
     */
    private lateinit var mPaint: Paint
    var mdoellist: List<Int> = ArrayList()
    /**
     * Stroke width of the bar in pixels, also used for its vertical placement. The initial 30 is
     * replaced when the attributes are read, and the attribute default is 20.
     */
    private var progressHeight = 30
    /**
     * Content width, which is the measured width minus the horizontal padding, set in onMeasure.
     * Until the first measure it is 0, so every getCurrProX call returns just the 18px margin and
     * all bands collapse onto one point.
     */
    private var mTotalWidth = 0
    /**
     * Extra vertical space above the bar. Nothing in this class assigns it, so it stays 0 unless a
     * caller sets it. Both onMeasure and most modes' lineY add it.
     */
    var textHeight = 0
    /**
     * Selects the onDraw branch. Values 1 to 6 and 8 to 14 have branches, and 5 and 6 share one.
     * Any other value, such as 7, draws nothing beyond the ProgressBar's own drawing.
     */
    private var modelType = 1
    /**
     * The view's own copy of the segments drawn in mode 2, cleared and refilled by setSleepList.
     */
    private val sleepList = ArrayList<SleepChart>()
    /**
     * The fill paint and the path for the triangle marker. Both are recreated on every draw in
     * each branch that draws a marker.
     */
    private lateinit var p: Paint
    private lateinit var path: Path
    /**
     * Raw values for the two mode-4 markers, set by setCurrXBP. onDraw subtracts 50 from each
     * before mapping it to an x position.
     */
    private var CurrXHight = 0
    private var CurrXLow = 0
    /**
     * Marker position in progress units for modes 3, 5, 6 and 8 to 14. setCurrX moves it one whole
     * value at a time through an animator.
     */
    private var CurrX = 0
    /**
     * Pixel x of the mode-1 marker. It is recomputed and clamped on every draw from level and
     * levelProportion.
     */
    private var weightX: Float = 0.toFloat()
    /**
     * Mode-1 marker input. level is the upper end of a 25-unit band and levelProportion is the
     * fraction across that band. A level of 0 pins the marker to the start of the bar.
     */
    private var level = 0
    private var levelProportion = 0.toFloat()
    private var lastSleepTime = 0f
    private var currSleepTime = 0f
    private var lastWidth: Int = 0
    /**
     * Color resource ids, not color ints. Modes 1, 3, 5, 6, 8, 10, 11 and 14 index into it. Modes
     * 1, 3, 8, 10, 11 and 14 clear and refill it on every draw. Modes 5 and 6 read the first three
     * entries without filling them.
     */
    private var colorArr: MutableList<Int> = mutableListOf()
    /**
     * Label color for modes 4, 5 and 6. It is a separate field from the lowercase textColor below,
     * which only mode 11 uses.
     */
    private var TextColor: Int = 0
    /**
     * Vertical center of the bar in translated canvas coordinates. Each mode recomputes it before
     * use. Modes 1, 5 and 6 declare a local val with the same name that shadows this field.
     */
    private var lineY: Int = 0
    /**
     * Label color used only by mode 11 and replaced by setTextColor. At construction it is
     * resolved from ColorIds.white_date_text_color through OSportApplication.helper.
     */
    private var textColor = OSportApplication.helper.getColorFromRes(ColorIds.white_date_text_color)
    /**
     * Labels for modes 5 and 6, which read indexes 0 to 2. Mode 1 draws only when this array holds
     * more than three entries.
     */
    private var StrArr: Array<String>? = arrayOf("", "", "", "")
    private var StrsleepArr: Array<String>? = arrayOf(
        ("0" + resources.getString(StringResources.str_main_hour)),
        ("0" + resources.getString(StringResources.str_main_hour)),
        ("0" + resources.getString(StringResources.str_main_hour))
    )
    /**
     * Label text size in raw pixels for modes 4, 5 and 6. The attribute default is 30, and the
     * private constructor sets 10.
     */
    private var TextSize = 0
    /**
     * Shape switch from the rectangle attribute. In modes 4, 9, 12 and 13 it rounds the line caps,
     * and in 9, 12 and 13 it also moves the bar up and the marker above it. In modes 8, 11 and 14
     * it doubles the marker size. Mode 10 uses the larger marker when it is false.
     */
    private var isRectangle: Boolean = false
    private var Myattrs: AttributeSet? = null
    private var rect: Rect? = null

    /**
     * Callable only from inside the class. It sets a 10px text size, but it neither reads
     * attributes nor creates mPaint.
     */
    private constructor(context: Context) : super(context) {
        TextSize = 10
        init()
    }

    /**
     * Inflation constructor. It delegates to the three-argument form, so the attributes and mPaint
     * are already set when its own init() call runs.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()

    }

    /**
     * Does all the real setup. It keeps attrs, enables drawing, reads the styled attributes and
     * then creates mPaint.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        Myattrs=attrs
        init()
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false)
        obtainStyledAttributes(attrs)
        // Created last, so nothing that runs earlier during construction may touch mPaint.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    }

    private fun init() {
    }

    /**
     * Reads the LevelProgressBar attributes, each with its own default. Integers are taken as raw
     * pixel counts and not as dimensions, so no density scaling applies to the text size or the
     * bar height.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        // 获取自定义属性和默认值
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResIds.LevelProgressBar)
        // The default of 30 applies when the attribute is absent. It overrides the 0 from the
        // field initializer.
        TextSize =
            typedArray.getInteger(StyleableResIds.LevelProgressBar_levelTextSize, 30)
        // This is read as a color int, which getTextPaint passes on as the paint color.
        // Color.GRAY is the default that applies when the attribute is missing.
        TextColor = typedArray.getColor(StyleableResIds.LevelProgressBar_levelTextColor, Color.GRAY)
        // The bar thickness in pixels. All lineY formulas and the gray track's end inset depend on
        // it.
        progressHeight =
            typedArray.getInteger(StyleableResIds.LevelProgressBar_levelProgressHeight, 20)
        // The layout number that the when block in onDraw switches on. Without the attribute the
        // view draws mode 1.
        modelType = typedArray.getInteger(StyleableResIds.LevelProgressBar_levelProgressModel, 1)
        // Without the attribute this is false, which keeps square caps and the default marker
        // placement.
        isRectangle = typedArray.getBoolean(StyleableResIds.LevelProgressBar_rectangle, false)
        // Returns the TypedArray to the shared pool. It must come after the last read.
        typedArray.recycle()

    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }



    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // Saved before any branch translates the canvas, with the matching restore in the
            // finally block.
            canvas.save()
            when (modelType) {
                // Quarter-band layout. It draws a gray track, then four bands from 0 to 25, 50, 75
                // and 100 progress units, then a triangle above the bar at weightX.
                1 -> {
                    // StrArr starts with four entries, and setTextArr(null) makes the !! throw
                    // here. This branch puts the four colors that colorArr[0] to colorArr[3]
                    // below read.
                    if (this.StrArr!!.size > 3) {
                        // Refilled on every draw. If setColorArr supplied the list, the caller's
                        // own list is cleared and rewritten here.
                        this.colorArr.clear()
                        this.colorArr.add(ColorIds.colorQblue)
                        this.colorArr.add(ColorIds.colorQgreen)
                        this.colorArr.add(ColorIds.colorLyellow)
                        this.colorArr.add(ColorIds.colorBred)
                        // Moves the origin to the content's top-left corner, so every x below is
                        // measured from the padding edge, which matches mTotalWidth.
                        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                        // Local val that shadows the field. Example: textHeight 0, progressHeight
                        // 20 and 10dp = 30px at density 3 give 0 + 10 + 30 - 80 = -40, which is
                        // above the translated origin.
                        val lineY = ((textHeight + progressHeight / 2) + dpTopx(10))- 80
                        //无效部分
                        mPaint.color = Color.GRAY
                        mPaint.strokeCap = Paint.Cap.SQUARE//线头
                        mPaint.strokeWidth = progressHeight.toFloat()
                        // Gray track from half the stroke plus 5dp to the right edge, less half
                        // the stroke and 20px. The colored bands are painted over it. Example:
                        // mTotalWidth 400 and progressHeight 20 give an end x of 400 - 10 - 20 =
                        // 370.
                        canvas.drawLine(
                            ((0 + progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                            lineY.toFloat(),
                            mTotalWidth.toFloat() - (progressHeight / 2) - 20,

                            lineY.toFloat(), mPaint
                        )

                        // Square caps reach half the stroke width past each endpoint. Each band
                        // therefore covers the end of the one drawn before it, and the draw order
                        // decides which color shows at every boundary.
                        mPaint.color = ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[0])
                        canvas.drawLine(
                            ((0 + progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(25).toFloat(), lineY.toFloat(), mPaint
                        )

                        mPaint.color = ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[1])
                        canvas.drawLine(
                            getCurrProX(25).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(50).toFloat(),
                            lineY.toFloat(),
                            mPaint
                        )


                        mPaint.color = ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[2])
                        canvas.drawLine(
                            getCurrProX(50).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(75).toFloat(),
                            lineY.toFloat(),
                            mPaint
                        )

                        mPaint.color = ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[3])
                        canvas.drawLine(
                            getCurrProX(75).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(100).toFloat(),
                            lineY.toFloat(),
                            mPaint
                        )

                        // 设置画笔相关属性
                        p = Paint()
                        p.isAntiAlias = true
                        p.color = Color.GRAY
                        p.style = Paint.Style.FILL
                        p.strokeWidth = 3f


                        // Interpolates the marker inside the band that ends at level. Example: max
                        // 100, mTotalWidth 400, level 50 and levelProportion 0.5 give
                        // getCurrProX(25) = 118 and getCurrProX(50) = 218, so weightX = 118 + 100
                        // * 0.5 = 168.
                        if (this.level == 0) {
                            weightX = getCurrProX(0 ).toFloat()
                        } else {
                            weightX = getCurrProX(this.level - 25) +
                                    (getCurrProX(this.level) - getCurrProX(this.level - 25)) * this.levelProportion
                        }
                        // Clamps the marker to the bar. The lower limit is progress 0, which is
                        // the 18px margin. The upper limit is progress 100 minus a 3-unit margin,
                        // so the triangle's half-width of getProX(3) stays inside the bar's end.
                        // With the numbers above, the upper limit is 418 - 12 = 406.
                        if (weightX < getCurrProX(0)) {
                            weightX = getCurrProX(0).toFloat()
                        }
                        if (weightX > getCurrProX(100) - getProX(3.0)) {
                            weightX = getCurrProX(100) - getProX(3.0)
                        }
                        path = Path()
                        // The triangle's half-width and height are 3 and 5 progress units, so they
                        // scale with the bar: 12px and 20px at max 100 and width 400.
                        val poinX1: Float = (getProX(3.0)).toFloat()
                        val poinX2: Float = (getProX(5.0)).toFloat()

                        // The apex sits at lineY - poinX1 and the base at lineY - poinX2. Because
                        // poinX2 is larger, the base is higher on screen and the triangle points
                        // down at the bar.
                        path.moveTo(weightX, lineY - poinX1)// 此点为多边形的起点
                        path.lineTo(weightX - poinX1, lineY - poinX2)
                        path.lineTo(weightX + poinX1, lineY - poinX2)
                        path.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path, p)
                        // 绘制三角路径 end
                        canvas.save()
                    }
                }
                // Sleep layout. A gray track is covered by consecutive segments whose lengths are
                // proportional to each SleepChart's sleepTimes, each drawn in that entry's own
                // color.
                2 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // Assigns the field. The bar's center sits half a stroke below the padding
                    // top, so the stroke starts exactly at the top edge.
                    lineY = (progressHeight / 2)
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0f + progressHeight / 2f,
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2f),
                        lineY.toFloat(),
                        mPaint
                    )
                    //睡眠
                    if (this.sleepList.size > 0) {

                        var posX = 0f

                        // The first pass sums only the positive sleepTimes, and the total is then
                        // turned into pixels per unit of sleep time. Example: times 2, 1 and 1
                        // with max 100 and mTotalWidth 382 give getCurrProX(100) = 400, so 400 / 4
                        // = 100px per unit. A total of 0f makes the float division yield infinity
                        // instead of throwing.
                        var CurrLevel1: Float = 0f
                        for (c in this.sleepList) {
                            if (c.sleepTimes > 0) {
                                CurrLevel1 += c.sleepTimes
                            }

                        }
                        CurrLevel1 = getCurrProX(100).toFloat()/ (CurrLevel1)

                        // The second pass lays the segments end to end and treats non-positive
                        // times as zero length. With the example above, the segments end at 200,
                        // 300 and 400.
                        for (i in this.sleepList.indices) {
                            var SleepCurrLevelI =this.sleepList[i].sleepTimes
                            if(sleepList[i].sleepTimes > 0){
                                SleepCurrLevelI = this.sleepList[i].sleepTimes
                            }else{//容错处理
                                SleepCurrLevelI  = 0F
                            }
                            // sleepStateColor is used directly as a color int, unlike the resource
                            // ids held in colorArr.
                            mPaint.color = this.sleepList[i].sleepStateColor
                            currSleepTime =
                                getSleepCurrProX(CurrLevel1) *
                                        (SleepCurrLevelI )
                            // The first segment's end and posX come from the same plain product.
                            // Later segments begin at posX, so they start where the first one ends.
                            if (i == 0) {
                                canvas.drawLine(
                                    0f + progressHeight / 2f,
                                    lineY.toFloat(),
                                    (SleepCurrLevelI ) * CurrLevel1,
                                    lineY.toFloat(),
                                    mPaint
                                )//起始点
                                posX =(
                                        0f +
                                                (SleepCurrLevelI ) * CurrLevel1)
                            } else {
                                canvas.drawLine(
                                    posX,
                                    lineY.toFloat(),
                                    posX + (SleepCurrLevelI )*CurrLevel1,
                                    lineY.toFloat(),
                                    mPaint
                                )
                                posX =
                                    posX +( (SleepCurrLevelI  ) * CurrLevel1)
                            }
                        }
                    }

                    //睡眠结束
                    canvas.save()


                }
                // Six-band layout on a black track. The first band runs from 0 to 50, then five
                // 10-unit bands follow up to 100, and the last one ends 20px short. A triangle
                // marker is drawn below the bar at CurrX.
                3 -> {
                    this.colorArr.clear()
                    this.colorArr.add(ColorIds.colorLgray)
                    this.colorArr.add(ColorIds.colorBgray)
                    this.colorArr.add(ColorIds.colorQblue)
                    this.colorArr.add(ColorIds.colorQgreen)
                    this.colorArr.add(ColorIds.colorLyellow)
                    this.colorArr.add(ColorIds.colorBred)


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // The same placement as mode 2: the stroke's top edge lines up with the
                    // padding top.
                    lineY = (progressHeight / 2)
                    val MyColor = Color.BLACK
                    mPaint.color = MyColor
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0f + progressHeight / 2f,
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2) - 20,
                        lineY.toFloat(),
                        mPaint
                    )

                    // The bands are drawn left to right, so each band's square cap covers the join
                    // with the previous one.
                    mPaint.color = ResourceUtils.getColor(this.colorArr[0])
                    canvas.drawLine(
                        (progressHeight / 2f),
                        lineY.toFloat(),
                        getCurrProX(50).toFloat(), lineY.toFloat(), mPaint
                    )
                    mPaint.color = ResourceUtils.getColor(this.colorArr[1])
                    canvas.drawLine(
                        getCurrProX(50).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ResourceUtils.getColor(this.colorArr[2])
                    canvas.drawLine(
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ResourceUtils.getColor(this.colorArr[3])
                    canvas.drawLine(
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    mPaint.color = ResourceUtils.getColor(this.colorArr[4])
                    canvas.drawLine(
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    mPaint.color = ResourceUtils.getColor(this.colorArr[5])
                    canvas.drawLine(
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(100).toFloat() - 20,
                        lineY.toFloat(),
                        mPaint
                    )


                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f


                    // 绘制三角路径
                    path = Path()
                    // CurrX uses the same progress scale as the band boundaries. setCurrX animates
                    // it, so this branch runs again on each animation step.
                    var poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    val poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    val poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    // Both the apex at lineY + 7dp and the base at lineY + getProX(4) lie below
                    // the bar's center line.
                    path.moveTo(poinX, lineY.toFloat() + dpTopx(7))// 此点为多边形的起点
                    path.lineTo(poinX + poinX1, lineY.toFloat() + poinX2)
                    path.lineTo(poinX - poinX1, lineY.toFloat() + poinX2)
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()


                }
                // Five-band scale labelled 60, 80, 90, 120 and 140, with two markers from
                // setCurrXBP. A marker value v is drawn at progress v - 50. With max 100, a low
                // value of 80 lands on getCurrProX(30), the start of the band labelled 80. Each
                // label is centered one unit left of the start of its band.
                4 -> {

                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // Assigns the field, 10dp below textHeight plus half the stroke. The labels
                    // are drawn 40px lower than the bar's center.
                    lineY = textHeight + (progressHeight / 2) + dpTopx(10)
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    // Rounded caps apply to every line in this branch, because mPaint keeps the
                    // cap until the next draw sets it again.
                    if (isRectangle) {
                        mPaint.strokeCap = Paint.Cap.ROUND
                    }
                    canvas.drawLine(
                        ((0 + progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2) - 20,

                        lineY.toFloat(), mPaint
                    )

                    mPaint.color = ResourceUtils.getColor(ColorIds.colorLgray)
                    canvas.drawLine(
                        ((0 + progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(10).toFloat(), lineY.toFloat(), mPaint
                    )

                    // The band from 10 to 30 begins at the point where a marker value of 60 lands,
                    // which is why its label reads 60.
                    mPaint.color = ResourceUtils.getColor(ColorIds.colorViolet)
                    canvas.drawLine(
                        getCurrProX(10).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(30).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //text
                    canvas.drawText(
                        "60",
                        getCurrProX(9).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )

                    mPaint.color = ResourceUtils.getColor(ColorIds.colorQblue)
                    canvas.drawLine(
                        getCurrProX(30).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(40).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //text
                    canvas.drawText(
                        "80",
                        getCurrProX(29).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )

                    mPaint.color = ResourceUtils.getColor(ColorIds.colorQgreen)
                    canvas.drawLine(
                        getCurrProX(40).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //text
                    canvas.drawText(
                        "90",
                        getCurrProX(39).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )

                    mPaint.color = ResourceUtils.getColor(ColorIds.colorLyellow)
                    canvas.drawLine(
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //text
                    canvas.drawText(
                        "120",
                        getCurrProX(69).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )

                    mPaint.color = ResourceUtils.getColor(ColorIds.colorBred)
                    canvas.drawLine(
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(100).toFloat() - 20,
                        lineY.toFloat(),
                        mPaint
                    )
                    //text
                    canvas.drawText(
                        "140",
                        getCurrProX(89).toFloat(),
                        lineY.toFloat() + 40,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )

                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    var poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    var poinX2: Float = (getProX(5.0) ?: 0.0).toFloat()
                    // Both markers use the same downward triangle shape, 2 units wide on each side
                    // and 5 units tall. Values below 50 map to negative progress and land left of
                    // the margin: a low of 40 with max 100 and width 400 gives -40 + 18 = -22.
                    val X1 = getCurrProX(CurrXLow - 50).toFloat()
                    val X2 = getCurrProX(CurrXHight - 50).toFloat()
                    path.moveTo(X1, lineY - poinX1)// 此点为多边形的起点
                    path.lineTo(X1 - poinX1, lineY - poinX2)
                    path.lineTo(X1 + poinX1, lineY - poinX2)
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()

                    // 绘制三角路径
                    path = Path()

                    // The second triangle repeats the first at X2, so when both values are equal
                    // the two markers overlap exactly.
                    path.moveTo(X2, lineY - poinX1)// 此点为多边形的起点
                    path.lineTo(X2 - poinX1, lineY - poinX2)
                    path.lineTo(X2 + poinX1, lineY - poinX2)
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()


                }
                // Three-band layout at 0, 33, 66 and 99 using the first three colorArr entries,
                // which this branch does not set. They must come from setColorArr or from an
                // earlier draw in a mode that refills the list. Labels combine StrArr entries 0 to
                // 2 with fixed 70 and 90 marks.
                5, 6 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // Local val with the same formula as mode 1, shadowing the field.
                    val lineY =
                        ((textHeight + (progressHeight / 2) + dpTopx(10)) - 80)
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        ((0 + progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2) - 20,

                        lineY.toFloat(), mPaint
                    )

                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[0])
                    canvas.drawLine(
                        ((0 + progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(33).toFloat(), lineY.toFloat(), mPaint
                    )
                    //text
                    canvas.drawText(
                        StrArr!!.get(0),
                        getCurrProX(10).toFloat(),
                        lineY!!.toFloat() + 50,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )

                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[1])
                    canvas.drawLine(
                        getCurrProX(33).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    // The fixed marks sit one unit left of the joins at 33 and 66. The StrArr
                    // labels at 10, 49 and 90 fall inside the three bands.
                    canvas.drawText(
                        "70",
                        getCurrProX(32).toFloat(),
                        lineY!!.toFloat() + 50,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )
                    //text
                    canvas.drawText(
                        StrArr!!.get(1),
                        getCurrProX(49).toFloat(),
                        lineY!!.toFloat() + 50,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )


                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[2])
                    canvas.drawLine(
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    canvas.drawText(
                        "90",
                        getCurrProX(65).toFloat(),
                        lineY!!.toFloat() + 50,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )
                    //text
                    canvas.drawText(
                        StrArr!!.get(2),
                        getCurrProX(90).toFloat(),
                        lineY!!.toFloat() + 50,
                        getTextPaint(
                            TextSize,
                            TextColor
                        )
                    )


                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    // The same downward triangle as mode 1, but placed at CurrX with no clamping,
                    // so values beyond max are drawn past the end of the bar.
                    path.moveTo(getCurrProX(CurrX).toFloat(), lineY!!.toFloat() - getProX(3.0))// 此点为多边形的起点
                    path.lineTo(
                        getCurrProX(CurrX).toFloat() - getProX(3.0),
                        lineY!!.toFloat() - getProX(5.0)
                    )
                    path.lineTo(
                        getCurrProX(CurrX).toFloat() + getProX(3.0),
                        lineY!!.toFloat() - getProX(5.0)
                    )
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()
                }
                // Three bands at 0, 34, 71 and 99 using colorLblue, distance_deep_green and
                // colorBred, with a marker below the bar that is doubled in size when isRectangle
                // is set.
                8 -> {

                    this.colorArr.clear()
                    this.colorArr.add(ColorIds.colorLblue)
                    this.colorArr.add(ColorIds.distance_deep_green)
                    this.colorArr.add(ColorIds.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // The bar's center sits textHeight plus half a stroke down, with no extra 10dp
                    // gap.
                    lineY = (progressHeight / 2) + textHeight
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0f + progressHeight / 2f,
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[0])
                    canvas.drawLine(
                        progressHeight / 2f,
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    var poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    var poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    // Doubling both sizes keeps the triangle's proportions and only makes it
                    // larger.
                    if (isRectangle) {
                        poinX1 = (getProX(4.0) ?: 0.0).toFloat()
                        poinX2 = (getProX(8.0) ?: 0.0).toFloat()
                    }

                    val poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    path.moveTo(poinX, lineY.toFloat() + dpTopx(7))// 此点为多边形的起点
                    path.lineTo(poinX + poinX1, lineY.toFloat() + poinX2)
                    path.lineTo(poinX - poinX1, lineY.toFloat() + poinX2)
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()
                }
                // The same band boundaries as mode 8, using colorBred, colorLyellow and
                // distance_deep_green, with the bar and marker placement switched by isRectangle.
                9 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    if (isRectangle) {
                        mPaint.strokeCap = Paint.Cap.ROUND
                        // With isRectangle the center moves up by textHeight, the opposite of the
                        // else branch. When textHeight is 0, both branches give progressHeight /
                        // 2.
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint.strokeCap = Paint.Cap.SQUARE
                        lineY = (textHeight + (progressHeight / 2))
                    }
                    mPaint.color = Color.GRAY
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        ((progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2) - 20,

                        lineY.toFloat(), mPaint
                    )
                    // resources.getColor takes a resource id here and resolves it against the
                    // view's own resources instead of the application context.
                    mPaint.color = this.resources.getColor(ColorIds.colorBred)
                    canvas.drawLine(
                        ((progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    // This yellow band starts at 34, where the red band drawn just before it
                    // ends.
                    mPaint.color = this.resources.getColor(ColorIds.colorLyellow)
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    mPaint.color = this.resources.getColor(ColorIds.distance_deep_green)
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )


                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    var poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    var poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    var poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    // The marker is drawn above the bar when isRectangle is set and below it
                    // otherwise, in both cases 7dp from the center line.
                    if (isRectangle) {
                        path.moveTo(poinX, lineY.toFloat() - dpTopx(7))// 此点为多边形的起点
                        path.lineTo(poinX - poinX1, lineY - poinX2)
                        path.lineTo(poinX + poinX1, lineY - poinX2)
                        path.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path, p)
                    } else {
                        path.moveTo(poinX, lineY.toFloat() + dpTopx(7))// 此点为多边形的起点
                        path.lineTo(poinX + poinX1, lineY.toFloat() + poinX2)
                        path.lineTo(poinX - poinX1, lineY.toFloat() + poinX2)
                        path.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path, p)
                    }
                    // 绘制三角路径 end
                    canvas.save()

                }
                // The same geometry as mode 8 plus a 10dp gap above, with colorBred, colorLorenge
                // and colorLgreen bands.
                10 -> {

                    this.colorArr.clear()
                    this.colorArr.add(ColorIds.colorBred)
                    this.colorArr.add(ColorIds.colorLorenge)
                    this.colorArr.add(ColorIds.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // Assigns the field. The extra 10dp here is the only difference from mode 8's
                    // placement.
                    lineY = (textHeight + (progressHeight / 2) + dpTopx(10))
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0f + progressHeight / 2f,
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[0])
                    canvas.drawLine(
                        progressHeight / 2f,
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    var poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    var poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    // This is the reverse of modes 8, 11 and 14: the doubled marker is used when
                    // isRectangle is false.
                    if (!isRectangle) {
                        poinX1 = (getProX(4.0) ?: 0.0).toFloat()
                        poinX2 = (getProX(8.0) ?: 0.0).toFloat()
                    }

                    val poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    path.moveTo(poinX, lineY.toFloat() + dpTopx(7))// 此点为多边形的起点
                    path.lineTo(poinX + poinX1, lineY.toFloat() + poinX2)
                    path.lineTo(poinX - poinX1, lineY.toFloat() + poinX2)
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()

                }
                // Three bands as in mode 10, with numeric marks and three resource-string labels,
                // all 60px below the bar in size-40 text using textColor from setTextColor, and a
                // marker above the bar.
                11 -> {

                    this.colorArr.clear()
                    this.colorArr.add(ColorIds.colorBred)
                    this.colorArr.add(ColorIds.colorLorenge)
                    this.colorArr.add(ColorIds.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // A fixed 50px offset instead of textHeight, leaving room for the marker above
                    // the bar.
                    lineY = ((progressHeight / 2) + 50)
                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0f + progressHeight / 2f,
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ResourceUtils.getColor(this.colorArr[0])
                    canvas.drawLine(
                        progressHeight / 2f,
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ResourceUtils.getColor(this.colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color = ResourceUtils.getColor(this.colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    // Unlike modes 4 to 6, these marks are centered on the joins themselves at 34
                    // and 71, not one unit to the left.
                    canvas.drawText(
                        "70",
                        getCurrProX(34).toFloat(),
                        lineY.toFloat() + 60,
                        getTextPaint(
                            40,
                            textColor
                        )
                    )

                    canvas.drawText(
                        "90",
                        getCurrProX(71).toFloat(),
                        lineY.toFloat() + 60,
                        getTextPaint(
                            40,
                            textColor
                        )
                    )
                    // The three word labels are centered at 10, 50 and 90, which lies inside the
                    // first, second and third bands.
                    canvas.drawText(
                        ResourceUtils.getString(StringResources.settings_general),
                        getCurrProX(10).toFloat(),
                        lineY.toFloat() + 60,
                        getTextPaint(
                            40,
                            textColor
                        )
                    )
                    canvas.drawText(
                        ResourceUtils.getString(StringResources.good),
                        getCurrProX(50).toFloat(),
                        lineY.toFloat() + 60,
                        getTextPaint(
                            40,
                            textColor
                        )
                    )
                    canvas.drawText(
                        ResourceUtils.getString(StringResources.optimal),
                        getCurrProX(90).toFloat(),
                        lineY.toFloat() + 60,
                        getTextPaint(
                            40,
                            textColor
                        )
                    )

                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    var poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    var poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    if (isRectangle) {
                        poinX1 = (getProX(4.0) ?: 0.0).toFloat()
                        poinX2 = (getProX(8.0) ?: 0.0).toFloat()
                    }

                    val poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    path.moveTo(poinX, lineY.toFloat() - dpTopx(7))// 此点为多边形的起点
                    path.lineTo(poinX - poinX1, lineY - poinX2)
                    path.lineTo(poinX + poinX1, lineY - poinX2)
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()

                }
                // Four-band scale at 0 to 29, 30 to 59, 60 to 79 and 80 to 99 using the scale_
                // colors. The one-unit gaps between bands close when the caps span them: at max
                // 100 and width 400 a gap is 4px, while the two half-caps of a 20px stroke reach
                // 20px.
                12 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    if (isRectangle) {
                        mPaint.strokeCap = Paint.Cap.ROUND
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint.strokeCap = Paint.Cap.SQUARE
                        lineY = (textHeight + (progressHeight / 2))
                    }
                    mPaint.color = Color.GRAY
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        ((progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2) - 20,

                        lineY.toFloat(), mPaint
                    )
                    //放松
                    mPaint.color = this.resources.getColor(ColorIds.scale_relax)
                    canvas.drawLine(
                        ((progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(29).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //正常
                    mPaint.color = this.resources.getColor(ColorIds.scale_nomal)
                    canvas.drawLine(
                        (getCurrProX(30)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(59).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //中度
                    mPaint.color = this.resources.getColor(ColorIds.scale_medium)
                    canvas.drawLine(
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(79).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //高度
                    mPaint.color = this.resources.getColor(ColorIds.scale_high)
                    canvas.drawLine(
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    val poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    val poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    val poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    if (isRectangle) {
                        path.moveTo(poinX, lineY.toFloat() - dpTopx(7))// 此点为多边形的起点
                        path.lineTo(poinX - poinX1, lineY - poinX2)
                        path.lineTo(poinX + poinX1, lineY - poinX2)
                        path.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path, p)
                    } else {
                        path.moveTo(poinX, lineY.toFloat() + dpTopx(7))// 此点为多边形的起点
                        path.lineTo(poinX + poinX1, lineY.toFloat() + poinX2)
                        path.lineTo(poinX - poinX1, lineY.toFloat() + poinX2)
                        path.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path, p)
                    }
                    // 绘制三角路径 end
                    canvas.save()

                }
                // Draws the same thing as mode 12, line for line, in a separate branch.
                13 -> {


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    if (isRectangle) {
                        mPaint.strokeCap = Paint.Cap.ROUND
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint.strokeCap = Paint.Cap.SQUARE
                        lineY = (textHeight + (progressHeight / 2))
                    }
                    mPaint.color = Color.GRAY
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        ((progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2) - 20,

                        lineY.toFloat(), mPaint
                    )
                    //放松
                    mPaint.color = this.resources.getColor(ColorIds.scale_relax)
                    canvas.drawLine(
                        ((progressHeight / 2).toFloat()) + (dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(29).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //正常
                    mPaint.color = this.resources.getColor(ColorIds.scale_nomal)
                    canvas.drawLine(
                        (getCurrProX(30)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(59).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //中度
                    mPaint.color = this.resources.getColor(ColorIds.scale_medium)
                    canvas.drawLine(
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(79).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )
                    //高度
                    mPaint.color = this.resources.getColor(ColorIds.scale_high)
                    canvas.drawLine(
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint
                    )

                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f

                    // 绘制三角路径
                    path = Path()
                    val poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    val poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    val poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    if (isRectangle) {
                        path.moveTo(poinX, lineY.toFloat() - dpTopx(7))// 此点为多边形的起点
                        path.lineTo(poinX - poinX1, lineY - poinX2)
                        path.lineTo(poinX + poinX1, lineY - poinX2)
                        path.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path, p)
                    } else {
                        path.moveTo(poinX, lineY.toFloat() + dpTopx(7))// 此点为多边形的起点
                        path.lineTo(poinX + poinX1, lineY.toFloat() + poinX2)
                        path.lineTo(poinX - poinX1, lineY.toFloat() + poinX2)
                        path.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path, p)
                    }
                    // 绘制三角路径 end
                    canvas.save()

                }

                // Mode 8's colors and layout, except that the band ends come from getSleepCurrProX
                // with the fractional values 1.7, 5 and 8.3 instead of whole-number boundaries.
                // The marker still uses the integer CurrX through getCurrProX.
                14 -> {
                    this.colorArr.clear()
                    this.colorArr.add(ColorIds.colorLblue)
                    this.colorArr.add(ColorIds.distance_deep_green)
                    this.colorArr.add(ColorIds.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

                    lineY = (progressHeight / 2) + textHeight


                    mPaint.color = Color.GRAY
                    mPaint.strokeCap = Paint.Cap.SQUARE//线头
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0f + progressHeight / 2f,
                        lineY.toFloat(),
                        mTotalWidth.toFloat() - (progressHeight / 2f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[0])
                    // Example: with max 10 and mTotalWidth 300, the value 1.7 maps to 51 + 18 = 69
                    // and 8.3 maps to 249 + 18 = 267.
                    canvas.drawLine(
                        progressHeight / 2f,
                        lineY.toFloat(),
                        getSleepCurrProX(1.7f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[1])
                    canvas.drawLine(
                        getSleepCurrProX(1.7f),
                        lineY.toFloat(),
                        getSleepCurrProX(5f),
                        lineY.toFloat(),
                        mPaint
                    )
                    mPaint.color =
                        ContextCompat.getColor(ApplicationHolder.getContext(), this.colorArr[2])
                    canvas.drawLine(
                        getSleepCurrProX(5f),
                        lineY.toFloat(),
                        getSleepCurrProX(8.3f),
                        lineY.toFloat(),
                        mPaint
                    )

                    // 设置画笔相关属性
                    p = Paint()
                    p.isAntiAlias = true
                    p.color = Color.GRAY
                    p.style = Paint.Style.FILL
                    p.strokeWidth = 3f
// 绘制三角路径
                    path = Path()
                    val poinX: Float = (getCurrProX(CurrX) ?: 0).toFloat()
                    var poinX1: Float = (getProX(2.0) ?: 0.0).toFloat()
                    var poinX2: Float = (getProX(4.0) ?: 0.0).toFloat()
                    if (isRectangle) {
                        poinX1 = (getProX(4.0) ?: 0.0).toFloat()
                        poinX2 = (getProX(8.0) ?: 0.0).toFloat()
                    }
                    path.moveTo(poinX, lineY.toFloat() + dpTopx(7))// 此点为多边形的起点
                    path.lineTo(poinX + poinX1, lineY.toFloat() + poinX2)
                    path.lineTo(poinX - poinX1, lineY.toFloat() + poinX2)
                    path.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path, p)
                    // 绘制三角路径 end
                    canvas.save()

                }
            }
        } finally {
            // Runs whether a branch finished or threw.
            canvas.restore()
        }
    }


    // Maps a progress value to an x position, shifted by a fixed 18px margin
    private fun getCurrProX(currpro: Int): Int {
        // Scales against the ProgressBar's max, which is 100 unless changed, and truncates to
        // whole pixels. Example: max 100, mTotalWidth 400 and progress 25 give 100 + 18 = 118.
        return ((currpro * 1.0f / max * mTotalWidth).toInt()) + 18
    }
    /**
     * A float version of getCurrProX without truncation, so fractional boundaries such as 1.7 keep
     * their sub-pixel position. It uses the same 18px margin.
     */
    private fun getSleepCurrProX(currpro: Float): Float {
        return (currpro * 1.0f / max * mTotalWidth) + 18
    }

    // Converts a progress amount to a width along the bar, without the margin
    private fun getProX(currpro: Double): Float {
       // Used for marker sizes and end margins, so triangles grow with the bar's width. Example:
       // 3.0 with max 100 and width 400 gives 12px.
       return (currpro * 1.0f / max * mTotalWidth).toFloat()
    }

    /**
     * Takes the width from the spec whatever its mode, and computes a height only when the parent
     * does not fix it. Example: no padding, textHeight 0, progressHeight 20 and 10dp = 20px at
     * density 2 give 40px. super.onMeasure is not called, so this setMeasuredDimension call is the
     * only measurement.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
        var sizeHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight: Int = MeasureSpec.getMode(heightMeasureSpec)
        // Both AT_MOST and UNSPECIFIED take the computed height, even when it is larger than an
        // AT_MOST limit.
        if (modeHeight != MeasureSpec.EXACTLY) {
            // Expect total height
            sizeHeight = paddingTop + paddingBottom + textHeight + (progressHeight) + dpTopx(10)
        }
        setMeasuredDimension(sizeWidth, sizeHeight)
        // Read after setMeasuredDimension, so measuredWidth is the value just set. Every x
        // position in onDraw depends on this field.
        mTotalWidth = measuredWidth - paddingLeft - paddingRight

    }


    /**
     * Multiplies by the display density and truncates. For example, 5dp at density 2.75 is 13.75,
     * which is returned as 13.
     */
    private fun dpTopx(dp: Int): Int {
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )).toInt()
    }

    /**
     * Builds a new paint for each label. Centered alignment makes each drawText x the middle of
     * the text, so labels are placed at band positions without any offset for their width.
     */
    private fun getTextPaint(textSize: Int, textColor: Int): Paint {

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        return paint
    }

    /**
     * Setters other than setModelType and setCurrX only store values, so call this afterwards to
     * redraw.
     */
    public fun refresh() {
        invalidate()
    }

    /**
     * Switches the onDraw branch and redraws at once. The current mPaint settings carry over, and
     * every mode overwrites them before drawing.
     */
    fun setModelType(model: Int) {
        modelType = model
        invalidate()
    }


    /**
     * Stores the two mode-4 marker values and returns this for chaining. It does not redraw.
     */
    fun setCurrXBP(low: Int, hight: Int): LevelProgressBar {
        CurrXLow = low
        CurrXHight = hight
        return this
    }

    /**
     * Animates from the current CurrX to the target over 1000ms in integer steps. Each new whole
     * value triggers invalidate, and repeated values are skipped. Example: going from 20 to 60
     * gives at most 40 redraws, and CurrX equals 60 only when the animation ends.
     */
    fun setCurrX(currX: Int): LevelProgressBar {
        val valueAnimator =
            ValueAnimator.ofInt(CurrX, currX).setDuration(1000)
        valueAnimator.addUpdateListener { animation ->
            val intValue = animation.animatedValue as Int
            if (CurrX != intValue) {
                CurrX = intValue
                invalidate()
            }
        }

        valueAnimator.start()

        return this
    }

    /**
     * Keeps the caller's list itself, not a copy, so the modes that refill colors clear and
     * rewrite that same list. Entries must be color resource ids, and modes 5 and 6 need at least
     * three of them.
     */
    fun setColorArr(colorArr: MutableList<Int>): LevelProgressBar {
        this.colorArr = colorArr
        return this


    }

    /**
     * Only mode 11 reads this color. It does not redraw.
     */
    fun setTextColor(color: Int) {
        textColor = color

    }


    /**
     * Modes 5 and 6 read entries 0 to 2, and mode 1 needs at least four entries before it draws
     * anything. Returns this for chaining.
     */
    fun setTextArr(strArr: Array<String>?): LevelProgressBar {
        StrArr = strArr
        return this

    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list are not
     * seen until this is called again. Mode 2 reads them on its next draw.
     */
    fun setSleepList(list: MutableList<SleepChart>): LevelProgressBar {
        StrsleepArr = null
        this.sleepList.clear()
        this.sleepList.addAll(list)

        return this

    }

    /**
     * Mode 1 places the marker between progress le - 25 and le, lep of the way across. Values
     * outside that range are limited only by the clamps at the two ends of the bar.
     */
    fun setLevel(le: Int, lep: Float): LevelProgressBar {

        level = le
        levelProportion = lep

        return this


    }


}
