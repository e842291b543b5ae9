/*
 * Draws a horizontal progress bar whose fill width is percent times the padded width, so percent
 * is expected in the 0 to 1 range. The init method reads colors, shape flags and the starting
 * percent from layout attributes, and it also builds the three paints that every later method
 * uses. The setPercent variants animate percent through ValueAnimator callbacks in the companion,
 * and each callback invalidates the view. onDraw then paints the background, hands the fill to
 * drawFill and finally draws the optional text. isRectangle chooses square or rounded ends, and
 * isFlat chooses a separate left cap, middle and right cap.
 */
package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.StyleableResIds

class ProgressBar : View {
    private lateinit var fillPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var textPaint: Paint
    /**
     * Reused on every draw; drawFill moves its left and right edges, so onDraw resets all four
     * sides before each frame.
     */
    private val rectF = RectF()
    private var isRectangle: Boolean = false

    private var percent = 0f
    private var fillColor = 0
    private var backgroundColor = 0
    private var isFlat: Boolean = false

    /**
     * 是否画进度文字
     */
    private var isDrawText = true
    /**
     * Label drawn near the left end; the three-argument setPercent replaces it.
     */
    private var drawText = "hello,word"

    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Attribute defaults differ from field defaults: with attrs, text is off unless pb_show_text
     * is set, while without attrs both colors stay 0 and neither background nor fill is painted
     * until a setter supplies them.
     */
    private fun init(context: Context?, attrs: AttributeSet?) {
        // Without attrs nothing is read and the defaults are kept; the paints are still created.
        if (context != null && attrs != null) {
        val attrsArray =
            context.obtainStyledAttributes(attrs, StyleableResIds.ProgressBar)
        try {
            percent = attrsArray.getFloat(StyleableResIds.ProgressBar_pb_percent, 0f)
            fillColor = attrsArray.getColor(
                StyleableResIds.ProgressBar_pb_fill_color,
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.icon_green_color
                )
            )
            backgroundColor = attrsArray.getColor(
                StyleableResIds.ProgressBar_pb_background_color,
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.gray_date_text_color
                )
            )
            isFlat = attrsArray.getBoolean(StyleableResIds.ProgressBar_pb_flat, false)
            isDrawText = attrsArray.getBoolean(StyleableResIds.ProgressBar_pb_show_text, false)
            isRectangle = attrsArray.getBoolean(StyleableResIds.ProgressBar_pb_rectangle, false)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            attrsArray.recycle()
        }
        }
        fillPaint = Paint()
        fillPaint.color = fillColor
        fillPaint.isAntiAlias = true

        backgroundPaint = Paint()
        backgroundPaint.color = backgroundColor
        backgroundPaint.isAntiAlias = true

        textPaint = Paint()
        // The label starts in the background color until setPercent with a text color changes it.
        textPaint.color = backgroundColor
        textPaint.textSize = 30f
    }

    /**
     * Animates from the current percent to the target over one second; the clamped listener keeps
     * each frame within 0 to 1, so a target of 1.4 stops at 1.
     */
    fun setPercent(percent: Float) {
        val ofFloat = ValueAnimator.ofFloat(this.percent, percent)
        ofFloat.duration = 1000
        ofFloat.addUpdateListener { animation -> onClampedPercentUpdated(this, animation) }
        ofFloat.start()
    }

    /**
     * Always restarts from 0 and runs for two seconds, and its listener does not clamp, so values
     * outside 0 to 1 reach onDraw unchanged.
     */
    fun setPercent(percent: Float, text: String, @ColorInt textColor: Int) {
        val ofFloat = ValueAnimator.ofFloat(0f, percent)
        ofFloat.duration = 2000
        drawText = text
        // textPaint is created in init for every constructor; the color is applied once it exists.
        if (::textPaint.isInitialized) {
            textPaint.color = textColor
        }
        ofFloat.addUpdateListener { animation -> onPercentUpdated(this, animation) }
        ofFloat.start()
    }

    fun isShowText(isShow: Boolean) {
        isDrawText = isShow
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val percent = this.percent
        // This save is matched by the restore in the finally below, which undoes clips made in
        // drawFill before the text is drawn.
        canvas.save()
        val height = measuredHeight - paddingTop - paddingBottom
        val maxWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
        // With 200 px of padded width and percent 0.35, the fill ends at 70 px; radius is half the
        // padded height, e.g. 20 for a 40 px bar.
        val progressToWidth = percent * maxWidth
        val radius = height.toFloat() / 2.0f

        rectF.left = 0f
        rectF.top = 0f
        rectF.right = maxWidth
        rectF.bottom = height.toFloat()

        // A color of 0 is fully transparent, so the background is skipped rather than drawn
        // invisibly.
        if (backgroundColor != 0) {
            if (isRectangle) {
                canvas.drawRect(rectF, backgroundPaint)
            } else {
                canvas.drawRoundRect(rectF, radius, radius, backgroundPaint)
            }
        }
        try {
            val b = drawFill(canvas, maxWidth, progressToWidth, radius)
            // On true the method stops here; the finally still restores the canvas, and the text
            // step below is skipped.
            if (b) return
        } finally {
            canvas.restore()
        }
        if (isDrawText) {
            canvas.drawText(drawText, radius, radius + 10, textPaint)
        }
    }

    // Returns true when the text must not be drawn afterwards.
    private fun drawFill(
        canvas: Canvas,
        maxWidth: Float,
        progressToWidth: Float,
        radius: Float
    ): Boolean {
        // Nothing is filled while the fill color is 0 or progress is not positive, and the method
        // then returns false so onDraw may draw the text.
        if (fillColor != 0 && progressToWidth > 0) {
            // Draw progress.
            if (progressToWidth == maxWidth) {
                // Only an exactly full bar takes this branch; the text is drawn here because
                // returning true stops onDraw from drawing it.
                rectF.right = progressToWidth
                if (isRectangle) {
                    canvas.drawRect(rectF, fillPaint)
                } else {
                    canvas.drawRoundRect(rectF, radius,radius, fillPaint)
                }
                if (isDrawText) {
                    canvas.drawText(drawText, radius, radius + 10, textPaint)
                }
                return true
            }
            if (!isFlat) {
                // Up to one bar height of progress, a full 2*radius cap is drawn and clipped to
                // the progress to keep the curved left end; e.g. with radius 20 and progress 30, a
                // cap spanning 0..40 is clipped to 0..30.
                if (progressToWidth <= 2 * radius) {
                    rectF.right = progressToWidth
                    canvas.clipRect(rectF)
                    rectF.right = 2 * radius
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint)
                    }
                } else {
                    rectF.right = progressToWidth
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint)
                    }
                }
            } else {
                // The save and restore confine the cap clip to the left cap, so the middle and
                // right parts below are not limited by it.
                canvas.save()
                // Clipping at radius leaves only the left half of the rounded cap, so the left end
                // is at most radius wide.
                rectF.right = if (progressToWidth > radius) radius else progressToWidth
                canvas.clipRect(rectF)
                rectF.right = 2 * radius
                if (isRectangle) {
                    canvas.drawRect(rectF, fillPaint)
                } else {
                    canvas.drawRoundRect(rectF, radius, radius, fillPaint)
                }
                canvas.restore()
                if (progressToWidth > radius) {
                    // middleEndX is where the right cap begins; with maxWidth 200 and radius 20,
                    // the middle rect covers at most 20..180.
                    val middleEndX = maxWidth - radius
                    val middleProgress =
                        if (progressToWidth > middleEndX) middleEndX else progressToWidth
                    rectF.left = radius
                    rectF.right = middleProgress
                    canvas.drawRect(rectF, fillPaint)
                    if (progressToWidth > middleEndX) {
                        val endProgress = progressToWidth
                        rectF.left = middleEndX - radius // Position circle just behind the drawn middle.
                        rectF.right = endProgress
                        // For progress 190, the clip spans 160..190; the pie arc from -90 to 90
                        // degrees over the oval 160..200 is its right half, 180..200, so only
                        // 180..190 shows.
                        canvas.clipRect(rectF)
                        rectF.right = maxWidth
                        canvas.drawArc(rectF, -90f, 180f, true, fillPaint)
                    } else {
                        // Returning true means onDraw draws no text while a flat fill has not
                        // reached the right cap.
                        return true
                    }
                } else {
                    return true
                }
            }
        }
        // Reached for non-flat partial fills, flat fills that reach the right cap, and empty
        // fills; onDraw then draws the text.
        return false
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
     * Stores the color for this bar's own background paint and redraws only on change; super is
     * not called, and textPaint keeps its color.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor
            backgroundPaint.color = backgroundColor
            invalidate()
        }
    }

    /**
     * Redraws only when the color changes; a value of 0 turns the fill off in drawFill.
     */
    fun setFillColor(fillColor: Int) {
        if (this.fillColor != fillColor) {
            this.fillColor = fillColor
            fillPaint.color = fillColor
            invalidate()
        }
    }


    fun setFlat(isFlat: Boolean) {
        if (this.isFlat != isFlat) {
            this.isFlat = isFlat
            invalidate()
        }
    }

    companion object {

        /**
         * Writes the raw animated value and redraws only when it differs from the current percent.
         */
        private fun onPercentUpdated(bar: ProgressBar, animation: ValueAnimator) {
            val basePercent = animation.animatedValue as Float
            if (bar.percent != basePercent) {
                bar.percent = basePercent
                bar.invalidate()
            }
        }

        private fun onClampedPercentUpdated(bar: ProgressBar, animation: ValueAnimator) {
            val basePercent = animation.animatedValue as Float
            // Limits the value to 0..1 in these two steps: 1.3 becomes 1 and -0.2 becomes 0.
            val clampedPercent = if (1f > basePercent) basePercent else 1f
            val percent = if (0f < clampedPercent) clampedPercent else 0f

            if (bar.percent != percent) {
                bar.percent = percent
                bar.invalidate()
            }
        }
    }

}
