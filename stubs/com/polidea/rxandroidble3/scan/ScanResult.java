// Stand-in for RxAndroidBle 3 (not served): one scan hit (device, RSSI, advertising record).
package com.polidea.rxandroidble3.scan;

import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble3.RxBleDevice;

public class ScanResult {
    private final RxBleDevice bleDevice;
    private final int rssi;
    private final long timestampNanos;
    private final ScanRecord scanRecord;

    public ScanResult(com.polidea.rxandroidble2.scan.ScanResult r) {
        this(RxBleDevice.wrap(r.getBleDevice()), r.getRssi(), r.getTimestampNanos(), r.getScanRecord());
    }

    public ScanResult(RxBleDevice bleDevice, int rssi, long timestampNanos, ScanRecord scanRecord) {
        this.bleDevice = bleDevice;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
        this.scanRecord = scanRecord;
    }

    public RxBleDevice getBleDevice() { return bleDevice; }

    public int getRssi() { return rssi; }

    public long getTimestampNanos() { return timestampNanos; }

    /**
     * Gives RxAndroidBle 2's ScanRecord type, unlike the library, whose result returns its own
     * com.polidea.rxandroidble3.scan.ScanRecord.
     */
    public ScanRecord getScanRecord() { return scanRecord; }

    @Override
    public String toString() { return "ScanResult{bleDevice=" + bleDevice + ", rssi=" + rssi + "}"; }
}
