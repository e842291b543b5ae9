package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EWatchUIElementType {
    TIME(0),
    DATE_STYLE_1(1),
    DATE_STYLE_2(2),
    STEP(3),
    SLEEP(4),
    KCAL(5),
    DISTANCE(6),
    HEART(7),
    BLUETOOTH_BATTERY(8);

    private final int value;

    EWatchUIElementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The constant with this code; null when none has it. */
    public static EWatchUIElementType getEWatchUIElementType(int code) {
        for (EWatchUIElementType item : values()) {
            if (item.value == code) {
                return item;
            }
        }
        return null;
    }
}
