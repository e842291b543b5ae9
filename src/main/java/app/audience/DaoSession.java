package app.audience;

import io.reactivex.rxjava3.functions.Consumer;

import logging.ConnectionLog;
import logging.LogHolder;

/**
 * Error handler of the AliAgent notification stream: the error is logged under the agent's tag and
 * the stream ends.
 */
public final class DaoSession {
    public static final Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
            LogHolder.instance.setTag("Fc#AliAgent");
            ConnectionLog.error(error);
        }
    };

    private DaoSession() {
    }
}
