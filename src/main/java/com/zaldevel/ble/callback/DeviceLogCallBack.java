package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DeviceLogCallBack {
    /** One line of the SDK's log (BleLog), with its level letter and tag. */
    void onLog(String level, String tag, String message);
}
