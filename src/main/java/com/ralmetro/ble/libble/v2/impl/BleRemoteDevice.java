// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the remote device the DFU tasks talk to.
package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ralmetro.ble.libcomx.event.Event;

import java.util.ArrayList;
import java.util.Collection;

import logging.DfuLogListener;

public class BleRemoteDevice {
    public final Context context;
    public BluetoothDevice bluetoothDevice;
    public final BleGatt gatt = new BleGatt();
    public DfuLogListener logger;
    public final Collection<BleRemoteService> services = new ArrayList<>();
    public Event deviceEvent;
    // The SDK's id for the hub event is not known from the app.
    private final Event hub = new Event(this, 0);

    public BleRemoteDevice(Context context) {
        this.context = context;
    }

    public Event eventHub() {
        return hub;
    }
}
