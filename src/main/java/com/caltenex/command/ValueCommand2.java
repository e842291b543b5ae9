/*
 * Sends one value byte under command 58 (0x3A), keeping only the low eight bits of the int.
 */
package com.caltenex.command;

public class ValueCommand2 {

    private ValueCommand2() {
    }

    public static byte[] buildValue(int value) {
        return CommandFrame.buildPacket(58, build(value));
    }

    private static byte[] build(int value) {
        return new byte[]{(byte) value};
    }
}
