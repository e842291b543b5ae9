package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ECameraStatus {
    TAKEPHOTO_CAN(0),
    UNKONW(1),
    OPEN_FALI(2),
    OPEN_SUCCESS(3),
    TAKEPHOTO_CAN_NOT(4),
    CLOSE_FAIL(5),
    CLOSE_SUCCESS(6);

    private final int value;

    ECameraStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
