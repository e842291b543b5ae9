/*
 * Supplies the SyncController behind FcConnector.settingsLazy, built from the connector, its
 * storage and the lifecycle observer. The auto-set-time flag comes from the options and is true
 * when options is null, matching the default FcConnector uses when it decides whether to queue
 * time sync.
 */
package app.core

import lifecycle.ProcessLifecycleObserver
import app.bluetooth.ConnectorOptions
import app.bluetooth.SyncController

class CreateSessionFactory(
    private val connector: FcConnector,
    private val processLifecycleObserver: ProcessLifecycleObserver,
    private val options: ConnectorOptions?
) : () -> SyncController {
    override fun invoke() = SyncController(
        connector,
        connector.storage,
        processLifecycleObserver,
        if (options != null) options.autoSetTime else true
    )
}
