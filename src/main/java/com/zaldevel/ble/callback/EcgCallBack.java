package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface EcgCallBack {
    void onEcgCommandSet(int respond);

    void onEcgDataSend(int[] values);

    void onEcgRespond(int code);
}
