package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable holding a value: the first dispose() takes the value out and hands it to
 * onDisposed once; it counts as disposed while it holds no value.
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T value) {
        super(java.util.Objects.requireNonNull(value, "value is null"));
    }

    public abstract void onDisposed(T value);

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
