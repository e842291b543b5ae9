/*
 * Turns a search result into map state for AutomaticPlanningSearchFirstActivity. Inside a
 * coroutine launched on the activity, a taskOnThread pass walks the result's features. Point
 * geometries are looked up with getAddress and, when focusStatus is 0, placed as start or end
 * markers on the main task. LineString coordinates become LatLng points, one-point WalkPolyLine
 * records and Gpx elements. With more than two points, a taskOnMain block stores these lists in
 * the activity's caches, draws or reuses a dashed polyline and fits the camera to it.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.bean.Feature
import kotlinx.coroutines.launch
import logging.Logger2

// Kept out of the build. The earlier body of TrackSearchSuccessCallback.invoke, moved here
// unchanged: it was written for a planning screen with other members (taskOnThread/taskOnMain,
// position_list_, polylineOverly, googleMap, focusStatus, startStatus, etTravel, cacheGpx, ...) and
// types (WalkPolyLine, WalkPolyLineChild, Gpx, LocationUtils, Values) that neither
// AutomaticPlanningSearchFirstActivity nor the tree has. The screen draws a found route with
// DrawPlanningRouteCoroutine, which the callback now starts.

private fun trackSearchSuccessEarlierBody(activity: AutomaticPlanningSearchFirstActivity, it: Feature) {
            run {
                val activity_imp = activity
                // launch returns at once, so the caller continues before any feature is read.
                activity_imp.launch {
                    activity_imp.taskOnThread() {
                        try {
                            var walkPolyLines: MutableList<WalkPolyLine> = mutableListOf()
                            val mutableList: ArrayList<Gpx> = arrayListOf()
                            // The view is hidden before any feature is read, whether or not a
                            // route is drawn later.
                            activity_imp.latitudePolylineHidden.visibility = View.GONE
                            // position_list_ is shared state and is cleared for each result; it is
                            // parsed off the main thread and then read inside taskOnMain.
                            position_list_.clear()
                            // map is used only for its side effects, and its result list is
                            // dropped. Geometry types other than Point and LineString match no
                            // branch and are skipped.
                            it.features.map { it ->
                                val track = it.geometry.type
                                when (track) {
                                    "Point" -> {
                                        // A Point with fewer than two coordinates throws at
                                        // list[1] and is printed here, and the remaining features
                                        // are still processed.
                                        try {
                                            val list: MutableList<Double> = mutableListOf()
                                            val doubleArray = it.geometry.coordinates
                                            doubleArray.map {
                                                val aDouble = it
                                                list.add(aDouble)
                                            }
                                            // With any other focusStatus, Points are ignored, but
                                            // LineStrings are still collected and drawn.
                                            if (activity_imp.focusStatus == 0) {
                                                // Point coordinates are [longitude, latitude], so
                                                // list[1] is the latitude.
                                                activity_imp.getAddress(list[1], list[0]) {
                                                    // The start or end choice is made when this callback
                                                    // runs, not when the Point is read.
                                                    activity_imp.taskOnMain {
                                                        // startStatus alternates between 0 and 1: the first
                                                        // point sets the start marker, the next sets the end
                                                        // marker, and then it resets.
                                                        if (activity_imp.startStatus == 0) {
                                                            activity_imp.setSearchLocationPoint(
                                                                list[1], list[0], 0
                                                            )
                                                            // startStatus is kept across results, so after an
                                                            // earlier lone Point set the start, the next single
                                                            // Point is placed as the end.
                                                            activity_imp.startStatus++
                                                            activity_imp.etTravel.setText(activity_imp.endAddress)
                                                        } else {
                                                            activity_imp.setSearchLocationPoint(
                                                                list[1], list[0], 1
                                                            )
                                                            activity_imp.startStatus = 0
                                                            activity_imp.etTravel.setText(
                                                                activity_imp.startAddress
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    "LineString" -> {
                                        try {
                                            // Each inner array is read as [longitude, latitude]
                                            // through it[1] and it[0]; any further values in a
                                            // coordinate are ignored.
                                            val coordinates: Array<Array<Double>> =
                                                it.geometry.coordinates
                                            // Each LineString replaces the previous one, so only
                                            // the last line's points are kept in walkPolyLines.
                                            // position_list_ keeps accumulating across lines.
                                            walkPolyLines.clear()
                                            coordinates.map {
                                                // Only lat and lng carry data; the time fields are
                                                // left as empty strings.
                                                val walkPolyLineChild = WalkPolyLineChild(
                                                    lat = it[1],
                                                    dateTimes = "",
                                                    lng = it[0],
                                                    otherTime = "",
                                                    haulTime = "",
                                                    fitnessTime = ""
                                                )
                                                position_list_.add(
                                                    LatLng(
                                                        walkPolyLineChild.lat,
                                                        walkPolyLineChild.lng
                                                    )
                                                )
                                                // Each WalkPolyLine wraps a single child, so a line
                                                // of n coordinates yields n one-child records, not
                                                // one record with n children.
                                                val walkPolyLine = WalkPolyLine(
                                                    pointPlotting = "",
                                                    pointTaking = "",
                                                    timeConsuming = "",
                                                    walkPolyLineChildList = arrayListOf(
                                                        walkPolyLineChild
                                                    )
                                                )
                                                // mutableList is not cleared between LineStrings, so
                                                // with several lines cacheGpx ends up longer than
                                                // cacheDetailedHistoryPoint.
                                                mutableList.add(
                                                    LocationUtils.trkPtToGpxElement(
                                                        walkPolyLineChild
                                                    )
                                                )
                                                walkPolyLines.add(walkPolyLine)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            // The whole point list is logged before the size check, so short
                            // results are logged too.
                            Logger2.debug("轨迹数据${position_list_}")
                            // A route needs more than two points before it is drawn or cached;
                            // shorter results change nothing on the map.
                            if (position_list_.size > 2) {
                                activity_imp.taskOnMain() {
                                    try {
                                        // The caches are written before any drawing, so they stay
                                        // set even if the drawing below throws.
                                        activity_imp.cacheGpx = mutableList
                                        activity_imp.cacheData = position_list_
                                        activity_imp.cacheDetailedHistoryPoint = walkPolyLines

                                        // An existing overlay is reused by swapping its points,
                                        // which avoids stacking several polylines on the map.
                                        if (activity_imp.polylineOverly != null) {
                                            activity_imp.polylineOverly!!.points.clear()
                                            activity_imp.polylineOverly!!.points.addAll(
                                                position_list_
                                            )
                                        } else {
                                            // A Values.DP_30 dash and a Values.DP_15 gap give the
                                            // dashed look, and zIndex 1 lifts the line above
                                            // overlays left at the default 0.
                                            activity_imp.polylineOverly =
                                                activity_imp.googleMap!!.addPolyline(
                                                    PolylineOptions().addAll(position_list_).color(
                                                        Color.parseColor("#5E87FF")
                                                    ).pattern(
                                                        listOf(
                                                            Dash(Values.DP_30.toFloat()),
                                                            Gap(Values.DP_15.toFloat())
                                                        )
                                                    ).width(Values.DP_5.toFloat()).jointType(
                                                            JointType.ROUND
                                                        ).zIndex(1f)
                                                )
                                        }
                                        // Both branches above leave polylineOverly set, so the
                                        // camera is fitted whenever the drawing step did not
                                        // throw.
                                        if (activity_imp.polylineOverly != null) {
                                            // The bounds cover every point in position_list_, from
                                            // all LineStrings, so the camera shows the whole
                                            // result.
                                            val builder = LatLngBounds.builder()
                                            position_list_.forEach {
                                                val point = it
                                                builder.include(point)
                                            }

                                            // The 400 px padding keeps the ends of the route away
                                            // from the screen edges; newLatLngBounds needs the map
                                            // to be laid out already.
                                            val padding = 400
                                            // build() throws when no point was included, and the
                                            // size check above ensures at least three.
                                            val bounds = builder.build()
                                            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                                                bounds, padding
                                            )
                                            // moveCamera jumps straight to the bounds, with no
                                            // animation.
                                            activity_imp.googleMap!!.moveCamera(cameraUpdate)
                                        }
                                    } catch (e: Exception) {
                                        // A failure while drawing or moving the camera is only
                                        // printed; the route stays cached.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Errors outside the per-feature try blocks, such as reading a
                            // feature's geometry type, end the pass here, and nothing is cached or
                            // drawn.
                            e.printStackTrace()
                        }
                    }
                }
            }
}
