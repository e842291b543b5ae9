/*
 * Builds the reset packet: command 0xf1 with the single payload byte 0x00.
 */
package com.caltenex.command;

public class ResetCommand {

    private ResetCommand() {
    }

    public static byte[] buildReset() {
        return CommandFrame.buildPacket((byte) 0xf1, build((byte) 0x00));
    }

    private static byte[] build(byte value) {
        return new byte[]{value};
    }
}
