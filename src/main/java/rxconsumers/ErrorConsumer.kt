package rxconsumers

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2

/** Logs an error of a stream whose failure needs no other handling. */
class ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger2.logException(t)
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorConsumer()
    }
}
