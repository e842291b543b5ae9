/*
 * Builds code 0xb9 frames that query one of three custom keys by a single key byte, or configure a
 * key with a six-byte payload of prefix, key type, state, goal type and two goal bytes.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPCustomKeyInfo;
import com.caltenex.ble.conn.type.CRPCustomKeyType;
import com.caltenex.emoji.ByteUtils;

public class CustomKeyCommand {
    private CustomKeyCommand() {
    }

    public static final byte KEY_TYPE_PREFIX = 0x0c;
    public static final byte KEY_ONE = 0x1b;
    public static final byte KEY_TWO = 0x1c;
    public static final byte KEY_THREE = 0x1d;

    public static byte[] buildKeyStateQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{KEY_TWO});
    }

    /**
     * info and its key type must be non-null; the goal encoding depends on whether the key is the
     * stopwatch.
     */
    public static byte[] buildCustomKey(CRPCustomKeyInfo info) {
        byte[] payload = new byte[6];
        payload[0] = KEY_TYPE_PREFIX;
        payload[1] = info.getKeyType().getValue();
        payload[2] = info.getState();

        int goalValue = info.getGoalValue();
        // Stopwatch goals are seconds split into minutes and seconds with minutes taken mod 60, so
        // 3725 s becomes 2 min 5 s and whole hours are dropped.
        if (info.getKeyType() == CRPCustomKeyType.KEY_STOPWATCH) {
            int goalSecond = goalValue % 60;
            int goalMinute = goalValue / 60 % 60;
            payload[3] = info.getGoalType();
            payload[4] = (byte) goalMinute;
            payload[5] = (byte) goalSecond;
        } else {
            // Other key types send the goal as the two bytes from ByteUtils.intToTwoBytes, in the
            // order that helper returns them.
            payload[3] = info.getGoalType();
            byte[] goalValueBytes = ByteUtils.intToTwoBytes(goalValue);
            payload[4] = goalValueBytes[0];
            payload[5] = goalValueBytes[1];
        }

        return CommandFrame.buildPacket(0xb9, payload);
    }

    public static byte[] buildKeyThreeQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{KEY_THREE});
    }

    public static byte[] buildKeyOneQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{KEY_ONE});
    }
}
