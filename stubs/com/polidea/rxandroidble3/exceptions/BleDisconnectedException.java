// Stand-in for RxAndroidBle 3 (not served): the device disconnected (or never connected).
package com.polidea.rxandroidble3.exceptions;

public class BleDisconnectedException extends BleException {
    public static final int UNKNOWN_STATUS = -1;
    public final String bluetoothDeviceAddress;
    public final int state;

    /** No device address known. */
    public BleDisconnectedException() {
        this("");
    }

    public BleDisconnectedException(String bluetoothDeviceAddress) {
        this(bluetoothDeviceAddress, UNKNOWN_STATUS);
    }

    public BleDisconnectedException(String bluetoothDeviceAddress, int state) {
        super("Disconnected from MAC='" + bluetoothDeviceAddress + "' with status " + state);
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
        this.state = state;
    }

    public BleDisconnectedException(Throwable cause, String bluetoothDeviceAddress) {
        this(cause, bluetoothDeviceAddress, UNKNOWN_STATUS);
    }

    public BleDisconnectedException(Throwable cause, String bluetoothDeviceAddress, int state) {
        super("Disconnected from MAC='" + bluetoothDeviceAddress + "' with status " + state, cause);
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
        this.state = state;
    }
}
