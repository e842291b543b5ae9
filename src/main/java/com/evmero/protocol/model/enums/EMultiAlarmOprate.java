package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum EMultiAlarmOprate {
    UNKONW(0),
    DEVICE_ALARM_MODIFY(1),
    READ_SUCCESS_NULL(2),
    READ_SUCCESS_SAME_CRC(3),
    READ_SUCCESS_SAVE(4),
    READ_SUCCESS(5),
    READ_FAIL(6),
    SETTING_SUCCESS(7),
    SETTING_FAIL(8),
    CLEAR_SUCCESS(9),
    CLEAR_FAIL(10),
    ALARM_REPORT(11),
    ALARM_REPORT_DATE_ERROR(12),
    DEVICE_ADD_ONE_TEXT_ALARM(13),
    DEVICE_TEXT_ALARM_SWITCH_CHANGED(14),
    DEVICE_DELETE_ONE_TEXT_ALARM(15);

    private final int value;

    EMultiAlarmOprate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
