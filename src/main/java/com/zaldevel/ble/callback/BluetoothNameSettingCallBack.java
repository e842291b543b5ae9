package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.BluetoothNameSettingBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface BluetoothNameSettingCallBack {
    void onSetStatus(int status);

    void onBluetoothNameSetting(BluetoothNameSettingBean bean);
}
