package protocol;

/**
 * The IC frame layout. A command is [module, 0, command, length (2 bytes, high first), data]; a
 * frame puts an 8-byte header before it: 0xBA, flags, command length (2 bytes), the command's
 * CRC-16 (2 bytes) and the frame number (2 bytes), all high byte first. PacketParser reads the
 * watch's frames with the same header.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static byte[] encodePacket(byte module, byte command, byte[] data) {
        int length = data == null ? 0 : data.length;
        byte[] packet = new byte[5 + length];
        packet[0] = module;
        packet[1] = 0;
        packet[2] = command;
        packet[3] = (byte) ((length >> 8) & 0xff);
        packet[4] = (byte) (length & 0xff);
        if (length > 0) {
            System.arraycopy(data, 0, packet, 5, length);
        }
        return packet;
    }

    public static byte[] packFrame(int index, byte[] packet) {
        int crc = checksum(packet);
        byte[] frame = new byte[8 + packet.length];
        frame[0] = (byte) 0xBA;
        frame[1] = 0;
        frame[2] = (byte) ((packet.length >> 8) & 0xff);
        frame[3] = (byte) (packet.length & 0xff);
        frame[4] = (byte) ((crc >> 8) & 0xff);
        frame[5] = (byte) (crc & 0xff);
        frame[6] = (byte) ((index >> 8) & 0xff);
        frame[7] = (byte) (index & 0xff);
        System.arraycopy(packet, 0, frame, 8, packet.length);
        return frame;
    }

    /** The four bytes of value, high byte first. */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) of the bytes. */
    public static int checksum(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) : (crc << 1);
                crc &= 0xFFFF;
            }
        }
        return crc;
    }
}
