package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.MptPowerLogBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DeviceMptPowerLogCallBack {
    void onMptPowerLogList(List<MptPowerLogBean> list);
}
