/*
 * Draws a horizontal progress bar as a custom View: a track in the background colour with a fill
 * whose width is the percent (0..1) times the content width, plus optional text. init reads
 * colours and flags from XML styled attributes and builds the paints that onDraw and the colour
 * setters share. Both setPercent overloads animate percent with a ValueAnimator and invalidate on
 * each changed frame, so onDraw always paints the latest value. The fill shape depends on
 * isRectangle and isFlat, and it is clipped so partial progress keeps round ends.
 */
package com.dradanor.orunningplus.view.homeProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R

class ProgressBar : View {

    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Fraction of the content width that is filled; onDraw multiplies it by the width.
     */
    private var percent = .0f

    /**
     * A value of 0 makes onDraw skip the track entirely.
     */
    private var backgroundColor: Int = 0

    /**
     * A value of 0 makes onDraw skip the fill entirely.
     */
    private var fillColor: Int = 0

    private var isFlat: Boolean = false

    private var fillPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    /**
     * Stays true only when init gets no attributes; with attributes, pb_show_text defaults to
     * false.
     */
    private var isDrawText = true
    private var drawText = "hello,word"
    private var textPaint: Paint? = null
    private var isRectangle = false
    /**
     * Reused and reshaped several times within each onDraw call, so no RectF is allocated per
     * frame.
     */
    private val rectF = RectF()

    fun getPercent(): Float {
        return percent
    }

    fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun getFillColor(): Int {
        return fillColor
    }

    fun setPercent(percent: Float) {
        // Animates from the current value, so repeated calls continue smoothly from wherever the
        // bar is.
        ValueAnimator.ofFloat(this.percent, percent).apply { //build动画
            duration = 1000L
            addUpdateListener { animation -> //监听动画并且添加动画值的变化
                var value = animation.animatedValue as Float
                // 限制在0到1之间
                if (!(1f > value)) {
                    // For example, an overshoot of 1.2 becomes 1, and -0.1 becomes 0 at the next
                    // check.
                    value = 1f
                }
                if (!(0f < value)) {
                    value = 0f
                }
                // Skips invalidate when a frame yields the same value, such as repeated clamped
                // frames.
                if (this@ProgressBar.percent != value) {
                    this@ProgressBar.percent = value
                    invalidate()
                }
            }
            start()//动画开始
        }
    }

    fun setPercent(percent: Float, text: String) {
        // Always restarts from 0, regardless of the current percent, and is not clamped.
        ValueAnimator.ofFloat(0f, percent).apply {
            duration = 2000L
            // The text changes at once, before the first animation frame.
            drawText =text
            addUpdateListener { animation -> //监听动画并且添加动画值的变化
                val value = animation.animatedValue as Float
                if (this@ProgressBar.percent != value) {
                    this@ProgressBar.percent = value
                    invalidate()
                }
            }
            start()//动画开始
        }

    }

    companion object {
        /** A frame of the clamped animation of setPercent(percent): the value, held to 0..1. */
        @JvmStatic
        fun updateFromProgressAnimator(bar: ProgressBar, animation: ValueAnimator) {
            var value = animation.animatedValue as Float
            if (!(1f > value)) value = 1f
            if (!(0f < value)) value = 0f
            if (bar.percent != value) {
                bar.percent = value
                bar.invalidate()
            }
        }

        /** A frame of the animation of setPercent(percent, text): the value as it is. */
        @JvmStatic
        fun updateFromSecondaryAnimator(bar: ProgressBar, animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            if (bar.percent != value) {
                bar.percent = value
                bar.invalidate()
            }
        }
    }

