package com.zaldevel.ble.scan.no.nordicsemi.scanner;

import androidx.annotation.NonNull;

import com.valbelia.bluetooth.le.scanner.ScanResult;

import java.util.List;

/**
 * Receives what a scan of BluetoothLeScannerCompat finds: single results, batches (when the
 * settings ask for a report delay) and failures.
 */
public abstract class ScanCallback {
    public static final int SCAN_FAILED_ALREADY_STARTED = 1;
    public static final int SCAN_FAILED_INTERNAL_ERROR = 3;

    public void onScanResult(int callbackType, @NonNull ScanResult result) {
    }

    public void onBatchScanResults(@NonNull List<ScanResult> results) {
    }

    public void onScanFailed(int errorCode) {
    }
}
