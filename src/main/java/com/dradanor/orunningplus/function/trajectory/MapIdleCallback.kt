package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.GoogleMap
import logging.Logger2
import mapdelegate.MapController

/**
 * Camera-idle listener of the planning maps; type picks the screen: 22 is AutomaticPlanningActivity,
 * which shows the centre's values, and 23 to 25 (measurement, search, manual planning) only log the
 * centre the camera came to rest on.
 */
class MapIdleCallback(val type: Int, val map: MapController?, val activity: Any?) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        when (type) {
            22 -> (activity as AutomaticPlanningActivity).onMapIdle()
            else -> Logger2.log("camera idle at " + map?.cameraPosition?.target)
        }
    }
}
