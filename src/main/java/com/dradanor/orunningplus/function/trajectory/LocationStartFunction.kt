/*
 * Runs once the location settings check succeeds and starts periodic fused location updates, using
 * the activity's request and callback. Results are delivered on the main looper.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import logging.Logger2
import com.google.android.gms.location.LocationSettingsResponse

class LocationStartFunction(private val activity: AutomaticPlanningActivity) :
    (LocationSettingsResponse) -> Unit {
    override fun invoke(connectionResult: LocationSettingsResponse) {
        Logger2.log("服务连接成功 可以初始化客户端")

        //启动定期位置更新
        activity.fusedLocationClient.requestLocationUpdates(
            activity.locationRequest,
            activity.locationCallback,
            Looper.getMainLooper()
        )
    }
}
