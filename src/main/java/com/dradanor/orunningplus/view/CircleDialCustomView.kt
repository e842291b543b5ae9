/*
 * Draws a round watch-face editor preview as a ViewGroup that inflates its own data-binding layout
 * into itself on the first measure pass and then places the inflated children by hand. onLayout
 * centers the background and hands off to pointerLayout for analog faces or numLayout for digital
 * faces; both are driven by isPointer and itemCount, which setLayout sets before showItem toggles
 * visibility and requests a new layout. setDialElementList, setDialBg and the color and image
 * setters fill the inflated views, and getDialElementStateList reports where elements and digits
 * land. getDialBackground and getDialPreview briefly hide or darken parts of the face, capture it
 * as a bitmap, restore it and scale the capture. Every public method that reads mBind needs the
 * first onMeasure to have run, or the lateinit access throws.
 */
package com.dradanor.orunningplus.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import calc.BitmapTinter
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.ItemScrollPickerRoundMiroRixBinding
import logging.Logger2 as LogUtil
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.DialCustomView.DialElementState
import com.dradanor.orunningplus.view.drag.utils.ScreenUtil
import app.util2.ToastHelper
import support.CastHelper

/**
 * The layout code addresses children by fixed index, so the inflated layout must keep its order: 0
 * background, 1 to 4 element containers, 5 scale, 6 hour digits, 7 minute digits, 8 hour hand, 9
 * second hand and 10 colon.
 */
@SuppressLint("SetTextI18n")
class CircleDialCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {


    /**
     * Inset in pixels between the view edge and each element slot on an analog face, used by
     * pointerLayout.
     */
    private val pointerLayoutPadding = 50

    /**
     * Inset in pixels between the view edge and the element slots on a digital face, used by
     * numLayout.
     */
    private val numLayoutPadding = 30
    /**
     * Chooses pointerLayout over numLayout in onLayout and decides which of the hand and digit
     * views showItem and the capture helpers show or hide.
     */
    var isPointer = true
    /**
     * Number of element slots in use, from 0 to 4; it picks the numLayout case, limits how many
     * list entries are previewed or measured, and moves the second child in pointerLayout when it
     * is 3.
     */
    var itemCount = 0

    /**
     * 数字表盘的数字颜色设置
     */
    var numberTintColor = 0

    /**
     * Child 0, centered by onLayout on both kinds of face.
     */
    private lateinit var bgView: ImageView

    /**
     * Child 5; pointerLayout gives it a final centered box after its generic slot loop.
     */
    private lateinit var pointerScaleView: ImageView

    /**
     * Children 6 and 7 hold the digital hour and minute images; numLayout positions them through
     * the set helpers.
     */
    private lateinit var hourView: ImageView
    private lateinit var minuteView: ImageView
    /**
     * Children 8 and 9, the analog hands, both centered by pointerLayout.
     */
    private lateinit var pointerHourView: ImageView
    private lateinit var pointerSecondView: ImageView
    /**
     * Child 10; numLayout reads the same index into a local of the same name instead of this
     * field.
     */
    private lateinit var colonView: TextView
    /**
     * Children 1 to 4, the element containers, positioned in slot order by pointerLayout or case
     * by case by numLayout.
     */
    private lateinit var childView1: View
    private lateinit var childView2: View
    private lateinit var childView3: View
    private lateinit var childView4: View
    /**
     * Per-element background images, shown or hidden only on digital faces by the capture helpers.
     */
    private lateinit var element_bg_1: ImageView
    private lateinit var element_bg_2: ImageView
    private lateinit var element_bg_3: ImageView
    private lateinit var element_bg_4: ImageView
    /**
     * Icon and value views inside each element container; initView finds them, and
     * setDialElementColor looks up the tv_element fields again through the child containers.
     */
    private lateinit var img_element_1: ImageView
    private lateinit var img_element_2: ImageView
    private lateinit var img_element_3: ImageView
    private lateinit var img_element_4: ImageView
    private lateinit var tv_element_1: TextView
    private lateinit var tv_element_2: TextView
    private lateinit var tv_element_3: TextView
    private lateinit var tv_element_4: TextView
    /**
     * Non-null once setDialBg gets a bitmap; from then on the capture helpers leave the background
     * image alone instead of swapping the dark and gray drawables.
     */
    private var bgBitmap: Bitmap? = null

    /**
     * Created in the first onMeasure; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: ItemScrollPickerRoundMiroRixBinding

    /**
     * Holds the current element states; getDialElementStateList writes positions into these same
     * objects and returns them.
     */
    private val dialElementList = mutableListOf<DialElementState>()


