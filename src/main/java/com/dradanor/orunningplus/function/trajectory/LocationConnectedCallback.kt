/*
 * Once location settings are confirmed, starts location updates on the activity's client with its
 * request and callback, delivering them on the main looper.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import logging.Logger2
import com.google.android.gms.location.LocationSettingsResponse

internal class LocationConnectedCallback(private val activity: AutomaticPlanningDetailedHistoryPointActivity) : Function1<LocationSettingsResponse, Unit> {
    public override operator fun invoke(it: LocationSettingsResponse) {
        Logger2.debug("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient.requestLocationUpdates(
            activity.locationRequest, activity.locationCallback, Looper.getMainLooper()
        )
    }
}
