/*
 * Writes one menu byte under 0x7c, and queries under 0x8C with the null payload from
 * buildMenuQuery.
 */
package com.caltenex.command;

public class MenuCommand {

    private MenuCommand() {
    }

    public static byte[] buildValue(byte value) {
        return CommandFrame.buildPacket(0x7c, build(value));
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0x8C, buildMenuQuery());
    }

    private static byte[] buildMenuQuery() {
        return null;
    }

    private static byte[] build(byte value) {
        return new byte[]{value};
    }

}