    /**
     * Used around the preview capture with true before and false after. With true the element
     * backgrounds are hidden and, without a custom bitmap, the dark background drawable replaces
     * the gray one; false restores both.
     */
    private fun changeDialElementBackgroundColor(isBlack: Boolean) {
        val visible = if (isBlack) View.INVISIBLE else View.VISIBLE
        // Only a four-item analog face has this extra element background to toggle.
        if (itemCount == 4 && isPointer) {
            mBind.roundDialElementBg2.visibility = visible
        }
        if (bgBitmap == null) {
            if (isBlack) {
                mBind.roundDialDesignItmeBg.setImageResource(DrawableIds2.dial_design_round_dial_bg)
            } else {
                mBind.roundDialDesignItmeBg.setImageResource(DrawableIds2.dial_design_round_dial_gray_bg)
            }
        }

        // Element background images are toggled only on digital faces.
        if (!isPointer) {
            element_bg_1.visibility = visible
            element_bg_2.visibility = visible
            element_bg_3.visibility = visible
            element_bg_4.visibility = visible
        }

    }

    /**
     * Called once, right after inflation, so the casts rely on the child order listed on the class
     * and fail with ClassCastException if it changes.
     */
    private fun initView() {
        bgView = getChildAt(0) as ImageView
        childView1 = getChildAt(1)
        childView2 = getChildAt(2)
        childView3 = getChildAt(3)
        childView4 = getChildAt(4)
        pointerScaleView = getChildAt(5) as ImageView
        hourView = getChildAt(6) as ImageView
        minuteView = getChildAt(7) as ImageView
        pointerHourView = getChildAt(8) as ImageView
        pointerSecondView = getChildAt(9) as ImageView
        colonView = getChildAt(10) as TextView
        // The four containers reuse the same inner ids, so each lookup is scoped to its own
        // container to get a distinct view.
        img_element_1 = mBind.linearLayout2.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_1 = mBind.linearLayout2.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_2 = mBind.linearLayout3.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_2 = mBind.linearLayout3.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_3 = mBind.linearLayout4.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_3 = mBind.linearLayout4.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_4 = mBind.rootLayout.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_4 = mBind.rootLayout.findViewById(ViewIds.tv_dial_design_layout_element_value)
        element_bg_1 = mBind.dialDesignRoundDialElement1.findViewById(ViewIds.round_dial_element_bg_1)
        element_bg_2 = mBind.dialDesignRoundDialElement2.findViewById(ViewIds.round_dial_element_bg_2)
        element_bg_3 = mBind.dialDesignRoundDialElement3.findViewById(ViewIds.round_dial_element_bg_3)
        element_bg_4 = mBind.dialDesignRoundDialElement4.findViewById(ViewIds.round_dial_element_bg_4)
    }

    private fun setColonPosition(l: Int, t: Int, r: Int, b: Int) {
        colonView.layout(l, t, r, b)
    }

    private fun setHourPosition(l: Int, t: Int, r: Int, b: Int) {
        hourView.layout(l, t, r, b)
    }

    private fun setMinutePosition(l: Int, t: Int, r: Int, b: Int) {
        minuteView.layout(l, t, r, b)
    }

