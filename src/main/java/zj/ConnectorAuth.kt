package zj

import app.core.FcConnector

/** Authentication side of a connector: login state kept by the connector's login operation. */
class ConnectorAuth(val connector: FcConnector) {
    val isAuthRequired: Boolean
        get() = connector.preferencesStore.authRequired
}
