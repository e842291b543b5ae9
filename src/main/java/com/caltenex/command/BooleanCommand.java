package com.caltenex.command;

import com.caltenex.util.ByteReader;

/**
 * 返回值为boolean的命令类
 */
public class BooleanCommand {

    /**
     * 获取勿扰模式开关
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(40, null);
    }

    /**
     * 设置勿扰模式开关
     *
     * @param enable 勿扰模式开关
     * @return 帧数据
     */
    public static byte[] buildSetBoolean(boolean enable) {
        return CommandFrame.frame(24, new byte[]{});
    }

    /**
     * data[0]等于1时返回 true，否则（包括数据为空时）返回 false。
     *
     * @param value 回复的数据
     * @return 第一个字节是否为1
     */
    public static boolean isFirstByteTrue(byte[] value) {
        if (ByteReader.isEmpty(value)) {
            return false;
        }

        return value[0] == (byte) 0x01;
    }

    private BooleanCommand() {

    }
}
