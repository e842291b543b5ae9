package rxsupport

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.disposables.Disposable

/** Ties a resource to an emitter, so that disposing the emitter disposes the resource too. */
object DisposableSlots {
    @JvmStatic
    fun set(emitter: CompletableEmitter, disposable: Disposable) {
        emitter.setDisposable(disposable)
    }
}
