package app.audience;

import functions.Consumer2;
import logging.ConnectionLog;
import logging.LogHolder;

/** Error handlers for the OTA characteristic writes: SHORT_WRITE for a single write, LONG_WRITE for a long write. */
public final class WriteCallbacks implements Consumer2<Throwable> {
    public static final WriteCallbacks SHORT_WRITE = new WriteCallbacks(0);
    public static final WriteCallbacks LONG_WRITE = new WriteCallbacks(1);

    public final int kind;

    public WriteCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        LogHolder.instance.setTag("Fc#OtaManager===");
        ConnectionLog.error(kind == 0 ? "write failed" : "long write failed", error);
    }
}
