package com.evmero.protocol.model.enums;

/**
 * Which series of the blood-oxygen origin records a chart or list asks for (Spo2hOriginUtil).
 */
public enum ESpo2hDataType {
    TYPE_SPO2H,
    TYPE_HEART,
    TYPE_SLEEP,
    TYPE_BREATH,
    TYPE_LOWSPO2H,
    TYPE_BEATH_BREAK,
    TYPE_SPO2H_MIN
}
