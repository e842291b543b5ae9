package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface ErrorLogCallBack {
    void onResult(String log);

    void onError(String error);
}
