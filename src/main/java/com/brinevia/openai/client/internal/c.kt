package com.brinevia.openai.client.internal

import clientconfig.ClientConfig
import httplog.HttpLogger

class c(private val config: ClientConfig) : (io.ktor.client.plugins.logging.i_2) -> Unit {

    override fun invoke(logging: io.ktor.client.plugins.logging.i_2) {
        val loggingConfig = config.loggingConfig
        // Both the logger and the level are chosen by enum ordinal, so reordering those enum
        // constants changes the mapping. An ordinal without a branch throws
        // NoWhenBranchMatchedException.
        logging.c = when (loggingConfig.logger.ordinal) {
            0 -> io.ktor.client.plugins.logging.h_2()
            1 -> HttpLogger(1)
            2 -> HttpLogger(0)
            else -> throw NoWhenBranchMatchedException()
        }
        logging.d = when (loggingConfig.logLevel.ordinal) {
            0 -> io.ktor.client.plugins.logging.e_2.ALL
            1 -> io.ktor.client.plugins.logging.e_2.HEADERS
            2 -> io.ktor.client.plugins.logging.e_2.BODY
            3 -> io.ktor.client.plugins.logging.e_2.INFO
            4 -> io.ktor.client.plugins.logging.e_2.NONE
            else -> throw NoWhenBranchMatchedException()
        }
        // Only when sanitize is set is an entry built with "***" added to logging.b.
        if (loggingConfig.sanitize)
            logging.b.add(io.ktor.client.plugins.logging.v_2("***"))
    }
}
