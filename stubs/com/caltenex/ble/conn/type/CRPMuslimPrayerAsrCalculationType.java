// Stand-in for the CRP watch SDK's CRPMuslimPrayerAsrCalculationType (com.caltenex.ble, no registry serves it): the juristic method used for the Asr time.
package com.caltenex.ble.conn.type;

public enum CRPMuslimPrayerAsrCalculationType {
    STANDARD(0), HANAFI(1);

    private final int value;

    CRPMuslimPrayerAsrCalculationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with that value, or null for an unknown one. */
    public static CRPMuslimPrayerAsrCalculationType getInstance(byte value) {
        for (CRPMuslimPrayerAsrCalculationType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
