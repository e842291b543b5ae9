/*
 * Handles Bluetooth bond-state broadcasts: it returns early for other actions or when no device is
 * attached, then reads the previous and current bond states, the shared connection log and a
 * shared state value before ending with the throw below.
 */
package com.pritezo.wearkit.base.internal;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ble.ViewClickListener;

import logging.ConnectionLog;
import logging.LogHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BondStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent maps to a null action, which fails the comparison, so it returns here too.
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // The early return depends on Intrinsics.areEqual comparing the device against null.
        if (Intrinsics.areEqual(device, null)) {
            return;
        }
        // Both states fall back to BOND_NONE when the extra is absent.
        int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
        int currentBondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);

        ConnectionLog log = LogHolder.instance;
        int state = ViewClickListener.state;
        // always ends with a NullPointerException
        throw null;
    }
}
