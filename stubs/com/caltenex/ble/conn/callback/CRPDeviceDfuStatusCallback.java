// Stand-in for the CRP watch SDK's CRPDeviceDfuStatusCallback (com.caltenex.ble, no registry serves it): answers the firmware upgrade state of the watch.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceDfuStatusCallback {
    void onDeviceDfuStatus(int status);
}
