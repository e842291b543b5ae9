/*
 * Picks one dial id from the DialIdList reply and, if it is non-zero, sends a writeValue request
 * carrying it on the same connection, with DialDeleteCallback taking over from there. The owner
 * supplies both the index and the consumer. Each path that ends the flow here calls that consumer
 * once: false on a missing list, an out-of-range index, an unsupported request or a failure, and
 * true when the chosen id is zero.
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

class DialIdDeleteCallback extends RequireWriteListener<DialIdList> {
    final DeleteWatchFaceCallback owner;

    DialIdDeleteCallback(DeleteWatchFaceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDone(@NonNull BluetoothLeDevice target, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull List<BasePacket> requests, @Nullable DialIdList response) {
        Log.v("BtHelper", "watchFaceDelete(" + owner.index + "): customClockDialGetDialIdList: onDone: " + response);
        // A negative index always passes this length test, even for an empty array, while index 3
        // with three ids fails it.
        if (response == null || response.dialIds == null || response.dialIds.length <= owner.index) {
            owner.resultCallback.accept(false);
            return;
        }

        int dialId;

        // a negative index selects the last non-zero dial id
        if (owner.index < 0) {
            // Scans the whole array and keeps the latest non-zero value, so [5, 0, 7, 0] yields 7,
            // while an empty or all-zero array leaves 0.
            int last = 0;
            for (int dialId2 : response.dialIds) {
                if (dialId2 != 0) {
                    last = dialId2;
                }
            }
            dialId = last;
        } else {
            dialId = response.dialIds[owner.index];
        }

        // Zero ends the flow as success without sending any request.
        if (dialId == 0) {
            owner.resultCallback.accept(true);
            return;
        }

        // The chosen id goes with this listener to DialDeleteCallback, which receives the outcome
        // of the write.
        LeRequestDispatcher query = FundoRequests.with(this).writeValue(dialId);
        query.connection = connection;
        query.autoReconnect = false;
        query.send(new DialDeleteCallback(this, dialId));
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice target, @NonNull BleConnection connection, @NonNull PacketTask task, @NonNull List<BasePacket> requests) {
        Log.w("BtHelper", "watchFaceDelete(" + owner.index + "): customClockDialGetDialIdList: onUnsupported");
        owner.resultCallback.accept(false);
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice target, @Nullable BleConnection connection, @NonNull PacketTask task, @NonNull Throwable error) {
        Log.w("BtHelper", "watchFaceDelete(" + owner.index + "): customClockDialGetDialIdList: onFailure: " + Utils.throwableToString(error));
        owner.resultCallback.accept(false);
    }
}
