package ota

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable

/** Cancels by disposing [target] (kind 0: a Disposable, the only kind used). */
class DisposeCancellable(private val target: Any, private val kind: Int) : Cancellable {
    override fun cancel() {
        (target as Disposable).dispose()
    }
}
