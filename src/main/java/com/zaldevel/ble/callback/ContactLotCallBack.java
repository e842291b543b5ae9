package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.ContactLotBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface ContactLotCallBack {
    void onContactLot(ContactLotBean bean);
}
