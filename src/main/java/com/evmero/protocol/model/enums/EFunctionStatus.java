package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EFunctionStatus {
    UNSUPPORT(0),
    SUPPORT(1),
    SUPPORT_OPEN(2),
    SUPPORT_CLOSE(3),
    UNKONW(4);

    private final int value;

    EFunctionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
