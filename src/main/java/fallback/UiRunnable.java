/*
 * Serves as an RxJava error handler: a BindRequiredException switches the stream to the
 * authenticator's bind authorization over the stored protocol queue and release semaphore; any
 * other error is emitted again unchanged.
 */
package fallback;

import app.fc.BindRequiredException;
import app.fc.LoginAuthenticator;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import queue.ProtocolQueue;
import semaphore.ReleaseSemaphore;

/** kind 1: a login the watch rejected goes on as a bind; other errors pass through. */
public final class UiRunnable implements Function<Throwable, ObservableSource<?>> {
    public final LoginAuthenticator authenticator;
    public final ProtocolQueue protocolQueue;
    public final int kind;
    public final ReleaseSemaphore releaseSemaphore;

    public UiRunnable(LoginAuthenticator authenticator, ProtocolQueue protocolQueue, int kind, ReleaseSemaphore releaseSemaphore) {
        this.authenticator = authenticator;
        this.protocolQueue = protocolQueue;
        this.kind = kind;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override
    public ObservableSource<?> apply(Throwable error) {
        if (error instanceof BindRequiredException) {
            // Subscribers then see the bind's items in place of the failure.
            return authenticator.doBindAuth(protocolQueue, releaseSemaphore);
        }
        // Re-emitting the same error keeps the failure downstream rather than letting the stream
        // end quietly.
        return Observable.error(error);
    }
}
