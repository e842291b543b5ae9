// Stand-in for the CRP watch SDK's CRPContactConfigCallback (com.caltenex.ble, no registry serves it): answers whether the watch keeps contacts.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPContactConfigInfo;

public interface CRPContactConfigCallback {
    void onContactConfig(CRPContactConfigInfo info);
}
