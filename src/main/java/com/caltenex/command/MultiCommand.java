/*
 * Builds one-byte setters and queries on separate command codes. Booleans become 1 or 0, bytes
 * pass through unchanged, and buildValue clamps values at or below zero to 0x00. The queries send
 * FLAG_ZERO under 0xab, or a null payload under 0x37 and 0x2F. buildPair builds the only
 * three-byte payload, under 0xb6.
 */
package com.caltenex.command;

public class MultiCommand {

    public static final byte FLAG_NINETEEN = 0x13;
    public static final byte FLAG_ZERO = 0x00;
    public static final byte FLAG_TWO = 0x02;
    public static final byte FLAG_THREE = 0x03;
    public static final byte FLAG_SEVEN = 0x07;
    public static final byte FLAG_FOUR = 0x04;

    public static final byte FLAG_NONE = 0x00;
    public static final byte FLAG_ZERO_ALT = 0x00;

    private MultiCommand() {

    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0xab, buildModeLimit(FLAG_ZERO));
    }

    public static byte[] buildStatus(boolean enable) {
        // buildStatus and buildMode share command 0x68. This method sends only 0x01 or 0x00, while
        // buildMode sends any byte.
        return CommandFrame.buildPacket(0x68, buildStatusFlag(enable));
    }

    private static byte[] buildStatusFlag(boolean enable) {
        // Here enabling sends 0x01 and disabling sends 0x00, not inverted.
        return new byte[]{(byte) (enable ? 1 : 0)};
    }

    private static byte[] buildModeLimit(byte limit) {
        return new byte[]{limit};
    }

    public static byte[] buildQueryTime() {
        return CommandFrame.buildPacket(0x37, timeRequest());
    }

    private static byte[] timeRequest() {
        return null;
    }

    public static byte[] buildQueryCount() {
        return CommandFrame.buildPacket(0x2F, countRequest());
    }

    private static byte[] countRequest() {
        return null;
    }

    public static byte[] buildMode(byte maxMode) {
        return CommandFrame.buildPacket(0x68, buildMaxMode(maxMode));
    }

    private static byte[] buildMaxMode(byte mode) {
        return new byte[]{mode};
    }

    public static byte[] buildLevel(byte level) {
        return CommandFrame.buildPacket(0x34, buildModeSelect(level));
    }

    private static byte[] buildModeSelect(byte level) {
        return new byte[]{level};
    }

    public static byte[] buildPair(byte period, byte level) {
        // Payload is [0x02, period, level], in that order.
        return CommandFrame.buildPacket((byte) 0xb6, buildAmplitude(period, level));
    }

    private static byte[] buildAmplitude(byte period, byte level) {
        return new byte[]{FLAG_TWO, period, level};
    }

    public static byte[] buildAction(byte dataType) {
        return CommandFrame.buildPacket(0x35, buildTiming(dataType));
    }

    private static byte[] buildTiming(byte type) {
        return new byte[]{type};

    }

    public static byte[] buildToggle(boolean enable) {
        return CommandFrame.buildPacket(0x6d, sensorToggle(enable));
    }

    private static byte[] sensorToggle(boolean enable) {
        // Under 0x6d, enable sends 0x01 and disable sends 0x00.
        return new byte[]{(byte) (enable ? 1 : 0)};
    }

    public static byte[] buildStep(byte stepRange) {
        return CommandFrame.buildPacket(0x36, buildCycle(stepRange));
    }

    private static byte[] buildCycle(byte stepRange) {
        return new byte[]{stepRange};
    }

    public static byte[] buildValue(int value) {
        return CommandFrame.buildPacket(0x1F, buildClampedValue(value));
    }

    private static byte[] buildClampedValue(int value) {
        // Values at or below zero become FLAG_NONE (0x00). Positive values keep their low eight
        // bits, so 257 becomes 0x01.
        return new byte[]{(byte) (value <= 0 ? FLAG_NONE : value)};
    }

}
