package com.evmero.protocol.command;

import com.evmero.protocol.operate.CommandCodes;

/** Fixed frames of the blood-pressure setting command (0x91). */
public class CommandConstants extends CommandCodes {
    /** Reads the blood-pressure setting (0x91, read). */
    public static final byte[] GET_BP_SETTING = frame(0x91, 0x02);
}
