/*
 * Builds a code 0x7b frame whose single payload byte is the requested mode.
 */
package com.caltenex.command;

public class DeviceModeCommand {
    private DeviceModeCommand() {
    }

    public static byte[] buildModeRequest(byte mode) {
        return CommandFrame.buildPacket(0x7b, new byte[]{mode});
    }
}
