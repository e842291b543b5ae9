/*
 * Acts on ACTION_SCREEN_ON broadcasts only: when the connection holds a device, it logs the
 * connection phase and, unless that phase is CONNECTED, clears beenInit and calls connect with the
 * same device. A null intent, any other action or a connection with no device does nothing.
 */
package com.pritezo.wearkit.base.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.polidea.rxandroidble3.RxBleDevice;

import app.ble.DeviceConnection;

import connection.ConnectionPhase;

import logging.ConnectionLog;
import logging.LogHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receive screen open events and reconnect when the device is not connected
 */
public final class ScreenOnReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor; every screen-on event reads and changes this connection.
     */
    public final DeviceConnection connection;

    public ScreenOnReceiver(DeviceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, Intent.ACTION_SCREEN_ON)) {
            return;
        }
        // Serialises concurrent onReceive calls on this receiver instance; it does not lock the
        // connection object itself.
        synchronized (this) {
            RxBleDevice device = connection.rxDevice;
            if (device != null) {
                // The log holder is one shared instance, so its tag is set again right before each
                // log call.
                LogHolder.instance.setTag(connection.tag);
                ConnectionLog.info(connection.connectionState);

                // Any phase other than CONNECTED, including phases that may still be in progress,
                // leads to a new connect call.
                if (connection.connectionState != ConnectionPhase.CONNECTED) {
                    LogHolder.instance.setTag(connection.tag);
                    ConnectionLog.info(device.getMacAddress());
                    // beenInit is cleared before connect is called, so connect always sees it as
                    // false.
                    connection.beenInit = false;
                    connection.connect(device);
                } else {
                    LogHolder.instance.setTag(connection.tag);
                    ConnectionLog.info();
                }
            }
        }
    }
}
