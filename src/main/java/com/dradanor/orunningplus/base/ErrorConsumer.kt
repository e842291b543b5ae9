package com.dradanor.orunningplus.base

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2

/**
 * Error callback of a watch command whose failure only needs to be logged; [kind] tells in the log
 * which command failed.
 */
class ErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger2.e("command $kind failed: $t")
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorConsumer(0)
    }
}
