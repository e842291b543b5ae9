// Stand-in for the CRP watch SDK's CRPHistoryDynamicRateType (com.caltenex.ble, no registry serves it): which of the last three dynamic heart rate measurements is asked for.
package com.caltenex.ble.conn.type;

public enum CRPHistoryDynamicRateType {
    FIRST_HEART_RATE, SECOND_HEART_RATE, THIRD_HEART_RATE
}
