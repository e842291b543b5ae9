/*
 * Sends text as UTF-8 under command 0x45, first cut to fit a 24-byte budget.
 */
package com.caltenex.command;

import java.nio.charset.StandardCharsets;

public class ShortTextCommand {

    private static final int MAX_TEXT_BYTES = 24;

    private ShortTextCommand() {
    }

    public static byte[] buildText(String text) {
        byte[] data = truncateText(text);
        return CommandFrame.buildPacket(0x45, data);
    }

    /**
     * 按字节长度判断文本内容是否大于24，大于则截取字串
     */
    private static byte[] truncateText(String text) {
        int byteLength = MAX_TEXT_BYTES;
        int truncatedEnd = 0;
        for (int i = 0; i < text.length(); i++) {
            int length = text.substring(i, i + 1)
                    .getBytes(StandardCharsets.UTF_8).length;
            byteLength = byteLength - length;
            // The loop stops as soon as the budget reaches zero, so at most 23 bytes are kept. For
            // example, 24 ASCII letters keep 23, and eight three-byte characters keep seven.
            if (byteLength <= 0) {
                break;
            }

            truncatedEnd = i + 1;
        }
        return text.substring(0, truncatedEnd).getBytes(StandardCharsets.UTF_8);
    }
}
