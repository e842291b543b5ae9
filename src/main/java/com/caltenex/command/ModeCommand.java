/*
 * Builds mode packets over several command codes: 0xab and 0x8e carry MODE_ALT (0x02), and 0x6b
 * carries an inverted on/off byte. 0x7e carries either an empty payload or a clamped level, and
 * 0x3c and 0x3e carry a duration or a count. MODE_ALT and MODE_ON share the value 0x02.
 */
package com.caltenex.command;

public class ModeCommand {

    public static final byte LIMIT_MAX = 0x13;
    public static final byte MODE_ALT = 0x02;

    public static final byte MODE_ON = 0x02;
    public static final byte MODE_OFF = 0x00;


    private ModeCommand() {
    }

    public static byte[] buildEnableMode() {
        return CommandFrame.buildPacket((byte) 0xab, buildEnableMode(MODE_ALT));
    }

    public static byte[] buildMode(boolean mode) {
        // toggleMode inverts the flag: true becomes 0x00 and false becomes 0xff.
        return CommandFrame.buildPacket(0x6b, buildMode(toggleMode(mode)));
    }

    public static byte[] buildQueryMode() {
        return CommandFrame.buildPacket((byte) 0x8e, buildLimit(MODE_ALT));
    }

    public static byte[] buildReset(boolean enable) {
        return CommandFrame.buildPacket(0x7e, reset());
    }

    private static byte[] reset() {
        return new byte[]{};
    }

    public static byte[] buildQueryStatus() {
        // Uses the same command as buildQueryMode, but with a null payload instead of {0x02}.
        return CommandFrame.buildPacket((byte) 0x8e, null);
    }

    public static byte[] buildLevel(int level) {
        return CommandFrame.buildPacket(0x7e, buildValue(level));
    }

    public static byte[] buildDuration(int duration) {
        // The duration is cut to its low byte, so 256 goes out as 0x00.
        return CommandFrame.buildPacket(0x3c, new byte[]{(byte) duration});
    }

    public static byte[] buildCount(int count) {
        return CommandFrame.buildPacket(0x3e, new byte[]{(byte) count});
    }

    private static byte toggleMode(boolean enable) {
        return enable ? MODE_OFF : (byte) 0xff;
    }

    private static byte[] buildMode(byte toggle) {
        return new byte[]{toggle};
    }

    private static byte[] buildLimit(byte limit) {
        return new byte[]{limit};
    }

    private static byte[] buildEnableMode(byte limit) {
        return new byte[]{limit};
    }

    private static byte[] buildValue(int value) {
        // Zero and negative values become 0x00. Positive values are cut to eight bits, so 300 goes
        // out as 0x2C.
        byte[] result = {(byte) (value <= 0 ? MODE_OFF : value)};
        return result;
    }
}
