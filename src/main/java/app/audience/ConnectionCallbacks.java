package app.audience;

import connection.ConnectionPhase;
import io.reactivex.rxjava3.functions.Predicate;

/** Filters on the connection state. STATE_FILTER passes the connected state only. */
public final class ConnectionCallbacks implements Predicate<Object> {
    public static final ConnectionCallbacks STATE_FILTER = new ConnectionCallbacks(0);

    public final int kind;

    public ConnectionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object state) {
        return state == ConnectionPhase.CONNECTED;
    }
}
