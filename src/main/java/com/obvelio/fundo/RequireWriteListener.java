package com.obvelio.fundo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;

import java.util.List;

/**
 * Receives events from ConnectionEventDispatcher. The packet hooks default to doing nothing, while
 * success and failure must be implemented.
 */
public abstract class RequireWriteListener {
    /**
     * connection may be null here, unlike in the other hooks.
     */
    public void onPacket(@NonNull BluetoothLeDevice target, @Nullable BleConnection connection, @NonNull PacketTask task, @NonNull BasePacket sent) {}

    public void onPacketFlag(@NonNull BluetoothLeDevice target, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull BasePacket pkt, boolean queue) {}

    public void onPacketList(@NonNull BluetoothLeDevice target, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull List<BasePacket> queue, @NonNull BasePacket sent, @Nullable Object extra) {}

    public abstract void onSuccessList(BluetoothLeDevice device, BleConnection connection, PacketTask task, List queue);
    public abstract void onSuccessListWithExtra(BluetoothLeDevice device, BleConnection connection, PacketTask task, List queue, Object extra);

    public abstract void onFailure(BluetoothLeDevice device, BleConnection connection, PacketTask task, Throwable e);
}
