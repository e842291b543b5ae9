package com.zaldevel.ble.callback;

import java.util.List;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface QuickReplyCallBack {
    void onQuickReplyResult(List<String> list);

    void onMessage(String phoneNumber, String text);
}
