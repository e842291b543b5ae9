package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EUIFromType {
    CUSTOM(0),
    SERVER(1),
    A_GPS(2),
    G15_IMG_QR_CODE_APP_DOWNLOAD(3),
    G15_IMG_PROFILE(4),
    G15_IMG_THEME_1(5),
    G15_IMG_THEME_2(6),
    DEFAULT(7);

    private final int value;
    /** The constant's code as the byte the frames carry. */
    public final byte code;

    EUIFromType(int value) {
        this.value = value;
        this.code = (byte) value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
