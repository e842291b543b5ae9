/*
 * Builds a fixed request: command 0x53 with the one-byte payload 0x0C.
 */
package com.caltenex.command;

public class DefaultRequestCommand {

    private DefaultRequestCommand() {
    }

    public static byte[] buildDefault() {
        return CommandFrame.buildPacket(0x53, buildDefault((byte) 0x0C));
    }

    private static byte[] buildDefault(byte type) {
        return new byte[]{type};
    }
}
