/*
 * Checks a numeric status: 0 passes through as the value 0, and every other value ends in a thrown
 * exception built by RealmUpdateManager.createDefault.
 */
package app.dfu;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import functions.Function4;

public final class DfuThrowingMapper implements Function4 {
    public static final DfuThrowingMapper INSTANCE = new DfuThrowingMapper();

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Number) obj).intValue();
        RealmUpdateManager companion;
        // The codes thrown are 2 for status 1, 5 for status 2 and Integer.MAX_VALUE for any other
        // nonzero status; for example, 9 throws with Integer.MAX_VALUE. Input that is not a Number
        // throws ClassCastException.
        if (intValue == 0) {
            return 0;
        }
        if (intValue == 1) {
            companion = FcDfuException.d;
            throw RealmUpdateManager.createDefault(companion, 2, (Throwable) null, 6);
        } else if (intValue != 2) {
            companion = FcDfuException.d;
            throw RealmUpdateManager.createDefault(companion, Integer.MAX_VALUE, (Throwable) null, 6);
        } else {
            companion = FcDfuException.d;
            throw RealmUpdateManager.createDefault(companion, 5, (Throwable) null, 6);
        }
    }
}
