package com.evmero.protocol.model.enums;

/**
 * State of the blood-oxygen (SpO2) function the watch reports. Each constant's value is its code in
 * the frames.
 */
public enum ESPO2HStatus {
    NOT_SUPPORT(0),
    OPEN(1),
    CLOSE(2),
    UNKONW(3);

    private final int value;

    ESPO2HStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
