/*
 * Builds the dial-scale picker in one pass of initView, in a fixed order: optional theme colours
 * for the title, close button and backgrounds first, then the title and close action, then the
 * swatch list. It then reads the stored dial record from Realm, creating one if none exists, and
 * uses its exact width and height to choose one of seven hard-coded six-item scale sets. Both
 * lists use DialScaleAdapter with the same item layout. Each list gets a DialScaleItemListener
 * built from that list, its adapter, this fragment and a list id of 0 for the swatches or 1 for
 * the scales. The companion offers a separate default scale set and a default position, and the
 * other lifecycle hooks do nothing.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.db.DatabaseHolder
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentMiroRixScaleBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import io.realm.kotlin.ext.query
import logging.Logger2

/**
 * Screen of a custom-dial editor with two lists: a horizontal row of eight colour swatches and a
 * three-column grid of six scale styles picked by the watch's dial size. It works on the
 * CustomDialActivity that hosts it.
 */
class ScaleFragment : BaseFragment<FragmentMiroRixScaleBinding>() {
    /** The hosting activity, also after the system has recreated it. */
    val customDialActivity: CustomDialActivity get() = activity as CustomDialActivity

    /**
     * Layout resource for this screen; the views are reached through the
     * FragmentMiroRixScaleBinding held in mBind.
     */
    override fun getLayoutId() = LayoutIds.fragment_dial_design_scale

    /**
     * Intentionally empty; this screen has no dependencies to set up before its views are built.
     */
    override fun initInjector() {

    }

    /**
     * All setup happens here: the Realm read and a possible blocking write run synchronously
     * inside this call, and no other hook rebuilds the lists.
     */
    override fun initView() {
        // The whole theming block is skipped only when the value is exactly the empty string; a
        // null result still enters it, because the comparison is against the empty string alone.
        if (getnavImageColor1() != "") {

            // Fetched but not used in the rest of this method.
            val mAppCustomConfig = AppCustomConfig.getInstanceLazy()

            // The custom-theme flag is read once here and combined with the theme name in the next
            // check.
            val isWhite = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Text and icon colours are set unless the theme is named white and the custom-theme
            // flag is on at the same time. For example, if getThemeColor() returns null, themeName
            // is null, so the first condition is true, the branch runs and the fallback colour is
            // used.
            if (getThemeColor()?.themeName != "white" || !isWhite) {

                // When globalTextColor is null or empty, the fallback is white. Color.parseColor
                // throws on a non-empty string it cannot
                // parse.
                mBind.pageLayout.titleView.setTextColor(if (getThemeColor()?.globalTextColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.globalTextColor
                    )
                ) Color.parseColor(getThemeColor()?.globalTextColor) else Color.WHITE)
                // The close button is tinted by the same rule and colour as the title text, so the
                // two always match.
                mBind.pageLayout.closeButton.setColorFilter(if (getThemeColor()?.globalTextColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.globalTextColor
                    )
                ) Color.parseColor(getThemeColor()?.globalTextColor) else Color.WHITE)
            }


