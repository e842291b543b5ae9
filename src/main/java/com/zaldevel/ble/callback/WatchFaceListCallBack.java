/*
 * Callback for a watch face list request: the list arrives, or the wait times out.
 */
package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.WatchFaceListBean;

import java.util.List;

public interface WatchFaceListCallBack {
    void onResponse(List<WatchFaceListBean> watchFaceListBeanList);

    void timeOut();

}
