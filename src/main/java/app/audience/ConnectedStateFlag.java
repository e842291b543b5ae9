package app.audience;

import connection.ConnectionPhase;
import reactive.Condition;

public final class ConnectedStateFlag implements Condition {
    public static final ConnectedStateFlag CONNECTED_INSTANCE = new ConnectedStateFlag();
    public static final ConnectedStateFlag ALT_INSTANCE = new ConnectedStateFlag();

    @Override
    public boolean test(Object it) {
        ConnectionPhase state = (ConnectionPhase) it;
        // Rejects a null argument before the comparison.
        io.reactivex.internal.util.p_2.n(state, "it");
        // Only CONNECTED passes; every other phase fails the test.
        return state == ConnectionPhase.CONNECTED;
    }
}
