package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.UserInfo;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface UserInfoCallBack {
    void onUserInfo(UserInfo userInfo);

    void onAppWeatherSwitch(Boolean on);

    void onDayTimeSleep(boolean dayTime);
}
