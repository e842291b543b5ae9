package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.EmergencyContactBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface EmergencyContactsCallBack {
    void onEmergencyContacts(EmergencyContactBean bean);
}
