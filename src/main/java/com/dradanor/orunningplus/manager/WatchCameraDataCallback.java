package com.dradanor.orunningplus.manager;

import callback.SessionCallback;
import event.EventMessage;
import logging.Logger2;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * The device-to-app listener SportCallbackTask registers with the YC SDK after a battery result:
 * on the watch's camera control message (dataType 1027) it opens the camera (data 1 or 2) or ends
 * it (data 0).
 */
public final class WatchCameraDataCallback implements SessionCallback {
    public final WatchManager2 manager;
    public final HashMap request;

    public WatchCameraDataCallback(WatchManager2 manager, HashMap request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void onDataResult(HashMap result, int code) {
        if (result != null && code == 0) {
            int dataType = (Integer) result.get("dataType");
            // A missing data entry is read as -1, so it matches neither the 0 branch nor the 1 and
            // 2 branches.
            int data = result.get("data") != null ? (Integer) result.get("data") : -1;
            if (dataType == 1027) {
                if (data != 0) {
                    if (data == 1 || data == 2) {
                        com.dradanor.orunningplus.manager.AppHelpers.openCamera(manager);
                    }
                } else {
                    Logger2.print("手表退出拍照");
                    EventBus.getDefault().post(new EventMessage(com.dradanor.orunningplus.utils.EventKeys.CAMERA, "END_CAMERA"));
                }
                Logger2.trace("resultMap==" + data + " " + request + "+" + dataType);
            }
        }
    }
}