    /**
     * Positions the digital face by itemCount; values outside 0 to 4 match no case and leave the
     * children where they were. Hour and minute sit 20 pixels either side of the center, so with
     * width 400 and a digit width of 80 the hour spans 100 to 180 and the minute starts at 220.
     */
    private fun numLayout() {
        val view1 = getChildAt(6) as ImageView
        val view2 = getChildAt(7) as ImageView
        // Reads the same child as the colonView field by index.
        val colonView = getChildAt(10)


        when (itemCount) {
            // No elements: the time sits near the bottom edge, digits 75 pixels up and the colon
            // 60 pixels up, so the colon sits lower than the digits.
            0 -> {
                setHourPosition(
                    width / 2 - view1.measuredWidth - 20,
                    (height - 75 - view1.measuredHeight),
                    width / 2 - 20,
                    (height - 75)
                )
                setMinutePosition(
                    width / 2 + 20,
                    (height - 75 - view2.measuredHeight),
                    width / 2 + 20 + view2.measuredWidth,
                    height - 75
                )
                setColonPosition(
                    width / 2 - colonView.measuredWidth / 2,
                    (height - 60 - colonView.measuredHeight),
                    width / 2 + colonView.measuredWidth / 2,
                    height - 60
                )
            }
            // The time is centered vertically, and the single element sits bottom-center
            // numLayoutPadding from the edge.
            1 -> {
                //hour
                setHourPosition(
                    width / 2 - 20 - view1.measuredWidth,
                    height / 2 - view1.measuredHeight / 2,
                    width / 2 - 20,
                    height / 2 + view1.measuredHeight / 2
                )
                //minute
                setMinutePosition(
                    width / 2 + 20,
                    height / 2 - view2.measuredHeight / 2,
                    width / 2 + 20 + view2.measuredWidth,
                    height / 2 + view2.measuredHeight / 2
                )
                //colon
                setColonPosition(
                    width / 2 - colonView.measuredWidth / 2,
                    height / 2 - colonView.measuredHeight / 2,
                    width / 2 + colonView.measuredWidth / 2,
                    height / 2 + colonView.measuredHeight / 2
                )
                childView1.layout(
                    width / 2 - childView1.measuredWidth / 2,
                    height - childView1.measuredHeight - numLayoutPadding,
                    width / 2 + childView1.measuredWidth / 2,
                    height - numLayoutPadding
                )
            }
            // Like the one-element case, with the second element added top-center at
            // numLayoutPadding from the top.
            2 -> {
                //hour
                setHourPosition(
                    width / 2 - 20 - view1.measuredWidth,
                    height / 2 - view1.measuredHeight / 2,
                    width / 2 - 20,
                    height / 2 + view1.measuredHeight / 2
                )
                //minute
                setMinutePosition(
                    width / 2 + 20,
                    height / 2 - view2.measuredHeight / 2,
                    width / 2 + 20 + view2.measuredWidth,
                    height / 2 + view2.measuredHeight / 2
                )
                //colon
                setColonPosition(
                    width / 2 - colonView.measuredWidth / 2,
                    height / 2 - colonView.measuredHeight / 2,
                    width / 2 + colonView.measuredWidth / 2,
                    height / 2 + colonView.measuredHeight / 2
                )
                childView1.layout(
                    width / 2 - childView1.measuredWidth / 2,
                    height - childView1.measuredHeight - numLayoutPadding,
                    width / 2 + childView1.measuredWidth / 2,
                    height - numLayoutPadding
                )
                childView2.layout(
                    width / 2 - childView2.measuredWidth / 2,
                    numLayoutPadding,
                    width / 2 + childView2.measuredWidth / 2,
                    numLayoutPadding + childView2.measuredHeight
                )
            }
            // Hour is stacked above minute, both ending 30 pixels left of center with a 20-pixel
            // gap between them, and no colon is placed in this case. Elements go top, right-middle
            // and bottom; the top and bottom ones start at width/2 + childWidth/2 - 70, so a
            // 100-wide element with width 400 spans 180 to 280.
            3 -> {
                setHourPosition(
                    width / 2 - view1.measuredWidth - 30,
                    height / 2 - view1.measuredHeight - 10,
                    width / 2 - 30,
                    height / 2 - 10
                )
                setMinutePosition(
                    width / 2 - view2.measuredWidth - 30,
                    height / 2 + 10,
                    width / 2 - 30,
                    height / 2 + view2.measuredHeight + 10
                )
                childView1.layout(
                    width / 2 + childView1.measuredWidth / 2 - 70,
                    10 + numLayoutPadding,
                    width / 2 + childView1.measuredWidth * 3 / 2 - 70,
                    numLayoutPadding + 10 + childView1.measuredHeight
                )
                childView2.layout(
                    width - numLayoutPadding - childView2.measuredWidth,
                    height / 2 - childView2.measuredHeight / 2,
                    width - numLayoutPadding,
                    height / 2 + childView2.measuredHeight / 2
                )
                childView3.layout(
                    width / 2 + childView3.measuredWidth / 2 - 70,
                    height - (numLayoutPadding + 10 + childView3.measuredHeight),
                    width / 2 + childView3.measuredWidth * 3 / 2 - 70,
                    height - (numLayoutPadding + 10)
                )
            }
            // The time moves to the left side, starting at x = 55, to leave room for elements at
            // the bottom, top, upper-right and lower-right.
            4 -> {
                //下
                childView1.layout(
                    width / 2 - childView1.measuredWidth / 2,
                    height - childView1.measuredHeight - numLayoutPadding,
                    width / 2 + childView1.measuredWidth / 2,
                    height - numLayoutPadding
                )
                setHourPosition(
                    55,
                    height / 2 - view1.measuredHeight / 2,
                    55 + view1.measuredWidth,
                    height / 2 + view1.measuredHeight / 2
                )
                // The minute starts 40 pixels after the hour, and its vertical bounds use the hour
                // image's height, so both digit rows share one top and bottom.
                setMinutePosition(
                    55 + view1.measuredWidth + 40,
                    height / 2 - view1.measuredHeight / 2,
                    55 + view1.measuredWidth + 40 + view2.measuredWidth,
                    height / 2 + view1.measuredHeight / 2
                )
                // The colon is centered on the middle of that 40-pixel gap, 20 pixels past the
                // hour's right edge.
                setColonPosition(
                    55 + view1.measuredWidth + 20 - colonView.measuredWidth / 2,
                    height / 2 - colonView.measuredHeight / 2,
                    55 + view1.measuredWidth + 20 + colonView.measuredWidth / 2,
                    height / 2 + colonView.measuredHeight / 2
                )
                //上
                childView2.layout(
                    width / 2 - childView2.measuredWidth / 2,
                    numLayoutPadding,
                    width / 2 + childView2.measuredWidth / 2,
                    numLayoutPadding + childView2.measuredHeight
                )
                //右上
                childView3.layout(
                    width - childView3.measuredWidth - numLayoutPadding - 20,
                    numLayoutPadding + childView3.measuredHeight - 45,
                    width - numLayoutPadding - 20,
                    numLayoutPadding + 2 * childView3.measuredHeight - 45
                )

                //右下
                childView4.layout(
                    width - childView4.measuredWidth - numLayoutPadding - 20,
                    height - numLayoutPadding - 2 * childView4.measuredHeight + 45,
                    width - numLayoutPadding - 20,
                    height - numLayoutPadding - childView4.measuredHeight + 45
                )
            }
        }
    }

