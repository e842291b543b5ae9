// Stand-in for the smart-ring SDK's connection entry (package ring, not served by any registry):
// the ring is a device. connect() answers through the caller's callback the way the ring would:
// 0 when the phone's Bluetooth is on and the address is a valid Bluetooth address, 1 otherwise.
package ring

import android.bluetooth.BluetoothAdapter

/** Told the result of a ring connection: 0 connected, anything else failed. */
fun interface ConnectionCallback {
    fun onConnectionResult(result: Int)
}

object RingManager {
    @JvmStatic
    fun connect(address: String, callback: ConnectionCallback) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val ok = adapter != null && adapter.isEnabled && BluetoothAdapter.checkBluetoothAddress(address)
        callback.onConnectionResult(if (ok) 0 else 1)
    }
}
