/*
 * Wraps one ErrorInfo so an error can be delivered later to a receiver. onCallback casts the
 * passed object to IBluetoothEventCallback for code 0, or to OnBtDiscoveryListener otherwise, and
 * hands the error to the matching static method.
 */
package com.jieli.bluetooth_connect.tool;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

public final class ErrorInfoCallback implements BaseCbManager.CallbackImpl {
    // 0 selects the event callback call, any other value the discovery listener call
    public final int dispatchType;
    public final ErrorInfo errorInfo;

    public ErrorInfoCallback(ErrorInfo errorInfo, int dispatchType) {
        this.dispatchType = dispatchType;
        this.errorInfo = errorInfo;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BluetoothEventCbManager.invokeError(errorInfo, (IBluetoothEventCallback) mgr);
                break;
            // Any code other than 0 reports the error as a discovery error, so a wrong code
            // silently changes which listener receives it.
            default:
                BtDiscoveryCbManager.invokeDiscoveryError(errorInfo, (OnBtDiscoveryListener) mgr);
                break;
        }
    }
}
