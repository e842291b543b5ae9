// Stand-in for the CRP watch SDK's CRPAiCallback (com.caltenex.ble, no registry serves it): answers whether the watch has AI features.
package com.caltenex.ble.conn.callback;

public interface CRPAiCallback {
    void onSupportAiFeature(byte feature);
}
