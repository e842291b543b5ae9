/*
 * Supplies AndroidSchedulers.mainThread; Schedulers calls it during its static initialization.
 */
package app.handler.scheduler;

import java.util.concurrent.Callable;

public final class MainThreadCallable implements Callable {
    @Override
    public final Object call() {
        return AndroidSchedulers.mainThread;
    }
}
