package app.disposable;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.Objects;

public interface Disposable {

    void dispose();

    boolean isDisposed();

    /**
     * Creates a {@link RunnableDisposable} around a shared runnable.
     */
    static RunnableDisposable empty() {
        // Each call returns a new RunnableDisposable; only the runnable is shared.
        final com.blankj.utilcode.util.a_2 runnable = m0_2.b_3;
        // This throws NullPointerException when m0_2.b_3 is unset.
        Objects.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
