/*
 * Builds code 0x67 frames that start (first payload byte 0x0c) or stop (0x0d) a measurement, with
 * the caller's code as the second byte.
 */
package com.caltenex.command;

public class BloodOxygenCommand {
    private BloodOxygenCommand() {
    }

    public static byte[] buildStartMeasure(int code) {
        return CommandFrame.buildPacket(0x67, new byte[]{(byte) 0x0c, (byte) code});
    }

    public static byte[] buildStopMeasure(int code) {
        return CommandFrame.buildPacket(0x67, new byte[]{(byte) 0x0d, (byte) code});
    }
}
