/*
 * Each invoke builds a new EvmeroEventHandler for the given manager and returns it as the
 * connection-status listener.
 */
package com.dradanor.orunningplus.manager

import com.evmero.protocol.listener.base.IABleConnectStatusListener

class EvmeroManagerFactory(private val manager: EvmeroManager) : Function0<IABleConnectStatusListener> {

    override fun invoke(): IABleConnectStatusListener {
        return EvmeroEventHandler(manager)
    }
}
