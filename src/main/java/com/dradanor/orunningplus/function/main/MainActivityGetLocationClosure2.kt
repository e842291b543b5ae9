/*
 * One-shot location listener: it saves the first fix into OSportApplication.lastLocation and then
 * unregisters itself, so later fixes are not delivered. Provider changes are only logged.
 */
package com.dradanor.orunningplus.function.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import com.dradanor.orunningplus.OSportApplication
import logging.Logger2

class MainActivityGetLocationClosure2 : LocationListenerCompat {

    override fun onLocationChanged(location: Location) {
        // The previous value is simply replaced.
        OSportApplication.lastLocation = location
        Logger2.q("MainActivity 当前定位：" + location)
        val lm =
            OSportApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        lm.removeUpdates(this)
    }

    override fun onProviderEnabled(provider: String) {
        Logger2.q("override onProviderEnabled!")
    }

    override fun onProviderDisabled(provider: String) {
        Logger2.q("override onProviderDisabled！")
    }
}
