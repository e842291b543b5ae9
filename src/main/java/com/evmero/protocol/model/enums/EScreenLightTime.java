package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EScreenLightTime {
    SETTING_SUCCESS(0),
    SETTING_FAIL(1),
    READ_SUCCESS(2),
    READ_FAIL(3),
    UNKONW(4);

    private final int value;

    EScreenLightTime(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
