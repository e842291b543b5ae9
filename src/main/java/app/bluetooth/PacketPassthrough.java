/*
 * Forwards a packet's raw payload, unchecked and unchanged, as a one-element list of byte arrays
 * built by ListUtils.listOf; null data is not rejected here.
 */
package app.bluetooth;

import collections.ListUtils;
import app.functions.Mapper;
import app.protocol.Packet;
import kotlin.jvm.internal.Intrinsics;

public final class PacketPassthrough implements Mapper {
    public static final PacketPassthrough INSTANCE = new PacketPassthrough();

    @Override
    public final Object apply(Object it) {
        Packet packet = (Packet) it;
        Intrinsics.checkNotNullParameter(packet, "packet");
        return ListUtils.listOf(new byte[][] {packet.data});
    }
}
