package app.audience;

/*
 * Members that the compiled app had merged into app.audience.ConnectedStateFlag and that its app caller
 * (StateMapper, which only filters connection phases through test) does not use: a Play-services
 * measurement flag reader (getValue; ConnectedStateFlag implemented AgpsCallback for it). Kept as it
 * was; out of the build.
 */

import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.l8_2;

import java.util.List;

final class ConnectedStateFlagParts {

    @Override
    public Object getValue() {
        // Reading the list triggers the initialisation of its class.
        List flags = FeatureFlags.all;
        ((l8_2) (i8_2) j8_2.b.get()).getClass();
        // The stored long is narrowed to int, so values beyond the int range wrap around.
        return (int) ((Long) l8_2.l.a()).longValue();
    }
}
