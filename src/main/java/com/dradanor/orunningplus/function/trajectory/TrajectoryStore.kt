package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.ResourceUtils
import io.realm.RealmList

/**
 * Sends a planned route to the watch (the route is already in the history when these run):
 * ResourceUtils.saveTrackData writes its track file and pushes it, with the route's distance and
 * its label points as latitudes and longitudes.
 */
object TrajectoryStore {
    fun saveGpsPlanning(
        labelPoint: RealmList<Double>?,
        labelPointName: RealmList<String>?,
        latLngDataBean: RealmList<Double>,
        name: String,
        type: Int,
        distance: Int
    ) {
        // label points are kept flat: lat, lng, lat, lng
        val latitudes = RealmList<Double>()
        val longitudes = RealmList<Double>()
        labelPoint?.forEachIndexed { i, value -> if (i % 2 == 0) latitudes.add(value) else longitudes.add(value) }
        ResourceUtils.saveTrackData(latitudes, longitudes, latLngDataBean, name, type, distance)
    }

    fun savePlanningData(
        labelPoint: RealmList<Double>?,
        labelPointName: RealmList<String>?,
        latLngDataBean: RealmList<Double>,
        name: String,
        type: Int,
        distance: Int
    ) = saveGpsPlanning(labelPoint, labelPointName, latLngDataBean, name, type, distance)
}
