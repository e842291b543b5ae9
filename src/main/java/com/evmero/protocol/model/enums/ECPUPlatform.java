package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ECPUPlatform {
    UNKNOWN(0);

    private final int value;

    ECPUPlatform(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The constant with this name (case ignored); the first one when none matches. */
    public static ECPUPlatform getEPlatform(String name) {
        for (ECPUPlatform item : values()) {
            if (item.name().equalsIgnoreCase(name)) {
                return item;
            }
        }
        return values()[0];
    }
}
