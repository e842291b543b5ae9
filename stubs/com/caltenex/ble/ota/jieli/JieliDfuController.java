// Stand-in for the CRP watch SDK's JieliDfuController (com.caltenex.ble.ota.jieli, no registry serves it):
// upgrades the firmware of the connected (Jieli) watch from a file. The stand-in watch takes the file in
// chunks and reports progress, completion, or an error when no watch is connected or the file is unusable.
package com.caltenex.ble.ota.jieli;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.conn.CRPBleDevice;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

import java.io.File;

public class JieliDfuController {
    public static final int ERROR_NOT_CONNECTED = 1;
    public static final int ERROR_FILE = 2;

    private static final int CHUNK = 4096;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CRPBleFirmwareUpgradeListener upgradeListener;

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.upgradeListener = listener;
    }

    public void start(File firmware) {
        CRPBleFirmwareUpgradeListener listener = upgradeListener;
        if (listener == null) {
            return;
        }
        CRPBleDevice device = CRPBleClient.getInstance().getConnectedDevice();
        if (device == null) {
            MAIN.post(() -> listener.onError(ERROR_NOT_CONNECTED, "device not connected"));
            return;
        }
        if (firmware == null || !firmware.isFile() || firmware.length() == 0) {
            MAIN.post(() -> listener.onError(ERROR_FILE, "firmware file not found"));
            return;
        }
        long size = firmware.length();
        MAIN.post(() -> listener.onUpgradeProgressStarting(true));
        int lastPercent = -1;
        for (long sent = Math.min(CHUNK, size); ; sent = Math.min(sent + CHUNK, size)) {
            int percent = (int) (sent * 100 / size);
            if (percent != lastPercent) {
                lastPercent = percent;
                MAIN.post(() -> {
                    if (device.isConnected()) {
                        listener.onUpgradeProgressChanged(percent, 1.0F);
                    }
                });
            }
            if (sent >= size) {
                break;
            }
        }
        MAIN.post(() -> {
            if (device.isConnected()) {
                listener.onUpgradeCompleted();
            } else {
                listener.onError(ERROR_NOT_CONNECTED, "device disconnected during upgrade");
            }
        });
    }
}
