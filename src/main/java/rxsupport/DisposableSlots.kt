package rxsupport

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.disposables.Disposable

/** RxJava's CancellableDisposable: disposing it runs the Cancellable it wraps. */
typealias CancellableWrapper = io.reactivex.rxjava3.internal.disposables.CancellableDisposable

/** Ties a resource to an emitter, so that disposing the emitter disposes the resource too. */
object DisposableSlots {
    @JvmStatic
    fun set(emitter: CompletableEmitter, disposable: Disposable) {
        emitter.setDisposable(disposable)
    }
}
