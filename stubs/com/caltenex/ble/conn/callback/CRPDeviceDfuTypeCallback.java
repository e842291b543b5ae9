// Stand-in for the CRP watch SDK's CRPDeviceDfuTypeCallback (com.caltenex.ble, no registry serves it): answers the firmware upgrade kind of the watch.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceDfuTypeCallback {
    void onDfuType(int type);
}
