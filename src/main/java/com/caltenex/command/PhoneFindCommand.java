/*
 * Builds a state query under code 0x66 with no payload and a set-state frame under code 0x53
 * carrying the single byte 0x0E.
 */
package com.caltenex.command;

public class PhoneFindCommand {
    private PhoneFindCommand() {
    }

    public static final byte CODE_LENGTH = 0x0E;

    public static byte[] buildQueryState() {
        return CommandFrame.buildPacket(0x66, null);
    }

    public static byte[] buildSetState() {
        return CommandFrame.buildPacket(0x53, new byte[]{CODE_LENGTH});
    }
}
