/*
 * Configures Ktor's Logging plugin from the client config by picking a logger and a log level from
 * enum positions. When sanitize is set, it masks with "***" each header that the code 2
 * SharedFunction accepts.
 */
package com.brinevia.openai.client.internal

import clientconfig.ClientConfig
import httplog.HttpLogger
import io.ktor.client.plugins.logging.DEFAULT

class LoggingConfigBlock(private val config: ClientConfig) : (io.ktor.client.plugins.logging.Logging.Config) -> Unit {

    override fun invoke(logging: io.ktor.client.plugins.logging.Logging.Config) {
        val loggingConfig = config.loggingConfig
        // Both choices go by ordinal, so reordering the config enums changes which logger or level
        // is used. An ordinal past those listed throws NoWhenBranchMatchedException.
        logging.logger = when (loggingConfig.logger.ordinal) {
            0 -> io.ktor.client.plugins.logging.Logger.DEFAULT
            1 -> HttpLogger(1)
            2 -> HttpLogger(0)
            else -> throw NoWhenBranchMatchedException()
        }
        logging.level = when (loggingConfig.logLevel.ordinal) {
            0 -> io.ktor.client.plugins.logging.LogLevel.ALL
            1 -> io.ktor.client.plugins.logging.LogLevel.HEADERS
            2 -> io.ktor.client.plugins.logging.LogLevel.BODY
            3 -> io.ktor.client.plugins.logging.LogLevel.INFO
            4 -> io.ktor.client.plugins.logging.LogLevel.NONE
            else -> throw NoWhenBranchMatchedException()
        }
        if (loggingConfig.sanitize)
            logging.sanitizeHeader("***") { SharedFunction.IS_AUTHORIZATION_HEADER.invoke(it) as Boolean }
    }
}
