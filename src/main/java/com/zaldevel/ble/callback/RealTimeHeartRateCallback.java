package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.RealTimeHeartRateConfigBean;

/** Real-time heart rate: the watch's setting and each reported value. */
public interface RealTimeHeartRateCallback {
    void onConfigResult(RealTimeHeartRateConfigBean bean);

    void onDataResult(long timestamp, int value);
}
