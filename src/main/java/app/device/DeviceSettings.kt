package app.device

/** Scan settings of the SDK's device scanner. */
class DeviceSettings {
    /** ScanSettings scan mode; 2 is low latency. */
    var scanMode: Int = 2
}
