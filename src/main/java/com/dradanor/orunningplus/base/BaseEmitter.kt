package com.dradanor.orunningplus.base

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2

/**
 * Error callback of a device stream whose failure only needs to be logged; [kind] tells in the log
 * which stream failed.
 */
class BaseEmitter(private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger2.e("stream $kind failed: $t")
    }
}
