package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EDeviceStatus {
    BUSY(0),
    FREE(1),
    DETECT_BP(2),
    DETECT_HEART(3),
    DETECT_AUTO_FIVE(4),
    DETECT_SP(5),
    DETECT_FTG(6),
    UNKONW(7),
    CHARG_LOW(8),
    UNPASS_WEAR(9),
    CHARGING(10),
    DETECT_PPG(11);

    private final int value;

    EDeviceStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
