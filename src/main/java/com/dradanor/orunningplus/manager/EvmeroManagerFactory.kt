package com.dradanor.orunningplus.manager

class EvmeroManagerFactory(private val manager: EvmeroManager) : Function0<Any> {

    override fun invoke(): Any {
        // Each call builds a new handler bound to the same manager.
        return EvmeroEventHandler(manager)
    }
}
