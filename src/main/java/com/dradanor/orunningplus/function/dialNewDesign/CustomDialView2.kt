/*
 * Renders a watch-face preview and hosts the draggable element views placed on it. At construction
 * the view reads the phone's real screen height and the stored dial model to fix the dial's
 * half-size and its shape (rectangular or round). onDraw stacks four bitmap layers: a background
 * masked to the dial shape, a tinted scale, tinted hands and an overlay. onSizeChanged fills five
 * anchor points, and addChildView puts each new child on the first free one. The selected child in
 * lastView follows the finger in onTouchEvent and is clamped inside the rectangle or pulled inside
 * the circle, with inParentX/inParentY storing where onLayout later centers it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import app.db.DatabaseHolder

import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R

import logging.Logger2

import io.realm.kotlin.ext.query

import dial.DialElementType

import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CustomDialView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * When null, onDraw paints a light-gray dial shape instead, unless dimmedBackground is set.
     */
    var backgroundBitmap: Bitmap? = null
    /**
     * Drawn last and untinted over the whole view; skipped while dimmed.
     */
    var overlayBitmap: Bitmap? = null
    private var scaleBitmap: Bitmap? = null
    /**
     * Tinted with pointerColor and stretched to the view; skipped while dimmed.
     */
    var pointerBitmap: Bitmap? = null

    /**
     * Read once from the stored dial model; 0 selects the rounded-rectangle path in drawing and
     * dragging, and any other value selects the circle path.
     */
    private val screenType: Int
    /**
     * Hides the pointer and overlay layers in onDraw; only setDimmed changes it.
     */
    private var dimmed = false
    /**
     * Stops the gray placeholder fill when there is no background bitmap; setDimmed sets it
     * together with dimmed, but it is public and can be set on its own.
     */
    var dimmedBackground = false

    val dialScaleColor get() = scaleColor
    val dialPointerColor get() = pointerColor
    /**
     * Returns the same list object as childViews, not a copy, so both track mViews as children are
     * added or removed.
     */
    val viewList: List<View> get() = mViews
    /** The element views on the dial, in the order they were added. */
    val childViews: MutableList<View> get() = mViews
    private var pointerColor: Int = 0
    private var scaleColor: Int = 0
    /**
     * Half-height of the dial in pixels: onMeasure doubles it under AT_MOST, and onDraw uses it as
     * the vertical half-extent of the layer rect.
     */
    private var dialHeight = 360
    /**
     * Half-width in pixels, scaled in init from the model's aspect ratio; it is also the circle
     * radius on round screens.
     */
    var dialWidth = 360


    /**
     * Used only for the masked background: it draws the mask shape and then the bitmap with the
     * SRC_IN transfer mode.
     */
    private val cPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Used for solid fills and for the color-filtered scale, pointer and overlay layers; reset
     * before each use so no filter or style carries over.
     */
    private val fPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    private var l_size: Size
    /**
     * The path and layer rect are kept as fields and reset on every onDraw instead of being
     * allocated per frame.
     */
    private val mPath = Path()
    private val mLayerRect = RectF()
    /**
     * SRC_IN keeps source pixels only where the destination already has alpha, so the bitmap takes
     * the shape of the mask under it.
     */
    private val p_mode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)


    /**
     * Anchor slots keyed 0 to 4 (bottom, left, right, top, center); empty until the first
     * onSizeChanged.
     */
    private val points: HashMap<Int, Point> = HashMap()
    /**
     * Half the diagonal of the selected child; projectOntoCircle subtracts it from the dial radius
     * so the child's corners stay inside the circle.
     */
    var childRadius: Float = 0.toFloat()
    /**
     * Holds only the three accepted child types, in the order they were added.
     */
    private val mViews = ArrayList<View>()
    /**
     * The selected child; this class only reads it, and every reader checks isInitialized first.
     */
    lateinit var lastView: View

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // getRealMetrics reports the full display size including system bars, not just the app
        // window.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        Logger2.log("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")
        // Example: a 1920 px tall screen hits the second branch and gets dialHeight 300; above
        // 2000 px the default 360 stays.
        when {
            // 分辨率较低的屏幕使用较小的表盘高度
            heightPixels <= 1700 -> {
                dialHeight = 260
            }
            heightPixels <= 2000 -> {
                dialHeight = 300
            }
        }
        val h = dialHeight
        // Uses the first stored ZdDialInfoModel, or writes a default one in a blocking
        // transaction, so there is always a model to read.
        val fetchModels2 = DatabaseHolder.db.query<ZdDialInfoModel>().first().find()
            ?: DatabaseHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        val h1 = (fetchModels2.dialHeight).toFloat()
        // Scales the model width by the same factor as the height. Example: model 400 x 480 with
        // dialHeight 300 gives rate 0.625 and dialWidth 250.
        val rate = h / h1
        val w = (fetchModels2.dialWidth * rate)
        dialWidth = w.toInt()
        val w2 = dialWidth

        screenType = fetchModels2.screenType
        Logger2.log("表盘屏幕类型：$screenType")
        Logger2.log("表盘屏幕 宽：$w2  高：$h")


        // Both tints start from the same color resource until setPointerColor or setScaleColor
        // changes them.
        val pointerColorResId = R.color.white_bg_color
        pointerColor = OSportApplication.getColor(pointerColorResId)
        val scaleColorResId = R.color.white_bg_color
        scaleColor = OSportApplication.getColor(scaleColorResId)
        l_size = Size(0, 0)
        // A ViewGroup skips its own onDraw by default; without this call none of the dial layers
        // would be painted.
        setWillNotDraw(false)
    }

    /** Re-applies the bounds to the selected child; see [repositionLastView]. */
    fun updateLastView() = repositionLastView(this)

    /**
     * Same effect as setBackgroundImage, plus a log line.
     */
    fun setBackground(bitmap: Bitmap?) {
        Logger2.log("设置背景")
        // 设置背景的绘制逻辑
        backgroundBitmap = bitmap
        invalidate()
    }

    /**
     * Dimming hides parts of each child according to its type and element kind, then redraws the
     * dial without the hands and overlay.
     */
    fun setDimmed(isDimmed: Boolean) {
        // 设置亮色模式或者暗色模式
        dimmed = isDimmed
        dimmedBackground = isDimmed
        for (view in mViews) {
            if (view is DialElementView) {
                // Two-part elements: battery percent hides its percent sign and icon, weather
                // hides its value and icon, and any other type hides only its text.
                if (view.currentElement.childCount == 2) {
                    if (view.currentElement.type == DialElementType.ELECTRICITY_PERCENT) {
                        view.hidePercentSign = isDimmed
                        view.invalidate()
                        view.hideIcon = isDimmed
                        view.invalidate()
                    } else if (view.currentElement.type == DialElementType.WEATHER_VALUE) {
                        view.hideWeatherValue = isDimmed
                        view.invalidate()
                        view.hideIcon = isDimmed
                        view.invalidate()
                    } else {
                        // Unlike the branches above, no invalidate follows here, so the child
                        // redraws on its next invalidation.
                        view.hideText = isDimmed
                    }
                } else {
                    // Single-part elements always hide their icon; the week element hides its text
                    // as well.
                    view.hideIcon = isDimmed
                    view.invalidate()
                    if (view.currentElement.type == DialElementType.WEEK) {
                        view.hideText = isDimmed
                    }
                }
            }
            if (view is DialTimeView) {
                // Time views are hidden entirely while dimmed.
                view.hidden = isDimmed
                view.invalidate()
            }
        }
        // Redraws this view so onDraw applies the new dimmed and dimmedBackground flags.
        invalidate()
    }

    /**
     * 遍历锚点，找出第一个没有被子视图占用的点；如果所有点都被占用，则使用第 0 个点
     * @param childView The view to add.
     */
    fun addChildView(childView: View) {
        // Fallback: if every anchor is taken, the new child stacks on anchor 0 (bottom). Before
        // the first onSizeChanged the map is empty, so this is null.
        var p: Point? = getPoints()[0]
        // Keys are 0 until size, which matches the contiguous keys onSizeChanged writes.
        for (i in 0 until points.size) {
            val anchorPoint = getPoints()[i]
            var inTheSameLocation = false
            for (child in mViews) {
                if (child is DialElementView) {
                    // Occupancy needs an exact match with a child's stored center; a child dragged
                    // even one pixel off an anchor frees that anchor.
                    if (child.inParentX == anchorPoint!!.x && child.inParentY == anchorPoint?.y) {
                        inTheSameLocation = true
                    }
                }
                if (child is DialTimeView) {
                    if (child.inParentX == anchorPoint!!.x && child.inParentY == anchorPoint?.y) {
                        inTheSameLocation = true
                    }
                }
                if (child is DialTextView) {
                    if (child.inParentX == anchorPoint!!.x && child.inParentY == anchorPoint?.y) {
                        inTheSameLocation = true
                    }
                }
            }
            if (!inTheSameLocation) {
                p = anchorPoint
                break
            }
        }

        // Only DialElementView, DialTimeView and DialTextView are placed and added; any other view
        // is silently ignored. Each needs a non-null anchor, so call this only after the view has
        // been sized.
        if (childView is DialElementView) {
            childView.inParentX = p!!.x
            childView.inParentY = p.y
            mViews.add(childView)
            addView(childView)
            // Each child type gets its own tap handler and size-change handler; element views use
            // the silent variant, the other two a refreshing one.
            childView.setActionDownListener(DialElementClickHandler(this))
            childView.setSizeChangeListener(ChildViewSelectSilentHandler(this, childView))
        }
        if (childView is DialTimeView) {
            childView.inParentX = p!!.x
            childView.inParentY = p.y
            mViews.add(childView)
            addView(childView)
            childView.setActionDownListener(DialTimeViewSelectHandler(this))
            childView.setSizeChangeListener(ChildViewSelectRefreshHandler(this, childView))
        }
        if (childView is DialTextView) {
            childView.inParentX = p!!.x
            childView.inParentY = p.y
            mViews.add(childView)
            addView(childView)
            childView.setActionDownListener(DialTextViewSelectHandler(this))
            childView.setSizeChangeListener(ChildViewSelectRefreshAltHandler(this, childView))
        }
    }


    /**
     * Returns the live map, not a copy.
     */
    private fun getPoints(): HashMap<Int, Point> {

        return points
    }


    /**
     * Moves the selected child view with the finger, keeping it inside the dial.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event does nothing, but the method still returns true.
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    Logger2.log("CustomDialView 滑动事件：按下 -》")

                }

                MotionEvent.ACTION_MOVE -> {
                    Logger2.log("CustomDialView 滑动事件：移动 -》${it.x}  ${it.y}")
                    var targetPoint: PointF
                    // 点到圆周上点的坐标
                    if (screenType == 0) {
                        targetPoint = clampPointToBounds(PointF(it.x, it.y))
                    } else {
                        // The circle radius is the smaller dial half-size, so a non-square dial
                        // still projects onto a true circle.
                        val minWH = min(dialWidth, dialHeight).toFloat()
                        targetPoint = projectOntoCircle(
                            PointF(it.x, it.y),
                            PointF(width / 2f, height / 2f),
                            minWH
                        )
                    }
                    // With no selected child the move is ignored.
                    if (::lastView.isInitialized) {
                        val v = lastView
                        if (v is DialElementView) {
                            // Storing the new center keeps the next onLayout from snapping the
                            // child back to its old place.
                            v.inParentX = targetPoint.x.toInt()
                            v.inParentY = targetPoint.y.toInt()
                        }
                        if (v is DialTimeView) {
                            v.inParentX = targetPoint.x.toInt()
                            v.inParentY = targetPoint.y.toInt()
                        }
                        if (v is DialTextView) {
                            v.inParentX = targetPoint.x.toInt()
                            v.inParentY = targetPoint.y.toInt()
                        }
                        // Lays out the child directly at its current size, so it moves at once
                        // without a requestLayout pass.
                        v.layout(
                            targetPoint.x.toInt() - v.width / 2,
                            targetPoint.y.toInt() - v.height / 2,
                            targetPoint.x.toInt() + v.width / 2,
                            targetPoint.y.toInt() + v.height / 2
                        )
                    }
                }
            }
        }
        // Returning true claims the gesture; otherwise the parent view system stops sending the
        // MOVE events after DOWN.
        return true
    }

    /**
     * Lays out each child centered on its inParentX / inParentY position.
     */

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        Logger2.log("CustomDialView -》onLayout")
        val count = childCount
        for (i in 0 until count) {
            var currentX: Int
            var currentY: Int
            val view = getChildAt(i)

            if (view is DialElementView) {
                Logger2.log("childView is DialElementView")
                currentX = view.inParentX
                currentY = view.inParentY
                val w = view.measuredWidth
                val h = view.measuredHeight
                Logger2.log("childView measuredWidth:$w  measuredHeight:$h")

                view.layout(currentX - w / 2, currentY - h / 2, currentX + w / 2, currentY + h / 2)
                Logger2.log("childView 半径：${childRadius}")
            }
            if (view is DialTimeView) {
                currentX = view.inParentX
                currentY = view.inParentY
                val w = view.measuredWidth
                val h = view.measuredHeight

                view.layout(currentX - w / 2, currentY - h / 2, currentX + w / 2, currentY + h / 2)
            }
            if (view is DialTextView) {
                currentX = view.inParentX
                currentY = view.inParentY
                val w = view.measuredWidth
                val h = view.measuredHeight

                view.layout(currentX - w / 2, currentY - h / 2, currentX + w / 2, currentY + h / 2)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Logger2.log("CustomDialView -》onMeasure")
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Children are measured against the parent's own specs, so they size themselves as if
            // they were the full dial.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        var width: Int
        var height: Int
        width = 0
        height = 0
        // AT_MOST (wrap_content) uses twice the half-sizes, e.g. dialWidth 250 gives 500 px;
        // EXACTLY and UNSPECIFIED take the spec size as given.
        if (widthMode == View.MeasureSpec.AT_MOST) {
            width += dialWidth * 2
        } else {
            width = widthSize
        }

        if (heightMode == View.MeasureSpec.AT_MOST) {
            height += dialHeight * 2
        } else {
            height = heightSize
        }
        setMeasuredDimension(width, height)

        // Uses the selected child's last laid-out size, not the measured size just computed, so it
        // can trail one pass behind a resize.
        if (::lastView.isInitialized) {
            childRadius = halfDiagonal(lastView.width.toFloat(), lastView.height.toFloat())
        }
    }

    /**
     * Anchors sit one sixth of the size in from each edge. Example 720 x 720: left (120,360),
     * right (600,360), top (360,120), bottom (360,600), center (360,360).
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        Logger2.log("CustomDialView -》onSizeChanged")
        val mId = 0
        val mWidth = width / 6
        val mHeight = height / 6

        val leftPoint = Point(mWidth, height / 2)
        val rightPoint = Point(width - mWidth, height / 2)
        val topPoint = Point(width / 2, mHeight)
        val botPoint = Point(width / 2, height - mHeight)
        val centerPoint = Point(width / 2, height / 2)
        // Key order sets fill order in addChildView: bottom, left, right, top, then center.
        points[mId + 0] = botPoint
        points[mId + 1] = leftPoint
        points[mId + 2] = rightPoint
        points[mId + 3] = topPoint
        points[mId + 4] = centerPoint

    }

    /**
     * Sets the bitmap to use for the scale of the custom dial view.
     *
     * @param bitmap The Bitmap to use for the scale.
     */
    fun setScale(bitmap: Bitmap?) {
        // Same effect as setScaleImage.
        scaleBitmap = bitmap
        invalidate()
    }

    /** Sets or (with null) clears the wallpaper layer. */
    fun setBackgroundImage(bitmap: Bitmap?) {
        backgroundBitmap = bitmap
        invalidate()
    }

    /** Sets or (with null) clears the scale layer. */
    fun setScaleImage(bitmap: Bitmap?) {
        scaleBitmap = bitmap
        invalidate()
    }

    /** Sets or (with nulls) clears the pointer layer; this view draws the hands as one bitmap. */
    fun setPointerImage(hourBitmap: Bitmap?, secondBitmap: Bitmap?) {
        // Only one hand bitmap is kept: the hour bitmap when given, otherwise the second bitmap.
        pointerBitmap = hourBitmap ?: secondBitmap
        invalidate()
    }

    fun setPointerColor(tintColor: Int) {
        pointerColor = tintColor
        invalidate()
    }

    fun setScaleColor(tintColor: Int) {
        scaleColor = tintColor
        invalidate()
    }


    /**
     * Removes a child view from the custom dial view.
     *
     * @param view The child view to remove.
     */
    fun removeChildView(view: View) {
        // 移除子视图的逻辑
        mViews.remove(view)
        // Removes the view from both the tracked list and the ViewGroup, so anchor occupancy and
        // layout drop it together.
        removeView(view)
    }

    /**
     * Draws the custom dial view on the specified canvas.
     */
    override fun onDraw(canvas: Canvas) {
        // Layers are painted bottom to top: background or gray fill, scale, hands, overlay; child
        // views are drawn after onDraw.
        super.onDraw(canvas)
        Logger2.log("CustomDialView -》onDraw")
        Logger2.log("CustomDialView 宽：$width, 高：$height")
        val p_src = p_mode

        val layerRect = mLayerRect
        val path = mPath
        // Both branches build a mask path, then composite the background through it in an
        // offscreen layer.
        if (screenType == 0) {
            // screen type 0 means rectangle screen
            if (backgroundBitmap != null) {
                // The rectangular mask covers the whole view with 80 px rounded corners.
                val maskRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
                val roundRadius = 80f
                path.reset()
                path.addRoundRect(maskRect, roundRadius, roundRadius, Path.Direction.CCW)
                // The layer spans twice the dial half-sizes around the center; under wrap_content
                // that equals the whole view.
                layerRect.set(
                    width / 2f - dialWidth,
                    height / 2f - dialHeight,
                    width / 2f + dialWidth,
                    height / 2f + dialHeight
                )
                // An offscreen layer isolates the SRC_IN compositing, so the mask only cuts the
                // background and never what was drawn earlier.
                val count = canvas.saveLayer(layerRect, null)
                cPaint.reset()
                // A freshly reset paint fills the mask opaque; only its alpha matters to SRC_IN.
                canvas.drawPath(path, cPaint)
                // The bitmap is stretched to the full view, but SRC_IN keeps only the part inside
                // the mask.
                cPaint.xfermode = p_src
                canvas.drawBitmap(
                    backgroundBitmap!!,
                    null,
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    cPaint
                )
                cPaint.xfermode = null
                // Restoring the layer composites the masked background onto the canvas; the
                // xfermode was cleared first so later draws with this paint are unaffected.
                canvas.restoreToCount(count)
            } else if (!dimmedBackground) {
                fPaint.reset()
                fPaint.style = Paint.Style.FILL
                fPaint.color =
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLgray)
                val roundRadius = 80f // 圆角半径
                val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
                canvas.drawRoundRect(rect, roundRadius, roundRadius, fPaint)
            }
        } else {
            // screen type 1 means circle screen
            if (backgroundBitmap != null) {
                path.reset()
                // Round dials clip to a circle of radius dialWidth around the view center.
                path.addCircle(
                    width / 2f, height / 2f, dialWidth.toFloat(),
                    Path.Direction.CW
                )
                layerRect.set(
                    width / 2f - dialWidth,
                    height / 2f - dialHeight,
                    width / 2f + dialWidth,
                    height / 2f + dialHeight
                )
                val count = canvas.saveLayer(layerRect, null)
                cPaint.reset()
                canvas.drawPath(path, cPaint)
                cPaint.xfermode = p_src
                canvas.drawBitmap(
                    backgroundBitmap!!,
                    null,
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    cPaint
                )
                cPaint.xfermode = null
                canvas.restoreToCount(count)
            } else if (!dimmedBackground) {
                fPaint.reset()
                fPaint.style = Paint.Style.FILL
                fPaint.color =
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLgray)
                canvas.drawCircle(
                    width / 2f, height / 2f, dialWidth.toFloat(),
                    fPaint
                )
            }
        }

        if (scaleBitmap != null) {
            fPaint.reset()
            // SRC_IN as a color filter keeps the bitmap's alpha and replaces every color with
            // scaleColor, so the scale becomes one solid tint.
            val colorFilter = PorterDuffColorFilter(scaleColor, PorterDuff.Mode.SRC_IN)
            fPaint.colorFilter = colorFilter
            canvas.drawBitmap(
                scaleBitmap!!, null, RectF(
                    0f, 0f, width.toFloat(), height.toFloat()
                ), fPaint
            )
        }
        // The hands use the same tinting with pointerColor and are left out while dimmed.
        if (pointerBitmap != null && !dimmed) {
            fPaint.reset()
            fPaint.colorFilter = PorterDuffColorFilter(pointerColor, PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(
                pointerBitmap!!, null, RectF(
                    0f, 0f, width.toFloat(), height.toFloat()
                ), fPaint
            )
        }
        // The overlay keeps its own colors, since no filter is set after the reset.
        if (overlayBitmap != null && !dimmed) {
            fPaint.reset()
            canvas.drawBitmap(
                overlayBitmap!!, null, RectF(
                    0f, 0f, width.toFloat(), height.toFloat()
                ), fPaint
            )
        }
    }

    companion object {

        /**
         * Example: a 60 x 80 child has diagonal 100 and half-diagonal 50, the radius of a circle
         * that encloses it.
         */
        fun halfDiagonal(width: Float, height: Float): Float {
            val sum = width.pow(2) + height.pow(2)
            val diagonals = sqrt(sum) / 2
            return diagonals
        }

        /**
         * Adjusts the position of dragged views within a custom dial view based on their type and coordinates.
         * If the screen type is rectangular, the method calculates an appropriate position within the view boundaries.
         * If the screen type is not rectangular (i.e., circular), the method uses projection to position the view on a circular path.
         * After determining the new position, it updates the view's properties and layout accordingly.
         *
         * @param dialView The custom dial view containing the dragged view.
         */
        fun repositionLastView(dialView: CustomDialView2) {
            // Recomputes childRadius from the selected child's current size, then runs its stored
            // center through the same clamp or projection as dragging and lays it out there;
            // useful after the child changes size.
            if (dialView::lastView.isInitialized) {
                dialView.childRadius = halfDiagonal(
                    dialView.lastView.width.toFloat(),
                    dialView.lastView.height.toFloat()
                )
                // The three branches differ only in the cast used to read and write inParentX and
                // inParentY.
                if (dialView.lastView is DialTimeView) {
                    val view = dialView.lastView as DialTimeView
                    val targetPoint: PointF
                    val h = dialView.dialHeight
                    val w = dialView.dialWidth
                    val minWH = min(w, h).toFloat()
                    val screenType = dialView.screenType
                    if (screenType == 0) {
                        // screen type 0 means rectangle screen
                        targetPoint = dialView.clampPointToBounds(
                            PointF(
                                view.inParentX.toFloat(),
                                view.inParentY.toFloat()
                            )
                        )
                    } else {
                        // screen type 1 means circle screen
                        targetPoint = dialView.projectOntoCircle(
                            PointF(view.inParentX.toFloat(), view.inParentY.toFloat()),
                            PointF((dialView.width / 2f), (dialView.height / 2f)),
                            minWH
                        )
                    }
                    (dialView.lastView as DialTimeView).inParentX = targetPoint.x.toInt()
                    (dialView.lastView as DialTimeView).inParentY = targetPoint.y.toInt()
                    dialView.lastView.layout(
                        targetPoint.x.toInt() - dialView.lastView.width / 2,
                        targetPoint.y.toInt() - dialView.lastView.height / 2,
                        targetPoint.x.toInt() + dialView.lastView.width / 2,
                        targetPoint.y.toInt() + dialView.lastView.height / 2
                    )
                } else if (dialView.lastView is DialTextView) {
                    val view = dialView.lastView as DialTextView

                    val targetPoint: PointF
                    val h = dialView.dialHeight
                    val w = dialView.dialWidth
                    val minWH = min(w, h).toFloat()
                    val screenType = dialView.screenType
                    if (screenType == 0) {
                        // screen type 0 means rectangle screen
                        targetPoint = dialView.clampPointToBounds(
                            PointF(
                                view.inParentX.toFloat(),
                                view.inParentY.toFloat()
                            )
                        )
                    } else {
                        // screen type 1 means circle screen
                        targetPoint = dialView.projectOntoCircle(
                            PointF(view.inParentX.toFloat(), view.inParentY.toFloat()),
                            PointF((dialView.width / 2f), (dialView.height / 2f)),
                            minWH
                        )
                    }
                    (dialView.lastView as DialTextView).inParentX = targetPoint.x.toInt()
                    (dialView.lastView as DialTextView).inParentY = targetPoint.y.toInt()
                    dialView.lastView.layout(
                        targetPoint.x.toInt() - dialView.lastView.width / 2,
                        targetPoint.y.toInt() - dialView.lastView.height / 2,
                        targetPoint.x.toInt() + dialView.lastView.width / 2,
                        targetPoint.y.toInt() + dialView.lastView.height / 2
                    )
                } else {
                    // Any selected view that is not a time or text view is cast to
                    // DialElementView, so lastView must be one of the three accepted types.
                    val view = dialView.lastView as DialElementView
                    val targetPoint: PointF
                    val h = dialView.dialHeight
                    val w = dialView.dialWidth
                    val minWH = min(w, h).toFloat()
                    val screenType = dialView.screenType
                    if (screenType == 0) {
                        // screen type 0 means rectangle screen
                        targetPoint = dialView.clampPointToBounds(
                            PointF(view.inParentX.toFloat(), view.inParentY.toFloat())
                        )
                    } else {
                        // screen type 1 means circle screen
                        targetPoint = dialView.projectOntoCircle(
                            PointF(view.inParentX.toFloat(), view.inParentY.toFloat()),
                            PointF((dialView.width / 2f), (dialView.height / 2f)),
                            minWH
                        )
                    }
                    (dialView.lastView as DialElementView).inParentX = targetPoint.x.toInt()
                    (dialView.lastView as DialElementView).inParentY = targetPoint.y.toInt()
                    dialView.lastView.layout(
                        targetPoint.x.toInt() - dialView.lastView.width / 2,
                        targetPoint.y.toInt() - dialView.lastView.height / 2,
                        targetPoint.x.toInt() + dialView.lastView.width / 2,
                        targetPoint.y.toInt() + dialView.lastView.height / 2
                    )
                }
            }
        }
    }

    /**
     * Keeps the given point inside the view, leaving a 20px margin plus half the size
     * of the selected view on every side. Returns (0, 0) when no view is selected.
     *
     * @param point The point to be clamped within the bounds.
     * @return The adjusted point within the draggable bounds.
     */
    private fun clampPointToBounds(point: PointF): PointF {
        // Stays (0, 0) when no child is selected, so callers get the top-left corner in that case.
        var adjustedPoint = PointF(0f, 0f)
        val _marginHorizontal = 20f
        val _marginVertical = 20f
        if (::lastView.isInitialized) {
            val it = lastView
            // Calculate the bounding box dimensions
            val boxLeft = _marginHorizontal + it.width / 2
            val boxRight: Float = width.toFloat() - (_marginHorizontal + it.width / 2)
            val boxTop = _marginVertical + it.height / 2
            val boxBottom = height.toFloat() - (_marginVertical + it.height / 2)

            // Restrict x within the box
            val adjustedX = if (point.x >= boxLeft && point.x <= boxRight) {
                point.x
            } else if (point.x < boxLeft) {
                boxLeft
            } else {
                boxRight
            }

            // Restrict y within the box
            val adjustedY = if (point.y >= boxTop && point.y <= boxBottom) {
                point.y
            } else if (point.y < boxTop) {
                boxTop
            } else {
                boxBottom
            }

            adjustedPoint = PointF(adjustedX, adjustedY)
        }
        return adjustedPoint
    }

    /**
     * Pulls point p onto a circle around o of radius r minus childRadius, along the ray from o
     * through p; points already inside are returned unchanged.
     */
    private fun projectOntoCircle(p: PointF, o: PointF, r: Float): PointF {
        Logger2.log("父半径：$r")
        Logger2.log("子半径：$childRadius")
        val dx = p.x - o.x
        val dy = p.y - o.y
        val distance = sqrt(dx.pow(2) + dy.pow(2))
        // Points within the shrunken radius already keep the whole child inside the dial.
        if (distance <= r - childRadius) {
            // 如果点在圆规半径的边界内，则无需调整
            return p
        }
        // When dx is 0 the float division gives plus or minus infinity, and atan turns that into
        // plus or minus pi/2, so straight up and straight down still work.
        val line_k = dy / dx
        val result_x: Float
        val result_y: Float
        val rr = r - childRadius
        val x_product = (dx)
        // atan only covers the right half-plane; z flips the result for points left of center (dx
        // < 0).
        val wtd = atan(line_k)
        val z = if (x_product < 0) -1f else 1f
        // Example: o = (300,300), r = 300, childRadius 50, p = (0,300): dx = -300, angle 0, z =
        // -1, so the result is (50,300).
        result_x = rr * z * cos(wtd) + o.x
        result_y = rr * z * sin(wtd) + o.y
        return PointF(result_x, result_y)
    }

}
