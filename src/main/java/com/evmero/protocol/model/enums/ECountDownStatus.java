package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ECountDownStatus {
    COUNT_SETTING(0),
    COUNT_READ(1),
    COUNT_ING(2),
    COUNT_END(3);

    private final int value;

    ECountDownStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
