package com.dradanor.orunningplus.base

import io.reactivex.rxjava3.functions.Action
import logging.Logger2

/**
 * The completion callback of a screen's server request; the id tells in the log which request
 * finished.
 */
class RxCompleteAction(private val id: Int) : Action {
    override fun run() {
        Logger2.d("request $id complete")
    }
}
