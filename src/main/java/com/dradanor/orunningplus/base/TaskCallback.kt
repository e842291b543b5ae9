package com.dradanor.orunningplus.base

import io.reactivex.rxjava3.functions.Action
import logging.Logger2

/** The completion callback of a server request; [id] tells in the log which request finished. */
class TaskCallback(private val id: Int) : Action {
    override fun run() {
        Logger2.d("task $id complete")
    }
}
