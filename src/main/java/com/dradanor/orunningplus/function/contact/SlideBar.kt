/*
 * Draws a vertical index of 26 letters and "#" in equal-height slots and maps the finger's y
 * position to a slot. Down and move report each newly entered letter to the listener with true. Up
 * reports the letter under the finger with false and clears the selection. While a finger is down
 * every letter is drawn bold, and the selected one gets chooseColor over a filled circle of
 * chooseBackgroundColor.
 */
package com.dradanor.orunningplus.function.contact

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 自定义侧边栏
 */
class SlideBar @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    //存储字母的数组
    private val letters = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    )

    //存储选中文本的位置
     var selectedIndex = -1
    //画笔
    private val paint = Paint()


    //是否需要背景
    private var isTouching = false
    /**
     * ARGB defaults: opaque black letters, magenta for the selected letter and light grey
     * (0xFFCCCCCC) behind it; a transparent background colour skips the circle.
     */
    var defaultColor = -0x1000000
    var chooseColor = -0xff01
    var chooseBackgroundColor = -0x333334
    var textSize = 16
    private var listener: ((Boolean, String) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        //判断选中哪个字母
        val yPos = event.y
        val height: Int = height
        // Slot index from the touch height: in a 540-pixel view, y = 100 gives 100 / 540 * 27 = 5,
        // the letter F.
        var position = (yPos / height * letters.size).toInt() //这样有可能数据越界
        val lastPosition = selectedIndex
        when (event.action) {
            //按下效果
            MotionEvent.ACTION_DOWN -> {
                isTouching = true
                // Repeated events in the same slot, or outside the letter range, leave the
                // selection and the listener untouched.
                if (position != lastPosition && position >= 0 && position < letters.size) {
                    selectedIndex = position
                    listener?.invoke(true, letters[selectedIndex])
                    //重新绘制View
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isTouching = true
                if (position != lastPosition && position >= 0 && position < letters.size) {
                    selectedIndex = position
                    listener?.invoke(true, letters[selectedIndex])
                }
                //重新绘制View
                invalidate()
            }
            //恢复原来背景颜色
            MotionEvent.ACTION_UP -> {
                isTouching = false
                if (position in letters.indices) {
                    listener?.invoke(false, letters[position])
                }
                selectedIndex = -1
                //重新绘制View
                invalidate()
            }
        }
        // Every event is consumed here without calling super, so the view's own onTouchEvent never
        // runs.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //获取到每个字符的高度
        val perHeight = height / letters.size

        //如果选择过 绘制一个背景颜色
        if (isTouching) {
            if (chooseBackgroundColor != Color.TRANSPARENT) {
                //绘制背景圆角
                paint.isAntiAlias = true
                paint.color = chooseBackgroundColor
                val measuredMax: Int = kotlin.math.max(width, perHeight)
                val measuredMin: Int = kotlin.math.min(width, perHeight)
                // Horizontal offset that centres the circle: width 40 and slot 20 give start 10,
                // so the circle spans x 10 to 30.
                val start = (measuredMax - measuredMin) / 2
                canvas.drawArc(RectF((start).toFloat(), (perHeight * selectedIndex).toFloat(), (start + perHeight).toFloat(), (perHeight * selectedIndex+perHeight).toFloat()), 0f, 360f, true, paint)
            }
        }

        //画字
        for (i in letters.indices) {
            paint.typeface = Typeface.DEFAULT
            paint.textAlign = Paint.Align.CENTER
            paint.isAntiAlias = true
            paint.textSize = context.resources.displayMetrics.density * textSize + 0.5f
            if (i == selectedIndex) {
                //将文字改变颜色
                paint.color = chooseColor
            } else {
                //默认颜色
                paint.color = defaultColor
            }
            if (isTouching) {
                //加粗
                paint.isFakeBoldText = true
            } else {
                //非加粗
                paint.isFakeBoldText = false
            }
            // The baseline sits at the slot's bottom minus half the letter's width, which lifts
            // the glyph roughly to the slot's middle.
            canvas.drawText(letters[i], (width / 2).toFloat(),
                    (perHeight * (i + 1) - paint.measureText(letters[i]) / 2).toFloat(), paint)
            // reset clears every paint setting, which is why each one is set again at the top of
            // the loop.
            paint.reset()
        }
    }

    fun setOnTouchLetterChangeListener(listener: (Boolean, String) -> Unit) {
        this.listener = listener
    }
}
