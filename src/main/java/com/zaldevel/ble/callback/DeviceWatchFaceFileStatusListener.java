package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DeviceWatchFaceFileStatusListener {
    /** The watch's answer to a watch-face file prepare: its status number and name. */
    void onSuccess(int state, String statusName);

    void timeOut();
}
