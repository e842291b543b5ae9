package ops;

import app.protocol.Packet;
import dial.writer.Priority;
import operation.FcSimpleOperation;

/** Sends one packet and completes; the watch sends no reply to it. */
public final class FcNoResponseOp extends FcSimpleOperation {
    public final Packet send;

    public FcNoResponseOp(Packet send, Priority priority) {
        super(priority);
        this.send = send;
    }

    @Override
    public Packet buildPacket() {
        return send;
    }
}
