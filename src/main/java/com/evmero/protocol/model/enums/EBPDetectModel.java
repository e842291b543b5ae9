package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EBPDetectModel {
    DETECT_MODEL_PRIVATE(0),
    DETECT_MODEL_PUBLIC(1);

    private final int value;

    EBPDetectModel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
