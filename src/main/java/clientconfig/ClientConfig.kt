package clientconfig

import com.brinevia.openai.client.OpenAIConfig

/**
 * The OpenAI client's settings as its HTTP client reads them: the key and timeouts, and how
 * requests are logged.
 */
class ClientConfig(
    val config: OpenAIConfig,
    val loggingConfig: LoggingConfig = LoggingConfig()
)

/** Which logger writes the HTTP log, how much it writes, and whether the key is masked. */
class LoggingConfig(
    val logger: HttpLoggerKind = HttpLoggerKind.Simple,
    val logLevel: HttpLogLevel = HttpLogLevel.Headers,
    val sanitize: Boolean = true
)

/** In the order the client maps them: the platform default, simple (standard output), none. */
enum class HttpLoggerKind { Default, Simple, Empty }

/** In the order the client maps them to ktor's log levels. */
enum class HttpLogLevel { All, Headers, Body, Info, None }
