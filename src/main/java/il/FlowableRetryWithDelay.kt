package il

import app.core.FunctionDispatcher
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import org.reactivestreams.Publisher

/** Flowable retryWhen handler: up to 3 retries, 3 s apart, of errors the predicate accepts. */
class FlowableRetryWithDelay @JvmOverloads constructor(
    val predicate: Predicate<Throwable>? = null
) : Function<Flowable<Throwable>, Publisher<*>> {
    @JvmField
    var retryCount = 0

    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors.flatMap { FunctionDispatcher(this, 3).apply(it) as Flowable<*> }
}
