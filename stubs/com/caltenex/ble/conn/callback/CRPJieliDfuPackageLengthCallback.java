// Stand-in for the CRP watch SDK's CRPJieliDfuPackageLengthCallback (com.caltenex.ble, no registry serves it): answers the packet length a Jieli firmware upgrade uses.
package com.caltenex.ble.conn.callback;

public interface CRPJieliDfuPackageLengthCallback {
    void onPackageLength(int length);
}
