/*
 * Passes an inner observable's values straight to an operation's emitter. On either terminal event
 * it releases the link before telling the emitter, so the next queued operation can start.
 */
package operation;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import semaphore.ReleaseSemaphore;

/**
 * Forwards an operation's inner result to the operation's emitter and frees the link when the
 * result ends (complete or error).
 */
public final class ResultObserver implements Observer<Object> {
    private final ObservableEmitter emitter;
    private final ReleaseSemaphore releaseSemaphore;

    public ResultObserver(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        this.emitter = emitter;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing the outer emitter then also disposes the inner subscription.
        emitter.setDisposable(d);
    }

    @Override
    public void onNext(Object value) {
        emitter.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        releaseSemaphore.release();
        // tryOnError drops an error that arrives after the emitter is disposed, instead of sending
        // it to the global error handler.
        emitter.tryOnError(e);
    }

    @Override
    public void onComplete() {
        releaseSemaphore.release();
        emitter.onComplete();
    }
}
