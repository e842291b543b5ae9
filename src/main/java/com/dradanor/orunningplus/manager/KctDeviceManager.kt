package com.dradanor.orunningplus.manager

/**
 * Holds the KCT Bluetooth manager that the FUNDO watches talk through (ServiceProvider index 5).
 */
object KctDeviceManager {
    @JvmField
    val managerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider.bluetoothManagerProvider)
}
