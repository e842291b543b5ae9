package app.bluetooth;

import collections.ListUtils;
import app.functions.Mapper;
import app.protocol.Packet;
import io.reactivex.internal.util.p_2;

public final class PacketPassthrough implements Mapper {
    public static final PacketPassthrough INSTANCE = new PacketPassthrough();

    @Override
    public final Object apply(Object it) {
        Packet packet = (Packet) it;
        p_2.n(packet, "packet");
        // Single-element list holding the payload as is. It may be null.
        return ListUtils.listOf(new byte[][] {packet.data});
    }
}
