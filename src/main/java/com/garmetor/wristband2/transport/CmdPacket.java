/*
 * Converts between bytes and a command packet. The packet is a command ID byte, then a byte whose
 * high nibble holds the version, then key packets back to back. parse reads the header and then
 * calls KeyPacket.parse over and over on the rest. build only puts the two header bytes in front
 * of bytes that are already encoded, such as the output of KeyPacket.build.
 */
package com.garmetor.wristband2.transport;

import java.util.ArrayList;
import java.util.List;

/**
 * 表示命令包
 * | index |  0  |  1    |  2 ~ N |
 * | data  |  ID | 版本号 | PAYLOAD|
 * <p>
 * ID		 :  命令包的标识,即后续param类型的标识
 * 版本号 :  协议的版本,位于第1个字节的高4位
 * PAYLOAD: 命令包的载体,由若干{@link KeyPacket}组成
 */
public class CmdPacket {

    private static final String TAG = "CmdPacket";
    private static final boolean DEBUG = false;

    private static final int FLAG_NONE = 0x00;

    public byte getCmdId() {
        return cmdId;
    }

    /**
     * 默认的版本号
     */
    public static int getDefaultVersion(){
        return FLAG_NONE;
    }

    private static final int HEADER_LENGTH = 2;
    private byte cmdId;

    public List<KeyPacket> getKeyPackets() {
        return keyPackets;
    }

    private List<KeyPacket> keyPackets;

    public int getVersion() {
        return version;
    }

    private int version;

    private CmdPacket() {
    }

    public static CmdPacket parse(byte[] bytes) {
        if (bytes.length < HEADER_LENGTH) {
            return null;
        }
        CmdPacket packet = new CmdPacket();
        packet.cmdId = bytes[0];
        // Only the high 4 bits count: a second byte of 0x1F gives version 1, and the low nibble is
        // dropped.
        packet.version = (bytes[1]>>4) & 0x0F;

        packet.keyPackets = new ArrayList<>();

        int remaining = bytes.length - HEADER_LENGTH;

        // A do-while, so header-only input still makes one attempt; the empty copy makes
        // KeyPacket.parse return null and the list stays empty.
        do {
            byte left[] = new byte[remaining];
            System.arraycopy(bytes, bytes.length - remaining, left, 0, remaining);
            KeyPacket packet1 = KeyPacket.parse(left);
            if (packet1 == null) {
                break;
            }
            packet.keyPackets.add(packet1);
            // Moves past the header and payload just read. With 8 bytes left, a key packet with a
            // 2-byte payload uses 5, leaving 3. Trailing bytes that cannot form a whole key packet
            // end the loop and are ignored.
            remaining -= (packet1.getPayloadLength() + KeyPacket.HEADER_LENGTH);
        } while (remaining > 0);

        return packet;
    }

    public void setCmdId(byte cmdId) {
        this.cmdId = cmdId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setKeyPackets(List<KeyPacket> keyPackets) {
        this.keyPackets = keyPackets;
    }

    public static byte[] build(byte cmdId, byte[] data) {
        byte[] cmdPacket = new byte[data.length + HEADER_LENGTH];
        cmdPacket[0] = cmdId;
        // getDefaultVersion returns 0, so this second byte is 0x00.
        cmdPacket[1] = (byte) ((getDefaultVersion() << 4) & 0xFF);
        System.arraycopy(data, 0, cmdPacket, HEADER_LENGTH, data.length);
        return cmdPacket;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("");
        sb.append("cmdId: ").append(cmdId)
                .append(", version: ").append(version);
        return sb.toString();
    }
}
