/*
 * Immutable pairing of an update file with the Bluetooth device it targets, consumed by
 * DfuSubscribeFunction; a null for either argument throws NullPointerException at construction.
 */
package app.dfu;

import android.bluetooth.BluetoothDevice;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DfuFileDevice {
    public final File file;
    public final BluetoothDevice device;

    public DfuFileDevice(File file, BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        this.file = file;
        this.device = bluetoothDevice;
    }
}
