package com.dradanor.orunningplus.utils

import com.google.android.gms.maps.model.LatLng

/** Distances on the planning maps, in kilometres. */
object DistanceUtils {
    /** Straight-line distance between two points. */
    @JvmStatic
    fun calculateDistance(from: LatLng, to: LatLng): Double =
        AppUtils.calculateDistance(from.latitude, from.longitude, to.latitude, to.longitude) / 1000.0

    /**
     * Distance along the track from its first point to the track point nearest to target; 0 for an
     * empty track.
     */
    @JvmStatic
    fun calculateDistance(track: List<LatLng>?, target: LatLng): Double {
        if (track.isNullOrEmpty()) return 0.0
        var nearest = 0
        var nearestDistance = Double.MAX_VALUE
        for (i in track.indices) {
            val d = calculateDistance(track[i], target)
            if (d < nearestDistance) {
                nearestDistance = d
                nearest = i
            }
        }
        var total = 0.0
        for (i in 0 until nearest) {
            total += calculateDistance(track[i], track[i + 1])
        }
        return total
    }
}
