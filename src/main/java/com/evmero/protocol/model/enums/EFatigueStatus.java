package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EFatigueStatus {
    NOT_SUPPORT(0),
    OPEN(1),
    CLOSE(2),
    UNKONW(3);

    private final int value;

    EFatigueStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
