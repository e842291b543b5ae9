/*
 * A custom view that draws a fixed 360 px red circle at its center, two lines of time text in the
 * middle, and a draggable element made of a bitmap with a caption under it. The element's top-left
 * corner is kept in iconX/iconY. On each move event the touch point is held inside the view's
 * inscribed circle, shrunk by bitmapRadius, by borderSentry. getViewCenterPoint then turns that
 * point into a top-left corner using elementSize, and the view is redrawn. drawElement recomputes
 * elementSize and bitmapRadius on every draw, so a move always uses the sizes from the previous
 * draw.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View

import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.utils.LogConfig

import logging.Logger2

import java.util.ArrayList

import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CustomDialView : View {

    /**
     * Both constructors decode the same bitmap and start bitmapRadius at half its diagonal; for
     * example, a 60x80 bitmap gives sqrt(3600+6400)/2 = 50.
     */
    constructor(mContext: Context) : super(mContext) {
        paint.color = Color.RED
        bitmap = BitmapFactory.decodeResource(resources, DrawableIds2.sleep_title)
        bitmapRadius =
            sqrt((bitmap.width.toDouble().pow(2) + bitmap.height.toDouble().pow(2))).toFloat() / 2
        LogConfig.LINE_SEPARATOR
        Logger2.log("CustomDialView constructor -》1")
    }

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        paint.color = Color.RED
        bitmap = BitmapFactory.decodeResource(resources, DrawableIds2.sleep_title)
        bitmapRadius =
            sqrt((bitmap.width.toDouble().pow(2) + bitmap.height.toDouble().pow(2))).toFloat() / 2
        LogConfig.LINE_SEPARATOR
        Logger2.log("CustomDialView constructor -》2")
    }


    /**
     * Under AT_MOST (wrap_content) the measure methods double this, so the view becomes 720x720
     * px.
     */
    private val defaultWidth = 180 * 2

    private val defaultHeight = 180 * 2

    /**
     * Chooses whether the caption is counted below the icon or beside it when elementSize is
     * computed; onDraw uses the Vertical default.
     */
    enum class Direction { Horizontal, Vertical }


    private val color = Color.RED

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Assigned in each constructor, which is why it needs no initializer.
     */
    private val bitmap: Bitmap

    private val elementLocations = ArrayList<PointF>()

    /**
     * Top-left corner of the drawn bitmap; at 0,0 the element starts in the view's top-left corner
     * until the first move.
     */
    private var iconX = 0f
    private var iconY = 0f

    /**
     * Margin subtracted from the dial radius: half the element's diagonal, so the element stays
     * inside the circle at any angle.
     */
    private var bitmapRadius = 0F


    /**
     * 边界哨兵  -> 约束内容区不被挤出屏幕范围s
     */
    private fun borderSentry(ePointF: PointF, oPointF: PointF, radius: Float): PointF {
        // A point within radius - bitmapRadius of oPointF is returned as the same object.
        // Otherwise a new point is placed on that smaller circle, in the direction of the touch.
        var wPointF = PointF()
        val a = ePointF.x - oPointF.x
        val b = ePointF.y - oPointF.y
        val c = sqrt((a.pow(2) + b.pow(2)))
        if (c <= radius - bitmapRadius) { //在边界内
            wPointF = ePointF
        } else {
            // atan only yields angles between -90 and 90 degrees, so a1 flips both offsets for
            // points left of center. For example, with center (0,0), point (-10,0) and a safe
            // radius of 5: m = 0 and a1 = -1, giving (-5,0).
            var m = atan(b / a)
            var a1 = if (a < 0f) -1.0f else 1.0f
            val safeDstR = radius - bitmapRadius

            wPointF.x = oPointF.x + (a1 * safeDstR * cos(m))
            wPointF.y = oPointF.y + (a1 * safeDstR * sin(m))
        }
        return wPointF

    }

    private fun drawElement(canvas: Canvas, direction: Direction = Direction.Vertical, color: Int = Color.WHITE) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("iconX：$iconX iconY：$iconY")
        canvas.drawBitmap(bitmap, iconX, iconY, paint)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.WHITE
        textPaint.textSize = 38.0F
        val textRect = Rect()
        // The caption bounds are used both to center the text under the icon and to size the
        // element.
        textPaint.getTextBounds("测试文本", 0, 4, textRect)

        // x centers the caption on the bitmap, and the baseline sits one text height below the
        // bitmap's bottom edge.
        canvas.drawText(
            "测试文本",
            ((iconX + bitmap.width / 2.0f - textRect.width() / 2.0f)),
            (iconY + bitmap.height + textRect.height()),
            textPaint
        )

        // Vertical takes the wider of icon and text and adds their heights; Horizontal adds their
        // widths and takes the taller height.
        elementSize = if (direction == Direction.Vertical) {
            val w: Int = if (bitmap.width > textRect.width()) bitmap.width else textRect.width()
            val h: Int = bitmap.height + textRect.height()
            Size(w, h)
        } else {
            Size(bitmap.width + textRect.width(), if (bitmap.height > textRect.height()) bitmap.height else textRect.height())
        }

        // Replaces the bitmap-only radius from the constructor, so later clamping leaves room for
        // the caption too.
        bitmapRadius = getRadius(elementSize.width.toFloat(), elementSize.height.toFloat())
    }

    private fun getRadius(w: Float, h: Float): Float {
        return sqrt((w.toDouble().pow(2) + h.toDouble().pow(2))).toFloat() / 2
    }

    /**
     * Subtracts half the size from a center point to get a top-left corner; for example, size
     * 100x140 at (300,300) gives (250,230).
     */
    private fun getViewCenterPoint(size: Size, pointF: PointF): PointF {
        val centerPointF1 = PointF()
        val centerPointF2 = PointF()
        centerPointF1.x = size.width.toFloat() / 2
        centerPointF1.y = size.height.toFloat() / 2
        centerPointF2.x = pointF.x - centerPointF1.x
        centerPointF2.y = pointF.y - centerPointF1.y
        return centerPointF2
    }

    /**
     * Only AT_MOST gets the default; EXACTLY and UNSPECIFIED both return the spec size.
     */
    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (specMode == MeasureSpec.AT_MOST) defaultHeight * 2 else specSize
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (specMode == MeasureSpec.AT_MOST) defaultWidth * 2 else specSize
    }

    private var elementSize = Size(0, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogConfig.LINE_SEPARATOR
        Logger2.log("开始绘制！！！")
        Logger2.log("CustomDialView 宽：$width, 高：$height")

        // The circle radius is fixed in pixels, while the drag limit in onTouchEvent uses half the
        // view's smaller side.
        canvas.drawCircle(width / 2.0f, height / 2.0f, 360.0f, paint)

        drawTimeText(canvas)
        drawElement(canvas)


    }

    /**
     * With centered alignment, "08" has its baseline 20 px above the view's middle and "30" sits
     * one text height plus 20 px below it, leaving a gap around the center line.
     */
    private fun drawTimeText(canvas: Canvas, pointF: PointF = PointF(), fontSize: Float = 110.0f * 2f) {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = fontSize
        textPaint.color = Color.WHITE
        textPaint.isFakeBoldText = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER //文字居中

        val textRect = Rect()
        textPaint.getTextBounds("08", 0, 2, textRect)

        canvas.drawText("08", this.width / 2.0f, this.height / 2.0f - 20.0f, textPaint)
        canvas.drawText("30", this.width / 2.0f, this.height / 2.0f + textRect.height() + 20.0f, textPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured size from super is replaced right away by the computed one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    //处理触摸事件
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogConfig.LINE_SEPARATOR
                    Logger2.log("滑动事件：按下 -》")
                }
                MotionEvent.ACTION_MOVE -> {
                    LogConfig.LINE_SEPARATOR
                    Logger2.log("滑动事件：移动 -》${event.x} ${event.y}")
                    // The clamp uses the circle inscribed in the view, not the 360 px circle that
                    // is drawn.
                    val wPointF = borderSentry(PointF(event.x, event.y), PointF(width / 2.0f, height / 2.0f), min(width, height) / 2.0f)
                    // The touch point becomes the element's center, converted to a corner using
                    // the size from the last draw.
                    val centerPointF = getViewCenterPoint(elementSize, wPointF)

                    iconX = centerPointF.x
                    iconY = centerPointF.y
                    // Triggers onDraw, which draws at the new corner and refreshes elementSize.
                    invalidate()
                }
                MotionEvent.ACTION_UP -> {
                    LogConfig.LINE_SEPARATOR
                    Logger2.log("滑动事件：移动 -》")
                }
            }
            // Called for every non-null event, including each move, not only on release.
            performClick()
        }
        // Returning true even on down keeps the following move events coming to this view.
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
