/*
 * A reply succeeds only when its first byte is 0x01, and a reply that ByteUtils.isEmptyBytes calls
 * empty fails. Also builds the feature query (0x2D, no payload) and the feature set frame (0x1D,
 * empty payload).
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

public class ResponseChecker {
    private ResponseChecker() {}

    public static boolean isSuccessResponse( byte[] response) {
        if (ByteUtils.isEmptyBytes(response)) {
            return false;
        }

        byte statusByte = response[0];
        return statusByte == 0x01;
    }

    public static byte[] buildQueryFeature() {
        return CommandFrame.buildPacket(0x2D, null);
    }

    public static byte[] buildFeatureSet(boolean enabled) {
        byte[] payload = new byte[]{};
        return CommandFrame.buildPacket(0x1D, payload);
    }
}
