/*
 * Builds vibration frames on command -72, where the first payload byte selects the action: 0x01
 * queries the switch and strength, and 0x00 sets the strength byte taken from
 * CRPVibrationStrength.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPVibrationStrength;

/**
 * 震动命令类
 */
public class VibrationCommand {

    /**
     * 震动开关：关闭
     */
    public static final byte VIBRATION_OFF = 0x00;
    /**
     * 震动开关：开启
     */
    public static final byte VIBRATION_ON = 0x01;

    private VibrationCommand() {
    }

    /**
     * 获取震动开关状态和强度
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(-72, new byte[]{(byte) 0x01});
    }

    /**
     * 设置震动强度
     *
     * @param strength 震动强度
     * @return 帧数据
     */
    public static byte[] buildStrength(CRPVibrationStrength strength) {
        byte[] packet = new byte[]{0x00, strength.getValue()};
        return CommandFrame.frame(-72, packet);
    }
}
