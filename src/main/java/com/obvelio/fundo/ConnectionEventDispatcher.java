/*
 * Forwards packet-task events from one BLE connection to a RequireWriteListener, and tags each
 * event with the fixed device. Most events reach the listener only while
 * owner.requestBuilder.isAlive() is true. Queue and sent-packet events go first to an optional
 * RequestCallback, which receives the listener itself and is called without that liveness check.
 * With no handler, those two events fall back to onSuccessListWithExtra and onPacketList with a
 * null extra.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;

import java.util.List;

public final class ConnectionEventDispatcher extends PacketTask.SimpleCallback {
    public final LeRequestDispatcher owner;
    public final RequestCallback packetHandler;
    public final BluetoothLeDevice device;
    public final RequestCallback listHandler;
    public final RequireWriteListener listener;

    public ConnectionEventDispatcher(LeRequestDispatcher owner, RequireWriteListener listener, BluetoothLeDevice device, RequestCallback packetHandler, RequestCallback listHandler) {
        super();
        this.owner = owner;
        this.listener = listener;
        this.device = device;
        this.packetHandler = packetHandler;
        this.listHandler = listHandler;
    }

    @Override
    public final void onAttached(BleConnection connection, PacketTask task) {
        RequireWriteListener callback = listener;
        // If the request builder is dead or there is no listener, the attach event is dropped
        // without any call.
        if(callback != null && this.owner.requestBuilder.isAlive()) {
            BasePacket packet = task.getPacket();
            callback.onPacket(device, connection, task, packet);
        }
    }

    @Override
    public final void onQueueUpdated(BleConnection connection, PacketTask task, List queue) {
        RequireWriteListener callback = listener;
        if(callback != null) {
            // The list handler takes precedence and is called even when the builder is no longer
            // alive.
            RequestCallback handler = listHandler;
            if(handler != null) {
                handler.onResponse(callback, device, connection, task, queue);
            } else if(this.owner.requestBuilder.isAlive()) {
                // A null extra means RequireWriteListener.onDone receives a null result.
                callback.onSuccessListWithExtra(device,connection,task,queue,null);
            }
        }

    }

    @Override
    public final void onPacketSent(BleConnection connection, PacketTask task, BasePacket packet) {
        RequireWriteListener callback = listener;
        if(callback != null) {
            RequestCallback handler = packetHandler;
            if(handler != null) {
                // The handler gets the task's whole queue, not the single packet just sent.
                handler.onResponse(callback, device, connection, task, task.getQueue());
            } else if(this.owner.requestBuilder.isAlive()) {
                callback.onPacketList(device, connection, task, task.getQueue(), packet,null);
            }
        }

    }

    @Override
    public final void onFailed(BleConnection connection, PacketTask task, Throwable error) {
        RequireWriteListener callback = listener;
        if(callback != null && this.owner.requestBuilder.isAlive()) {
            callback.onFailure(device, connection, task, error);
        }
    }

    @Override
    public final void onRetryStateChanged(BleConnection connection, PacketTask task, boolean callback) {
        if(listener != null && this.owner.requestBuilder.isAlive()) {
            // The retry flag is passed on as the last boolean argument of onPacketFlag.
            listener.onPacketFlag(device, connection, task, task.getPacket(), callback);
        }
    }
}
