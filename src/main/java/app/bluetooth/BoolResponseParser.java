/*
 * Maps a response packet to a Boolean taken from its first byte and ignores any further bytes; a
 * missing or empty payload fails with FcFormatException instead of yielding false.
 */
package app.bluetooth;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import app.functions.Mapper;
import app.protocol.Packet;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Packet} -> Boolean
 * 解析一个字节，0为true，其余为false
 */
public final class BoolResponseParser implements Mapper {
    public static final BoolResponseParser INSTANCE = new BoolResponseParser();

    @Override
    public Object apply(Object o) {
        Packet it = (Packet) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.data == null || it.data.length == 0) {
            throw new FcFormatException(it);
        }
        return it.data[0] == 0;
    }
}
