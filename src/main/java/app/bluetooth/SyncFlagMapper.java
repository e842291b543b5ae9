package app.bluetooth;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The sync flag reply: a first byte other than 0 means the watch is busy syncing elsewhere and the
 * sync fails; otherwise it goes on.
 */
public final class SyncFlagMapper implements Function<Object, CompletableSource> {
    public static final SyncFlagMapper INSTANCE = new SyncFlagMapper();

    @Override
    public CompletableSource apply(Object reply) {
        byte[] data = (byte[]) reply;
        if (data != null && data.length > 0 && data[0] != 0) {
            return Completable.error(new com.pritezo.melritec.sdk.exception.FcSyncBusyException());
        }
        return Completable.complete();
    }
}
