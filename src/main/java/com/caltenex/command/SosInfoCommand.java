/*
 * Queries SOS data under 0xbb with an empty payload. Writes up to three SOS messages under 0xb5 in
 * fixed-size slots.
 */
package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPSosInfo;
import com.caltenex.emoji.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class SosInfoCommand {

    public static final byte TYPE_SOS = 0x08;
    private static final byte FLAG_NONE = 0x00;
    private static final byte FLAG_SET = 0x01;
    private static final int MAX_MESSAGES = 3;
    private static final int MAX_MESSAGE_BYTES = 35;

    private SosInfoCommand() {
    }

    public static byte[] buildQueryMessages() {
        return CommandFrame.buildPacket((byte) 0xbb, buildEmptySos());
    }

    public static byte[] buildSosMessages(CRPSosInfo sosInfo) {
        if (sosInfo == null || sosInfo.getMsgList() == null
                || sosInfo.getMsgList().isEmpty()) {
            return null;
        }

        final int perMessageSize = MAX_MESSAGE_BYTES + 1;
        // Payload is 109 bytes: a 0x01 flag, then three 36-byte slots. Each slot holds one length
        // byte and up to 35 text bytes. Slot i starts at 1 + 36 * i, so slot 1 starts at 37.
        byte[] result = new byte[MAX_MESSAGES * perMessageSize + 1];

        result[0] = FLAG_SET;
        List<String> messages = sosInfo.getMsgList();
        // Messages past the third are ignored. An empty or null message leaves its whole slot
        // zero, including its length byte.
        for (int i = 0; i < messages.size() && MAX_MESSAGES > i; i++) {
            String message = messages.get(i);
            if (!TextUtils.isEmpty(message)) {
                // The copy relies on getLimitedBytes returning at most 35 bytes. More bytes would
                // run into the next slot.
                byte[] bytes = ByteUtils.getLimitedBytes(message, MAX_MESSAGE_BYTES, StandardCharsets.UTF_8);
                result[1 + i * perMessageSize] = (byte) bytes.length;
                System.arraycopy(bytes, 0, result, 1 + i * perMessageSize + 1, bytes.length);
            }
        }
        return CommandFrame.buildPacket((byte) 0xb5, result);
    }

    public static byte[] buildSetup(boolean enable) {
        return CommandFrame.buildPacket((byte) 0xbb, buildEmptySos());
    }

    private static byte[] buildEmptySos() {
        return new byte[]{};
    }
}
