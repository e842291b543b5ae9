package ble

/** Switch of the BLE file log that ToastHelper.logToFile writes; off unless set. */
object BleLogConfig {
    @JvmField
    var enabled: Boolean = false
}
