/*
 * Handles clicks on the manual route-planning screen through one listener class, whose integer
 * action code is fixed at construction and selects the branch to run. The branches read and change
 * state held on the TrajectoryManualPlanningActivity they are given: the point list and its
 * parallel flag lists, the marker and polyline lists, the undo stack, the redo list pointDataList
 * and the bound views. Code 10 appends to the tails of these lists. Code 8 removes from the same
 * tails and pushes the removed point onto pointDataList, and code 9 pops that list and appends the
 * point again. The map-type popup (code 6) creates further instances with codes 13 and 14 for its
 * own icons. The save branch (code 7) stores the planned route in FitUtils.planningBean before it
 * opens the save screen.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import common.DatedValue
import app.dispatch.TaggedCallback
import event.EventMessage
import fit.FitUtils
import logging.Logger2 as AppLog
import app.marker.CircleDelegate
import app.marker.MarkerDelegate
import app.weight.detail.WindowAlphaResetListener
import app.resources.StringResources
import timer.EventSubject
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * One instance serves one button. Its action never changes and it keeps no other state, so all
 * shared data lives on activity. Codes 0 to 13 have their own branches, and any other value,
 * including the 14 used by the popup, falls to the last branch.
 */
class TrajectoryClickListener2(
    private val activity: TrajectoryManualPlanningActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Code 1 returns to the bottom card. It hides the trajectory panel and the seek
                // bar and takes the mid-route marker placed by code 11 off the map; a null
                // pointMarker is skipped.
                activity.mBind.cvLanlngAutomaticPlanningMeasurementBottom.visibility = View.VISIBLE
                activity.mBind.llLanlngTrajectory.visibility = View.GONE
                activity.mBind.seekBarLayout.visibility = View.GONE
                activity.pointMarker?.remove()
            }

            2 -> {
                // Both the pending point and the route must be non-null; if either is null,
                // control falls through to the no-route toast below.
                activity.pendingLatLng?.let {
                    activity.markerPositions?.let { markerPositions ->
                        var markerPositionstart: Double =
                            com.dradanor.orunningplus.utils.DistanceUtils.calculateDistance(markerPositions, it) * 1000
                        AppLog.print("输出markerPositions=$markerPositionstart markerPositions${markerPositions} \n ${it}")
                        // The new screen receives pendingLatLng under "mLabelPoint" and the
                        // distance from the route to that point, which DistanceUtils computes and
                        // which is then scaled by 1000.
                        val intent = Intent(activity, AutomaticPlanningAddPointActivity::class.java)
                        intent.putExtra("mLabelPoint", activity.pendingLatLng)
                        // toInt truncates toward zero, so a scaled distance of 1234.5 is sent as
                        // 1234.
                        intent.putExtra("distanceToStart", markerPositionstart.toInt())
                        activity.startActivity(intent)
                        // This is a non-local return from onClick through the inline let blocks,
                        // not just from the lambda, which is what skips the toast below.
                        return
                    }
                }
                // Reached only when pendingLatLng or markerPositions is null.
                Toast.makeText(
                    ApplicationHolder.getContext(),
                    ApplicationHolder.getContext().getResources()
                        .getString(StringResources.rp_no_route_tip),
                    Toast.LENGTH_SHORT
                ).show()
            }

            3 -> {
                // Code 3 animates the camera back to homeLatLng at zoom 15. Nothing happens while
                // map is null.
                activity.map?.animateCamera(
                    com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(
                        activity.homeLatLng,
                        15f
                    )
                )
            }

            4 -> {
                // Code 4 turns on firstLocate, which sends code 10 down its point-by-point branch,
                // and sets the two toggle backgrounds to their pressed pair. The !! makes a
                // missing drawable throw NullPointerException.
                activity.firstLocate = true
                val drawableq: Drawable =
                    ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds.icon_quxian_p)!!
                val drawablez: Drawable =
                    ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds.icon_zhixian_n)!!
                activity.mBind.ivCurve.background = drawableq
                activity.mBind.ivCejuStraightLine.background = drawablez
            }

            5 -> {
                // Code 5 clears firstLocate, so code 10 rebuilds latLngList through addPoint
                // instead, and it shows the other pair of toggle backgrounds.
                activity.firstLocate = false
                val drawableq: Drawable =
                    ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds.icon_quxian)!!
                val drawablez: Drawable =
                    ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds.icon_zhixian)!!
                activity.mBind.ivCurve.background = drawableq
                activity.mBind.ivCejuStraightLine.background = drawablez
            }

            6 -> {
                // Code 6 inflates a new popup view on each click and stores its two icons on the
                // activity, replacing any earlier references.
                val popupView: View =
                    LayoutInflater.from(activity)
                        .inflate(LayoutIds.pop_trajectory_planning, null)
                activity.startIconView = popupView.findViewById(ViewIds.iv_row_trajectory_planning)
                activity.endIconView =
                    popupView.findViewById<ImageView>(ViewIds.iv_trajectory_planning)
                val tv_sport_map_standard = popupView.findViewById<ThemeTextView>(
                    ViewIds.tv_sport_map_standard
                )
                val tv_sport_satellite_map = popupView.findViewById<ThemeTextView>(
                    ViewIds.tv_sport_satellite_map
                )
                val ll_pop_trajectory_planning_map_bgk =
                    popupView.findViewById<LinearLayout>(
                        ViewIds.ll_pop_trajectory_planning_map_bgk
                    )
                // Theme colours apply only when globalTextColor is non-null; otherwise the labels
                // and background keep the colours from the layout. Each colour string falls back
                // to white when it is empty, and Color.parseColor throws IllegalArgumentException
                // for a string it cannot parse.
                activity.themeColor?.globalTextColor?.let { it ->
                    if (activity.getPackageName() == "com.dradanor.avonsmart") {
                        tv_sport_map_standard.setTextColor(
                            if ("" != activity.themeColor?.navTextColor && !TextUtils.isEmpty(
                                    activity.themeColor?.navTextColor
                                )
                            ) Color.parseColor(activity.themeColor?.navTextColor) else ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                        tv_sport_satellite_map.setTextColor(
                            if ("" != activity.themeColor?.navTextColor && !TextUtils.isEmpty(
                                    activity.themeColor?.navTextColor
                                )
                            ) Color.parseColor(activity.themeColor?.navTextColor) else ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                    } else {
                        tv_sport_map_standard.setTextColor(
                            if ("" != activity.themeColor?.globalTextColor && !TextUtils.isEmpty(
                                    activity.themeColor?.globalTextColor
                                )
                            ) Color.parseColor(activity.themeColor?.globalTextColor) else ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                        tv_sport_satellite_map.setTextColor(
                            if ("" != activity.themeColor?.globalTextColor && !TextUtils.isEmpty(
                                    activity.themeColor?.globalTextColor
                                )
                            ) Color.parseColor(activity.themeColor?.globalTextColor) else ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                    }
                    // The background uses homeCellBackColor in both package cases.
                    ll_pop_trajectory_planning_map_bgk.setBackgroundColor(
                        if ("" != activity.themeColor?.homeCellBackColor && !TextUtils.isEmpty(
                                activity.themeColor?.homeCellBackColor
                            )
                        ) Color.parseColor(activity.themeColor?.homeCellBackColor) else ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                }


                // Each popup icon gets a listener of its own. Code 13 sets map type 1, code 14
                // reaches the else branch and sets map type 2, and both close the popup.
                activity.startIconView?.setOnClickListener(
                    TrajectoryClickListener2(
                        activity,
                        13
                    )
                )
                activity.endIconView?.setOnClickListener(
                    TrajectoryClickListener2(
                        activity,
                        14
                    )
                )
                // The PopupWindow object belongs to the activity and is reused, so the settings
                // made here carry over between openings, and the dismiss listener is replaced each
                // time.
                val popupWindow: PopupWindow = activity.popupWindow
                popupWindow.setContentView(popupView)
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                // With clipping off, the window may extend past the screen bounds.
                popupWindow.isClippingEnabled = false

                // 设置动画
                val animation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
                )
                // The slide starts one full parent height below the window's resting place and
                // ends there, speeding up over 200 ms.
                animation.interpolator = AccelerateInterpolator()
                animation.duration = 200

                // 显示PopupWindow
                if (!popupWindow.isShowing) {
                    // The isShowing check stops a second click from showing the window again or
                    // dimming the activity twice; when the popup is already open, only the dismiss
                    // listener below is set.
                    popupWindow.showAtLocation(
                        activity.findViewById<View>(ViewIds.map_container_trajectory),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                    )
                    popupView.startAnimation(animation)
                    // 设置背景变暗
                    val lp = activity.window.attributes
                    // Alpha 0.5 dims the whole activity window behind the popup. The dismiss
                    // listener set below is given the activity and code 6.
                    lp.alpha = 0.5f
                    activity.window.attributes = lp
                }
                // This runs even when the popup was already showing, so the latest listener is the
                // one called on dismiss.
                popupWindow.setOnDismissListener(WindowAlphaResetListener(activity, 6))
            }

            7 -> {
                AppLog.print("输出markerPositions=${activity.markerPositions} mLabelPointsPath=${activity.pointPaths}")
                // Code 7 saves only when markerPositions is non-null and non-empty; both failing
                // cases show the same no-route toast.
                if (activity.markerPositions != null) {
                    if (activity.markerPositions!!.size > 0) {
                        // The bean goes into the static FitUtils.planningBean before the save
                        // screen starts. polylineDistance is truncated by toInt, and the
                        // coordinate lists are converted by AppUtils.latLngListToRealmList. Each
                        // cast to RealmList throws ClassCastException if its value is another list
                        // type.
                        FitUtils.planningBean = GpsAutomaticPlanningBean(
                            distance = activity.polylineDistance.toInt(),
                            name = activity.pendingName,
                            labelPoint = AppUtils.latLngListToRealmList(activity.addPointLatLngs) as io.realm.RealmList<Double>,
                            latLngDataBean = AppUtils.latLngListToRealmList(activity.markerPositions!!) as io.realm.RealmList<Double>,
                            labelPointName = activity.pointNames as io.realm.RealmList<String>,
                            labelPointDistance = activity.pointIndexes,
                            labelPointPath = activity.pointPaths as io.realm.RealmList<String>,
                            labelPointIsClosingTime = activity.pointOpenFlags,
                            labelPointClosingTime = activity.pointClosingTimes as io.realm.RealmList<String>,
                        )
                        activity.startTo(AutomaticPlanningSaveTrackActivity::class.java)
                        // After the save screen is started, an end_type_gps_saved_sport_type
                        // message with value 0 is posted on the default EventBus for any
                        // registered subscribers.
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(EventMessage("end_type_gps_saved_sport_type", 0))

                    } else {
                        Toast.makeText(
                            ApplicationHolder.getContext(),
                            ApplicationHolder.getContext().getResources()
                                .getString(StringResources.rp_no_route_tip),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        ApplicationHolder.getContext(),
                        ApplicationHolder.getContext().getResources()
                            .getString(StringResources.rp_no_route_tip),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            8 -> {
                // Code 8 undoes the last point. An empty pointList does nothing, and a null one
                // throws at the !!.
                if (!activity.pointList!!.isEmpty()) {
                    activity.map?.clear()
                    // The removed point is kept for the redo entry pushed at the end of this
                    // branch.
                    val lastLatLng: com.google.android.gms.maps.model.LatLng =
                        activity.pointList!!.removeAt(
                            activity.pointList!!.size - 1
                        )
                    // Each parallel list is trimmed only when it is non-empty, so a list already
                    // shorter than pointList does not throw.
                    if (activity.polylineFlags.isNotEmpty()) {
                        activity.polylineFlags.removeAt(activity.polylineFlags.size - 1)
                    }
                    if (activity.showLineFlags.isNotEmpty()) {
                        activity.showLineFlags.removeAt(activity.showLineFlags.size - 1)
                    }
                    // lastMarker stays null when markers is empty. The redo entry then records
                    // that null, and code 9 skips restoring the point.
                    var lastMarker: MarkerDelegate? = null
                    if (activity.markers!!.size >= 1) {
                        lastMarker =
                            activity.markers!!.removeAt(
                                activity.markers!!.size - 1
                            )
                        lastMarker.remove()
                    }
                    // The undo stack that code 10 pushes onto is popped once here, guarded against
                    // being empty.
                    val stack: java.util.Stack<com.google.android.gms.maps.model.LatLng> =
                        activity.undoStack
                    if (!stack.empty()) {
                        stack.pop()
                    }
                    // 清除所有图层,再重新绘制起始点
                    activity.map?.clear()
                    // The last polyline is removed and a new start marker placed only when more
                    // than one polyline exists or at least one point remains. For example, with 1
                    // polyline and 0 points left, neither happens.
                    if (activity.polylineList.size > 1 || activity.pointList!!.size >= 1) {
                        // Errors while removing the polyline are printed and swallowed, so the
                        // start marker below is still placed.
                        try {
                            if (activity.polylineList.size >= 1) {
                                val polyline =
                                    activity.polylineList.removeAt(activity.polylineList.size - 1)
                                polyline?.remove()
                                AppLog.print(
                                    "输出currentPolylineList=${activity.polylineList.size}"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The start marker is draggable and sits at the current camera target, not
                        // at a stored point.
                        activity.startMarker =
                            activity.map?.addMarker(
                                MarkerOptions()
                                    .position(activity.cameraTarget)
                                    .apply {
                                        draggable(true)
                                        icon(BitmapDescriptorFactory.fromResource(
                                            DrawableIds.icon_starting
                                        ))
                                    }
                            )
                    }
                    // markerPositions is emptied before refreshPolylines and redrawTrack rebuild
                    // the map from the trimmed lists. The removed point and its marker are then
                    // pushed onto pointDataList for code 9.
                    activity.markerPositions!!.clear()
                    activity.refreshPolylines()
                    activity.redrawTrack()
                    activity.pointDataList.add(
                        DatedValue(
                            lastLatLng,
                            lastMarker
                        )
                    )
                }
            }

            9 -> {
                // Code 9 redoes the last undone point, taking entries from pointDataList in
                // last-in, first-out order; an empty list does nothing.
                if (activity.pointDataList.isNotEmpty()) {
                    // 获取列表最后一项
                    val lastMarker: DatedValue<com.google.android.gms.maps.model.LatLng, MarkerDelegate> =
                        activity.pointDataList.removeAt(
                            activity.pointDataList.size - 1
                        )
                    val latLng: com.google.android.gms.maps.model.LatLng? =
                        lastMarker.first()
                    val mDelegate: MarkerDelegate? =
                        lastMarker.second()

                    //恢复线路点显示
                    if (latLng != null && mDelegate != null) {
                        // Only an entry with both a point and a marker is restored. Any other
                        // entry is still dropped from pointDataList, and markerPositions is still
                        // cleared and the track redrawn.
                        activity.pointList!!.add(
                            latLng
                        )
                        activity.markers!!.add(
                            mDelegate
                        )
                        // A redone point gets polyline flag false and show-line flag true, the
                        // opposite of the true and false that code 10 adds for a new point.
                        activity.polylineFlags.add(false)
                        activity.showLineFlags.add(true)
                        // The restored point gets its own marker; startMarker stays the one that
                        // follows the map centre.
                        activity.map?.addMarker(
                            GoalUiHelper.createMarkerOptions(latLng)
                                .apply {
                                    draggable(true)
                                    icon(BitmapDescriptorFactory.fromResource(
                                        DrawableIds.icon_starting
                                    ))
                                }
                        )
                        // A polyline comes back only when tempPolylineList has an entry past the
                        // current polylineList length, and the entry at that index is used. For
                        // example, with 2 polylines and 3 temporary ones, entry 2 is added. The
                        // cast throws ClassCastException for any type other than CircleDelegate.
                        if (activity.tempPolylineList.size > 0) {
                            if (activity.tempPolylineList.size > activity.polylineList.size) {
                                val polyline =
                                    activity.tempPolylineList[activity.polylineList.size] as CircleDelegate

                                activity.polylineList.add(polyline)
                            }
                        }
                    }
                    // As in code 8, markerPositions is cleared before the track is rebuilt.
                    activity.markerPositions!!.clear()
                    activity.refreshPolylines()
                    activity.redrawTrack()
                }

            }

            10 -> {
                // Code 10 places a point at the camera target. With firstLocate set it extends the
                // route point by point; otherwise it rebuilds latLngList.
                if (activity.firstLocate) {
                    // When unitType is 2, no point is added and the loading text is shown as a
                    // toast instead.
                    if (activity.unitType != 2) {

                        val newLatLng: com.google.android.gms.maps.model.LatLng =
                            activity.cameraTarget
                        val lastLatLng: com.google.android.gms.maps.model.LatLng? =
                            activity.lastLatLng
                        val stack: java.util.Stack<com.google.android.gms.maps.model.LatLng> =
                            activity.undoStack
                        // With no previous point, this tap places the first one, which the else
                        // branch below handles.
                        if (lastLatLng != null) {
                            val fitWindowImpl = activity.fitWindowImpl
                            // A point is added only when both latitude and longitude differ from
                            // the previous point, so moving along a single axis adds nothing. The
                            // timer and loading window after this block still start in that case.
                            if (lastLatLng.latitude != newLatLng.latitude
                                && lastLatLng.longitude != newLatLng.longitude
                            ) {
                                activity.pointList!!.add(
                                    newLatLng
                                )
                                stack.push(newLatLng)
                                activity.polylineFlags.add(true)
                                activity.showLineFlags.add(false)
                                val latLng: MarkerDelegate? = activity.map?.let {
                                    it.addMarker(
                                        GoalUiHelper.createMarkerOptions(newLatLng)
                                            .apply {
                                                icon(BitmapDescriptorFactory.fromResource(
                                                    DrawableIds.icon_starting
                                                ))
                                            }
                                    )
                                }
                                activity.markers!!.add(
                                    latLng!!
                                )
                                // currentPolyline is removed before the new segment is drawn.
                                activity.currentPolyline?.remove()

                                if (activity.pointList != null && !activity.pointList!!
                                        .isEmpty()
                                ) {
                                    // The end point is the point just appended, so index size - 1
                                    // is the new point and size - 2 the one before it.
                                    if (activity.pointList!!.size >= 2) {
                                        //刷新路线根据后一个点和当前点之间的线路
                                        val endLatLng: com.google.android.gms.maps.model.LatLng =
                                            activity.pointList!![activity.pointList!!.size - 1]
                                        // pBoolean is read at the new point's index in
                                        // polylineFlags. This needs polylineFlags to be at least
                                        // as long as pointList; otherwise it throws
                                        // IndexOutOfBoundsException.
                                        val pBoolean = activity.polylineFlags[activity.pointList!!.size - 1]
                                        val latLngMarker: MarkerDelegate? = activity.map?.let {
                                            it.addMarker(
                                                GoalUiHelper.createMarkerOptions(endLatLng)
                                                    .apply {
                                                        icon(BitmapDescriptorFactory.fromResource(
                                                            DrawableIds.icon_starting
                                                        ))
                                                    }
                                            )
                                        }
                                        activity.markers!!.add(
                                            latLngMarker!!
                                        )
                                        AppLog.printTagged(
                                            "showPolylineshowPolyline=:$pBoolean",
                                            "TAG"
                                        )

                                        // When the flag is set, a polyline built from the single
                                        // end point is added to polylines.
                                        if (pBoolean) {
                                            activity.polylines.add(
                                                activity.map?.addPolyline(
                                                    PolylineOptions()
                                                        .add(endLatLng)
                                                )
                                            )
                                        }
                                        //刷新路线根据后一个点和当前点之间的线路
                                        val startLatLng: com.google.android.gms.maps.model.LatLng =
                                            activity.pointList!![activity.pointList!!.size - 2]
                                        val newstartLatLng: com.google.android.gms.maps.model.LatLng =
                                            activity.pointList!![activity.pointList!!.size - 1]
                                        if (pBoolean) {
                                            androidx.health.connect.client.records.b.t(
                                                "updatePointProjectshowPolyline:",
                                                activity.pointList!!.size
                                            )
                                            if (activity.pointList!!.size >= 2) {
                                                AppLog.printTagged(
                                                    "updatePointProjectshowPolyline==:$startLatLng---$newstartLatLng",
                                                    "TAG"
                                                )
                                                val totalDistance = activity.polylineDistance
                                                val plannedDistance = activity.plannedDistance
                                                AppLog.printTagged(
                                                    buildMessage(
                                                        "updatePointProjectshowPolylintotalDistancee==:",
                                                        totalDistance,
                                                        "---"
                                                    ).append(plannedDistance).toString(),
                                                    "TAG"
                                                )
                                                // Only request a routed segment while the unrouted distance stays below the limit
                                                if (activity.polylineDistance - activity.plannedDistance < 50000.0) {
                                                    // A route is requested between the previous point
                                                    // and the new one, and TrajectoryResponseLambda and
                                                    // TrajectoryRequestFailedLambda handle the reply.
                                                    // For example, a polylineDistance of 62000 and a
                                                    // plannedDistance of 10000 differ by 52000, which is
                                                    // not below 50000, so the else branch runs instead.
                                                    MapRouteService().requestRoute(
                                                        0,
                                                        startLatLng,
                                                        newstartLatLng,
                                                        TrajectoryResponseLambda(activity),
                                                        TrajectoryRequestFailedLambda(activity)
                                                    )
                                                } else {
                                                    // Past the limit, the loading window is closed, the
                                                    // pending timer cancelled and addPoint called, with
                                                    // no request made.
                                                    if (fitWindowImpl.isShowing()) {
                                                        fitWindowImpl.dismiss()
                                                    }
                                                    activity.mapOverlay?.cancel()
                                                    activity.addPoint()
                                                }
                                            }
                                            if (activity.pointList!!.isEmpty()) {
                                                activity.map?.clear()
                                            }
                                        }
                                    }

                                }
                                // CURR_UNIT 0 shows kilometres and any other value miles, using
                                // the 0.6213712 factor. For example, a polylineDistance of 5000
                                // gives 5.0 or about 3.1069 before the 0.00 pattern is applied and
                                // distanceUnit is appended.
                                activity.mBind.ivSportManualMeasurementMi.text =
                                    "${if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) UiHelpers.floatToString(
                                        AppLog.formatFloat(
                                            activity.polylineDistance.toFloat() / 1000,
                                            "0.00"
                                        )
                                    ) else UiHelpers.floatToString(
                                        AppLog.formatFloat(
                                            activity.polylineDistance.toFloat() / 1000 * 0.6213712f,
                                            "0.00"
                                        )
                                    )}${activity.distanceUnit}"


                            }
                            // A new EventSubject replaces mapOverlay and calls back into the
                            // activity with code 22 after 10000 ms, while the loading window is
                            // shown. This runs on every tap that has a previous point, including
                            // one that added no point.
                            activity.mapOverlay =
                                EventSubject()
                            activity.mapOverlay?.schedule(
                                10000L,
                                TaggedCallback(
                                    activity,
                                    22
                                )
                            )
                            fitWindowImpl.show(
                                activity, ApplicationHolder.getContext().getResources().getString(
                                    StringResources.srl_header_loading
                                )
                            )
                        } else {
                            // The first point has nothing to connect to. It is added and drawn
                            // with drawPoints(false), and a TaskRunnable with code 11 and the
                            // point is posted to the main looper 1500 ms later.
                            activity.pointList!!.add(
                                newLatLng
                            )
                            stack.push(newLatLng)
                            //刷新路线点
                            activity.polylineFlags.add(true)
                            activity.showLineFlags.add(false)
                            val latLng: MarkerDelegate? = activity.map?.let {
                                it.addMarker(
                                    GoalUiHelper.createMarkerOptions(newLatLng)
                                        .apply {
                                            icon(BitmapDescriptorFactory.fromResource(
                                                DrawableIds.icon_starting
                                            ))
                                        }
                                )
                            }
                            // When map is null, no marker is created and the !! throws
                            // NullPointerException.
                            activity.markers!!.add(
                                latLng!!
                            )
                            activity.drawPoints(false)
                            val handler: Handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                TaskRunnable(
                                    11,
                                    newLatLng, activity
                                ), 1500L
                            )

                        }
                        // lastLatLng is updated in both branches, even when the coordinate check
                        // above added no point.
                        activity.lastLatLng = newLatLng
                    } else {
                        Toast.makeText(
                            activity,
                            ApplicationHolder.getContext().getResources()
                                .getString(StringResources.srl_header_loading),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // With firstLocate off, latLngList is replaced by an empty list before
                    // addPoint. The polyline then draws whatever latLngList holds after addPoint
                    // returns, 10 pixels wide in a fixed colour.
                    activity.latLngList = ArrayList()
                    activity.addPoint()
                    val polylineOptions: PolylineOptions =
                        PolylineOptions()
                            .addAll(activity.latLngList!!)
                            .apply {
                                width(10f)
                                color(Color.parseColor("#00C996"))
                            }

                    // The new polyline, or null when map is null, is appended to polylineList,
                    // which code 8 trims from the end.
                    activity.polylineList.add(activity.map?.addPolyline(polylineOptions))
                }
            }

            11 -> {
                // Code 11 swaps the bottom card for the seek bar. INVISIBLE keeps the card's
                // layout space, unlike the GONE used by codes 1 and 12.
                activity.mBind.seekBarLayout.visibility = View.VISIBLE
                activity.mBind.cvLanlngAutomaticPlanningMeasurementBottom.visibility = View.INVISIBLE
                // The earlier mid-route marker is removed first, so it is replaced rather than
                // duplicated. A new one is placed at the first entry of markerPositions only when
                // that list holds more than one position.
                activity.pointMarker?.remove()
                //路线中间点
                if (activity.markerPositions != null && activity.markerPositions!!.size > 1) {
                    activity.pointMarker =
                        activity.map?.addMarker(
                            MarkerOptions()
                                .position(
                                    activity.markerPositions!!.get(0)
                                )
                                .apply {
                                    icon(BitmapDescriptorFactory.fromResource(
                                        DrawableIds.icon_zhongjiandian
                                    ))
                                }
                        )
                }
            }

            12 -> {
                // Code 12 restores the bottom card like code 1 but leaves the seek bar and
                // pointMarker as they are.
                activity.mBind.cvLanlngAutomaticPlanningMeasurementBottom.visibility = View.VISIBLE
                activity.mBind.llLanlngTrajectory.visibility = View.GONE
            }

            13 -> {
                // Code 13 comes from the popup's start icon. It sets map type 1 and closes the
                // shared popup, which runs its dismiss listener.
                activity.map?.setMapType(1)
                activity.popupWindow.dismiss()

            }

            else -> {
                // Any other code, including 14 from the popup's end icon, sets map type 2 and
                // closes the popup.
                activity.map?.setMapType(2)
                activity.popupWindow.dismiss()
            }
        }
    }
}

/** The parts of a log line joined in order. */
private fun buildMessage(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
