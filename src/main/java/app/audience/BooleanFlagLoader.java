/*
 * Supplies one boolean flag through AgpsCallback via a single shared instance, touching
 * FeatureFlags.all first so that class is initialised before the flag is read.
 */
package app.audience;

import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l9_2;

import java.util.List;

public final class BooleanFlagLoader implements AgpsCallback {
    public static final BooleanFlagLoader INSTANCE = new BooleanFlagLoader();

    @Override
    public final Object getValue() {
        // Reading the list triggers the initialisation of its class.
        List flags = FeatureFlags.all;
        ((k9_2) (l9_2) i9_2.b.get()).getClass();
        // Unboxing throws NullPointerException if the stored flag is null.
        return ((Boolean) k9_2.a.a()).booleanValue();
    }
}
