// Stand-in for the CRP watch SDK's CRPMuslimPrayerCalculationType (com.caltenex.ble, no registry serves it): the method used to compute prayer times.
package com.caltenex.ble.conn.type;

public enum CRPMuslimPrayerCalculationType {
    MUSLIM_WORLD_LEAGUE(0), ISNA(1), EGYPT(2), UMM_AL_QURA(3), KARACHI(4);

    private final int value;

    CRPMuslimPrayerCalculationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with that value, or null for an unknown one. */
    public static CRPMuslimPrayerCalculationType getInstance(byte value) {
        for (CRPMuslimPrayerCalculationType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
