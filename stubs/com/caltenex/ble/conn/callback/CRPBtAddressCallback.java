// Stand-in for the CRP watch SDK's CRPBtAddressCallback (com.caltenex.ble, no registry serves it): answers the classic Bluetooth (call audio) address of the watch.
package com.caltenex.ble.conn.callback;

public interface CRPBtAddressCallback {
    void onAddress(String address);
}
