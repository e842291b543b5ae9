/*
 * Acts on the device's reply about a pending watch face file: a READY status starts
 * SifliWatchfaceService with this file path and the current device's BLE address, while any other
 * status or a timeout posts DIAL_SEND_END false. A successful transfer is not reported here, since
 * this class only starts the service.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.sifli.watchfacelibraryzh.SifliWatchfaceService;
import com.zaldevel.ble.callback.DeviceWatchFaceFileStatusListener;

import event.EventMessage;
import logging.Logger2;

public final class WatchFaceStatusListener implements DeviceWatchFaceFileStatusListener {
    /**
     * Fixed per instance, so each file transfer needs its own listener.
     */
    public final String filePath;

    public WatchFaceStatusListener(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public final void onSuccess(int status, String message) {
        // Status is compared with the READY state code; the message argument is not used.
        if (status == DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState()) {
            DeviceInfoModel device = Logger2.getUserDataRepository().getDeviceInfo();
            Logger2.info("ZHManager 开始推送表盘！");
            // Hand the watch face file to the Sifli service, which pushes it to the device
            Context context = ApplicationHolder.getContext();
            // The address comes from the stored device info, not from the callback.
            String address = device.getBleAddress();
            Intent intent = new Intent(context, SifliWatchfaceService.class);
            intent.setAction("com.sifli.watchfacelibrary.action.WATCHFACE.MKII");
            intent.putExtra("com.sifli.watchfacelibrary.extra.TYPE", 0);
            intent.putExtra("com.sifli.watchfacelibrary.extra.PATH", this.filePath);
            intent.putExtra("com.sifli.watchfacelibrary.extra.ADDRESS", address);
            context.startService(intent);
            return;
        }
        Logger2.info("ZHManager 推送表盘状态异常！");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.valueOf(false)));
    }

    @Override
    public final void timeOut() {
        Logger2.info("ZHManager 推送表盘超时！");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.valueOf(false)));
    }
}
