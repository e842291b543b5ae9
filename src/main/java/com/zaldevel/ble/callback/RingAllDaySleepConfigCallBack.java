package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.RingSleepConfigBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface RingAllDaySleepConfigCallBack {
    void onSleepConfig(RingSleepConfigBean bean);
}
