/*
 * Acts as an RxJava filter that passes only packets whose category and command equal those of a
 * template packet.
 */
package matchers;

import app.protocol.Packet;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes the packets with the expected category and command. */
public class PacketMatcher implements Predicate<Packet> {
    public final Packet expected;
    public final int kind;

    public PacketMatcher(Packet expected, int kind) {
        this.expected = expected;
        this.kind = kind;
    }

    @Override
    public boolean test(Packet packet) {
        // No other packet fields are compared, so packets differing only in payload still pass.
        return packet.category == expected.category && packet.command == expected.command;
    }
}
