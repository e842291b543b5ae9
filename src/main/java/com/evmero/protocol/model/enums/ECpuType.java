package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ECpuType {
    UNKONW(0);

    private final int value;

    ECpuType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The constant with this name (case ignored); the first one when none matches. */
    public static ECpuType getECpuType(String name) {
        for (ECpuType item : values()) {
            if (item.name().equalsIgnoreCase(name)) {
                return item;
            }
        }
        return values()[0];
    }
}
