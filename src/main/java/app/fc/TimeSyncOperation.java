/*
 * Time-sync operation: buildPacket returns null, while buildTimePacket builds a packet with header
 * bytes 2 and 1 around the current system time encoded by DialProtocol.encodeTimestamp.
 */
package app.fc;

import operation.FcSimpleOperation;

import app.protocol.Packet;

import app.melritec.codec.DialProtocol;

public final class TimeSyncOperation extends FcSimpleOperation {
    @Override // operation.FcSimpleOperation
    public final Packet buildPacket() {
        return null;
    }

    @Override // operation.FcSimpleOperation
    public final Packet buildTimePacket() {
        return new Packet((byte) 2, (byte) 1, DialProtocol.encodeTimestamp(System.currentTimeMillis()));
    }
}
