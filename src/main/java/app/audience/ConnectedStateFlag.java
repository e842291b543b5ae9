package app.audience;

import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.l8_2;
import connection.ConnectionPhase;
import reactive.Condition;

import java.util.List;

public final class ConnectedStateFlag implements AgpsCallback, Condition {
    public static final ConnectedStateFlag CONNECTED_INSTANCE = new ConnectedStateFlag();
    public static final ConnectedStateFlag ALT_INSTANCE = new ConnectedStateFlag();

    @Override
    public Object getValue() {
        // Reading the list triggers the initialisation of its class.
        List flags = FeatureFlags.all;
        ((l8_2) (i8_2) j8_2.b.get()).getClass();
        // The stored long is narrowed to int, so values beyond the int range wrap around.
        return (int) ((Long) l8_2.l.a()).longValue();
    }

    @Override
    public boolean test(Object it) {
        ConnectionPhase state = (ConnectionPhase) it;
        // Rejects a null argument before the comparison.
        io.reactivex.internal.util.p_2.n(state, "it");
        // Only CONNECTED passes; every other phase fails the test.
        return state == ConnectionPhase.CONNECTED;
    }
}
