/*
 * Supplies the Health Connect client for the manager's context, through the library's getOrCreate.
 */
package com.dradanor.orunningplus.function.googleFit

import androidx.health.connect.client.HealthConnectClient

internal class HealthConnectClientFactory(
    private val manager: HealthConnectManager
) : Function0<HealthConnectClient> {

    override fun invoke(): HealthConnectClient {
        return HealthConnectClient.getOrCreate(manager.context)
    }

}
