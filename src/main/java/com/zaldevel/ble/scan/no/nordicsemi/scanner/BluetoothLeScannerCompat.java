/*
 * Runs scans on the platform BluetoothLeScanner for app-level ScanCallbacks, one scan per
 * callback, through a lazily created singleton. startScan wraps each callback in a Scan. A Scan is
 * both the platform callback and a Runnable on a main-looper handler. It converts and filters each
 * platform result, then either passes it on at once or, when the settings carry a report delay,
 * collects it and hands the batch over on each timer tick. The scans map ties callbacks to their
 * Scan so that stopScan and onScanFailed can unregister both the platform scan and the timer.
 */
package com.zaldevel.ble.scan.no.nordicsemi.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelia.bluetooth.le.scanner.ScanFilter;
import com.valbelia.bluetooth.le.scanner.ScanRecord;
import com.valbelia.bluetooth.le.scanner.ScanResult;
import com.valbelia.bluetooth.le.scanner.ScanSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans over the platform's BluetoothLeScanner and reports results that pass the filters, one by
 * one or in batches every report delay.
 */
public final class BluetoothLeScannerCompat {
    private static BluetoothLeScannerCompat instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by the app callback and guarded by this object's monitor, which the synchronized
     * methods and onScanFailed hold.
     */
    private final Map<ScanCallback, Scan> scans = new HashMap<>();

    private BluetoothLeScannerCompat() {
    }

    public static synchronized BluetoothLeScannerCompat getScanner() {
        if (instance == null) {
            instance = new BluetoothLeScannerCompat();
        }
        return instance;
    }

    private final class Scan extends android.bluetooth.le.ScanCallback implements Runnable {
        final List<ScanFilter> filters;
        final ScanSettings settings;
        final ScanCallback callback;
        /**
         * Results waiting for the next run; locked on itself so that adding and draining never
         * interleave.
         */
        final List<ScanResult> batch = new ArrayList<>();

        Scan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            this.filters = filters;
            this.settings = settings;
            this.callback = callback;
        }

        boolean matches(ScanResult result) {
            // Without filters every result passes; otherwise one matching filter is enough.
            if (this.filters == null || this.filters.isEmpty()) {
                return true;
            }
            for (ScanFilter f : this.filters) {
                if (f.matches(result)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult r) {
            byte[] record = r.getScanRecord() != null ? r.getScanRecord().getBytes() : null;
            // The raw advertising bytes are parsed again into the library's ScanRecord, so filters
            // and callbacks work on the library's ScanResult type.
            ScanResult result = new ScanResult(r.getDevice(), ScanRecord.parseFromBytes(record), r.getRssi(), r.getTimestampNanos());
            if (!matches(result)) {
                return;
            }
            // With a report delay, results go only into the batch, and the app callback's
            // onScanResult is never called.
            if (this.settings != null && this.settings.getReportDelayMillis() > 0) {
                synchronized (this.batch) {
                    this.batch.add(result);
                }
            } else {
                this.callback.onScanResult(callbackType, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            synchronized (BluetoothLeScannerCompat.this) {
                // Removes the entry only while it still points at this Scan, so a newer scan
                // registered under the same callback stays in place.
                if (scans.get(this.callback) == this) {
                    scans.remove(this.callback);
                }
            }
            handler.removeCallbacks(this);
            this.callback.onScanFailed(errorCode);
        }

        /** Hands the collected batch over and waits for the next one. */
        @Override
        public void run() {
            List<ScanResult> out;
            synchronized (this.batch) {
                // Copies and clears under the lock, then delivers outside it, so results that
                // arrive during delivery land in the next batch; an empty batch is still
                // delivered.
                out = new ArrayList<>(this.batch);
                this.batch.clear();
            }
            this.callback.onBatchScanResults(out);
            // Reposts itself, so a batch arrives every report delay until stopScan or onScanFailed
            // removes the runnable; it is only ever posted when settings is non-null with a delay
            // above 0.
            handler.postDelayed(this, this.settings.getReportDelayMillis());
        }
    }

    public synchronized void startScan(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, @NonNull ScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // An adapter that is switched off counts as having no scanner.
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            // Failures are reported synchronously on the caller's thread, before anything is
            // registered.
            callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }
        if (this.scans.containsKey(callback)) {
            callback.onScanFailed(ScanCallback.SCAN_FAILED_ALREADY_STARTED);
            return;
        }
        Scan scan = new Scan(filters, settings, callback);
        // Registered before the platform scan starts, so an early onScanFailed finds its entry to
        // remove.
        this.scans.put(callback, scan);
        scanner.startScan(scan);
        if (settings != null && settings.getReportDelayMillis() > 0) {
            // The first batch comes one full delay after the start, for example 1000 ms later.
            this.handler.postDelayed(scan, settings.getReportDelayMillis());
        }
    }

    public synchronized void stopScan(@NonNull ScanCallback callback) {
        Scan scan = this.scans.remove(callback);
        if (scan == null) {
            return;
        }
        // The timer is removed first so that no batch is delivered after stopping; results still
        // waiting in the batch are dropped.
        this.handler.removeCallbacks(scan);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.stopScan(scan);
        }
    }
}
