/*
 * Sends one on/off byte under command 98 (0x62): 0x01 to enable and 0xff to disable.
 */
package com.caltenex.command;

public class BoolSwitchCommand {

    private BoolSwitchCommand() {
    }

    public static byte[] buildToggle(boolean enable) {
        return CommandFrame.buildPacket(98, build(enable));
    }

    private static byte[] build(boolean enable) {
        return new byte[]{(byte) (enable ? 0x01 : 0xff)};
    }
}
