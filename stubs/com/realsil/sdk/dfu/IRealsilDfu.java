// Stand-in for the Realtek (Realsil) DFU SDK's IRealsilDfu AIDL interface (not served; named by the
// interface descriptor the app's service connection queries, the compiled code calls it e_2): the
// DFU service's callback registration as the app calls it.
package com.realsil.sdk.dfu;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRealsilDfu extends IInterface {
    /** Registers callback under the caller's name; true when it is registered. */
    boolean registerCallback(String name, IRealsilDfuCallback callback) throws RemoteException;

    /** Removes the callback registered under name. */
    void unregisterCallback(String name, IRealsilDfuCallback callback) throws RemoteException;
}
