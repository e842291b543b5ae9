package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EWeatherOprateStatus {
    READ_FAIL(0),
    READ_SUCCESS(1),
    SETTING_STATUS_FAIL(2),
    SETTING_STATUS_SUCCESS(3),
    SETTING_CONTENT_FAIL(4),
    SETTING_CONTENT_SUCCESS(5),
    UNKONW(6);

    private final int value;

    EWeatherOprateStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
