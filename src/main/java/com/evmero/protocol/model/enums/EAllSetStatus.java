package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EAllSetStatus {
    UNKONW(0),
    SETTING_SUCCESS(1),
    SETTING_FAIL(2),
    READ_SUCCESS(3),
    READ_FAIL(4),
    UNSUPPORT(5);

    private final int value;

    EAllSetStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
