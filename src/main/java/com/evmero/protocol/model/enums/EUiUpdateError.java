package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EUiUpdateError {
    LISTENTER_IS_NULL(0),
    FILE_UNEXIST(1),
    NEED_READ_BASE_INFO(2),
    APP_CRC_SAME_DEVICE_CRC(3),
    LOW_BATTERY(4),
    INTO_UPDATE_MODE_FAIL(5),
    FILE_LENGTH_NOT_4_POWER(6),
    CHECK_CRC_FAIL(7);

    private final int value;

    EUiUpdateError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
