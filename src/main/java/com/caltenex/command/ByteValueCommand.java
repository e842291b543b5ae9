/*
 * Sends the caller's byte unchanged as a one-byte payload under command 0x54.
 */
package com.caltenex.command;

public class ByteValueCommand {

    private ByteValueCommand() {
    }

    public static byte[] buildByte(byte value) {
        return CommandFrame.buildPacket(0x54, build(value));
    }

    private static byte[] build(byte value) {
        return new byte[]{value};
    }
}
