/*
 * Supplies one boolean flag through AgpsCallback via a single shared instance, touching
 * FeatureFlags.all first so that class is initialised before the flag is read.
 */
package app.audience;

import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

public final class BooleanFlagReader implements AgpsCallback {
    public static final BooleanFlagReader INSTANCE = new BooleanFlagReader();

    @Override
    public final Object getValue() {
        // Reading the list triggers the initialisation of its class.
        List flags = FeatureFlags.all;
        ((m8_2) (n8_2) k8_2.b.get()).getClass();
        // Unboxing throws NullPointerException if the stored flag is null.
        return ((Boolean) m8_2.b.a()).booleanValue();
    }
}
