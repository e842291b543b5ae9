/*
 * Image view that clips its drawing to a rounded rectangle with 20 px corners. onSizeChanged
 * rebuilds the clip path to the new bounds, and onDraw applies it before the image is drawn.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundCornerImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private val radius = 20F // 圆角半径
    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // The clip is set before super.onDraw so the image itself is drawn with rounded corners.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }

}
