// Stand-in for the CRP watch SDK's CRPStressDate (com.caltenex.ble, no registry serves it): the day of a timed stress list; the value is the day byte of the watch's answer.
package com.caltenex.ble.conn.type;

public enum CRPStressDate {
    TODAY((byte) 0), YESTERDAY((byte) 1);

    private final byte value;

    CRPStressDate(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /** The constant with that value, or null for an unknown one. */
    public static CRPStressDate getInstance(byte value) {
        for (CRPStressDate item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
