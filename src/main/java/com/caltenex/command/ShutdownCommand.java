/*
 * Builds the shutdown packet: command 0xf8 with a null payload.
 */
package com.caltenex.command;

public class ShutdownCommand {

    private ShutdownCommand() {
    }

    public static byte[] buildShutdown() {
        return CommandFrame.buildPacket((byte) 0xf8, shutdownData());
    }

    private static byte[] shutdownData() {
        return null;
    }
}
