/*
 * Reports an authorization step's error by setting the shared log holder's tag to the
 * authorization tag, then writing the error as a connection-log warning.
 */
package filters;

import io.reactivex.rxjava3.functions.Consumer;
import logging.ConnectionLog;
import logging.LogHolder;

/** Logs a failed authorization step. */
public final class AuthErrorConsumer implements Consumer<Throwable> {
    public static final AuthErrorConsumer INSTANCE = new AuthErrorConsumer();

    @Override
    public void accept(Throwable error) {
        LogHolder.instance.setTag("Fc#AuthOperation");
        ConnectionLog.warn(error);
    }
}
