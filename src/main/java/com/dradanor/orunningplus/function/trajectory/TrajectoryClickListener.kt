/*
 * Handles clicks on the controls of the route-planning measurement screen, with one listener
 * instance per control and the action number choosing the behavior. Actions edit the activity's
 * shared planning state in place: `pointList`, `markerList`, `polylineList`, `polylinePointList`,
 * `lineList`, `showLineList`, `actionStack` and `pointHistory`. After each edit they ask the
 * activity to redraw through `drawTrack`, `updateTrack` or `redrawTrack`. Undo (1) moves the last
 * point and its marker into `pointHistory`, redo (2) takes them back, and add (3) appends the map
 * center. Action 5 opens a map-type popup whose icons get listeners for actions 7 and 8. The lists
 * are expected to be non-null; the `!!` operators throw otherwise.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import logging.Logger2
import app.weight.detail.WindowAlphaResetListener

import java.util.ArrayList
import com.google.android.gms.maps.model.BitmapDescriptorFactory

// Click handler for the measurement screen; [action] selects which control was clicked.
class TrajectoryClickListener(val activity: AutomaticPlanningMeasurementActivity, val action: Int) :
    View.OnClickListener {
    /**
     * `v` is ignored; behavior depends only on the action fixed at construction.
     */
    override fun onClick(v: View?) {
        when (action) {

            0 -> {
                activity.finish()
            }

            // Undo. With zero points nothing happens. With one point the whole route is reset.
            // With more points the last one is removed, and it is kept in `pointHistory` only if
            // at least two points remain afterwards.
            1 -> {
                val list = activity.pointList
                val polylineList = activity.polylineList
                Logger2.log("输出pointList=$list currentPolylineList${polylineList.size}")
                if (activity.pointList!!.isNotEmpty()) {
                    if (activity.pointList!!.size > 1) {
                        // Example: three points become two, so the branch at 197 saves this point
                        // for redo. Two points become one, so the map is cleared to just the start
                        // marker and this point is not saved.
                        val removeLat: LatLng = list!!.removeAt(list.size - 1)
                        var marker: app.marker.MarkerDelegate? = null
                        // The first marker is never removed here. With a single marker, `marker`
                        // stays null, and a history entry with a null marker is skipped by redo.
                        if (activity.markerList!!.size > 1) {
                            marker = activity.markerList!!.removeAt(activity.markerList!!.size - 1) as app.marker.MarkerDelegate
                            marker.remove()
                        }
                        if (polylineList.size > 1 && activity.pointList!!.size > 1) {
                            // Undo pops the undo stack only in this branch, where both the
                            // polyline list and the point list still hold more than one entry.
                            activity.actionStack.pop()
                            // `clear` wipes every overlay drawn on the map, which is why the start
                            // marker is added again at `mapCenter` right after.
                            activity.map?.clear()
                            try {
                                if (polylineList.size > 1) {
                                    // If the last entry is not a `CircleDelegate` the cast throws;
                                    // the catch prints the trace and the start marker is still
                                    // re-added.
                                    val circleDelegate: app.marker.CircleDelegate? =
                                        polylineList[polylineList.size - 1] as app.marker.CircleDelegate?
                                    circleDelegate?.remove()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            activity.startMarker = activity.map?.addMarker(MarkerOptions().apply {
                                position(activity.mapCenter)
                                draggable(true)
                                icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                            })
                        } else {
                            activity.map?.clear()
                            activity.startMarker = activity.map?.addMarker(MarkerOptions().apply {
                                position(activity.mapCenter)
                                draggable(true)
                                icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                            })
                        }
                        if (activity.pointList!!.size > 1) {
                            // Emptied before `drawTrack` and `updateTrack` run.
                            activity.markerPositions!!.clear()
                            activity.drawTrack()
                            activity.updateTrack()
                            activity.pointHistory.add(
                                Pair(
                                    removeLat,
                                    marker
                                )
                            )
                        }
                    } else {
                        // Single-point reset: all route lists, the undo stack and `historyLatLng`
                        // are cleared, so the next add takes its no-history branch. `pointHistory`
                        // is not cleared here.
                        activity.map?.clear()
                        // Replaced with a new list rather than cleared; the local `list` above
                        // still refers to the old one.
                        activity.pointList = ArrayList<LatLng>()
                        activity.markerList!!.clear()
                        activity.polylinePointList!!.clear()
                        activity.lineList!!.clear()
                        activity.showLineList!!.clear()
                        activity.actionStack.clear()
                        activity.historyLatLng = null
                        activity.startMarker = activity.map?.addMarker(MarkerOptions().apply {
                            position(activity.mapCenter)
                            draggable(true)
                            icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                        })
                        // Builds "0.0" followed by `unitSuffix`, e.g. a suffix of " km" shows "0.0
                        // km".
                        activity.mBind.tvDistance.text =
                            (("0" + "." + "0" + activity.unitSuffix))
                    }
                }

            }

            // Redo pops the newest `pointHistory` entry and, if both its point and marker are
            // present, re-adds the point to `pointList` and `actionStack` with a fresh draggable
            // marker. The track is redrawn either way, and `updateTrackDashed` runs even when the
            // history is empty.
            2 -> {
                if (activity.pointHistory.isNotEmpty()) {
                    val i = activity.pointHistory.removeAt(activity.pointHistory.size - 1)
                    val latLng = i.first
                    val marker = i.second
                    if (latLng != null && marker != null) {

                        // Unlike action 3, redo does not append to `polylinePointList`, `lineList`
                        // or `showLineList`.
                        activity.pointList!!.add(latLng)
                        activity.actionStack.push(latLng)
                        // The `addMarker` result is forced with `!!`, so a null map throws here
                        // instead of adding null.
                        activity.markerList!!.add(activity.map?.addMarker(
                            GoalUiHelper.createMarkerOptions(latLng)
                                .apply {
                                    draggable(true)
                                    icon(
                                        BitmapDescriptorFactory.fromResource(
                                            DrawableIds2.icon_starting
                                        )
                                    )
                                })!!)
                    }
                    activity.markerPositions!!.clear()
                    activity.drawTrack()
                    activity.updateTrack()

                }
                activity.updateTrackDashed()
            }

            // Adds the current map center as a point. `historyLatLng` holds the center of the
            // previous click.
            3 -> {
                val latLng: LatLng = activity.mapCenter
                Logger2.log("输出historyLatlng" + activity.historyLatLng + "  latLng" + latLng)
                if (activity.historyLatLng != null) {
                    // Both coordinates must differ from the previous click. Example: the same
                    // latitude with a new longitude fails this check and adds nothing.
                    if (activity.historyLatLng!!.latitude != activity.mapCenter.latitude
                        && activity.historyLatLng!!.longitude != activity.mapCenter.longitude
                    ) {
                        // Each add appends to `pointList`, `polylinePointList`, `actionStack`,
                        // `lineList` (false) and `showLineList` (true) together.
                        activity.pointList!!.add(latLng)
                        activity.polylinePointList!!.add(latLng)
                        activity.actionStack.push(latLng)
                        activity.lineList!!.add(false)
                        activity.showLineList!!.add(true)
                        val marker = activity.map?.addMarker(GoalUiHelper.createMarkerOptions(latLng)
                            .apply {
                                icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                            })
                        activity.markerList!!.add(marker!!)
                        activity.redrawTrack()
                    }
                } else {
                    // First add after a reset or on a new screen: no comparison is made.
                    activity.pointList!!.add(latLng)
                    activity.polylinePointList!!.add(latLng)
                    activity.actionStack.push(latLng)
                    activity.lineList!!.add(false)
                    activity.showLineList!!.add(true)
                    activity.map?.addMarker(GoalUiHelper.createMarkerOptions(latLng)
                        .apply {
                            icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                        })
                    activity.markerList!!.add(
                        (if (activity.markerList?.isEmpty() != true && activity.markerList?.size!! >= 1) activity.map?.addMarker(
                            GoalUiHelper.createMarkerOptions(latLng)
                                .apply {
                                    icon(
                                        BitmapDescriptorFactory.fromResource(
                                            DrawableIds2.icon_starting
                                        )
                                    )
                                }) else
                            activity.map?.addMarker(GoalUiHelper.createMarkerOptions(latLng)
                                .apply {
                                    icon(
                                        BitmapDescriptorFactory.fromResource(
                                            DrawableIds2.icon_starting
                                        )
                                    )
                                }))!!
                    )
                    activity.redrawTrack()
                }
                // Updated on every click, including when the point was not added.
                activity.historyLatLng = latLng
            }

            4 -> {
                // All reset work is delegated to the activity.
                activity.resetTrack()
            }

            // Map-type popup. Each click inflates a fresh layout, overwrites `backIcon` and
            // `locateIcon` with its views, and wires them to actions 7 and 8.
            5 -> {
                val contentView: View = LayoutInflater.from(activity).inflate(
                    LayoutIds.pop_trajectory_planning, null
                )
                activity.backIcon = contentView.findViewById(ViewIds.iv_row_trajectory_planning)
                activity.locateIcon = contentView.findViewById(ViewIds.iv_trajectory_planning)
                val sportMapStandard: ThemeTextView =
                    contentView.findViewById(ViewIds.tv_sport_map_standard)
                val sportSatelliteMap: ThemeTextView =
                    contentView.findViewById(ViewIds.tv_sport_satellite_map)
                val map_bgk: LinearLayout =
                    contentView.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk)
                // Theme colors apply only when `textColor` is set. One package name uses
                // `secondaryTextColor` for both labels, while the others use `textColor`. A null
                // or empty value falls back to white, and `Color.parseColor` throws
                // `IllegalArgumentException` on a non-empty string it can't parse.
                if (activity.themeColor?.textColor != null) {
                    if (activity.packageName == "com.dradanor.avonsmart") {
                        val standardColor = activity.themeColor?.secondaryTextColor
                        sportMapStandard.setTextColor(
                            if (standardColor != "" && !TextUtils.isEmpty(standardColor)) Color.parseColor(
                                standardColor
                            ) else ContextCompat.getColor(activity, R.color.white)
                        )
                        val satelliteColor = activity.themeColor?.secondaryTextColor
                        sportSatelliteMap.setTextColor(
                            if (satelliteColor != "" && !TextUtils.isEmpty(satelliteColor)) Color.parseColor(
                                satelliteColor
                            ) else ContextCompat.getColor(activity, R.color.white)
                        )
                    } else {
                        val standardColor = activity.themeColor?.textColor
                        sportMapStandard.setTextColor(
                            if (standardColor != "" && !TextUtils.isEmpty(standardColor)) Color.parseColor(
                                standardColor
                            ) else ContextCompat.getColor(activity, R.color.white)
                        )
                        val satelliteColor = activity.themeColor?.textColor
                        sportSatelliteMap.setTextColor(
                            if (satelliteColor != "" && !TextUtils.isEmpty(satelliteColor)) Color.parseColor(
                                satelliteColor
                            ) else ContextCompat.getColor(activity, R.color.white)
                        )
                    }

                    // Same fallback rule, e.g. "#FF0000" gives a red background and "" gives
                    // white.
                    val backgroundColor = activity.themeColor?.backgroundColor
                    map_bgk.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(
                            backgroundColor
                        ) else ContextCompat.getColor(activity, R.color.white)
                    )
                }
                activity.backIcon?.setOnClickListener(TrajectoryClickListener(activity, 7))
                activity.locateIcon?.setOnClickListener(TrajectoryClickListener(activity, 8))
                // `popupWindow` is a shared activity field, so its content view is replaced each
                // time action 5 runs, even while it is showing.
                activity.popupWindow.run {
                    setContentView(contentView)
                    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    isOutsideTouchable = true
                    isFocusable = true
                    isClippingEnabled = false
                    // Slides the content up from one parent height below (y from 1 to 0) to its
                    // place over 200 ms, speeding up as it goes.
                    val translateAnimation = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
                    )
                    translateAnimation.interpolator = AccelerateInterpolator()
                    translateAnimation.duration = 200

                    // Shown, animated and dimmed only when not already showing. Window alpha 0.5
                    // dims the activity behind the popup.
                    if (!activity.popupWindow.isShowing) {
                        showAtLocation(
                            activity.findViewById<View>(ViewIds.map_container),
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                        )
                        contentView.startAnimation(translateAnimation)
                        val localLayoutParams: WindowManager.LayoutParams = activity.window.attributes
                        localLayoutParams.alpha = 0.5f
                        activity.window.attributes = localLayoutParams
                    }
                    // Registered on every call, whether or not the popup was just shown.
                    setOnDismissListener(
                        WindowAlphaResetListener(activity, 4)
                    )
                }
            }

            6 -> {
                // Centers the camera on `defaultLatLng` at zoom level 15 without animation.
                activity.map?.moveCamera(
                    com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(
                        activity.defaultLatLng, 15f
                    )
                )
            }

            7 -> {
                // Reached from `backIcon` in action 5: sets map type 1 and closes the popup.
                activity.map?.setMapType(1)
                activity.popupWindow.dismiss()
            }

            else -> {
                // Covers action 8, wired to `locateIcon`, and any other unmatched value: sets map
                // type 2 and closes the popup.
                activity.map?.setMapType(2)
                activity.popupWindow.dismiss()
            }
        }
    }
}
