/*
 * Draws an outline around a watch-face preview, sized from the screen height and the stored dial
 * dimensions. Construction reads the real display height to pick a radius. It then loads the first
 * dial record from Realm, creating a default one if none exists, and uses it to derive a width
 * from the dial's aspect ratio and to read the shape type. onMeasure turns these values into a
 * wrap-content size, and onDraw strokes either a rounded rectangle or a circle inside it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import app.db.DatabaseHolder.Companion.db
import io.realm.kotlin.ext.query

class CustomDialBorderView : View {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet)

    /**
     * Half of the wrap-content height in pixels; it stays 360 when the real screen height is above
     * 2000, and init lowers it otherwise.
     */
    private var radius = 360
    /**
     * Half of the wrap-content width, recomputed in init from the dial's width-to-height ratio.
     */
    var dialSize: Int = 360
    /**
     * Copied from the dial record's screenType: 0 draws a rounded rectangle, any other value draws
     * a circle.
     */
    val shapeType: Int
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokeWidth = 12

    init {
        val windowInstance = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // getRealMetrics includes the system bars, so the height thresholds below compare against
        // the full panel height.
        windowInstance.defaultDisplay.getRealMetrics(displayMetrics)

        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels

        print("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")
        // 屏幕高度较小时，背景大小设置小一些
        if (heightPixels <= 1700) {
            radius = 260
        } else if (heightPixels <= 2000) {
            radius = 300
        }
        // If the table is empty, a default model is written in a blocking transaction and used
        // instead, so init always has dimensions to scale.
        val dialInfo = db.query<ZdDialInfoModel>().first().find()
            ?: db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

        // Example: a screen 1800 tall gives radius 300; a dial of 200x240 gives scale 1.25 and
        // dialSize 250.
        val scale = radius.toFloat() / dialInfo.dialHeight
        dialSize = (dialInfo.dialWidth * scale).toInt()
        shapeType = dialInfo.screenType
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.reset()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        UiHelpers.setPaintColor(
            OSportApplication.helper, ColorIds.icon_green_color, paint
        )

        if (shapeType == 0) {
            val offset = strokeWidth.toFloat() / 2
            // The rectangle fills the view, inset by half the stroke so the 12 px line is not
            // clipped at the edges; corners use an 80 px radius.
            val rect = RectF(offset, offset, width - offset, height - offset)

            canvas.drawRoundRect(rect, 80f, 80f, paint)
        } else {

            // The circle uses radius rather than dialSize, so at the wrap-content height of
            // radius*2+24 its stroke leaves 6 px above and below.
            canvas.drawCircle(width / 2f, height / 2f, radius.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Only AT_MOST (wrap_content) uses the computed size, and other modes keep the spec size;
        // with the example above this gives 250*2+24 = 524 wide and 300*2+24 = 624 high.
        val measureWidth = if (widthMode == MeasureSpec.AT_MOST) {
            dialSize * 2 + strokeWidth * 2
        } else {
            widthSize
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val measureHeight = if (heightMode == MeasureSpec.AT_MOST) {
            radius * 2 + strokeWidth * 2
        } else {
            heightSize
        }

        setMeasuredDimension(measureWidth, measureHeight)
    }

}
