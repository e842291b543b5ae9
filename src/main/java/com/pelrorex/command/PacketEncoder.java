/*
 * Builds the eight-byte header that precedes a packet body, and strips that header off received
 * data. buildHeader is the version-1, no-FCS shortcut for buildFullHeader.
 */
package com.pelrorex.command;

import util.ByteUtils;

/**
 * 封包编码
 */
@Deprecated
public class PacketEncoder {
    private static int HEADER_SIZE = 8;
    private static int flags = 0;
    
    /**
     * 生成包头
     *
     * @param sn   序号
     * @param body 数据
     * @return 包头数据
     */
    @Deprecated
    public static byte[] buildHeader(int sn, byte[] body) {
        return buildFullHeader(1, 0, sn, body);
    }
    
    // 包头 8 字节：起始标识、版本与标志位、数据长度、校验值、序号
    @Deprecated
    public static byte[] buildFullHeader(int version, int hasFCS, int sn, byte[] body) {
        int payloadLength = (body == null ? 0 : body.length);
        int crc = (body == null ? 0 : ByteUtils.checksum(body));
        // A negative checksum is negated, and only its low 16 bits are written into bytes 4 and 5.
        if (crc < 0) {
            crc = -crc;
        }
        
        byte[] head = new byte[PacketEncoder.HEADER_SIZE];
        head[0] = -70;// 起始标识 0xBA
        // The version sits from bit 5 up and hasFCS at bit 4, so version 1 without FCS gives 0x20.
        head[1] = (byte) ((version << 5) | (0 << 0x4) | (hasFCS << 4) | PacketEncoder.flags);
        head[2] = (byte) ((payloadLength >> 8) & 0xFF);
        head[3] = (byte) (payloadLength & 0xFF);
        head[4] = (byte) ((crc >> 8) & 0xFF);
        head[5] = (byte) (crc & 0xFF);
        head[6] = (byte) ((sn >> 8) & 0xFF);
        head[7] = (byte) (sn & 0xFF);
        return head;
    }
    
    // 去掉包头，返回包体；没有包体时返回 null
    @Deprecated
    public static byte[] stripHeader(byte[] payload) {
        // Returns null, not an empty array, when the data is no longer than the header.
        if (payload.length > HEADER_SIZE) {
            byte[] result = new byte[payload.length - HEADER_SIZE];
            System.arraycopy(payload, HEADER_SIZE, result, 0, payload.length - HEADER_SIZE);
            return result;
        }
        return null;
    }
}
