/*
 * Renders an editable watch-face preview in pointer mode or number mode and turns it into device
 * data: a scaled preview or background bitmap, and a list of element positions in target-screen
 * units. Callers choose the mode, set how many slots show with setPointerDialElementCount or
 * setNumDialElementCount, then pass the elements with setDialElementList. Together these fill the
 * slot location lists and element lists that the capture and measuring methods read back. The
 * measuring methods read on-screen positions and sizes relative to this widget, so they give
 * useful numbers only after layout. The capture methods hide elements or swap backgrounds, draw
 * the view into a bitmap, restore the edit look and scale the result.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.view.drag.utils.ScreenUtil

import logging.Logger2 as Logger
import app.util2.ToastHelper

import app.db.DatabaseHolder

import calc.BitmapTinter

import io.realm.kotlin.ext.query

/**
 * One widget hosts both dial kinds in two sibling containers. After construction, setPointerDial
 * and setNumberDial always make one container VISIBLE and the other GONE when they switch modes.
 */
@Suppress("DEPRECATION")
class DialCustomView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    private val mContext=context

    /**
     * Assigned from inflate with attachToRoot true, which returns the root, so this is the widget
     * itself. Its screen location is the origin for every measured coordinate, and its width and
     * height are compared against the target screen size.
     */
    private lateinit var view: View
    /**
     * Dial pixel size read from the stored ZdDialInfoModel in init. The pair 172 by 320 selects
     * the dedicated layout and background drawables; any other size uses the generic ones.
     */
    private var deviceWidth: Int
    private var deviceHeight: Int

    /**
     * Pointer-dial slot views. Each holds an icon image and a value text, which init finds by the
     * shared element ids.
     */
    private lateinit var view_dial_layout_element_t_pointer:View
    private lateinit var view_dial_layout_element_b_pointer:View
    private lateinit var view_dial_layout_element_l_pointer:View
    private lateinit var view_dial_layout_element_r_pointer:View
    /**
     * Number-dial side and centre slot views, built the same way as the pointer slots.
     */
    private lateinit var view_dial_layout_element_l_num:LinearLayout
    private lateinit var view_dial_layout_element_c_num:RelativeLayout
    private lateinit var view_dial_layout_element_r_num:LinearLayout
    /**
     * Number-dial top-left date row and top-right battery image. They are shown only when more
     * than one number element is configured.
     */
    private lateinit var ll_dial_layout_element_top_left_num:LinearLayout
    private lateinit var img_dial_layout_element_top_right:ImageView
    /**
     * Wrappers around the pointer slots. setPointerDialElementCount shows them or removes them
     * with GONE, while the inner slot views are switched by the element and capture code.
     */
    private lateinit var ll_dial_layout_element_r_pointer:RelativeLayout
    private lateinit var ll_dial_layout_element_b_pointer:RelativeLayout
    private lateinit var ll_dial_layout_element_t_pointer:RelativeLayout
    private lateinit var ll_dial_layout_element_l_pointer:RelativeLayout
    /**
     * Shown or hidden together with the pointer-mode foreground. Its two images receive the
     * drawables from setPointerDialHour and setPointerDialSecond.
     */
    private lateinit var rl_dial_layout_element_pointer:RelativeLayout
    private lateinit var img_dial_layout_element_pointer1:ImageView
    private lateinit var img_dial_layout_element_pointer2:ImageView
    /**
     * Icon and text pairs resolved inside each slot view. The measuring code reads their screen
     * position and size, and showElement and the foreground toggling switch them.
     */
    private lateinit var img_element_t_pointer:ImageView
    private lateinit var tv_element_t_pointer:TextView
    private lateinit var img_element_b_pointer:ImageView
    private lateinit var tv_element_b_pointer:TextView
    private lateinit var img_element_l_pointer:ImageView
    private lateinit var tv_element_l_pointer:TextView
    private lateinit var img_element_r_pointer:ImageView
    private lateinit var tv_element_r_pointer:TextView
    private lateinit var img_element_l_num:ImageView
    private lateinit var tv_element_l_num:TextView
    private lateinit var img_element_c_num:ImageView
    private lateinit var tv_element_c_num:TextView
    private lateinit var img_element_r_num:ImageView
    private lateinit var tv_element_r_num:TextView
    /**
     * Shows the "06" placeholder in the number dial. Its on-screen position becomes the DATE
     * coordinate when more than one number element is set.
     */
    private lateinit var tv_dial_layout_element_top_left_num:TextView
    private lateinit var rl_dial_layout_preview_square_num:FrameLayout
    private lateinit var rl_dial_layout_preview_square_pointer:RelativeLayout
    /**
     * Only touched when the pointer dial has four elements: hidden for capture, shown while
     * editing.
     */
    private lateinit var top_item_bg: ImageView
    /**
     * Hour and minute digit images. Each image yields two coordinates, for the high and low digit,
     * and setNumDialNumColor tints both.
     */
    private lateinit var img_dial_layout_element_hour: ImageView
    private lateinit var img_dial_layout_element_minute: ImageView

    /**
     * Backgrounds behind the number slots. setNumDialElementCount shows them together with their
     * slots, and hideElementBg hides them while a capture is drawn.
     */
    private lateinit var element_bg_c: ImageView
    private lateinit var element_bg_l: ImageView
    private lateinit var element_bg_r: ImageView
    /**
     * Custom background chosen through setDialBg. While it is non-null, changeView and
     * showDialElementForegroundVisible leave the background images alone.
     */
    private var bgBitmap: Bitmap? = null

    /**
     * Both background image views always receive the same image, from setDialBg, changeView or
     * showDialElementForegroundVisible. The scale image is set only by setPointerDialScale.
     */
    private lateinit var img_dial_layout_preview_square_bg: ImageView
    private lateinit var img_dial_layout_preview_square_num_bg: ImageView
    private lateinit var img_dial_layout_preview_square_scale: ImageView

    /**
     * Slot counts last passed to the count setters. The pointer count matters only at value 4, for
     * top_item_bg; the number count drives the corner logic, which applies when it is above 1.
     */
    private var pointerDElementCount = 3
    private var numDialElementCount = 3

    /**
     * Element kinds that a dial can show. HOUR_H through MINUTE_L appear only as fixed entries
     * appended by getNumberDialElementStateList.
     */
    enum class Element {
        STEP,
        HEART_RATE,
        DISTANCE,
        CALORIES,
        DATE,
        WEATHER,
        ELECTRICITY,
        EXERCISE_TIME,
        HOUR_H,
        HOUR_L,
        MINUTE_H,
        MINUTE_L
    }

    enum class NumberTime{
        HOUR_H,
        HOUR_L,
        MINUTE_H,
        MINUTE_L
    }

    /**
     * Per-digit record holding a time-digit kind, its coordinates and an optional tint.
     */
    data class DialNumberTimeState(
        val elementType: NumberTime,
        val rowX: Int,
        val rowY: Int,
        val isTint:Boolean= false,
        var tintColor: Int = 0,
    )

    /**
     * Mutable per-element record, shared by reference between the caller's list and this view.
     * setDialElementList rewrites isText and isVariableIcon, the setters assign elementLocation,
     * and the measuring methods fill rowX, rowY, width and height in target-screen units.
     */
    data class DialElementState(
        val elementType: Element,
        var isText: Boolean = false,
        var isVariableIcon: Boolean = false,
        var rowX: Int = 0,
        var rowY: Int = 0,
        var elementLocation: ElementLocation = ElementLocation.POINTER_BOTTOM,
        var tintColor: Int = 0,
        var width: Int = 0,
        var height: Int = 0
    )

    /**
     * The count setters add only the four POINTER_ values and NUMBER_LEFT, NUMBER_CENTER and
     * NUMBER_RIGHT to the location lists. The number-dial corners are measured directly instead.
     */
    enum class ElementLocation {
        POINTER_TOP,
        POINTER_BOTTOM,
        POINTER_LEFT,
        POINTER_RIGHT,
        NUMBER_TOP_LEFT,
        NUMBER_TOP_RIGHT,
        NUMBER_CENTER,
        NUMBER_LEFT,
        NUMBER_RIGHT
    }
    /**
     * Default pointer elements, used until setDialElementList replaces the list. The entry at
     * index i belongs to the slot at index i of pointerDialElementLocationList.
     */
    private var pointerDialElementList:MutableList<DialElementState>  =mutableListOf(
        DialElementState(Element.STEP, isText = true, isVariableIcon = false),
        DialElementState(Element.DISTANCE, isText = true, isVariableIcon = false),
        DialElementState(Element.CALORIES, isText = true, isVariableIcon = false),
        DialElementState(Element.ELECTRICITY, isText = false, isVariableIcon = true))
    /**
     * Default number elements. DATE and ELECTRICITY come first because, with more than one
     * element, they move to the top corners and the rest fill the slots in order.
     */
    private var numDialElementList:MutableList<DialElementState> = mutableListOf(
        DialElementState(Element.DATE, isText = true, isVariableIcon = false),
        DialElementState(Element.ELECTRICITY, isText = false, isVariableIcon = true),
        DialElementState(Element.STEP, isText = true, isVariableIcon = false),
        DialElementState(Element.DISTANCE, isText = true, isVariableIcon = false),
        DialElementState(Element.CALORIES, isText = true, isVariableIcon = false)
    )

    /**
     * Slot order filled by the count setters and read in step with the element lists. Both lists
     * stay empty until a count setter runs, so every loop pairing elements with slots does nothing
     * before then.
     */
    private var pointerDialElementLocationList:MutableList<ElementLocation> = mutableListOf()
    private var numDialElementLocationList:MutableList<ElementLocation> = mutableListOf()

    /**
     * Current mode. It starts false and init switches it to true through setPointerDial, so a new
     * widget is a pointer dial.
     */
    private var isPointer = false

    /**
     * Both short constructors delegate to the primary one, so init runs whichever constructor is
     * used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initView(context)
        // Takes the first stored dial info record. If none exists, a blocking write transaction
        // runs zdDialInfoWriter and its result is cast to the model, so the dial size comes from
        // the database either way.
        val zdDialInfoModel = DatabaseHolder.db.query<ZdDialInfoModel>().first().find()
            ?: DatabaseHolder.db.writeBlocking(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel
        deviceWidth = zdDialInfoModel.dialWidth
        deviceHeight = zdDialInfoModel.dialHeight
        // The size decides which layout is inflated. This check has to come before any
        // findViewById, because every id below is looked up in the inflated children.
        if (deviceWidth == 172 && deviceHeight == 320) {
            Logger.i("设备尺寸：172*320")
            view = LayoutInflater.from(context).inflate(
                LayoutIds.layout_dial_design_preview_square_172_320, this, true
            )
        } else {
            view = LayoutInflater.from(context).inflate(
                LayoutIds.layout_dial_design_preview_square, this, true
            )
        }
        // These lookups must follow inflation. Reading any lateinit view field before this point
        // throws.
        view_dial_layout_element_t_pointer = findViewById(ViewIds.view_dial_layout_element_t_pointer)
        view_dial_layout_element_l_pointer = findViewById(ViewIds.view_dial_layout_element_l_pointer)
        view_dial_layout_element_r_pointer = findViewById(ViewIds.view_dial_layout_element_r_pointer)
        view_dial_layout_element_b_pointer = findViewById(ViewIds.view_dial_layout_element_b_pointer)
        view_dial_layout_element_l_num = findViewById(ViewIds.view_dial_layout_element_l_num)
        view_dial_layout_element_r_num = findViewById(ViewIds.view_dial_layout_element_r_num)
        ll_dial_layout_element_top_left_num = findViewById(ViewIds.ll_dial_layout_element_top_left_num)
        ll_dial_layout_element_r_pointer = findViewById(ViewIds.ll_dial_layout_element_r_pointer)
        view_dial_layout_element_c_num = findViewById(ViewIds.view_dial_layout_element_c_num)
        rl_dial_layout_preview_square_pointer = findViewById(ViewIds.rl_dial_layout_preview_square_pointer)
        ll_dial_layout_element_b_pointer = findViewById(ViewIds.ll_dial_layout_element_b_pointer)
        ll_dial_layout_element_t_pointer = findViewById(ViewIds.ll_dial_layout_element_t_pointer)
        ll_dial_layout_element_l_pointer = findViewById(ViewIds.ll_dial_layout_element_l_pointer)
        rl_dial_layout_element_pointer = findViewById(ViewIds.rl_dial_layout_element_pointer)
        img_dial_layout_element_pointer2 = findViewById(ViewIds.img_dial_layout_element_pointer2)
        img_dial_layout_element_top_right = findViewById(ViewIds.img_dial_layout_element_top_right)

        element_bg_l = findViewById(ViewIds.element_bg_l)
        element_bg_c = findViewById(ViewIds.element_bg_c)
        element_bg_r = findViewById(ViewIds.element_bg_r)
        top_item_bg = findViewById(ViewIds.top_item_bg)

        img_dial_layout_preview_square_bg = findViewById(ViewIds.img_dial_layout_preview_square_bg)
        img_dial_layout_preview_square_num_bg = findViewById(ViewIds.img_dial_layout_preview_square_num_bg)
        img_dial_layout_preview_square_scale = findViewById(ViewIds.img_dial_layout_preview_square_scale)

        img_dial_layout_element_pointer1 = findViewById(ViewIds.img_dial_layout_element_pointer1)
        img_dial_layout_element_hour = findViewById(ViewIds.img_dial_layout_element_hour)
        img_dial_layout_element_minute = findViewById(ViewIds.img_dial_layout_element_minute)

        rl_dial_layout_preview_square_num = findViewById(ViewIds.rl_dial_layout_preview_square_num)
        tv_dial_layout_element_top_left_num = findViewById(ViewIds.tv_dial_layout_element_top_left_num)
        // Every slot uses the same element sub-layout, so the icon and value ids are looked up
        // inside each slot. A lookup from this widget would return only one of the matches.
        img_element_b_pointer = view_dial_layout_element_b_pointer.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_b_pointer = view_dial_layout_element_b_pointer.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_t_pointer = view_dial_layout_element_t_pointer.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_t_pointer = view_dial_layout_element_t_pointer.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_l_pointer = view_dial_layout_element_l_pointer.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_l_pointer = view_dial_layout_element_l_pointer.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_r_pointer = view_dial_layout_element_r_pointer.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_r_pointer = view_dial_layout_element_r_pointer.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_l_num = view_dial_layout_element_l_num.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_l_num = view_dial_layout_element_l_num.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_c_num = view_dial_layout_element_c_num.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_c_num = view_dial_layout_element_c_num.findViewById(ViewIds.tv_dial_design_layout_element_value)
        img_element_r_num = view_dial_layout_element_r_num.findViewById(ViewIds.img_dial_design_layout_element_icon)
        tv_element_r_num = view_dial_layout_element_r_num.findViewById(ViewIds.tv_dial_design_layout_element_value)

        // isPointer is false here, so setPointerDial switches it to true and shows the pointer
        // container. clearElementContent then hides every slot until counts and elements are set.
        setPointerDial()
        clearElementContent()
    }

    /**
     * Switches between the capture look (isEdit true) and the edit look (isEdit false).
     * Backgrounds change only when no custom bgBitmap is set: capture uses
     * dial_design_dial_bg_type0 for both image views, and editing uses the scale background
     * matching the dial size. getDialPreview calls this with true before drawing and false
     * afterwards.
     */
    private fun changeView(isEdit: Boolean) {
        //未设置自定义背景时使用默认背景

        if (bgBitmap == null) {
            if (isEdit) {
                if (deviceWidth == 172 && deviceHeight == 320) {
                    img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_dial_bg_type0)
                    img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_dial_bg_type0)
                } else {
                    img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_dial_bg_type0)
                    img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_dial_bg_type0)
                }
            } else {
                if (deviceWidth == 172 && deviceHeight == 320) {
                    img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg_172_320)
                    img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg_172_320)
                } else {
                    img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg)
                    img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg)
                }
            }
        }
        // top_item_bg is managed only for a four-slot pointer dial. For other counts its
        // visibility is left as it is.
        if (isPointer&&pointerDElementCount==4){
            if (isEdit){
                top_item_bg.visibility = INVISIBLE
            }else{
                top_item_bg.visibility = VISIBLE
            }
        }
    }

    /**
     * Hides every slot and both number corners with INVISIBLE, which keeps their layout space.
     * Wrappers and element backgrounds are not touched, so setDialElementList can call this first
     * and show again only the slots it fills.
     */
    private fun clearElementContent() {
        view_dial_layout_element_t_pointer.visibility = INVISIBLE
        view_dial_layout_element_b_pointer.visibility = INVISIBLE
        view_dial_layout_element_l_pointer.visibility = INVISIBLE
        view_dial_layout_element_r_pointer.visibility = INVISIBLE
        view_dial_layout_element_l_num.visibility = INVISIBLE
        view_dial_layout_element_c_num.visibility = INVISIBLE
        view_dial_layout_element_r_num.visibility = INVISIBLE
        ll_dial_layout_element_top_left_num.visibility = INVISIBLE
        img_dial_layout_element_top_right.visibility = INVISIBLE
    }

    /**
     * Builds the number-dial output in a fixed order. It adds the date and battery corners (only
     * when more than one element is set), then one state per filled slot, then four digit states.
     * Every coordinate is the offset from this widget's top-left corner on screen, divided by the
     * width or height ratio.
     */
    private fun getNumberDialElementStateList(
        screenWight: Int,
        screenHigh: Int
    ): MutableList<DialElementState> {
        // 获取尺寸坐标。 即：获取当前父布局的左上角坐标点，用于子布局的坐标计算
        val positionArr = IntArray(2)
        // getLocationOnScreen writes x and y into the array. The same array is reused for every
        // later lookup, so each measurement reads it straight after its own call.
        view.getLocationOnScreen(positionArr)
        val locationX = positionArr[0]
        val locationY = positionArr[1]
        //布局宽高
        val width = view.width
        val height = view.height
        //宽度倍数、高度倍数
        val widthMultiple = BitmapTinter.computeRatio(width, screenWight, 5)
        val heightMultiple = BitmapTinter.computeRatio(height, screenHigh, 5)

        Logger.i("表盘视图坐标点: $locationX, $locationY")
        Logger.i("表盘视图 width: $width, height: $height")
        Logger.i("表盘视图 screenWight: $screenWight, screenHigh: $screenHigh")
        Logger.i("表盘视图 widthMultiple: $widthMultiple, heightMultiple: $heightMultiple")
        Logger.i("元素个数：${numDialElementCount}")

        val resultList = mutableListOf<DialElementState>()
        //拷贝
        val elementList = mutableListOf<DialElementState>()
        // The list is new, but the states are the same objects as in numDialElementList. Writing
        // elementLocation, rowX and the sizes below therefore also updates the stored states.
        elementList.addAll(numDialElementList)

        //元素位置
        val locationList = mutableListOf<ElementLocation>()
        locationList.addAll(numDialElementLocationList)

        //若元素个数大于1， 元素位置：数字盘：左上角日期和右上角电池
        if (numDialElementCount>1){
            // With more than one element, date and battery use fixed corner positions. Both are
            // fresh states and not the caller's, and they are measured from the top-left text and
            // top-right image before any slot.
            val dateState = DialElementState(Element.DATE)
            tv_dial_layout_element_top_left_num.getLocationOnScreen(positionArr)
            val pointX = positionArr[0]
            val pointY = positionArr[1]
            val textHeightDividend2 = tv_dial_layout_element_top_left_num.height / 2
            dateState.rowX = ((pointX - locationX) / widthMultiple).toInt()
            dateState.rowY = ((pointY - locationY) / heightMultiple).toInt()
            resultList.add(dateState)
            val batteryState = DialElementState(Element.ELECTRICITY, isText = false, isVariableIcon = true)
            img_dial_layout_element_top_right.getLocationOnScreen(positionArr)
            val pointX0 = positionArr[0]
            val pointY0 = positionArr[1]
            batteryState.rowX = ((pointX0 - locationX) / widthMultiple).toInt()
            batteryState.rowY = ((pointY0 - locationY) / heightMultiple).toInt()
            resultList.add(batteryState)
            // Removes every DATE and ELECTRICITY entry so they do not also take a slot. For
            // example, the defaults [DATE, ELECTRICITY, STEP, DISTANCE, CALORIES] leave [STEP,
            // DISTANCE, CALORIES] for the slots.
            elementList.removeAll { it.elementType == Element.DATE || it.elementType == Element.ELECTRICITY }
        }

        // 因个数限制。若layout里设置的个数，跟getNumberDialElementStateList方法不一致，数组会越界。 此处取共同的控件个数，设置Element及坐标点。
        val min = Math.min(elementList.size, locationList.size)
        // Elements and slots are paired by index, and leftovers on either side are ignored. For
        // example, count 4 gives locations [NUMBER_LEFT, NUMBER_RIGHT], so STEP goes left,
        // DISTANCE goes right and CALORIES is not in the result.
        for (i in 0 until min) {
            val location = locationList[i]
            val state = elementList[i]
            val variableIcon = state.isVariableIcon
            state.elementLocation = location
            Logger.i("表盘视图元素位置 $location")
            when (location) {
                // The count setters never put corner locations in the list, because the corners
                // are handled above. These branches only keep the when complete, and the state is
                // still added with zero coordinates if one ever appears.
                ElementLocation.NUMBER_TOP_LEFT -> {

                }
                ElementLocation.NUMBER_TOP_RIGHT -> {

                }
                // An icon-only element is measured from its image's top-left corner. A text
                // element is measured from its text view, with x moved to the text's horizontal
                // centre and y left at its top.
                ElementLocation.NUMBER_CENTER -> {
                    var pointX: Int
                    var pointY: Int
                    val width1: Int
                    val height1: Int
                    if (variableIcon) {
                        img_element_c_num.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = img_element_c_num.width
                        height1 = img_element_c_num.height
                    } else {
                        tv_element_c_num.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = tv_element_c_num.width
                        height1 = tv_element_c_num.height
                        // For example, text at screen x 300 with width 80 and origin x 100, at
                        // widthMultiple 1.0, gives rowX (300 + 40 - 100) / 1.0 = 240.
                        pointX += width1 / 2
                    }
                    state.rowX = ((pointX - locationX) / widthMultiple).toInt()
                    state.rowY = ((pointY - locationY) / heightMultiple).toInt()
                    state.width = (width1 / widthMultiple).toInt()
                    state.height = (height1 / widthMultiple).toInt()
                    Logger.i("表盘视图元素 variableIcon $variableIcon 坐标点: $pointX, $pointY")
                    androidx.health.connect.client.records.b.v("表盘视图元素 坐标点: ", state.rowX, ", ", state.rowY)
                }
                // Same measurement as the centre slot, using the left slot's icon and text.
                ElementLocation.NUMBER_LEFT -> {
                    var pointX: Int
                    var pointY: Int
                    var width1: Int
                    var height1: Int
                    if (variableIcon) {
                        img_element_l_num.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = img_element_l_num.width
                        height1 = img_element_l_num.height
                    } else {
                        tv_element_l_num.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = tv_element_l_num.width
                        height1 = tv_element_l_num.height
                        pointX += width1 / 2
                    }
                    state.rowX = ((pointX - locationX) / widthMultiple).toInt()
                    state.rowY = ((pointY - locationY) / heightMultiple).toInt()
                    state.width = (width1 / widthMultiple).toInt()
                    state.height = (height1 / widthMultiple).toInt()
                    Logger.i("表盘视图元素 variableIcon $variableIcon 坐标点: $pointX, $pointY")
                    androidx.health.connect.client.records.b.v("表盘视图元素 坐标点: ", state.rowX, ", ", state.rowY)
                }
                // Same measurement as the centre slot, using the right slot's icon and text.
                ElementLocation.NUMBER_RIGHT -> {
                    var pointX: Int
                    var pointY: Int
                    var width1: Int
                    var height1: Int
                    if (variableIcon) {
                        img_element_r_num.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = img_element_r_num.width
                        height1 = img_element_r_num.height
                    } else {
                        tv_element_r_num.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = tv_element_r_num.width
                        height1 = tv_element_r_num.height
                        pointX += width1 / 2
                    }
                    state.rowX = ((pointX - locationX) / widthMultiple).toInt()
                    state.rowY = ((pointY - locationY) / heightMultiple).toInt()
                    state.width = (width1 / widthMultiple).toInt()
                    state.height = (height1 / widthMultiple).toInt()
                    Logger.i("表盘视图元素 variableIcon $variableIcon 坐标点: $pointX, $pointY")
                    androidx.health.connect.client.records.b.v("表盘视图元素 坐标点: ", state.rowX, ", ", state.rowY)
                }
                else -> {

                }
            }
            // Each paired state is appended in slot order, after the corners and before the
            // digits.
            resultList.add(state)
        }

        //时分
        val hourHState = DialElementState(Element.HOUR_H, isText = false, isVariableIcon = true)
        // All four digit states are icon-only. One pair comes from the hour image and one from the
        // minute image.
        val hourLState = DialElementState(Element.HOUR_L, isText = false, isVariableIcon = true)
        val minuteHState = DialElementState(Element.MINUTE_H,isText = false,  isVariableIcon = true)
        val minuteLState = DialElementState(Element.MINUTE_L, isText = false, isVariableIcon = true)

        //时
        img_dial_layout_element_hour.getLocationOnScreen(positionArr)
        var pointX = positionArr[0]
        var pointY = positionArr[1]

        // The high digit takes the image's left edge.
        hourHState.rowX = ((pointX - locationX) / widthMultiple).toInt()
        hourHState.rowY = ((pointY - locationY) / heightMultiple).toInt()

        // The low digit starts at the image's horizontal midpoint with the same y. For example, an
        // hour image at x 140 with width 60, origin x 100 and ratio 1.0 gives HOUR_H rowX 40 and
        // HOUR_L rowX 70.
        pointX += img_dial_layout_element_hour.width / 2
        hourLState.rowX = ((pointX - locationX) / widthMultiple).toInt()
        hourLState.rowY = ((pointY - locationY) / heightMultiple).toInt()

        resultList.add(hourHState)
        resultList.add(hourLState)
        //分
        img_dial_layout_element_minute.getLocationOnScreen(positionArr)
        // The minute digits repeat the hour split on the minute image.
        pointX = positionArr[0]
        pointY = positionArr[1]

        minuteHState.rowX = ((pointX - locationX) / widthMultiple).toInt()
        minuteHState.rowY = ((pointY - locationY) / heightMultiple).toInt()

        pointX += img_dial_layout_element_minute.width / 2
        minuteLState.rowX = ((pointX - locationX) / widthMultiple).toInt()
        minuteLState.rowY = ((pointY - locationY) / heightMultiple).toInt()

        resultList.add(minuteHState)
        resultList.add(minuteLState)
        // With count 5 and the default elements, the order is DATE, ELECTRICITY, STEP, DISTANCE,
        // CALORIES, HOUR_H, HOUR_L, MINUTE_H, MINUTE_L.
        return resultList
    }

    /**
     * Pointer-dial counterpart of getNumberDialElementStateList. It has no corners and no digit
     * entries, so the result holds only the paired slot states, measured the same way from this
     * widget's screen origin.
     */
    private fun getPointerDialElementStateList(
        screenWight: Int, screenHigh: Int
    ): MutableList<DialElementState> {
        // 获取尺寸坐标。 即：获取当前父布局的左上角坐标点，用于子布局的坐标计算
        val positionArr = IntArray(2)
        view.getLocationOnScreen(positionArr)
        val locationX = positionArr[0]
        val locationY = positionArr[1]
        //布局宽高
        val width = view.width
        val height = view.height
        //宽度倍数、高度倍数
        val widthMultiple = BitmapTinter.computeRatio(width, screenWight, 5)
        val heightMultiple = BitmapTinter.computeRatio(height, screenHigh, 5)

        Logger.i("表盘视图坐标点: $locationX, $locationY")
        Logger.i("表盘视图 width: $width, height: $height")
        Logger.i("表盘视图 screenWight: $screenWight, screenHigh: $screenHigh")
        Logger.i("表盘视图 widthMultiple: $widthMultiple, heightMultiple: $heightMultiple")
        Logger.i("元素个数：${pointerDElementCount}")

        val resultList = mutableListOf<DialElementState>()
        //拷贝
        val elementList = mutableListOf<DialElementState>()
        // A shallow copy, so the coordinates written below land on the states stored in
        // pointerDialElementList.
        elementList.addAll(pointerDialElementList)
        //元素位置
        val locationList = mutableListOf<ElementLocation>()
        locationList.addAll(pointerDialElementLocationList)
        // 因个数限制。若layout里设置的个数，跟getPointerDialElementStateList方法不一致，数组会越界。 此处取共同的控件个数，设置Element及坐标点。
        val min = Math.min(elementList.size, locationList.size)
        // Paired by index with the slot order B, T, L, R. For example, count 3 gives
        // [POINTER_BOTTOM, POINTER_LEFT, POINTER_RIGHT], so the defaults put STEP bottom, DISTANCE
        // left and CALORIES right, and ELECTRICITY is dropped.
        for (i in 0 until min) {
            val location = locationList[i]
            val state = elementList[i]
            val variableIcon = state.isVariableIcon
            state.elementLocation = location
            Logger.i("表盘视图元素位置 $location")
            when (location) {
                // An icon-only element gives the image's top-left corner. A text element gives the
                // text's horizontal centre and its top.
                ElementLocation.POINTER_TOP -> {
                    var pointX: Int
                    var pointY: Int
                    var width1: Int
                    var height1: Int
                    if (variableIcon) {
                        img_element_t_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = img_element_t_pointer.width
                        height1 = img_element_t_pointer.height
                    } else {
                        tv_element_t_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = tv_element_t_pointer.width
                        height1 = tv_element_t_pointer.height
                        pointX += width1 / 2
                    }
                    state.rowX = ((pointX - locationX) / widthMultiple).toInt()
                    state.rowY = ((pointY - locationY) / heightMultiple).toInt()
                    state.width = (width1 / widthMultiple).toInt()
                    state.height = (height1 / widthMultiple).toInt()
                    Logger.i("表盘视图元素 variableIcon $variableIcon 坐标点: $pointX, $pointY")
                    androidx.health.connect.client.records.b.v("表盘视图元素 坐标点: ", state.rowX, ", ", state.rowY)
                }
                // Same rule as the top slot, applied to the bottom slot's views.
                ElementLocation.POINTER_BOTTOM -> {
                    var pointX: Int
                    var pointY: Int
                    var width1: Int
                    var height1: Int
                    if (variableIcon) {
                        img_element_b_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = img_element_b_pointer.width
                        height1 = img_element_b_pointer.height
                    } else {
                        tv_element_b_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = tv_element_b_pointer.width
                        height1 = tv_element_b_pointer.height
                        pointX += width1 / 2
                    }
                    state.rowX = ((pointX - locationX) / widthMultiple).toInt()
                    state.rowY = ((pointY - locationY) / heightMultiple).toInt()
                    state.width = (width1 / widthMultiple).toInt()
                    state.height = (height1 / widthMultiple).toInt()
                    Logger.i("表盘视图元素 variableIcon $variableIcon 坐标点: $pointX, $pointY")
                    androidx.health.connect.client.records.b.v("表盘视图元素 坐标点: ", state.rowX, ", ", state.rowY)
                }
                // Same rule as the top slot, applied to the left slot's views.
                ElementLocation.POINTER_LEFT -> {
                    var pointX: Int
                    var pointY: Int
                    var width1: Int
                    var height1: Int
                    if (variableIcon) {
                        img_element_l_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = img_element_l_pointer.width
                        height1 = img_element_l_pointer.height
                    } else {
                        tv_element_l_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = tv_element_l_pointer.width
                        height1 = tv_element_l_pointer.height
                        pointX += width1 / 2
                    }
                    state.rowX = ((pointX - locationX) / widthMultiple).toInt()
                    state.rowY = ((pointY - locationY) / heightMultiple).toInt()
                    state.width = (width1 / widthMultiple).toInt()
                    state.height = (height1 / widthMultiple).toInt()
                    Logger.i("表盘视图元素 variableIcon $variableIcon 坐标点: $pointX, $pointY")
                    androidx.health.connect.client.records.b.v("表盘视图元素 坐标点: ", state.rowX, ", ", state.rowY)
                }
                // Same rule as the top slot, applied to the right slot's views.
                ElementLocation.POINTER_RIGHT -> {
                    var pointX: Int
                    var pointY: Int
                    var width1: Int
                    var height1: Int
                    if (variableIcon) {
                        img_element_r_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = img_element_r_pointer.width
                        height1 = img_element_r_pointer.height
                    } else {
                        tv_element_r_pointer.getLocationOnScreen(positionArr)
                        pointX = positionArr[0]
                        pointY = positionArr[1]
                        width1 = tv_element_r_pointer.width
                        height1 = tv_element_r_pointer.height
                        pointX += width1 / 2
                    }
                    state.rowX = ((pointX - locationX) / widthMultiple).toInt()
                    state.rowY = ((pointY - locationY) / heightMultiple).toInt()
                    state.width = (width1 / widthMultiple).toInt()
                    state.height = (height1 / widthMultiple).toInt()
                    Logger.i("表盘视图元素 variableIcon $variableIcon 坐标点: $pointX, $pointY")
                    androidx.health.connect.client.records.b.v("表盘视图元素 坐标点: ", state.rowX, ", ", state.rowY)
                }
                else -> {

                }
            }
            // Number-dial location values match no branch here, and their states are added without
            // new coordinates.
            resultList.add(state)
        }
        // The result holds at most four states, one per filled pointer slot.
        return resultList
    }

    private fun initView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Keeps the passed list itself as numDialElementList and fills the number slots from a local
     * copy. The date and battery are taken out of slot filling when the corners hold them.
     */
    private fun setNumDialElementList(dialElementState: MutableList<DialElementState>) {
        // 拷贝后修改，不直接修改传入的列表
        this.numDialElementList = dialElementState
        Logger.i("数字表盘的元素：$numDialElementList")
        val elementList = mutableListOf<DialElementState>()
        elementList.addAll(numDialElementList)
        //元素位置
        val locationList = mutableListOf<ElementLocation>()
        locationList.addAll(numDialElementLocationList)

        // 记录日期和电池元素及其位置
        var dateState:DialElementState? = null;var batteryState:DialElementState? = null
        var dateIndex=-1;var batteryIndex=-1
        // Records the index of the last DATE and the last ELECTRICITY entry, since each later
        // match overwrites the earlier one.
        elementList.forEachIndexed { index, state ->
            val elementType = state.elementType
            if (elementType==Element.DATE){
                dateState = state
                dateIndex = index
            }
            if (elementType==Element.ELECTRICITY){
                batteryState = state
                batteryIndex = index
            }
        }
        if (numDialElementCount>2){
            // Removing the date first shifts any later battery entry one place left, so the
            // battery index is adjusted. For example, date 0 and battery 1 remove index 0 and then
            // index 0 again; battery 0 and date 3 remove index 3 and then index 0.
            if (dateIndex!=-1) elementList.removeAt(dateIndex)
            if (batteryIndex!=-1) elementList.removeAt(if (dateIndex in 0 until batteryIndex) batteryIndex - 1 else batteryIndex)
        }
        if (numDialElementCount>1){
            // The corners show fixed placeholders: the top-left text is set to "06", and the
            // top-right image is made visible.
            ll_dial_layout_element_top_left_num.visibility = VISIBLE
            tv_dial_layout_element_top_left_num.text = "06"
            img_dial_layout_element_top_right.visibility = VISIBLE
        }

        // 因个数限制。若layout里设置的个数，跟setDialElementList方法不一致，数组会越界。 此处取共同的控件个数，设置Element及坐标点。
        // 图标 (通过elementType 来判断图标)
        val min = Math.min(elementList.size, locationList.size)
        // Pairing by index follows the slot order L, C, R from setNumDialElementCount, and extra
        // entries on either side are skipped.
        for (i in 0 until min) {
            val location = locationList[i]
            val state = elementList[i]
            val variableIcon = state.isVariableIcon
            val elementType = state.elementType
            state.elementLocation = location
            //图标
            var drawable = DrawableIds2.dial_design_element_step
            //默认数值
            var textValue = ""
            // Each kind gets a sample icon and value text for the preview. Kinds without a branch,
            // such as the digit kinds, keep the step icon and empty text.
            when(elementType){
                Element.STEP->{
                    drawable = DrawableIds2.dial_design_element_step
                    textValue = "10000"
                }
                Element.DISTANCE-> {
                    drawable = DrawableIds2.dial_design_element_dis
                    textValue = "4.02"
                }
                Element.HEART_RATE->{
                    drawable = DrawableIds2.dial_design_element_hr
                    textValue = "086"
                }
                Element.EXERCISE_TIME->{
                    drawable = DrawableIds2.dial_design_element_time
                    textValue = "04:02"
                }
                Element.DATE ->{
                    // With more than one element, a date or battery entry still in the list
                    // belongs to the corners, so it fills no slot.
                    if (numDialElementCount>1) continue
                    drawable = DrawableIds2.dial_design_element_date
                    textValue = "6"
                }
                Element.ELECTRICITY ->{
                    if (numDialElementCount>1) continue
                    drawable = DrawableIds2.dial_design_square_element_battery_pointer
                }
                Element.WEATHER ->{
                    drawable = DrawableIds2.dial_design_element_weather
                }
                Element.CALORIES ->{
                    drawable = DrawableIds2.dial_design_element_cal
                    textValue = "0102"
                }
                else -> {

                }
            }
            // Only the three slot locations are filled here; the corners were handled above.
            when (location) {
                ElementLocation.NUMBER_LEFT -> {
                    showElement(view_dial_layout_element_l_num,variableIcon,textValue,drawable)
                }
                ElementLocation.NUMBER_CENTER -> {
                    showElement(view_dial_layout_element_c_num,variableIcon,textValue,drawable)
                }
                ElementLocation.NUMBER_RIGHT -> {
                    showElement(view_dial_layout_element_r_num,variableIcon,textValue,drawable)
                }
                else -> {

                }
            }
        }
        //若不在列表里，则插回原位置
        if (dateState!=null&&!elementList.contains(dateState)){
            // Puts the removed entries back at their original indices in the local copy, so the
            // logged list follows the input order. numDialElementList is not affected.
            elementList.add(dateIndex,dateState!!)
        }
        if (batteryState!=null&&!elementList.contains(batteryState)){
            elementList.add(batteryIndex,batteryState!!)
        }
        Logger.i("数字表盘的元素duibi：$elementList")
    }

    /**
     * Stores the passed list itself as pointerDialElementList and fills up to four pointer slots
     * in the order B, T, L, R. Unlike the number dial, DATE and ELECTRICITY are shown inside a
     * slot here.
     */
    private fun setPointerDialElementList(dialElementState: MutableList<DialElementState>) {
        // 拷贝后修改，不直接修改传入的列表
        this.pointerDialElementList = dialElementState
        val elementList = mutableListOf<DialElementState>()
        elementList.addAll(pointerDialElementList)

        //元素位置
        val locationList = mutableListOf<ElementLocation>()
        locationList.addAll(pointerDialElementLocationList)
        // 因个数限制。若layout里设置的个数，跟setDialElementList方法不一致，数组会越界。 此处取共同的控件个数，设置Element及坐标点。
        val min = Math.min(elementList.size, locationList.size)
        for (i in 0 until min) {
            val location = locationList[i]
            val state = elementList[i]
            val variableIcon = state.isVariableIcon
            val elementType = state.elementType
            state.elementLocation = location
            Logger.i("表盘视图元素状态 $state")
            //图标
            var drawable = DrawableIds2.dial_design_element_step
            //默认数值
            var textValue = ""
            // The same sample icons and values as the number dial are used, but DATE and
            // ELECTRICITY always get their slot icons here.
            when(elementType){
                Element.STEP->{
                    drawable = DrawableIds2.dial_design_element_step
                    textValue = "10000"
                }
                Element.DISTANCE-> {
                    drawable = DrawableIds2.dial_design_element_dis
                    textValue = "4.02"
                }
                Element.HEART_RATE->{
                    drawable = DrawableIds2.dial_design_element_hr
                    textValue = "086"
                }
                Element.EXERCISE_TIME->{
                    drawable = DrawableIds2.dial_design_element_time
                    textValue = "04:02"
                }
                Element.DATE ->{
                    drawable = DrawableIds2.dial_design_element_date
                    textValue = "6"
                }
                Element.ELECTRICITY ->{
                    drawable = DrawableIds2.dial_design_square_element_battery_pointer
                }
                Element.WEATHER ->{
                    drawable = DrawableIds2.dial_design_element_weather
                }
                Element.CALORIES ->{
                    drawable = DrawableIds2.dial_design_element_cal
                    textValue = "0102"
                }
                else -> {

                }
            }
            // Slots the count did not enable are never listed in pointerDialElementLocationList,
            // so their views stay hidden from clearElementContent.
            when (location) {
                ElementLocation.POINTER_TOP -> {
                    showElement(view_dial_layout_element_t_pointer,variableIcon,textValue,drawable)
                }
                ElementLocation.POINTER_BOTTOM -> {
                    showElement(view_dial_layout_element_b_pointer,variableIcon,textValue,drawable)
                }
                ElementLocation.POINTER_LEFT -> {
                    showElement(view_dial_layout_element_l_pointer,variableIcon,textValue,drawable)
                }
                ElementLocation.POINTER_RIGHT -> {
                    showElement(view_dial_layout_element_r_pointer,variableIcon,textValue,drawable)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Hides or restores the dial foreground for getDialBackground. Without a custom bitmap, the
     * background switches between dial_design_dial_bg_type0 when hiding and the size-matched scale
     * background when showing.
     */
    private fun showDialElementForegroundVisible(visible: Boolean) {
        // 1.表盘背景
        if (bgBitmap == null) {
            if (visible) {
                if (deviceWidth == 172 && deviceHeight == 320) {
                    img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg_172_320)
                    img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg_172_320)
                } else {
                    img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg)
                    img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg)
                }
            } else {
                img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_dial_bg_type0)
                img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_dial_bg_type0)
            }
        }
        if (isPointer&&pointerDElementCount==4){
            if (visible){
                top_item_bg.visibility = VISIBLE
            }else{
                top_item_bg.visibility = INVISIBLE
            }
        }

        // 2.表盘元素
        val visibility = if (visible) VISIBLE else INVISIBLE
        // An icon-only element switches its whole slot. A text element switches only its value
        // text, so its small icon stays visible.
        if (isPointer) {
            val min = Math.min(pointerDialElementList.size, pointerDialElementLocationList.size)
            for (i in 0 until min) {
                val location = pointerDialElementLocationList[i]
                val state = pointerDialElementList[i]
                val variableIcon = state.isVariableIcon
                state.elementLocation = location
                Logger.i("表盘视图元素状态 $state")
                if (variableIcon) {
                    when (location) {
                        ElementLocation.POINTER_TOP -> {
                            view_dial_layout_element_t_pointer.visibility = visibility
                        }
                        ElementLocation.POINTER_BOTTOM -> {
                            view_dial_layout_element_b_pointer.visibility = visibility
                        }
                        ElementLocation.POINTER_LEFT -> {
                            view_dial_layout_element_l_pointer.visibility = visibility
                        }
                        ElementLocation.POINTER_RIGHT -> {
                            view_dial_layout_element_r_pointer.visibility = visibility
                        }
                        else -> {

                        }
                    }
                } else {
                    when (location) {
                        ElementLocation.POINTER_TOP -> {
                            tv_element_t_pointer.visibility = visibility
                        }
                        ElementLocation.POINTER_BOTTOM -> {
                            tv_element_b_pointer.visibility = visibility
                        }
                        ElementLocation.POINTER_LEFT -> {
                            tv_element_l_pointer.visibility = visibility
                        }
                        ElementLocation.POINTER_RIGHT -> {
                            tv_element_r_pointer.visibility = visibility
                        }
                        else -> {

                        }
                    }
                }
            }
            // The pointer container switches with the elements, so a background capture has no
            // pointer images in it.
            rl_dial_layout_element_pointer.visibility = visibility
        } else {
            // Uses the same DATE and ELECTRICITY filter as getNumberDialElementStateList, so the
            // i-th remaining element lines up with the i-th slot.
            val numList = if (numDialElementCount>1) numDialElementList.filter { it.elementType != Element.DATE && it.elementType != Element.ELECTRICITY } else numDialElementList
            val min = Math.min(numList.size, numDialElementLocationList.size)
            for (i in 0 until min) {
                val location = numDialElementLocationList[i]
                val state = numList[i]
                val variableIcon = state.isVariableIcon
                if (variableIcon) {
                    when (location) {
                        ElementLocation.NUMBER_LEFT -> {
                            view_dial_layout_element_l_num.visibility = visibility
                        }
                        ElementLocation.NUMBER_CENTER -> {
                            view_dial_layout_element_c_num.visibility = visibility
                        }
                        ElementLocation.NUMBER_RIGHT -> {
                            view_dial_layout_element_r_num.visibility = visibility
                        }
                        else -> {

                        }
                    }
                } else {
                    when (location) {
                        ElementLocation.NUMBER_LEFT -> {
                            tv_element_l_num.visibility = visibility
                        }
                        ElementLocation.NUMBER_CENTER -> {
                            tv_element_c_num.visibility = visibility
                        }
                        ElementLocation.NUMBER_RIGHT -> {
                            tv_element_r_num.visibility = visibility
                        }
                        else -> {

                        }
                    }
                }
            }
            // The battery corner exists only with more than one element. The date text and both
            // digit images are switched whatever the count.
            if (numDialElementCount>1){
                img_dial_layout_element_top_right.visibility = visibility
            }
            tv_dial_layout_element_top_left_num.visibility = visibility
            img_dial_layout_element_hour.visibility = visibility
            img_dial_layout_element_minute.visibility = visibility
        }

    }

    /**
     * Makes the slot visible and sets its icon and text. An icon-only element hides the text with
     * GONE and lets the icon wrap its content. Otherwise the icon is a 13 dp square converted
     * through ScreenUtil.dip2px, next to visible text.
     */
    private fun showElement(view: View, isVariableIcon: Boolean, text:String, iconRes:Int){
        view.visibility = VISIBLE
        val tvValue = view.findViewById<TextView>(ViewIds.tv_dial_design_layout_element_value)
        val imgIcon = view.findViewById<ImageView>(ViewIds.img_dial_design_layout_element_icon)
        if (isVariableIcon) {
            tvValue.visibility = GONE
            val properties = imgIcon.layoutParams
            properties.width = ViewGroup.LayoutParams.WRAP_CONTENT
            properties.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imgIcon.layoutParams = properties
        } else {
            val properties = imgIcon.layoutParams
            properties.width = ScreenUtil.dip2px(OSportApplication.context, 13f)
            properties.height = ScreenUtil.dip2px(OSportApplication.context, 13f)
            imgIcon.layoutParams = properties
            tvValue.visibility = VISIBLE
        }
        tvValue.text=text
        imgIcon.setImageResource(iconRes)
    }

    /**
     * Switches a number slot together with its element background. Hiding uses INVISIBLE, so the
     * row keeps its layout space.
     */
    private fun showNumDialElementC(isShow: Boolean) {
        if (isShow) {
            view_dial_layout_element_c_num.visibility = VISIBLE
            element_bg_c.visibility = VISIBLE
        } else {
            view_dial_layout_element_c_num.visibility = INVISIBLE
            element_bg_c.visibility = INVISIBLE
        }
    }

    private fun showNumDialElementL(isShow: Boolean) {
        if (isShow) {
            view_dial_layout_element_l_num.visibility = VISIBLE
            element_bg_l.visibility = VISIBLE
        } else {
            view_dial_layout_element_l_num.visibility = INVISIBLE
            element_bg_l.visibility = INVISIBLE
        }
    }

    private fun showNumDialElementR(isShow: Boolean) {
        if (isShow) {
            view_dial_layout_element_r_num.visibility = VISIBLE
            element_bg_r.visibility = VISIBLE
        } else {
            view_dial_layout_element_r_num.visibility = INVISIBLE
            element_bg_r.visibility = INVISIBLE
        }
    }

    /**
     * The corner helpers switch only the corner view, since the corners have no element
     * background.
     */
    private fun showNumDialElementTopLeft(isShow: Boolean) {
        if (isShow) {
            ll_dial_layout_element_top_left_num.visibility = VISIBLE
        } else {
            ll_dial_layout_element_top_left_num.visibility = INVISIBLE
        }
    }

    private fun showNumDialElementTopRight(isShow: Boolean) {
        if (isShow) {
            img_dial_layout_element_top_right.visibility = VISIBLE
        } else {
            img_dial_layout_element_top_right.visibility = INVISIBLE
        }
    }

    /**
     * Pointer wrappers are hidden with GONE, which removes them from layout, unlike the INVISIBLE
     * used for number slots.
     */
    private fun showPointerDialElementB(isShow: Boolean) {
        if (isShow) {
            ll_dial_layout_element_b_pointer.visibility = VISIBLE
        } else {
            ll_dial_layout_element_b_pointer.visibility = GONE
        }
    }

    private fun showPointerDialElementL(isShow: Boolean) {
        if (isShow) {
            ll_dial_layout_element_l_pointer.visibility = VISIBLE
        } else {
            ll_dial_layout_element_l_pointer.visibility = GONE
        }
    }

    private fun showPointerDialElementR(isShow: Boolean) {
        if (isShow) {
            ll_dial_layout_element_r_pointer.visibility = VISIBLE
        } else {
            ll_dial_layout_element_r_pointer.visibility = GONE
        }
    }

    private fun showPointerDialElementT(isShow: Boolean) {
        if (isShow) {
            ll_dial_layout_element_t_pointer.visibility = VISIBLE
        } else {
            ll_dial_layout_element_t_pointer.visibility = GONE
        }
    }

    /**
     * Draws the dial without elements: it hides the foreground (and, for a number dial, the slot
     * backgrounds), captures through ToastHelper.viewToBitmap, then restores both. It needs
     * positive bitmapWidth and bitmapHeight, because the scaled bitmap is only created inside that
     * check.
     */
    fun getDialBackground(bitmapWidth: Int, bitmapHeight: Int): Bitmap {
        //同getDialPreview,只是不需要文字
        var bitmap: Bitmap? = null
        var rawBitmap: Bitmap?
        //表盘不显示元素
        showDialElementForegroundVisible(false)
        //数字盘
        if (!isPointer){
            //不显示表盘的空白区域（如图标等）
            hideElementBg(true,numDialElementCount)
        }
        // 创建一个绘图缓存
        rawBitmap = ToastHelper.viewToBitmap(view)

        //表盘显示元素
        showDialElementForegroundVisible(true)
        if (!isPointer){
            //显示表盘的空白区域（如图标等）
            hideElementBg(false,numDialElementCount)
        }
        // 获得图
        rawBitmap!!.let {
            // The matrix maps the captured size onto the requested size. For example, a 400 by 800
            // capture asked for at 200 by 400 scales by 0.5 on each axis.
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                var width = it.width
                var height = it.height
                // 计算缩放比例
                val matrix = Matrix()
                matrix.postScale(
                    bitmapWidth.toFloat() / width,
                    bitmapHeight.toFloat() / height
                )
                // The source width and height passed to createBitmap are kept at 1 or more.
                if (width <= 0) {
                    width = 1
                }
                if (height <= 0) {
                    height = 1
                }
                // 得到缩放后的图
                bitmap =
                    Bitmap.createBitmap(it, 0, 0, width, height, matrix, true)
            }
        }
        return bitmap!!
    }

    /**
     * Picks the measuring method for the current mode. The result is meaningful only once the
     * widget has been laid out on screen.
     */
    fun getDialElementStateList(
        screenWight: Int, screenHigh: Int
    ): MutableList<DialElementState> {
        //元素状态列表
        return if (isPointer) {
            getPointerDialElementStateList(screenWight, screenHigh)
        } else {
            getNumberDialElementStateList(screenWight, screenHigh)
        }
    }

    /**
     * Draws the dial with its elements but with the capture background from changeView(true), then
     * restores the edit background. Number-dial slot backgrounds are hidden only during the
     * capture. Both sizes must be positive, as in getDialBackground.
     */
    fun getDialPreview(bitmapWidth: Int, bitmapHeight: Int): Bitmap {
        var bitmap: Bitmap? = null
        //获取图片
        var rawBitmap: Bitmap? = null
        changeView(true)
        //数字盘
        if (!isPointer){
            //不显示元素的空白区域（如图标等）
            hideElementBg(true,numDialElementCount)
        }
        // 创建一个绘图缓存
        rawBitmap = ToastHelper.viewToBitmap(view)
        changeView(false)
        //数字盘
        if (!isPointer){
            //显示元素的空白区域（如图标等）
            hideElementBg(false,numDialElementCount)
        }
        //获得图
        rawBitmap!!.let {
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                var width = it.width
                var height = it.height
                // 计算缩放比例
                val matrix = Matrix()
                matrix.postScale(
                    bitmapWidth.toFloat() / width, bitmapHeight.toFloat() / height)
                if (width <= 0) {
                    width = 1
                }
                if (height <= 0) {
                    height = 1
                }
                //得到缩放后的图
                bitmap = Bitmap.createBitmap(it, 0, 0, width, height, matrix, true)
            }
        }
        return bitmap!!
    }

    //隐藏背景图标
    fun hideElementBg(isHide: Boolean,count: Int){
        val status = if (isHide) INVISIBLE else VISIBLE
        // The cases match the slot backgrounds that setNumDialElementCount shows: 1 and 3 use
        // centre, 4 uses left and right, 5 uses all three, and 0 and 2 use none. Counts outside 0
        // to 5 match no branch and change nothing.
        when(count){
            0->{

            }
            1->{
                element_bg_c.visibility = status
            }
            2->{
                //do nothing
            }
            3->{
                element_bg_c.visibility = status
            }
            4->{
                element_bg_l.visibility = status
                element_bg_r.visibility = status
            }
            5->{
                element_bg_l.visibility = status
                element_bg_c.visibility = status
                element_bg_r.visibility = status
            }
        }
    }
    fun isPointer(): Boolean {
        return isPointer
    }

    /**
     * A non-null bitmap is stored in bgBitmap and set on both background views. With null, the
     * size-matched scale background is shown and bgBitmap keeps whatever it held.
     */
    fun setDialBg(bitmap: Bitmap?) {
        if (bitmap != null) {
            bgBitmap = bitmap
            //设置背景
            img_dial_layout_preview_square_bg.setImageBitmap(bitmap)
            //设置元素背景
            img_dial_layout_preview_square_num_bg.setImageBitmap(bitmap)
        } else {
            if (deviceWidth == 172 && deviceHeight == 320) {
                img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg_172_320)
                img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg_172_320)
            } else {
                img_dial_layout_preview_square_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg)
                img_dial_layout_preview_square_num_bg.setImageResource(DrawableIds2.dial_design_scale_item_bg)
            }
        }
    }

    /**
     * Colours only the value texts, including the number-dial date text. The icons keep their
     * drawables unchanged.
     */
    fun setDialElementColor(color: Int) {
        tv_element_b_pointer.setTextColor(color)
        tv_element_t_pointer.setTextColor(color)
        tv_element_l_pointer.setTextColor(color)
        tv_element_r_pointer.setTextColor(color)
        tv_element_l_num.setTextColor(color)
        tv_element_c_num.setTextColor(color)
        tv_element_r_num.setTextColor(color)
        tv_dial_layout_element_top_left_num.setTextColor(color)
    }

    /**
     * Sets the display flags on every passed state, which changes the caller's objects.
     * ELECTRICITY and WEATHER become icon-only, and every other kind becomes text with a small
     * icon. Slots are hidden first, so only the slots filled by the mode's setter show afterwards.
     */
    fun setDialElementList(list: MutableList<DialElementState>) {
        //先全部隐藏
        clearElementContent()
        for (state in list) {
            val isText: Boolean
            val isVariableIcon: Boolean
            when (state.elementType) {
                Element.ELECTRICITY, Element.WEATHER -> {
                    isText = false
                    isVariableIcon = true
                }
                else -> {
                    isText = true
                    isVariableIcon = false
                }
            }
            state.isText = isText
            state.isVariableIcon = isVariableIcon
        }
        if (isPointer) {
            //设置指针表盘元素文字及图片
            setPointerDialElementList(list)
        } else {
            list.forEach {
                Logger.i("setDialElementList $it")
            }
            //设置数字表盘元素文字及图片
            setNumDialElementList(list)
        }
    }

    @Throws(Exception::class)
    fun setNumDialElementCount(count: Int) {
        androidx.health.connect.client.records.b.t("元素的个数设置：count = ", count)
        //确定元素个数：最多为5
        numDialElementCount = count
        var showNumElementC = false
        var showNumElementL = false
        var showNumElementR = false
        var showNumElementTL = false
        var showNumElementTR = false
        when (count) {
            0 -> {

            }
            1 -> {
                showNumElementC = true
            }
            2 -> {

            }
            3 -> {
                showNumElementC = true
            }
            4 -> {
                showNumElementL = true
                showNumElementR = true
            }
            5 -> {
                showNumElementC = true
                showNumElementL = true
                showNumElementR = true
            }
            else -> {
                throw Exception("dial element overstep.type Num")
            }
        }
        // Any count above 1 also enables the date and battery corners, so count 2 shows only the
        // corners.
        if (numDialElementCount>1){
            showNumElementTL = true
            showNumElementTR = true
        }
        showNumDialElementTopLeft(showNumElementTL)
        showNumDialElementTopRight(showNumElementTR)

        showNumDialElementC(showNumElementC)
        showNumDialElementL(showNumElementL)
        showNumDialElementR(showNumElementR)
        // Slot order is always LEFT, CENTER, RIGHT among the enabled slots. Element lists are
        // paired against this order.
        numDialElementLocationList.clear()
        if (showNumElementL) {
            numDialElementLocationList.add(ElementLocation.NUMBER_LEFT)
        }
        if (showNumElementC) {
            numDialElementLocationList.add(ElementLocation.NUMBER_CENTER)
        }
        if (showNumElementR) {
            numDialElementLocationList.add(ElementLocation.NUMBER_RIGHT)
        }
    }

    /**
     * 0 is treated as "no colour": the digit images keep their current filter.
     */
    fun setNumDialNumColor(color: Int) {
        // 不为默认颜色时，进行颜色的设置
        if (color != 0) {
            img_dial_layout_element_hour.setColorFilter(color)
            img_dial_layout_element_minute.setColorFilter(color)
        }
    }

    /**
     * Acts only when switching from pointer mode. It hides the pointer container and shows the
     * number container.
     */
    fun setNumberDial() {
        if (isPointer) {
            isPointer = false
            rl_dial_layout_preview_square_pointer.visibility = GONE
            rl_dial_layout_preview_square_num.visibility = VISIBLE
        }
    }

    /**
     * Changes only the flag, without the container switching done by setNumberDial and
     * setPointerDial.
     */
    fun setPointer(isPointer: Boolean) {
        this.isPointer = isPointer
    }

    /**
     * Acts only when switching from number mode, and is what init relies on to start in pointer
     * mode.
     */
    fun setPointerDial() {
        if (!isPointer) {
            isPointer = true
            rl_dial_layout_preview_square_pointer.visibility = VISIBLE
            rl_dial_layout_preview_square_num.visibility = GONE
        }
    }

    @Throws(Exception::class)
    fun setPointerDialElementCount(count: Int) {
        pointerDElementCount = count
        var showPointerElementT = false
        var showPointerElementL = false
        var showPointerElementR = false
        var showPointerElementB = false
        when (count) {
            0 -> {

            }
            1 -> {
                showPointerElementB = true
            }
            2 -> {
                showPointerElementT = true
                showPointerElementB = true
            }
            3 -> {
                showPointerElementL = true
                showPointerElementR = true
                showPointerElementB = true
            }
            4 -> {
                showPointerElementT = true
                showPointerElementL = true
                showPointerElementR = true
                showPointerElementB = true
            }
            else -> {
                throw Exception("dial element overstep.type Pointer")
            }
        }
        showPointerDialElementB(showPointerElementB)
        showPointerDialElementT(showPointerElementT)
        showPointerDialElementL(showPointerElementL)
        showPointerDialElementR(showPointerElementR)
        // Slot order is always BOTTOM, TOP, LEFT, RIGHT among the enabled slots. For example,
        // count 2 gives [POINTER_BOTTOM, POINTER_TOP], so the first element goes to the bottom.
        pointerDialElementLocationList.clear()
        if (showPointerElementB) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_BOTTOM)
        }
        if (showPointerElementT) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_TOP)
        }

        if (showPointerElementL) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_LEFT)
        }
        if (showPointerElementR) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_RIGHT)
        }
    }

    /**
     * Sets the drawable of img_dial_layout_element_pointer1.
     */
    fun setPointerDialHour(@DrawableRes res: Int) {
        img_dial_layout_element_pointer1.setImageResource(res)
    }

    /**
     * When disabled, the scale image is made INVISIBLE and res is ignored.
     */
    fun setPointerDialScale(scaleEnable: Boolean, @DrawableRes res: Int) {
        if (scaleEnable) {
            img_dial_layout_preview_square_scale.visibility = VISIBLE
            img_dial_layout_preview_square_scale.setImageResource(res)
        } else {
            img_dial_layout_preview_square_scale.visibility = INVISIBLE
        }
    }

    /**
     * Sets the drawable of img_dial_layout_element_pointer2.
     */
    fun setPointerDialSecond(@DrawableRes res: Int) {
        img_dial_layout_element_pointer2.setImageResource(res)
    }

    /**
     * 0 leaves the current filter of img_dial_layout_element_pointer2 in place; any other value is
     * applied as its colour filter.
     */
    fun setPointerDialSecondColor(color: Int) {
        if (color != 0) {
            img_dial_layout_element_pointer2.setColorFilter(color)
        }
    }


}
