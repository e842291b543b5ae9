// Stand-in for the Jieli RCSP SDK's OnWatchCallback (com.jieli.jl_rcsp, not served): the watch events a
// WatchOpImpl hands to its registered callbacks; each one does nothing unless overridden.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

public abstract class OnWatchCallback {
    public void onWatchSystemInit(int code) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }

    public void onResourceUpdateUnfinished(BluetoothDevice device) {
    }
}
