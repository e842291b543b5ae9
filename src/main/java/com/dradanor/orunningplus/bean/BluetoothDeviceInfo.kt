/*
 * Wraps one BLE scan result with an optional device type, a pairing flag, a display name and two
 * optional device handles; toString chooses which of them to show.
 */
package com.dradanor.orunningplus.bean

import android.bluetooth.BluetoothDevice
import com.valbelia.bluetooth.bean.BluetoothLeDevice
import com.polidea.rxandroidble3.scan.ScanResult

class BluetoothDeviceInfo(
    var scanResult: ScanResult,
    var deviceType: String? = null,
    var isPair: Boolean = false,
    var deviceName: String = "Smart Watch",
    var bluetoothLeDevice: BluetoothLeDevice? =null,
    var bluetoothDevice: BluetoothDevice? =null
){
    override fun toString(): String {
        // When bluetoothLeDevice is set, it describes the device, so scanResult is left out of the
        // text.
        if(bluetoothLeDevice!=null){
            return "BluetoothDeviceInfo(bluetoothLeDevice=$bluetoothLeDevice" +
                    ", deviceType=$deviceType" +
                    " isPair  $isPair)"
        }
        return "BluetoothDeviceInfo(scanResult=$scanResult" +
                ", deviceType=$deviceType" +
                "  isPair  $isPair)"
    }


}
