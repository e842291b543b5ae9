/*
 * Supplies one boolean flag through AgpsCallback via a single shared instance; getValue touches
 * FeatureFlags.all first so that class is initialised before the flag is read.
 */
package app.audience;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.da_2;

import java.util.List;

public final class BooleanFlagFetcher implements AgpsCallback {
    public static final BooleanFlagFetcher INSTANCE = new BooleanFlagFetcher();

    @Override
    public final Object getValue() {
        // Reading the list triggers the initialisation of its class.
        List flags = FeatureFlags.all;
        ((ca_2) (da_2) aa_2.b.get()).getClass();
        // Unboxing throws NullPointerException if the stored flag is null.
        return ((Boolean) ca_2.a.a()).booleanValue();
    }
}
