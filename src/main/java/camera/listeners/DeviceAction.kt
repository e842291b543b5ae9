package camera.listeners

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.functions.Action

/** kind 8: before connecting the device, stop a running discovery (it slows the connect down). */
@SuppressLint("MissingPermission")
class DeviceAction(val device: BluetoothDevice, val kind: Int) : Action {
    override fun run() {
        if (kind == 8) {
            BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
        }
    }
}
