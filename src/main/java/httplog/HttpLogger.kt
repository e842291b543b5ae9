package httplog

import io.ktor.client.plugins.logging.Logger

/** The OpenAI client's HTTP log: kind 1 writes each line to standard output, kind 0 drops it. */
class HttpLogger(private val kind: Int) : Logger {
    override fun log(message: String) {
        if (kind == 1) println("HttpClient: $message")
    }
}
