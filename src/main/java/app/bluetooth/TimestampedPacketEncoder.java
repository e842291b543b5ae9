/*
 * Pairs a packet's payload with an eight-byte stamp of the current wall-clock time, returned as a
 * two-element list of byte arrays in that order.
 */
package app.bluetooth;

import collections.ListUtils;
import app.functions.Mapper;
import app.protocol.Packet;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampedPacketEncoder implements Mapper {
    public static final TimestampedPacketEncoder INSTANCE = new TimestampedPacketEncoder();

    @Override
    public Object apply(Object obj) {
        Packet packet = (Packet) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        byte[] payload2 = packet.data;
        long currentTimeMillis = System.currentTimeMillis();
        //当前时间，8字节大端序
        byte[] payload = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Byte i takes the value shifted right by 56 - 8i bits, so i = 0 holds the top byte;
            // for example, 258 ms encodes as 00 00 00 00 00 00 01 02.
            payload[i] = (byte) ((currentTimeMillis >> (64 - (i + 1) * 8)) & 0xFF);
        }

        byte[][] payload3 = new byte[2][];
        payload3[0] = payload2;
        payload3[1] = payload;
        Object result = ListUtils.listOf(payload3);
        return result;
    }
}
