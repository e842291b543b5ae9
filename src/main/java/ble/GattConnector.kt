package ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import logging.Logger2

/**
 * The GATT connection of a pointer (analog hands) watch: the open BluetoothGatt, the callback it
 * was opened with, and writing one 16-byte command frame to the watch's RX characteristic
 * (service BleUuids.SERVICE_UUID). mBluetoothGatt and gatt name the same connection.
 */
class GattConnector(val context: Context) {

    var bluetoothGatt: BluetoothGatt? = null

    var mBluetoothGatt: BluetoothGatt?
        get() = bluetoothGatt
        set(value) { bluetoothGatt = value }

    var gatt: BluetoothGatt?
        get() = bluetoothGatt
        set(value) { bluetoothGatt = value }

    /** The callback the next connectGatt uses. */
    var callback: BluetoothGattCallback? = null

    val gattCallback: BluetoothGattCallback?
        get() = callback

    /** Writes [data] to the RX characteristic; false when there is no connection or no such characteristic. */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun write(data: ByteArray): Boolean {
        val gatt = bluetoothGatt ?: return false
        val characteristic = gatt.getService(BleUuids.SERVICE_UUID)?.getCharacteristic(BleUuids.RX_UUID)
        if (characteristic == null) {
            Logger2.log("GattConnector: RX characteristic not found")
            return false
        }
        characteristic.value = data
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        return gatt.writeCharacteristic(characteristic)
    }
}
