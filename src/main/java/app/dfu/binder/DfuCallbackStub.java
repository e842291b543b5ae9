/*
 * Receives callback transactions over a Binder and forwards them to whatever callback a shared
 * DfuCallbackHolder holds at that moment. onTransact hands every incoming call to
 * dispatchTransaction, which unpacks the Parcel and calls b, a or J. Each of those reads
 * holder.callback afresh, so the holder can be filled or cleared after the stub is created. A null
 * callback drops the event.
 */
package app.dfu.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dfu.DfuCallbackHolder;

import com.realsil.sdk.dfu.IRealsilDfuCallback;
import com.realsil.sdk.dfu.model.DfuProgressInfo;

public final class DfuCallbackStub extends Binder implements IRealsilDfuCallback {

    public final DfuCallbackHolder holder;

    public DfuCallbackStub(DfuCallbackHolder holder) {
        this.holder = holder;
        // Registering the descriptor lets queryLocalInterface in the same process return this
        // object directly instead of a proxy.
        attachInterface(this, "com.realsil.sdk.dfu.IRealsilDfuCallback");
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only codes in the user call range 1 to 0xFFFFFF are checked for the descriptor header;
        // enforceInterface throws SecurityException on a mismatch.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.realsil.sdk.dfu.IRealsilDfuCallback");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered by writing the descriptor
        // string.
        if (i != 1598968902) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    // A leading zero int means no progress object follows, and J then receives
                    // null.
                    J(parcel.readInt() != 0 ? (DfuProgressInfo) DfuProgressInfo.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    return true;
                }
                a(parcel.readInt());
                parcel2.writeNoException();
                return true;
            }
            b(parcel.readInt());
            parcel2.writeNoException();
            return true;
        }
        parcel2.writeString("com.realsil.sdk.dfu.IRealsilDfuCallback");
        return true;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // com.realsil.sdk.dfu.IRealsilDfuCallback
    public final void b(int i) {
        Object callback = this.holder.callback;
        if (callback != null) {
            ((com.realsil.sdk.dfu.b) callback).d(i);
        }
    }

    @Override // com.realsil.sdk.dfu.IRealsilDfuCallback
    public final void J(DfuProgressInfo dfuProgressInfo) {
        Object callback = this.holder.callback;
        if (callback != null) {
            ((com.realsil.sdk.dfu.b) callback).e(dfuProgressInfo);
        }
    }

    @Override // com.realsil.sdk.dfu.IRealsilDfuCallback
    public final void a(int i) {
        Object callback = this.holder.callback;
        if (callback != null) {
            ((com.realsil.sdk.dfu.b) callback).f(i);
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
