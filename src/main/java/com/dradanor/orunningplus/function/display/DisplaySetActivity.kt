/*
 * Builds the display settings screen: a day/night switch, theme and style rows that are hidden or
 * disabled depending on the app package name and the supportRemoteTheme config property, and a
 * display row. Switch changes and row taps are all passed to DisplaySetViewModel. The toolbar,
 * texts and root background are then recolored from the inherited themeColor and background color
 * list, and a two-color list becomes a left-to-right gradient. The preference values held in
 * fields are read once, when the activity object is constructed, so later changes to them are not
 * seen here.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources

class DisplaySetActivity : BaseActivity<ActivityDisplaySetBinding>() {
    /**
     * Read once at construction; initView declares a local of the same name from isThemeEnabled
     * and uses that instead.
     */
    val remoteThemeEnabled = AppCustomConfig.getInstance().isRemoteThemeEnabled()

    /**
     * Built on first use, which is the first switch change or row tap, and receives this activity.
     */
    val viewModel by lazy { DisplaySetViewModel(this) }

    /**
     * Four labels resolved through ResourceUtils in the constructor, which runs before onCreate.
     */
    val displayOptions: MutableList<String> =
        mutableListOf(
            ResourceUtils.getString(StringResources.row),
            ResourceUtils.getString(StringResources.display_cic),
            ResourceUtils.getString(StringResources.display_card),
            ResourceUtils.getString(StringResources.display_card)
        )

    /**
     * Full-width popup whose height wraps its content.
     */
    private val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private var themeIcon: ImageView? = null
    /**
     * Falls back to 3 when no "TODAY_TYPE" value is stored.
     */
    private var todayType = SharedPrefUtils.getInt("TODAY_TYPE", 3)

    /**
     * These icon fields start null, and updateDisplayIcons uses safe calls, so any icon still null
     * is skipped.
     */
    private var rowsIcon: ImageView? = null
    private var circlesIcon: ImageView? = null
    private var squaresIcon: ImageView? = null
    private var detailIcon: ImageView? = null

    init {
        // the stored theme is read but its value is not kept
        SharedPrefUtils.getInt("THEME", 2)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_display_set
    }

    override fun initView() {
        val s =getString(StringResources.settings_display)
        initToolbar(mBind.includeToolbar, s,true)

        // The switch is checked for day mode, so it shows the negation of IS_NIGHT. It is set
        // before the listener below is attached, so restoring the state here does not call
        // dayChange or nightChange.
        mBind.dayNightSwitch.setChecked(!SharedPrefUtils.getBoolean("IS_NIGHT", false))
        val channelName = AppUtils.getAppPackageName(OSportApplication.context)
        // Only an exact package-name match hides the theme row.
        if (channelName == "com.example.brandone") {
            mBind.themeItem.setVisibility(View.GONE)
        }
        val bean = AppCustomConfig.getInstance().properties
        val supportRemoteTheme: String = bean.getProperty("supportRemoteTheme", "0")
        // Any value other than "1", including the default "0" when the property is missing, shows
        // the day/night controls and disables the theme row.
        if (supportRemoteTheme != "1") {
            mBind.dayNightText.setVisibility(View.VISIBLE)
            mBind.dayNightSwitch.setVisibility(View.VISIBLE)
            mBind.themeItem.setEnabled(false)
        }
        // This runs after the checks above, so for this package it overrides them: style row
        // hidden, theme row visible but disabled, day/night controls shown.
        if (channelName == "com.example.brandtwo") {
            mBind.styleItem.setVisibility(View.GONE)
            mBind.themeItem.setVisibility(View.VISIBLE)
            mBind.dayNightText.setVisibility(View.VISIBLE)
            mBind.dayNightSwitch.setVisibility(View.VISIBLE)
            mBind.themeItem.setEnabled(false)
        }
        // The label reflects the stored IS_NIGHT value when the screen opens; toggling the switch
        // does not change it here.
        if (SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
            mBind.dayNightText.setText(StringResources.display_night)
        } else {
            mBind.dayNightText.setText(StringResources.display_light)
        }

        // checked = day mode, unchecked = night mode
        mBind.dayNightSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.dayChange()
            } else {
                viewModel.nightChange()
            }
        }

        // Both the display row and the theme row pass the clicked view to the same
        // viewModel.onClick.
        mBind.displayItem.setOnClickListener({viewModel.onClick(it)})

        // All theme recoloring below, except the back-arrow tint, runs only when themeColor exists
        // and has a globalTextColor.
        if (themeColor?.globalTextColor != null) {
            val remoteThemeEnabled = AppCustomConfig.getInstance().isThemeEnabled()
            // The toolbar is skipped only when the theme is named "white" and the flag is true;
            // for example, "white" with the flag false is still recolored.
            if (themeColor?.themeName != "white" || remoteThemeEnabled != true) {
                mBind.includeToolbar.title
                    .setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) {
                        Color.parseColor(themeColor?.navTextColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    })

                mBind.includeToolbar.container
                    .setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) {
                        Color.parseColor(themeColor?.navBackColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    })
            }

            mBind.displayText.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.themeText.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.dayNightText.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor?.grayTextColor))

            // An exactly two-entry list gives a gradient with entry 0 on the left and entry 1 on
            // the right.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = IntArray(2)
                colors[0] = com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0));
                colors[1] = com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.setBackground(gradientDrawable)
            }else if (themeColor?.themeName != "") {
                mBind.rootLayout.setBackgroundColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }

        // With themeColor null, both comparisons are null against a string and so true: the block
        // runs and the tint falls back to white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.backImage
                .setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) {
                    Color.parseColor(themeColor?.navImageColor)
                } else {
                    ContextCompat.getColor(this, R.color.white)
                })
        }

        mBind.themeItem.setOnClickListener({viewModel.onClick(it)})
    }

    /**
     * Highlights one graph icon per position and greys or resets the others. For example, 2
     * selects the squares icon, greys rows and circles, and resets detail. Positions outside 0 to
     * 4 leave all icons unchanged.
     */
    private fun updateDisplayIcons(position: Int) {
        when (position) {
            3 -> {
                themeIcon?.setImageResource(DrawableIds.ictheme)
                rowsIcon?.setImageResource(DrawableIds.graph_rows_gray)
                circlesIcon?.setImageResource(DrawableIds.graph_circles_gray)
                squaresIcon?.setImageResource(DrawableIds.graph_squares_gray)
                detailIcon?.setImageResource(DrawableIds.graph_detail_selected)
            }

            2 -> {
                themeIcon?.setImageResource(DrawableIds.ictheme)
                rowsIcon?.setImageResource(DrawableIds.graph_rows_gray)
                circlesIcon?.setImageResource(DrawableIds.graph_circles_gray)
                squaresIcon?.setImageResource(DrawableIds.graph_squares_selected)
                detailIcon?.setImageResource(DrawableIds.graph_detail)
            }

            1 -> {
                themeIcon?.setImageResource(DrawableIds.ictheme)
                rowsIcon?.setImageResource(DrawableIds.graph_rows_gray)
                circlesIcon?.setImageResource(DrawableIds.graph_circles_selected)
                squaresIcon?.setImageResource(DrawableIds.graph_squares_gray)
                detailIcon?.setImageResource(DrawableIds.graph_detail)
            }

            0 -> {
                themeIcon?.setImageResource(DrawableIds.ictheme)
                rowsIcon?.setImageResource(DrawableIds.graph_rows_selected)
                circlesIcon?.setImageResource(DrawableIds.graph_circles_gray)
                squaresIcon?.setImageResource(DrawableIds.graph_squares_gray)
                detailIcon?.setImageResource(DrawableIds.graph_detail)
            }

            // Position 4 is the only case that selects the theme icon, and it also keeps the
            // detail icon selected.
            4 -> {
                themeIcon?.setImageResource(DrawableIds.ictheme_selected)
                rowsIcon?.setImageResource(DrawableIds.graph_rows_gray)
                circlesIcon?.setImageResource(DrawableIds.graph_circles_gray)
                squaresIcon?.setImageResource(DrawableIds.graph_squares_gray)
                detailIcon?.setImageResource(DrawableIds.graph_detail_selected)
            }
        }
    }

    /**
     * The base class requires these hooks; they are left empty for this screen.
     */
    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
