/*
 * Turns any error into an FcDfuException value and returns it rather than throwing it, so the
 * caller decides how to signal it. File download failures are split by their reason code and keep
 * their message and cause. Every other Throwable goes through RealmUpdateManager.fromThrowable
 * instead.
 */
package app.dfu;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.pritezo.melritec.sdk.exception.FcDfuException;
import com.pritezo.wearkit.base.download.FileDownloadException;

import functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class DfuErrorMapper implements Function4 {
    public static final DfuErrorMapper INSTANCE = new DfuErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        if (error instanceof FileDownloadException) {
            int i = ((FileDownloadException) error).reason;
            // Reason codes map to (1, 3) for 0, (1, 4) for 1, (2, 1) for 2 and (2, 2) for any
            // other value; for example, reason 7 yields FcDfuException(2, 2, message, cause).
            if (i == 0) {
                RealmUpdateManager companion = FcDfuException.d;
                return new FcDfuException(1, 3, ((FileDownloadException) error).errorMessage, error.getCause());
            } else if (i == 1) {
                RealmUpdateManager companion = FcDfuException.d;
                return new FcDfuException(1, 4, ((FileDownloadException) error).errorMessage, error.getCause());
            } else if (i != 2) {
                RealmUpdateManager companion = FcDfuException.d;
                return new FcDfuException(2, 2, ((FileDownloadException) error).errorMessage, error.getCause());
            } else {
                RealmUpdateManager companion = FcDfuException.d;
                return new FcDfuException(2, 1, ((FileDownloadException) error).errorMessage, error.getCause());
            }
        } else {
            RealmUpdateManager companion = FcDfuException.d;
            return RealmUpdateManager.fromThrowable(2, error, 2);
        }
    }
}
