/*
 * Shows child 0 at the view's own size and places the other children to its right, outside the
 * view's bounds. It reveals them by scrolling the whole view, keeping scrollX between 0 and the
 * width of child 1. A horizontal drag past the touch slop is intercepted and followed with
 * clamping, and on release smoothTo animates to open or closed. The Scroller only computes
 * positions, and computeScroll applies them each frame. isOpen and the listener change when an
 * animation starts, not when it ends.
 */
package com.dradanor.orunningplus.function.weather

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * A list row that slides left to show its delete button: the first child is the row (as wide as
 * the view), the second the button placed right of it. setSlide turns sliding on or off (off also
 * closes the row); listeners hear each open and close.
 */
class LeftDeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    fun interface StatusChangeLister {
        fun status(isOpen: Boolean)
    }

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var slideEnabled = true
    /**
     * Holds one listener, and each setter overload replaces the previous one, so the last call
     * wins.
     */
    private var listener: ((View, Boolean) -> Unit)? = null

    var isOpen = false
        private set

    fun setMStatusChangeLister(lister: StatusChangeLister) {
        listener = { _, open -> lister.status(open) }
    }

    fun setMStatusChangeLister(lister: (Boolean) -> Unit) {
        listener = { _, open -> lister(open) }
    }

    fun setMStatusChangeLister(lister: (View, Boolean) -> Unit) {
        listener = lister
    }

    /** Allows or stops sliding; stopping it also closes an open row. */
    fun setSlide(enabled: Boolean) {
        slideEnabled = enabled
        if (!enabled) close()
    }

    fun open() = smoothTo(true)

    fun close() = smoothTo(false)

    /**
     * With fewer than two children this is 0, so opening and dragging move nothing.
     */
    private fun menuWidth(): Int = if (childCount > 1) getChildAt(1).measuredWidth else 0

    /**
     * Animates from the current scrollX, so a half-dragged row finishes from where it was: scrollX
     * 60 toward a 120 target scrolls by +60 over 200 ms. The listener fires only on a real change,
     * so repeated close() calls are silent.
     */
    private fun smoothTo(open: Boolean) {
        val target = if (open) menuWidth() else 0
        scroller.startScroll(scrollX, 0, target - scrollX, 0, 200)
        invalidate()
        if (isOpen != open) {
            isOpen = open
            listener?.invoke(this, open)
        }
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                width = child.measuredWidth
                height = child.measuredHeight
            } else {
                val lp = child.layoutParams
                // Only a positive fixed width is exact. MATCH_PARENT and WRAP_CONTENT are negative
                // and fall to UNSPECIFIED, so the child picks its own width. Its height is child
                // 0's, measured earlier in the same loop.
                val childWidth = if (lp.width > 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!slideEnabled) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!slideEnabled) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left gives a positive dx, which raises scrollX and opens the
                // row. lastX was set on ACTION_DOWN, so the first intercepted move carries the
                // whole slop distance.
                val dx = (lastX - event.x).toInt()
                lastX = event.x
                scrollTo((scrollX + dx).coerceIn(0, menuWidth()), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                // Uses integer half: with a 120 px button, scrollX 61 opens and 60 closes.
                smoothTo(scrollX > menuWidth() / 2)
            }
        }
        return true
    }
}
