/*
 * Receives a LocationSettingsResponse and starts fused location updates with the activity's
 * request and callback. Passing the main looper makes the callback run on the UI thread.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import logging.Logger2

class LocationUpdatesStarter(val activity: AutomaticPlanningMeasurementActivity):Function1<LocationSettingsResponse, Unit> {
    override fun invoke(it: LocationSettingsResponse) {
        Logger2.log("服务连接成功 可以初始化客户端")

        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.getMainLooper())
    }
}
