/*
 * Callbacks for the watch's BT info: setting, reading and reports each deliver a BTInfo on
 * success, while failures and the not-supported case carry no data.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BTInfo;

/** Receives what the evmero watch reports for this function. */
public interface IDeviceBTInfoListener extends IListener {

    void onDeviceBTFunctionNotSupport();

    void onDeviceBTInfoSettingFailed();

    void onDeviceBTInfoReadFailed();

    void onDeviceBTInfoSettingSuccess(BTInfo info);

    void onDeviceBTInfoReadSuccess(BTInfo info);

    void onDeviceBTInfoReport(BTInfo info);
}
