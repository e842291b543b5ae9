package com.zaldevel.ble.scan;

/**
 * Why a scan ended.
 */
public enum MyBleScanState {
    /** Stopped by the app. */
    STOPPED,
    /** The scanner reported a failure. */
    FAILED,
    /** Bluetooth is off or has no LE scanner. */
    UNAVAILABLE
}
