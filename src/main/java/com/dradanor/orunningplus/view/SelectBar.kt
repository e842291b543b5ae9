/*
 * Provides a three-segment selector (left, center, right) where tapping a segment reports its
 * index 0, 1 or 2 to a custom listener and then restyles all three segments. Only the constructor
 * that takes an AttributeSet inflates the layout and wires the clicks. The single-argument
 * constructor leaves the segment views null, and because every method null-checks them, text and
 * style calls then do nothing. The selected and unselected text colors start from app resources,
 * and themeColor() overwrites them from the stored theme, blocking on an IO lookup.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.manager.observeCompletionFlowByIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SelectBar : RelativeLayout {
    /**
     * context!! throws if a null context is passed; no layout is inflated here.
     */
    constructor(context: Context?) : super(context!!) {
        colorGreen = OSportApplication.helper.getColorFromRes(ColorIds.icon_green_color)
        colorprimary = OSportApplication.helper.getColorFromRes(ColorIds.colorPrimary)
        colorblack = OSportApplication.helper.getColorFromRes(ColorIds.white_date_text_color)

    }
    /**
     * The resource colors are assigned before themeColor() runs, so theme values override them
     * when the theme has a global text color.
     */
    constructor(context: Context?, attributeSet: AttributeSet) : super(context!!, attributeSet){
        colorGreen = OSportApplication.helper.getColorFromRes(ColorIds.icon_green_color)
        colorprimary = OSportApplication.helper.getColorFromRes(ColorIds.colorPrimary)
        colorblack = OSportApplication.helper.getColorFromRes(ColorIds.white_date_text_color)
        // Passing this as the root attaches the inflated children to this layout, and the returned
        // view is this layout.
        var view = View.inflate(context, LayoutIds.view_select_bar, this)
        left =view.findViewById(ViewIds.tv_left)
        center = view.findViewById(ViewIds.tv_center)
        reight = view.findViewById(ViewIds.tv_right)
        themeColor()
        // The listener is notified before restyling, and no segment is styled as selected until
        // the first tap.
        left?.setOnClickListener {
            onClickListener?.onClick(0)
            showView(0)
        }

        center?.setOnClickListener {
            onClickListener?.onClick(1)
            showView(1)
        }

        reight?.setOnClickListener {
            onClickListener?.onClick(2)
            showView(2)
        }

    }

    var left: ThemeTextView? = null
    var center: ThemeTextView? = null
    var reight: ThemeTextView? = null

    val colorGreen: Int
    /**
     * colorprimary is the text color of the selected segment, and colorblack is the text color of
     * the unselected ones.
     */
    var colorprimary: Int
    var colorblack: Int
    var onClickListener: OnClickListener? = null
    var themeColor: DataColorModel? = null

    /**
     * This is separate from View.setOnClickListener and stores the listener that only segment taps
     * invoke. It returns this so that calls can be chained.
     */
    fun setOnClickListener_2(onClickBottomListener: OnClickListener?): RelativeLayout? {
        onClickListener = onClickBottomListener
        return this
    }

    fun setText(leftText: String, centerText: String, reightText: String) {
        if (left != null) {
            left!!.text = leftText
        }
        if (center != null) {
            center!!.text =centerText
        }
        if (reight != null) {
            reight!!.text = reightText
        }
    }

    /**
     * The arguments are string resource ids resolved through the application context's resources,
     * and an unknown id throws Resources.NotFoundException.
     */
    fun setText(leftText: Int, centerText: Int, reightText: Int) {
        if (left != null) {
            left!!.text = OSportApplication.helper.getContext().resources.getString(leftText)
        }
        if (center != null) {
            center!!.text = OSportApplication.helper.getContext().resources.getString(centerText)
        }
        if (reight != null) {
            reight!!.text = OSportApplication.helper.getContext().resources.getString(reightText)
        }
    }



    /**
     * The position is 0 for the left segment, 1 for the center and 2 for the right.
     */
    interface OnClickListener {
        fun onClick(position: Int)
    }

    /**
     * The selected segment gets a green shape and colorprimary text, and the other two get gray
     * shapes matching their edge (left, line or right) and colorblack text. For example,
     * showView(1) gives left a gray left shape, center a green line shape and right a gray right
     * shape. Any other position changes nothing.
     */
    private fun showView(position: Int) {
        when (position) {
            0 -> {
                if (left != null) {
                    left!!.setBackgroundResource(DrawableIds.shape_button_left_green)
                }
                if (left != null) {
                    left!!.setTextColor2(colorprimary)
                }
                if (center != null) {
                    center!!.setBackgroundResource(DrawableIds.shape_button_line_gray)
                }
                if (center != null) {
                    center!!.setTextColor2(colorblack)
                }
                if (reight != null) {
                    reight!!.setBackgroundResource(DrawableIds.shape_button_reight_gray)
                }
                if (reight != null) {
                    reight!!.setTextColor2(colorblack)
                }
            }
            1 -> {
                if (left != null) {
                    left!!.setTextColor2(colorblack)
                }
                if (reight != null) {
                    reight!!.setTextColor2(colorblack)
                }
                if (center != null) {
                    center!!.setTextColor2(colorprimary)
                }
                if (left != null) {
                    left!!.setBackgroundResource(DrawableIds.shape_button_left_gray)
                }
                if (center != null) {
                    center!!.setBackgroundResource(DrawableIds.shape_button_line_green)
                }
                if (reight != null) {
                    reight!!.setBackgroundResource(DrawableIds.shape_button_reight_gray)
                }
            }
            2 -> {
                if (left != null) {
                    left!!.setBackgroundResource(DrawableIds.shape_button_left_gray)
                }
                if (left != null) {
                    left!!.setTextColor2(colorblack)
                }
                if (center != null) {
                    center!!.setBackgroundResource(DrawableIds.shape_button_line_gray)
                }
                if (center != null) {
                    center!!.setTextColor2(colorblack)
                }
                if (reight != null) {
                    reight!!.setBackgroundResource(DrawableIds.shape_button_reight_green)
                }
                if (reight != null) {
                    reight!!.setTextColor2(colorprimary)
                }
            }
        }
    }

    fun ColorData() {
        // Blocks the calling thread until the theme at index "THEME" (default 2) is fetched, and
        // stores null when none is returned.
        themeColor = runBlocking(Dispatchers.IO) { observeCompletionFlowByIndex(SharedPrefUtils.getInt("THEME", 2)) } as DataColorModel?
    }

    /**
     * Does nothing if the theme is missing or its globalTextColor is null, which keeps the
     * resource colors. Otherwise every segment's text, and colorblack, take globalTextColor. For
     * instance, navBackColor "" makes colorprimary white. A non-empty but malformed color string
     * makes Color.parseColor throw IllegalArgumentException.
     */
    fun themeColor() {
        ColorData()
        if (themeColor?.globalTextColor != null) {
            if (left != null) {
                left!!.setTextColor(if (themeColor?.globalTextColor !="" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else ContextCompat.getColor(context, R.color.white))
            }
            if (center != null) {
                center!!.setTextColor(if (themeColor?.globalTextColor !="" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else ContextCompat.getColor(context, R.color.white))
            }
            if (reight != null) {
                reight!!.setTextColor(if (themeColor?.globalTextColor !="" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else ContextCompat.getColor(context, R.color.white))
            }
            // navBackColor is read under the globalTextColor check, so a theme with a null global
            // text color never changes colorprimary, even when it has a navBackColor.
            colorprimary = if (themeColor?.navBackColor !="" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else ContextCompat.getColor(context, R.color.white)
            colorblack = if (themeColor?.globalTextColor !="" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else ContextCompat.getColor(context, R.color.white)
        }
    }


}
