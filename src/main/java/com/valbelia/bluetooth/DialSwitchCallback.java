/*
 * Last step of switching the watch face. It handles the reply to the config write for the chosen
 * dial id and reports the result to the consumer held by DialSwitchListener, which it reaches
 * through the DialIdListCallback that sent the write.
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

class DialSwitchCallback extends RequireWriteListener<Integer> {
    /**
     * Link back to the list step, through which the listener's index and consumer are read.
     */
    final DialIdListCallback callback;
    /**
     * The dial id being written; it is used only in log messages.
     */
    final int dialId;

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable Integer integer) {
        Log.v("BtHelper", "watchFaceSwitchTo(" + callback.listener.index + "): customClockDialGetDialIdList: onDone: customClockDialSwitchTo(" + dialId + "): " + integer);

        // Only a reply of exactly 1 means the switch succeeded; null, 0 or any other value reports
        // false, and the null check avoids unboxing a missing reply.
        if (integer != null && integer == 1)
            callback.listener.consumer.accept(true);
        else
            callback.listener.consumer.accept(false);
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "watchFaceSwitchTo(" + callback.listener.index + "): customClockDialGetDialIdList: onDone: customClockDialSwitchTo(" + dialId + "): onUnsupported");

        // Unsupported and failed writes both end the switch with false, so the consumer receives a
        // boolean on every path.
        callback.listener.consumer.accept(false);
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        Log.w("BtHelper", "watchFaceSwitchTo(" + callback.listener.index + "): customClockDialGetDialIdList: onDone: customClockDialSwitchTo(" + dialId + "): onFailure: " + Utils.getCauseChain(throwable));

        callback.listener.consumer.accept(false);
    }

    public DialSwitchCallback(DialIdListCallback callback, int dialId) {
        this.callback = callback;
        this.dialId = dialId;
    }
}
