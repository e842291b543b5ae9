package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum HealthRemindType {
    ALL(0),
    DRINK_WATER(1),
    SEDENTARY(2),
    MEDICINE(3),
    READ(4),
    OUTING(5),
    WASH_HAND(6);

    private final int value;

    HealthRemindType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The constant with this code; null when none has it. */
    public static HealthRemindType getHealthRemindTypeByFlag(byte code) {
        for (HealthRemindType item : values()) {
            if (item.value == code) {
                return item;
            }
        }
        return null;
    }

    /** The flag byte the watch uses for this kind. */
    public byte getFlag() {
        return (byte) value;
    }
}
