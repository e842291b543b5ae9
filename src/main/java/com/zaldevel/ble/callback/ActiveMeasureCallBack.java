package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.ActiveMeasureResultBean;
import com.zaldevel.ble.bean.ActiveMeasureStatusBean;
import com.zaldevel.ble.bean.ActiveMeasuringBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface ActiveMeasureCallBack {
    void onMeasureStatus(ActiveMeasureStatusBean bean);

    void onMeasuring(ActiveMeasuringBean bean);

    void onMeasureResult(ActiveMeasureResultBean bean);
}
