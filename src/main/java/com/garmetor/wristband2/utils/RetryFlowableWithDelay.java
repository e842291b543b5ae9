/*
 * Maps a Flowable of errors to a Flowable that, for each error, either emits once after retryDelay
 * milliseconds or fails with that error, allowing a delayed retry up to maxRetries times. An
 * optional predicate picks which errors may be retried.
 */
package com.garmetor.wristband2.utils;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

public class RetryFlowableWithDelay implements Function {

    private final int maxRetries;
    private final int retryDelay;
    private final Predicate predicate;

    private int retryCount;

    public RetryFlowableWithDelay(final int maxRetries, final int retryDelay) {
        this(maxRetries, retryDelay, null);
    }

    public RetryFlowableWithDelay(final int maxRetries, final int retryDelay, Predicate predicate) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
        this.predicate = predicate;
    }

    public Publisher retryFlowable(Flowable flowable) throws Exception {
        return flowable.flatMap(new Function() {
            public Publisher retryOrError(Throwable throwable) throws Exception {
                // The predicate runs first and short-circuits, so a rejected error fails without
                // using up a retry. With maxRetries 2, the first two accepted errors give timers,
                // and the third raises retryCount to 3 and fails; the count is never reset.
                if ((predicate == null || predicate.test(throwable)) && ++retryCount <= maxRetries) {
                    return Flowable.timer(retryDelay, TimeUnit.MILLISECONDS);
                }

                // 发射错误，结束重试
                if (throwable == null) {
                    throw new NullPointerException("throwable is null");
                }
                return Flowable.error(throwable);
            }

            @Override
            public Object apply(Object throwable) throws Exception {
                return retryOrError((Throwable) throwable);
            }
        });
    }

    @Override
    public Object apply(Object flowable) throws Exception {
        return retryFlowable((Flowable) flowable);
    }
}
