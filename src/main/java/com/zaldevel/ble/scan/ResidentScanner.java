/*
 * Runs one process-wide, low-power BLE scan that delivers results in batches and forwards only
 * those from a single monitored MAC address to a listener. startMonitorScanByMac only records the
 * target address and listener, and initScanner starts the scan, so they can be called in either
 * order. The running flag is shared by initScanner, releaseScanner and the failure callback to
 * keep at most one scan active.
 */
package com.zaldevel.ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zaldevel.ble.bean.ScanDeviceBean;
import com.zaldevel.ble.scan.no.nordicsemi.scanner.BluetoothLeScannerCompat;
import com.zaldevel.ble.scan.no.nordicsemi.scanner.ScanCallback;
import com.valbelia.bluetooth.le.scanner.ScanFilter;
import com.valbelia.bluetooth.le.scanner.ScanResult;
import com.valbelia.bluetooth.le.scanner.ScanSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a batched background scan running and reports results for the monitored MAC address.
 */
public class ResidentScanner {
    private static final String TAG = "ResidentScanner";
    private boolean running = false;
    private String currentMac = "";
    private BleScanResultListener mBleScanResultListener;
    private static volatile ResidentScanner instance;

    private ResidentScanner() {

    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check skip
     * synchronization once the instance exists.
     */
    public static ResidentScanner getInstance() {
        if (instance == null) {
            synchronized (ResidentScanner.class) {
                if (instance == null) {
                    instance = new ResidentScanner();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing if Bluetooth is off or a scan is already active; any exception, such as a
     * missing adapter, is printed and leaves running false.
     */
    public void initScanner() {
        try {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                return;
            }
            if (running) {
                return;
            }
            final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            // A 5000 ms report delay makes results arrive through onBatchScanResults about every
            // five seconds instead of one by one.
            final ScanSettings settings = new ScanSettings.Builder()
                    .setLegacy(false)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                    .setReportDelay(5000)
                    .setUseHardwareBatchingIfSupported(false)
                    .build();
            final List<ScanFilter> filters = new ArrayList<>();
            // Passes a single filter with no service UUID set rather than an empty filter list.
            filters.add(new ScanFilter.Builder().setServiceUuid(null).build());
            scanner.startScan(filters, settings, mScanCallback);
            running = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void releaseScanner() {
        try {
            if (!running) {
                return;
            }
            BluetoothLeScannerCompat.getScanner().stopScan(mScanCallback);
            running = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, @NonNull ScanResult result) {

        }

        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            if (results == null || results.size() <= 0) {
                return;
            }
            for (ScanResult result : results) {
                ScanDeviceBean item = new ScanDeviceBean(result);
                String name = item.name;
                if (name == null || name.length() <= 0) {
                    continue;
                }
                // TextUtils.equals tolerates nulls but is case-sensitive, so the stored MAC must
                // match the scanner's address format exactly.
                if (!TextUtils.equals(item.address, currentMac)) {
                    continue;
                }
                if (mBleScanResultListener != null) {
                    mBleScanResultListener.onBleResult(result);
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            try {
                BluetoothLeScannerCompat.getScanner().stopScan(mScanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            running = false;
        }
    };

    /**
     * Only stores the target and listener and does not start scanning; a later call replaces both.
     */
    public void startMonitorScanByMac(String mac, BleScanResultListener bleScanResultListener) {
        currentMac = mac;
        mBleScanResultListener = bleScanResultListener;
    }

    public interface BleScanResultListener {
        void onBleResult(ScanResult result);
    }

}
