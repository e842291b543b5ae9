/*
 * Condition that passes only for ConnectionPhase.CONNECTED; its two shared instances behave
 * identically.
 */
package app.audience;

import connection.ConnectionPhase;
import reactive.Condition;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedStateFlag implements Condition {
    public static final ConnectedStateFlag CONNECTED_INSTANCE = new ConnectedStateFlag();
    public static final ConnectedStateFlag ALT_INSTANCE = new ConnectedStateFlag();

    @Override
    public boolean test(Object it) {
        // Any argument that is not a ConnectionPhase fails this cast with ClassCastException
        // before the null check runs.
        ConnectionPhase state = (ConnectionPhase) it;
        Intrinsics.checkNotNullParameter(state, "it");
        return state == ConnectionPhase.CONNECTED;
    }
}
