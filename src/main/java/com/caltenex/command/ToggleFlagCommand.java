/*
 * Sends a query under 0x87 and an action under 0x77. Both helpers return an empty array, so the
 * payload is empty for any mode or flag.
 */
package com.caltenex.command;

public class ToggleFlagCommand {

    public static final byte MODE_ZERO = 0x00;
    public static final byte MODE_ONE = 0x01;
    public static final byte MODE_TWO = 0x02;

    private ToggleFlagCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0x87, buildLimit(MODE_TWO));
    }

    private static byte[] buildLimit(byte limit) {
        return new byte[]{};
    }

    public static byte[] buildAction(byte mode, boolean alternative) {
        return CommandFrame.buildPacket(0x77, buildStatus(mode, alternative));
    }

    private static byte[] buildStatus(byte mode, boolean alternative) {
        return new byte[]{};
    }
}
