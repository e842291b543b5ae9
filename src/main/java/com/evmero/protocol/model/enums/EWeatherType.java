package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EWeatherType {
    C(0),
    F(1);

    private final int value;

    EWeatherType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The constant with this code; null when none has it. */
    public static EWeatherType getWeatherTypeByValue(int code) {
        for (EWeatherType item : values()) {
            if (item.value == code) {
                return item;
            }
        }
        return null;
    }
}
