package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.PhysiologicalCycleBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface PhysiologicalCycleCallBack {
    void onPhysiologicalCycleResult(PhysiologicalCycleBean bean);
}
