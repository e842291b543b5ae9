// Stand-in for the MRD BLE library's manager (the library is not in the tree): one link, its write
// queue and the listeners the controllers register.
package mrd;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import queue.AToDQueue;

public class MrdBluetoothManager {
    public MrdBleBluetooth bleBluetooth;
    public AToDQueue aToDQueue;
    public final List<Object> listeners = new ArrayList<>();
    public boolean autoConnect = true;

    public MrdBluetoothManager(Context context) {
        bleBluetooth = new MrdBleBluetooth(context);
        aToDQueue = new AToDQueue(bleBluetooth);
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
        if (bleBluetooth != null) bleBluetooth.autoConnect = autoConnect;
    }
}
