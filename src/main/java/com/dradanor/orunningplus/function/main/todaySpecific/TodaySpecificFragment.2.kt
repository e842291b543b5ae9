package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import device.DeviceManager

/**
 * This is the today-details screen. It also acts as the TodayDataView, and applyThemeColors
 * restyles its bound views from the current theme and device battery.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {
    /**
     * The flags below are fixed values, so the branches that read them always take the same path.
     */
    var isPageVisible = false
    val forceTint = false
    val dayMode = false
    val is24Hour = false
    val forceListBackground = false
    val isLite = false
    var dataLoaded = false
    val brandPackage = ""

    /**
     * The order of steps matters: toolbarTextView1 gets a text color up to four times (lines 235,
     * 363, 369), and the last matching write wins. The crivitwatch check at the end therefore
     * overrides every theme-based color set above it.
     */
    fun applyThemeColors() {
        val userConfig = UserDataRepository.config
        val battery = DeviceManager.getInstance().getBatteryInfo().getBatteryLevel()

        // A reading of 0 or below leaves the toolbar text as it was, but an icon is still chosen
        // and attached below.
        if (battery > 0) {
            mBind.toolbarTextView1?.text = "$battery %"
        }

        // 按电量选择电池图标
        val maxdraw: Drawable
        // The icon is picked by half-open ranges. Anything under 5, including 0 and negative
        // readings, shows battery_0. For example, 37 falls in 20..39 and shows battery_40, and
        // every value of 80 or more shows battery_100.
        if (battery < 5) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_0
            )!!
        } else if (battery < 20) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_20
            )!!
        } else if (battery < 40) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_40
            )!!
        } else if (battery < 60) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_60
            )!!
        } else if (battery < 80) {
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_80
            )!!
        } else {
            // 100%
            maxdraw = ContextCompat.getDrawable(
                OSportApplication.helper.getContext(),
                DrawableIds2.battery_100
            )!!
        }
        // This tint is applied first as the default icon color. Line 83 can re-tint the same
        // Drawable after it has been attached at line 78, so the attached icon follows the later
        // tint.
        maxdraw.setTint(
            ContextCompat.getColor(
                OSportApplication.helper.getContext(),
                ColorIds.toolbarIconColor
            )
        )
        mBind.toolbarTextView1?.setCompoundDrawablesWithIntrinsicBounds(null, null, maxdraw, null)

        // The nav image color only replaces the default tint when it is non-empty, the theme is
        // not "white" and forceTint is false.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                if (!forceTint) {
                    maxdraw.setTint(AppUtils.parseColorOrDefault(getnavImageColor1(), R.color.white))
                }
            }
        }

        // This white color only survives when no later step rewrites it. Line 369 applies it again
        // at the end.
        if (brandPackage == "com.dradanor.crivitwatch") mBind.toolbarTextView1!!.setTextColor(
            ContextCompat.getColor(
                OSportApplication.helper.getContext(),
                R.color.white
            )
        )
        // In 12-hour mode, the first two progress circles are hidden and only the third is shown.
        // In 24-hour mode their visibility is left unchanged.
        if (!is24Hour) {
            mBind.progressCircle1.setVisibility(View.GONE)
            mBind.progressCircle2.setVisibility(View.GONE)

            mBind.progressCircle3.setVisibility(View.VISIBLE)
        }
        // Until data has loaded, linearLayout4 is removed from layout with GONE rather than
        // hidden, so it takes no space.
        if (!dataLoaded) mBind.linearLayout4.setVisibility(View.GONE)
        // Everything up to the end of this block depends on navBackColor1 being non-empty. With an
        // empty value, no layout backgrounds, text colors, alpha or scroll background are set
        // here, and the view keeps its layout defaults.
        if (navBackColor1 != "") {
            // Because this uses ||, the nav background is skipped only when the theme is "white"
            // and forceTint is true at the same time.
            if (themeColor?.themeName != "white" || !forceTint) {
                mBind.relativeLayout10.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        navBackColor1,
                        R.color.white
                    )
                )
            }
            // Cell backgrounds and gray text colors are applied only in day mode or lite mode, and
            // never for the "babyblue" theme.
            if (dayMode || isLite) {
                if (themeColor?.themeName != "babyblue") {
                    mBind.linearLayout7.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout6.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.homeLinChartLayout.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout7.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.lcSpecificTemp.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout6.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.barChart.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout3.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.homePageBpView.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout9.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout5.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.barChart2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.lcSpecificWeight.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.plainView2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.plainView1.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.plainView3.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    // The header and the outer containers use the nav background color, while the
                    // cards use homeCellBackColor1.
                    mBind.classicsHeader.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                    // styleView takes the fragment and a view, and returns an object whose view
                    // property is used in the next call. Nested calls therefore style each listed
                    // view in turn, and only the last view in the chain receives the color set
                    // here.
                    GoalUiHelper.styleView(this, mBind.themeTextView1).linearLayout8
                        .setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout8.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout11.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout4.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout1.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.lineChart.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout11.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.linearLayout2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    mBind.relativeLayout2.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                    // This styles themeTextView2 through themeTextView6 through the chain, then
                    // gives linearLayout10 the nav background.
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView2).themeTextView3).themeTextView4).themeTextView5).themeTextView6).linearLayout10
                        .setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                    mBind.smartRefreshLayout.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView7).themeTextView8).themeTextView30
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView31.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView34.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView35.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this, mBind.themeTextView9).themeTextView42
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView21.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView10).themeTextView11).themeTextView12).themeTextView13).themeTextView14)
                        .themeTextView15).themeTextView16).themeTextView17).themeTextView18).themeTextView19)
                        .themeTextView20).themeTextView22).themeTextView23).themeTextView24).themeTextView25
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView26).themeTextView27).themeTextView28).themeTextView29
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView32).themeTextView33).themeTextView36
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView37).themeTextView38).themeTextView39).themeTextView40).themeTextView41)
                        .themeTextView43).themeTextView44
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView45.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView46.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView47.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView48.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView49.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView50.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this, mBind.themeTextView51).themeTextView52
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        GoalUiHelper.styleView(this,
                        mBind.themeTextView53).themeTextView54).themeTextView55).themeTextView56).themeTextView57)
                        .themeTextView58).themeTextView59).themeTextView60).themeTextView61).themeTextView62)
                        .themeTextView63).themeTextView64).themeTextView65).themeTextView67
                        .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                    mBind.themeTextView68.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                }
            }
            // On the "white" theme for crivitwatch, the title text is forced to white. Every other
            // case uses the nav text color, which falls back to white.
            if (themeColor?.themeName == "white" && brandPackage == "com.dradanor.crivitwatch") {
                mBind.toolbarTextView2!!.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.helper.getContext(),
                        R.color.white
                    )
                )
            } else {
                mBind.toolbarTextView2!!.setTextColor(
                    AppUtils.parseColorOrDefault(getnavTextColor1(), R.color.white)
                )
            }

            mBind.themeTextView66.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.toolbarTextView1!!.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            // relativeLayout9 takes the lighter background color rather than the nav color.
            mBind.relativeLayout9.setBackgroundColor(AppUtils.parseColorOrDefault(lightWhiteBackColor1))

            // The title bar texts use the global text color, not the nav text color.
            GoalUiHelper.styleView(this,
                GoalUiHelper.styleView(this,
                mBind.titleBar.getMBind().titleTextView1).titleBar.getMBind().titleTextView2)
                .titleBar.getMBind().titleTextView3
                .setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))

            // On the "black" theme, the cards are drawn at 70% opacity so the background shows
            // through. If one of these views throws, the views after it in this list keep their
            // previous alpha, and the exception is only printed.
            if (themeColor?.themeName == "black") {
                try {
                    mBind.linearLayout7.setAlpha(0.7f)
                    mBind.lineChart2.setAlpha(0.7f)
                    mBind.relativeLayout6.setAlpha(0.7f)
                    mBind.homeLinChartLayout.setAlpha(0.7f)
                    mBind.relativeLayout7.setAlpha(0.7f)
                    mBind.lcSpecificTemp.setAlpha(0.7f)
                    mBind.linearLayout6.setAlpha(0.7f)
                    mBind.barChart.setAlpha(0.7f)
                    mBind.relativeLayout3.setAlpha(0.7f)
                    mBind.homePageBpView.setAlpha(0.7f)
                    mBind.linearLayout9.setAlpha(0.7f)
                    mBind.relativeLayout5.setAlpha(0.7f)
                    mBind.relativeLayout11.setAlpha(0.7f)
                    mBind.linearLayout8.setAlpha(0.7f)
                    mBind.barChart2.setAlpha(0.7f)
                    mBind.relativeLayout8.setAlpha(0.7f)
                    mBind.lcSpecificWeight.setAlpha(0.7f)
                    mBind.lineChart.setAlpha(0.7f)
                    mBind.relativeLayout1.setAlpha(0.7f)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Exactly two entries produce a left-to-right gradient from entry 0 to entry 1. Any
            // other size, or a null list, uses a single solid color below.
            if (backGroundColorLists?.size == 2) {
                //设置渐变背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.get(0),
                            R.color.white
                        ),
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.get(1),
                            R.color.white
                        )
                    )
                )

                mBind.scrollView.setBackground(gradientDrawable)
            } else {
                // Day mode without lite uses the first list color for both the scroll view and the
                // refresh header. Otherwise, the scroll view takes the nav background color.
                if (dayMode && !isLite) {
                    mBind.scrollView.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.get(0),
                            R.color.white
                        )
                    )
                    mBind.classicsHeader.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.get(0),
                            R.color.white
                        )
                    )
                } else {
                    mBind.scrollView.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            navBackColor1,
                            R.color.white
                        )
                    )
                }
                // This runs after the branch above and overrides its scroll background. The first
                // list color is applied whatever the day or lite mode is.
                if (forceListBackground) {
                    mBind.scrollView.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.get(0),
                            R.color.white
                        )
                    )
                    mBind.classicsHeader.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            backGroundColorLists?.get(0),
                            R.color.white
                        )
                    )
                }
            }
        }


        // This runs whether or not navBackColor1 is set. Icon tints are skipped for the "white",
        // "babyblue" and "Avonsmart" themes.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                if (themeColor?.themeName != "babyblue") {
                    if (themeColor?.themeName != "Avonsmart") {
                        mBind.imageView11.setColorFilter(
                            AppUtils.parseColorOrDefault(
                                getnavImageColor1()
                            )
                        )
                        mBind.imageView12.setColorFilter(
                            AppUtils.parseColorOrDefault(
                                getnavImageColor1()
                            )
                        )
                        mBind.titleBar.getMBind().titleImageView.setColorFilter(
                            AppUtils.parseColorOrDefault(
                                getnavImageColor1()
                            )
                        )
                    }
                }
            }

            // "Avonsmart" tints only the title icon, and it uses the global text color instead of
            // the nav image color.
            if (themeColor?.themeName == "Avonsmart") {
                mBind.titleBar.getMBind().titleImageView.setColorFilter(
                    AppUtils.parseColorOrDefault(
                        getglobalTextColor1(),
                        R.color.white
                    )
                )
            }
        }


        // On the "white" theme this replaces the toolbar text color set at line 235 with the nav
        // text color, falling back to white.
        if (themeColor?.themeName == "white") {
            mBind.toolbarTextView1!!.setTextColor(
                AppUtils.parseColorOrDefault(getnavTextColor1(), R.color.white)
            )
        }


        // This repeats the check at line 88 so that crivitwatch keeps white toolbar text after the
        // theme-based writes at lines 235 and 363.
        if (brandPackage == "com.dradanor.crivitwatch") mBind.toolbarTextView1!!.setTextColor(
            ContextCompat.getColor(
                OSportApplication.helper.getContext(),
                R.color.white
            )
        )
    }

}
