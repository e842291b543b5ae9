package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EWatchUIElementPosition {
    LEFT_TOP(0),
    LEFT_BOTTOM(1),
    RIGHT_TOP(2),
    RIGHT_BOTTOM(3);

    private final int value;

    EWatchUIElementPosition(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The constant with this code; null when none has it. */
    public static EWatchUIElementPosition getWatchUIElementPosition(int code) {
        for (EWatchUIElementPosition item : values()) {
            if (item.value == code) {
                return item;
            }
        }
        return null;
    }
}
