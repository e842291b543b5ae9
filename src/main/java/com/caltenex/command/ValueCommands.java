/*
 * Wraps a single value in a one-byte command 0x6F frame. Each builder keeps only the low 8 bits,
 * so 300 is sent as 44.
 */
package com.caltenex.command;

public class ValueCommands {
    private ValueCommands() {
    }

    /**
     * 值发送命令 A
     */
    public static byte[] buildValueCommandA(int value) {
        return CommandFrame.buildPacket(0x6F, new byte[]{(byte) value});
    }

    /**
     * 值发送命令 B
     */
    public static byte[] buildValueCommandB(int value) {
        return CommandFrame.buildPacket(0x6F, new byte[]{(byte) value});
    }

}
