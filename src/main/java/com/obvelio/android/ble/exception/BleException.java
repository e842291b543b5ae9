package com.obvelio.android.ble.exception;

/** Base of the obvelio BLE SDK's exceptions. */
public class BleException extends Exception {
}