    /**
     * Without both context and attrs, the attribute block is skipped and the colours stay 0, so
     * nothing but text would be drawn.
     */
    private fun init(context: Context?, attrs: AttributeSet?) {
        // 避免没有属性导致NPE.
        // 获得属性数组
        if (context != null && attrs != null) context.obtainStyledAttributes(attrs, R.styleable.ProgressBar).apply {
            try {
                this@ProgressBar.percent = getFloat(R.styleable.ProgressBar_pb_percent, 0f)//百分比
                fillColor = getColor(  //填充色
                    R.styleable.ProgressBar_pb_fill_color, //资源
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.icon_green_color) //默认颜色
                )
                backgroundColor = getColor(//背景色
                    R.styleable.ProgressBar_pb_background_color, //资源
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.gray_date_text_color) //默认颜色
                )
                isFlat = getBoolean(R.styleable.ProgressBar_pb_flat, false)
                isDrawText = getBoolean(R.styleable.ProgressBar_pb_show_text, false)
                isRectangle = getBoolean(R.styleable.ProgressBar_pb_rectangle, false)
            } finally {
                // In finally, so the TypedArray is returned even if reading an attribute throws.
                recycle() //回收
            }
        }
        // fillPaint
        fillPaint = Paint().apply {
            color = fillColor
            isAntiAlias = true //抗锯齿
        }
        // backgroundPaint
        backgroundPaint = Paint().apply {
            color = backgroundColor
            isAntiAlias = true //抗锯齿
        }
        // Text uses the background colour at a fixed 30 px size.
        textPaint = Paint().apply {
            color = backgroundColor
            textSize = 30f
        }
    }


    /**
     * There is no invalidate here, so the change shows at the next redraw.
     */
    fun isShowText(isShow: Boolean) {
        this.isDrawText = isShow
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Local copy, so one frame uses a single value even if the animator updates the field
        // mid-draw.
        val percent = percent
        canvas.save()
        val paddingV = paddingTop + paddingBottom
        val paddingH = paddingLeft + paddingRight
        val h = measuredHeight - paddingV
        val w = measuredWidth - paddingH
        val progressW = w * percent
        // Half the height, so round ends are semicircles.
        val radius = h / 2f
        val rectF = rectF.apply {//区域
            left = 0f
            top = 0f
            right = w.toFloat()
            bottom = h.toFloat()
        }
        if (backgroundColor != 0) {
            if (isRectangle) {
                canvas.drawRect(rectF, backgroundPaint!!) //填充背景色
            } else {
                canvas.drawRoundRect(rectF, radius, radius, backgroundPaint!!) //填充背景色
            }
        }
        // The try/finally pairs with save at 172, so clips set inside the block are undone even on
        // an early return.
        try {
            canvas.run {
                if (fillColor == 0) {
                    return@run
                }
                if (progressW <= 0) { //进度小于等于0，不需要处理画笔
                    return@run
                }
                // This exact float comparison holds when percent is 1, since w * 1f equals w.
                if (progressW == w.toFloat()) {//进度充满
                    rectF.apply {
                        right = progressW
                    }
                    if (isRectangle) {
                        drawRect(rectF, fillPaint!!) //直角
                    } else {  //绘制圆角矩形,，将画笔传递给它.
                        drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                    if (isDrawText) {
                        drawText(drawText, radius, radius + 10, textPaint!!)
                    }

                    // This returns from onDraw itself, not from the lambda; finally still restores
                    // the canvas, and the text was already drawn above.
                    return
                }

                // Flat mode builds the bar from a clipped left cap, a straight middle and a
                // clipped right half-disc. For example, with w=200, h=20 (r=10) and progressW=194,
                // the left cap covers 0..10, the middle 10..190, and the end arc is clipped to
                // 180..194.
                if (isFlat) {
                    // Saves so the left-cap clip can be undone before the middle section is drawn.
                    save()
                    rectF.apply {
                        // A rounded rect 2r wide, clipped to at most r, leaves only its left
                        // semicircle, cut at progressW.
                        right = if (progressW > radius) radius else progressW
                    }
                    clipRect(rectF)//裁切
                    rectF.apply {
                        right = radius * 2f
                    }
                    if (isRectangle) {
                        drawRect(rectF, fillPaint!!) //直角
                    } else {  //绘制圆角矩形,，将画笔传递给它.
                        drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                    restore()//恢复
                    if (progressW <= radius) {
                        return@run
                    }
                    // Start of the right cap; the straight middle stops there.
                    val endPadding = w - radius
                    val rectRight = if (progressW > endPadding) endPadding else progressW
                    rectF.apply {
                        left = radius
                        right = rectRight
                    }
                    drawRect(rectF, fillPaint!!)
                    if (progressW <= endPadding) {
                        return@run
                    }
                    rectF.apply {
                        left = endPadding - radius
                        right = progressW
                    }
                    // This clip is not undone locally; the outer restore removes it.
                    clipRect(rectF)
                    rectF.apply {
                        right = w.toFloat()
                    }
                    // The oval spans w-2r..w, and the sweep from -90 to 90 degrees is its right
                    // half, shown only up to progressW.
                    drawArc(rectF, -90f, 180f, true, fillPaint!!)
                } else {
                    // Short progress: a 2r-wide rounded rect is clipped at progressW, so at
                    // progressW=12 with r=10 a partly cut circle shows instead of a squashed oval.
                    if (progressW <= radius * 2) {
                        rectF.apply {
                            right = progressW
                        }
                        clipRect(rectF)
                        rectF.apply {
                            right = radius * 2f
                        }
                        if (isRectangle) {
                            drawRect(rectF, fillPaint!!)//直角
                        } else { //绘制圆角矩形,，将画笔传递给它.
                            drawRoundRect(rectF, radius, radius, fillPaint!!)
                        }
                        return@run
                    }
                    rectF.apply {
                        right = progressW
                    }
                    if (isRectangle) {
                        drawRect(rectF, fillPaint!!) //直角
                    } else { //绘制圆角矩形,，将画笔传递给它.
                        drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                }
            }
        } finally {
            canvas.restore()
        }
        // Reached on every path except the full bar, which draws its text before returning.
        if (isDrawText) {
            canvas.drawText(drawText, radius, radius + 10, textPaint!!)
        }
    }


    /**
     * 设置未填充颜色
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        // The paint must change too, because onDraw draws with the paint and only tests the field
        // for 0.
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor
            backgroundPaint!!.color = backgroundColor
            invalidate()
        }
    }

    /**
     * 设置进度颜色
     */
    fun setFillColor(fillColor: Int) {
        if (this.fillColor != fillColor) {
            this.fillColor = fillColor
            fillPaint!!.color = fillColor
            invalidate()
        }
    }

    //设置进度头尾是否变圆弧
    fun setFlat(flat: Boolean) {
        if (isFlat != flat) {
            isFlat = flat
            invalidate()
        }
    }
}
