/*
 * Builds the watch-face hands page: a horizontal row of eight colour swatches and a three-column
 * grid of six hand styles, both rendered by DialScaleAdapter. initView first tints the title,
 * close button and backgrounds from the values returned by getThemeColor and
 * getBackGroundColorLists. It then loads the single ZdDialInfoModel record, creating it when
 * absent, and picks the hand set from its dialWidth and dialHeight through the companion
 * factories. Tapping a swatch stores a colour in dialColor. Tapping a hand style stores its
 * position in dialScale, decodes that entry's two images and passes them to the hosting
 * CustomDialActivity. Both click handlers change the same infoModel instance and call update() on
 * it after each change.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentMiroRixScaleBinding
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import app.db.DatabaseHolder
import app.resources.StringResources
import java.util.ArrayList

/**
 * Fragment whose whole setup happens in initView; the other lifecycle overrides do no work.
 */
class PointerFragment :
    BaseFragment<FragmentMiroRixScaleBinding>() {
    /** The hosting activity, also after the system has recreated it. */
    private val customDialActivity: CustomDialActivity get() = activity as CustomDialActivity

    companion object {
        /**
         * Adapter position of the first colour swatch; the colour click handler stores a fixed
         * value for this position instead of reading the swatch's own colour.
         */
        private const val INITIAL_INDEX = 0

        /**
         * Builds six entries numbered 1 to 6 that share the round item background and selection
         * drawables and differ only in their hour and second hand pair, e.g. entry 2 carries
         * pointer_hour2 and pointer_second2. Every call returns a new list, so the state values
         * the click handler writes never reach another list.
         */
        private fun getRoundPointerDials(): ArrayList<ScaleItemDial> {
            val bgDrawable =
                DrawableIds.dial_design_round_scale_item_bg
            val selectDrawable =
                DrawableIds.dial_design_round_scale_item_select
            val backgroundDrawable =
                DrawableIds.dial_design_round_pointer_hour1
            val realDrawable =
                DrawableIds.dial_design_round_pointer_second1
            return arrayListOf(
                ScaleItemDial(
                    false, 1, bgDrawable,
                    selectDrawable, backgroundDrawable, realDrawable
                ),

                ScaleItemDial(
                    false, 2, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_round_pointer_hour2, DrawableIds.dial_design_round_pointer_second2
                ),
                ScaleItemDial(
                    false, 3, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_round_pointer_hour3, DrawableIds.dial_design_round_pointer_second3
                ),
                ScaleItemDial(
                    false, 4, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_round_pointer_hour4, DrawableIds.dial_design_round_pointer_second4
                ),
                ScaleItemDial(
                    false, 5, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_round_pointer_hour5, DrawableIds.dial_design_round_pointer_second5
                ),
                ScaleItemDial(
                    false, 6, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_round_pointer_hour6, DrawableIds.dial_design_round_pointer_second6
                )
            )
        }
        /**
         * Same six-entry shape, using the 172_320 variants of the item background, the selection
         * frame and every hand image; the grid uses it for a 172 x 320 dial.
         */
        private fun getPointerDials172x320():ArrayList<ScaleItemDial>{
            val bgDrawable = DrawableIds.dial_design_scale_item_bg_172_320
            val selectDrawable = DrawableIds.dial_design_scale_item_select_172_320
            val backgroundDrawable = DrawableIds.dial_design_pointer_hour1_172_320
            val realDrawable = DrawableIds.dial_design_pointer_second1_172_320
            val backgroundDrawable2 = DrawableIds.dial_design_pointer_hour2_172_320
            val realDrawable2 = DrawableIds.dial_design_pointer_second2_172_320
            val backgroundDrawable3 = DrawableIds.dial_design_pointer_hour3_172_320
            val realDrawable3 = DrawableIds.dial_design_pointer_second3_172_320
            val backgroundDrawable4 = DrawableIds.dial_design_pointer_hour4_172_320
            val realDrawable4 = DrawableIds.dial_design_pointer_second4_172_320
            val backgroundDrawable5 = DrawableIds.dial_design_pointer_hour5_172_320
            val realDrawable5 = DrawableIds.dial_design_pointer_second5_172_320
            val backgroundDrawable6 = DrawableIds.dial_design_pointer_hour6_172_320
            val realDrawable6 = DrawableIds.dial_design_pointer_second6_172_320

            return arrayListOf(
                ScaleItemDial(
                    false, 1, bgDrawable, selectDrawable,backgroundDrawable, realDrawable
                ),
                ScaleItemDial(
                    false, 2, bgDrawable, selectDrawable,backgroundDrawable2, realDrawable2
                ),
                ScaleItemDial(
                    false, 3, bgDrawable, selectDrawable,backgroundDrawable3, realDrawable3
                ),
                ScaleItemDial(
                    false, 4, bgDrawable, selectDrawable,backgroundDrawable4, realDrawable4
                ),
                ScaleItemDial(
                    false, 5, bgDrawable, selectDrawable,backgroundDrawable5, realDrawable5
                ),
                ScaleItemDial(
                    false, 6, bgDrawable, selectDrawable,backgroundDrawable6, realDrawable6
                )
            )
        }
        /**
         * Keeps the round item background and selection frame but uses the _228 hand images; the
         * grid uses it for a 228 x 228 dial.
         */
        private fun getPointerDials228():ArrayList<ScaleItemDial>{
            val bgDrawable = DrawableIds.dial_design_round_scale_item_bg
            val selectDrawable = DrawableIds.dial_design_round_scale_item_select
            val backgroundDrawable = DrawableIds.dial_design_pointer_hour1_228
            val realDrawable = DrawableIds.dial_design_pointer_second1_228
            val backgroundDrawable2 = DrawableIds.dial_design_pointer_hour2_228
            val realDrawable2 = DrawableIds.dial_design_pointer_second2_228
            val backgroundDrawable3 = DrawableIds.dial_design_pointer_hour3_228
            val realDrawable3 = DrawableIds.dial_design_pointer_second3_228
            val backgroundDrawable4 = DrawableIds.dial_design_pointer_hour4_228
            val realDrawable4 = DrawableIds.dial_design_pointer_second4_228
            val backgroundDrawable5 = DrawableIds.dial_design_pointer_hour5_228
            val realDrawable5 = DrawableIds.dial_design_pointer_second5_228
            val backgroundDrawable6 = DrawableIds.dial_design_pointer_hour6_228
            val realDrawable6 = DrawableIds.dial_design_pointer_second6_228
            return arrayListOf(
                ScaleItemDial(
                    false, 1, bgDrawable, selectDrawable,backgroundDrawable, realDrawable
                ),
                ScaleItemDial(
                    false, 2, bgDrawable, selectDrawable,backgroundDrawable2, realDrawable2
                ),
                ScaleItemDial(
                    false, 3, bgDrawable, selectDrawable,backgroundDrawable3, realDrawable3
                ),
                ScaleItemDial(
                    false, 4, bgDrawable, selectDrawable,backgroundDrawable4, realDrawable4
                ),
                ScaleItemDial(
                    false, 5, bgDrawable, selectDrawable,backgroundDrawable5, realDrawable5
                ),
                ScaleItemDial(
                    false, 6, bgDrawable, selectDrawable,backgroundDrawable6, realDrawable6
                )
            )
        }
        /**
         * Uses the plain item background, selection frame and hand images; the grid uses it for
         * 240 x 280, 240 x 284 and 240 x 286 dials.
         */
        private fun getPointerDials240():ArrayList<ScaleItemDial>{
            val bgDrawable = DrawableIds.dial_design_scale_item_bg
            val selectDrawable = DrawableIds.dial_design_scale_item_select
            val backgroundDrawable = DrawableIds.dial_design_pointer_hour1
            val realDrawable = DrawableIds.dial_design_pointer_second1
            val backgroundDrawable2 = DrawableIds.dial_design_pointer_hour2
            val realDrawable2 = DrawableIds.dial_design_pointer_second2
            val backgroundDrawable3 = DrawableIds.dial_design_pointer_hour3
            val realDrawable3 = DrawableIds.dial_design_pointer_second3
            val backgroundDrawable4 = DrawableIds.dial_design_pointer_hour4
            val realDrawable4 = DrawableIds.dial_design_pointer_second4
            val backgroundDrawable5 = DrawableIds.dial_design_pointer_hour5
            val realDrawable5 = DrawableIds.dial_design_pointer_second5
            val backgroundDrawable6 = DrawableIds.dial_design_pointer_hour6
            val realDrawable6 = DrawableIds.dial_design_pointer_second6
            return arrayListOf(
                ScaleItemDial(false, 1, bgDrawable, selectDrawable,backgroundDrawable, realDrawable),
                ScaleItemDial(false, 2, bgDrawable, selectDrawable,backgroundDrawable2, realDrawable2),
                ScaleItemDial(false, 3, bgDrawable, selectDrawable,backgroundDrawable3, realDrawable3),
                ScaleItemDial(false, 4, bgDrawable, selectDrawable,backgroundDrawable4, realDrawable4),
                ScaleItemDial(false, 5, bgDrawable, selectDrawable,backgroundDrawable5, realDrawable5),
                ScaleItemDial(false, 6, bgDrawable, selectDrawable,backgroundDrawable6, realDrawable6)
            )
        }
        /**
         * Returns the same drawables as getPointerDials240, in a separate list; the grid uses it
         * for 320 x 385 and 320 x 386 dials.
         */
        private fun getPointerDials320():ArrayList<ScaleItemDial>{
            val bgDrawable = DrawableIds.dial_design_scale_item_bg
            val selectDrawable = DrawableIds.dial_design_scale_item_select
            val backgroundDrawable = DrawableIds.dial_design_pointer_hour1
            val realDrawable = DrawableIds.dial_design_pointer_second1
            val backgroundDrawable2 = DrawableIds.dial_design_pointer_hour2
            val realDrawable2 = DrawableIds.dial_design_pointer_second2
            val backgroundDrawable3 = DrawableIds.dial_design_pointer_hour3
            val realDrawable3 = DrawableIds.dial_design_pointer_second3
            val backgroundDrawable4 = DrawableIds.dial_design_pointer_hour4
            val realDrawable4 = DrawableIds.dial_design_pointer_second4
            val backgroundDrawable5 = DrawableIds.dial_design_pointer_hour5
            val realDrawable5 = DrawableIds.dial_design_pointer_second5
            val backgroundDrawable6 = DrawableIds.dial_design_pointer_hour6
            val realDrawable6 = DrawableIds.dial_design_pointer_second6
            return arrayListOf(
                ScaleItemDial(false, 1, bgDrawable, selectDrawable,backgroundDrawable, realDrawable),
                ScaleItemDial(false, 2, bgDrawable, selectDrawable,backgroundDrawable2, realDrawable2),
                ScaleItemDial(false, 3, bgDrawable, selectDrawable,backgroundDrawable3, realDrawable3),
                ScaleItemDial(false, 4, bgDrawable, selectDrawable,backgroundDrawable4, realDrawable4),
                ScaleItemDial(false, 5, bgDrawable, selectDrawable,backgroundDrawable5, realDrawable5),
                ScaleItemDial(false, 6, bgDrawable, selectDrawable,backgroundDrawable6, realDrawable6)
            )
        }
        /**
         * Also returns the getPointerDials240 drawables in a separate list; the grid uses it for a
         * 390 x 450 dial.
         */
        private fun getPointerDials390():ArrayList<ScaleItemDial>{
            val bgDrawable = DrawableIds.dial_design_scale_item_bg
            val selectDrawable = DrawableIds.dial_design_scale_item_select
            val backgroundDrawable = DrawableIds.dial_design_pointer_hour1
            val realDrawable = DrawableIds.dial_design_pointer_second1
            val backgroundDrawable2 = DrawableIds.dial_design_pointer_hour2
            val realDrawable2 = DrawableIds.dial_design_pointer_second2
            val backgroundDrawable3 = DrawableIds.dial_design_pointer_hour3
            val realDrawable3 = DrawableIds.dial_design_pointer_second3
            val backgroundDrawable4 = DrawableIds.dial_design_pointer_hour4
            val realDrawable4 = DrawableIds.dial_design_pointer_second4
            val backgroundDrawable5 = DrawableIds.dial_design_pointer_hour5
            val realDrawable5 = DrawableIds.dial_design_pointer_second5
            val backgroundDrawable6 = DrawableIds.dial_design_pointer_hour6
            val realDrawable6 = DrawableIds.dial_design_pointer_second6
            return arrayListOf(
                ScaleItemDial(false, 1, bgDrawable, selectDrawable,backgroundDrawable, realDrawable),
                ScaleItemDial(false, 2, bgDrawable, selectDrawable,backgroundDrawable2, realDrawable2),
                ScaleItemDial(false, 3, bgDrawable, selectDrawable,backgroundDrawable3, realDrawable3),
                ScaleItemDial(false, 4, bgDrawable, selectDrawable,backgroundDrawable4, realDrawable4),
                ScaleItemDial(false, 5, bgDrawable, selectDrawable,backgroundDrawable5, realDrawable5),
                ScaleItemDial(false, 6, bgDrawable, selectDrawable,backgroundDrawable6, realDrawable6)
            )
        }
        /**
         * Unlike the other factories this one is not private, so code outside the class can call
         * it through the companion. It pairs the 410_502 item background and selection frame with
         * the plain hand images, for a 410 x 502 dial.
         */
        fun getPointerDials410():ArrayList<ScaleItemDial>{
            val bgDrawable = DrawableIds.dial_design_scale_item_bg_410_502
            val selectDrawable = DrawableIds.dial_design_scale_item_select_410_502
            val backgroundDrawable = DrawableIds.dial_design_pointer_hour1
            val realDrawable = DrawableIds.dial_design_pointer_second1
            val backgroundDrawable2 = DrawableIds.dial_design_pointer_hour2
            val realDrawable2 = DrawableIds.dial_design_pointer_second2
            val backgroundDrawable3 = DrawableIds.dial_design_pointer_hour3
            val realDrawable3 = DrawableIds.dial_design_pointer_second3
            val backgroundDrawable4 = DrawableIds.dial_design_pointer_hour4
            val realDrawable4 = DrawableIds.dial_design_pointer_second4
            val backgroundDrawable5 = DrawableIds.dial_design_pointer_hour5
            val realDrawable5 = DrawableIds.dial_design_pointer_second5
            val backgroundDrawable6 = DrawableIds.dial_design_pointer_hour6
            val realDrawable6 = DrawableIds.dial_design_pointer_second6
            return arrayListOf(
                ScaleItemDial(false, 1, bgDrawable, selectDrawable,backgroundDrawable, realDrawable),
                ScaleItemDial(false, 2, bgDrawable, selectDrawable,backgroundDrawable2, realDrawable2),
                ScaleItemDial(false, 3, bgDrawable, selectDrawable,backgroundDrawable3, realDrawable3),
                ScaleItemDial(false, 4, bgDrawable, selectDrawable,backgroundDrawable4, realDrawable4),
                ScaleItemDial(false, 5, bgDrawable, selectDrawable,backgroundDrawable5, realDrawable5),
                ScaleItemDial(false, 6, bgDrawable, selectDrawable,backgroundDrawable6, realDrawable6)
            )
        }

        // Single-hand pointers: the second-hand drawable keeps its default value.
        private fun getSimplePointerDials(): ArrayList<ScaleItemDial> {
            val bgDrawable = DrawableIds.dial_design_round_scale_item_bg
            val selectDrawable =
                DrawableIds.dial_design_round_scale_item_select
            val backgroundDrawable =
                DrawableIds.dial_design_pointer_1

            // The grid uses this set for 312 x 312 dials and for every size that no other branch
            // matches; each entry's first image is one of dial_design_pointer_1 to
            // dial_design_pointer_6.
            return arrayListOf(
                ScaleItemDial(
                    false, 1, bgDrawable,
                    selectDrawable, backgroundDrawable
                ),
                ScaleItemDial(
                    false, 2, bgDrawable, selectDrawable,
                    DrawableIds.dial_design_pointer_2
                ),
                ScaleItemDial(
                    false, 3, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_pointer_3
                ),
                ScaleItemDial(
                    false, 4, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_pointer_4
                ),
                ScaleItemDial(
                    false, 5, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_pointer_5
                ),
                ScaleItemDial(
                    false, 6, bgDrawable,
                    selectDrawable, DrawableIds.dial_design_pointer_6
                )
            )
        }
    }

    /**
     * Layout id given to BaseFragment for this page.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_scale
    }

    override fun initInjector() {

    }

    /**
     * Runs the page setup in this order: theme colours, title and close button, model lookup, list
     * building, then the two adapters with their click handlers. The handlers capture infoModel
     * and the lists built here, so every later tap edits these same objects.
     */
    override fun initView() {
        // Theme colouring runs when getnavImageColor1() returns anything other than the empty
        // string, null included; for the empty string the views keep the colours set by the
        // layout.
        if (getnavImageColor1() != "") {
            val whiteThemeDefault = AppCustomConfig.getInstance().isWhiteThemeDefault()
            // Title and close button are recoloured unless the theme is named "white" and white is
            // also the configured default theme. A null theme or themeName makes equals return
            // false, so those cases are recoloured too.
            if (!getThemeColor()?.themeName.equals("white") || !whiteThemeDefault) {
                // A null or empty globalTextColor falls back to white. Any other value goes
                // through Color.parseColor, which throws IllegalArgumentException for a string it
                // cannot parse, so a value like "#FF8800" works and an arbitrary word does not.
                mBind.pageLayout.titleView.setTextColor(
                    if (getThemeColor()?.globalTextColor.equals("") || TextUtils.isEmpty(
                            getThemeColor()?.globalTextColor
                        )
                    ) {
                        ResourceUtils.getColor(R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                )
                // The close icon is tinted through a colour filter, with its colour chosen by the
                // same rule as the title text.
                mBind.pageLayout.closeButton.setColorFilter(
                    if (getThemeColor()?.globalTextColor.equals("") || TextUtils.isEmpty(
                            getThemeColor()?.globalTextColor
                        )
                    ) {
                        ResourceUtils.getColor(R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                )
            }

            // Exactly two entries give a left-to-right gradient. Each null or empty entry is
            // replaced by white, so ["", "#000000"] fades from white to black.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                var colors: IntArray = intArrayOf(
                    if (getBackGroundColorLists()!![0].equals("") || TextUtils.isEmpty(
                            getBackGroundColorLists()!![0]
                        )
                    ) ResourceUtils.getColor(R.color.white) else Color.parseColor(
                        getBackGroundColorLists()!![0]
                    ),
                    if (getBackGroundColorLists()!![1].equals("") || TextUtils.isEmpty(
                            getBackGroundColorLists()!![1]
                        )
                    ) ResourceUtils.getColor(R.color.white) else Color.parseColor(getBackGroundColorLists()!![1])
                )
                // LEFT_RIGHT puts colors[0] at the left edge and colors[1] at the right.
                var myGrad: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

                // The same GradientDrawable instance is set on pageLayout.rootLayout and on the
                // fragment's rootLayout.
                mBind.pageLayout.rootLayout.setBackground(myGrad)
                mBind.rootLayout.setBackground(myGrad)
            } else {
                // This branch is reached when the list is null or not of size 2. With a null or
                // empty list, getOrNull(0) yields null, TextUtils.isEmpty is true, and the fallback
                // is used.
                mBind.rootLayout.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0).equals("") || TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) ResourceUtils.getColor(R.color.white) else Color.parseColor(getBackGroundColorLists()?.getOrNull(0))
                )
                // Both roots get a solid colour computed from entry 0 by the same rule. A list of
                // three or more entries also lands in this branch and uses only its first entry.
                mBind.pageLayout.rootLayout.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0).equals("") || TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) ResourceUtils.getColor(R.color.white) else Color.parseColor(getBackGroundColorLists()?.getOrNull(0))
                )
            }
        }

        // The title is set whether or not theme colouring ran.
        mBind.pageLayout.titleView.setText(StringResources.watchface_pointer)

        // A tap finishes the whole hosting activity, not just this fragment; with activity?. a tap
        // arriving after the fragment is detached does nothing.
        mBind.pageLayout.closeButton.setOnClickListener {
            activity?.finish()
        }

        // The first stored ZdDialInfoModel is used. When none exists, writeBlocking runs
        // zdDialInfoWriter and the result is cast to ZdDialInfoModel; the cast throws if the block
        // returns another type.
        val infoModel = DatabaseHolder.db.queryFirst<ZdDialInfoModel>()
            ?: DatabaseHolder.db.writeBlocking(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel

        val selectDrawable =
            DrawableIds.dial_design_color_select

        // Eight swatches whose numeric ids 0 to 7 equal their adapter positions; only position 0
        // is built with the flag true. Each entry carries a thumbnail drawable and a colour
        // resolved from ColorIds when the list is built.
        val colorList = arrayListOf(
            ScaleItemDial(
                true, 0, 0,
                selectDrawable, DrawableIds.dial_design_color_no, 0, ResourceUtils.getColor(ColorIds.dial_design_no)
            ),
            ScaleItemDial(
                false, 1, 0,
                selectDrawable, DrawableIds.dial_design_color_black, 0, ResourceUtils.getColor(ColorIds.dial_design_black)
            ),
            ScaleItemDial(
                false, 2, 0,
                selectDrawable, DrawableIds.dial_design_color_red, 0, ResourceUtils.getColor(ColorIds.dial_design_red)
            ),
            ScaleItemDial(
                false, 3, 0,
                selectDrawable, DrawableIds.dial_design_color_blue, 0, ResourceUtils.getColor(ColorIds.dial_design_blue)
            ),
            ScaleItemDial(
                false, 4, 0,
                selectDrawable, DrawableIds.dial_design_color_gree, 0, ResourceUtils.getColor(ColorIds.dial_design_gree)
            ),
            ScaleItemDial(
                false, 5, 0,
                selectDrawable, DrawableIds.dial_design_color_magenta, 0, ResourceUtils.getColor(ColorIds.dial_design_magenta)
            ),
            ScaleItemDial(
                false, 6, 0,
                selectDrawable, DrawableIds.dial_design_color_yellow, 0, ResourceUtils.getColor(ColorIds.dial_design_yellow)
            ),
            ScaleItemDial(
                false, 7, 0,
                selectDrawable,
                DrawableIds.dial_design_color_navyblue, 0, ResourceUtils.getColor(ColorIds.dial_design_navyblue)
            )
        )
        val scaleList = if (infoModel.dialWidth == 228 && infoModel.dialHeight == 228) {
            getPointerDials228()
        }else if (infoModel.dialWidth == 312 && infoModel.dialHeight == 312) {
            getRoundPointerDials()
        } else if (infoModel.dialWidth == 240 && (infoModel.dialHeight == 286 ||infoModel.dialHeight == 284)){
            getPointerDials240()
        }else if (infoModel.dialWidth == 240 && infoModel.dialHeight == 280) {
            getPointerDials240()
        } else if (infoModel.dialWidth == 172 && infoModel.dialHeight == 320){
            getPointerDials172x320()
        } else if (infoModel.dialWidth == 410 && infoModel.dialHeight == 502){
            getPointerDials410()
        } else if (infoModel.dialWidth == 320 && infoModel.dialHeight == 386 || infoModel.dialWidth == 320 && infoModel.dialHeight == 385) {
            getPointerDials320()
        } else if (infoModel.dialWidth == 390 && infoModel.dialHeight == 450){
            getPointerDials390()
        } else {
            getRoundPointerDials()
        }
        // The hand grid is chosen by exact width and height, and the first matching branch wins.
        // For example, 320 x 385 fails every earlier test and reaches getPointerDials320, while a
        // size such as 300 x 300 reaches the else branch and gets the single-hand set.
        val secondScaleList = if (infoModel.dialWidth == 228 && infoModel.dialHeight == 228) {
            getPointerDials228()
        } else if (infoModel.dialWidth == 312 && infoModel.dialHeight == 312){
            getSimplePointerDials()
        } else if (infoModel.dialWidth == 240 && infoModel.dialHeight == 280) {
            getPointerDials240()
        } else if (infoModel.dialWidth == 240 && (infoModel.dialHeight == 286 ||infoModel.dialHeight == 284)){
            getPointerDials240()
        } else if (infoModel.dialWidth == 172 && infoModel.dialHeight == 320){
            getPointerDials172x320()
        }  else if (infoModel.dialWidth == 410 && infoModel.dialHeight == 502){
            getPointerDials410()
        } else if (infoModel.dialWidth == 320 && infoModel.dialHeight == 386 || infoModel.dialWidth == 320 && infoModel.dialHeight == 385) {
            getPointerDials320()
        }else if (infoModel.dialWidth == 390 && infoModel.dialHeight == 450){
            getPointerDials390()
        }else{
            getSimplePointerDials()
        }

        // Both adapters use the same item layout and differ only in the list they render.
        val colorAdapter = DialScaleAdapter(
            LayoutIds.item_dial_design_scale,
            colorList
        )
        // Swatches scroll in a single horizontal row.
        mBind.colorRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Position 0 stores the fixed value -2048916 rather than the swatch's own colour. Any
        // other position stores the tapped entry's backgroundColor. In both cases dialColor is set
        // before update() is called.
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (position == INITIAL_INDEX) {
                infoModel.dialColor = -2048916
                infoModel.update()
            } else {
                val dialColor = colorList[position].backgroundColor
                infoModel.dialColor = dialColor
                infoModel.update()
            }
            // Only one swatch is selected at a time: every state is cleared to 0, the tapped entry
            // is set to 1, and notifyDataSetChanged redraws all rows so the previous highlight
            // disappears.
            for (dial in colorList) {
                dial.state = 0
            }
            colorList[position].state = 1
            colorAdapter.notifyDataSetChanged()
        }

        // The adapter is attached after its listener is set, so every tap on the row goes through
        // the handler above.
        mBind.colorRecycler.adapter = colorAdapter

        val scaleAdapter = DialScaleAdapter(
            LayoutIds.item_dial_design_scale,
            secondScaleList
        )
        // With three columns, the six hand styles fill two rows.
        mBind.itemRecycler.layoutManager = GridLayoutManager(activity, 3)
        // Highlights the tapped style the same way the colour row does, then saves its position.
        // Positions start at zero, so the entry numbered 3 is stored as dialScale 2.
        scaleAdapter.setOnItemClickListener { _, _, position ->
            for (dial in secondScaleList) {
                dial.state = 0
            }
            secondScaleList[position].state = 1
            scaleAdapter.notifyDataSetChanged()
            infoModel.dialScale = position
            // After update(), both images of the tapped entry are decoded with
            // BitmapFactory.decodeResource, which returns null for a resource it cannot decode,
            // and are passed together with the position to setPointerBitmaps.
            infoModel.update()
            // The chosen hands (the entry's hour and second hand images) go on the face.
            customDialActivity.setPointerBitmaps(BitmapFactory.decodeResource(resources, secondScaleList[position].iconRes1),
                BitmapFactory.decodeResource(resources, secondScaleList[position].iconRes2), position)
            // Writes the saved dialScale and dialColor to standard output after each hand-style
            // tap.
            println("???????${infoModel.dialScale}")
            println("???????${infoModel.dialColor}")
        }

        mBind.itemRecycler.adapter = scaleAdapter
    }

    override fun viewResume() {

    }

    override fun lazyLoadData() {
    }
}
