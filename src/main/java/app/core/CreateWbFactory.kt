/*
 * Builds an EventSubject from the connector and its storage, passing 0 as the third argument.
 */
package app.core

import app.scan.EventSubject

class CreateWbFactory(private val connector: FcConnector) : () -> EventSubject {
    override fun invoke() = EventSubject(connector, connector.storage, 0)
}
