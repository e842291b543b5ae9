package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EHeartStatus {
    STATE_HEART_WEAR_ERROR(0),
    STATE_INIT(1),
    STATE_HEART_NORMAL(2),
    STATE_HEART_BUSY(3);

    private final int value;

    EHeartStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
