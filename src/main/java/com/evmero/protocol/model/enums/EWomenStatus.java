package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EWomenStatus {
    NONE(0),
    MENES(1),
    PREREADY(2),
    PREING(3),
    MAMAMI(4);

    private final int value;

    EWomenStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
