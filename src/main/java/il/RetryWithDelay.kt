package il

import app.core.FunctionDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * retryWhen handler: up to 3 retries, each after delayMillis, of errors the predicate accepts
 * (all errors when it is null). The count is kept on this object.
 */
class RetryWithDelay @JvmOverloads constructor(
    val delayMillis: Long,
    val predicate: Predicate<Throwable>? = null
) : Function<Observable<Throwable>, ObservableSource<*>> {
    @JvmField
    var retryCount = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> =
        errors.flatMap { FunctionDispatcher(this, 4).apply(it) as Observable<*> }
}
