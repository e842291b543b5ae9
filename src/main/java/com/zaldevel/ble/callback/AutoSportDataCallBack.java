package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.AutoSportDataBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface AutoSportDataCallBack {
    void onAutoSportData(List<AutoSportDataBean> list);
}
