/*
 * Draws a background image stretched to the view's size, then a green dot of radius 10 pixels at a
 * stored pixel position. setPointCoordinates turns percentage coordinates into that position and
 * redraws. It has an effect only after layout has given the view a non-zero size. onMeasure uses
 * the screen size for any dimension whose measure spec is UNSPECIFIED.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.v

class HvrCustomBgView : View {
    /**
     * Dot centre in pixels, measured from the top-left corner. It stays at 125,125 until
     * setPointCoordinates succeeds.
     */
    private var pointX = 125f
    private var pointY = 125f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 创建画笔
        val paint = Paint().apply {
            isDither = true
        }
        var dstw: Int = width
        var dsth: Int = height
        // 获取跟清晰的图片
        var img: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_hrv)
        // The bitmap is stretched to exactly width by height, so the image's aspect ratio is not
        // kept.
        img = Bitmap.createScaledBitmap(img, dstw, dsth, true)
        canvas.apply {
            drawBitmap(img, 0f, 0f, paint)
        }


        //绘画点
        val pointPaint = Paint()
        pointPaint.color = Color.GREEN //设置颜色
        pointPaint.style = Paint.Style.FILL //设置空心/实心
        pointPaint.isAntiAlias = true //设置抗锯齿
        canvas.drawCircle(pointX, pointY, 10f, pointPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        val wMode: Int = View.MeasureSpec.getMode(widthMeasureSpec)
        var wSize: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val hMode: Int = View.MeasureSpec.getMode(heightMeasureSpec)
        var hSize: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        // UNSPECIFIED carries no usable size, so the display size is used instead. For EXACTLY and
        // AT_MOST the spec size is used as given, so wrap_content fills all the space offered.
        if (wMode == View.MeasureSpec.UNSPECIFIED) {
            wSize = resources.displayMetrics.widthPixels;
        }
        if (hMode == View.MeasureSpec.UNSPECIFIED) {
            hSize = resources.displayMetrics.heightPixels;
        }
        "pointXpointX=${wSize} pointY${hSize}".v()
        setMeasuredDimension(wSize, hSize);

    }


    fun setPointCoordinates(x: Float, y: Float) {
        // Before layout, width or height is 0, so the call is dropped and the dot keeps its old
        // position.
        if (width == 0 || height == 0) return
        // 百分比坐标换算为像素，Y 轴自下而上
        pointX = (x * width) / 100
        // Percentages run 0 to 100 with Y measured from the bottom. For a 400x300 view, x=25 and
        // y=50 give pointX=100 and pointY=300-150=150.
        pointY = (height - (y * height) / 100).toFloat()
        "pointXpointX=${pointX} pointY${pointY}".v()
        invalidate() // 重新绘制视图以显示新的点坐标
    }

}
