/*
 * Records in preferences, under "health_connect", a code derived from how many Health Connect
 * permissions are granted.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import com.dradanor.orunningplus.utils.SharedPrefUtils

internal class HealthConnectPrefCoroutine(private val healthConnectManager: HealthConnectManager) {

    suspend fun execute() {
        // Below five: store 1 on the first run (and clear the "next" flag), 3 afterwards; otherwise store 4
        if (healthConnectManager.countGrantedPermissions() < 5) {
            // Example: with 2 granted on a fresh install, the "next" flag defaults to true, so 1
            // is stored and the flag becomes false; a later run with 2 granted stores 3.
            val enableFeatureCount = if (SharedPrefUtils.getBoolean("health_connect_next", true)) {
                SharedPrefUtils.putValue(key = "health_connect_next", value = false)
                1
            } else {
                3
            }
            SharedPrefUtils.putValue(key = "health_connect", value = enableFeatureCount)
        } else {
            SharedPrefUtils.putValue(key = "health_connect", value = 4)
        }
    }

}
