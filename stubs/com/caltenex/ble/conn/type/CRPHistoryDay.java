// Stand-in for the CRP watch SDK's CRPHistoryDay (com.caltenex.ble, no registry serves it): a past day the watch keeps records for; the value is its index in the watch's history.
package com.caltenex.ble.conn.type;

public enum CRPHistoryDay {
    YESTERDAY((byte) 1), THE_DAY_BEFORE_YESTERDAY((byte) 2), THREE_DAYS_AGO((byte) 3), FOUR_DAYS_AGO((byte) 4), FIVE_DAYS_AGO((byte) 5), SIX_DAYS_AGO((byte) 6);

    private final byte value;

    CRPHistoryDay(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /** The constant with that value, or null for an unknown one. */
    public static CRPHistoryDay getInstance(byte value) {
        for (CRPHistoryDay item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