            // The gradient is used only when there are exactly two entries. A list of one or three
            // entries goes to the else branch, where only its first entry is used, as a solid
            // colour.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                // The two slots are filled left to right. For example, entries "#FF0000" and
                // "#0000FF" give a gradient from red on the left to blue on the right.
                val colors = IntArray(2)
                // Each empty or null entry becomes white on its own, so a gradient can run from a
                // parsed colour into white. As with the text colour, an entry that
                // Color.parseColor cannot parse throws.
                colors[0] = if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                ) Color.parseColor(getBackGroundColorLists()?.getOrNull(0)) else Color.WHITE
                // Plain get is used here; index 1 always exists in this branch because the size
                // was checked to be 2.
                colors[1] = if (getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(
                            1
                        )
                    )
                ) Color.parseColor(getBackGroundColorLists()?.get(1)) else Color.WHITE
                // The gradient runs horizontally, from colors[0] at the left edge to colors[1] at
                // the right edge.
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                // The same drawable object is assigned both to the page header's root and to the
                // fragment's root.
                mBind.pageLayout.rootLayout.background = gd
                mBind.rootLayout.background = gd

            } else {
                // A null or empty list or an empty first entry falls back to white.
                mBind.rootLayout.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                ) Color.parseColor(getBackGroundColorLists()?.getOrNull(0)) else Color.WHITE)

                // The page layout's root gets the same solid colour as the fragment root above,
                // worked out by the same fallback rule.
                mBind.pageLayout.rootLayout.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                ) Color.parseColor(getBackGroundColorLists()?.getOrNull(0)) else Color.WHITE)
            }
        }
        // The title and close action are set on every run, whether or not the theming block ran.
        mBind.pageLayout.titleView.setText(StringResources.watchface_dial)
        // The click handler gets this fragment and 0 as arguments; the same 0 is used below as the
        // swatch list's id.
        mBind.pageLayout.closeButton.setOnClickListener(DialActionClickListener(this, 0))
        // The swatch row is forced visible every time the view is initialised.
        mBind.colorRecycler.setVisibility(View.VISIBLE)

        // Eight swatches with indexes 0 to 7. Only index 0 is built with true as its first
        // argument, while every scale entry below is built with false. All the swatches share one
        // selection background and differ only in swatch image and normal text colour.
        var colorList: ArrayList<ScaleItemModel> = arrayListOf(
            ScaleItemModel(true,0, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_no, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_no)),
            ScaleItemModel(false,1, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_black, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_black)),
            ScaleItemModel(false,2, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_red, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_red)),

            ScaleItemModel(false,3, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_blue, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_blue)),
            ScaleItemModel(false,4, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_gree, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_gree)),
            ScaleItemModel(false,5, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_magenta, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_magenta)),
            ScaleItemModel(false,6, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_yellow, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_yellow)),
            ScaleItemModel(false,7, selectBg = DrawableIds2.dial_design_color_select, image = DrawableIds2.dial_design_color_navyblue, normalTextColor = ResourceUtils.getColor(ColorIds.dial_design_navyblue)),

            )

        //取出表盘信息，没有则写入一条默认的
        val dialInfo = DatabaseHolder.db.query<ZdDialInfoModel>().first().find()
            ?: DatabaseHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }


        // Read but not used below.
        val line = LogConfig.LINE_SEPARATOR
        // dialInfo is the first stored ZdDialInfoModel, or a newly written default one when the
        // realm holds none. Either way, its width and height go through the same branch matching
        // below.
        Logger2.log("表盘的宽：${dialInfo.dialWidth} 表盘的高：${dialInfo.dialHeight}")
        // Declared without a value; every branch of the chain below assigns it, which is what lets
        // the compiler accept the later reads.
        var scaleList: ArrayList<ScaleItemModel>

        // Matching needs exact width and height pairs, and the first match wins. For example,
        // 240x284 takes the second branch, 320x385 the fifth, and 240x282 matches none and falls
        // through to the round type2 set at the end.
        if (dialInfo.dialWidth == 240 && dialInfo.dialHeight == 280) {
            // 240x280 uses the generic item background and selection drawables with the type1_0 to
            // type1_5 images in index order.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_0
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_1
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_2
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_3
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_4
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_5
                )
            )

        } else if (dialInfo.dialWidth == 240 && (dialInfo.dialHeight == 286 || dialInfo.dialHeight == 284)) {//240 286
            // The 240x286 and 240x284 screens get the same drawables, item for item, as the
            // 240x280 branch.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_0
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_1
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_2
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_3
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_4
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_5
                ),
            )
        } else if (dialInfo.dialWidth == 172 && dialInfo.dialHeight == 320) {//172 320
            // 172x320 is the only size whose background and selection drawables are also
            // size-specific, besides its type1 images.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_scale_item_bg_172_320,
                    DrawableIds2.dial_design_scale_item_select_172_320,
                    DrawableIds2.dial_design_scale_type1_0_172_320
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_scale_item_bg_172_320,
                    DrawableIds2.dial_design_scale_item_select_172_320,
                    DrawableIds2.dial_design_scale_type1_1_172_320
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_scale_item_bg_172_320,
                    DrawableIds2.dial_design_scale_item_select_172_320,
                    DrawableIds2.dial_design_scale_type1_2_172_320
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_scale_item_bg_172_320,
                    DrawableIds2.dial_design_scale_item_select_172_320,
                    DrawableIds2.dial_design_scale_type1_3_172_320
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_scale_item_bg_172_320,
                    DrawableIds2.dial_design_scale_item_select_172_320,
                    DrawableIds2.dial_design_scale_type1_4_172_320
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_scale_item_bg_172_320,
                    DrawableIds2.dial_design_scale_item_select_172_320,
                    DrawableIds2.dial_design_scale_type1_5_172_320
                ),

                )
        } else if (dialInfo.dialWidth == 410 && dialInfo.dialHeight == 502) {//410 502
            // 410x502 uses its own background and selection drawables, and one image from each of
            // the type1 to type6 families, each with the _0 suffix.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_scale_item_bg_410_502,
                    DrawableIds2.dial_design_scale_item_select_410_502,
                    DrawableIds2.dial_design_scale_type1_0_410_502
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_scale_item_bg_410_502,
                    DrawableIds2.dial_design_scale_item_select_410_502,
                    DrawableIds2.dial_design_scale_type2_0_410_502
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_scale_item_bg_410_502,
                    DrawableIds2.dial_design_scale_item_select_410_502,
                    DrawableIds2.dial_design_scale_type3_0_410_502
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_scale_item_bg_410_502,
                    DrawableIds2.dial_design_scale_item_select_410_502,
                    DrawableIds2.dial_design_scale_type4_0_410_502
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_scale_item_bg_410_502,
                    DrawableIds2.dial_design_scale_item_select_410_502,
                    DrawableIds2.dial_design_scale_type5_0_410_502
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_scale_item_bg_410_502,
                    DrawableIds2.dial_design_scale_item_select_410_502,
                    DrawableIds2.dial_design_scale_type6_0_410_502
                ),

                )
        } else if (dialInfo.dialWidth == 320 && dialInfo.dialHeight == 386 || dialInfo.dialWidth == 320 && dialInfo.dialHeight == 385) {//320 386 320 385
            // Because && binds tighter than ||, this branch matches 320x386 or 320x385. It pairs
            // the generic background and selection drawables with images from the _320_385 set.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_0_320_385
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type2_0_320_385
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type2_0_320_385
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type3_0_320_385
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type4_0_320_385
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type5_0_320_385
                ),

                )
        } else if (dialInfo.dialWidth == 390 && dialInfo.dialHeight == 390) {//390  390圆形屏
            // The 390x390 screen uses the round background and selection drawables with the round
            // type3_1 to type3_6 images.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type3_1
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type3_2
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type3_3
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type3_4
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type3_5
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type3_6
                ),

                )
        } else if (dialInfo.dialWidth == 390 && dialInfo.dialHeight == 450) {//390 450
            // For 390x450, only the first image is specific to that size; indexes 1 to 5 reuse the
            // _320_385 images.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type_1_390_450
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type2_0_320_385
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type2_0_320_385
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type3_0_320_385
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type4_0_320_385
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type5_0_320_385
                ),

                )
        } else {
            // Any width and height not matched above, including a default record's, gets the round
            // background and selection drawables with the round type2_1 to type2_6 images.
            scaleList = arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type2_1
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type2_2
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type2_3
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type2_4
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type2_5
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_round_scale_item_bg,
                    DrawableIds2.dial_design_round_scale_item_select,
                    DrawableIds2.dial_design_round_scale_type2_6
                ),

                )
        }
        // Both lists are shown with the same item layout; only the data list and the layout
        // manager differ.
        var colorAdapter =
            DialScaleAdapter(LayoutIds.item_dial_design_scale, colorList) //列表的数据类型
        // The eight swatches scroll sideways in a single row.
        mBind.colorRecycler.setLayoutManager(
            LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        // The listener gets the same colorList and colorAdapter objects used here, plus this
        // fragment and the id 0, which tells it apart from the scale grid's listener.
        colorAdapter.setOnItemClickListener(
            DialScaleItemListener(    /*添加列表点击事件*/
                colorList,
                colorAdapter,
                this,
                0
            )
        )
        // The adapter is attached after its click listener has been registered, so the first rows
        // shown already have the handler.
        mBind.colorRecycler.setAdapter(colorAdapter)


        // A second adapter instance with the same item layout holds whichever scale list the size
        // matching chose.
        var itemAdapter =
            DialScaleAdapter(LayoutIds.item_dial_design_scale, scaleList) //列表的数据类型
        // With three columns, the six scale entries fill exactly two rows.
        mBind.itemRecycler.setLayoutManager(
            GridLayoutManager(
                activity,
                3
            )
        )
        // Built in the same way as the swatch listener, but with scaleList, itemAdapter and the id
        // 1.
        itemAdapter.setOnItemClickListener(
            DialScaleItemListener(    /*添加列表点击事件*/
                scaleList,
                itemAdapter,
                this,
                1
            )
        )
        // The grid is filled from scaleList, which was fixed by the dial size read earlier in this
        // call.
        mBind.itemRecycler.setAdapter(itemAdapter)
    }

    /**
     * Empty; nothing is loaded later, because initView builds both lists in full.
     */
    override fun lazyLoadData() {

    }

    /**
     * Empty; returning to the screen neither rebuilds nor refreshes the lists.
     */
    override fun viewResume() {

    }

    /**
     * Shared helpers that can be used without creating this fragment.
     */
    companion object {
        /**
         * Returns a new list on every call, with the same six entries as the 240x280 branch, all
         * built with false as their first argument.
         */
        fun createDefaultScaleList(): ArrayList<ScaleItemModel> =
            arrayListOf(
                ScaleItemModel(
                    false,
                    0,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_0
                ),
                ScaleItemModel(
                    false,
                    1,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_1
                ),
                ScaleItemModel(
                    false,
                    2,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_2
                ),
                ScaleItemModel(
                    false,
                    3,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_3
                ),
                ScaleItemModel(
                    false,
                    4,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_4
                ),
                ScaleItemModel(
                    false,
                    5,
                    DrawableIds2.dial_design_scale_item_bg,
                    DrawableIds2.dial_design_scale_item_select,
                    DrawableIds2.dial_design_scale_type1_5
                )
            )

        /**
         * Equals the index of the only swatch built with true as its first argument in initView.
         */
        const val defaultPosition = 0
    }
    }
