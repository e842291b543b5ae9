package com.brinevia.openai.client.internal

import clientconfig.ClientConfig

/**
 * Engine setup block; invoking it reads nothing from config.
 */
class EngineConfigBlock(private val config: ClientConfig) : (io.ktor.client.engine.HttpClientEngineConfig) -> Unit {

    // The engine is left with its default settings.
    override fun invoke(engine: io.ktor.client.engine.HttpClientEngineConfig) {
    }
}
