/*
 * Draws a horizontal progress bar as a custom View: a background track, a fill whose width is
 * percent times the drawable width, and an optional text label. Every constructor routes through
 * init, which reads the styled attributes and builds the three Paint objects that onDraw and the
 * setters share, so init must run before any draw or color setter. Both setPercent overloads drive
 * percent through a ValueAnimator and invalidate on each changed frame, which makes onDraw redraw
 * the fill. onDraw chooses between a full-width case, a three-part flat-mode path and a
 * rounded-rect path, and clips full-height shapes so that short fills keep round ends.
 */
package com.dradanor.orunningplus.view.pressureProgress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.StyleableResIds

class pressureProgressBar : View {
    constructor(context: Context)
            : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Fraction of the track to fill. onDraw multiplies it by the drawable width, so values outside
     * 0..1 would draw past the track. Only the first setPercent clamps it.
     */
    private var percent = 0f

    // Animates from the current value to the new one, clamped to [0, 1]
    fun setPercent(percent: Float) {
        // Each call starts a new animator from the percent showing now, so a call made
        // mid-animation continues from the current frame value.
        val animator = ValueAnimator.ofFloat(this.percent, percent)
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            var newValue = animation.animatedValue as Float
            // The negated comparisons also force a NaN frame value to 1f, because 1f > NaN is
            // false. For example, 1.3 becomes 1 and -0.2 becomes 0.
            if (!(1f > newValue)) {
                newValue = 1f
            }
            if (!(0f < newValue)) {
                newValue = 0f
            }
            // Skipping equal values avoids redrawing on frames where clamping pins the value, such
            // as every frame past 1.
            if (this.percent != newValue) {
                this.percent = newValue
                invalidate()
            }
        }
        animator.start()
    }

    fun setPercent(percent: Float, text: String, textColor: Int)
    {
        // Unlike the other overload, this one always animates up from 0, runs for 2000 ms and
        // applies no clamping.
        val animator = ValueAnimator.ofFloat(0f, percent)
        animator.duration = 2000
        // The label and its color change at once, before the first animated frame redraws the
        // view.
        drawText=text
        textPaint?.color=textColor
        animator.addUpdateListener { animation ->
            val newValue = animation.animatedValue as Float
            if (this.percent != newValue) {
                this.percent = newValue
                invalidate()
            }
        }
        animator.start()
    }

    private var fillColor = 0
    private var backgroundColor = 0
    private var isFlat = false
    private var isDrawText = true
    private var isRectangle = false
    private var drawText="hello,word"
    private var fillPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var textPaint: Paint? = null
    /**
     * Called from every constructor. The TypedArray is recycled in the finally block even if a
     * read throws. Default colors are resolved through ApplicationHolder.context, not the passed
     * context.
     */
    private fun init(context: Context?, attrs: AttributeSet?) {
        // Without attrs the styled attributes fall back to their defaults.
        if (context == null) return
        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(attrs, StyleableResIds.ProgressBar)
            percent = array.getFloat(StyleableResIds.ProgressBar_pb_percent, 0f)
            fillColor = array.getColor(StyleableResIds.ProgressBar_pb_fill_color,ContextCompat.getColor(ApplicationHolder.context, ColorIds.icon_green_color))
            backgroundColor = array.getColor(StyleableResIds.ProgressBar_pb_background_color, ContextCompat.getColor(ApplicationHolder.context, ColorIds.gray_date_text_color))
            isFlat = array.getBoolean(StyleableResIds.ProgressBar_pb_flat, false)
            isDrawText = array.getBoolean(StyleableResIds.ProgressBar_pb_show_text, false)
            isRectangle = array.getBoolean(StyleableResIds.ProgressBar_pb_rectangle, false)
        } finally {
            array?.recycle()
        }
        // The paints are built after the attributes are read so they take the resolved colors. The
        // setters and onDraw rely on them being non-null.
        fillPaint = Paint()
        fillPaint!!.color = fillColor
        fillPaint!!.isAntiAlias = true
        backgroundPaint = Paint()
        backgroundPaint!!.color = backgroundColor
        backgroundPaint!!.isAntiAlias = true
        textPaint=Paint()
        textPaint!!.color = backgroundColor
        // Paint text size is in pixels, so the label does not scale with screen density.
        textPaint!!.textSize = 30f
    }

    fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun getFillColor(): Int {
        return fillColor
    }

    fun getPercent(): Float {
        return percent
    }

    /**
     * This does not invalidate; the change appears on the next redraw.
     */
    fun isShowText(isShow: Boolean) {
        isDrawText = isShow
    }

    private val rectF = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val percent = this.percent
        // This save pairs with the restore in the finally block below. That restore also undoes
        // the clipRect calls made without their own save, including on the early returns.
        canvas.save()
        val drawHeight = measuredHeight - paddingTop - paddingBottom
        val drawWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
        val drawPercentWidth = percent * drawWidth
        // Half the height is used as the corner radius, so rounded ends are full semicircles. For
        // example, a height of 40 gives a radius of 20.
        val drawCenterHeight = drawHeight / 2f
        // rectF is a shared field, so each step resets the edges it needs before drawing.
        rectF.left = 0f
        rectF.top = 0f
        rectF.right = drawWidth
        rectF.bottom = drawHeight.toFloat()
        // A color of 0 skips the track entirely.
        if (backgroundColor != 0) {
            if (isRectangle) canvas.drawRect(rectF, backgroundPaint!!) else canvas.drawRoundRect(
                rectF,
                drawCenterHeight,
                drawCenterHeight,
                backgroundPaint!!
            )
        }
        try {
            if (fillColor != 0 && drawPercentWidth > 0) {
                // Exact equality is reached when percent is 1, which draws one full shape plus the
                // label and returns.
                if (drawPercentWidth == drawWidth) {
                    rectF.right = drawPercentWidth
                    if (isRectangle) canvas.drawRect(rectF, fillPaint!!) else canvas.drawRoundRect(
                        rectF,
                        drawCenterHeight,
                        drawCenterHeight,
                        fillPaint!!
                    )
                    if (isDrawText)
                        canvas.drawText(drawText, drawCenterHeight,drawCenterHeight + 10,textPaint!!
                        )
                    return
                }
                if (isFlat) {
                    // Left cap, straight middle part, then the right cap as a half arc
                    canvas.save()
                    // Example with width 200 and height 40 (radius 20): at percent 0.5 the fill
                    // width is 100. This step clips to 0..20 and draws a 0..40 rounded rect, so
                    // only its left half-circle shows.
                    rectF.right =
                        if (drawPercentWidth > drawCenterHeight) drawCenterHeight else drawPercentWidth
                    canvas.clipRect(rectF)
                    rectF.right = 2 * drawCenterHeight
                    if (isRectangle) canvas.drawRect(rectF, fillPaint!!) else canvas.drawRoundRect(
                        rectF,
                        drawCenterHeight,
                        drawCenterHeight,
                        fillPaint!!
                    )
                    canvas.restore()
                    if (drawPercentWidth <= drawCenterHeight) {
                        if (isDrawText)
                            canvas.drawText(drawText, drawCenterHeight,drawCenterHeight + 10,textPaint!!
                            )
                        return
                    }
                    // maxRight is where the right cap begins, 180 in the example. The straight
                    // middle then covers 20..100 and the method returns.
                    val maxRight = drawWidth - drawCenterHeight
                    val right = if (drawPercentWidth > maxRight) maxRight else drawPercentWidth
                    rectF.left = drawCenterHeight
                    rectF.right = right
                    canvas.drawRect(rectF, fillPaint!!)
                    if (drawPercentWidth <= maxRight) {
                        if (isDrawText)
                            canvas.drawText(drawText, drawCenterHeight,drawCenterHeight + 10,textPaint!!
                            )
                        return
                    }
                    // At percent 0.95 the fill reaches 190. The middle covers 20..180, the clip
                    // spans 160..190, and the right half of a circle in 160..200 is drawn, so only
                    // 180..190 of that cap shows.
                    rectF.left = maxRight - drawCenterHeight
                    rectF.right = drawPercentWidth
                    canvas.clipRect(rectF)
                    rectF.right = drawWidth
                    canvas.drawArc(rectF, -90f, 180f, true, fillPaint!!)
                } else if (drawPercentWidth <= 2 * drawCenterHeight) {
                    rectF.right = drawPercentWidth
                    canvas.clipRect(rectF)
                    rectF.right = 2 * drawCenterHeight
                    if (isRectangle) canvas.drawRect(rectF, fillPaint!!) else canvas.drawRoundRect(
                        rectF,
                        drawCenterHeight,
                        drawCenterHeight,
                        fillPaint!!
                    )
                } else {
                    // Once the fill is wider than twice the radius, a rounded rect of that width
                    // has room for both corner radii.
                    rectF.right = drawPercentWidth
                    if (isRectangle) canvas.drawRect(rectF, fillPaint!!) else canvas.drawRoundRect(
                        rectF,
                        drawCenterHeight,
                        drawCenterHeight,
                        fillPaint!!
                    )
                }
            }
        } finally {
            canvas.restore()
        }
        // The label is drawn after the restore, at an x equal to the radius and a baseline 10 px
        // below the center, matching the early-return paths.
        if (isDrawText)
            canvas.drawText(drawText, drawCenterHeight,drawCenterHeight + 10,textPaint!!
            )
    }

    /**
     * This overrides View.setBackgroundColor without calling super, so it recolors only the track
     * paint, not the View's own background.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor
            backgroundPaint!!.color = this.backgroundColor
            invalidate()
        }
    }

    /**
     * Setting 0 hides the fill, since onDraw skips it for that color.
     */
    fun setFillColor(fillColor: Int) {
        if (this.fillColor != fillColor) {
            this.fillColor = fillColor
            fillPaint!!.color = this.fillColor
            invalidate()
        }
    }

    fun setFlat(flat: Boolean) {
        if (isFlat != flat) {
            isFlat = flat
            invalidate()
        }
    }
}
