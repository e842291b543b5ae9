/*
 * Draws a loading indicator as two stroked arcs inside a square: an outer arc sweeping clockwise
 * from startAngle and a smaller inner arc sweeping the other way from its mirror angle. The
 * constructor reads colours, sweep angles, a start angle and a duration from the CustomLoadingView
 * attributes. It then starts a ProgressCountDownTimer built with this view and that duration.
 * onMeasure forces the view square and stores the side in width and height, which onDraw uses for
 * the arc bounds. hide and stopTimer end the timer, and hide also removes the view from layout.
 */
package com.dradanor.orunningplus.function.sportPush

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import capture.ProgressCountDownTimer

import com.dradanor.orunningplus.StyleableResIds

class LoadingView : View {

    /**
     * The constructor replaces this with the attribute value, which defaults to 15000 when the
     * attribute is absent.
     */
    @JvmField var roundOnceTime = 1500
    private var width = 200
    private var height = 300
    private var paint: Paint? = null
    private var outsideColor = Color.BLACK
    private var insideColor = Color.BLACK
    private val outsideStrokeWidth = 15f
    private val insideStrokeWidth = 15f
    /**
     * The constructor overwrites both sweep angles, with defaults of 300 and 60 degrees.
     */
    private var outsideAngle = 330f
    private var insideAngle = 60f
    @JvmField var roundStartAngle = 105f
    @JvmField var startAngle = 105f
    @JvmField var timer: ProgressCountDownTimer? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, StyleableResIds.CustomLoadingView)
        // The duration is copied into time before the timer is built, so later changes to
        // roundOnceTime do not reach this timer.
        roundOnceTime = array.getInteger(StyleableResIds.CustomLoadingView_round_once_time, 15000)
        val time = roundOnceTime
        outsideColor = array.getColor(StyleableResIds.CustomLoadingView_round_outside_color, Color.BLACK)
        insideColor = array.getColor(StyleableResIds.CustomLoadingView_round_inside_color, Color.BLACK)
        outsideAngle = array.getFloat(StyleableResIds.CustomLoadingView_round_outside_angle, 300f)
        insideAngle = array.getFloat(StyleableResIds.CustomLoadingView_round_inside_angle, 60f)
        // The start angle is read in; the timer turns startAngle (what onDraw uses) on from it.
        roundStartAngle = array.getFloat(StyleableResIds.CustomLoadingView_round_start_angle, startAngle)
        array.recycle()
        if (timer != null) {
            timer?.cancel()
            timer?.onFinish()
            timer = null
        }
        // The timer starts as soon as the view is constructed, before the view is attached or
        // measured.
        timer = ProgressCountDownTimer(this, time.toLong()).apply {
            start()
        }
    }
    /**
     * defStyleAttr is ignored, so this constructor behaves like the two-argument one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A fresh Paint is made on every draw and reset between the two arcs, so the outer arc's
        // settings don't carry over to the inner one.
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = outsideStrokeWidth
        paint?.strokeJoin = Paint.Join.ROUND  // 线转角处样式为圆角
        paint?.strokeCap = Paint.Cap.ROUND
        paint?.color = outsideColor
        val path = Path()
        // The outer oval is inset 10px from each edge. For a 200x200 view it spans 10..190 and
        // sweeps outsideAngle clockwise from startAngle.
        path.addArc(
            10f,
            10f,
            width - 10f,
            height - 10f,
            startAngle, outsideAngle
        )
        canvas.drawPath(path, paint!!)

        paint?.reset()

        paint?.isAntiAlias = true
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = insideStrokeWidth
        paint?.strokeJoin = Paint.Join.ROUND  // 线转角处样式为圆角
        paint?.strokeCap = Paint.Cap.ROUND
        paint?.color = insideColor
        // The inner oval is inset 45px (30 plus the outer stroke width), which is 45..155 for a
        // 200x200 view. With startAngle 105 it starts at 255 degrees and by default sweeps 60
        // degrees counter-clockwise to 195.
        canvas.drawArc(
            30 + outsideStrokeWidth,
            30 + outsideStrokeWidth,
            width - (30 + outsideStrokeWidth),
            height - (30 + outsideStrokeWidth),
            360 - startAngle, -insideAngle, false, paint!!
        )
    }

    /** Stops the spinning and takes the view off the screen. */
    fun hide() {
        stopTimer()
        visibility = GONE
    }

    /**
     * onFinish runs before cancel and timer is then cleared, so a second call does nothing.
     */
    fun stopTimer() {
        if (timer != null) {
            timer?.onFinish()
            timer?.cancel()
            timer = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec)
        // width holds the previous result, starting at 200, so AT_MOST caps that value and
        // UNSPECIFIED keeps it.
        width = when (widthMeasureMode) {
            MeasureSpec.EXACTLY -> {
                widthMeasureSize
            }
            MeasureSpec.AT_MOST -> {
                Math.min(width, widthMeasureSize)
            }
            MeasureSpec.UNSPECIFIED -> {
                width
            }
            else -> 0
        }
        val heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec)

        height = when (heightMeasureMode) {
            MeasureSpec.EXACTLY -> {
                heightMeasureSize
            }
            MeasureSpec.AT_MOST -> {
                Math.min(height, heightMeasureSize)
            }
            MeasureSpec.UNSPECIFIED -> {
                height
            }
            else -> 0
        }
        // The larger side is cut to the smaller one to make a square. On first measure, an EXACTLY
        // width of 400 with an AT_MOST height of 250 gives height min(300, 250) = 250, and then
        // width 250.
        if (height > width) {
            height = width
        } else {
            width = height
        }
        setMeasuredDimension(width, height)
    }
}
