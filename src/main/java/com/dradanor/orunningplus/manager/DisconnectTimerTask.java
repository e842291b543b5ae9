package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.Task;
import logging.Logger2;
import kotlin.Lazy;

/**
 * Timer task run when an unbind command gets no reply in time; it also forwards device results to
 * the connection manager.
 */
public final class DisconnectTimerTask implements Task {
    public final ConnectionManager connectionManager;

    public DisconnectTimerTask(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public final void dispatch(byte b1, byte b2, Object objects) {
        connectionManager.onDeviceResult(b1, b2, objects);
    }

    // The unbind command timed out: drop the pairing flag and reconnect.
    @Override
    public void run() {
        String tag = LogConfig.TAG;
        Logger2.logInfo("startDisconnectTimerTask: 解除绑定指令超时");
        Logger2.logDebug("解绑调试： 解绑指令超时自动断开连接");
        // Clearing this flag first means anything reading it during the reconnect already sees the
        // device as unpaired.
        SharedPrefUtils.putValue(false, "oplayer_device_pair");
        String msg = androidx.health.connect.client.records.b.h();
        // Records are reset before reconnecting, so the new connection starts from empty user data
        // rather than the unbound device's.
        UserDataRepository.resetRecords();
        connectionManager.connectDevice(msg);
        ConnectionManager.connectContactDevice();
        connectionManager.restoreCallBluetooth();
    }
}
