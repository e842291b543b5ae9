package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationSettingsResponse

/**
 * The phone's location settings satisfy the sport screen's request: fixes start arriving at the
 * screen's location callback. Needs the fine-location permission, under which the screen set up
 * its fused client.
 */
class LocationSettingsSuccess(private val activity: GpsSportActivity) : (LocationSettingsResponse?) -> Unit {
    override fun invoke(response: LocationSettingsResponse?) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val request = activity.locationRequest ?: return
        activity.fusedLocationClient.requestLocationUpdates(request, activity.locationCallback, Looper.getMainLooper())
    }
}
