/*
 * Delivers a device and a name string to watch callbacks through WatchCallbackManager.l and to
 * RCSP event listeners through RcspEventListenerManager.h. No branching takes place. onPost casts
 * the posted object to OnRcspEventListener, and any other type makes the cast throw.
 */
package jieli.rcsp.task;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class DeviceNameCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final BluetoothDevice device;
    public final String name;

    public DeviceNameCallback(BluetoothDevice bluetoothDevice, String name) {
        this.device = bluetoothDevice;
        this.name = name;
    }

    @Override
    public final void onCallback(OnWatchCallback onWatchCallback) {
        WatchCallbackManager.l(this.device, this.name, onWatchCallback);
    }

    @Override
    public final void onPost(Object obj) {
        RcspEventListenerManager.h(this.device, this.name, (OnRcspEventListener) obj);
    }
}
