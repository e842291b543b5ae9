package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ELanguage {
    ENGLISH(0),
    CHINA_TRADITIONAL(1),
    CHINA(2),
    JAPAN(3),
    KOREA(4),
    DEUTSCH(5),
    FRENCH(6),
    SPANISH(7),
    RUSSIA(8),
    POLISH(9),
    ITALIA(10),
    DUTCH(11),
    SWEDISH(12),
    CZECH(13),
    UNKONW(14),
    VIETNAM(15),
    PORTUGUESA(16),
    THAI(17),
    TURKISH(18),
    ARABIC(19),
    HUNGARY(20),
    GREEK(21),
    ROMANIAN(22),
    SLOVAK(23),
    INDONESIAN(24),
    BRAZIL_PORTUGAL(25),
    CROATIAN(26),
    LITHUANIAN(27),
    UKRAINE(28),
    HINDI(29),
    HEBREW(30),
    DANISH(31),
    PERSIAN(32),
    FINNISH(33),
    MALAY(34);

    private final int value;

    ELanguage(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
