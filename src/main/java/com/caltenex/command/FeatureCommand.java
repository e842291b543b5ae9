/*
 * Builds the quick-feature frames on command code -69: an empty-payload query, and a setter whose
 * payload is CMD_HEADER, a fixed 0x01, then the flag, normally MODE_OFF or MODE_ON.
 */
package com.caltenex.command;

public class FeatureCommand {

    /**
     * 命令头部
     */
    public static final byte CMD_HEADER = 0x16;

    /**
     * 功能关闭
     */
    public static final byte MODE_OFF = 0x00;
    /**
     * 功能开启
     */
    public static final byte MODE_ON = 0x01;

    private FeatureCommand() {
    }

    /**
     * 快捷功能查询
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(-69, new byte[]{});
    }

    /**
     * 快捷功能设置
     *
     * @param flag 状态设置标记
     * @return 帧数据
     */
    public static byte[] buildSet(byte flag) {
        return CommandFrame.frame(-69,
                new byte[]{CMD_HEADER, (byte) 0x01, flag});
    }

}
