// Stand-in for the CRP watch SDK's CRPRemoveBondCallback (com.caltenex.ble, no registry serves it): told whether the watch dropped its pairing.
package com.caltenex.ble.conn.callback;

public interface CRPRemoveBondCallback {
    void onSuccess();

    void onFail();
}
