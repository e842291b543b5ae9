// Stand-in for the MRD BLE library's logger (the library's source is not in the tree): one debug line per call.
package bluetoothlog;

import android.util.Log;

public final class BleLogger {
    private BleLogger() {
    }

    public static void log(String msg) {
        Log.d("MrdBle", String.valueOf(msg));
    }
}
