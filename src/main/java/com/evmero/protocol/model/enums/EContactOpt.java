package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EContactOpt {
    SETTING(0),
    MOVE(1),
    DELETE(2),
    SETTING_SOS(3);

    private final int value;

    EContactOpt(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
