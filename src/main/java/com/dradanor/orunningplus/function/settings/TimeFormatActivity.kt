/*
 * Settings screen where the user picks one of four date formats and one of three week formats,
 * each kept as an integer in shared preferences under "time_format" and "time_format_week".
 * initView reads both values to show a selected or unselected mark next to every option. It then
 * attaches a TimeFormatClickListener to each option and to the back arrow, each with its own
 * index. When a theme with a global text color is present, it recolours the action bar, dividers,
 * labels, background and back arrow.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.resources.StringResources

/**
 * Only initView does any work here; initInfo, initData and onClick are empty because every
 * clickable view gets a TimeFormatClickListener instead of this activity.
 */
class TimeFormatActivity : BaseActivity<ActivityTimeFormatBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_time_format
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        // The title string is fetched through the application context's resources, not through
        // this activity's own resources.
        mBind.actionBar.title.text =
            OSportApplication.getContext().resources.getString(StringResources.settings_date_format)

        // Each option shows either its selected or its unselected mark
        if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == DEFAULT_INDEX
        ) {
            // Stored value 0 (DEFAULT_INDEX): option 0 shows its selected mark, and options 1 to 3
            // show their unselected marks. The preference is read again for each else-if test.
            mBind.timeFormat0Selected.visibility = View.VISIBLE
            mBind.timeFormat1Selected.visibility = View.GONE
            mBind.timeFormat2Selected.visibility = View.GONE
            mBind.timeFormat3Selected.visibility = View.GONE
            mBind.timeFormat0Unselected.visibility = View.GONE
            mBind.timeFormat1Unselected.visibility = View.VISIBLE
            mBind.timeFormat2Unselected.visibility = View.VISIBLE
            mBind.timeFormat3Unselected.visibility = View.VISIBLE
        } else if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 1
        ) {
            // Stored value 1: only option 1 is marked as selected.
            mBind.timeFormat0Selected.visibility = View.GONE
            mBind.timeFormat1Selected.visibility = View.VISIBLE
            mBind.timeFormat2Selected.visibility = View.GONE
            mBind.timeFormat3Selected.visibility = View.GONE
            mBind.timeFormat0Unselected.visibility = View.VISIBLE
            mBind.timeFormat1Unselected.visibility = View.GONE
            mBind.timeFormat2Unselected.visibility = View.VISIBLE
            mBind.timeFormat3Unselected.visibility = View.VISIBLE
        } else if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 2
        ) {
            mBind.timeFormat0Selected.visibility = View.GONE
            mBind.timeFormat1Selected.visibility = View.GONE
            mBind.timeFormat2Selected.visibility = View.VISIBLE
            mBind.timeFormat3Selected.visibility = View.GONE
            mBind.timeFormat0Unselected.visibility = View.VISIBLE
            mBind.timeFormat1Unselected.visibility = View.VISIBLE
            mBind.timeFormat2Unselected.visibility = View.GONE
            mBind.timeFormat3Unselected.visibility = View.VISIBLE
        } else {
            // Reached for 3, for a missing key (the getInt default is 3) and for any other value,
            // such as 7 or -1, so any unrecognised value shows option 3 as selected.
            mBind.timeFormat0Selected.visibility = View.GONE
            mBind.timeFormat1Selected.visibility = View.GONE
            mBind.timeFormat2Selected.visibility = View.GONE
            mBind.timeFormat3Selected.visibility = View.VISIBLE
            mBind.timeFormat0Unselected.visibility = View.VISIBLE
            mBind.timeFormat1Unselected.visibility = View.VISIBLE
            mBind.timeFormat2Unselected.visibility = View.VISIBLE
            mBind.timeFormat3Unselected.visibility = View.GONE
        }


        // The week format follows the same pattern with a default of 2, so a missing key or any
        // value other than 0 or 1 marks week option 2.
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            mBind.weekFormat0Selected.visibility = View.VISIBLE
            mBind.weekFormat1Selected.visibility = View.GONE
            mBind.weekFormat2Selected.visibility = View.GONE
            mBind.weekFormat0Unselected.visibility = View.GONE
            mBind.weekFormat1Unselected.visibility = View.VISIBLE
            mBind.weekFormat2Unselected.visibility = View.VISIBLE
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            mBind.weekFormat0Selected.visibility = View.GONE
            mBind.weekFormat1Selected.visibility = View.VISIBLE
            mBind.weekFormat2Selected.visibility = View.GONE
            mBind.weekFormat0Unselected.visibility = View.VISIBLE
            mBind.weekFormat1Unselected.visibility = View.GONE
            mBind.weekFormat2Unselected.visibility = View.VISIBLE
        } else {
            mBind.weekFormat0Selected.visibility = View.GONE
            mBind.weekFormat1Selected.visibility = View.GONE
            mBind.weekFormat2Selected.visibility = View.VISIBLE
            mBind.weekFormat0Unselected.visibility = View.VISIBLE
            mBind.weekFormat1Unselected.visibility = View.VISIBLE
            mBind.weekFormat2Unselected.visibility = View.GONE
        }


        // Listener indices 0 to 3 match the four date options, 4 to 6 match week options 0 to 2
        // (for example, week option 1 gets 5), and 7 is the back arrow.
        mBind.tvTimeFormat0.setOnClickListener(TimeFormatClickListener(this, 0))
        mBind.tvTimeFormat1.setOnClickListener(TimeFormatClickListener(this, 1))
        mBind.tvTimeFormat2.setOnClickListener(TimeFormatClickListener(this, 2))
        mBind.tvTimeFormat3.setOnClickListener(TimeFormatClickListener(this, 3))
        mBind.tvWeekFormat0.setOnClickListener(TimeFormatClickListener(this, 4))
        mBind.tvWeekFormat1.setOnClickListener(TimeFormatClickListener(this, 5))
        mBind.tvWeekFormat2.setOnClickListener(TimeFormatClickListener(this, 6))
        mBind.actionBar.backImage.setOnClickListener(TimeFormatClickListener(this, 7))
        // Theming runs only if themeColor is non-null and its globalTextColor is non-null;
        // otherwise the layout's own colours stay unchanged.
        themeColor?.let {
            if (it.globalTextColor != null){    
                // The action bar background and title colour are skipped only when the custom
                // theme config is on and the theme is "white". An empty or null colour string
                // falls back to R.color.white for both the background and the title.
                if (!( Logger2.getAppCustomConfig().isCustomThemeColor() && themeColor?.themeName=="white")) {
                mBind.actionBar.container.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    themeColor?.navBackColor
                ))
                mBind.actionBar.title.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    themeColor?.navTextColor
                ))
              }
                // For this build type, a "white" theme tints the back arrow white here. The
                // navImageColor tint further down skips "white" themes, so this tint is not
                // overwritten.
                if (UiHelpers.isAppReleaseBuildType(OSportApplication, AppUtils, "com.dradanor.crivitwatch")) {
                    if (themeColor?.themeName == "white") {
                        mBind.actionBar.backImage.setColorFilter(
                                AppUtils.parseColorOrDefault("#ffffff")
                            )
                    }
                }

                // Both dividers take the nav background colour, except in the "Avonsmart" theme,
                // which keeps the layout's divider colour.
                if(themeColor?.themeName!="Avonsmart"){
                    mBind.timeFormatDivider.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            themeColor?.navBackColor
                        )
                    )
                    mBind.weekFormatDivider.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            themeColor?.navBackColor
                        )
                    )
                }
                // All seven option texts and both section labels take the same globalTextColor,
                // each parsed through AppUtils.parseColorOrDefault.
                mBind.tvTimeFormat0.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvTimeFormat1.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvTimeFormat2.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvTimeFormat3.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvWeekFormat0.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvWeekFormat1.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvWeekFormat2.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind.tvTimeFormatLabel.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind.tvWeekFormatLabel.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                // With exactly two entries, the root gets a left-to-right gradient: entry 0 at the
                // left edge and entry 1 at the right. A list of any other length falls through to
                // the solid-colour branch.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    val colors =
                        intArrayOf(
                            AppUtils.parseColorOrDefault(
                                backGroundColorLists!![0]
                            ),
                            AppUtils.parseColorOrDefault(
                                backGroundColorLists!![1]
                            )
                        )
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.rootLayout.background = gradientDrawable
                } else if (themeColor?.themeName != "") {
                    // This branch is reached when themeName is non-empty or null. It uses the
                    // first entry, or passes null to parseColorOrDefault if the list is null or
                    // empty.
                    mBind.rootLayout.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists
                                ?.getOrNull(0)
                        )
                    )
                }
                // A null navImageColor also passes this check. For non-white themes this tint is
                // applied last, so it decides the back arrow's final colour.
                if (themeColor?.navImageColor != "") {
                    if (themeColor?.themeName != "white") {
                        mBind.actionBar.backImage.setColorFilter(
                            AppUtils.parseColorOrDefault(
                                themeColor?.navImageColor
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * DEFAULT_INDEX is compared only with "time_format". Because that read defaults to 3, a
         * missing key does not select this index.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Left empty; the clicks registered in initView go to TimeFormatClickListener and do not reach
     * this method.
     */
    override fun onClick(v: View) {
    }
}
