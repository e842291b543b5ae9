/*
 * Draws a ripple behind a centred SOS image: one filled circle is painted for each entry of the
 * paired radii and alphas lists, using a horizontal red gradient set at layout time, and then the
 * image is drawn on top. Attaching to a window posts a DispatchTask on a new Handler after
 * startDelay, and detaching resets attached and cancels every animator in valueAnimators.
 */
package com.dradanor.orunningplus.function.contact.sos

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.view.View

import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication

import app.tasks.DispatchTask

class RippleView : View {

    val paint = Paint()
    val rippleCount = 6
    /**
     * onDraw reads radii and alphas by the same index, so both lists must stay the same length;
     * the constructor seeds one circle with radius 0 at full opacity.
     */
    val radii = ArrayList<Float>()
    val alphas = ArrayList<Int>()
    val valueAnimators = ArrayList<ValueAnimator>()
    val startDelay = 500L
    val rippleDuration = 3000L

    /**
     * 判断是否附着在Window上
     */
    var attached = 0

    val startColor = androidx.core.content.ContextCompat.getColor(context, ColorIds.red_heart_color)
    val endColor = androidx.core.content.ContextCompat.getColor(context, ColorIds.calories_deep_red)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {

        paint.color = startColor
        paint.isAntiAlias = false
        paint.style = Paint.Style.FILL
        radii.add(0f)
        alphas.add(255)
    }


    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        // The gradient runs from x = l (startColor) to x = r (endColor) along y = b / 2, and CLAMP
        // fills beyond those ends with the end colours.
        paint.shader = LinearGradient(l.toFloat(), b / 2f, r.toFloat(), b / 2f, intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (attached == 0) {
            val handler = Handler()
            handler.postDelayed(DispatchTask(this, handler, 10), startDelay)

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = 0
        for (valueAnimator in valueAnimators) {
            valueAnimator.cancel()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The image is decoded again on every draw; if decoding gives null, only the image is
        // skipped and the circles are still drawn.
        val bitmap:Bitmap? =  BitmapFactory.decodeResource(resources, DrawableIds2.sos)
        for (i in radii.indices) {
            // Paint alpha still scales a shader's output, so an alpha of 0 hides that circle even
            // though the fill comes from the gradient.
            paint.alpha = alphas[i]
            canvas.drawCircle(width / 2f, height / 2f, radii[i], paint)
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap,(width - bitmap.width)/2f,(height - bitmap.height)/2f,null)
        }

    }
}
