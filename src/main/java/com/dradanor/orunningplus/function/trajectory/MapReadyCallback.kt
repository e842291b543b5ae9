/*
 * Map-ready handler shared by five screens, with the index saying which activity to cast to. Each
 * branch stores the delivered map on that activity and, in most branches, positions the camera at
 * zoom 15. Every branch except index 1 then registers a MapIdleCallback, passing a code from 22 to
 * 25 together with the map and the activity. An index that does not match the activity's real
 * class throws ClassCastException at the cast.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.function.trajectory.MapIdleCallback as CallbackDispatcher
import com.google.android.gms.maps.model.MarkerOptions
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.AppHelpers
import logging.Logger2
import mapdelegate.MapController
import mapdelegate.OnMapEventListener
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class MapReadyCallback(val activity: BaseActivity<*>, val index: Int) : OnMapEventListener {
    override fun onMapReady(googleMap: MapController?) {
        when(index){
            0 -> {
                val context = activity as AutomaticPlanningActivity
                context.aMap = googleMap
                context.aMap!!.moveCamera(AppHelpers.createCameraUpdate(context.lastLatLng, 15f))
                val cameraPosition = context.aMap!!.cameraPosition.target
                // Code 22 identifies this screen to the shared idle callback.
                context.aMap!!.setOnMapIdleListener(CallbackDispatcher(22, googleMap, context))
            }
            1 -> {
                val context = activity as AutomaticPlanningDetailedHistoryPointActivity
                context.map = googleMap
                // The saved route is drawn before the camera centres on mapCenter. This branch
                // sets no idle listener.
                context.drawRoute(context.map, context.planningBean?.latLngDataBean)
                context.map?.moveCamera(AppHelpers.createCameraUpdate(context.mapCenter, 15f))
                val cameraPosition = context.map!!.cameraPosition.target
            }
            2 -> {
                val context = activity as AutomaticPlanningMeasurementActivity
                context.map = googleMap
                // The start marker and camera move happen only the first time. A later map-ready
                // call keeps the existing marker and view.
                if (context.currentMarker == null) {
                    context.currentMarker = context.map?.addMarker(MarkerOptions().apply {
                        position(context.defaultLatLng)
                        icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                    })
                    context.setStartMarker(context.defaultLatLng)
                    context.map?.moveCamera(AppHelpers.createCameraUpdate(context.defaultLatLng, 15f))
                }
                val cameraPosition = context.map!!.cameraPosition.target
                context.map!!.setOnMapIdleListener(CallbackDispatcher(23, googleMap, context))
                // runOnUiThread runs the runnable at once when called from the UI thread and
                // otherwise posts it.
                context.runOnUiThread(MeasurementRefreshRunnable(context, 0))
            }
            3 -> {
                val context = activity as AutomaticPlanningSearchFirstActivity
                context.map = googleMap
                // Only when no start marker exists yet: the view moves to initialLatLng, which
                // also becomes the initial endLatLng.
                if (context.startMarker == null) {
                    context.moveToMyLocation(context.initialLatLng)
                    context.map?.moveCamera(AppHelpers.createCameraUpdate(context.initialLatLng, 15f))
                    context.endLatLng = context.initialLatLng
                }

                val cameraPosition = context.map!!.cameraPosition.target
                context.map!!.setOnMapIdleListener(CallbackDispatcher(24, googleMap, context))
            }
            else -> {
                // Index 4 and any other unmatched value are treated as the manual planning screen.
                val context = activity as TrajectoryManualPlanningActivity
                context.map = googleMap
                Logger2.log("输出onMapReady")
                val cameraPosition = context.map!!.cameraPosition.target
                context.map!!.setOnMapIdleListener(CallbackDispatcher(25, googleMap, context))
            }
        }
    }
}
