package com.dradanor.orunningplus.base

import io.reactivex.rxjava3.functions.Action
import logging.Logger2

/** The completion callback of a screen's timer stream; [id] tells in the log which one ended. */
class RxAction(private val id: Int) : Action {
    override fun run() {
        Logger2.d("timer $id complete")
    }
}
