/*
 * Handles CRP watch-face detail replies. onNewWatchFaceChange takes the file address, forces it to
 * begin with https and posts it under dial_new_crp_list_return. onError posts
 * bluetooth_enabled_change through StringBuilderHelper. onWatchFaceChange only logs.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.caltenex.ble.conn.callback.CRPWatchFaceDetailsCallback;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.dispatch.StringBuilderHelper;
import kotlin.text.StringsKt;
import logging.Logger2;

public final class WatchFaceDetailsListener implements CRPWatchFaceDetailsCallback {
    @Override
    public void onError(String error) {
        Logger2.log("输出mCRPWatchFaceDetailsRequestInfoonError" + error);

        StringBuilderHelper.postEvent("bluetooth_enabled_change", EventBus.getDefault());
    }

    @Override
    public void onNewWatchFaceChange(CRPWatchFaceDetailsInfo crpWatchFaceDetailsInfo) {
        Logger2.log("输出mCRPWatchFaceDetailsRequestInfoCRPWatchFaceDetailsInfo" + crpWatchFaceDetailsInfo);

        String dailUrl;

        // A null info and a null file both leave dailUrl null, so nothing is posted.
        if (crpWatchFaceDetailsInfo != null) {
            dailUrl = crpWatchFaceDetailsInfo.getFile();
        } else {
            dailUrl = null;
        }

        if (dailUrl != null) {
            // 地址不以 https 开头时，将前 4 个字符替换为 https
            String url = !StringsKt.startsWith(dailUrl, "https", false) ? "https" + dailUrl.subSequence(4, dailUrl.length()) : dailUrl;
            EventBus.getDefault().post(new EventMessage("dial_new_crp_list_return", url));
        }


    }

    @Override
    public void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean) {
        Logger2.log("输出mCRPWatchFaceDetailsRequestInfoonNewWatchFaceChange" + watchFaceBean);
    }
}
