// Stand-in for the Realtek (Realsil) DFU SDK's IRealsilDfuCallback AIDL interface (not served; named
// by the interface descriptor the app's DfuCallbackStub attaches, the compiled code calls it g_2):
// the three events the DFU service reports to a registered callback.
package com.realsil.sdk.dfu;

import android.os.IInterface;
import android.os.RemoteException;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

public interface IRealsilDfuCallback extends IInterface {
    /** State change of the update process. */
    void b(int state) throws RemoteException;

    /** Progress of the running update. */
    void J(DfuProgressInfo progressInfo) throws RemoteException;

    /** Error code of a failed update. */
    void a(int error) throws RemoteException;
}
