/*
 * Queries under 0xac with a null payload, and sends a toggle under 0x9c whose payload is an empty
 * array.
 */
package com.caltenex.command;

public class SimpleToggleCommand {

    private SimpleToggleCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0xac, buildStatusRequest());
    }

    public static byte[] buildToggle(boolean enable) {
        return CommandFrame.buildPacket((byte) 0x9c, buildToggleStatus());
    }

    private static byte[] buildToggleStatus() {
        return new byte[]{};
    }

    private static byte[] buildStatusRequest() {
        return null;
    }

}
