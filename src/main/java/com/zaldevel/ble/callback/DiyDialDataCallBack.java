package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DiyDialDataCallBack {
    void onDialData(byte[] data);

    /** The packed dial file of the dial with this id and the dial config it goes with. */
    default void onDialData(String id, byte[] data, DiyWatchFaceConfigBean config) {
        onDialData(data);
    }

    void onChangeConfig(DiyWatchFaceConfigBean config);

    void onError(String error);
}
