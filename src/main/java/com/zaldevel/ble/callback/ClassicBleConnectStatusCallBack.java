package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.ClassicBleStatusBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface ClassicBleConnectStatusCallBack {
    void onConnectState(ClassicBleStatusBean bean);
}
