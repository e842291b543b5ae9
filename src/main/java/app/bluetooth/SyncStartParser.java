/*
 * Converts a sync-start response into a Completable. Failure is signalled as a stream error rather
 * than a thrown exception, so subscribers receive it through onError.
 */
package app.bluetooth;

import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.exception.FcSyncStartFailedException;

import app.functions.Mapper;
import app.protocol.Packet;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

/**
 * {@link Packet} -> {@link Completable}
 * 解析同步开始响应
 */
public final class SyncStartParser implements Mapper {
    public static final SyncStartParser INSTANCE = new SyncStartParser();

    @Override
    public Object apply(Object obj) {
        Packet packet = (Packet) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        byte[] payload = packet.data;
        if (payload == null || payload.length < 4) {
            throw new FcFormatException(packet);
        }
        // Only the first byte, read unsigned, decides the outcome, although four bytes are
        // required. Status 0 completes, statuses 1 and 2 keep their code, and any other status,
        // such as 0x80, becomes failure code 0.
        switch (payload[0] & 0xFF) {
            case 1:
                return Completable.error(new FcSyncStartFailedException(1));
            case 2:
                return Completable.error(new FcSyncStartFailedException(2));
            case 0:
                return Completable.complete();
            default:
                return Completable.error(new FcSyncStartFailedException(0));
        }
    }
}
