package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.ContactBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface CollectContactCallBack {
    void onContactResult(List<ContactBean> list);
}
