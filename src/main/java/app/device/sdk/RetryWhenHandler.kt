package app.device.sdk

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** kind 1: each failure is retried once trigger succeeds again (e.g. the link is back). */
class RetryWhenHandler(val trigger: Single<*>, val kind: Int) : Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(errors: Flowable<Throwable>): Publisher<*> = errors.flatMapSingle { trigger }
}
