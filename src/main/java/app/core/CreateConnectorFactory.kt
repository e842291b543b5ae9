/*
 * Builds DeviceFeatures from the connector and its storage; FcConnector uses this as its
 * featuresLazy initializer.
 */
package app.core

import app.bluetooth.DeviceFeatures

class CreateConnectorFactory(private val connector: FcConnector) : () -> DeviceFeatures {
    override fun invoke() = DeviceFeatures(connector, connector.storage)
}
