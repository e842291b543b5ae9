/*
 * Builds a FutureWeatherRequest from the connector, its storage and its SyncController, which
 * forces the connector's settingsLazy to initialize first.
 */
package app.core

import r8.FutureWeatherRequest

class CreateQ0Factory(private val connector: FcConnector) : () -> FutureWeatherRequest {
    override fun invoke() = FutureWeatherRequest(connector, connector.storage, connector.settingsLazy.value)
}
