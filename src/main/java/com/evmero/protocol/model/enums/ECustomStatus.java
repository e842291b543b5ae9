package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ECustomStatus {
    READ_SUCCESS(0),
    SETTING_SUCCESS(1),
    UNKNOW(2);

    private final int value;

    ECustomStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
