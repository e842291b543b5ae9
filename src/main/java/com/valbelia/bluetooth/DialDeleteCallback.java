/*
 * Handles the device's reply to a single dial-delete request and reports the outcome as a boolean
 * through the owning request's resultCallback. Only a reply equal to 1 counts as success. A null
 * or other reply, an unsupported request and a failure each report false.
 */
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

class DialDeleteCallback extends RequireWriteListener<Integer> {
    /**
     * Owning callback; its owner supplies both the index shown in the logs and the resultCallback
     * that receives the outcome.
     */
    final DialIdDeleteCallback callback;
    /**
     * Position of the dial being deleted; it is used only in log messages here.
     */
    final int index;

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable Integer integer) {
        Log.v("BtHelper", "watchFaceDelete(" + callback.owner.index + "): customClockDialGetDialIdList: onDone: customClockDialDeleteDial(" + index + "): " + integer);

        // The null check comes before the comparison so a missing reply is never unboxed; a reply
        // of 0 and a null reply both report false.
        if (integer != null && integer == 1)
            callback.owner.resultCallback.accept(true);
        else
            callback.owner.resultCallback.accept(false);
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "watchFaceDelete(" + callback.owner.index + "): customClockDialGetDialIdList: onDone: customClockDialDeleteDial(" + index + "): onUnsupported");

        callback.owner.resultCallback.accept(false);
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        Log.w("BtHelper", "watchFaceDelete(" + callback.owner.index + "): customClockDialGetDialIdList: onDone: customClockDialDeleteDial(" + index + "): onFailure: " + Utils.getCauseChain(throwable));

        // A failure reports false just like an unsupported request, so the caller always receives
        // a boolean.
        callback.owner.resultCallback.accept(false);
    }

    public DialDeleteCallback(DialIdDeleteCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
