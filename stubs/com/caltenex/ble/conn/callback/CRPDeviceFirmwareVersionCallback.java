// Stand-in for the CRP watch SDK's CRPDeviceFirmwareVersionCallback (com.caltenex.ble, no registry serves it): answers the firmware version of the watch.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceFirmwareVersionCallback {
    void onDeviceFirmwareVersion(String version);
}
