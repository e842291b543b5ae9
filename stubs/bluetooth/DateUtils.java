// Stand-in for the MRD BLE library's accessor (the library is not in the tree): the OPLAYER controller
// reaches the MRD manager through fundoManager().
package bluetooth;

import managers.BluetoothManagers;
import mrd.MrdBluetoothManager;

public final class DateUtils {
    private DateUtils() {
    }

    public static MrdBluetoothManager fundoManager() {
        return BluetoothManagers.getMrdManager();
    }
}
