/*
 * Draws the sample time 08:30 for the dial editor and sizes itself to it. In Vertical mode "08" is
 * stacked over "30"; in any other direction they sit on one line with a colon. getDialTimeModel
 * turns the current size, paint color and centre point (inParentX, inParentY) into a DialTimeModel
 * of font box, colour and hour and minute top-left points. Those fields must therefore be set, and
 * the view measured, before the model is read. setDirection re-measures, and hidden removes the
 * digits but keeps the colon in horizontal mode.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.DialTimeModel
import dial.DialDirection
import logging.Logger2

class DialTimeView : View {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * This is the pixel gap between the two rows in vertical mode, used in measuring, the font box
     * and the minute y.
     */
    private val verticalGap = 10
    private var direction: DialDirection = DialDirection.Vertical
    /**
     * This is read only in onDraw, and assigning it does not invalidate.
     */
    var hidden: Boolean = false

    val fontColor: Int
        get() = paint.color

    /**
     * The setter does not request layout, so the measured size follows only on the next layout
     * pass.
     */
    var fontSize: Int
        get() = paint.textSize.toInt()
        set(value) {
            paint.textSize = value.toFloat()
        }

    constructor(mContext: Context) : super(mContext) {
        paint.textSize = 100F
        paint.color = 0xFFFFFFFF.toInt()
        paint.style = Paint.Style.FILL
    }

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        paint.textSize = 100F
        paint.color = 0xFFFFFFFF.toInt()
        paint.style = Paint.Style.FILL
    }


    /**
     * Vertical mode halves the width and halves the height minus the gap, so a 120x210 view gives
     * 60x100. Otherwise the box is a fifth of the width by the full height, so 300x80 gives 60x80.
     */
    private fun getFontBox(): Size {
        return if (direction == DialDirection.Vertical) {
            Size(width / 2, (height - verticalGap) / 2)
        } else Size(width / 5, height)
    }

    private fun getHourLeftTopP(): Point {
        return getLefTopPosition()
    }

    /**
     * This treats inParentX/inParentY as the view's centre; a centre of (200,150) with a size of
     * 120x210 gives a top-left of (140,45).
     */
    private fun getLefTopPosition(): Point {
        val p = Point()
        p.x = inParentX - (width / 2)
        p.y = inParentY - (height / 2)
        return p
    }

    /**
     * Vertical mode keeps x and moves y down by the gap plus the "08" bounds height, so a top of
     * 45 and a height of 100 give 155. Otherwise x moves three fifths across, so a left of 50 and
     * a width of 300 give 230.
     */
    private fun getMinuteLefTopP(): Point {
        val lefTopPosition = getLefTopPosition()
        val p = Point()
        if (direction == DialDirection.Vertical) {
            val r = Rect()
            paint.getTextBounds("08", 0, 2, r)
            val measureText = r.height()
            p.x = lefTopPosition.x
            p.y = verticalGap + lefTopPosition.y + r.height()
        } else {
            p.x = (lefTopPosition.x + (width / 5F) * 3).toInt()
            p.y = lefTopPosition.y
        }
        return p
    }


    /**
     * The hour point is the same as the view's top-left point.
     */
    fun getDialTimeModel(): DialTimeModel {
        return DialTimeModel(getFontBox(), paint.color, getHourLeftTopP(), getMinuteLefTopP())
    }

    /**
     * This returns the ordinal, not the enum, to callers.
     */
    fun getDirection() = direction.ordinal

    fun setDirection(direction: DialDirection) {
        this.direction = direction
        requestLayout()
    }

    /**
     * fontColor has no setter, so this is the only way to change the colour and redraw.
     */
    fun setTintColor(color: Int) {
        paint.color = color
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var pointLeftTopSec = PointF()
        //这里要区分两种状态，水平或者垂直，因为会设置不同宽高 进行绘制  , ： 这个符号也要考虑 到用户拖动设置位置
        Logger2.log("宽： ${width}  高：${height}")
        // The "08" baseline sits at its own bounds height so its top lands near y 0, and the "30"
        // baseline sits on the bottom edge.
        if (direction == DialDirection.Vertical) {
            if (!hidden) {
                val r = Rect()
                paint.getTextBounds("08", 0, 2, r)
                canvas.drawText("08", 0F, r.height().toFloat(), paint)
                canvas.drawText("30", 0F, height.toFloat(), paint)
            }
        } else {
            if (!hidden) {
                // Each piece starts after the advance widths of the pieces before it, and all
                // share the bottom-edge baseline.
                val measureText = paint.measureText("08")
                val measureText1 = paint.measureText(":")
                canvas.drawText("08", 0F, height.toFloat(), paint)
                canvas.drawText(":", measureText, height.toFloat(), paint)
                canvas.drawText("30", measureText + measureText1, height.toFloat(), paint)
            } else {
                // When hidden, only the colon is drawn, at the same x it has when the digits show.
                val measureText = paint.measureText("08")
                canvas.drawText(":", measureText, height.toFloat(), paint)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Vertical mode needs only the width of a two-digit row, while horizontal mode needs the
        // whole "08:30" advance.
        val measureWidth =
            if (direction == DialDirection.Vertical) paint.measureText("08").toInt()
            else {

                val measureText = paint.measureText("08:30")
                Logger2.log("measureWidth " + measureText)
                measureText.toInt()
            }
        // In vertical mode the height is twice the "08" bounds height plus the gap, so 100 gives
        // 210. In horizontal mode it is the bounds height of "08:30".
        val measureHeight =
            if (direction == DialDirection.Vertical) (paint.run {
                val r = Rect();
                getTextBounds("08",
                0,
                2,
                r); r.height() } * 2) + verticalGap
            else (paint.run {
                val r = Rect();
                getTextBounds("08:30",
                0,
                5,
                r);  Logger2.log("measureHeight  " + r.height());
                r.height()
            })

        setMeasuredDimension(measureWidth, measureHeight)
    }

    var inParentX = 0
    var inParentY = 0


    /**
     * This fires on every size change, including the first layout and changes after setDirection,
     * without calling super.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        Logger2.log("DialTimeView onSizeChanged !!!!")
        sizeChangeListener?.invoke()
    }

    private var sizeChangeListener: (() -> Unit)? = null

    /**
     * This must be set through setActionDownListener before the first ACTION_DOWN, or the invoke
     * in onTouchEvent throws.
     */
    private lateinit var funcActionDown: (view: DialTimeView) -> Unit

    fun setSizeChangeListener(func: () -> Unit) {
        sizeChangeListener = func
    }

    fun setActionDownListener(func: (view: DialTimeView) -> Unit) {
        funcActionDown = func
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (event.action == MotionEvent.ACTION_DOWN) {
                Logger2.log("DialElementView 滑动事件：按下 -》")
                funcActionDown.invoke(this)
            }
        }
        return super.onTouchEvent(event)
    }
}
