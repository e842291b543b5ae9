/*
 * Draws a planning route from a feature's geometry on the activity's map and resets the activity's
 * route state to match it. The coordinates become LatLng values that are drawn as a green
 * polyline. They are copied in full into routePoints and, without repeats, into distancePoints,
 * which sets the seek bar's range. Start and end markers are added next, then the distance label
 * is written in the user's chosen unit. The activity's fields are written directly, and map must
 * be non-null whenever markers are added.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.pelrorex.command.UiHelpers
import app.resources.StringResources
import logging.Logger2
import com.google.android.gms.maps.model.BitmapDescriptorFactory

 class DrawPlanningRouteCoroutine(
     private val feature: Feature,
     private val activity: AutomaticPlanningSearchFirstActivity,
) {
    suspend operator fun invoke() {
        val coordinates = ArrayList<LatLng>()
        feature.geometry.coordinates.forEach { point ->
            val lng = point[0]
            val lat = point[1]
            // Each point must convert; a null result throws here, so one bad point aborts the
            // whole draw before the map is touched.
            val latLng = AppUtils.toLatLngFromCoordinates(point)!!
            coordinates.add(latLng)
        }
        val polylineOptions = PolylineOptions()
            .color (Color.parseColor("#00C996"))
            .addAll (coordinates)
            .width  (10f)
        // Clearing the map and replacing every point list before refilling them keeps an earlier
        // route or added points from mixing with this one.
        activity.map?.clear()
        activity.distancePoints = ArrayList()
        activity.routePoints = ArrayList<LatLng>()
        activity.addPointData = ArrayList()
        activity.addPointPaths = ArrayList()
        activity.addPointOpenFlags = ArrayList()
        activity.routePoints!!.addAll(coordinates)
        // distancePoints keeps each coordinate once, in first-seen order; e.g. points A, B, A, C
        // give A, B, C.
        coordinates.forEach { latLng ->
            if (!activity.distancePoints.contains(latLng)) {
                activity.distancePoints.add(latLng)
            }
        }
        with (activity.getMBind()) {
            // Seek bar positions index distancePoints, so max is size minus one; three distinct
            // points give positions 0 to 2.
            distanceSeekBar.setMax(activity.distancePoints.size - 1)
            activity.map?.addPolyline(polylineOptions)
            // Markers are added only for routes of three or more points; a two-point route gets
            // the polyline alone.
            if (coordinates.size > 2) {
                activity.myLocationMarker = activity.map!!.addMarker(
                    MarkerOptions()
                        .position (coordinates[0])
                        .draggable (false)
                        .icon (BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                )
                activity.endMarker = activity.map!!.addMarker(
                    MarkerOptions()
                        .position (coordinates[coordinates.size-1])
                        .draggable (false)
                        .icon (BitmapDescriptorFactory.fromResource(DrawableIds2.icon_end))
                )
            }
            // CURR_UNIT 0 selects the km suffix and any other value the imperial one, matching the
            // conversion below.
            val tv = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                OSportApplication.helper.getString(StringResources.kmdistanceunit)
            } else {
                OSportApplication.helper.getString(StringResources.imdistanceunit)
            }
            // The computed route distance is divided by 1000 and, outside unit 0, multiplied by
            // 0.6213712: 5000 gives 5.0, or 3.106856 before the "0.00" formatting and the suffix.
            distanceValue.text = (activity.calculateRouteDistance().toFloat()/1000).let {
                (if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                    UiHelpers.floatToString(Logger2.formatDecimal(it,"0.00"))
                } else {
                    UiHelpers.floatToString(Logger2.formatDecimal(it * 0.6213712f,"0.00"))
                }) + tv
            }
        }
    }
}
