package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum DebugCmd {
    NONE(0);

    private final int value;
    /** The constant's code in the frames. */
    public final byte cmd;

    DebugCmd(int value) {
        this.value = value;
        this.cmd = (byte) value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
