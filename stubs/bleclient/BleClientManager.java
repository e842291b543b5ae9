// Stand-in for the MRD BLE library's link manager (the library is not in the tree): the link to one
// watch as the library's broadcast receiver sees it, see ble.BleConnection.
package bleclient;

import android.content.Context;

import ble.BleConnection;

public class BleClientManager extends BleConnection {
    public BleClientManager(Context context) {
        super(context);
    }
}
