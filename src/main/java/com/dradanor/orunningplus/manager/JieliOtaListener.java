/*
 * Receives Jieli OTA callbacks and logs each one. Progress is posted on EventBus as
 * FIRMWARE_UPDATE_PROGRESS with the float value. The end result is posted as FIRMWARE_UPDATE_END
 * with TRUE on success or FALSE on failure, so subscribers can read the outcome from that boolean.
 * The DFULang connect callbacks and onNeedReconnect only log.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.jieli.jl_bt_ota.model.base.BaseError;

import com.dradanor.orunningplus.utils.LogConfig;

import event.EventMessage;
import logging.Logger2;

public final class JieliOtaListener implements JLOTAHolder.OnJLDeviceOTAListener {
    @Override
    public final void onDFULangConnectFailed(String str) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        androidx.health.connect.client.records.b.w("DFULang设备->onDFULangConnectFailed", str);
    }

    @Override
    public final void onDFULangConnectSuccess(String str) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        androidx.health.connect.client.records.b.w("DFULang设备->onDFULangConnectSuccess", str);
    }

    @Override
    public final void onNeedReconnect(String str, String str2, boolean z) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        // z reports whether the SDK performs the reconnect itself. It is only logged, and no
        // reconnect is started here.
        Logger2.log(new StringBuilder("【杰理OTA】--->OTA升级dfuLang重连中: address = ").append(str).append(" , dfuLangAddress = ").append(str2).append(" , 是否由SDK重连 = ").append(z).toString());
        Logger2.log("数据传输结束，开始搜索DFULang设备->设备内部升级");
    }

    @Override
    public final void onOTAFailed(BaseError baseError) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理OTA】--->OTA升级【失败】:" + baseError);
        // The sub-code and message are logged before the failure event is posted.
        Logger2.log("升级失败，error: code = " + baseError.getSubCode() + " , msg = " + baseError.getMessage());
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
    }

    @Override
    public final void onOTAStart() {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理OTA】--->OTA升级【开始】");
    }

    @Override
    public final void onOTASuccess() {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理OTA】--->OTA升级【成功】100%");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
    }

    @Override
    public final void onProgress(float f) {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理OTA】--->OTA升级中:" + f + "%");
        // The value is logged with a "%" suffix and posted on every callback, so subscribers
        // receive each step rather than only the final one.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Float.valueOf(f)));
    }
}
