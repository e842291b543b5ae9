package app.fc;

import app.melritec.codec.DialProtocol;
import app.protocol.Packet;
import operation.FcSimpleOperation;

/** The time operation run after each connect: sets the watch clock to the phone's. */
public final class TimeStore extends FcSimpleOperation {
    @Override
    public final Packet buildPacket() {
        return new Packet((byte) 2, (byte) 1, DialProtocol.encodeTimestamp(System.currentTimeMillis()));
    }
}
