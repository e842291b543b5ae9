/*
 * Turns connection state codes and incoming bytes from the watch link into updates on one shared
 * WatchProtocolManager. handleConnectState stores the code in the manager's connectionState. For
 * code 102 it clears the manager's pendingCommands. For code 100 it saves the bound device's BLE
 * address and schedules a WatchCommandTask one second later. For code 101 it only records the new
 * state, and each of the three codes records its state through RealmUpdateManager.
 * handleReceivedData logs the bytes as hex and hands them to the manager. The static helpers read
 * the bound device from the user data repository on every call.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import com.caltenex.emoji.ByteUtils;
import io.realm.kotlin.Realm;
import java.util.Timer;
import logging.Logger2;
import app.db.DatabaseHolder;

public final class DeviceManager {
    public final WatchProtocolManager manager;
    public DeviceManager(WatchProtocolManager manager) {
        this.manager = manager;
    }

    /** The bound watch. */
    public static DeviceInfoModel currentDevice() {
        return Logger2.getUserDataRepository().getDeviceInfo();
    }

    /** The device type of the bound watch ("DEVICE_OPLAYER", "DEVICE_CRP", ...). */
    public static String getDeviceType() {
        return Logger2.getUserDataRepository().getDeviceInfo().getDeviceType();
    }

    // 处理连接状态
    public final void handleConnectState(int state) {
        androidx.health.connect.client.records.b.t(" 连接状态：  ", state);
        WatchProtocolManager watchProtocolManager = this.manager;
        // The code is stored before the switch, so a code the switch does not list still updates
        // the manager's state but triggers nothing else.
        watchProtocolManager.connectionState = state;
        DeviceInfoModel oldDevice = Logger2.getUserDataRepository().getDeviceInfo();

        switch (state) {
            case 102: // 连接失败
                Logger2.log("蓝牙已断开");
                Logger2.log( "onConnectState: 连接失败");
                // Empties the queued commands before the failure state is published.
                watchProtocolManager.pendingCommands.clear();
                RealmUpdateManager.getInstance().updateConnectionState("CONNECTION_FAILED_RECONNECT");

                break;
            case 100: // 连接成功
                String bleAddress = oldDevice.getBleAddress();
                // An empty address skips the database write, and the success state is still
                // recorded.
                if (bleAddress.length() > 0) {
                    Realm realm = DatabaseHolder.db;
                    ((io.realm.kotlin.internal.RealmImpl) realm).o(new DeviceAddressUpdateBlock(oldDevice,bleAddress));
                }
                Logger2.log("onConnectState: 连接成功  " + oldDevice);
                RealmUpdateManager.getInstance().updateConnectionState("CONNECTION_SUCCESS");
                SharedPrefUtils.putValue(Boolean.TRUE, "POINTER_SUPPORT_NOT");
                // A new Timer runs the task once, 1000 ms after the success state and the
                // preference flag have been written.
                new Timer().schedule(new WatchCommandTask(watchProtocolManager, 0), 1000L);
                break;
            case 101: // 连接中
                Logger2.log( "onConnectState: 连接中");
                RealmUpdateManager.getInstance().updateConnectionState("CONNECTIONNTING");
                break;
        }
    }

    // 处理接收到的数据
    public final void handleReceivedData(byte[] byteArray) {
        // Concatenating a byte array prints its type and identity form, not its bytes, so the hex
        // dump on the next log is what shows the content.
        Logger2.log("输出ByteArray=" + byteArray);
        WatchProtocolManager watchProtocolManager = this.manager; // 使用this引用当前类的manager属性
        Logger2.logTagged(" Receive " + ByteUtils.toHexString(byteArray), "命令回复");
        watchProtocolManager.onDataReceived(byteArray);
    }
}
