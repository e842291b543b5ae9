package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ECheckWear {
    UNKONW(0),
    OPEN_SUCCESS(1),
    OPEN_FAIL(2),
    CLOSE_SUCCESS(3),
    CLOSE_FAIL(4),
    READ_SUCCESS(5),
    READ_FAIL(6);

    private final int value;

    ECheckWear(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