    /**
     * Lays children 1 to 5 into fixed slots: 1 bottom-center, 2 top-center, 3 left-middle, 4
     * right-middle, 5 a full-height strip from the left edge. With width and height 400, a 100 by
     * 60 child and padding 50, slot 1 is (150, 290, 250, 350).
     */
    private fun pointerLayout() {
        for (i in 1..5) {

            val childView = getChildAt(i)
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight
            // with three elements the second one takes the right-hand slot
            val index = if (itemCount == 3 && i == 2) 4 else i
            val l: Int
            val t: Int
            val r: Int
            val b: Int
            when (index) {
                1 -> {
                    l = width / 2 - childWidth / 2
                    t = height - childHeight - pointerLayoutPadding
                    r = width / 2 + childWidth / 2
                    b = height - pointerLayoutPadding
                }
                2 -> {
                    l = width / 2 - childWidth / 2
                    t = pointerLayoutPadding
                    r = width / 2 + childWidth / 2
                    b = childHeight + pointerLayoutPadding
                }
                3 -> {
                    l = pointerLayoutPadding
                    t = height / 2 - childHeight / 2
                    r = pointerLayoutPadding + childWidth
                    b = height / 2 + childHeight / 2
                }
                4 -> {
                    l = width - childWidth - pointerLayoutPadding
                    t = height / 2 - childHeight / 2
                    r = width - pointerLayoutPadding
                    b = height / 2 + childHeight / 2
                }
                // Child 5 is pointerScaleView, so this box is replaced by the centered layout
                // after the loop, because the last layout call wins.
                5 -> {
                    l = 0
                    t = 0
                    r = childWidth
                    b = height
                }
                else -> {
                    r = 0
                    b = 0
                    l = 0
                    t = 0
                }
            }
            childView.layout(l, t, r, b)

        }
        pointerHourView.layout(
            width / 2 - pointerHourView.measuredWidth / 2,
            height / 2 - pointerHourView.measuredHeight / 2,
            width / 2 + pointerHourView.measuredWidth / 2,
            height / 2 + pointerHourView.measuredHeight / 2
        )
        // The second hand gets the same centered box as the hour hand, computed from
        // pointerHourView's measured size.
        pointerSecondView.layout(
            width / 2 - pointerHourView.measuredWidth / 2,
            height / 2 - pointerHourView.measuredHeight / 2,
            width / 2 + pointerHourView.measuredWidth / 2,
            height / 2 + pointerHourView.measuredHeight / 2
        )
        pointerScaleView.layout(
            width / 2 - pointerScaleView.measuredWidth / 2,
            height / 2 - pointerScaleView.measuredHeight / 2,
            width / 2 + pointerScaleView.measuredWidth / 2,
            height / 2 + pointerScaleView.measuredHeight / 2
        )
    }


