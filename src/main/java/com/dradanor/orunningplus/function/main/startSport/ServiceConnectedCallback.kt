/*
 * Once the location settings check succeeds, this starts fused location updates into the
 * activity's callback on the main looper, and does nothing if the client is null.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import logging.Logger2

class ServiceConnectedCallback(private val activity: GpsSportActivity) : (LocationSettingsResponse) -> Unit {

    override fun invoke(p1: LocationSettingsResponse) {
        Logger2.debug("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient?.requestLocationUpdates(activity.locationRequest!!, activity.locationCallback, Looper.getMainLooper())
    }
}
