/*
 * Builds a code 0x12 frame carrying height, weight, age and gender as one byte each, and returns
 * null for null input.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPUserInfo;

public class UserInfoCommand {
    private UserInfoCommand() {
    }

    public static byte[] buildUserInfo(CRPUserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }

        int height = userInfo.getHeight();
        int weight = userInfo.getWeight();
        int age = userInfo.getAge();
        // Each value is narrowed to one byte, so a height of 300 is sent as 44.
        byte[] payload = new byte[]{
                (byte) height,
                (byte) weight,
                (byte) age,
                (byte) userInfo.getGender()
        };

        return CommandFrame.buildPacket(0x12, payload);
    }
}
