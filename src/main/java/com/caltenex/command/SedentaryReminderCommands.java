/*
 * Builds the sedentary reminder query (command -125, no payload) and the setting frame (command
 * 0x73). The setting frame's four bytes are period, steps, start hour and end hour, taken from the
 * info object's byte getters as they are.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;

public class SedentaryReminderCommands {

    private SedentaryReminderCommands() {
    }

    public static byte[] buildQuerySedentaryReminder() {
        return CommandFrame.buildPacket(-125, null);
    }

    public static byte[] buildSedentaryReminder( CRPSedentaryReminderPeriodInfo reminderPeriodInfo) {
        byte[] bytes = new byte[]{
                reminderPeriodInfo.getPeriod(),
                reminderPeriodInfo.getSteps(),
                reminderPeriodInfo.getStartHour(),
                reminderPeriodInfo.getEndHour()
        };
        return CommandFrame.buildPacket(0x73, bytes);
    }
}
