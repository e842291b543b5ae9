/*
 * Builds a code 0xb9 status query with an empty payload and declares a value range of 0 to 20.
 */
package com.caltenex.command;

public class StatusCommand {
    private StatusCommand() {
    }

    public static final byte VALUE_MIN = 0;
    public static final byte VALUE_MAX = 20;

    public static byte[] buildStatusQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }
}
