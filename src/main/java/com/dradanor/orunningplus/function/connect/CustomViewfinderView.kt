/*
 * Extends ZXing's ViewfinderView to draw a torch icon centred on the bottom edge of the framing
 * rectangle and to report touches on it. onDraw records the icon's drawn bounds in iconRect, and
 * onTouchEvent tests each touch against those bounds before calling the listener set by
 * setOnIconClickListener.
 */
package com.dradanor.orunningplus.function.connect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.ViewfinderView
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import logging.Logger2

class CustomViewfinderView : ViewfinderView {
    /**
     * Stays empty until the first draw that has both a framing rect and a preview size, so touches
     * before then never match.
     */
    private val iconRect = Rect()

    private var iconClickListener: Function0<Unit>? = null
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when(it.action) {
                // Each DOWN or MOVE inside the icon calls the listener again; returning false
                // leaves the gesture unclaimed by this view.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    if(iconRect.contains(it.x.toInt(), it.y.toInt())) {
                        iconClickListener?.let { l ->
                            l.invoke()
                            Logger2.i("点击闪光灯图标")
                        }
                    }

                }
            }
        }
        return false
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(framingRect != null && previewSize != null) {
            val icon = BitmapFactory.decodeResource(OSportApplication.getContext().resources, DrawableIds2.scan_lighton)
            val iconHeight = icon.height
            val iconWidth = icon.width

            // Centres the icon horizontally: with framing left 100, right 500 and a 60 px icon,
            // left is 100 + 200 - 30 = 270 and right is 500 - 200 + 30 = 330.
            val left = framingRect.left + framingRect.width() / 2f - iconWidth / 2f
            val right = framingRect.right - framingRect.width() / 2f + iconWidth / 2f
            canvas.drawBitmap(icon, left, framingRect.bottom - (iconHeight).toFloat(), Paint())
            iconRect.set(left.toInt(), framingRect.bottom - iconHeight, right.toInt(), framingRect.bottom)
        }
    }

    fun setOnIconClickListener(func: Function0<Unit>) {
        iconClickListener = func
    }

    @SuppressLint("MissingSuperCall")
    override fun setCameraPreview(view: CameraPreview?) {
        super.setCameraPreview(view)
        // Redraws so the icon appears once the preview can supply framing and preview sizes.
        invalidate()
    }

}
