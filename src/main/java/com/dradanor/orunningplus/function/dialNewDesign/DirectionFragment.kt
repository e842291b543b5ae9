/*
 * Shows the editing panel for one dial element and turns its taps into integer codes passed to
 * optional callbacks that the host assigns. initView themes the panel from the base fragment's
 * colour settings, fills a horizontal colour row from buildDialColors, and wires the arrow, layer
 * and close buttons. The set*Visible methods let the host show only the sections that suit the
 * element being edited. The last tapped colour position is kept in scaleColorIndex, and a callback
 * must be assigned before a tap for that tap to be heard.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentMiroRixElementDirectionBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import logging.Logger2
import dial.DialElementType

class DirectionFragment : BaseFragment<FragmentMiroRixElementDirectionBinding>() {
    /**
     * Index of the chosen dial scale, starting at DEFAULT_SCALE_TYPE, which is 0.
     */
    var selectedDialIndex = DEFAULT_SCALE_TYPE
    /**
     * Position of the last tapped swatch in the colour row. It is 0 until a tap, which matches the
     * swatch that buildDialColors marks first.
     */
    var scaleColorIndex: Int = 0
    /**
     * Created in initView; because it is lateinit, reading it before then throws.
     */
    lateinit var dialAdapter: DialScaleAdapter
    var currentDialType: DialElementType = DialElementType.DIAL

    /**
     * These listeners are optional and each tap calls them with ?.invoke, so a tap made while one
     * is null is dropped. onDirectionSelected gets 2, 3, 4 or 5 for up, down, left and right.
     */
    var onDirectionSelected: ((Int) -> Unit)? = null
    /**
     * Receives 0 from the layer-up button and 1 from the layer-down button.
     */
    var onLayerSelected: ((Int) -> Unit)? = null
    var onPositionSelected: ((Int) -> Unit)? = null
    var onAngleSelected: ((Int) -> Unit)? = null
    var onScaleSelected: ((Int) -> Unit)? = null
    /**
     * Receives the tapped swatch position, 0 to 7, and also the value 6 from the title bar's close
     * button.
     */
    var onColorSelected: ((Int) -> Unit)? = null
    /** The custom text field's text, as typed. */
    @JvmField
    var onTextChanged: ((Editable?) -> Unit)? = null

    /** The scale (size) steps 0 and 1 of DirectionClickListener, handed on to onScaleSelected. */
    val funcScale: (Int) -> Unit = { onScaleSelected?.invoke(it) }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_element_direction
    }

    override fun initInjector() {

    }

    override fun initView() {
        // Theming runs only when the base fragment reports a non-empty navigation image colour;
        // otherwise the layout keeps the colours it was inflated with.
        if (getnavImageColor1() != "") {
            // The text and close-icon colours are skipped only when the custom theme colour is on
            // and the theme is named white. In every other case they take the theme's global text
            // colour.
            if (!Logger2.getAppCustomConfig().isCustomThemeColor() || themeColor?.themeName != "white") {
                mBind.titleBar.titleView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.titleBar.closeButton.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvDirection.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvPosition.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvLayer.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvScaleColor.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvSize.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvColor.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            }
            // Two colours give a horizontal gradient, otherwise the first colour is used alone
            if (backGroundColorLists?.size == 2) {
                val color1 = backGroundColorLists?.getOrNull(0)
                // A blank entry falls back to opaque white rather than a parsed colour value,
                // so it is passed to the drawable as an int colour.
                val startColor = if (color1 != "" && !TextUtils.isEmpty(color1)) Color.parseColor(color1) else Color.WHITE
                val color2 = backGroundColorLists?.get(1)
                val endColor = if (color2 != "" && !TextUtils.isEmpty(color2)) Color.parseColor(color2) else Color.WHITE
                // One drawable instance is shared by the content area and the title bar, so both
                // show the same left-to-right blend.
                val bottomTopGradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(startColor, endColor)
                )
                mBind.layoutContent.background = bottomTopGradient
                mBind.titleBar.rootLayout.background = bottomTopGradient
            } else {
                // A null or empty list leaves the value null so the fallback branch is taken.
                val color1 = backGroundColorLists?.getOrNull(0)
                mBind.layoutContent.setBackgroundColor(
                    if (color1 != "" && !TextUtils.isEmpty(color1)) Color.parseColor(color1) else Color.WHITE
                )

                // The title bar also reads the first entry, so both areas get the same flat
                // colour.
                val color2 = backGroundColorLists?.getOrNull(0)
                mBind.titleBar.rootLayout.setBackgroundColor(
                    if (color2 != "" && !TextUtils.isEmpty(color2)) Color.parseColor(color2) else Color.WHITE
                )
            }
        }

        // The same list object is handed to the adapter and changed in the click handler, so flag
        // changes appear once the adapter is notified.
        val scaleColor : MutableList<ScaleItemDial?> = buildDialColors()

        dialAdapter = DialScaleAdapter(LayoutIds.item_dial_design_scale, scaleColor)
        mBind.rvScale.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Selection is single: every flag is cleared and then the tapped one is set, so exactly
        // one swatch shows the select icon. For example, tapping position 3 stores 3 in
        // scaleColorIndex before calling onColorSelected(3), so the callback already sees the new
        // index.
        dialAdapter.setOnItemClickListener { adapter, view, position ->
            scaleColorIndex = position
            onColorSelected?.invoke(position)
            scaleColor.forEach { it?.showSelect = false }
            scaleColor[position]?.showSelect = true
            // The whole list is redrawn because the previously selected swatch may be anywhere in
            // the row.
            dialAdapter.notifyDataSetChanged()
        }
        mBind.rvScale.adapter = dialAdapter
        mBind.ivUp.setOnClickListener {
            onDirectionSelected?.invoke(2)
        }
        mBind.ivDown.setOnClickListener {
            onDirectionSelected?.invoke(3)
        }
        mBind.ivLeft.setOnClickListener {
            onDirectionSelected?.invoke(4)
        }
        mBind.ivRight.setOnClickListener {
            onDirectionSelected?.invoke(5)
        }
        mBind.ivLayerUp.setOnClickListener {
            onLayerSelected?.invoke(0)
        }
        mBind.ivLayerDown.setOnClickListener {
            onLayerSelected?.invoke(1)
        }
        // Closing is reported through onColorSelected with the value 6, which is the same value
        // the seventh swatch sends.
        mBind.titleBar.closeButton.setOnClickListener {
            onColorSelected?.invoke(6)
        }
    }

    override fun lazyLoadData() {


    }

    override fun viewResume() {
    }

    /**
     * Builds a new list on every call, with eight swatches whose dialElementSerial equals their
     * position, 0 to 7. Only the first swatch is pre-selected, so the row opens with that swatch
     * marked, in step with scaleColorIndex starting at 0.
     */
    fun buildDialColors() : MutableList<ScaleItemDial?> {
        val dialColors = arrayListOf<ScaleItemDial?>(
                ScaleItemDial(
                showSelect = true,
                    dialElementSerial = 0,
                iconRes1 = DrawableIds2.dial_design_color_no,
                selectIconRes = DrawableIds2.dial_design_color_select,
                tintColor = ResourceUtils.getColor(ColorIds.dial_design_no),
            ),
            ScaleItemDial(
                    showSelect = false,
                    dialElementSerial = 1,
                    iconRes1 = DrawableIds2.dial_design_color_black,
                    selectIconRes = DrawableIds2.dial_design_color_select,
                    tintColor = ResourceUtils.getColor(ColorIds.dial_design_black),
                ),
            ScaleItemDial(
                    showSelect = false,
                    dialElementSerial = 2,
                    iconRes1 = DrawableIds2.dial_design_color_red,
                    selectIconRes = DrawableIds2.dial_design_color_select,
                    tintColor = ResourceUtils.getColor(ColorIds.dial_design_red),
                ),
            ScaleItemDial(
                    showSelect = false,
                    dialElementSerial = 3,
                    iconRes1 = DrawableIds2.dial_design_color_blue,
                    selectIconRes = DrawableIds2.dial_design_color_select,
                    tintColor = ResourceUtils.getColor(ColorIds.dial_design_blue),
                ),
            ScaleItemDial(
                    showSelect = false,
                    dialElementSerial = 4,
                    iconRes1 = DrawableIds2.dial_design_color_gree,
                    selectIconRes = DrawableIds2.dial_design_color_select,
                    tintColor = ResourceUtils.getColor(ColorIds.dial_design_gree),
                ),
            ScaleItemDial(
                    showSelect = false,
                    dialElementSerial = 5,
                    iconRes1 = DrawableIds2.dial_design_color_magenta,
                    selectIconRes = DrawableIds2.dial_design_color_select,
                    tintColor = ResourceUtils.getColor(ColorIds.dial_design_magenta),
                ),
            ScaleItemDial(
                    showSelect = false,
                    dialElementSerial = 6,
                    iconRes1 = DrawableIds2.dial_design_color_yellow,
                    selectIconRes = DrawableIds2.dial_design_color_select,
                tintColor = ResourceUtils.getColor(ColorIds.dial_design_yellow),
                ),
            ScaleItemDial(
                showSelect = false,
                dialElementSerial = 7,
                iconRes1 = DrawableIds2.dial_design_color_navyblue,
                selectIconRes = DrawableIds2.dial_design_color_select,
                tintColor = ResourceUtils.getColor(ColorIds.dial_design_navyblue),
            )
        )
        return dialColors
    }

    fun setTopVisible(visible: Boolean) {
        mBind.layoutTop.isVisible = visible
    }

    /**
     * The colour label is hidden together with the row, so the heading never shows without its
     * swatches.
     */
    fun setRecyclerVisible(visible: Boolean) {
        mBind.rvScale.isVisible = visible
        mBind.tvScaleColor.isGone = !visible
    }

    fun setColorVisible(visible: Boolean) {
        mBind.layoutColor.isVisible = visible
    }

    fun setSizeVisible(visible: Boolean) {
        mBind.layoutSize.isVisible = visible
    }

    fun setCenterVisible(visible: Boolean) {
        mBind.layoutCenter.isVisible = visible
    }



    companion object {
        const val DEFAULT_SCALE_TYPE = 0
    }
}
