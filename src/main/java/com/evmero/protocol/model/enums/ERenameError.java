package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ERenameError {
    DEVICE_MODIFY_ERROR(0),
    LENGTH_1_18_ERROR(1);

    private final int value;

    ERenameError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
