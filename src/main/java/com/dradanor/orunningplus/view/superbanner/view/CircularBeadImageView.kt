package com.dradanor.orunningplus.view.superbanner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Clips the image to a rectangle whose corners are cut by quadratic curves of size mAngle,
 * measured in pixels.
 */
class CircularBeadImageView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : AppCompatImageView(context!!, attrs, defStyleAttr) {
    var mAngle = 0
    private var viewWidth = 0f
    private var viewHeight = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Size is captured after layout so the clip path matches the laid-out bounds; setWidth and
        // setHeight can override it until the next layout.
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
    }

    /**
     * JvmName makes Java callers see getWidth(), so from Java these return the float fields rather
     * than View's measured width.
     */
    @JvmName("getWidth")
    fun getViewWidth(): Float {
        return viewWidth
    }

    @JvmName("getHeight")
    fun getViewHeight(): Float {
        return viewHeight
    }

    fun setWidth(width: Float) {
        this.viewWidth = width
    }

    fun setHeight(height: Float) {
        this.viewHeight = height
    }

    fun setAngle(angle: Int) {
        mAngle = angle
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // A corner size not smaller than either side would make the curves overlap, so the image
        // is then drawn unclipped.
        if (viewWidth > mAngle && viewHeight > mAngle) {
            val path = Path()
            path.moveTo(mAngle.toFloat(), 0f) // Move to the top of the round rect
            path.lineTo(viewWidth - mAngle, 0f) // Line to the top of the round rect
            path.quadTo(viewWidth, 0f, viewWidth, mAngle.toFloat()) // Top right corner
            path.lineTo(viewWidth, viewHeight - mAngle) // Line to the right of the round rect
            path.quadTo(viewWidth, viewHeight, viewWidth - mAngle, viewHeight) // Bottom right corner
            path.lineTo(mAngle.toFloat(), viewHeight) // Line to the bottom of the round rect
            path.quadTo(0f, viewHeight, 0f, viewHeight - mAngle) // Bottom left corner
            path.lineTo(0f, mAngle.toFloat()) // Line to the left of the round rect
            path.quadTo(0f, 0f, mAngle.toFloat(), 0f) // Top left corner
            // Clipping must happen before super.onDraw so the bitmap is drawn inside the rounded
            // path.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
