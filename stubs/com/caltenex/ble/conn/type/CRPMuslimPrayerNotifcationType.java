// Stand-in for the CRP watch SDK's CRPMuslimPrayerNotifcationType (com.caltenex.ble, no registry serves it): one of the daily prayers; the value is its slot in the notification settings.
package com.caltenex.ble.conn.type;

public enum CRPMuslimPrayerNotifcationType {
    FAJR(0), SUNRISE(1), DHUHR(2), ASR(3), MAGHRIB(4), ISHA(5);

    private final int value;

    CRPMuslimPrayerNotifcationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with that value, or null for an unknown one. */
    public static CRPMuslimPrayerNotifcationType getInstance(byte value) {
        for (CRPMuslimPrayerNotifcationType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
