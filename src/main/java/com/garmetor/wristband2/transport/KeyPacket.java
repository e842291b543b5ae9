/*
 * Encodes and decodes one key packet: a key byte, a two-byte payload length, then the payload.
 * parse copies the payload out of a larger buffer and ignores any bytes after it, which lets
 * CmdPacket.parse walk several packets in a row. build writes the same layout.
 */
package com.garmetor.wristband2.transport;

/**
 * 属性包
 * | Index |  0  |  1~2 | 3~N    |
 * | data  |KEY  |Length|PAYLOAD |
 * <p>
 * KEY      :   为分包命令的标识，所属CMD包的后续标识
 * LENGTH   ：  为该分包命令的PAYLOAD长度
 * PAYLOAD  :   为分包命令的载体
 */
public class KeyPacket {

    private static final String TAG = "KeyPacket";
    private static final boolean DEBUG = false;

    public static final int HEADER_LENGTH = 3;
    private byte keyId;
    private int payloadLength;
    private byte payload[];

    private KeyPacket() {
    }

    public byte getKeyId() {
        return keyId;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public static KeyPacket parse(byte[] bytes) {
        if (bytes.length < HEADER_LENGTH) {
            return null;
        }
        KeyPacket packet = new KeyPacket();
        packet.keyId = bytes[0];
        // The length uses only bit 0 of byte 1 plus all of byte 2, so it ranges from 0 to 511;
        // bytes 0x01 0x2C give 256 + 44 = 300.
        packet.payloadLength = ((bytes[1] << 8) & 0x100) | (bytes[2] & 0xff);

        // Returns null when the buffer is shorter than the declared payload, so a truncated packet
        // is rejected rather than partly read.
        if (bytes.length < packet.payloadLength + HEADER_LENGTH) {
            return null;
        }

        packet.payload = new byte[packet.payloadLength];
        System.arraycopy(bytes, HEADER_LENGTH, packet.payload, 0, packet.payloadLength);

        return packet;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setKeyId(byte keyId) {
        this.keyId = keyId;
    }

    public void setPayloadLength(int payloadLength) {
        this.payloadLength = payloadLength;
    }

    public static byte[] build(byte key, byte[] payload) {
        byte[] bytes;
        if (payload != null) {
            bytes = new byte[payload.length + HEADER_LENGTH];
            System.arraycopy(payload, 0, bytes, HEADER_LENGTH, payload.length);
            bytes[0] = key;
            // Matches parse: bit 8 of the length goes into byte 1 and the low 8 bits into byte 2.
            bytes[1] = (byte) ((payload.length >> 8) & 0x01);
            bytes[2] = (byte) (payload.length & 0xFF);
        } else {
            // A null payload is encoded as a zero-length packet made of only the three header
            // bytes.
            bytes = new byte[]{key, (byte) 0x00, (byte) 0x00};
        }
        return bytes;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("");
        sb.append("key: ").append(keyId)
                .append(", payloadLength: ").append(payloadLength);
        return sb.toString();
    }
}
