/*
 * Builds a payload-free query on command -115 and a one-byte state setter on command 125.
 */
package com.caltenex.command;

/**
 * 一些只有一个参数的命令
 */
public class SimpleCommand {

    private SimpleCommand() {
    }

    /**
     * 查询蓝牙信息
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(-115, null);
    }

    public static byte[] buildSet(byte state) {
        byte[] payload = {state};
        return CommandFrame.frame(125, payload);
    }

}
