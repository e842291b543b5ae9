/*
 * RxJava consumer for BLE scan results that waits for the device with the given MAC address. On a
 * match it sets the shared BooleanRef and parses the result into BluetoothDeviceInfo through
 * UserManager. Known device types are connected with connBle, while DEVICE_UNKNOWN posts
 * scan_device_mismatch. DEVICE_YC also starts the application helper's timer. Every match ends by
 * disposing the connector's connectSubscription.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.polidea.rxandroidble3.scan.ScanResult
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringBuilderHelper as EventDispatcher
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2
import kotlin.jvm.internal.Ref

class ScanResultConsumer(
    private val address: String,
    private val searched: Ref.BooleanRef,
    private val connector: UserManager,
    private val mode: Int
) :
    Consumer<ScanResult> {
    override fun accept(scanResult: ScanResult) {

        // Mode 0 also requires a non-null advertised name. Any other mode matches on address
        // alone, and both branches otherwise take the same steps.
        if (mode == 0) {
            Logger2.log(
                "connectPairedDevice: onNext 设备 "
                        + scanResult.bleDevice.name + "  address " + scanResult.bleDevice.macAddress + " "
            )
            val currAddress = scanResult.bleDevice.macAddress

            // Returning here leaves searched false and the subscription alive, so later results
            // are still checked.
            if (currAddress.isNullOrEmpty() || currAddress != address || scanResult.bleDevice.name == null) return
            searched.element = true

            Logger2.log("connectPairedDevice: searched = true")
            val bluetoothDeviceInfo: BluetoothDeviceInfo = connector.parseScanResult(scanResult)

            Logger2.log("connectPairedDevice: bluetoothDeviceInfo $bluetoothDeviceInfo ")
            // An unknown type is not connected. Even so, searched stays true and the subscription
            // is still disposed below.
            if(bluetoothDeviceInfo.deviceType != "DEVICE_UNKNOWN"){
                connector.connBle(bluetoothDeviceInfo, false)

            }else{
                EventDispatcher.post("scan_device_mismatch", EventBus.getDefault())
            }


            if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {
                // runCatching swallows any exception from the helper, so the dispose that follows
                // still runs.
                runCatching {
                    OSportApplication.getHelper().startTimerWithoutBackground()
                }
            }
            // Disposal happens whether or not a connection was attempted.
            connector.connectSubscription?.dispose()

        } else {
            val currAddress =
                scanResult.bleDevice.macAddress
            if (currAddress.isNullOrEmpty())
                return
            Logger2.log("connectPairedDevice: onNext 设备 ${scanResult.bleDevice.name}  address ${scanResult.bleDevice.macAddress} ")

            // The comparison is exact string equality, so letter case must match what the scanner
            // reports.
            if (address == currAddress) {
                searched.element = true

                Logger2.log("connectPairedDevice: searched = true")
                val bluetoothDeviceInfo: BluetoothDeviceInfo = connector.parseScanResult(scanResult)

                Logger2.log("connectPairedDevice: bluetoothDeviceInfo $bluetoothDeviceInfo ")
                if(bluetoothDeviceInfo.deviceType != "DEVICE_UNKNOWN"){
                    connector.connBle(bluetoothDeviceInfo, false)

                }else{
                    EventDispatcher.post("scan_device_mismatch", EventBus.getDefault())
                }


                if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {
                    runCatching {
                        OSportApplication.getHelper().startTimerWithoutBackground()
                    }
                }
                connector.connectSubscription?.dispose()
            }
        }

    }


}
