/*
 * Forwards the device firmware version string to a registered callback once per registration.
 * setCallback re-arms delivery. notifyFirmwareVersion logs and delivers only the first version
 * seen while a callback is set, and later calls are dropped until the callback is set again.
 */
package com.caltenex.callback;

import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.caltenex.emoji.LogUtil;

public class FirmwareVersionNotifier {
    private CRPDeviceFirmwareVersionCallback callback;
    private boolean notified = false;

    private FirmwareVersionNotifier() {
    }

    public static FirmwareVersionNotifier getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setCallback(CRPDeviceFirmwareVersionCallback callback) {
        this.callback = callback;
        this.notified = false;
    }

    public void notifyFirmwareVersion(String version) {
        if (callback == null || notified) {
            return;
        }

        // Marked before the callback runs, so a repeat call made from inside the callback is
        // ignored.
        notified = true;
        LogUtil.debug("onDeviceFirmwareVersion: " + version);
        callback.onDeviceFirmwareVersion(version);
    }

    public static class InstanceHolder {
        private static final FirmwareVersionNotifier INSTANCE = new FirmwareVersionNotifier();

        private InstanceHolder() {
        }

        public static FirmwareVersionNotifier getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
