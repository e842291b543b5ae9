package jl

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.core.Completable

/** Connects to a Bluetooth device; completes once connected. */
interface DeviceConnector {
    fun connect(device: BluetoothDevice): Completable
}
