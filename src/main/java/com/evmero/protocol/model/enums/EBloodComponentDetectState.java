package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EBloodComponentDetectState {
    UNKNOWN(0),
    BUSY(1),
    DETECTING(2),
    LOW_POWER(3),
    WEAR_ERROR(4),
    ENABLE(5);

    private final int value;

    EBloodComponentDetectState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
