/*
 * Finishes connection setup once the device reports its protocol version. The version is stored in
 * BleManager first. Any version other than V1 triggers a maximum-packet-size request. V1 instead
 * gets BleManager's V1 handling and an immediate connection-state report of 2 to the listener, so
 * only the V1 branch reports state here.
 */
package com.caltenex.callback;

import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.RequiresApi;

import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.conn.type.CRPProtocolVersion;
import com.caltenex.connection.BleManager;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.sender.CommandPacket;
import com.caltenex.sender.CommandSender;

/**
 * 处理连接状态的回调
 */
public class ConnectionStateHandler implements ProtocolVersionListener {
    private CRPBleConnectionStateListener listener;

    public ConnectionStateHandler(CRPBleConnectionStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProtocolVersion(CRPProtocolVersion version) {
        BleManager.getInstance().setProtocolVersion(version);
        if (isNotVersionOne(version)) {
            sendMaxPacketRequest();
        } else {
            BleManager.getInstance().handleVersionOne();
            notifyConnectionState();
        }
    }

    private boolean isNotVersionOne(CRPProtocolVersion version) {
        return version != CRPProtocolVersion.V1;
    }

    /**
     * 通知连接状态已改变
     */
    private void notifyConnectionState() {
        // Copied to a local so the null check and the call use the same reference.
        CRPBleConnectionStateListener listener = this.listener;
        if (listener != null) {
            listener.onConnectionStateChange(2);
        }
    }

    /**
     * 获取设备支持的最大包大小
     */
    @MainThread
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private void sendMaxPacketRequest() {
        // Requests 512, passed through ByteUtils.toShortBytes and sent as packet type 5 by the
        // shared CommandSender.
        byte[] maxPacket = ByteUtils.toShortBytes(512);
        CommandPacket commandPacket = new CommandPacket(5, maxPacket);
        CommandSender.getInstance().send(commandPacket);
    }
}
