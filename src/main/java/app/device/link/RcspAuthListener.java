/*
 * Receives RCSP authentication results for a WatchConnectionManager whose authenticate method
 * started them. It updates the manager's authenticated flag and completes its stored
 * pendingCallback. Success also reports connection state 1 and registers the manager's watch
 * callback.
 */
package app.device.link;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.impl.RcspAuth;

import ble.command.queue.BleManager;
import callback.ConnectResultCallback;
import app.util2.ToastHelper;

public final class RcspAuthListener implements RcspAuth.OnRcspAuthListener {

    public final WatchConnectionManager owner;

    public RcspAuthListener(WatchConnectionManager manager1) {
        this.owner = manager1;
    }

    @Override // com.jieli.jl_rcsp.impl.RcspAuth.OnRcspAuthListener
    public void onInitResult(boolean ret){
        ToastHelper.log("zeno-----------onInitResult " + ret);
    }

    @Override
    public void onAuthSuccess(final BluetoothDevice device) {
        ToastHelper.log("zeno-----------认证成功");
        final WatchConnectionManager owner1 = this.owner;
        owner1.authenticated = true;
        owner1.notifyBtDeviceConnection(device, 1);
        owner1.registerOnWatchCallback(owner1.watchCallback);
        // The pending callback gets result 0 only when BleManager needs authentication; otherwise
        // it stays stored and is not called here.
        final ConnectResultCallback pendingCallback = owner1.pendingCallback;
        if ( pendingCallback != null ) {
            if (BleManager.getInstance().needsAuth) {
                pendingCallback.onResult(0, null);
                owner1.pendingCallback = null;
            }
        }
    }

    @Override // com.jieli.jl_rcsp.impl.RcspAuth.OnRcspAuthListener
    public void onAuthFailed(final BluetoothDevice bluetoothDevice, int status, final String message) {

        ToastHelper.log("zeno-----------认证失败 " + status);
        WatchConnectionManager manager = this.owner;

        manager.authenticated = false;

        // Failure reports -2 to a waiting callback and clears it, so one authenticate call gets at
        // most one failure result.
        final ConnectResultCallback pendingCallback = manager.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.onResult(-2, null);
            manager.pendingCallback = null;
        }

    }
}
