package bonding

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import logging.Logger2

/**
 * Removes the system pairing of a device, so that an unbound watch is no longer listed among the
 * phone's paired devices.
 */
object BondUtils {

    /** Removes the bond of the device at [address]; true if the system accepted the request. */
    @JvmStatic
    fun removeBond(address: String): Boolean {
        if (address.isEmpty() || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false
        }
        val device = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address) ?: return false
        // Nothing to remove for a device that is not paired.
        if (device.bondState == BluetoothDevice.BOND_NONE) {
            return false
        }
        return try {
            // BluetoothDevice.removeBond is hidden from the SDK, so it is reached by reflection.
            val method = BluetoothDevice::class.java.getMethod("removeBond")
            method.invoke(device) as? Boolean ?: false
        } catch (e: Exception) {
            Logger2.log("removeBond $address failed: $e")
            false
        }
    }
}
