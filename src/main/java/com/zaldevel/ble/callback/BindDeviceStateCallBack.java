package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.BindDeviceBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface BindDeviceStateCallBack {
    void onDeviceInfo(BindDeviceBean bindDeviceBean);
}
