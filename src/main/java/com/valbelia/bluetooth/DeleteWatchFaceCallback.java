/*
 * Starts a watch-face deletion once the helper reports a device. For a device whose type is
 * exactly DEVICE_TYPE_BLE and that has a connection, it sends a request built by
 * FundoRequests.requestVersion on that connection. The reply goes to DialIdDeleteCallback, which
 * reads index and resultCallback from this object. Every other path reports false.
 */
package com.valbelia.bluetooth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.obvelio.fundo.FundoRequests;
import com.obvelio.fundo.LeRequestDispatcher;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.utils.Log;

class DeleteWatchFaceCallback implements BluetoothHelper.DeviceCallback {
    final BluetoothHelper helper;
    final Consumer<Boolean> resultCallback;
    final int index;

    DeleteWatchFaceCallback(BluetoothHelper helper, Consumer<Boolean> resultCallback, int index) {
        this.helper = helper;
        this.resultCallback = resultCallback;
        this.index = index;
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothLeDevice device, @Nullable BleConnection connection) {
        // The type must equal DEVICE_TYPE_BLE exactly, so a value with mode bits set, such as 1 |
        // DEVICE_MODE_CLASSIC, is refused.
        if (device.getDeviceType() != BluetoothLeDevice.DEVICE_TYPE_BLE || connection == null) {
            resultCallback.accept(false);
            return;
        }

        LeRequestDispatcher query = FundoRequests.with(this).requestVersion();
        query.connection = connection;
        query.autoReconnect = false;
        query.send(new DialIdDeleteCallback(this));
    }

    @Override
    public void onDeviceUnavailable(@Nullable BluetoothLeDevice device) {
        if (device == null) {
            Log.w("BtHelper", "watchFaceDeleteBackground: not connect any device");
        } else {
            Log.w("BtHelper", "watchFaceDeleteBackground: not yet connected");
        }
        // The two branches differ only in what they log; the caller gets false once either way.
        resultCallback.accept(false);
    }
}
