package operation;

import app.protocol.Packet;
import matchers.PacketMatcher;

/** Passes the packets with the expected category and command (see PacketMatcher). */
public final class PacketPredicate extends PacketMatcher {
    public PacketPredicate(Packet expected, int kind) {
        super(expected, kind);
    }
}
