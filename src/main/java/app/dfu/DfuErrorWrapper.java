/*
 * Normalises an error into an FcDfuException: a BLE disconnect becomes a new exception with code 3
 * and no cause, an existing FcDfuException passes through as is, and anything else is wrapped with
 * code 1.
 */
package app.dfu;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class DfuErrorWrapper implements Function4 {
    public static final DfuErrorWrapper INSTANCE = new DfuErrorWrapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        if (error instanceof BleDisconnectedException) {
            return RealmUpdateManager.createDefault(FcDfuException.d, 3, (Throwable) null, 6);
        }
        // Passing FcDfuException through unchanged keeps codes set earlier from being wrapped a
        // second time.
        return error instanceof FcDfuException ? error : RealmUpdateManager.createDefault(FcDfuException.d, 1, error, 2);
    }
}
