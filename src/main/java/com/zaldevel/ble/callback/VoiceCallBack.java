package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface VoiceCallBack {
    void onStatus(int status);

    void onRawBodyResult(byte[] data);
}
