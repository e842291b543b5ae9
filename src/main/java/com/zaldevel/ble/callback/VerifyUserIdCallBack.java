package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface VerifyUserIdCallBack {
    /** 1 when the watch accepted the user id, 0 when not. */
    void onVerifyState(int state);
}
