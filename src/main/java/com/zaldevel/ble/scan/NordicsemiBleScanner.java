/*
 * Wraps the shared BluetoothLeScannerCompat behind BaseBleScanner and relays what it finds to a
 * SimpleScanCallback. Because the settings carry a report delay, results arrive in batches, and
 * each result is passed on twice: alone with its raw advertising bytes, then within the list. The
 * inherited scanning flag blocks double starts and stops and is cleared on failure. onBleScanStop
 * tells why the scan ended.
 */
package com.zaldevel.ble.scan;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valbelia.bluetooth.le.scanner.ScanResult;
import com.valbelia.bluetooth.le.scanner.ScanSettings;
import com.zaldevel.ble.scan.no.nordicsemi.scanner.BluetoothLeScannerCompat;
import com.zaldevel.ble.scan.no.nordicsemi.scanner.ScanCallback;

import java.util.Collections;
import java.util.List;

/**
 * Scans with BluetoothLeScannerCompat in low-latency mode and hands the results to the callback
 * in batches (every second) and one by one.
 */
public class NordicsemiBleScanner extends BaseBleScanner {
    /**
     * Milliseconds between batches; any value above 0 makes BluetoothLeScannerCompat collect
     * results and deliver them only through onBatchScanResults.
     */
    private static final long REPORT_DELAY = 1000L;

    private final Context context;
    private final SimpleScanCallback callback;

    /**
     * A single instance for the scanner's whole life, because BluetoothLeScannerCompat keys
     * running scans by this object and stopScan must pass the same one.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, @NonNull ScanResult result) {
            byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
            callback.onBleScan(result.getDevice(), result.getRssi(), record);
            callback.onBleScan(Collections.singletonList(result));
        }

        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            for (ScanResult result : results) {
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                callback.onBleScan(result.getDevice(), result.getRssi(), record);
            }
            callback.onBleScan(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Cleared before reporting, so a restart from inside onBleScanStop is not swallowed by
            // the guard in onStartBleScan.
            scanning = false;
            callback.onBleScanStop(MyBleScanState.FAILED);
        }
    };

    public NordicsemiBleScanner(Context context, SimpleScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onStartBleScan() {
        if (this.scanning) {
            return;
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(REPORT_DELAY)
                .build();
        // Set before startScan because startScan reports a missing scanner or a duplicate scan at
        // once through onScanFailed, which clears the flag again; setting it afterwards would
        // leave it true with no scan running.
        this.scanning = true;
        BluetoothLeScannerCompat.getScanner().startScan(null, settings, this.scanCallback);
    }

    @Override
    public void onStopBleScan() {
        if (!this.scanning) {
            return;
        }
        this.scanning = false;
        BluetoothLeScannerCompat.getScanner().stopScan(this.scanCallback);
        this.callback.onBleScanStop(MyBleScanState.STOPPED);
    }
}
