/*
 * Builds on/off frames on command 90: a one-byte payload from buildToggle switches the state,
 * while empty payloads query it.
 */
package com.caltenex.command;

public class ToggleCommand {

    public static final byte STATE_ZERO = 0x00;
    public static final byte STATE_ONE = 0x01;
    public static final byte STATE_TWO = 0x02;
    public static final byte STATE_THREE = 0x03;
    public static final byte STATE_FOUR = 0x04;
    public static final byte STATE_NINE = 0x09;

    public static final int QUERY_SIX = 6;
    public static final int QUERY_EIGHT = 8;


    private ToggleCommand() {
    }

    /**
     * 查询开关状态
     *
     * @return 帧数据
     */
    public static byte[] buildStatusQuery() {
        // buildStatusThird, buildStatusFourth and buildStatusFifth produce these same bytes; only
        // buildStatusAlt differs, using command -73.
        return CommandFrame.frame(90, new byte[]{});
    }

    /**
     * 查询开关状态
     *
     * @return 帧数据
     */
    public static byte[] buildStatusAlt() {
        return CommandFrame.frame(-73, new byte[]{});
    }

    /**
     * 查询开关状态
     *
     * @return 帧数据
     */
    public static byte[] buildStatusThird() {
        return CommandFrame.frame(90, new byte[]{});
    }

    /**
     * 设置开关
     *
     * @param enable 1:打开 0:关闭
     * @return 帧数据
     */
    private static byte[] buildToggle(final byte enable) {
        // The single payload byte is the state: buildEnable passes 0x01 and buildDisable passes
        // 0x00.
        return CommandFrame.frame(90, new byte[]{enable});
    }

    /**
     * 打开开关
     *
     * @return 帧数据
     */
    public static byte[] buildEnable() {
        return buildToggle((byte) 0x01);
    }

    /**
     * 关闭开关
     *
     * @return 帧数据
     */
    public static byte[] buildDisable() {
        return buildToggle((byte) 0x00);
    }

    public static byte[] buildStatusFourth() {
        return CommandFrame.frame(90, new byte[]{});
    }

    public static byte[] buildStatusFifth() {
        return CommandFrame.frame(90, new byte[]{});
    }

}
