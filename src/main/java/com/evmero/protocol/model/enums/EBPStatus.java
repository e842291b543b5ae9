package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EBPStatus {
    UNKONW(0),
    SETTING_NORMAL_SUCCESS(1),
    ANGIO_ADJUSTER_ING(2),
    ANGIO_ADJUSTER_FAIL(3),
    ANGIO_ADJUSTER_SUCCESS(4),
    ANGIO_ADJUSTER_DEVICE_BUSY(5),
    SETTING_NORMAL_FAIL(6),
    SETTING_PRIVATE_SUCCESS(7),
    SETTING_PRIVATE_FAIL(8),
    READ_SUCCESS(9),
    READ_FAIL(10),
    CANCLE_ANGIO_ADJUSTER_SUCCESS(11),
    CANCLE_ANGIO_ADJUSTER_FAIL(12);

    private final int value;

    EBPStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
