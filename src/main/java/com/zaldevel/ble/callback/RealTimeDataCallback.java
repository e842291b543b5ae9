package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.RealTimeBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface RealTimeDataCallback {
    void onResult(RealTimeBean bean);

    void onFail();
}
