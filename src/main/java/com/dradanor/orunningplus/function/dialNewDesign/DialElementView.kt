/*
 * Shows one draggable watch-face element, such as a step count or battery icon, as an icon, a
 * sample text or both. The element is picked by type from a fixed catalogue. Direction decides
 * whether the text sits under the icon or to its right, and it drives both onMeasure and the draw
 * helpers. The parent supplies the view's centre through inParentX and inParentY. From this centre
 * the getters rebuild icon and text coordinates in parent space, using the same offsets as
 * drawing. Callers register listeners to hear about touch-down and size changes.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.bean.DialElementInfo
import com.dradanor.orunningplus.utils.SharedPrefUtils
import dial.DialDirection
import dial.DialElementType
import kotlin.math.max
import logging.Logger2

@SuppressLint("ViewConstructor")
class DialElementView : View {
    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet)

    /**
     * Fixed catalogue with one entry per type. setElementType points currentElement at one of
     * these objects, so later icon changes mutate that entry in the list.
     */
    val elements: ArrayList<DialElementInfo>
    /**
     * Starts as a separate DATE instance that is not in elements, until setElementType is called.
     */
    var currentElement =
        DialElementInfo(DialElementType.DATE, 2, icon = DrawableIds2.dial_design_element_date, iconText = "6")
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The renamed setter avoids a JVM signature clash with the explicit
     * setIconDirection(DialDirection) below; the same holds for direction.
     */
    @set:JvmName("putIconDirection")
    var iconDirection = DialDirection.Vertical
    /**
     * Only this direction affects layout and drawing; iconDirection is only stored and reported.
     */
    @set:JvmName("putDirection")
    var direction = DialDirection.Vertical
    /**
     * Pixel gap between icon and text, used by onMeasure and getTextPosition alike.
     */
    private val spacing: Int = 15

    /**
     * Invoked without an initialization check in onTouchEvent, so setActionDownListener must be
     * called before the view receives touches.
     */
    private lateinit var funcActionDown: (DialElementView) -> Unit
    private lateinit var funcSizeChange: () -> Unit

    /**
     * The parent writes these as the view's centre point, not its top-left corner.
     */
    var inParentX = 0
    var inParentY = 0

    private val textBounds = Rect()

    init {
        textPaint.textSize = 55f
        textPaint.color = Color.WHITE
        textPaint.style = Paint.Style.FILL

        // The iconText values are sample strings that decide the measured size. childCount 2 marks
        // icon-plus-text entries and 1 marks single-part ones. The temperature unit is read from
        // preferences only once, at construction.
        elements = arrayListOf(
            DialElementInfo(DialElementType.DATE, 2, icon = DrawableIds2.dial_design_element_date, iconText = "6"),
            DialElementInfo(DialElementType.STEP, 2, icon = DrawableIds2.dial_design_element_step, iconText = "10000"),
            DialElementInfo(DialElementType.HEART_RATE, 2, icon = DrawableIds2.dial_design_element_hr, iconText = "089"),
            DialElementInfo(DialElementType.DISTANCE, 2, icon = DrawableIds2.dial_design_element_dis, iconText = "00.00"),
            DialElementInfo(DialElementType.CALORIES, 2, icon = DrawableIds2.dial_design_element_cal, iconText = "0100"),
            DialElementInfo(DialElementType.WEATHER, 1, icon = DrawableIds2.dial_design_element_weather),
            DialElementInfo(DialElementType.WEATHER_VALUE, 2, icon = DrawableIds2.dial_design_element_weather
                        , iconText = if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 0) {
                    "23℃"
                } else {
                    "23℉"
                }),
            DialElementInfo(DialElementType.ELECTRICITY, 1, icon = DrawableIds2.dial_design_square_element_battery_pointer),
            DialElementInfo(DialElementType.ELECTRICITY_PERCENT, 2, icon = DrawableIds2.dial_design_square_element_battery_pointer, iconText = "100%"),
            DialElementInfo(DialElementType.WEEK, 1, iconText = "SAT")
        )
    }

    /**
     * 获取相对于桌面的实际位置。PS：inParentX和inParentY是通过父类手动设置的坐标位置
     */
    private fun getLefTopPosition(): Point {
        // Example: inParentX 300 with width 120 gives a left edge of 240.
        return Point(
            inParentX - width / 2,
            inParentY - height / 2
        )
    }


    /**
     * Vertical places the icon centred at the top; horizontal places it at the left edge, centred
     * vertically. The bitmap is decoded again on every draw.
     */
    private fun drawIcon(canvas: Canvas) {
        if (!hideIcon) {
            val bitmap = loadIcon(currentElement.icon)
            if (direction == DialDirection.Vertical) {
                val rx = (width / 2f - bitmap.width / 2f)
                val ry = 0f
                canvas.drawBitmap(bitmap, rx, ry, textPaint)
            } else {
                val rx = 0f
                val ry = (height / 2f - bitmap.height / 2f)
                canvas.drawBitmap(bitmap, rx, ry, textPaint)
            }
        }
    }

    private fun drawText(canvas: Canvas) {
        if (hideText) {
            return
        }

        var content: String = currentElement.iconText

        // 电池百分比符号点特殊处理
        if (currentElement.type == DialElementType.ELECTRICITY_PERCENT) {
            if (hidePercentSign) {
                // Replaces the digits with three spaces so that only the percent sign is drawn, at
                // roughly its usual offset.
                content = "   %"
            }
        }
        // 天气温度值特殊处理
        else if (currentElement.type == DialElementType.WEATHER_VALUE) {
            if (hideWeatherValue) {
                // An empty string leaves nothing visible, while the icon still draws.
                content = ""
            }
        }

        textPaint.getTextBounds(content, 0, content.length, textBounds)

        val bitmap = loadIcon(currentElement.icon)

        if (direction == DialDirection.Vertical) {
            val rx = (width / 2f - textBounds.width() / 2f)
            // Vertical text uses the view's bottom as its baseline, centred horizontally by its
            // measured bounds.
            val ry = height.toFloat()
            canvas.drawText(content, rx, ry, textPaint)
        } else {
            // Horizontal text starts after the icon plus spacing, with its baseline half the text
            // height below the centre.
            val rx = spacing + bitmap.width.toFloat()
            val ry = (height / 2f + textBounds.height() / 2f)
            canvas.drawText(content, rx, ry, textPaint)
        }
    }

    /**
     * 加载drawable中的icon
     */
    private fun loadIcon(iconRes: Int): Bitmap {
        return BitmapFactory.decodeResource(resources, iconRes)
    }

    fun getDirection(): Int {
        return direction.ordinal
    }

    fun getFontColor(): Int {
        return textPaint.color
    }

    fun setFontColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun getFontLength(): Size {
        val rect = Rect()
        val string = currentElement.iconText
        // Measures every character except the last, so "10000" is measured as "1000".
        textPaint.getTextBounds(string, 0, string.length - 1, rect)
        return Size(rect.width(), rect.height())
    }

    fun getFontSize(): Size {
        val rect = Rect()
        val string = currentElement.iconText
        // Measures only the first character.
        textPaint.getTextBounds(string, 0, 1, rect)
        return Size(rect.width(), rect.height())
    }

    /**
     * Returns true when the text is hidden; getTextVisibility below returns the same flag.
     */
    fun getHideTextState(): Boolean {
        return hideText
    }

    fun getIconDirection(): Int {
        return iconDirection.ordinal
    }

    fun getIconPosition(): Point {
        return getLefTopPosition()
    }

    fun getIconSize(): Size {
        val bitmap = loadIcon(currentElement.icon)

        return Size(bitmap.width, bitmap.height)
    }

    fun getIconXY(): Point {

        val bitmap = loadIcon(currentElement.icon)
        val leftTopPosition = getLefTopPosition()

        // Repeats the offsets of drawIcon, shifted by the top-left derived from the
        // parent-supplied centre.
        return if (direction == DialDirection.Vertical) {
            Point(
                (leftTopPosition.x.toFloat() + width / 2f - bitmap.width / 2f).toInt(),
                leftTopPosition.y
            )
        } else {
            Point(
                leftTopPosition.x,
                (leftTopPosition.y.toFloat() + height / 2f - bitmap.height / 2f).toInt()
            )
        }
    }

    /**
     * @Desc 获取文字颜色
     */
    fun getTextColor(): Int {
        return textPaint.color
    }

    /**
     * @Desc 获取文字的xy位置
     */
    fun getTextPosition(): Point {
        val position = Point()
        val bitmap = loadIcon(currentElement.icon)

        val leftTopPosition = getLefTopPosition()

        if (direction == DialDirection.Vertical) {
            position.x = width / 2 + leftTopPosition.x
            // Vertical: x is the horizontal centre, and y is icon height plus spacing below the
            // top.
            position.y = bitmap.height + spacing + leftTopPosition.y

        } else {
            val rect = Rect()

            val string = currentElement.iconText
            textPaint.getTextBounds(string, 0, string.length, rect)

            // Horizontal: x is the midpoint of the text, and y is half the icon height minus half
            // the text height below the top.
            position.x = rect.width() / 2 + bitmap.width + spacing + leftTopPosition.x
            position.y = (leftTopPosition.y.toFloat() + bitmap.height / 2f - rect.height() / 2f).toInt()
        }

        return position
    }

    fun getTextVisibility(): Boolean {
        return hideText
    }

    /**
     * Setting this redraws at once, unlike the three hide flags at the end, which take effect on
     * the next draw.
     */
    var hideText = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Two-part elements draw both parts; WEEK, a single-part element, draws only text; other
        // single-part elements draw only the icon.
        if (currentElement.childCount == 2) { // 带图文元素
            drawIcon(canvas)
            drawText(canvas)
        } else if (currentElement.type == DialElementType.WEEK) {
            drawText(canvas)
        } else {
            drawIcon(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs and sizes the view to its content; unlisted types
        // keep the size from super.onMeasure.
        val bitmap = loadIcon(currentElement.icon)

        when (currentElement.type) {
            DialElementType.WEEK -> {
                val bounds = Rect()
                val string = currentElement.iconText
                textPaint.getTextBounds(string, 0, string.length, bounds)
                val stringWidth: Int = textPaint.measureText(string).toInt()
                // Uses the advance width from measureText, which can be wider than the tight
                // bounds, with the bounds height.
                setMeasuredDimension(stringWidth, bounds.height())
            }

            DialElementType.WEATHER, DialElementType.ELECTRICITY -> {
                setMeasuredDimension(bitmap.width, bitmap.height)
            }

            DialElementType.DATE, DialElementType.STEP, DialElementType.HEART_RATE,
            DialElementType.DISTANCE, DialElementType.CALORIES, DialElementType.WEATHER_VALUE,
            DialElementType.ELECTRICITY_PERCENT -> {
                val bounds = Rect()
                // 计算文本区域大小
                val string = currentElement.iconText
                textPaint.getTextBounds(string, 0, string.length, bounds)
                // 按排列方向计算矩形框大小
                if (direction == DialDirection.Vertical) {
                    // Example: a 60x60 icon and text 150 wide by 40 high give a width equal to the
                    // measured text advance and a height of 60+40+15 = 115.
                    val stringWidth = if (bitmap.width > bounds.width()) {
                        bitmap.width
                    } else {
                        textPaint.measureText(string).toInt()
                    }
                    setMeasuredDimension(stringWidth, bitmap.height + bounds.height() + spacing)
                } else {
                    // The same example laid out horizontally is 60 + advance + 15 wide and max(60,
                    // 40) = 60 high.
                    setMeasuredDimension(
                        bitmap.width + textPaint.measureText(string)
                            .toInt() + spacing, max(bitmap.height, bounds.height())
                    )
                }
            }

            else -> {}

        }
    }

    /**
     * Runs after a relayout changes the size, such as after setDirection or setElementType, so the
     * listener can re-place the view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (::funcSizeChange.isInitialized) {
            funcSizeChange.invoke()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is reported; the return value comes from View's default handling, so
        // the view's clickable state decides whether the rest of the gesture arrives here.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            Logger2.log("DialElementView 滑动事件：按下 -》")

            funcActionDown.invoke(this)
        }

        return super.onTouchEvent(event)
    }

    fun setActionDownListener(func: (DialElementView) -> Unit) {
        funcActionDown = func
    }

    /**
     * For ELECTRICITY the icon resource is swapped to match the direction; the relayout may then
     * fire onSizeChanged.
     */
    fun setDirection(direction: DialDirection) {
        this.direction = direction

        if (currentElement.type == DialElementType.ELECTRICITY) {
            if (direction == DialDirection.Vertical) {
                currentElement.icon = DrawableIds2.dial_design_square_element_battery_pointer
            } else {
                currentElement.icon = DrawableIds2.dial_design_square_element_battary_pointer_1
            }
        }

        requestLayout()
    }

    fun setElementType(type: DialElementType) {
        // The whole list is scanned, so if types repeated, the last match would win; a type with
        // no entry leaves the element unchanged and requests no layout.
        elements.forEach {
            if (it.type == type) {
                currentElement = it
                requestLayout()
            }
        }
    }

    /**
     * @Desc 设置图标的摆放方向
     */
    fun setIconDirection(direction: DialDirection) {
        // For ELECTRICITY_PERCENT the icon resource is swapped to match; the stored iconDirection
        // itself does not affect layout.
        this.iconDirection = direction

        if (currentElement.type == DialElementType.ELECTRICITY_PERCENT) {
            if (direction == DialDirection.Vertical) {
                currentElement.icon = DrawableIds2.dial_design_square_element_battery_pointer
            } else {
                currentElement.icon = DrawableIds2.dial_design_square_element_battary_pointer_1
            }
        }

        requestLayout()
    }

    fun setSizeChangeListener(func: () -> Unit) {
        funcSizeChange = func
    }

    /**
     * Read only while drawing; changing them does not invalidate, so a redraw must be triggered
     * separately.
     */
    var hidePercentSign = false
    var hideWeatherValue = false
    var hideIcon = false


}
