/*
 * A text view that builds a blue-white-blue horizontal gradient as wide as itself, on its own
 * Paint. Each draw slides the gradient's matrix right by a fifth of the width, wraps it back to
 * the left, and schedules the next draw after 100 ms.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

import androidx.appcompat.widget.AppCompatTextView

class DebugTextView(context: Context) : AppCompatTextView(context) {

    private var mPaint: android.graphics.Paint? = null
    private var mLinearGradient: LinearGradient? = null
    private var mGradientMatrix: Matrix? = null
    private var mTranslate = 0
    private var mViewWidth = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The matrix exists only after onSizeChanged saw a width above zero, so the animation
        // waits until then.
        if (mGradientMatrix != null) {
            // For example, with a width of 200 the offset steps 40, 80 … 400; the next step, 440,
            // exceeds 400 and resets to -200, so the gradient re-enters from the left.
            mTranslate += mViewWidth / 5
            if (mTranslate > 2 * mViewWidth) {
                mTranslate = -mViewWidth
            }

            mGradientMatrix!!.setTranslate(mTranslate.toFloat(), 0f)
            mLinearGradient!!.setLocalMatrix(mGradientMatrix)
            // Each draw schedules the next one, which keeps the loop running.
            postInvalidateDelayed(100)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Setup runs only for the first nonzero width; later size changes keep the original
        // gradient.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth()

            if (mViewWidth > 0) {
                mPaint = Paint()
                mLinearGradient = LinearGradient(
                    0f,
                    0f,
                    mViewWidth.toFloat(),
                    0f,
                    intArrayOf(Color.BLUE, Color.WHITE, Color.BLUE),
                    null,
                    Shader.TileMode.CLAMP
                )

                mPaint!!.shader = mLinearGradient
                mGradientMatrix = Matrix()
            }
        }
    }
}
