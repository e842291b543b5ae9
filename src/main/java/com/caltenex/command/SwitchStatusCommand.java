/*
 * Builds a payload-free query (code 0x2c) and a set frame (code 0x1c) for an on/off setting, and
 * reads the setting from a reply.
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

public class SwitchStatusCommand {
    private SwitchStatusCommand() {
    }

    /**
     * Only a first byte of exactly 1 gives true; an empty reply or any other value gives false.
     */
    public static boolean parseBoolean(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return false;
        } else {
            return value[0] == 1;
        }
    }

    public static byte[] buildBoolQuery() {
        return CommandFrame.buildPacket(0x2c, null);
    }

    public static byte[] buildBoolSet(boolean flag) {
        return CommandFrame.buildPacket(0x1c, new byte[]{});
    }
}
