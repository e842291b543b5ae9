package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EHeartWaringStatus {
    UNKONW(0),
    UNSUPPORT(1),
    OPEN_SUCCESS(2),
    OPEN_FAIL(3),
    CLOSE_SUCCESS(4),
    CLOSE_FAIL(5),
    READ_SUCCESS(6),
    READ_FAIL(7);

    private final int value;

    EHeartWaringStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
