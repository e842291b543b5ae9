// Stand-in for the MRD BLE library's BLEBluetooth (the library is not in the tree): the link to one
// MRD watch, see BleClientManager.
package mrd;

import android.content.Context;

import bleclient.BleClientManager;

public class MrdBleBluetooth extends BleClientManager {
    public MrdBleBluetooth(Context context) {
        super(context);
    }
}
