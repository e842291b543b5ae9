/*
 * Serves the confirm dialog for a store watch face at one adapter position. OK sets dialSending
 * and reveals the download overlay. Instead of downloading directly, it sends a watch face detail
 * query over the BLE connection held by CRPManager. A new WatchFaceDetailsListener receives the
 * reply. The request is filled from device values stored on CRPManager. When the item has no id or
 * there is no connection, dialSending is cleared and the progress view reset.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.caltenex.ble.conn.type.CRPWatchFaceStoreType;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.CRPManager;
import com.dradanor.orunningplus.manager.WatchFaceDetailsListener;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;
import logging.Logger2;
import com.dradanor.orunningplus.utils.TimeUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MassiveDialDownloadListener implements CommonDialog.OnClickBottomListener {
    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final View itemView;
    public final int position;

    public MassiveDialDownloadListener(int i, View view, BaseQuickAdapter adapter, MassiveDialFragment fragment) {
        this.fragment = fragment;
        this.itemView = view;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // A null dialog field throws as an uninitialized "dialog" property on either button.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        MassiveDialFragment fragment = this.fragment;
        CommonDialog commonDialog = fragment.dialog;
        // Stays null and stands for "no id" in the check below.
        Integer num = null;
        if (commonDialog != null) {
            commonDialog.dismiss();
            fragment.dialSending = true;
            View view = this.itemView;
            fragment.downloadButton = (ArrowDownloadButton) view.findViewById(ViewIds.adb_start);
            fragment.downloadLayout = view.findViewById(ViewIds.alpha_view);
            View view2 = fragment.downloadButton;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            View view3 = fragment.downloadLayout;
            if (view3 != null) {
                view3.setVisibility(View.VISIBLE);
            }
            ArrowDownloadButton arrowDownloadButton = fragment.downloadButton;
            if (arrowDownloadButton != null) {
                arrowDownloadButton.startAnimating();
            }
            Object item = this.adapter.getItem(this.position);
            CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean = item instanceof CRPWatchFaceStoreInfo.WatchFaceBean ? (CRPWatchFaceStoreInfo.WatchFaceBean) item : null;
            // An item that is not a watch face bean leaves no id; the send flag is cleared and the
            // progress view reset instead of querying.
            if ((watchFaceBean != null ? Integer.valueOf(watchFaceBean.getId()) : num) != null) {
                Lazy configHolder = CRPManager.lazyInstance;
                CRPManager crpManager = CRPManager.getInstance();
                // The chained assignment stores the id on the shared CRPManager as well as in the
                // local, so it stays there after this method returns.
                int id = crpManager.watchFaceId = watchFaceBean.getId();
                // The store type is always JIELI here; only the id varies per item.
                CRPWatchFaceDetailsRequestInfo requestInfo = new CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType.JIELI, id);
                // Whatever firmware version, available size, API version and feature the manager
                // holds at this moment are copied into the request.
                requestInfo.setFirmwareVersion(crpManager.versionNumber);
                requestInfo.setMaxSize(crpManager.availableSize);
                requestInfo.setApiVersion(crpManager.apiVersion);
                requestInfo.setFeature(crpManager.feature);
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.log("输出mCRPWatchFaceDetailsRequestInfo" + requestInfo);
                CRPBleConnection bleConnection = crpManager.bleConnection;
                // Without a BLE connection no query is sent; the send flag is cleared and the
                // progress view reset.
                if (bleConnection != null) {
                    // Returns with dialSending still true; the outcome arrives later through
                    // WatchFaceDetailsListener.
                    bleConnection.queryWatchFaceDetail(requestInfo, new WatchFaceDetailsListener());
                    return;
                }
                fragment.dialSending = false;
                fragment.resetProgressView();
                return;
            }
            fragment.dialSending = false;
            fragment.resetProgressView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
