/*
 * Builds a single enable packet: command 0xba carrying the one byte MODE_ON (0x01).
 */
package com.caltenex.command;

public class ControlCommand {

    public static final byte MODE_ON = 0x01;

    private ControlCommand() {
    }

    public static byte[] buildEnable() {
        return CommandFrame.buildPacket((byte) 0xba, buildLimit(MODE_ON));
    }

    private static byte[] buildLimit(byte modeOn) {
        return new byte[]{modeOn};
    }
}
