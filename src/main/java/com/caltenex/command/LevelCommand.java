/*
 * Sets a level under 0x33, or requests one under 0xb6 with payload [0x00, level].
 */
package com.caltenex.command;

public class LevelCommand {

    public static final byte LEVEL_NONE = 0x00;
    public static final byte LEVEL_MAX = 0x02;

    private LevelCommand() {
    }

    public static byte[] buildLevel(byte level) {
        // Levels above 0x02 give null. The comparison is signed, so bytes 0x80–0xFF pass as
        // negatives.
        if(level <= LEVEL_MAX){
            return CommandFrame.buildPacket(0x33,new byte[]{level});
        }
        return null;
    }

    public static byte[] buildLevelRequest(byte level) {
        return CommandFrame.buildPacket((byte) 0xb6, build(level));

    }

    private static byte[] build(byte level) {
        return new byte[]{LEVEL_NONE, level};

    }
}
