/*
 * Builds the message frames, all on command code -69. Each non-empty payload starts with PREFIX,
 * then a flag and a subtype; the text builders add the UTF-8 message bytes capped at 240 by
 * ByteReader.truncateToBytes. When those bytes come back empty, the text builders return null
 * instead of a frame.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPChatErrorCode;
import com.caltenex.util.ByteReader;

import java.nio.charset.StandardCharsets;

public class MessageCommand {

    public static final byte PREFIX = 0x02;
    public static final byte FLAG_ONE = 1;
    public static final byte FLAG_TWO = 2;
    public static final byte FLAG_NONE = 0;

    public static final byte SUBTYPE_ONE = 1;
    public static final byte SUBTYPE_TWO = 2;
    public static final byte SUBTYPE_FOUR = 4;
    public static final byte SUBTYPE_SIX = 6;
    private static final byte DEFAULT_SUBTYPE = SUBTYPE_TWO;
    /**
     * 信息内容发送
     */
    public static final byte SUBTYPE_FIVE = 5;
    public static final byte SUBTYPE_SEVEN = 7;
    public static final byte SUBTYPE_EIGHT = 8;
    public static final byte SUBTYPE_NONE = -1;

    private MessageCommand() {
    }

    /**
     * 清除消息
     *
     * @return 帧数据
     */
    public static byte[] buildClear() {
        // Produces the same bytes as buildQuery: command -69 with an empty payload.
        return CommandFrame.frame(-69, new byte[]{});
    }

    /**
     * 查询消息状态
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(-69, new byte[]{});
    }

    /**
     * 查看错误消息
     *
     * @param errorCode 错误码
     * @return 帧数据
     */
    public static byte[] buildErrorCode(CRPChatErrorCode errorCode) {
        // The payload is PREFIX, a length byte of 1, then the single error-code byte.
        final byte dataLength = 1;
        byte[] payload = new byte[3];
        payload[0] = PREFIX;
        payload[1] = dataLength;
        payload[2] = errorCode.getValue();
        return CommandFrame.frame(-69, payload);
    }

    /**
     * 消息内容发送
     *
     * @param message 内容
     * @return 帧数据，内容为空时返回 null
     */
    public static byte[] buildText(String message) {
        byte[] messageBytes = ByteReader.truncateToBytes(message, 240, StandardCharsets.UTF_8);
        if (ByteReader.isEmpty(messageBytes)) {
            return null;
        }
        // Three header bytes come before the text, so a 5-byte message gives an 8-byte payload of
        // 0x02, FLAG_ONE, SUBTYPE_FIVE and the text.
        byte[] payload = new byte[messageBytes.length + 3];
        payload[0] = PREFIX;
        payload[1] = FLAG_ONE;
        payload[2] = SUBTYPE_FIVE;
        System.arraycopy(messageBytes, 0, payload, 3, messageBytes.length);
        return CommandFrame.frame(-69, payload);
    }

    /**
     * 消息内容发送
     *
     * @param message 内容
     * @param delay   为 true 时子类型为 8，否则为 7
     * @return 帧数据，内容为空时返回 null
     */
    public static byte[] buildTextFlagged(String message, boolean delay) {
        byte[] messageBytes = ByteReader.truncateToBytes(message, 240, StandardCharsets.UTF_8);
        if (ByteReader.isEmpty(messageBytes)) {
            return null;
        }
        // Same layout as buildText, but the subtype is SUBTYPE_SEVEN, or SUBTYPE_EIGHT when delay
        // is true.
        byte subType = SUBTYPE_SEVEN;
        if (delay) {
            subType = SUBTYPE_EIGHT;
        }

        byte[] payload = new byte[messageBytes.length + 3];
        payload[0] = PREFIX;
        payload[1] = FLAG_ONE;
        payload[2] = subType;
        System.arraycopy(messageBytes, 0, payload, 3, messageBytes.length);
        return CommandFrame.frame(-69, payload);
    }

}
