/*
 * Base for request callbacks: subclasses implement onResponse, and the two final helpers forward
 * results to a listener only while the owning RequestBuilder reports itself active.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;

import java.util.List;

public abstract class RequestCallback {
    public final RequestBuilder config;

    public RequestCallback(RequestBuilder requestBuilder) {
        this.config = requestBuilder;
    }

    public abstract void onResponse(RequireWriteListener listener, BluetoothLeDevice device, BleConnection connection, PacketTask task, List list);

    /**
     * Passes decoded response data along with the header packets. When the builder is inactive,
     * the result is dropped and the listener is not called.
     */
    public final void notifyWithData(RequireWriteListener listener, BluetoothLeDevice device, BleConnection connection, PacketTask task, List hdrPackets, Object respData) {
        if (this.config.isActive()) {
            listener.onResponse(device, connection, task, hdrPackets, respData);
        }
    }

    public final void notifyResult(RequireWriteListener listener, BluetoothLeDevice device, BleConnection connection, PacketTask task, List list) {
        if (this.config.isActive()) {
            listener.onResponse(device, connection, task, list);
        }
    }
}
