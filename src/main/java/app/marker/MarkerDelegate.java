package app.marker;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import binder.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;

public class MarkerDelegate {
    public final com.google.android.gms.internal.maps.c delegate;

    public MarkerDelegate(com.google.android.gms.internal.maps.c delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final String getId() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCall remote = (com.google.android.gms.internal.maps.a_2) this.delegate;
            Parcel reply = remote.transactForReply(remote.obtainParcel(), 8);
            String id = reply.readString();
            reply.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getTitle() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCall remote = (com.google.android.gms.internal.maps.a_2) this.delegate;
            Parcel reply = remote.transactForReply(remote.obtainParcel(), 6);
            String title = reply.readString();
            reply.recycle();
            return title;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void remove() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCall remote = (com.google.android.gms.internal.maps.a_2) this.delegate;
            remote.transact(remote.obtainParcel(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(LatLng position) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCall remote = (com.google.android.gms.internal.maps.a_2) this.delegate;
            Parcel parcel = remote.obtainParcel();
            t_2.b(parcel, position);
            remote.transact(parcel, 3);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MarkerDelegate)) {
            return false;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            com.google.android.gms.internal.maps.c other = ((MarkerDelegate) obj).delegate;
            RemoteCall remote = (com.google.android.gms.internal.maps.a_2) this.delegate;
            Parcel parcel = remote.obtainParcel();
            t_2.c(parcel, other);
            Parcel reply = remote.transactForReply(parcel, 16);
            boolean same = reply.readInt() != 0;
            reply.recycle();
            return same;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCall remote = (com.google.android.gms.internal.maps.a_2) this.delegate;
            Parcel reply = remote.transactForReply(remote.obtainParcel(), 17);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
