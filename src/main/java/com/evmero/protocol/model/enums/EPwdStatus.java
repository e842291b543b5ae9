package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EPwdStatus {
    UNKNOW(0),
    CHECK_SUCCESS(1),
    CHECK_FAIL(2),
    SETTING_SUCCESS(3),
    SETTING_FAIL(4),
    READ_SUCCESS(5),
    READ_FAIL(6),
    CHECK_AND_TIME_SUCCESS(7);

    private final int value;

    EPwdStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
