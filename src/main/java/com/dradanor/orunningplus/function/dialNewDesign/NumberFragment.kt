/*
 * Builds the digital watch-face design page. initView tints the title bar and paints the page
 * background from the active theme. onStart then builds two pickers: colour swatches in a
 * horizontal row and number styles in a three-column grid. Both pickers share DialScaleAdapter and
 * a DialItemSelectListener, which receives the item list, the adapter and a picker index (0 for
 * colours, 1 for numbers). Because the lists and adapters are created again on every onStart, the
 * pickers return to their starting state each time the fragment starts.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentMiroRixScaleBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import logging.Logger2
import app.resources.StringResources

class NumberFragment : BaseFragment<FragmentMiroRixScaleBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_scale
    }

    /**
     * No work is done here; all setup happens in initView and onStart.
     */
    override fun initInjector() {

    }

    override fun initView() {
        // Theming runs only when the nav image colour is not the empty string. A null value also
        // passes this check, because null != "" is true.
        if (getnavImageColor1() != "") {
            val appCustomConfig = AppCustomConfig.instanceLazy
            val paramsArray = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The white theme keeps its default title colours while the flag is set
            if (!(getThemeColor()?.getThemeName()
                    .equals("white") && paramsArray)
            ) {

                // Text colour and back icon tint share one rule: empty global text colour gives
                // white, otherwise the parsed string, which must be a form
                // Color.parseColor accepts such as "#RRGGBB".
                mBind.pageLayout.titleView.setTextColor(
                    if (getThemeColor()?.getGlobalTextColor() == "" || TextUtils.isEmpty(
                            getThemeColor()?.getGlobalTextColor()
                        )
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.getGlobalTextColor()
                    )
                )
                mBind.pageLayout.closeButton.setColorFilter(
                    if (getThemeColor()?.getGlobalTextColor() == "" || TextUtils.isEmpty(
                            getThemeColor()?.getGlobalTextColor()
                        )
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.getGlobalTextColor()
                    )
                )
            }
            val backgroundColorLists = getBackGroundColorLists()
            // Two colours give a horizontal gradient, otherwise the first colour is used as a solid background
            if (backgroundColorLists == null || backgroundColorLists.size != 2) {
                // With a null or empty list the first check passes and white is used.
                mBind.rootLayout.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()!!.get(0)
                    )
                )
                // The page header root gets the same solid colour as the outer root. For example,
                // a one-entry list such as "#112233" paints both roots with that colour. A list of
                // three colours also takes this branch, and only its first entry is used.
                mBind.pageLayout.rootLayout.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            } else {
                // Both entries go through the same empty check, so two colours such as "#FF0000"
                // and "" become red and white.
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.getOrNull(0)),
                    if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(1)
                        )
                    ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(1))
                )
                // LEFT_RIGHT puts the first colour at the left edge and the second at the right,
                // blending between them.
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.pageLayout.rootLayout.background = gradientDrawable
                // Both roots are given the same GradientDrawable object rather than two separate
                // ones.
                mBind.rootLayout.background = gradientDrawable
            }
        }

        // The title text and the close action are set whether or not the theming above ran.
        mBind.pageLayout.titleView.setText(StringResources.watchface_digital)
        // Closing finishes the hosting activity. If the fragment is no longer attached, activity
        // is null and the click does nothing.
        mBind.pageLayout.closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }


    /**
     * The picker data is built here instead of in initView, so each start replaces the adapters
     * with fresh lists.
     */
    override fun onStart() {
        super.onStart()
        // Eight colour swatches with itemType 0 to 7. All of them share the same select drawable,
        // and each has its own background swatch and label. Only entry 0, the "no colour" choice,
        // starts selected, so it is the default when the page opens.
        val listColors = arrayListOf(
            ScaleItemDial(
                isSelected = true,
                itemType = 0,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_no,
                typeName = ResourceUtils.getString(ColorIds.dial_design_no)
            ),
            ScaleItemDial(
                isSelected = false,
                itemType = 1,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_black,
                typeName = ResourceUtils.getString(ColorIds.dial_design_black)
            ),
            ScaleItemDial(
                isSelected = false,
                itemType = 2,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_red,
                typeName = ResourceUtils.getString(ColorIds.dial_design_red)
            ),
            ScaleItemDial(
                isSelected = false,
                itemType = 3,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_blue,
                typeName = ResourceUtils.getString(ColorIds.dial_design_blue)
            ),
            ScaleItemDial(
                isSelected = false,
                itemType = 4,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_gree,
                typeName = ResourceUtils.getString(ColorIds.dial_design_gree)
            ),
            ScaleItemDial(
                isSelected = false,
                itemType = 5,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_magenta,
                typeName = ResourceUtils.getString(ColorIds.dial_design_magenta)
            ),
            ScaleItemDial(
                isSelected = false,
                itemType = 6,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_yellow,
                typeName = ResourceUtils.getString(ColorIds.dial_design_yellow)
            ),
            ScaleItemDial(
                isSelected = false,
                itemType = 7,
                iconColor = DrawableIds2.dial_design_color_select,
                bgRes = DrawableIds2.dial_design_color_navyblue,
                typeName = ResourceUtils.getString(ColorIds.dial_design_navyblue)
            )
        )

        // Five number styles. Each has the same background and select drawables and its own
        // number_type drawable, and each begins with false. The first takes defaultIndex as its
        // type number, so the types run from 0 to 4.
        val listNumbers = arrayListOf(
            ScaleItemDial(
                false,
                defaultIndex,
                DrawableIds2.dial_design_round_scale_item_bg,
                DrawableIds2.dial_design_round_scale_item_select,
                DrawableIds2.dial_design_round_number_type0
            ),
            ScaleItemDial(
                false,
                1,
                DrawableIds2.dial_design_round_scale_item_bg,
                DrawableIds2.dial_design_round_scale_item_select,
                DrawableIds2.dial_design_round_number_type1
            ),
            ScaleItemDial(
                false,
                2,
                DrawableIds2.dial_design_round_scale_item_bg,
                DrawableIds2.dial_design_round_scale_item_select,
                DrawableIds2.dial_design_round_number_type2
            ),
            ScaleItemDial(
                false,
                3,
                DrawableIds2.dial_design_round_scale_item_bg,
                DrawableIds2.dial_design_round_scale_item_select,
                DrawableIds2.dial_design_round_number_type3
            ),
            ScaleItemDial(
                false,
                4,
                DrawableIds2.dial_design_round_scale_item_bg,
                DrawableIds2.dial_design_round_scale_item_select,
                DrawableIds2.dial_design_round_number_type4
            )
        )

        // The same item layout serves both pickers; only the list and the layout manager differ.
        val adapterColors = DialScaleAdapter(LayoutIds.item_dial_design_scale, listColors)
        // A horizontal, non-reversed row, so the swatches scroll sideways in list order.
        mBind.colorRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Index 0 tells the shared listener that clicks come from the colour picker.
        adapterColors.setOnItemClickListener(
            DialItemSelectListener(
                listColors,
                adapterColors,
                0
            )
        )
        mBind.colorRecycler.adapter = adapterColors
        val adapterNumbers = DialScaleAdapter(LayoutIds.item_dial_design_scale, listNumbers)
        // Three columns, so the five number styles lay out as a row of three and then a row of
        // two.
        mBind.itemRecycler.layoutManager = GridLayoutManager(activity, 3)
        // Index 1 marks clicks from the number picker for the same listener class.
        adapterNumbers.setOnItemClickListener(
            DialItemSelectListener(
                listNumbers,
                adapterNumbers,
                1
            )
        )
        mBind.itemRecycler.adapter = adapterNumbers
    }

    companion object {
        /**
         * Type number of the first number style, used in place of a literal 0 in listNumbers.
         */
        const val defaultIndex: Int = 0

    }
}
