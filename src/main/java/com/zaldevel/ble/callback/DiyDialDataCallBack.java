package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DiyDialDataCallBack {
    void onDialData(byte[] data);

    void onChangeConfig(DiyWatchFaceConfigBean config);

    void onError(String error);
}
