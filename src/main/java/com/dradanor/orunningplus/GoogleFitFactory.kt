/*
 * Builds a HealthConnectManager for the given application; the caller casts the Any result.
 */
package com.dradanor.orunningplus

import com.dradanor.orunningplus.function.googleFit.HealthConnectManager

class GoogleFitFactory(private val application: OSportApplication) : () -> Any {
    override fun invoke(): Any {
        return HealthConnectManager(application)
    }
}
