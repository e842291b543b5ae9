package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.ScanDeviceBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface ScanDeviceCallBack {
    void onBleScan(ScanDeviceBean device);
}
