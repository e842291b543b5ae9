package rxactions

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.functions.Action

/**
 * An action on an emitter: kind 7 completes the Completable once the stream it follows has
 * ended (the OTA transfer's notification stream).
 */
class EmitterAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        val emitter = target as CompletableEmitter
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }
}
