/*
 * Starts a watch-face switch once the helper reports the device state. For a ready device of type
 * 1 with a connection, it sends the request whose reply DialIdListCallback handles; otherwise it
 * reports false to the consumer at once.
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

class DialSwitchListener implements BluetoothHelper.DeviceCallback {
    final BluetoothHelper helper;
    /**
     * Receives a Boolean outcome; every branch of the switch chain ends either in a further
     * request or in one accept call on it.
     */
    final Consumer consumer;
    /**
     * Position in the device's dial id list to switch to.
     */
    final int index;

    @Override
    public void onDeviceReady(@NonNull BluetoothLeDevice device, @Nullable BleConnection connection) {
        // only device type 1 with an existing connection is handled
        if (device.getDeviceType() != 1 || connection == null) {
            consumer.accept(false);
            return;
        }

        // read the dial id list to find the dial id at the index
        LeRequestDispatcher request = FundoRequests.of(this).requestVersion();
        request.connection = connection;
        // Bound to the connection passed in, with auto-reconnect off.
        request.autoReconnect = Boolean.FALSE;
        request.send(new DialIdListCallback(this));
    }

    @Override
    public void onDeviceUnavailable(@Nullable BluetoothLeDevice device) {
        // Both unavailable cases report false and differ only in the message logged.
        if (device == null)
            Log.w("BtHelper", "watchFaceSwitchTo: not connect any device");
        else
            Log.w("BtHelper", "watchFaceSwitchTo: not yet connected");

        consumer.accept(false);
    }

    public DialSwitchListener(BluetoothHelper helper, Consumer consumer, int index) {
        this.helper = helper;
        this.consumer = consumer;
        this.index = index;
    }
}
