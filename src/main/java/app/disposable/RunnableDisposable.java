/*
 * Disposable whose disposal callback runs the held Runnable; exceptions propagate unwrapped, since
 * Runnable cannot throw checked exceptions.
 */
package app.disposable;

public final class RunnableDisposable extends ReferenceDisposable<Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    public final void onDisposed(Runnable value) {
        value.run();
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
