/*
 * Builds code 0x51 frames whose payload picks the action: 0x02 turns sport mode on, 0x00 turns it
 * off, and an empty payload queries it.
 */
package com.caltenex.command;

public class WorkoutModeCommand {
    private WorkoutModeCommand() {
    }

    public static byte[] buildSportOn() {
        return CommandFrame.buildPacket(0x51, new byte[]{0x02});
    }

    public static byte[] buildSportQuery() {
        return CommandFrame.buildPacket(0x51, new byte[]{});
    }

    public static byte[] buildSportOff() {
        return CommandFrame.buildPacket(0x51, new byte[]{0x00});
    }
}
