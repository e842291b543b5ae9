/*
 * Runnable that hands a Bluetooth device to whichever watch controller UserManager currently
 * selects, so that controller can bind it. The constructor stores the manager, the device and a
 * mode. run() logs the current manager, asks switchManager() for a controller and calls bindBle on
 * it with the stored device. Both branches of the switch run the same steps, so the mode value
 * does not change what happens.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class BleConnectRunnable implements Runnable {
    public final BluetoothDeviceInfo deviceInfo;
    /**
     * Picks a branch in run(); 0 and every other value currently lead to identical code.
     */
    public final int mode;
    public final UserManager manager;

    public BleConnectRunnable(UserManager userManager, BluetoothDeviceInfo bluetoothDeviceInfo, int i) {
        this.mode = i;
        this.manager = userManager;
        this.deviceInfo = bluetoothDeviceInfo;
    }

    @Override
    public final void run() {
        int i = this.mode;
        final BluetoothDeviceInfo deviceInfo = this.deviceInfo;
        final UserManager userManager = this.manager;
        switch (i) {
            case 0:
                // Kotlin null checks on the captured manager and device: either being null throws
                // before anything is logged or bound.
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                Intrinsics.checkNotNullParameter(deviceInfo, "$bluetoothDeviceInfo");
                String str0 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("连接分发  currManager = " + userManager.getCurrentManager());
                // The controller is chosen when the runnable runs, from the device type just saved, so it uses
                // whichever controller is current at that moment. If none is set, nothing happens
                // and the device is not bound.
                WatchDeviceController controller = userManager.switchManager();
                if (controller != null) {
                    controller.bindBle(deviceInfo);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                Intrinsics.checkNotNullParameter(deviceInfo, "$bluetoothDeviceInfo");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("连接分发  currManager = " + userManager.getCurrentManager());
                // Same as the mode 0 branch: a null controller returns quietly without binding the
                // device.
                WatchDeviceController watchDeviceController = userManager.switchManager();
                if (watchDeviceController != null) {
                    watchDeviceController.bindBle(deviceInfo);
                    return;
                }
                return;
        }
    }
}
