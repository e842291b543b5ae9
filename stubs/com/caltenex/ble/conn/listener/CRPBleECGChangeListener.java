// Stand-in for the CRP watch SDK's CRPBleECGChangeListener (com.caltenex.ble, no registry serves it): told of an ECG measurement on the watch.
package com.caltenex.ble.conn.listener;

import java.util.Date;

public interface CRPBleECGChangeListener {
    void onECGChange(int[] ecg);

    void onMeasureComplete();

    void onTransCpmplete(Date date);

    void onCancel();

    void onFail();
}
