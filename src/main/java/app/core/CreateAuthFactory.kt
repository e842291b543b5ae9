/*
 * Builds a ConnectorAuth around the owner's authOperationLazy value, which must be an FcConnector
 * or the cast throws ClassCastException.
 */
package app.core

import zj.ConnectorAuth

class CreateAuthFactory(private val owner: FcModule) : () -> ConnectorAuth {
    override fun invoke(): ConnectorAuth {
        val connector = owner.authOperationLazy.value as FcConnector
        return ConnectorAuth(connector)
    }
}
