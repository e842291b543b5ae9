// Stand-in for the garmetor wristband2 watch SDK's operation subscriber (the SDK's own class is not in the tree); only the
// members the SDK classes in src/main/java call: it observes the transport's stream for one queued
// operation and ends the operation's emitter and cancel token when the stream ends or fails.
package com.garmetor.wristband2.operation;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class OperationSubscriber<T, R> implements Observer<T> {
    protected final ObservableEmitter<R> emitter;
    protected final CancelToken cancelToken;
    private Disposable upstream;

    protected OperationSubscriber(ObservableEmitter<R> emitter, CancelToken cancelToken) {
        this.emitter = emitter;
        this.cancelToken = cancelToken;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        emitter.setDisposable(d);
    }

    /** Ends the operation with the error, stopping the observed stream. */
    public void fail(Exception e) {
        if (upstream != null) {
            upstream.dispose();
        }
        onError(e);
    }

    @Override
    public void onError(Throwable e) {
        cancelToken.finish();
        emitter.tryOnError(e);
    }

    @Override
    public void onComplete() {
        cancelToken.finish();
        emitter.onComplete();
    }
}
