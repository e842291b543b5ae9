/*
 * Queries under 0x88 with a null payload, and sends a toggle under 0x78 whose payload is an empty
 * array.
 */
package com.caltenex.command;

public class QueryCommand {

    private QueryCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0x88, queryData());
    }

    private static byte[] queryData() {
        return null;
    }

    public static byte[] buildToggle(boolean enable) {
        return CommandFrame.buildPacket(0x78, buildToggleQuery());
    }

    private static byte[] buildToggleQuery() {
        return new byte[]{};
    }

}
