package jieli.rcsp.task;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

/**
 * Delivers a device and a boolean to watch callbacks and RCSP listeners. The two methods test kind
 * against different values: kind 0 goes to m and then I, kind 2 to g and then b, and other values
 * to g and I.
 */
public final class DeviceFlagCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final int kind;
    public final BluetoothDevice device;
    public final boolean enabled;

    public DeviceFlagCallback(BluetoothDevice bluetoothDevice, int kind, boolean enabled) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.enabled = enabled;
    }

    @Override
    public final void onCallback(OnWatchCallback onWatchCallback) {
        switch (this.kind) {
            case 0:
                WatchCallbackManager.m(this.device, this.enabled, onWatchCallback);
                break;
            default:
                WatchCallbackManager.g(this.device, this.enabled, onWatchCallback);
                break;
        }
    }

    @Override
    public final void onPost(Object obj) {
        // The kind also fixes what onPost must receive. Kind 2 needs an OnRcspCallback for
        // RcspCallbackManager.b, and every other kind needs an OnRcspEventListener for
        // RcspEventListenerManager.I. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 2:
                RcspCallbackManager.b(this.device, this.enabled, (OnRcspCallback) obj);
                break;
            default:
                RcspEventListenerManager.I(this.device, this.enabled, (OnRcspEventListener) obj);
                break;
        }
    }
}
