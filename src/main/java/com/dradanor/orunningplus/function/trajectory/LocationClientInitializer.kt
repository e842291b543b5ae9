/*
 * Runs once the location settings check succeeds and starts location updates on the activity's
 * fused location client, using the activity's request and callback, delivered on the main looper.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import logging.Logger2

class LocationClientInitializer(private val activity: TrajectoryManualPlanningActivity) :
    Function1<LocationSettingsResponse, Unit> {
    override fun invoke(connectionResult: LocationSettingsResponse) {
        Logger2.log("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.getMainLooper())
    }
}
