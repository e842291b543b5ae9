/*
 * Carries one device and its battery info to either kind of listener. onCallback passes the pair
 * to WatchCallbackManager.d for an OnWatchCallback. onPost casts the posted object to
 * OnRcspEventListener and passes the pair to RcspEventListenerManager.A. Both fields are final, so
 * one instance can be delivered to many listeners with the same values.
 */
package jieli.rcsp.task;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class DeviceBatteryCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final BluetoothDevice device;
    public final BatteryInfo info;

    public DeviceBatteryCallback(BluetoothDevice bluetoothDevice, BatteryInfo batteryInfo) {
        this.device = bluetoothDevice;
        this.info = batteryInfo;
    }

    @Override
    public final void onCallback(OnWatchCallback onWatchCallback) {
        WatchCallbackManager.d(this.device, this.info, onWatchCallback);
    }

    @Override
    public final void onPost(Object obj) {
        // The cast throws ClassCastException if anything other than an OnRcspEventListener is
        // posted.
        RcspEventListenerManager.A(this.device, this.info, (OnRcspEventListener) obj);
    }
}
