package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EBPDetectStatus {
    STATE_BP_BUSY(0),
    STATE_BP_NORMAL(1);

    private final int value;

    EBPDetectStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
