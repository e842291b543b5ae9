package app.dfu;

import android.bluetooth.BluetoothDevice;

import java.io.File;

import io.reactivex.internal.util.p_2;

/**
 * Pairs the image file with the target device; neither may be null.
 */
public final class DfuFileDevice {
    public final File file;
    public final BluetoothDevice device;

    public DfuFileDevice(File file, BluetoothDevice bluetoothDevice) {
        p_2.n(file, "file");
        p_2.n(bluetoothDevice, "device");
        this.file = file;
        this.device = bluetoothDevice;
    }
}
