/*
 * Delivers one device and command to watch callbacks or RCSP callbacks, with kind choosing which
 * static manager method receives them. The two methods test kind against different values, so one
 * kind can select different branches in each. For example, kind 0 goes to i and e, kind 2 to e and
 * f, and kind 1 to e in both.
 */
package jieli.rcsp.task;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;

public final class DeviceCommandCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final int kind;
    public final BluetoothDevice device;
    public final CommandBase command;

    public DeviceCommandCallback(BluetoothDevice bluetoothDevice, CommandBase commandBase, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.command = commandBase;
    }

    @Override
    public final void onCallback(OnWatchCallback onWatchCallback) {
        // Only kind 0 reaches WatchCallbackManager.i; every other value, 2 included, reaches e.
        switch (this.kind) {
            case 0:
                WatchCallbackManager.i(this.device, this.command, onWatchCallback);
                break;
            default:
                WatchCallbackManager.e(this.device, this.command, onWatchCallback);
                break;
        }
    }

    @Override
    public final void onPost(Object obj) {
        // Only kind 2 reaches RcspCallbackManager.f; 0, 1 and any other value reach e. The posted
        // object must be an OnRcspCallback, or the cast throws.
        switch (this.kind) {
            case 2:
                RcspCallbackManager.f(this.device, this.command, (OnRcspCallback) obj);
                break;
            default:
                RcspCallbackManager.e(this.device, this.command, (OnRcspCallback) obj);
                break;
        }
    }
}
