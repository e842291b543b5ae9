/*
 * Serves two roles for its caller. As a command result listener it updates the sport state and
 * pause snapshot held in a shared WatchManager2, or hands a result map on to BleManager. As a
 * Task, its run method clears the stored pairing and unbinds the saved devices. The mode fixed at
 * construction picks the branch in onCommandResult, and run ignores it.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import ble.command.queue.BleManager;
import app.constants.AppConstants;
import command.CommandResultListener;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.Task;
import util.ListUtils;

import logging.Logger2;

import java.util.HashMap;

public final class SportCallbackTask implements CommandResultListener, Task {
    /**
     * 0 and unlisted values pause, 1 and 4 resume, and 2 handles the result map.
     */
    public final int mode;
    public final WatchManager2 target;

    public SportCallbackTask(WatchManager2 watchManager2, int i) {
        this.mode = i;
        this.target = watchManager2;
    }

    // 运动暂停/继续及电量获取结果回调
    @Override
    public final void onCommandResult(int i, HashMap hashMap) {
        WatchManager2 watchManager2 = this.target;
        switch (this.mode) {
            case 0:
                Logger2.print("\u6682\u505c\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + i + " " + hashMap);
                // State 2 marks paused here, and 3 marks resumed in the other branches.
                watchManager2.sportState = 2;
                int count = watchManager2.currentCount;
                // With no current count, the earlier paused snapshot is left as it was.
                if (count > 0) {
                    // 暂停时保存当前数据
                    watchManager2.pausedData = watchManager2.currentData;
                    watchManager2.pausedExtra = watchManager2.currentExtra;
                    watchManager2.pausedCount = count;
                }
                return;
            case 1:
                Logger2.print("\u7ee7\u7eed\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + i);
                watchManager2.sportState = 3;
                return;
            case 2:
                // Only result 0 with a non-null map is passed on. Storing it in sessionListener
                // replaces any action already there.
                if (i == 0) {
                    if (hashMap != null) {
                        Logger2.print("resultMap=" + hashMap);
                        WatchCameraDataCallback action = new WatchCameraDataCallback(watchManager2, hashMap);
                        BleManager.getInstance().sessionListener = action;
                    }
                } else {
                    Logger2.print("resultMap=\u3002\u3002\u3002\u7535\u91cf\u83b7\u53d6\u5931\u8d25");
                }
                return;
            case 4:
                Logger2.print("\u7ee7\u7eed\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + i);
                watchManager2.sportState = 3;
                return;
            // Every mode other than 0, 1, 2 and 4 takes this pause path, 3 included.
            default:
                Logger2.print("\u6682\u505c\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + i);
                watchManager2.sportState = 2;
                int currentCount = watchManager2.currentCount;
                if (currentCount > 0) {
                    watchManager2.pausedData = watchManager2.currentData;
                    watchManager2.pausedExtra = watchManager2.currentExtra;
                    watchManager2.pausedCount = currentCount;
                }
                return;
        }
    }

    @Override
    public final void run() {
        Logger2.print("startDisconnectTimerTask: 解除绑定指令超时");
        // The pairing flag is cleared and the records are reset before any unbind, so both happen
        // even when no address is stored or Bluetooth is off.
        SharedPrefUtils.putValue(Boolean.FALSE, "oplayer_device_pair");
        String address = androidx.health.connect.client.records.b.h();
        Logger2.getInstance();
        AppConstants.resetRecords();
        Logger2.log("address " + address);
        boolean hasAddress = true;
        // An empty address skips the first unbind.
        if (address.length() <= 0) {
            hasAddress = false;
        }
        if (hasAddress) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // getRemoteDevice runs before the enabled check and throws for an address not in
            // Android's colon-separated form; the unbind itself runs only while the adapter is on.
            BluetoothDevice device = adapter.getRemoteDevice(address);
            BluetoothAdapter currentAdapter = BluetoothAdapter.getDefaultAdapter();
            if (currentAdapter.isEnabled()) {
                ListUtils.unbindDevice(device.getAddress());
            }
        }
        // 设备功能位第 10 位
        if ((SharedPrefUtils.getLong("oplayer_device_function_long", 0L) >> 10 & 1L) != 0L) {
            String string = SharedPrefUtils.getString("contact_call_bt_address", "");
            // The stored call address is cleared before its unbind, and this unbind runs without
            // checking that the adapter is enabled.
            SharedPrefUtils.putValue("", "contact_call_bt_address");
            if (string.length() > 0) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                ListUtils.unbindDevice(defaultAdapter.getRemoteDevice(string).getAddress());
            }
        }
    }
}
