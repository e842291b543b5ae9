// Stand-in for the Jieli RCSP SDK's OnRcspCallback (com.jieli.jl_rcsp, not served): the RCSP link
// events the SDK's RcspCallbackManager hands to its callbacks; each does nothing unless overridden.
// The SDK's own method names are not known here; these are named from the arguments they carry.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;

public abstract class OnRcspCallback {
    public void onRcspInit(BluetoothDevice device, boolean isInit) {
    }

    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onRcspCommand(BluetoothDevice device, CommandBase command) {
    }

    public void onRcspDataCmd(BluetoothDevice device, CommandBase command) {
    }

    public void onRcspError(BluetoothDevice device, BaseError error) {
    }
}
