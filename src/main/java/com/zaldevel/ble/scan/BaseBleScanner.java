package com.zaldevel.ble.scan;

/**
 * A device scanner that can be started and stopped and tells whether it runs.
 */
public abstract class BaseBleScanner {
    protected volatile boolean scanning;

    public boolean isScanning() {
        return this.scanning;
    }

    public abstract void onStartBleScan();

    public abstract void onStopBleScan();
}
