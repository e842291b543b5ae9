package com.zaldevel.ble.callback;

import com.zaldevel.ble.parsing.SendCmdState;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface SendCmdStateCallBack {
    void onState(SendCmdState state);
}
