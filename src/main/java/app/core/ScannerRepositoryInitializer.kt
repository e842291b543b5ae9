/*
 * Builds a new RandomAccessReader on each call from the module's BLE client, device settings and
 * lazily created device filter.
 */
package app.core

import device.DeviceFilter
import app.device.DeviceSettings
import app.scanner.RandomAccessReader
import com.polidea.rxandroidble3.RxBleClient

class ScannerRepositoryInitializer(private val fcModule: FcModule) : Function0<Any> {
    override fun invoke(): Any {
        val bleClient: RxBleClient = fcModule.bleClient
        // Reading deviceLazy.value forces the lazy to initialize, and the cast throws
        // ClassCastException if it holds anything but a DeviceFilter.
        val deviceFilter = fcModule.deviceLazy.value as DeviceFilter
        val settings: DeviceSettings = fcModule.settings
        
        return RandomAccessReader(bleClient, settings, deviceFilter)
    }
}
