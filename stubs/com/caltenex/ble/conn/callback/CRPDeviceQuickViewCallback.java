// Stand-in for the CRP watch SDK's CRPDeviceQuickViewCallback (com.caltenex.ble, no registry serves it): answers whether raising the wrist lights the screen.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceQuickViewCallback {
    void onQuickView(boolean enabled);
}
