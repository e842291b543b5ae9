/*
 * Observable counterpart of the delayed retry. Each error arriving on the input stream becomes
 * either a single timer emission after retryDelay milliseconds or an error that ends the stream,
 * limited to maxRetries accepted errors over the instance's lifetime.
 */
package com.garmetor.wristband2.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class RetryWithDelay implements Function {

    private final int maxRetries;
    private final int retryDelay;
    private final Predicate predicate;

    /**
     * Shared across every error the instance sees. With maxRetries 0, the first accepted error
     * already makes it 1 and fails at once.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelay) {
        this(maxRetries, retryDelay, null);
    }

    public RetryWithDelay(final int maxRetries, final int retryDelay, Predicate predicate) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
        this.predicate = predicate;
    }

    public Observable retryObservable(Observable observable) {
        return observable.flatMap(new Function() {
            public ObservableSource retryOrError(Throwable throwable) throws Exception {
                if ((predicate == null || predicate.test(throwable)) && ++retryCount <= maxRetries) {
                    return Observable.timer(retryDelay, TimeUnit.MILLISECONDS);
                }

                return Observable.error(throwable);
            }

            @Override
            public Object apply(Object throwable) throws Exception {
                return retryOrError((Throwable) throwable);
            }
        });
    }

    @Override
    public Object apply(Object observable) throws Exception {
        // The argument is cast, so it must be an Observable; any other type throws
        // ClassCastException.
        return retryObservable((Observable) observable);
    }
}
