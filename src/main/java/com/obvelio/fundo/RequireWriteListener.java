/*
 * Abstract receiver for one request's packet events, typed by T, the decoded result. Subclasses
 * must implement onDone, onUnsupported and onFailure, while the packet hooks do nothing by
 * default. The success adapters and the final onResponse overloads all end in onDone or
 * onUnsupported, and any extra data is cast to T on the way.
 */
package com.obvelio.fundo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;

import java.util.List;

public abstract class RequireWriteListener<T> {
    /**
     * These are empty default hooks, so a subclass overrides only the packet events it needs.
     */
    public void onPacket(@NonNull BluetoothLeDevice target, @Nullable BleConnection connection, @NonNull PacketTask task, @NonNull BasePacket sent) {}

    public void onPacketFlag(@NonNull BluetoothLeDevice target, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull BasePacket pkt, boolean queue) {}

    public void onPacketList(@NonNull BluetoothLeDevice target, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull List<BasePacket> queue, @NonNull BasePacket sent, @Nullable Object extra) {}

    /** The request finished; result is what the reply decoded to (null when it carries none). */
    public abstract void onDone(@NonNull BluetoothLeDevice device, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull List<BasePacket> queue, @Nullable T result);

    /** The device answered that it does not support the request. */
    public abstract void onUnsupported(@NonNull BluetoothLeDevice device, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull List<BasePacket> queue);

    public void onSuccessList(BluetoothLeDevice device, BleConnection connection, PacketTask task, List queue) {
        // Reports success with a null result.
        onDone(device, connection, task, queue, null);
    }

    @SuppressWarnings("unchecked")
    public void onSuccessListWithExtra(BluetoothLeDevice device, BleConnection connection, PacketTask task, List queue, Object extra) {
        // The cast to T is unchecked and erased, so a value of the wrong type fails with
        // ClassCastException only where the subclass uses the result.
        onDone(device, connection, task, queue, (T) extra);
    }

    /** A parser decoded the reply to data. */
    @SuppressWarnings("unchecked")
    public final void onResponse(BluetoothLeDevice device, BleConnection connection, PacketTask task, List queue, Object data) {
        onDone(device, connection, task, queue, (T) data);
    }

    /** A parser found the reply says "not supported". */
    @SuppressWarnings("unchecked")
    public final void onResponse(BluetoothLeDevice device, BleConnection connection, PacketTask task, List queue) {
        // Delegates straight to onUnsupported, so onDone is not called for this reply.
        onUnsupported(device, connection, task, queue);
    }

    /**
     * Abstract, so every subclass must handle failures, which arrive separately from onDone.
     */
    public abstract void onFailure(BluetoothLeDevice device, BleConnection connection, PacketTask task, Throwable e);
}
