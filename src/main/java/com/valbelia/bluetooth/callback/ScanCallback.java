package com.valbelia.bluetooth.callback;

import androidx.annotation.NonNull;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;

import java.util.List;

/**
 * Bluetooth Low Energy device scan result callback
 */
public interface ScanCallback {

    /**
     * Callback when starting scan has failed
     */
    void onScanFailed(int errorCode);

    /**
     * Callback when scan device has value
     */
    void onScanResult(int callbackType, @NonNull BluetoothLeDevice result);

    /**
     * Callback device result when batch scan is supported.
     *
     * @param results list of scan results that may be from different peripheral devices. If no device ever scanned,
     *                the list will be empty.
     */
    void onBatchScanResults(@NonNull List<BluetoothLeDevice> results);
}
