/*
 * A lazily created, process-wide singleton that ties the GATT callback to the connector and the
 * device manager. On connect it stores the gatt in bleManager, reports 101 and starts service
 * discovery. Discovery then either turns on TX notifications and reports 100, or tears the link
 * down and reports 102 as a disconnect does. Each notified value goes to the listener as raw
 * bytes. While the listener is null, states and data are dropped.
 */
package ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.DeviceManager
import logging.Logger2
import java.util.UUID

/**
 * The BLE link of the pointer watch: one GattConnector (bleManager), the GATT callback that
 * connections are opened with, and the listener (the watch's DeviceManager) that hears the
 * connection states (101 connecting, 100 connected, 102 disconnected) and every frame the watch
 * sends on its TX characteristic.
 */
class BleHelper private constructor() {

    val bleManager: GattConnector by lazy { GattConnector(OSportApplication.getContext()) }

    var listener: DeviceManager? = null

    val callback: BluetoothGattCallback = object : BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            Logger2.log("BleHelper onConnectionStateChange status=$status newState=$newState")
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    bleManager.bluetoothGatt = gatt
                    listener?.handleConnectState(101)
                    gatt.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    gatt.close()
                    // The stored handle is cleared only when it is this gatt, so a late disconnect
                    // of an older connection does not wipe out a newer one.
                    if (bleManager.bluetoothGatt === gatt) bleManager.bluetoothGatt = null
                    listener?.handleConnectState(102)
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Suppress("DEPRECATION")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val tx = gatt.getService(BleUuids.SERVICE_UUID)?.getCharacteristic(BleUuids.TX_UUID)
            if (status != BluetoothGatt.GATT_SUCCESS || tx == null) {
                Logger2.log("BleHelper: pointer service not found ($status)")
                gatt.disconnect()
                gatt.close()
                if (bleManager.bluetoothGatt === gatt) bleManager.bluetoothGatt = null
                listener?.handleConnectState(102)
                return
            }
            gatt.setCharacteristicNotification(tx, true)
            // Writing the client configuration descriptor (0x2902) is what makes the watch send
            // notifications, because setCharacteristicNotification alone only routes them locally.
            // State 100 is reported right away, without waiting for this descriptor write to
            // finish.
            tx.getDescriptor(CLIENT_CONFIG)?.let {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(it)
            }
            listener?.handleConnectState(100)
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val value = characteristic.value ?: return
            listener?.handleReceivedData(value)
        }
    }

    companion object {
        private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        @JvmStatic
        val instance: BleHelper by lazy { BleHelper() }
    }
}
