/*
 * Draws three concentric progress rings, a caption below the centre and, while the outer ring is
 * in progress, a round start cap and three small icons at the top. Colours come from styled
 * attributes or resource defaults at construction, and a theme record fetched synchronously from
 * the stored "THEME" preference can override them. setPercent, or the companion's static frame
 * handlers, animates the fractions percent, percent2 and percent3 within 0..1, and each changed
 * frame invalidates the view. onDraw then rebuilds three SweepGradients from shared colour and
 * position arrays. init must run before any draw, because it allocates the paints and arrays that
 * onDraw dereferences with !!.
 */
package com.dradanor.orunningplus.view.homeProgress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableResIds
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import com.dradanor.orunningplus.manager.observeCompletionFlowByIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ProgressCircle : View {
    /**
     * When true, a completely full outer ring (percent exactly 1) is drawn without the start cap
     * and icons; below 1 it has no effect.
     */
    var isFootOverHead: Boolean = false
        private set
    var defaultColor: Int = 0
        private set
    var startColor: Int = 0
        private set
    var endColor: Int = 0
        private set
    var strokeWidth: Int = 0
        private set
    private var paint: Paint? = null
    private var paint2: Paint? = null
    private var paint3: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val rectF2 = RectF()

    /**
     * Start colour channels and end-minus-start differences, filled by refreshDelta so
     * calculatePercentEndColor can interpolate without splitting colours again; each delta lies in
     * -255..255.
     */
    private var startR: Int = 0
    private var startG: Int = 0
    private var startB: Int = 0
    private var deltaR: Int = 0
    private var deltaG: Int = 0
    private var deltaB: Int = 0

    /**
     * Outer ring fraction: a value strictly between 0 and 1 draws a partial arc, exactly 1 draws
     * the full start-to-end gradient, and anything else, including the runtime initial -1, draws
     * an empty ring.
     */
    var percent = 0f
        private set
    /**
     * The middle and inner rings follow the same three-way rule; they start at 0, so they stay
     * empty until animated.
     */
    private var percent2 = 0f
    private var percent3 = 0f
    /**
     * Colour left by whichever ring branch in onDraw wrote it last; it tints endPaint and the
     * start cap.
     */
    private var percentEndColor: Int = 0
    /**
     * Four-stop colour arrays pair with the four-stop custom position arrays for a partial ring,
     * and two-stop ones pair with extremePositions for full or empty rings; onDraw overwrites
     * their entries each frame, so their lengths must keep matching.
     */
    private var customColors: IntArray? = null
    private var customColors2: IntArray? = null
    private var customColors3: IntArray? = null
    private var fullColors: IntArray? = null
    private var fullColors2: IntArray? = null
    private var fullColors3: IntArray? = null
    private var emptyColors: IntArray? = null
    private var emptyColors2: IntArray? = null
    private var emptyColors3: IntArray? = null

    /**
     * Shared by every ring's full and empty cases and never written after init, unlike the custom
     * position arrays, whose middle two entries receive the fraction.
     */
    private var extremePositions: FloatArray? = null
    private var customPositions: FloatArray? = null
    private var customPositions2: FloatArray? = null
    private var customPositions3: FloatArray? = null

    /**
     * Field defaults apply only when there are no attrs; with attrs the centre size default
     * becomes 80.
     */
    private var centerTextSize = 100.0f
    private var bottomTextSize = 50.0f
    private var centerText = ""
    private var centerTextColor: Int = 0
    private var bottomText = ""
    private var iconId = DrawableIds2.today_steps_big

    private var textPaint: Paint? = null
    private var textPaint1: Paint? = null
    private var startPaint: Paint? = null
    private var startPaint2: Paint? = null
    private var endPaint: Paint? = null
    private var endPaint2: Paint? = null


    /**
     * Set once by ColorData during init; it stays null when the lookup yields nothing, which skips
     * every theme override below.
     */
    var themeColor: DataColorModel? = null

    /** 獲取推遠主題首頁卡顏色 */
    val isRemoteThemeHomeCardColor: Boolean = Logger2.getAppCustomConfig().isRemoteThemeHomeCardColor()


    /**
     * Every constructor funnels into init, so attributes, paints and gradient arrays are ready
     * however the view is created.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context, attrs)
    }

    /**
     * If the asset cannot be loaded, the exception is caught, its stack trace is printed and the
     * default normal typeface is returned, so construction continues.
     */
    private fun getTypeFace(font: String?): Typeface {
        var tf: Typeface
        try {
            tf = Typeface.createFromAsset(context.assets, font)
        } catch (e: Exception) {
            tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            e.printStackTrace()
        }
        return tf
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        // This local shadows the property and only serves as a default: 0.6 lets the layout editor
        // preview a partial ring, while -1 at runtime makes the outer ring start empty.
        var percent = if (isInEditMode) 0.6f else -1f
        // For example, density 3 gives 18*3+0.5 = 54.5, which truncates to 54 px; the +0.5 rounds
        // to the nearest pixel.
        val defaultStrokeWidth =
            (18 * resources.displayMetrics.density + 0.5f).toInt() // 18dp to px

        if (attrs != null) {
            var array: TypedArray? = null
            try {
                // The TypedArray is recycled in finally, so it is released even when a lookup
                // throws.
                array = context.obtainStyledAttributes(attrs, StyleableResIds.ProgressCircle)
                this.percent =
                    array.getFloat(StyleableResIds.ProgressCircle_mpc_percent, percent)
                strokeWidth = array.getDimension(
                    StyleableResIds.ProgressCircle_mpc_stroke_width,
                    defaultStrokeWidth.toFloat()
                ).toInt()
                startColor = array.getColor(
                    StyleableResIds.ProgressCircle_mpc_start_color,
                    ContextCompat.getColor(OSportApplication.getContext(), ColorIds.step_deep_yellow)
                )
                endColor = array.getColor(
                    StyleableResIds.ProgressCircle_mpc_end_color,
                    ContextCompat.getColor(OSportApplication.getContext(), ColorIds.step_deep_yellow)
                )
                defaultColor = array.getColor(
                    StyleableResIds.ProgressCircle_mpc_default_color,
                    ContextCompat.getColor(OSportApplication.getContext(), ColorIds.home_page_circle)
                )
                isFootOverHead = array.getBoolean(
                    StyleableResIds.ProgressCircle_mpc_foot_over_head,
                    false
                )

                iconId = array.getResourceId(
                    StyleableResIds.ProgressCircle_pc_icon,
                    DrawableIds2.today_heartrate_big
                )
                centerTextSize = array.getDimension(
                    StyleableResIds.ProgressCircle_pc_text_center_size,
                    80.0f
                )
                bottomTextSize = array.getDimension(
                    StyleableResIds.ProgressCircle_pc_text_bottom_size,
                    50.0f
                )
                // getString returns null for an unset attribute, which is stored as an empty string.
                centerText = array.getString(StyleableResIds.ProgressCircle_pc_text_center) ?: ""
                bottomText = array.getString(StyleableResIds.ProgressCircle_pc_text_bottom) ?: ""
                centerTextColor = array.getColor(
                    StyleableResIds.ProgressCircle_pc_text_center_color,
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorIds.white_date_text_color
                    )
                )
            } finally {
                if (array != null) {
                    array.recycle()
                }
            }
        } else {
            // Code construction sets only the stroke, the fraction and the three ring colours;
            // texts, text sizes and the centre text colour keep their field defaults.
            this.strokeWidth = defaultStrokeWidth
            this.percent = percent
            this.startColor = OSportApplication.getColorFromRes(ColorIds.step_deep_yellow
            )
            this.endColor = OSportApplication.getColorFromRes(ColorIds.step_deep_yellow
            )
            this.defaultColor = OSportApplication.getColorFromRes(ColorIds.home_page_circle
            )
        }

        // The three ring paints are identical round strokes of strokeWidth; what they draw comes
        // from the shader onDraw attaches each frame.
        paint = Paint().apply { isAntiAlias = true }
        paint!!.strokeWidth = strokeWidth.toFloat()
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeJoin = Paint.Join.ROUND
        paint!!.strokeCap = Paint.Cap.ROUND

        paint2 = Paint().apply { isAntiAlias = true }
        paint2!!.strokeWidth = strokeWidth.toFloat()
        paint2!!.style = Paint.Style.STROKE
        paint2!!.strokeJoin = Paint.Join.ROUND
        paint2!!.strokeCap = Paint.Cap.ROUND

        paint3 = Paint().apply { isAntiAlias = true }
        paint3.strokeWidth = strokeWidth.toFloat()
        paint3.style = Paint.Style.STROKE
        paint3.strokeJoin = Paint.Join.ROUND
        paint3.strokeCap = Paint.Cap.ROUND

        startPaint = Paint().apply { color = startColor }
        startPaint!!.isAntiAlias = true
        startPaint!!.style = Paint.Style.FILL

        endPaint = Paint().apply { isAntiAlias = true }
        endPaint!!.style = Paint.Style.FILL

        startPaint2 = Paint().apply { color = startColor }
        startPaint2!!.isAntiAlias = true
        startPaint2!!.style = Paint.Style.FILL
        startPaint2!!.strokeCap = Paint.Cap.ROUND

        endPaint2 = Paint().apply { isAntiAlias = true }
        endPaint2!!.style = Paint.Style.FILL

        textPaint = Paint().apply { textAlign = Paint.Align.CENTER }
        textPaint!!.style = Paint.Style.FILL

        textPaint!!.typeface = getTypeFace("fonts/ARLRDBD.ttf")

        // Blocks the constructing thread until the theme lookup returns, and must precede the
        // checks below, which read themeColor.
        ColorData()
        // Runs only when the theme has a non-null globalTextColor: an empty string falls back to
        // white, and any other string goes through Color.parseColor, which throws
        // IllegalArgumentException for an unrecognised format.
        themeColor?.globalTextColor?.let {
            // With remote home card colours the theme's text colour is always used
            if (isRemoteThemeHomeCardColor) {
                themeColor?.globalTextColor?.let {
                    centerTextColor = if (it.isNullOrEmpty()) ContextCompat.getColor(context, R.color.white) else {
                        Color.parseColor(themeColor?.globalTextColor)
                    }
                }
                textPaint?.color = centerTextColor
            } else {
                // Without remote card colours, only the theme named "black" replaces the centre
                // colour; other themes keep the attribute or default colour, and textPaint keeps
                // its initial colour.
                when (themeColor?.themeName) {
                    "black" -> {
                        centerTextColor = if (themeColor?.globalTextColor.isNullOrEmpty()) ContextCompat.getColor(context, R.color.white) else {
                            Color.parseColor(themeColor?.globalTextColor)
                        }
                        textPaint?.color = centerTextColor
                    }
                }
                paint!!.color = centerTextColor
            }
        }



        textPaint!!.textSize = centerTextSize

        textPaint1 = Paint().apply { textAlign = Paint.Align.CENTER }
        // The caption uses the theme's grayTextColor only in remote mode (an empty string gives
        // white); every other case uses the gray resource colour.
        if ( themeColor?.grayTextColor !=null) {
            if (isRemoteThemeHomeCardColor) {
                textPaint1?.color = if (themeColor?.grayTextColor.isNullOrEmpty()) ContextCompat.getColor(context, R.color.white) else {
                    Color.parseColor(themeColor?.grayTextColor)
                }
            } else {
                UiHelpers.setPaintColor(
                    OSportApplication,
                    ColorIds.gray_a_date_text_color,
                    textPaint1!!
                )
            }
        } else {
            UiHelpers.setPaintColor(
                OSportApplication,
                ColorIds.gray_a_date_text_color,
                textPaint1!!
            )
        }

        textPaint1!!.style = Paint.Style.FILL
        textPaint1!!.textSize = bottomTextSize


        textPaint!!.typeface = getTypeFace("fonts/HelveticaLT65Medium.ttf") // 加載自己的字體

        // Must follow the final colour assignments. percentEndColor is still 0 here, but onDraw
        // overwrites index 1 of every custom array before it is drawn.
        refreshDelta()

        val pe = percentEndColor
        customColors = intArrayOf(startColor, pe, defaultColor, defaultColor)
        customColors2 = intArrayOf(startColor, pe, defaultColor, defaultColor)
        fullColors2 = intArrayOf(startColor, endColor)
        emptyColors2 = intArrayOf(defaultColor, defaultColor)
        customColors3 = intArrayOf(startColor, pe, defaultColor, defaultColor)
        fullColors3 = intArrayOf(startColor, endColor)
        emptyColors3 = intArrayOf(defaultColor, defaultColor)

        fullColors = intArrayOf(startColor, endColor)
        emptyColors = intArrayOf(defaultColor, defaultColor)

        // In onDraw these become [0, p, p, 1]; repeating p makes a hard edge where the coloured
        // span stops and the default colour begins.
        customPositions = floatArrayOf(0f, 0f, 0f, 1f)
        customPositions2 = floatArrayOf(0f, 0f, 0f, 1f)
        customPositions3 = floatArrayOf(0f, 0f, 0f, 1f)
        extremePositions = floatArrayOf(0f, 1f)
    }

    /**
     * Example: start (255,136,0) and end (0,136,255) give startR 255, deltaR -255, deltaG 0,
     * deltaB 255.
     */
    private fun refreshDelta() {
        val endColor = endColor
        val startColor = startColor
        startR = (Color.red(startColor))
        startG = (Color.green(startColor))
        startB = (Color.blue(startColor))
        deltaR = (Color.red(endColor) - startR)
        deltaG = (Color.green(endColor) - startG)
        deltaB = ((Color.blue(endColor) - startB))
    }

    fun ColorData(): Unit  {
        // runBlocking runs the lookup on Dispatchers.IO, but the caller waits for it; a non-null
        // result of another type fails the cast with ClassCastException. The stored index is read
        // with fallback 2.
        themeColor = runBlocking(Dispatchers.IO) { observeCompletionFlowByIndex(SharedPrefUtils.getInt("THEME", 2)) } as DataColorModel?
    }

    private fun calculatePercentEndColor(percent: Float) {
        // Each channel is interpolated linearly and truncated, then packed as RGB. Subtracting
        // 16777216 (0x1000000) equals adding 0xFF000000 in 32-bit arithmetic, so the result is
        // opaque. Example: red (255,0,0) to blue (0,0,255) at 0.5 gives r 127, g 0, b 127, which
        // is 0xFF7F007F.
        percentEndColor = (((startR + deltaR * percent).toInt() shl 16) + ((startG
                + deltaG * percent).toInt() shl 8) + ((startB
                + deltaB * percent).toInt() - 16777216))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The save count lets restoreToCount at the end unwind every nested save in one step.
        val sn = canvas.save()


        // Center of view both vertical and horizontal

        val cX = measuredWidth / 2
        val cY = measuredHeight / 2

        // The radius comes from the width alone. Example: width 300 and stroke 54 give 150-27 =
        // 123, so the outer stroke edge touches x 0 and 300.
        val radius = measuredWidth / 2 - strokeWidth / 2
        val percent = percent
        val percent2 = percent2
        val percent3 = percent3

        canvas.save()
        // Turning by -90 moves the SweepGradient's 0° from 3 o'clock to 12 o'clock.
        canvas.rotate(-90f, cX.toFloat(), cY.toFloat())


        // The first ring's arrays are refilled on every draw from the start, end and default
        // colours set by attributes or setters; the other two rings keep fixed resource colours.
        customColors!![0] = startColor
        customColors!![1] = startColor
        customColors!![2] = defaultColor
        customColors!![3] = defaultColor
        fullColors!![0] = startColor
        fullColors!![1] = endColor
        emptyColors!![0] = defaultColor
        emptyColors!![1] = defaultColor

        customColors2!![0] = ResourceUtils.getColor(ColorIds.green_heart_color)
        customColors2!![1] = ResourceUtils.getColor(ColorIds.green_heart_color)
        customColors2!![2] = ResourceUtils.getColor(ColorIds.home_page_circle)
        customColors2!![3] = ResourceUtils.getColor(ColorIds.home_page_circle)
        fullColors2!![0] = ResourceUtils.getColor(ColorIds.green_heart_color)
        fullColors2!![1] = ResourceUtils.getColor(ColorIds.green_heart_color)
        emptyColors2!![0] = ResourceUtils.getColor(ColorIds.home_page_circle)
        emptyColors2!![1] = ResourceUtils.getColor(ColorIds.home_page_circle)

        customColors3!![0] = ResourceUtils.getColor(ColorIds.red_heart_color)
        customColors3!![1] = ResourceUtils.getColor(ColorIds.red_heart_color)
        customColors3!![2] = ResourceUtils.getColor(ColorIds.home_page_circle)
        customColors3!![3] = ResourceUtils.getColor(ColorIds.home_page_circle)
        fullColors3!![0] = ResourceUtils.getColor(ColorIds.red_heart_color)
        fullColors3!![1] = ResourceUtils.getColor(ColorIds.red_heart_color)
        emptyColors3!![0] = ResourceUtils.getColor(ColorIds.home_page_circle)
        emptyColors3!![1] = ResourceUtils.getColor(ColorIds.home_page_circle)

        val colors: IntArray
        val positions: FloatArray
        // Example p = 0.4: colours become [start, interpolated at 0.4, default, default] at
        // positions [0, 0.4, 0.4, 1], so 40% of the sweep is coloured.
        if (percent!! < 1f && percent > 0f) {
            calculatePercentEndColor(percent)
            colors = customColors!!
            colors[1] = percentEndColor
            positions = customPositions!!
            positions[1] = percent
            positions[2] = percent
        } else if (percent == 1f) {
            percentEndColor = endColor
            colors = fullColors!!
            positions = extremePositions!!
        } else {
            colors = emptyColors!!
            positions = extremePositions!!
        }

        val colors2: IntArray
        val positions2: FloatArray
        if (percent2!! < 1f && percent2 > 0f) {
            // This passes the outer ring's percent, so it only refreshes percentEndColor; the
            // green stops already set above need no index-1 override.
            calculatePercentEndColor(percent)
            colors2 = customColors2!!
            positions2 = customPositions2!!
            positions2[1] = percent2
            positions2[2] =percent2

        } else if (percent2 == 1f) {
            colors2 = fullColors2!!
            positions2 = extremePositions!!
        } else {
            colors2 = emptyColors2!!
            positions2 = extremePositions!!
        }

        val colors3: IntArray
        val positions3: FloatArray
        if (percent3!! < 1f && percent3 > 0f) {
            calculatePercentEndColor(percent)
            colors3 = customColors3!!
            positions3 = customPositions3!!
            positions3[1] = percent3
            positions3[2] = percent3
        } else if (percent3 == 1f) {
            // Ring 3 runs last, so its full case resets percentEndColor to endColor and its
            // partial case recomputes it from the outer fraction; this is the value the cap and
            // endPaint receive.
            percentEndColor = endColor
            colors3 = fullColors3!!
            positions3 = extremePositions!!
        } else {
            colors3 = emptyColors3!!
            positions3 = extremePositions!!
        }

        // All gradients are centred on the view, and the canvas rotations decide where their 0°
        // falls.
        val sweepGradient = SweepGradient(
            (measuredWidth / 2f), (measuredHeight / 2f), colors, positions
        )
        val sweepGradient2 = SweepGradient(
            (measuredWidth / 2f), (measuredHeight / 2f), colors2, positions2
        )
        val sweepGradient3 = SweepGradient(
            (measuredWidth / 2f), (measuredHeight / 2f), colors3, positions3
        )
        paint!!.shader = sweepGradient
        paint2!!.shader = sweepGradient2
        paint3.shader = sweepGradient3

        endPaint!!.color = percentEndColor
        // The extra turn of -(floor(p*360)) - 1 degrees puts the span's end about one degree
        // before the top, with the span reaching back counterclockwise. Example p = 0.25: a total
        // turn of -181° covers roughly 9 o'clock to the top.
        val r = Math.floor(percent * -360.0).toInt()

        canvas.rotate(
            r - 1f, cX.toFloat(), cY.toFloat()

        )
        canvas.drawCircle(
            cX.toFloat(), cY.toFloat(), radius.toFloat(), paint!!
        )


        canvas.restore()

        canvas.save()
        canvas.rotate(-90f, cX.toFloat(), cY.toFloat())
        canvas.rotate(
            Math.floor(percent2 * -360.0)
                .toInt() - 1f, cX.toFloat(), cY.toFloat()
        )
        // The inner rings scale the outer radius but keep the same stroke width; with radius 123
        // they get about 94.6 and 64.7.
        canvas.drawCircle(cX.toFloat(), cY.toFloat(), radius / 1.3f, paint2!!)
        canvas.restore()

        canvas.save()
        canvas.rotate(-90f, cX.toFloat(), cY.toFloat())
        canvas.rotate(
            Math.floor(percent3 * -360.0)
                .toInt() - 1f, cX.toFloat(), cY.toFloat()
        )
        canvas.drawCircle(cX.toFloat(), cY.toFloat(), radius / 1.9f, paint3)
        canvas.restore()

        canvas.save()
        canvas.restore()


        // The baseline sits halfway between the centre and the bottom, plus half the text size.
        // Example: height 400 and size 50 give 100+200+25 = 325.
        canvas.drawText(bottomText, cX.toFloat(), cY / 2f + cY + bottomTextSize / 2f, textPaint1!!)

        // The cap and icons appear only while the outer ring is above 0, and either foot-over-head
        // is off or the ring is not yet full.
        if (percent > 0f && (!isFootOverHead || percent < 1f)) {
            canvas.save()
            canvas.restore()
            canvas.save()
            startPaint2!!.color = percentEndColor

            // There is no -90 here because rectF2 already sits at the top. The same
            // -(floor(p*360)) - 1 turn moves it to the counterclockwise start of the coloured
            // span, where the 90°–270° wedge forms a half disc that rounds that end on a square
            // view.
            canvas.rotate(
                Math.floor(
                    percent * -360.0
                ).toInt() - 1f, cX.toFloat(), cY.toFloat()
            )
            canvas.drawArc(rectF2, 90f, 180f, true, startPaint2!!)
            canvas.restore()

            // The icons are decoded on every draw and centred horizontally at y = 0, cX/4.6 and
            // cX/2.3. Example: cX 150 gives 0, about 32.6 and about 65.2.
            val imageView1 =
                BitmapFactory.decodeResource(resources, DrawableIds2.homepage_smallicon_pedometer)
            canvas.drawBitmap(
                imageView1,
                cX.toFloat() - imageView1.width / 2,
                0f,
                textPaint
            )

            val imageView2 =
                BitmapFactory.decodeResource(resources, DrawableIds2.homepage_smallicon_distance)
            canvas.drawBitmap(
                imageView2,
                cX.toFloat() - imageView2.width / 2,
                (cX.toFloat() / 4.6F),
                textPaint1
            )

            val imageView3 =
                BitmapFactory.decodeResource(resources, DrawableIds2.homepage_smallicon_calories)
            canvas.drawBitmap(
                imageView3,
                cX.toFloat() - imageView2.width / 2,
                (cX.toFloat() / 2.3F),
                textPaint1
            )
        }

        canvas.restoreToCount(sn)


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both rectangles form a strokeWidth square centred horizontally at the top, matching the
        // ring's stroke at 12 o'clock. Example: width 300 and stroke 54 give left 123, right 177,
        // bottom 54.
        rectF.left = (measuredWidth / 2 - strokeWidth / 2.0f)
        rectF.top = 0f
        rectF.right = (measuredWidth / 2 + strokeWidth / 2.0f)
        rectF.bottom = strokeWidth.toFloat()

        rectF2.left = (measuredWidth / 2 - strokeWidth / 2.0f)
        rectF2.top = 0f
        rectF2.right = (measuredWidth / 2 + strokeWidth / 2.0f)
        rectF2.bottom = strokeWidth.toFloat()
    }


    fun setCenterAndBottom(bottomStr: String): ProgressCircle {

        invalidate()
        return this
    }


    fun setCenterAndBottomStr(centerStr: String, bottomStr: String): ProgressCircle {
        invalidate()
        return this
    }

    fun setCenterFloat(currX: Float): ProgressCircle {
        return this
    }

    fun setCenterInt(currX: Int): ProgressCircle {
        // Integer.parseInt throws NumberFormatException when centerText is empty, which is the
        // value for an unset attribute or code construction, or when it is not a whole number.
        // Otherwise the animation runs for 1000 ms and redraws on every frame whose value differs
        // from the parsed start.
        val parseInt = Integer.parseInt(centerText)
        val animator = ValueAnimator.ofInt(parseInt, currX)
        animator.duration = 1000L
        animator.addUpdateListener { animation ->
            if (parseInt != animation.animatedValue as Int) {
                invalidate()
            }
        }
        animator.start()
        return this
    }

    fun setCenterStr(currX: String): ProgressCircle {
        invalidate()
        return this
    }


    /**
     * Invalidating is enough, because onDraw copies defaultColor into the gradient arrays each
     * frame.
     */
    fun setDefaultColor(defaultColor: Int) {
        this.defaultColor = defaultColor
        invalidate()
    }

    /**
     * Forces percent to 1 so the outer ring shows the full start-to-end gradient, and refreshes
     * the deltas so later partial frames interpolate towards the new end.
     */
    fun setEndColor(endColor: Int) {
        this.endColor = endColor
        percent = 1f
        refreshDelta()
        fullColors!![1] = endColor
        invalidate()
    }

    /**
     * Redraws only when the flag actually changes.
     */
    fun setFootOverHead(footOverHead: Boolean) {
        if (isFootOverHead != footOverHead) {
            isFootOverHead = footOverHead
            invalidate()
        }
    }

    /**
     * The second argument is passed to setDefaultColor unchanged and used as the ring's empty
     * colour value.
     */
    fun setIconAndColor(iconId: Int, colorId: Int): ProgressCircle {
        this.iconId = iconId
        setDefaultColor(colorId)
        return this
    }

    /**
     * Three 3000 ms animations start together from 0 and end 0.01 above their targets, and each
     * frame is clamped. A target of 0.995 or 1 therefore ends at exactly 1 (full), while a target
     * of 0 ends at 0.01, leaving a sliver of arc instead of an empty ring.
     */
    fun setPercent(percent: Float, distance: Float, calorie: Float) {

        val animator = ValueAnimator.ofFloat(0f, percent + 0.01f)
        val animator2 = ValueAnimator.ofFloat(0f, distance + 0.01f)
        val animator3 = ValueAnimator.ofFloat(0f, calorie + 0.01f)

        // Each animation value is clamped to [0, 1] before it is applied
        animator.duration = 3000L
        animator.addUpdateListener { animation ->
            var x = animation.animatedValue as Float
            if (!(1f > x)) x = 1f
            if (!(0f < x)) x = 0f
            if (this.percent != x) {
                this.percent = x
                invalidate()
            }
        }
        animator2.duration = 3000L
        animator2.addUpdateListener { animation ->
            var x = animation.animatedValue as Float
            if (!(1f > x)) x = 1f
            if (!(0f < x)) x = 0f
            if (this.percent2 != x) {
                this.percent2 = x
                invalidate()
            }
        }
        animator3.duration = 3000L
        animator3.addUpdateListener { animation ->
            var x = animation.animatedValue as Float
            if (!(1f > x)) x = 1f
            if (!(0f < x)) x = 0f
            if (this.percent3 != x) {
                this.percent3 = x
                invalidate()
            }
        }

        animator.start()
        animator2.start()
        animator3.start()
    }

    /**
     * Also recolours startPaint and, like setEndColor, forces the outer ring full.
     */
    fun setStartColor(startColor: Int) {
        this.startColor = startColor
        percent = 1f
        refreshDelta()
        startPaint!!.color = startColor
        fullColors!![0] = startColor
        invalidate()
    }

    /** One frame of ring section's animation (0, 1 or 2): the animated Float, clamped to 0..1. */
    private fun applyFrame(section: Int, animation: ValueAnimator) {
        // A NaN frame value fails 1f > x and becomes 1; any section other than 0 or 1 updates
        // percent3. The view redraws only when the stored value changes.
        var x = animation.animatedValue as Float
        if (!(1f > x)) x = 1f
        if (!(0f < x)) x = 0f
        val old = when (section) { 0 -> percent; 1 -> percent2; else -> percent3 }
        if (old != x) {
            when (section) {
                0 -> percent = x
                1 -> percent2 = x
                else -> percent3 = x
            }
            invalidate()
        }
    }

    /**
     * Static entry points let Java animation listeners forward frames to a given circle, either by
     * ring or by section index.
     */
    companion object {
        @JvmStatic
        fun updateFromProgressAnimator(circle: ProgressCircle, animation: ValueAnimator) = circle.applyFrame(0, animation)

        @JvmStatic
        fun updateFromSecondaryAnimator(circle: ProgressCircle, animation: ValueAnimator) = circle.applyFrame(1, animation)

        @JvmStatic
        fun updateFromTertiaryAnimator(circle: ProgressCircle, animation: ValueAnimator) = circle.applyFrame(2, animation)

        @JvmStatic
        fun onSectionAnimated(section: Int, circle: ProgressCircle, animation: ValueAnimator) = circle.applyFrame(section, animation)
    }

    /**
     * Only the outer ring's paint takes the new width. requestLayout reruns onMeasure, which
     * resizes the cap square, and onDraw recomputes the radius from strokeWidth.
     */
    fun setStrokeWidth(width: Int) {
        if (this.strokeWidth != width) {
            this.strokeWidth = width
            paint!!.strokeWidth = width.toFloat()
            requestLayout()
        }
    }
}
