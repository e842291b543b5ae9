package app.scanner

import app.device.DeviceSettings
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.scan.ScanResult
import com.polidea.rxandroidble3.scan.ScanSettings
import device.DeviceFilter
import io.reactivex.rxjava3.core.Observable

/** The SDK's scanner repository: scans with the module's BLE client and settings. */
class RandomAccessReader(val bleClient: RxBleClient, val settings: DeviceSettings, val deviceFilter: DeviceFilter) {
    fun scan(): Observable<ScanResult> =
        bleClient.scanBleDevices(ScanSettings.Builder().setScanMode(settings.scanMode).build())
}
