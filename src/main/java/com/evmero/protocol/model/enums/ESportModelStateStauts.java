package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ESportModelStateStauts {
    DEVICE_FREE(0),
    DEVICE_HAD_START_BEFORE(1),
    DEVICE_BUSY(2),
    UNKNOW(3);

    private final int value;

    ESportModelStateStauts(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
