package ak;

import app.protocol.Packet;
import dial.writer.Priority;
import operation.FcSimpleOperation;

/** Sends one fixed packet at the given priority (no reply expected). */
public final class PacketOperation extends FcSimpleOperation {
    public final Packet packet;

    public PacketOperation(Packet packet, Priority priority) {
        super(priority);
        this.packet = packet;
    }

    @Override
    public Packet buildPacket() {
        return packet;
    }
}
