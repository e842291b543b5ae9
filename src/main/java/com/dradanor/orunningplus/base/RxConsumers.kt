package com.dradanor.orunningplus.base

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2

/** Callbacks of streams whose items are handled upstream (doOnNext): only errors are logged. */
object RxConsumers {
    @JvmField
    val onNextConsumer: Consumer<Any> = Consumer { }

    @JvmField
    val onErrorConsumer: Consumer<Throwable> = Consumer { Logger2.e("stream failed: $it") }
}
