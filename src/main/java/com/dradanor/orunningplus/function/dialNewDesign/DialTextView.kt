/*
 * A single-line text element for the dial editor that sizes itself to its text and paints it from
 * the left edge. Setting text triggers a new measure pass, which can change the size; that runs
 * onSizeChanged, which in turn fires the registered size listener. inParentX and inParentY are
 * plain position fields that this class never reads.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import logging.Logger2

class DialTextView : View {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var text: String = "TEXT"
        set(value) {
            field = value
            requestLayout()
        }
    var fontColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    /**
     * The setter changes only the paint size, without requestLayout or invalidate, so the view
     * keeps its old size until something else triggers layout.
     */
    var fontSize: Int
        get() = paint.textSize.toInt()
        set(value) {
            paint.textSize = value.toFloat()
        }

    constructor(mContext: Context) : super(mContext) {
        paint.textSize = 60F
        paint.color = 0xFFFFFFFF.toInt()
        paint.style = Paint.Style.FILL
    }

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        paint.textSize = 60F
        paint.color = 0xFFFFFFFF.toInt()
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Baseline sits 10px above the bottom edge
        canvas.drawText(text, 0F, height.toFloat() - 10, paint)

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size from super is overwritten below, so the parent's measure specs never limit this
        // view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = paint.measureText(text).toInt()
        val fm = paint.fontMetrics
        // The height is the distance from fontMetrics top to bottom, cut to an int; for example
        // top -55.7 and bottom 14.6 give 70, and the measured height is 71.
        val h = (fm.bottom - fm.top).toInt()
        setMeasuredDimension(w, h + 1)
    }

    /**
     * This fires on every size change, including the first layout, without calling super.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        Logger2.log("DialTextView onSizeChanged !!!!")
        sizeChangeListener?.invoke()
    }

    var inParentX = 0
    var inParentY = 0
    private var sizeChangeListener: (() -> Unit)? = null

    /**
     * This must be set through setActionDownListener before the first ACTION_DOWN, or the invoke
     * in onTouchEvent throws.
     */
    private lateinit var funcActionDown: (view: DialTextView) -> Unit

    fun setSizeChangeListener(func: () -> Unit) {
        sizeChangeListener = func
    }

    fun setActionDownListener(func: (view: DialTextView) -> Unit) {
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
