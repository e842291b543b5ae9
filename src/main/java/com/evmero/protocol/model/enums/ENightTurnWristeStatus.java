package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ENightTurnWristeStatus {
    UNKONW(0),
    SUCCESS(1),
    FAIL(2);

    private final int value;

    ENightTurnWristeStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
