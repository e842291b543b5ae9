// Stand-in for RxAndroidBle 3 (not served): Bluetooth is off.
package com.polidea.rxandroidble3.exceptions;

public class BleAdapterDisabledException extends BleException {
    public BleAdapterDisabledException() {
        super("Bluetooth adapter is disabled");
    }
}
