package app.disposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Objects;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {

    void dispose();

    boolean isDisposed();

    /**
     * Creates a {@link RunnableDisposable} around a shared runnable.
     */
    static RunnableDisposable empty() {
        // Each call returns a new RunnableDisposable; only the runnable is shared.
        final Runnable runnable = Functions.EMPTY_RUNNABLE;
        // This throws NullPointerException when Functions.EMPTY_RUNNABLE is unset.
        Objects.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
