package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.RingAutoActiveSportConfigBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface RingAutoActiveSportConfigCallBack {
    void onConfig(RingAutoActiveSportConfigBean bean);
}
