// Stand-in for the YC watch SDK's static client API (client.BleClient, not served by any registry): reads the
// link state kept by ble.command.queue.BleManager and connection.BleConnection.
package client;

import android.bluetooth.BluetoothGatt;

import ble.command.queue.BleManager;
import callback.ConnectCallback;
import connection.BleConnection;

public class BleClient {
    public static boolean enabled = true;

    public static BluetoothGatt getGatt() {
        return BleConnection.getInstance().gatt;
    }

    public static int getConnectionState() {
        return BleManager.getInstance().connectState;
    }

    public static void removeListener(ConnectCallback listener) {
        if (BleManager.getInstance().stateListeners != null) {
            BleManager.getInstance().stateListeners.remove(listener);
        }
    }
}
