/*
 * Relays connection-state broadcasts for one Bluetooth device into an RxJava emitter. Each
 * reported profile state is pushed, and the stream completes once STATE_CONNECTED arrives.
 */
package com.pritezo.wearkit.base.utils

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.ObservableEmitter
class BondProfileHelperWaitBondConnectedBroadcastReceiverClosure1x1(
    val device: BluetoothDevice,
    emitter: ObservableEmitter<Int>
) : BroadcastReceiver() {
    val emitter: ObservableEmitter<Int> = emitter

    override fun onReceive(context: Context?, intent: Intent?) {
        val receivedDevice = intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        // Matching is by address, so intents for other devices, or with no device extra, are
        // dropped.
        if (receivedDevice?.address != device.address) return
        // A missing state extra counts as STATE_DISCONNECTED, which is emitted but does not
        // complete the stream.
        val bondState = intent?.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED) ?: BluetoothProfile.STATE_DISCONNECTED
        emitter.onNext(bondState)
        if (bondState == BluetoothProfile.STATE_CONNECTED) {
            emitter.onComplete()
        }
    }
}
