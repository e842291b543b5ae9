package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.DeviceBatteryValueBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DeviceBatteryReportingCallBack {
    void onBatteryReporting(DeviceBatteryValueBean bean);
}
