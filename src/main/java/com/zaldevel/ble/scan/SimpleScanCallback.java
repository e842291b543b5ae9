package com.zaldevel.ble.scan;

import android.bluetooth.BluetoothDevice;

import com.valbelia.bluetooth.le.scanner.ScanResult;

import java.util.List;

/**
 * What a BaseBleScanner reports: one device with its advertising bytes, a batch of results, and
 * the end of the scan.
 */
public interface SimpleScanCallback {
    void onBleScan(BluetoothDevice device, int rssi, byte[] scanRecord);

    void onBleScan(List<ScanResult> results);

    void onBleScanStop(MyBleScanState state);
}
