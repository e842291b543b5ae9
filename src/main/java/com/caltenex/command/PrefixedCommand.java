/*
 * Builds packets under command 0x77 whose payloads start with PREFIX_TYPE (0x04). The exception is
 * the query, which sends an empty payload under 0x87.
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

public class PrefixedCommand {

    public static final byte PREFIX_TYPE = 0x04;
    private static final int MAX_ADDRESS_BYTES = 6;

    private PrefixedCommand() {
    }

    public static byte[] buildQueryPrefix(boolean enable) {
        return CommandFrame.buildPacket((byte) 0x87, new byte[]{});
    }

    public static byte[] buildPrefixed(boolean prefix, byte[] func) {
        // Layout is [0x04, func bytes, flag], where the flag is 0x00 when prefix is true and 0x01
        // otherwise. For example, func {0x05} gives {0x04, 0x05, 0x00}. A null func throws.
        byte[] data = new byte[func.length + 2];
        data[0] = PREFIX_TYPE;
        System.arraycopy(func, 0, data, 1, func.length);
        data[data.length - 1] = (byte) (prefix ? 0x00 : 0x01);
        return CommandFrame.buildPacket(0x77, data);
    }

    public static byte[] buildPrefixedData(byte[] data) {
        byte[] result = new byte[data.length + 1];
        result[0] = PREFIX_TYPE;
        System.arraycopy(data, 0, result, 1, data.length);
        return CommandFrame.buildPacket(0x77, result);
    }

    public static byte[] buildPrefixedTimed(byte[] address, boolean enable, int timeout) {
        // Payload is twelve bytes: 0x04, then the address in bytes 1–6, the enable flag at byte 7
        // and the timeout at bytes 8–11. A shorter address leaves the rest of its bytes zero, and
        // a longer one is cut to six.
        byte[] result = new byte[12];
        result[0] = PREFIX_TYPE;
        System.arraycopy(address, 0, result, 1,
                address.length < MAX_ADDRESS_BYTES ? address.length : MAX_ADDRESS_BYTES);
        result[7] = (byte) (enable ? 0x01 : 0x00);
        byte[] timeoutBytes = ByteUtils.longToBytes((long) timeout);
        // longToBytes must return at most four bytes here, or the copy runs past index 11 and
        // throws.
        System.arraycopy(timeoutBytes, 0, result, 8, timeoutBytes.length);
        return CommandFrame.buildPacket(0x77, result);
    }
}
