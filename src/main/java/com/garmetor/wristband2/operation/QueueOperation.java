/*
 * Base for operations whose work lives in run2. execute wraps run2 in Observable.create, so
 * nothing runs until subscription, and each subscription runs run2 again with the same cancel
 * token.
 */
package com.garmetor.wristband2.operation;

import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.utils.WristbandLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Queue Operation
 */
public abstract class QueueOperation<T> implements Operation<T> {

    protected TransportLayer connection;

    public QueueOperation(TransportLayer transport) {
        this.connection = transport;
    }

    @Override
    public final Observable<T> execute(final CancelToken cancelToken) {
        return Observable.create(new ObservableOnSubscribe<T>() {

            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                try {
                    run2(emitter, cancelToken);
                } catch (Throwable e) {
                    // A throw from run2 becomes onError before it is logged; if run2 had already
                    // ended the emitter, RxJava routes this later error to its global error
                    // handler.
                    emitter.onError(e);
                    WristbandLog.w(e, "QueueOperation terminated with an unexpected exception");
                }
            }
        });
    }

    /**
     * processing logic
     * <p>
     * Exceptions thrown here are passed to the emitter by {@link #execute(CancelToken)}.
     */
    public abstract void run2(ObservableEmitter<T> emitter, final CancelToken cancelToken) throws Throwable;

}
