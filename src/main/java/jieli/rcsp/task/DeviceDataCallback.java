/*
 * Delivers a device, an int code and a byte payload to watch callbacks and RCSP event listeners.
 * onCallback ignores kind and always calls WatchCallbackManager.o. onPost uses kind to choose
 * between two RcspEventListenerManager methods. The array is stored as passed, so later changes by
 * the caller show through to every listener.
 */
package jieli.rcsp.task;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class DeviceDataCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final int kind;
    public final BluetoothDevice device;
    public final int code;
    public final byte[] data;

    public DeviceDataCallback(BluetoothDevice bluetoothDevice, int code, int kind, byte[] data) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void onCallback(OnWatchCallback onWatchCallback) {
        WatchCallbackManager.o(this.device, this.code, this.data, onWatchCallback);
    }

    @Override
    public final void onPost(Object obj) {
        // Kind 1 reaches j; every other value reaches o. The posted object must be an
        // OnRcspEventListener in both cases.
        switch (this.kind) {
            case 1:
                RcspEventListenerManager.j(this.device, this.code, this.data, (OnRcspEventListener) obj);
                break;
            default:
                RcspEventListenerManager.o(this.device, this.code, this.data, (OnRcspEventListener) obj);
                break;
        }
    }
}
