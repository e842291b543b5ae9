/*
 * Maps a two-byte status response to an Integer and rejects shorter payloads with
 * FcFormatException.
 */
package app.bluetooth;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import app.functions.Mapper;
import app.protocol.Packet;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Packet} -> Integer
 * 首字节为0时返回0，否则返回第二个字节
 */
public final class StatusParser implements Mapper {
    public static final StatusParser INSTANCE = new StatusParser();

    @Override
    public Object apply(Object o) {
        Packet it = (Packet) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.data == null || it.data.length < 2) {
            throw new FcFormatException(it);
        }
        // The second byte is cast without masking, so 0xFF yields -1, not 255.
        return it.data[0] == 0 ? 0 : (int) it.data[1];
    }
}
