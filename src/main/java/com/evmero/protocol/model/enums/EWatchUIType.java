package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EWatchUIType {
    ROUND_240_240(0),
    ROUND_240_240_QFN(1),
    RECT_240_240(2),
    RECT_240_280(3),
    RECT_240_280_QFN(4),
    ROUND_360_360_QFN(5),
    RECT_172_320_QFN(6),
    RECT_80_160(7),
    RECT_135_240_QFN(8),
    RECT_167_240_QFN(9),
    RECT_200_320_QFN(10),
    RECT_240_280_BLACK_QFN(11),
    RECT_240_284_QFN(12),
    RECT_240_286_QFN(13),
    RECT_240_295_QFN(14),
    RECT_240_295(15),
    RECT_320_380_QFN(16),
    ROUND_360_360(17),
    RECT_JL_240_284(18),
    RECT_JL_172_320(19),
    RECT_JL_200_320(20),
    RECT_JL_240_296_APPLE(21),
    RECT_JL_240_296(22),
    RECT_JL_320_386(23),
    RECT_JL_368_448(24);

    private final int value;

    EWatchUIType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The constant with this code; null when none has it. */
    public static EWatchUIType getEWatchUIType(int code) {
        for (EWatchUIType item : values()) {
            if (item.value == code) {
                return item;
            }
        }
        return null;
    }
}
