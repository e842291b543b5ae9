// Stand-in for the CRP watch SDK's CRPDeviceTimingMeasureHeartRateCallback (com.caltenex.ble, no registry serves it): answers the interval of timed heart rate measuring (0 = off).
package com.caltenex.ble.conn.callback;

public interface CRPDeviceTimingMeasureHeartRateCallback {
    void onTimingMeasureHeartRate(int interval);
}
