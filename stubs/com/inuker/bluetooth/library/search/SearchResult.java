// Stand-in for BluetoothKit (not served): a device found by a scan.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        try {
            return device != null ? device.getName() : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getAddress() { return device != null ? device.getAddress() : ""; }

    @Override
    public String toString() { return "SearchResult{name=" + getName() + ", mac=" + getAddress() + ", rssi=" + rssi + "}"; }
}
