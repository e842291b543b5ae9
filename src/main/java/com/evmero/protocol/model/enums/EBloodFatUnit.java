package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EBloodFatUnit {
    NONE(0),
    mmol_L(1),
    mg_dl(2);

    private final int value;

    EBloodFatUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
