package com.valbelia.bluetooth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.fundo.RequireWriteListener;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

import java.util.List;

/**
 * Final step of a dial delete; success only when the device replies with 1.
 */
class DialDeleteCallback extends RequireWriteListener<Integer> {
    final DeleteDialIdListCallback callback;
    final int index;

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable Integer integer) {
        Log.v("BtHelper", "watchFaceDelete(" + callback.listener.index + "): customClockDialGetDialIdList: onDone: customClockDialDeleteDial(" + index + "): " + integer);

        // A null reply or any value other than 1 counts as failure.
        if (integer != null && integer == 1)
            callback.listener.consumer.accept(true);
        else
            callback.listener.consumer.accept(false);
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "watchFaceDelete(" + callback.listener.index + "): customClockDialGetDialIdList: onDone: customClockDialDeleteDial(" + index + "): onUnsupported");

        // Each outcome calls the listener's consumer exactly once.
        callback.listener.consumer.accept(false);
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        Log.w("BtHelper", "watchFaceDelete(" + callback.listener.index + "): customClockDialGetDialIdList: onDone: customClockDialDeleteDial(" + index + "): onFailure: " + Utils.getCauseChain(throwable));

        callback.listener.consumer.accept(false);
    }

    public DialDeleteCallback(DeleteDialIdListCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
