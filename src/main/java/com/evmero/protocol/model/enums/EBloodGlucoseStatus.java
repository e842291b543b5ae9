package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EBloodGlucoseStatus {
    NONSUPPORT(0),
    ENABLE(1),
    DETECTING(2);

    private final int value;
    /** The constant's code in the frames. */
    public final int status;

    EBloodGlucoseStatus(int value) {
        this.value = value;
        this.status = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
