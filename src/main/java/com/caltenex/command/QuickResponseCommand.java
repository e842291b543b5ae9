/*
 * Builds the quick-reply frames, all on command code -71: an empty query, a delete payload led by
 * QUICK_RESPONSE_TYPE, and a detail payload led by HEADER_TYPE that carries an id and a
 * length-prefixed UTF-8 message.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;
import com.caltenex.util.ByteReader;

import java.nio.charset.StandardCharsets;

public class QuickResponseCommand {

    private static final byte HEADER_TYPE = 0x09;
    public static final byte QUICK_RESPONSE_TYPE = 0x19;

    public static final byte SUBTYPE_ZERO = 0x00;
    public static final byte SUBTYPE_ONE = 0x01;
    /**
     * 删除快捷回复
     */
    public static final byte SUBTYPE_TWO = 0x02;
    public static final byte SUBTYPE_THREE = 0x03;
    public static final byte SUBTYPE_FOUR = 0x04;

    private static final int MAX_MESSAGE_LENGTH = 80;

    private QuickResponseCommand() {
    }

    /**
     * 查询快捷回复状态
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(-71, new byte[]{});
    }

    /**
     * 删除快捷回复
     *
     * @param elementId 元素ID
     * @return 帧数据
     */
    public static byte[] buildDelete(byte elementId) {
        // The payload is QUICK_RESPONSE_TYPE, SUBTYPE_TWO and the element id.
        byte[] payload = new byte[]{QUICK_RESPONSE_TYPE, SUBTYPE_TWO, elementId};
        return CommandFrame.frame(-71, payload);
    }

    /**
     * 添加快捷回复
     * [9] [03] [ID] [msg_len] [msg_bytes]
     *
     * @param quickResponsesDetailInfo 内容详细信息
     * @return 帧数据
     */
    public static byte[] buildDetail(CRPQuickResponsesDetailInfo quickResponsesDetailInfo) {
        byte[] messageBytes = ByteReader.truncateToBytes(quickResponsesDetailInfo.getMessage(),
                MAX_MESSAGE_LENGTH, StandardCharsets.UTF_8);

        // When the truncated bytes are empty, the length stays 0 and the packet is just the 4
        // header bytes with no text.
        byte messageLength = 0;
        if (!ByteReader.isEmpty(messageBytes)) {
            messageLength = (byte) messageBytes.length;
        }

        // Four header bytes come before the text, so a 12-byte message yields a 16-byte packet;
        // the length byte holds the message size after the 80-byte limit.
        byte[] packet = new byte[messageLength + 4];
        packet[0] = HEADER_TYPE;
        packet[1] = SUBTYPE_THREE;
        packet[2] = quickResponsesDetailInfo.getId();
        packet[3] = messageLength;
        if (messageLength > 0) {
            System.arraycopy(messageBytes, 0, packet, 4, messageBytes.length);
        }
        return CommandFrame.frame(-71, packet);
    }

    /**
     * 快捷回复开关
     *
     * @param enable 打开／关闭
     * @return 帧数据
     */
    public static byte[] buildQueryFlag(boolean enable) {
        return CommandFrame.frame(-71, new byte[]{});
    }

}
