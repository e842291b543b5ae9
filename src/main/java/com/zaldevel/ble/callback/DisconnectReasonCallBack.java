package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.DeviceInfoBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DisconnectReasonCallBack {
    void onReason(DeviceInfoBean bean);
}
