package app.ble.agent;

import app.rx.Function4;
import connection.ConnectionPhase;

import kotlin.jvm.internal.Intrinsics;

/** Filters the phase stream down to when the link becomes CONNECTED. */
public final class ConnectedStatePredicate implements Function4 {

    public static final ConnectedStatePredicate INSTANCE = new ConnectedStatePredicate();

    @Override
    public Object apply(Object o) {
        ConnectionPhase it = (ConnectionPhase) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Maps each phase to true only for CONNECTED, so every other phase reads as disconnected.
        return it == ConnectionPhase.CONNECTED;
    }
}
