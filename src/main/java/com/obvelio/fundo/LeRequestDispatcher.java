/*
 * Sends one prebuilt packet to a watch over Bluetooth LE and routes the outcome to a
 * RequestCallback through a ConnectionEventDispatcher. Callers set connection, autoConnect and
 * autoReconnect before calling send. send turns the packet into a PacketTask, then queues it on
 * the given connection or, if there is none, hands it to the manager's currently connected device.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.KCTBluetoothManager;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket2;

import java.io.IOException;

public final class LeRequestDispatcher {

    public final RequestBuilder requestBuilder;
    public final FunDoPacket2 packetType;
    public final RequestCallback callback;

    /**
     * When set, send queues on this connection and does not ask the manager for a connected
     * device.
     */
    public BleConnection connection;
    /**
     * Boxed flags copied into each task when send runs: autoConnect becomes the retry setting and
     * autoReconnect the extra flag.
     */
    public Boolean autoConnect;
    public Boolean autoReconnect;

    public LeRequestDispatcher(RequestBuilder requestBuilder, FunDoPacket2.Builder requestPacket, RequestCallback callback) {
        this(requestBuilder, requestPacket.build(), callback);
    }

    public LeRequestDispatcher(RequestBuilder requestBuilder, FunDoPacket2 requestPacket, RequestCallback callback) {
        this.requestBuilder = requestBuilder;
        this.packetType = requestPacket;
        this.callback = callback;
    }

    /**
     * Returns the task it sent, or null when there is neither a connection nor a connected device;
     * in that case nothing is sent and no listener is called.
     */
    public final PacketTask send(final RequireWriteListener listener) {
        final PacketTask.Builder builder = PacketTask.builder(this.packetType)
                .setRetryEnabled(autoConnect)
                .setTimeout((Long) null)
                .setRetryLimit((Integer) null)
                .setExtraFlag(autoReconnect);

        final RequestCallback callback = this.callback;

        final BleConnection connection = this.connection;
        if (connection != null) {
            final BluetoothLeDevice device = connection.getBluetoothLeDevice();
            PacketTask packetTask = builder.build();
            packetTask.setCallback(new ConnectionEventDispatcher(this, listener, device, null, callback));
            connection.enqueue(packetTask);
            return packetTask;
        }

        final BluetoothLeDevice device = KCTBluetoothManager.getInstance().getConnectLeDevice();
        if (device != null) {
            final PacketTask packetTask = builder.build();
            packetTask.setCallback(new ConnectionEventDispatcher(this, listener, device, null, callback));

            // Only a rejected send is reported here. The listener first gets a response with a
            // one-item list holding the task's packet, then a failure carrying an IOException.
            if (!KCTBluetoothManager.getInstance().sendCommandToDevice(device, packetTask)
                    && listener != null) {
                listener.onResponse(device, null, packetTask, java.util.Collections.singletonList(packetTask.getPacket()));
                listener.onFailure(device, null, packetTask, new IOException("a2d failure! see the log to view more information."));
            }
            return packetTask;
        }

        return null;
    }

}
