package dfu;

import android.bluetooth.BluetoothDevice;
import io.reactivex.rxjava3.core.Observable;
import java.io.File;

/** A firmware upgrade engine: start writes the file to the device and reports progress. */
public interface DfuEngine {
    Observable start(File file, BluetoothDevice device, boolean isNorFlash);

    void release();
}
