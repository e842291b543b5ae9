/*
 * Builds the quiet-hours query on command -127 and the setter on command 113.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

public class TimePeriodCommand {

    private TimePeriodCommand() {
    }

    /**
     * 查询夜间免打扰时间段
     *
     * @return 帧数据
     */
    public static byte[] buildQueryPeriod() {
        return CommandFrame.frame(-127, null);
    }

    /**
     * 设置夜间免打扰时间段
     *
     * @param periodTimeInfo 时间段
     * @return 帧数据
     */
    public static byte[] buildPeriodTime(CRPPeriodTimeInfo periodTimeInfo) {
        // Four bytes in order: start hour, start minute, end hour, end minute; 22:30 to 07:00 is
        // sent as 22, 30, 7, 0.
        byte[] payload = new byte[]{(byte) periodTimeInfo.getStartHour(),
                (byte) periodTimeInfo.getStartMinute(),
                (byte) periodTimeInfo.getEndHour(),
                (byte) periodTimeInfo.getEndMinute()};
        return CommandFrame.frame(113, payload);
    }

}
