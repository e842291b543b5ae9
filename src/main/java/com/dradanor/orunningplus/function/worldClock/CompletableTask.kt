package com.dradanor.orunningplus.function.worldClock

import io.reactivex.rxjava3.functions.Action
import ota.upgrade.ImageSession

/**
 * A step run as a Completable, picked by kind. kind 4: checks a parsed firmware image before it is
 * written: the body must hold the image size the header announced.
 */
class CompletableTask(val source: Any?, val kind: Int) : Action {
    override fun run() {
        if (kind == 4) {
            val session = source as ImageSession
            val body = session.body ?: ByteArray(0)
            check(body.size >= session.imageSize) { "image body ${body.size} < ${session.imageSize}" }
        }
    }
}
