package app.marker;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.f_2;
import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import binder.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;

public final class CircleDelegate {
    public final f_2 delegate;

    public CircleDelegate(f_2 delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final void remove() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCall remote = (com.google.android.gms.internal.maps.d) this.delegate;
            remote.transact(remote.obtainParcel(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CircleDelegate)) {
            return false;
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                f_2 other = ((CircleDelegate) obj).delegate;
                RemoteCall remote = (com.google.android.gms.internal.maps.d) this.delegate;
                Parcel parcel = remote.obtainParcel();
                t_2.c(parcel, other);
                Parcel reply = remote.transactForReply(parcel, 15);
                boolean same = reply.readInt() != 0;
                reply.recycle();
                return same;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCall remote = (com.google.android.gms.internal.maps.d) this.delegate;
            Parcel reply = remote.transactForReply(remote.obtainParcel(), 16);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
