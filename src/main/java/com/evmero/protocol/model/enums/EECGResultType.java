package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EECGResultType {
    DATA_FORM_APP(0),
    DATA_FORM_HANDLER(1),
    DATA_FORM_AUTO(2);

    private final int value;

    EECGResultType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
