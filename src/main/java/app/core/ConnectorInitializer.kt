/*
 * Builds the FcConnector from the owner module's application, BLE client, lifecycle observer,
 * device value and the options, then stores it as the owner's authCache before returning it.
 */
package app.core

import options.FcOptions

class ConnectorInitializer(private val owner: FcModule, private val options: FcOptions) : () -> FcConnector {
    override fun invoke(): FcConnector {
        val connector = FcConnector(
            owner.application,
            owner.bleClient,
            owner.processLifecycleObserver,
            owner.deviceLazy.value,
            options.sessionOptions,
            options.isLocked
        )
        owner.authCache = connector
        return connector
    }
}
