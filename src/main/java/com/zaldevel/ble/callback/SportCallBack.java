package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.DevSportInfoBean;
import com.zaldevel.ble.bean.SportRequestBean;
import com.zaldevel.ble.bean.SportStatusBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface SportCallBack {
    void onDevSportInfo(DevSportInfoBean bean);

    void onSportRequest(SportRequestBean bean);

    void onSportStatus(SportStatusBean bean);
}
