/*
 * Blocks the caller for up to five seconds while a low-latency BLE scan runs, filtered to the
 * valid given addresses. The callback stores the first result and releases a one-count latch. The
 * finally block stops the scan before the stored result, or null, is returned.
 */
package scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Looks for a device that comes back (in DFU mode) under one of the given addresses: scans for
 * them and returns the first advertisement seen, or null when none is seen within the timeout or
 * Bluetooth is off.
 */
public class BleDeviceScanner {
    public static final long TIMEOUT_MS = 5000L;

    public ScanResult scan(String... addresses) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || addresses == null || addresses.length == 0) {
            return null;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return null;
        }
        List<ScanFilter> filters = new ArrayList<>();
        // Null or malformed addresses are dropped. If none remain, the method returns null rather
        // than run an unfiltered scan that would match any device.
        for (String address : addresses) {
            if (address != null && BluetoothAdapter.checkBluetoothAddress(address)) {
                filters.add(new ScanFilter.Builder().setDeviceAddress(address).build());
            }
        }
        if (filters.isEmpty()) {
            return null;
        }
        // The one-element array lets the anonymous callback hand back its result, and both sides
        // lock on it.
        final ScanResult[] found = new ScanResult[1];
        final CountDownLatch latch = new CountDownLatch(1);
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                synchronized (found) {
                    // Only the first match is kept. Later results still count down, which does
                    // nothing on a latch already at zero.
                    if (found[0] == null) {
                        found[0] = result;
                    }
                }
                latch.countDown();
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                // Batched results are sent through the single-result path using their first entry.
                if (results != null && !results.isEmpty()) {
                    onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, results.get(0));
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                // A failed scan releases the waiter at once, so it returns null instead of waiting
                // out the timeout.
                latch.countDown();
            }
        };
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            scanner.startScan(filters, settings, callback);
            // The await result is ignored because on timeout found[0] stays null, and that is what
            // is returned.
            latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and a result that arrived before the interrupt is still
            // returned.
            Thread.currentThread().interrupt();
        } catch (SecurityException e) {
            // A missing scan permission gives null, and stopScan still runs in the finally block.
            return null;
        } finally {
            try {
                scanner.stopScan(callback);
            } catch (RuntimeException ignored) {
                // Bluetooth went off or the permission is gone: the scan has stopped anyway.
            }
        }
        synchronized (found) {
            return found[0];
        }
    }
}
