package com.dradanor.orunningplus.manager

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2

/** Logs a failure while parsing or storing the watch's sleep data. */
class SleepErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger2.logError(t, "sleep data")
    }

    companion object {
        @JvmField
        val INSTANCE = SleepErrorConsumer()
    }
}
