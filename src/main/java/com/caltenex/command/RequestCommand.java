/*
 * Builds two frames, one with no payload on command 46 and one with a single byte on command 30,
 * and reads the first byte of a reply.
 */
package com.caltenex.command;

public class RequestCommand {

    public static byte[] buildRequest() {
        return CommandFrame.frame(46, null);
    }

    public static byte[] buildWithParam(int i) {
        return CommandFrame.frame(30, new byte[]{(byte) i});
    }

    public static byte firstByteOrDefault(byte[] value) {
        // Returns -1 for null or empty input, which a reply byte of 0xFF also yields.
        if (value == null || value.length <= 0) {
            return -1;
        }
        return value[0];
    }

    private RequestCommand() {

    }
}
