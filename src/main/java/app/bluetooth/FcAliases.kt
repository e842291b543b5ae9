package app.bluetooth

/** The bond helper of a connector is its DeviceSession. */
typealias DeviceBondHelper = DeviceSession

/** Kotlin callers in this package name the config store by its device-connection role. */
typealias DeviceConnection = DeviceConfigStore
