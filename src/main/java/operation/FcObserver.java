package operation;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import semaphore.ReleaseSemaphore;

/**
 * Receives the watch's packets for one operation and reports to the operation's emitter; the link
 * is released when the exchange ends either way.
 */
public abstract class FcObserver implements Observer<Object> {
    public final ObservableEmitter emitter;
    private final ReleaseSemaphore release;

    public FcObserver(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        this.emitter = emitter;
        this.release = releaseSemaphore;
    }

    @Override
    public void onSubscribe(Disposable d) {
        emitter.setDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        release.release();
        emitter.tryOnError(e);
    }

    @Override
    public void onComplete() {
        release.release();
        emitter.onComplete();
    }
}
