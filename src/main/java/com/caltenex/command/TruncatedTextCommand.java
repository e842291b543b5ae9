/*
 * Sends text under command 68 (0x44) as [type, UTF-8 bytes], after shortening it to a 120-byte
 * budget with an ellipsis. buildTextReset sends the single byte 0xff under the same code.
 */
package com.caltenex.command;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class TruncatedTextCommand {

    private static final int MAX_TEXT_BYTES = 120;

    public static final byte TYPE_FIRST = 0x00;
    public static final byte TYPE_SECOND = 0x01;

    private TruncatedTextCommand() {
    }

    public static String truncateText(String text) {
        int byteLength = MAX_TEXT_BYTES;
        // Steps by code point, so surrogate pairs are measured and cut together. A null text
        // throws here.
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            int length = text.substring(i, text.offsetByCodePoints(i, 1))
                    .getBytes(StandardCharsets.UTF_8).length;
            byteLength = byteLength - length;
            // Cuts before the character that brings the budget to zero, then appends '…', which is
            // 3 UTF-8 bytes. For example, 120 ASCII letters keep 119 plus the ellipsis, while 119
            // letters pass unchanged.
            if (byteLength <= 0) {
                String subText = text.substring(0, i);
                text = TextUtils.concat(subText, String.valueOf('…')).toString();
                break;
            }
        }
        return text;
    }

    public static byte[] buildTextReset(){
        return CommandFrame.buildPacket(68, new byte[]{(byte) 0xff});
    }

    public static byte[] buildText(byte type, String text) {
        text = truncateText(text);

        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[bytes.length + 1];
        data[0] = type;
        System.arraycopy(bytes, 0, data, 1, bytes.length);
        return CommandFrame.buildPacket(68, data);
    }

}
