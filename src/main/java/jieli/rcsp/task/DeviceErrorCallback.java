/*
 * Delivers a device and a BaseError to watch callbacks and RCSP callbacks. onCallback uses kind to
 * choose between two WatchCallbackManager methods. onPost ignores kind and always calls
 * RcspCallbackManager.i. The posted object must be an OnRcspCallback.
 */
package jieli.rcsp.task;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;

public final class DeviceErrorCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final int kind;
    public final BluetoothDevice device;
    public final BaseError error;

    public DeviceErrorCallback(BluetoothDevice bluetoothDevice, BaseError baseError, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.error = baseError;
    }

    @Override
    public final void onCallback(OnWatchCallback onWatchCallback) {
        // Kind 0 reaches k; any other value reaches n.
        switch (this.kind) {
            case 0:
                WatchCallbackManager.k(this.device, this.error, onWatchCallback);
                break;
            default:
                WatchCallbackManager.n(this.device, this.error, onWatchCallback);
                break;
        }
    }

    @Override
    public final void onPost(Object obj) {
        RcspCallbackManager.i(this.device, this.error, (OnRcspCallback) obj);
    }
}
