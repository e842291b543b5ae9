package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.RingSportStatusBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface RingSportCallBack {
    void onRingSportStatus(RingSportStatusBean bean);
}
