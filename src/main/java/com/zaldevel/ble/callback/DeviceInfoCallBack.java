package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.DeviceInfoBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DeviceInfoCallBack {
    void onDeviceInfo(DeviceInfoBean bean);

    void onBatteryInfo(int capacity, int chargeStatus);
}
