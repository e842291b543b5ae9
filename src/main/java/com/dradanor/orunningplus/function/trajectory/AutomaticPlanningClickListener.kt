/*
 * Handles taps on the automatic planning screen, and the number given at construction picks the
 * action. Index 3 builds a popup for choosing the map type and wires its two views to new
 * instances of this same listener with indices 5 and 6. Those indices switch the map type and
 * close the popup. Every branch reads or writes shared state on the activity: aMap, popupWindow,
 * iconView, toolbarIcon and themeColor. Indices 5 and 6 therefore assume that aMap is set and that
 * popupWindow already exists.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.manager.AppHelpers
import app.weight.detail.WindowAlphaResetListener

class AutomaticPlanningClickListener(val activity: AutomaticPlanningActivity, val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 finishes the activity and indices 1 and 4 open other screens. Index 2 recentres
        // the map and index 3 shows the popup. Index 5 selects map type 1, and 6 or any other
        // unlisted value selects type 2.
        when (index) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.startTo(AutomaticPlanningMeasurementActivity::class.java)
            }

            2 -> {
                // Centres on lastLatLng at zoom 15. The safe call means nothing happens if the map
                // has not been delivered yet.
                activity.aMap?.moveCamera(AppHelpers.createCameraUpdate(activity.lastLatLng, 15f))
            }

            3 -> {
                // Inflated with no parent, so the size comes from the width and height set on the
                // popup below.
                val view =  LayoutInflater.from(activity).inflate(LayoutIds.pop_trajectory_planning, null)
                activity.iconView = view.findViewById(ViewIds.iv_row_trajectory_planning)
                activity.toolbarIcon = view.findViewById(ViewIds.iv_trajectory_planning)
                // The popup's options reuse this class, so map-type handling stays in the same
                // when block.
                activity.iconView?.setOnClickListener(AutomaticPlanningClickListener(activity, 5))
                activity.toolbarIcon?.setOnClickListener(AutomaticPlanningClickListener(activity, 6))

                val tvSportMapStandard = view.findViewById<ThemeTextView>(ViewIds.tv_sport_map_standard)
                val tvSportSatelliteMap = view.findViewById<ThemeTextView>(ViewIds.tv_sport_satellite_map)
                val llPopTrajectoryPlanning = view.findViewById<LinearLayout>(ViewIds.ll_pop_trajectory_planning_map_bgk)

                // Theme colours are applied only when globalTextColor is non-null; otherwise the
                // layout's own colours stay.
                if (activity.themeColor?.globalTextColor != null) {
                    // For this one package name both labels take navTextColor; every other package
                    // uses globalTextColor.
                    if (activity.packageName == "com.dradanor.avonsmart") {
                        val standardTextColor = activity.themeColor?.navTextColor
                        // A null or empty colour string falls back to R.color.white, while a
                        // non-empty string that Color.parseColor cannot read throws
                        // IllegalArgumentException.
                        tvSportMapStandard.setTextColor(if (standardTextColor != "" && !TextUtils.isEmpty(
                                standardTextColor)) Color.parseColor(standardTextColor) else ContextCompat.getColor(activity, R.color.white))
                        val satelliteTextColor = activity.themeColor?.navTextColor
                        tvSportSatelliteMap.setTextColor(if (satelliteTextColor != "" && !TextUtils.isEmpty(
                                satelliteTextColor)) Color.parseColor(satelliteTextColor) else ContextCompat.getColor(activity, R.color.white))
                    } else {
                        val standardTextColor = activity.themeColor?.globalTextColor
                        tvSportMapStandard.setTextColor(if (standardTextColor != "" && !TextUtils.isEmpty(
                                standardTextColor)) Color.parseColor(standardTextColor) else ContextCompat.getColor(activity, R.color.white))
                        val satelliteTextColor = activity.themeColor?.globalTextColor
                        tvSportSatelliteMap.setTextColor(if (satelliteTextColor != "" && !TextUtils.isEmpty(
                                satelliteTextColor)) Color.parseColor(satelliteTextColor) else ContextCompat.getColor(activity, R.color.white))
                    }
                    // The background follows homeCellBackColor with the same white fallback,
                    // whichever package is running.
                    val backgroundColor = activity.themeColor?.homeCellBackColor
                    llPopTrajectoryPlanning.setBackgroundColor(if (backgroundColor != "" && !TextUtils.isEmpty(
                            backgroundColor)) Color.parseColor(backgroundColor) else ContextCompat.getColor(activity, R.color.white))
                }

                // Focusable plus outside-touchable lets a tap outside close the popup, and
                // disabled clipping lets it extend past the screen edges.
                activity.popupWindow.apply {
                    contentView = view
                    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    isOutsideTouchable = true
                    isFocusable = true
                    isClippingEnabled = false
                }
                // Starts one full parent height below its final place (Y from 1 to 0) and slides
                // up over 200 ms, speeding up as it goes.
                val animation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 200
                }
                // Prevents a second show and a second dimming, although the content view and its
                // listeners above are replaced on every tap.
                if (!activity.popupWindow.isShowing) {
                    activity.popupWindow.showAtLocation(activity.findViewById<View>(ViewIds.fl_map_automatic_planning), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    view.startAnimation(animation)
                    val attributes = activity.window.attributes
                    // Dims the activity window to half opacity while the popup is up.
                    attributes.alpha = 0.5f
                    activity.window.attributes = attributes
                }
                // Attached on each index 3 click, so it covers every later dismissal, including
                // those made by indices 5 and 6.
                activity.popupWindow.setOnDismissListener(WindowAlphaResetListener(activity, 3))
            }

            4 -> {
                activity.startTo(AutomaticPlanningSearchFirstActivity::class.java)
            }

            5 -> {
                // The !! throws NullPointerException if the map is not ready yet. Dismissing after
                // the switch also triggers the dismiss listener.
                activity.aMap!!.setMapType(1)
                activity.popupWindow.dismiss()
            }

            else -> {
                // Reached for index 6 and for any index not matched above.
                activity.aMap!!.setMapType(2)
                activity.popupWindow.dismiss()
            }
        }
    }
}
