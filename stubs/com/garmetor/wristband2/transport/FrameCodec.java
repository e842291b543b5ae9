// Stand-in for the garmetor wristband2 watch SDK's frame layer (the SDK's own class is not in the tree); only the members
// com.garmetor.wristband2.transport.TransportLayer and operation.EcgStartOperation call. A frame is an
// 8-byte header followed by the payload (a CmdPacket):
// [0] 0xAB, [1] flags (0x10 ack, 0x20 error/negative ack), [2..3] payload length, [4..5] CRC-16 of the
// payload, [6..7] sequence id; multi-byte fields big-endian. An ack frame is a header with no payload.
// A received packet may span several notifications; receive() gathers them.
package com.garmetor.wristband2.transport;

public class FrameCodec {
    private static final int HEADER_LENGTH = 8;
    private static final byte MAGIC = (byte) 0xAB;
    private static final int FLAG_ACK = 0x10;
    private static final int FLAG_ERROR = 0x20;

    /** Result of receive: more bytes are needed. */
    public static final int RECEIVE_PENDING = 0;
    /** Result of receive: a whole packet is in getReceivedPacket(). */
    public static final int RECEIVE_COMPLETE = 1;
    /** Result of receive: the bytes are not a valid frame (bad header or CRC). */
    public static final int RECEIVE_ERROR = 2;

    private byte[] receiveBuffer;
    private int receiveOffset;
    private int receiveCrc;
    private int receiveSequenceId;
    private byte[] receivedPacket;

    public static class Ack {
        private final boolean nack;
        private final int sequenceId;

        Ack(boolean nack, int sequenceId) {
            this.nack = nack;
            this.sequenceId = sequenceId;
        }

        public boolean isNack() { return nack; }
        public int getSequenceId() { return sequenceId; }
    }

    public static byte[] buildFrame(byte[] payload, int sequenceId) {
        byte[] frame = new byte[HEADER_LENGTH + payload.length];
        writeHeader(frame, 0, payload.length, crc16(payload, 0, payload.length), sequenceId);
        System.arraycopy(payload, 0, frame, HEADER_LENGTH, payload.length);
        return frame;
    }

    /** An ack frame for sequenceId; error true makes it a negative ack asking for a resend. */
    public static byte[] buildAck(boolean error, int sequenceId) {
        byte[] frame = new byte[HEADER_LENGTH];
        writeHeader(frame, FLAG_ACK | (error ? FLAG_ERROR : 0), 0, 0, sequenceId);
        return frame;
    }

    public static byte[] createAck(boolean error, int sequenceId) {
        return buildAck(error, sequenceId);
    }

    /** The ack the bytes hold, or null when they are not an ack frame. */
    public static Ack parseAck(byte[] data) {
        if (data.length != HEADER_LENGTH || data[0] != MAGIC || (data[1] & FLAG_ACK) == 0) {
            return null;
        }
        return new Ack((data[1] & FLAG_ERROR) != 0, ((data[6] & 0xFF) << 8) | (data[7] & 0xFF));
    }

    public boolean isReceiving() {
        return receiveBuffer != null;
    }

    public int getReceiveSequenceId() {
        return receiveSequenceId;
    }

    public byte[] getReceivedPacket() {
        return receivedPacket;
    }

    /** Drops a packet whose remaining bytes did not arrive in time. */
    public void onReceiveTimeout() {
        receiveBuffer = null;
        receiveOffset = 0;
    }

    public int receive(byte[] data) {
        int offset = 0;
        if (receiveBuffer == null) {
            if (data.length < HEADER_LENGTH || data[0] != MAGIC) {
                return RECEIVE_ERROR;
            }
            int length = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            receiveCrc = ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
            receiveSequenceId = ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
            receiveBuffer = new byte[length];
            receiveOffset = 0;
            offset = HEADER_LENGTH;
        }
        int count = Math.min(data.length - offset, receiveBuffer.length - receiveOffset);
        System.arraycopy(data, offset, receiveBuffer, receiveOffset, count);
        receiveOffset += count;
        if (receiveOffset < receiveBuffer.length) {
            return RECEIVE_PENDING;
        }
        byte[] packet = receiveBuffer;
        receiveBuffer = null;
        receiveOffset = 0;
        if (crc16(packet, 0, packet.length) != receiveCrc) {
            receivedPacket = null;
            return RECEIVE_ERROR;
        }
        receivedPacket = packet;
        return RECEIVE_COMPLETE;
    }

    private static void writeHeader(byte[] frame, int flags, int length, int crc, int sequenceId) {
        frame[0] = MAGIC;
        frame[1] = (byte) flags;
        frame[2] = (byte) (length >> 8);
        frame[3] = (byte) length;
        frame[4] = (byte) (crc >> 8);
        frame[5] = (byte) crc;
        frame[6] = (byte) (sequenceId >> 8);
        frame[7] = (byte) sequenceId;
    }

    /** CRC-16/CCITT-FALSE. */
    private static int crc16(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
