// Stand-in for the CRP watch SDK's CRPMuslimPrayerCalculationInfo (com.caltenex.ble, no registry serves it): how the watch computes prayer times.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPMuslimPrayerAsrCalculationType;
import com.caltenex.ble.conn.type.CRPMuslimPrayerCalculationType;

public class CRPMuslimPrayerCalculationInfo {
    private CRPMuslimPrayerCalculationType type;
    private CRPMuslimPrayerAsrCalculationType asrType;

    public CRPMuslimPrayerCalculationInfo() {
    }

    public CRPMuslimPrayerCalculationType getType() {
        return type;
    }

    public void setType(CRPMuslimPrayerCalculationType type) {
        this.type = type;
    }

    public CRPMuslimPrayerAsrCalculationType getAsrType() {
        return asrType;
    }

    public void setAsrType(CRPMuslimPrayerAsrCalculationType asrType) {
        this.asrType = asrType;
    }

    @Override
    public String toString() {
        return "CRPMuslimPrayerCalculationInfo{" + "type=" + type + ", " + "asrType=" + asrType + "}";
    }

}
