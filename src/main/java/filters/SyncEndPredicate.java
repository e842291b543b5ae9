package filters;

import app.protocol.Packet;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes the last packet of a sync (a category 5 packet without data). */
public final class SyncEndPredicate implements Predicate<Object> {
    public static final SyncEndPredicate INSTANCE = new SyncEndPredicate();

    @Override
    public boolean test(Object item) {
        Packet packet = (Packet) item;
        return packet.category == 5 && (packet.data == null || packet.data.length == 0);
    }
}
