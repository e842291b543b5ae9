/*
 * Provides one- and zero-byte constants and a helper that passes byte 0xF7 with a single zero-byte
 * payload to CommandFrame.buildCommand.
 */
package com.caltenex.payload;

import com.caltenex.command.CommandFrame;

public class PayloadUtils {

    public static final byte ONE_BYTE = 0x01;
    public static final byte ZERO_BYTE = 0x00;

    private PayloadUtils() {
    }

    /**
     * 组装 0 负载
     */
    public static byte[] buildZeroPayload() {
        return CommandFrame.buildCommand((byte) 0xF7, new byte[]{ZERO_BYTE});
    }
}
