package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface ConnectSppCallback {
    void onSuccess();

    void onFail();
}
