package com.dradanor.orunningplus.base

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2

/**
 * Error callbacks for server requests whose failure only needs to be logged.
 */
object RxErrorConsumers {
    @JvmField
    val DEFAULT: Consumer<Throwable> = Consumer { Logger2.e("request failed: ${it.message}") }
}
