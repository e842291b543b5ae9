/*
 * Watches bond-state broadcasts and reacts only when a device's bond drops to BOND_NONE, by
 * throwing a NullPointerException out of onReceive. Other actions, intents without a device extra,
 * and any other bond state are ignored.
 */
package com.pritezo.wearkit.base.utils

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BondProfileHelperRemoveBondActualReceiverClosure1x1 : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            if (device == null) return
            val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
            if (bondState == BluetoothDevice.BOND_NONE) {
                throw NullPointerException()
            }
        }
    }
}
