/*
 * Holds one RxJava disposable in an AtomicReference. Disposal swaps in the DISPOSED marker
 * atomically and disposes the previous occupant; isDisposed checks for that marker.
 */
package app.disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHolder implements Disposable {

    public final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> reference = new AtomicReference<>();

    public DisposableHolder() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.reference);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.reference.get());
    }
}
