/*
 * Builds settings and key-function frames. Most travel on command -76 with a leading subtype byte,
 * while the system, id and interval queries use their own command codes. The MODE_ constants
 * double as packet sizes and offsets: MODE_ONE marks the one-byte subtype header and MODE_TWO the
 * two-byte header of buildList. The subtypes 0x10 to 0x13 used below equal KEY_SIXTEEN to
 * KEY_NINETEEN.
 */
package com.caltenex.command;

import com.caltenex.util.ByteReader;

public class SettingsCommand {

    public static final int MODE_FIVE = 0x05;
    public static final int MODE_ONE = 1;
    public static final int MODE_ZERO = 0;
    public static final int MODE_TWO = 2;

    public static final int MODE_FOUR = 4;
    public static final int KEY_SIXTEEN = 16;
    public static final int MODE_TWO_ALT = 2;
    public static final int KEY_SEVENTEEN = 17;
    public static final int KEY_EIGHTEEN = 18;
    public static final int KEY_NINETEEN = 19;

    private SettingsCommand() {
    }

    /**
     * @return 帧数据
     */
    public static byte[] buildQueryZero() {
        // Subtype 0x00 with no further bytes.
        return CommandFrame.frame(-76, new byte[]{0x00});
    }

    /**
     * 获取系统信息
     *
     * @return 帧数据
     */
    public static byte[] buildQuerySystem() {
        return CommandFrame.frame(-124, null);
    }

    /**
     * 获取加密ID
     *
     * @return 帧数据
     */
    public static byte[] buildQueryFortyOne() {
        return CommandFrame.frame(41, null);
    }

    /**
     * 全天候测量查询心率间隔时间
     *
     * @return 帧数据
     */
    public static byte[] buildQueryMinus90() {
        // Same payload shape as buildQueryMinus70, but on command -90 with 0x01 instead of command
        // -70 with 0x02.
        return CommandFrame.frame(-90, new byte[]{0x01});
    }

    //设置心率间隔时间
    public static byte[] buildQueryMinus70() {
        return CommandFrame.frame(-70, new byte[]{0x02});
    }

    /**
     * 查询按键功能界面 2
     *
     * @return 帧数据
     */
    public static byte[] buildQueryEighteen() {
        return CommandFrame.frame(-76, new byte[]{0x12});
    }

    /**
     * 查询按键功能界面 1
     *
     * @return 帧数据
     */
    public static byte[] buildQuerySixteen() {
        return CommandFrame.frame(-76, new byte[]{0x10});
    }

    /**
     * 设置按键功能界面相关内容，通过4字节的时间来控制
     *
     * @param time 变量
     * @return 帧数据
     */
    public static byte[] buildSetValue(int time) {
        // The packet is 5 bytes: subtype 0x04, then the bytes from toUint32Bytes at offset 1; the
        // size assumes that call returns four bytes.
        final byte subType = 0x04;
        byte[] packet = new byte[SettingsCommand.MODE_ONE + SettingsCommand.MODE_FOUR];
        packet[0] = subType;
        byte[] millisBytes = ByteReader.toUint32Bytes((long) time);
        System.arraycopy(millisBytes, 0, packet, SettingsCommand.MODE_ONE, millisBytes.length);
        return CommandFrame.frame(-76, packet);
    }

    /**
     * 设置按键功能界面单独界面
     *
     * @param index 界面序号
     * @return 帧数据
     */
    public static byte[] buildSetSmall(int index) {
        // Command 25 with a one-byte payload; the cast keeps only the low 8 bits, so index 260 is
        // sent as 4.
        return CommandFrame.frame(25, new byte[]{(byte) index});
    }

    /**
     * @param index  按键功能界面序号
     * @param enable 为 true 时在末尾追加 0x01
     * @return 帧数据
     */
    public static byte[] buildSetFlag(int index, boolean enable) {
        final byte subType = 0x11;
        boolean enabled = enable;
        // The size is 5, or 6 when enable is true: subtype 0x11, four index bytes, then an
        // optional 0x01 at offset 5.
        byte[] packet = new byte[SettingsCommand.MODE_ONE * 5 + (enabled
                ? SettingsCommand.MODE_ONE : SettingsCommand.MODE_ZERO)];
        packet[0] = subType;
        byte[] numberBytes = ByteReader.toUint32Bytes((long) index);
        System.arraycopy(numberBytes, 0, packet, SettingsCommand.MODE_ONE, numberBytes.length);

        if (enabled) {
            packet[SettingsCommand.MODE_ONE + 4] = (byte) 0x01;
        }

        return CommandFrame.frame(-76, packet);
    }

    /**
     * 设置key功能列表
     * @param appearanceCodeList key功能列表
     * @return 帧数据，列表为空时返回 null
     */
    public static byte[] buildList(int[] appearanceCodeList) {
        final byte subType = 0x13;
        // A null or empty list yields null rather than a frame.
        if ((null == appearanceCodeList) || (appearanceCodeList.length < 1)) {
            return null;
        }

        // Two header bytes, subtype 0x13 and the entry count, are followed by four bytes per code;
        // three codes give 14 bytes, with the codes at offsets 2, 6 and 10.
        byte[] packet = new byte[appearanceCodeList.length * 4 + SettingsCommand.MODE_TWO];
        packet[0] = subType;
        packet[1] = (byte) appearanceCodeList.length;
        for (int i = 0; i < appearanceCodeList.length; i++) {
            byte[] appearanceCodeBytes = ByteReader.toUint32Bytes((long) appearanceCodeList[i]);
            System.arraycopy(appearanceCodeBytes, 0, packet, i * 4 + SettingsCommand.MODE_TWO,
                    appearanceCodeBytes.length);
        }

        return CommandFrame.frame(-76, packet);
    }

}