    /**
     * The base ViewGroup.onLayout is abstract, so there is no super call to make; all placement
     * happens here.
     */
    @SuppressLint("MissingSuperCall")
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Centered on the view's own width and height rather than the l, t, r, b arguments, which
        // are in parent coordinates.
        bgView.layout(
            width / 2 - bgView.measuredWidth / 2,
            height / 2 - bgView.measuredHeight / 2,
            width / 2 + bgView.measuredWidth / 2,
            height / 2 + bgView.measuredHeight / 2
        )
        if (isPointer) {
            pointerLayout()
        } else {
            numLayout()
        }
    }


    /**
     * Measures children with the parent's specs and inflates the layout on the first pass only.
     */
    @SuppressLint("MissingSuperCall")
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        // This loop runs before inflation, so on the pass that inflates, the newly added children
        // are not measured by it.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        // The isInitialized guard keeps later passes from inflating the layout again.
        if (!::mBind.isInitialized) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mBind =
                DataBindingUtil.inflate(
                    inflater,
                    LayoutIds.item_scroll_picker_round_dial_design,
                    this,
                    true
                )
            initView()
        }
    }

    /**
     * 设置表盘背景
     */
    fun setDialBg(bitmap: Bitmap?) {
        // A null bitmap is ignored, keeping any earlier custom background and the bgBitmap flag.
        bitmap?.let {
            this.bgBitmap = bitmap
            mBind.roundDialDesignItmeBg.setImageBitmap(bitmap)
        }

    }

    /**
     * 是否隐藏刻度
     */
    fun showDialScale(isHide: Boolean) {
        // True hides the scale image; INVISIBLE keeps its space in layout.
        mBind.roundDialScaleImg.visibility = if (isHide) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 设置刻度图，-1 时隐藏
     */
    fun setScaleDial(res: Int) {
        // -1 is the caller's signal to hide the scale; any other value is shown as a drawable id.
        if (res != -1) {
            mBind.roundDialScaleImg.visibility = View.VISIBLE
            mBind.roundDialScaleImg.setImageResource(res)
        } else {
            mBind.roundDialScaleImg.visibility = View.INVISIBLE
        }
    }


    /**
     * 设置表盘前object集合
     */
    fun setDialElementList(list: List<Any>) {
        val newList: MutableList<DialElementState> = mutableListOf()

        list.forEach {
            CastHelper.failCast(it)
            throw NullPointerException()
        }
        dialElementList.clear()
        dialElementList.addAll(newList)

        // Weather and battery elements show only an icon whose look can change, so they are marked
        // isVariableIcon; every other type is shown as text.
        dialElementList.forEach {
            val isText = when (it.elementType) {
                DialCustomView.Element.ELECTRICITY, DialCustomView.Element.WEATHER -> {
                    it.isVariableIcon = true
                    false
                }
                else -> {
                    it.isVariableIcon = false
                    true
                }
            }
            it.isText = isText
        }
        //预览图
        for (i in 0 until kotlin.math.min(dialElementList.size, itemCount)) {
            val item = dialElementList[i]
            val isVariableIcon = item.isVariableIcon
            // Types with no case here keep the step icon and empty text.
            var iconRes = DrawableIds2.dial_design_element_step
            var text = ""
            when (item.elementType) {
                // Weather and battery leave text empty because showElement hides the value view
                // for variable icons.
                DialCustomView.Element.WEATHER -> {
                    iconRes = DrawableIds2.dial_design_element_weather
                }
                DialCustomView.Element.ELECTRICITY -> {
                    iconRes = DrawableIds2.dial_design_square_element_battery_pointer
                }
                DialCustomView.Element.STEP -> {
                    text = "10000"
                    iconRes = DrawableIds2.dial_design_element_step
                }
                DialCustomView.Element.HEART_RATE -> {
                    text = "086"
                    iconRes = DrawableIds2.dial_design_element_hr
                }
                DialCustomView.Element.DISTANCE -> {
                    text = "4.02"

                    iconRes = DrawableIds2.dial_design_element_dis
                }
                DialCustomView.Element.CALORIES -> {
                    iconRes = DrawableIds2.dial_design_element_cal
                    text = "0102"
                }
                DialCustomView.Element.DATE -> {
                    iconRes = DrawableIds2.dial_design_element_date
                    text = "6"
                }
                else -> {
                }
            }
            // List position picks the container: 0 to 3 map to linearLayout2, linearLayout3,
            // linearLayout4 and rootLayout; higher positions are not shown.
            when (i) {
                0 -> showElement(mBind.linearLayout2, isVariableIcon, text, iconRes)
                1 -> showElement(mBind.linearLayout3, isVariableIcon, text, iconRes)
                2 -> showElement(mBind.linearLayout4, isVariableIcon, text, iconRes)
                3 -> showElement(mBind.rootLayout, isVariableIcon, text, iconRes)
            }
        }
    }


    /**
     * Looks up each value view again through the child containers' content ids and stores it back
     * in the tv_element fields before coloring it.
     */
    fun setDialElementColor(color: Int) {
        tv_element_1 = getChildAt(1).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_1)
            .findViewById(ViewIds.tv_dial_design_layout_element_value)
        tv_element_1.setTextColor(color)

        tv_element_2 = getChildAt(2).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_2)
            .findViewById(ViewIds.tv_dial_design_layout_element_value)
        tv_element_2.setTextColor(color)
        tv_element_3 = getChildAt(3).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_3)
            .findViewById(ViewIds.tv_dial_design_layout_element_value)
        tv_element_3.setTextColor(color)
        tv_element_4 = getChildAt(4).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_4)
            .findViewById(ViewIds.tv_dial_design_layout_element_value)
        tv_element_4.setTextColor(color)
    }

    /**
     * Color 0 is stored but applies no tint, leaving the current digit colors.
     */
    fun setNumDialNumColor(color: Int) {
        this.numberTintColor = color
        if (color != 0) {
            mBind.roundDialHourImg.setColorFilter(color)
            mBind.roundDialMinuteImg.setColorFilter(color)
            mBind.roundDialColonTv.setTextColor(color)
        }
    }

    //指针盘指针颜色设置
    fun setPointerDialSecondColor(color: Int) {
        // Color 0 leaves the second hand untinted.
        if (color != 0) {
            mBind.roundDialPointerSecondImg.setColorFilter(color)
        }
    }

    //指针盘时针图片设置
    fun setPointerDialHour(@DrawableRes res: Int) {
        mBind.roundDialPointerHourImg.setImageResource(res)
    }

    //指针盘秒针图片设置
    fun setPointerDialSecond(@DrawableRes res: Int) {
        mBind.roundDialPointerSecondImg.setImageResource(res)
    }


    /**
     * Decodes the hour and minute digit drawables through the application context and sets the
     * results of AppUtils.scaleBitmap with 100 and 76 on the digit views.
     */
    fun setHourAndMinuteSize() {
        var bitmap = BitmapFactory.decodeResource(
            ApplicationHolder.getContext().resources,
            DrawableIds2.dial_round_design_num_hour
        )
        var newBitmap = AppUtils.scaleBitmap(bitmap, 100, 76)
        mBind.roundDialHourImg.setImageBitmap(
            newBitmap
        )
        bitmap = BitmapFactory.decodeResource(
            ApplicationHolder.getContext().resources,
            DrawableIds2.dial_round_design_num_minute
        )
        newBitmap = AppUtils.scaleBitmap(bitmap, 100, 76)
        mBind.roundDialMinuteImg.setImageBitmap(
            newBitmap
        )
    }

    /**
     * Shows the first count element containers and hides the rest; counts outside 0 to 4 leave
     * them unchanged. isPointer must already be set, since it picks hands or digits, and
     * requestLayout makes onLayout run again with the new arrangement.
     */
    fun showItem(count: Int) {
        when (count) {
            0 -> {
                mBind.dialDesignRoundDialElement1.visibility = View.INVISIBLE
                mBind.dialDesignRoundDialElement2.visibility = View.INVISIBLE
                mBind.dialDesignRoundDialElement3.visibility = View.INVISIBLE
                mBind.dialDesignRoundDialElement4.visibility = View.INVISIBLE
            }
            1 -> {
                mBind.dialDesignRoundDialElement1.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement2.visibility = View.INVISIBLE
                mBind.dialDesignRoundDialElement3.visibility = View.INVISIBLE
                mBind.dialDesignRoundDialElement4.visibility = View.INVISIBLE
            }
            2 -> {
                mBind.dialDesignRoundDialElement1.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement2.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement3.visibility = View.INVISIBLE
                mBind.dialDesignRoundDialElement4.visibility = View.INVISIBLE
            }
            3 -> {
                mBind.dialDesignRoundDialElement1.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement2.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement3.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement4.visibility = View.INVISIBLE
            }
            4 -> {
                mBind.dialDesignRoundDialElement1.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement2.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement3.visibility = View.VISIBLE
                mBind.dialDesignRoundDialElement4.visibility = View.VISIBLE
            }
        }

        if (isPointer) {
            mBind.roundDialHourImg.visibility = View.INVISIBLE
            mBind.roundDialMinuteImg.visibility = View.INVISIBLE
            mBind.roundDialColonTv.visibility = View.INVISIBLE
            mBind.roundDialPointerHourImg.visibility = View.VISIBLE
            mBind.roundDialPointerSecondImg.visibility = View.VISIBLE
        } else {
            mBind.roundDialHourImg.visibility = View.VISIBLE
            mBind.roundDialMinuteImg.visibility = View.VISIBLE
            mBind.roundDialColonTv.visibility = View.VISIBLE
            mBind.roundDialPointerHourImg.visibility = View.INVISIBLE
            mBind.roundDialPointerSecondImg.visibility = View.INVISIBLE
        }
        requestLayout()
    }

    /**
     * Fields are set before showItem, because showItem reads isPointer and the layout it requests
     * reads itemCount.
     */
    fun setLayout(isPointer: Boolean, index: Int) {
        this.isPointer = isPointer
        this.itemCount = index
        showItem(index)
    }

    /**
     * 获取表盘要素的位置和尺寸
     */
    fun getDialElementStateList(screenWight: Int, screenHigh: Int): List<DialElementState> {

        // The same array is reused for every getLocationOnScreen call, so the root position is
        // copied into locals first.
        val intArray = IntArray(2) { 0 }
        this.getLocationOnScreen(intArray)
        val rootViewLeft = intArray[0]
        val rootViewTop = intArray[1]
        val w = this.width
        val h = this.height
        // Screen pixels are divided by these ratios of the view's size against screenWight and
        // screenHigh, both obtained from BitmapTinter.ratio.
        val cutRatio = BitmapTinter.ratio(w, screenWight, 5)
        val cutRatioH = BitmapTinter.ratio(h, screenHigh, 5)
        var rrX = 0
        var rrY = 0
        var rrWidth = 0
        var rrHeight = 0
        val list: MutableList<DialElementState> = mutableListOf()
        val length = kotlin.math.min(dialElementList.size, itemCount)
        // Fills position and size into the existing state objects for the first min(list size,
        // itemCount) entries. Icons report their left edge; text reports its horizontal center. A
        // text view at screen x 300, 80 wide, with the root at x 100 and a ratio of 2 gives rrX
        // 340 and rowX 120.
        for (i in 0 until length) {
            val state = dialElementList[i]
            val isVariableIcon = state.isVariableIcon
            when (i) {
                0 -> {
                    if (isVariableIcon) {
                        img_element_1.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = img_element_1.width
                        rrHeight = img_element_1.height
                    } else {
                        tv_element_1.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = tv_element_1.width
                        rrHeight = tv_element_1.height
                        rrX += rrWidth / 2
                    }
                    state.rowX = ((rrX - rootViewLeft) / cutRatio).toInt()
                    state.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
                    state.width = (rrWidth / cutRatio).toInt()
                    state.height = (rrHeight / cutRatioH).toInt()
                }
                1 -> {
                    if (isVariableIcon) {
                        img_element_2.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = img_element_2.width
                        rrHeight = img_element_2.height
                    } else {
                        tv_element_2.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = tv_element_2.width
                        rrHeight = tv_element_2.height
                        rrX += rrWidth / 2
                    }
                    state.rowX = ((rrX - rootViewLeft) / cutRatio).toInt()
                    state.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
                    state.width = (rrWidth / cutRatio).toInt()
                    state.height = (rrHeight / cutRatioH).toInt()
                }
                2 -> {
                    if (isVariableIcon) {
                        img_element_3.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = img_element_3.width
                        rrHeight = img_element_3.height
                    } else {
                        tv_element_3.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = tv_element_3.width
                        rrHeight = tv_element_3.height
                        rrX += rrWidth / 2
                    }
                    state.rowX = ((rrX - rootViewLeft) / cutRatio).toInt()
                    state.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
                    state.width = (rrWidth / cutRatio).toInt()
                    state.height = (rrHeight / cutRatioH).toInt()
                }
                3 -> {
                    if (isVariableIcon) {
                        img_element_4.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = img_element_4.width
                        rrHeight = img_element_4.height
                    } else {
                        tv_element_4.getLocationOnScreen(intArray)
                        rrX = intArray[0]
                        rrY = intArray[1]
                        rrWidth = tv_element_4.width
                        rrHeight = tv_element_4.height
                        rrX += rrWidth / 2
                    }
                    state.rowX = ((rrX - rootViewLeft) / cutRatio).toInt()
                    state.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
                    state.width = (rrWidth / cutRatio).toInt()
                    state.height = (rrHeight / cutRatioH).toInt()
                }
            }
            list.add(state)
        }
        // The digit images are split into two states each, one per digit, every one half the image
        // width.
        var rr2W = 0
        var height: Int = mBind.roundDialHourImg.height
        var width: Int = mBind.roundDialHourImg.width
        val state1 = DialElementState(
            elementType = DialCustomView.Element.HOUR_H,
            isVariableIcon = false,
            isText = true,
            width = (width / cutRatioH / 2).toInt(),
            height = (height / cutRatioH).toInt()
        )
        val state2 = DialElementState(
            elementType = DialCustomView.Element.HOUR_L,
            isVariableIcon = false,
            isText = true,
            width = (width / cutRatioH / 2).toInt(),
            height = (height / cutRatioH).toInt()
        )
        height = mBind.roundDialMinuteImg.height
        width = mBind.roundDialMinuteImg.width

        val state3 = DialElementState(
            elementType = DialCustomView.Element.MINUTE_H,
            isVariableIcon = false,
            isText = true,
            width = (width / cutRatioH / 2).toInt(),
            height = (height / cutRatioH).toInt()
        )

        val state4 = DialElementState(
            elementType = DialCustomView.Element.MINUTE_L,
            isVariableIcon = false,
            isText = true,
            width = (width / cutRatioH / 2).toInt(),
            height = (height / cutRatioH).toInt()
        )
        // Digit states are added only for digital faces; an analog face returns element states
        // alone.
        if (!isPointer) {
            mBind.roundDialHourImg.getLocationOnScreen(intArray)
            rr2W = mBind.roundDialHourImg.width / 2
            rrX = intArray[0]
            rrY = intArray[1]
            state1.rowX = ((rrX - rootViewLeft) / cutRatio).toInt()
            state1.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
            list.add(state1)

            // The second digit starts half an image width to the right: an hour image 120 wide at
            // x 200, with the root at 100 and a ratio of 1, gives rowX 100 and 160.
            state2.rowX = ((rrX + rr2W - rootViewLeft) / cutRatio).toInt()
            state2.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
            list.add(state2)

            mBind.roundDialMinuteImg.getLocationOnScreen(intArray)
            rr2W = mBind.roundDialMinuteImg.width / 2
            rrX = intArray[0]
            rrY = intArray[1]

            state3.rowX = ((rrX - rootViewLeft) / cutRatio).toInt()
            state3.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
            list.add(state3)

            state4.rowX = ((rrX + rr2W - rootViewLeft) / cutRatio).toInt()
            state4.rowY = ((rrY - rootViewTop) / cutRatioH).toInt()
            list.add(state4)
        }
        return list
    }

    /**
     * Makes the container visible again after clearElementContent and sets it up for its element.
     * Variable icons hide the value and let the icon keep its own size; text elements get a 15 dp
     * square icon next to the value.
     */
    private fun showElement(
        view1: View,
        isVariableIcon: Boolean,
        text: String,
        iconRes: Int
    ) {
        view1.visibility = View.VISIBLE
        val tvElement: TextView = view1.findViewById(ViewIds.tv_dial_design_layout_element_value)
        val imgEleement: ImageView = view1.findViewById(ViewIds.img_dial_design_layout_element_icon)
        if (isVariableIcon) {
            tvElement.visibility = View.GONE
            val params = imgEleement.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imgEleement.layoutParams = params
        } else {
            //设置图标大小
            val params = imgEleement.layoutParams
            val width =
                ScreenUtil.dip2px(
                    ApplicationHolder.getContext(),
                    15f
                )
            val height =
                ScreenUtil.dip2px(
                    ApplicationHolder.getContext(),
                    15f
                )
            params.width = width
            params.height = height
            imgEleement.layoutParams = params
            tvElement.visibility = View.VISIBLE
            LogUtil.w("表盘文本：", text)
        }
        tvElement.text = text
        //设置要素图标
        imgEleement.setImageResource(iconRes)
    }

    /**
     * 获取背景图
     */
    fun getDialBackground(bitmapWidth: Int, bitmapHeight: Int): Bitmap {
        // Hides the foreground, captures the view through ToastHelper.captureBitmap and restores
        // it, so the capture holds only the background. The restore must follow the capture, or
        // the visible editor keeps the hidden state.
        var bitmap: Bitmap? = null
        showDialElementForegroundVisible(false)
        val screenBitmap: Bitmap = ToastHelper.captureBitmap(this)
        showDialElementForegroundVisible(true)
        // A non-positive target size leaves bitmap null, so the !! on return throws
        // NullPointerException.
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            val w = screenBitmap.width
            val h = screenBitmap.height
            val matrix = Matrix()
            bitmap = Bitmap.createBitmap(
                screenBitmap, 0, 0, w.let { if (it <= 0) 1 else it },
                h.let { if (it <= 0) 1 else it },
                matrix.apply {
                    // The matrix scales the capture to the requested size; a 400 by 400 capture
                    // with a target of 240 by 240 uses a factor of 0.6 on both axes.
                    postScale(bitmapWidth.toFloat() / w, bitmapHeight.toFloat() / h)
                }, true
            )
        }
        return bitmap!!
    }

    /**
     * 获取预览图
     */
    fun getDialPreview(bitmapWidth: Int, bitmapHeight: Int): Bitmap {
        // Captures the whole face with element backgrounds hidden and, without a custom bitmap,
        // with the dark background drawable, then restores both; scaling and the non-positive-size
        // behavior match getDialBackground.
        var bitmap: Bitmap? = null

        changeDialElementBackgroundColor(true)
        val screenBitmap: Bitmap = ToastHelper.captureBitmap(this)
        changeDialElementBackgroundColor(false)
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            val w = screenBitmap.width
            val h = screenBitmap.height
            val matrix = Matrix()
            bitmap = Bitmap.createBitmap(
                screenBitmap, 0, 0, w.let { if (it <= 0) 1 else it },
                h.let { if (it <= 0) 1 else it },
                matrix.apply {
                    postScale(bitmapWidth.toFloat() / w, bitmapHeight.toFloat() / h)
                }, true
            )
        }
        return bitmap!!
    }

    /**
     * Hides all four element containers; showElement makes a container visible again when it is
     * next filled.
     */
    fun clearElementContent() {
        mBind.linearLayout2.visibility = View.INVISIBLE
        mBind.linearLayout3.visibility = View.INVISIBLE
        mBind.linearLayout4.visibility = View.INVISIBLE
        mBind.rootLayout.visibility = View.INVISIBLE
    }

    /**
     * With false, hides element text, digital element backgrounds, the weather and battery icons
     * and the hands or digits, and, without a custom bitmap, sets the dark background; true
     * restores the gray background and shows them. Icons of text-type elements are not toggled
     * here.
     */
    private fun showDialElementForegroundVisible(isVisible: Boolean) {
        val visible = if (isVisible) View.VISIBLE else View.INVISIBLE
        if (bgBitmap == null) {
            if (!isVisible) {
                mBind.roundDialDesignItmeBg.setImageResource(DrawableIds2.dial_design_round_dial_bg)
            } else {
                mBind.roundDialDesignItmeBg.setImageResource(DrawableIds2.dial_design_round_dial_gray_bg)
            }
        }
        if (itemCount == 4 && isPointer) {
            if (!isVisible) {
                mBind.roundDialElementBg2.visibility = View.INVISIBLE
            } else {
                mBind.roundDialElementBg2.visibility = View.VISIBLE
            }
        }
        tv_element_1.visibility = visible
        tv_element_2.visibility = visible
        tv_element_3.visibility = visible
        tv_element_4.visibility = visible
    
        if (!isPointer) {
            element_bg_1.visibility = visible
            element_bg_2.visibility = visible
            element_bg_3.visibility = visible
            element_bg_4.visibility = visible
        }


        val imgList =
            listOf(img_element_1, img_element_2, img_element_3, img_element_4)
        val tvList =
            listOf(tv_element_1, tv_element_2, tv_element_3, tv_element_4)

        // Weather and battery elements use only their icon, so their icon follows the flag while
        // their value view stays GONE in both states.
        dialElementList.forEachIndexed { position, item ->
            when (item.elementType) {
                DialCustomView.Element.WEATHER -> {
                    imgList[position].visibility = visible
                    tvList[position].visibility = View.GONE
                }
                DialCustomView.Element.ELECTRICITY -> {
                    imgList[position].visibility = visible
                    tvList[position].visibility = View.GONE
                }
                else -> {
                }
            }
        }
        // Only the time views that match the face type are toggled; the other pair stays as
        // showItem left it.
        if (isPointer) {
            mBind.roundDialPointerHourImg.visibility = visible
            mBind.roundDialPointerSecondImg.visibility = visible
        } else {
            mBind.roundDialHourImg.visibility = visible
            mBind.roundDialMinuteImg.visibility = visible
        }
    }

    fun testColor() {
    }


}
