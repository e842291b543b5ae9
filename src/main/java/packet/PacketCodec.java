package packet;

import app.protocol.Packet;
import protocol.DateUtils;

/**
 * The Fc frame layout as ChunkedReceiver reads it: an 8-byte header (0xAB, flags, body length
 * (2 bytes), the body's CRC-16 (2 bytes) and the sequence number (2 bytes), all high byte first),
 * then the body [category, 0, command, length (2 bytes), data]. A frame without a packet is a bare
 * header, as used for acknowledgements.
 */
public final class PacketCodec {
    private PacketCodec() {
    }

    public static byte[] encode(Packet packet, boolean error, boolean ack, int sequence) {
        byte[] body = packet == null ? new byte[0] : DateUtils.encodePacket(packet.category, packet.command, packet.data);
        int crc = body.length == 0 ? 0 : DateUtils.checksum(body);
        byte[] frame = new byte[8 + body.length];
        frame[0] = (byte) 0xAB;
        frame[1] = (byte) ((error ? 0x20 : 0) | (ack ? 0x10 : 0));
        frame[2] = (byte) ((body.length >> 8) & 0xff);
        frame[3] = (byte) (body.length & 0xff);
        frame[4] = (byte) ((crc >> 8) & 0xff);
        frame[5] = (byte) (crc & 0xff);
        frame[6] = (byte) ((sequence >> 8) & 0xff);
        frame[7] = (byte) (sequence & 0xff);
        System.arraycopy(body, 0, frame, 8, body.length);
        return frame;
    }
}
