/*
 * Second step of switching the watch face. It receives the device's list of dial ids, picks the id
 * at the listener's index, and sends a config write for that id, with DialSwitchCallback handling
 * the reply. A missing list, an out-of-range index or a zero id stops the chain and reports false
 * to the listener's consumer, and unsupported or failed requests do the same.
 */
package com.valbelia.bluetooth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.fundo.FundoRequests;
import com.obvelio.fundo.LeRequestDispatcher;
import com.obvelio.fundo.RequireWriteListener;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

import protocol.DialIdList;

import java.util.List;

class DialIdListCallback extends RequireWriteListener<DialIdList> {
    /**
     * Source of the requested index and of the consumer that receives the final result;
     * DialSwitchCallback reads both through this field.
     */
    final DialSwitchListener listener;

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable DialIdList dialIdList) {
        Log.v("BtHelper", "watchFaceSwitchTo(" + listener.index + "): customClockDialGetDialIdList: onDone: " + dialIdList);

        // The index must be below the list length: with three ids, index 2 is used and index 3
        // reports false.
        if (dialIdList == null || dialIdList.dialIds == null || dialIdList.dialIds.length <= listener.index) {
            listener.consumer.accept(false);
            return;
        }

        int dialId = dialIdList.dialIds[listener.index];
        // An id of 0 in the chosen slot is rejected before any write is sent.
        if (dialId == 0) {
            listener.consumer.accept(false);
            return;
        }

        LeRequestDispatcher request = FundoRequests.of(this).writeConfig(dialId);
        // The write reuses the connection the list arrived on, with auto-reconnect off.
        request.connection = bleConnection;
        request.autoReconnect = Boolean.FALSE;
        request.send(new DialSwitchCallback(this, dialId));
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "watchFaceSwitchTo(" + listener.index + "): customClockDialGetDialIdList: onUnsupported");

        listener.consumer.accept(false);
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        Log.w("BtHelper", "watchFaceSwitchTo(" + listener.index + "): customClockDialGetDialIdList: onFailure: " + Utils.getCauseChain(throwable));

        listener.consumer.accept(false);
    }

    public DialIdListCallback(DialSwitchListener listener) {
        this.listener = listener;
    }
}
