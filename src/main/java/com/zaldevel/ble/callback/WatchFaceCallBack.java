package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface WatchFaceCallBack {
    void setWatchFace(boolean success);

    void removeWatchFace(boolean success);
}
