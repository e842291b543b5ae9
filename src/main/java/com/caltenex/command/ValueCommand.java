/*
 * Builds a count query on command 36 and a count setter on command 20, and reads a count from the
 * first byte of a reply.
 */
package com.caltenex.command;

import com.caltenex.util.ByteReader;

/**
 * 返回值为int的命令类
 */
public class ValueCommand {

    /**
     * 查询数量
     *
     * @return 帧数据
     */
    public static byte[] buildQueryCount() {
        return CommandFrame.frame(36, null);
    }

    /**
     * 设置数量
     *
     * @param count 数量
     * @return 帧数据
     */
    public static byte[] buildSetCount(int count) {
        // Only the low 8 bits of count are sent, so 300 goes out as 44.
        return CommandFrame.frame(20, new byte[]{(byte) count});
    }

    public static int parseFirstByte(byte[] value) {
        if (ByteReader.isEmpty(value)) {
            return -1;
        }

        // The byte is sign-extended, so 0xFF reads as -1, the same value returned for empty input.
        return value[0];
    }

    private ValueCommand() {

    }
}
