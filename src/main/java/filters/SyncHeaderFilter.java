package filters;

import app.protocol.Packet;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes the header the watch answers a sync request (5/1) with (5/2). */
public final class SyncHeaderFilter implements Predicate<Object> {
    public static final SyncHeaderFilter INSTANCE = new SyncHeaderFilter();

    @Override
    public boolean test(Object item) {
        Packet packet = (Packet) item;
        return packet.category == 5 && packet.command == 2;
    }
}
