/*
 * Turns a response packet into an Integer by handing its payload to p_2.g with arguments 0, 4 and
 * true. A payload that is missing or shorter than four bytes fails with FcFormatException before
 * that call.
 */
package app.bluetooth;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import app.functions.Mapper;
import app.protocol.Packet;
import io.reactivex.internal.util.p_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Packet} -> Integer
 * 解析整型数据
 */
public final class IntParser implements Mapper {

    public static final IntParser INSTANCE = new IntParser();

    @Override
    public Object apply(Object it) {
        Packet packet = (Packet) it;
        Intrinsics.checkNotNullParameter(packet, "packet");
        if (packet.data == null || packet.data.length < 4) {
            throw new FcFormatException(packet);
        }
        return p_2.g(packet.data, 0, 4, true);
    }
}
