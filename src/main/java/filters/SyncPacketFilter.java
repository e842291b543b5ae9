package filters;

import app.protocol.Packet;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes the watch's sync packets (category 5, not the request 5/1). */
public final class SyncPacketFilter implements Predicate<Object> {
    public static final SyncPacketFilter INSTANCE = new SyncPacketFilter();

    @Override
    public boolean test(Object item) {
        Packet packet = (Packet) item;
        return packet.category == 5 && packet.command != 1;
    }
}
